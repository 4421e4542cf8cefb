package com.km.enemysp.id;

/**
 * Byte helpers of the PNet protocol. Values are little-endian: getByte8 of a small value keeps
 * it in its first 4 bytes. getData4(b, false) reads big-endian instead.
 */
class UUtils
{
	static byte[] getByte4(int value)
	{
		byte[] b = new byte[4];
		intToByteArr(value, b, 0);
		return b;
	}

	static byte[] getByte8(long value)
	{
		byte[] b = new byte[8];
		for (int i = 0; i < 8; i++)
			b[i] = (byte) (value >>> (8 * i));
		return b;
	}

	static int getData4(byte[] b)
	{
		return getData4(b, true);
	}

	/**
	 * swap true (PNet.readInt2's default) reads the bytes swapped from Java's big-endian order,
	 * i.e. little-endian, like getData4(b).
	 */
	static int getData4(byte[] b, boolean swap)
	{
		if (swap)
			return byteArrToInt(b, 0);
		return ((b[0] & 0xff) << 24) | ((b[1] & 0xff) << 16) | ((b[2] & 0xff) << 8) | (b[3] & 0xff);
	}

	static int byteArrToInt(byte[] b, int off)
	{
		return (b[off] & 0xff) | ((b[off + 1] & 0xff) << 8) | ((b[off + 2] & 0xff) << 16) | ((b[off + 3] & 0xff) << 24);
	}

	static void intToByteArr(int value, byte[] b, int off)
	{
		for (int i = 0; i < 4; i++)
			b[off + i] = (byte) (value >>> (8 * i));
	}

	static String getHexString(int value)
	{
		return "0x" + Integer.toHexString(value);
	}

	static void printDebug(String tag, String msg)
	{
		System.out.println(tag + " : " + msg);
	}

	/**
	 * Prints len bytes from off as hex, perLine to a line, upper-case digits when bUpper.
	 */
	static void printHexByteArr(boolean bUpper, String title, byte[] b, int off, int len, int perLine)
	{
		StringBuilder sb = new StringBuilder(title);
		for (int i = 0; i < len; i++) {
			if (i % perLine == 0)
				sb.append('\n');
			String hex = String.format("%02x ", b[off + i] & 0xff);
			sb.append(bUpper ? hex.toUpperCase() : hex);
		}
		System.out.println(sb);
	}
}
