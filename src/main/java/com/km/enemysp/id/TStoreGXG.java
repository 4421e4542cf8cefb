/*
 * Builds a 12-byte header: two fixed specifier bytes, then the length as decimal ASCII digits.
 */
package com.km.enemysp.id;

import android.util.Log;

class TStoreGXG {
	// 12 byte로 구성
	// 1.2 전문구분자(PacketSpecifer): 2byte
	// 3-12 전문 길이(DataLength): 10byte

	String PacketSpecifier;
	String DataLength;

	public byte[] SetHeader(int nLen) {

		byte[] bytearr = new byte[12];
		byte[] tcsBuff2 = new byte[10];
		char[] crValue = new char[10];

		DataLength = String.format("%d", nLen);

		Log.v("GXG", "SetHeader "+ PacketSpecifier+"//"+DataLength);

		bytearr[0] = 0x44;
		bytearr[1] = 0x50;
		DataLength.getChars(0, DataLength.length(), crValue, 0); // 문자열을 char 배열로 복사
		// The digits are left-aligned and the unused bytes stay zero. For example, nLen 84 gives
		// '8', '4' and then eight zero bytes.
		for (int i = 0; i < 10; i++) {
			tcsBuff2[i] = (byte) crValue[i];
		}

		System.arraycopy(tcsBuff2, 0, bytearr, 2, tcsBuff2.length);


		return bytearr;
	}

}
