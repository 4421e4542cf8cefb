/*
 * Decodes a rank reply header: result, point index, own rank, top count and nMyNCount, as 4-byte
 * ints at offsets 8 to 24.
 */
package com.km.enemysp.id;

import android.util.Log;

class STRank2 extends STResult {
	int nResult;
	int nPointIndex; 
	int nMyRank;
	int nTopCount;
	int nMyNCount;
	
	public STRank2() {
		// Nothing past offset 27 is read here, even though nPacketLength is 4000. szTemp needs at
		// least 28 bytes.
		nPacketLength = 4000;
		nCode = Protocol_Java.PTS_RANK2;
	}
	
	public void SetData(byte[] szTemp)	{
		byte[] nData32_ST = new byte[4];

		System.arraycopy(szTemp,8,nData32_ST, 0, 4 );
		nResult =  UUtils.getData4(nData32_ST);

		System.arraycopy(szTemp,12, nData32_ST, 0, 4 );
		nPointIndex =  UUtils.getData4(nData32_ST);

		System.arraycopy(szTemp,16, nData32_ST, 0, 4 );
		nMyRank =  UUtils.getData4(nData32_ST);

		System.arraycopy(szTemp,20, nData32_ST, 0, 4 );
		nTopCount =  UUtils.getData4(nData32_ST);

		System.arraycopy(szTemp,24, nData32_ST, 0, 4 );
		nMyNCount =  UUtils.getData4(nData32_ST);
		
		Log.v("Protocol_Java", "STRank2");
	}
}
