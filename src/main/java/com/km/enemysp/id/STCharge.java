/*
 * Decodes a charge reply into fields. After the 8-byte length and code header, five 4-byte ints
 * are read in turn from offsets 8 to 24, each through the same 4-byte scratch buffer.
 */
package com.km.enemysp.id;

import android.util.Log;

class STCharge extends STResult  {
	int nType;
	int nIndex;			// 충전 아이디
	int nChargeType;
	int nLimitAmount;
	String szChargeCode;
	
	public STCharge() {
		// 28 is the 8-byte header plus five 4-byte ints (8 + 5 * 4), so szTemp must hold at least
		// 28 bytes or arraycopy throws.
		nPacketLength = 28;
		nCode = Protocol_Java.PTS_CHARGE;
	}
	
	public void SetData(byte[] szTemp)
	{
		byte[] nData32_ST = new byte[4];
		
		System.arraycopy(szTemp, 8 , nData32_ST, 0, 4 ); 
		nResult =  UUtils.getData4(nData32_ST);

		System.arraycopy(szTemp, 12 , nData32_ST, 0, 4 ); 
		nType =  UUtils.getData4(nData32_ST);

		System.arraycopy(szTemp, 16 , nData32_ST, 0, 4 ); 
		nIndex =  UUtils.getData4(nData32_ST);

		System.arraycopy(szTemp, 20 , nData32_ST, 0, 4 ); 
		nChargeType =  UUtils.getData4(nData32_ST);

		System.arraycopy(szTemp, 24 , nData32_ST, 0, 4 ); 
		nLimitAmount =  UUtils.getData4(nData32_ST);

		Log.v("Protocol_Java", "Result " + nResult + "//" + nType + "//" + nIndex + "//" + nChargeType + "//" + szChargeCode + "//" + nLimitAmount);
	}
}
