package com.km.enemysp.id;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reader over a data file packaged with the classes, looked up by name through the class loader.
 * Open reads the whole file; GetSize is its length, or 0 when it is missing. After
 * OpenReverseEndian each ReadStream block comes back in reversed byte order (one multi-byte value
 * of the other endianness per read).
 */
class DataFileCtrl
{
	byte[] mData;
	int mPos;
	boolean mReverse;

	void Open(String fileName)
	{
		mData = null;
		mPos = 0;
		mReverse = false;
		InputStream in = DataFileCtrl.class.getClassLoader().getResourceAsStream(fileName);
		if (in == null)
			return;
		try {
			ByteArrayOutputStream bOut = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0)
				bOut.write(buf, 0, n);
			in.close();
			mData = bOut.toByteArray();
		} catch (IOException e) {
			mData = null;
		}
	}

	int GetSize()
	{
		return (mData == null) ? 0 : mData.length;
	}

	void OpenReverseEndian(String fileName)
	{
		Open(fileName);
		mReverse = true;
	}

	/**
	 * Copies up to size bytes from the current position; past the end nothing more is copied.
	 */
	void ReadStream(byte[] data, int size)
	{
		int n = Math.max(0, Math.min(size, GetSize() - mPos));
		for (int i = 0; i < n; i++)
			data[mReverse ? n - 1 - i : i] = mData[mPos + i];
		mPos += n;
	}

	void Seek(int pos)
	{
		mPos = pos;
	}
}
