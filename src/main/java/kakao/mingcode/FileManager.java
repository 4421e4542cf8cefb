/*
 * Serializes values into two strings held in memory: a header of fixed 17-character records and a
 * data buffer holding the decimal text of each value. Write calls append to both strings, and
 * Flush joins them as header|data| into TotalString. Opening in FILE_READ mode calls Pull, which
 * splits TotalString back and resets the read positions. Reads must follow the same order and
 * types as the writes, because each Read call consumes the next header record.
 */
package kakao.mingcode;

import android.app.Activity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.StringTokenizer;

public class FileManager {

	FileInputStream fin;
	FileOutputStream fos;
	DataInputStream din;
	DataOutputStream dout;
	Activity m_ParentActivity;

	public static final int FILE_READ = 1;
	public static final int FILE_WRITE = 2;
	public int fileMode = 0;
	public String HeaderBuffer;
	public String FileBuffer;

	public int FileSize;
	public int HeaderSize;

	public String TotalString;

	/**
	 * Offsets into FileBuffer and HeaderBuffer for the next read; Pull resets both to 0.
	 */
	int dataPos;
	int HeaderPos;

	public FileManager(Activity activity) {
		m_ParentActivity = activity;
	}

	public int FileManager_Open(String fileName, int mode) {
		fileMode = mode;
		HeaderBuffer = "";
		FileBuffer = "";

		// Both buffers are cleared first; in read mode Pull then refills them from TotalString.
		if (mode == FILE_READ) {
			this.Pull();
		}

		return 1;
	}

	public int FileManager_Close() {

		return 1;
	}

	/**
	 * Sums the char codes of the value's decimal text: 12 gives 49+50 = 99, and -5 gives 45+53 =
	 * 98.
	 */
	public int CheckSumCode(long value) {
		String tmp = "" + value;
		int total = 0;

		for (int i = 0; i < tmp.length(); i++) {
			total += (int) tmp.charAt(i);
		}

		return total;
	}

	public void WriteByte(byte value) {
		String tmp = "" + value;
		// Each header record is a type digit followed by the length and the checksum, each
		// right-aligned in 8 columns, for 17 characters in total. Byte, short, int, long and
		// string use types 1, 2, 4, 8 and 9.
		HeaderBuffer = HeaderBuffer + String.format("1%8d%8d", tmp.length(),
				CheckSumCode(value));
		FileBuffer = FileBuffer + value;
	}

	public void WriteShort(short value) {
		String tmp = "" + value;
		HeaderBuffer = HeaderBuffer + String.format("2%8d%8d", tmp.length(),
				CheckSumCode(value));
		FileBuffer = FileBuffer + value;
	}

	public void WriteInt(int value) {
		String tmp = "" + value;
		// Example: WriteInt(300) adds "4       3     147" to the header and "300" to the data,
		// since 51+48+48 = 147.
		HeaderBuffer = HeaderBuffer + String.format("4%8d%8d", tmp.length(),
				CheckSumCode(value));
		FileBuffer = FileBuffer + value;
	}

	public void WriteLong(long value) {
		String tmp = "" + value;
		HeaderBuffer = HeaderBuffer + String.format("8%8d%8d", tmp.length(),
				CheckSumCode(value));
		FileBuffer = FileBuffer + value;
	}

	public void WriteString(String value) {
		String tmp = "" + value;
		// Strings get a fixed checksum of 1, and the length is their character count.
		HeaderBuffer = HeaderBuffer + String.format("9%8d%8d", tmp.length(), 1);
		FileBuffer = FileBuffer + value;
	}

	public void Flush() {

		// The data text has no separators between values; only the lengths stored in the header
		// split it apart.
		TotalString = HeaderBuffer + "|" + FileBuffer + "|";
	}

	public void Pull() {
		HeaderBuffer = "";
		FileBuffer = "";
		dataPos = 0;
		HeaderPos = 0;
		
		// TotalString must already hold header|data, from Flush or direct assignment, before Pull
		// runs.
		StringTokenizer st = new StringTokenizer(TotalString,"|");
		HeaderBuffer = st.nextToken();
		FileBuffer = st.nextToken();


	}

	public byte ReadByte() {
		byte value = 0;
		int type = 0;
		int length = 0;
		int checksum = 0;

		// The header position always moves 17 characters, whether or not the type matches.
		type = Integer.parseInt(HeaderBuffer.substring(HeaderPos, HeaderPos + 1));
		HeaderPos++;
		length = Integer.parseInt(HeaderBuffer.substring(HeaderPos,
				HeaderPos + 8).trim());
		HeaderPos += 8;
		checksum = Integer.parseInt(HeaderBuffer.substring(HeaderPos,
				HeaderPos + 8).trim());
		HeaderPos += 8;

		// On a type mismatch the value stays 0 and dataPos does not move. On a checksum mismatch
		// the value becomes 0, but dataPos still advances by length.
		if (type == 1) {
			value = Byte.parseByte(FileBuffer.substring(dataPos, dataPos
					+ length));

			if (CheckSumCode(value) == checksum)
				;
			else
				value = 0;

			dataPos += length;
		}

		return value;

	}

	public short ReadShort() {
		short value = 0;
		int type = 0;
		int length = 0;
		int checksum = 0;

		type = Integer.parseInt(HeaderBuffer.substring(HeaderPos, HeaderPos + 1));
		HeaderPos++;
		length = Integer.parseInt(HeaderBuffer.substring(HeaderPos,
				HeaderPos + 8).trim());
		HeaderPos += 8;
		checksum = Integer.parseInt(HeaderBuffer.substring(HeaderPos,
				HeaderPos + 8).trim());
		HeaderPos += 8;

		if (type == 2) {
			value = Short.parseShort(FileBuffer.substring(dataPos, dataPos
					+ length));

			if (CheckSumCode(value) == checksum)
				;
			else
				value = 0;
			dataPos += length;
		}

		return value;

	}

	public int ReadInt() {
		int value = 0;
		int type = 0;
		int length = 0;
		int checksum = 0;

		type = Integer.parseInt(HeaderBuffer.substring(HeaderPos, HeaderPos + 1));
		HeaderPos++;
		length = Integer.parseInt(HeaderBuffer.substring(HeaderPos,
				HeaderPos + 8).trim());
		HeaderPos += 8;
		checksum = Integer.parseInt(HeaderBuffer.substring(HeaderPos,
				HeaderPos + 8).trim());
		HeaderPos += 8;

		if (type == 4) {
			value = Integer.parseInt(FileBuffer.substring(dataPos, dataPos
					+ length));

			if (CheckSumCode(value) == checksum)
				;
			else
				value = 0;

			dataPos += length;
		}

		return value;

	}

	public long ReadLong() {
		long value = 0;
		int type = 0;
		int length = 0;
		int checksum = 0;

		type = Integer.parseInt(HeaderBuffer.substring(HeaderPos, HeaderPos + 1));
		HeaderPos++;
		length = Integer.parseInt(HeaderBuffer.substring(HeaderPos,
				HeaderPos + 8).trim());
		HeaderPos += 8;
		checksum = Integer.parseInt(HeaderBuffer.substring(HeaderPos,
				HeaderPos + 8).trim());
		HeaderPos += 8;

		if (type == 8) {
			value = Long
					.parseLong(FileBuffer.substring(dataPos, dataPos + length));

			if (CheckSumCode(value) == checksum)
				;
			else
				value = 0;

			dataPos += length;
		}

		return value;

	}

	public String ReadString() {
		String value = "";
		int type = 0;
		int length = 0;
		int checksum = 0;

		type = Integer.parseInt(HeaderBuffer.substring(HeaderPos, HeaderPos + 1));
		HeaderPos++;
		length = Integer.parseInt(HeaderBuffer.substring(HeaderPos,
				HeaderPos + 8).trim());
		HeaderPos += 8;
		checksum = Integer.parseInt(HeaderBuffer.substring(HeaderPos,
				HeaderPos + 8).trim());
		HeaderPos += 8;

		// Returns an empty string on a type mismatch; the checksum is read but never compared.
		if (type == 9) {
			value = FileBuffer.substring(dataPos, dataPos + length);

			dataPos += length;
		}

		return value;

	}

}
