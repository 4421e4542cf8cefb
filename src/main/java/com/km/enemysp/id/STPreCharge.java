/*
 * Decodes the pre-charge reply into six ints after the result, read from offsets 12 to 32. The
 * wire order is type, index, charge type, code 1, code 2, then limit amount, which differs from
 * the field declaration order.
 */
package com.km.enemysp.id;

import android.util.Log;

class STPreCharge extends STResult  {
	int nType;
	int nIndex;			// 충전 아이디
	int nChargeType;
	int nLimitAmount;
	int nChargeCode1;
	int nChargeCode2;

	public STPreCharge() {
		// 36 = the 8-byte header plus seven 4-byte ints, and a shorter szTemp makes arraycopy
		// throw.
		nPacketLength = 36;
		nCode = Protocol_Java.PTS_PRE_CHARGE;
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
		nChargeCode1 =  UUtils.getData4(nData32_ST);

		System.arraycopy(szTemp, 28 , nData32_ST, 0, 4 ); 
		nChargeCode2 =  UUtils.getData4(nData32_ST);

		// nLimitAmount comes last here, at offset 32, whereas STCharge reads it at offset 24.
		System.arraycopy(szTemp, 32 , nData32_ST, 0, 4 ); 
		nLimitAmount =  UUtils.getData4(nData32_ST);

		Log.v("Protocol_Java", "Result " + nResult + "//" + nType + "//" + nIndex + "//" + nChargeType + "//" + nChargeCode1 + "//" + nChargeCode2 + "//" + nLimitAmount);
	}
}
