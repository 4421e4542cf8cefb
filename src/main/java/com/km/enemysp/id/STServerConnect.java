/*
 * Decodes the server connect reply: result and user sequence at offsets 8 and 12, then a 20-byte
 * szMDN text at offset 16. It logs the three values with the result in hex.
 */
package com.km.enemysp.id;

import android.util.Log;

class STServerConnect extends STResult {
	int nUserSEQ;
	String szMDN;
	
	public STServerConnect() {
		// 36 = 16 + 20. szMDN is decoded with the default charset and keeps any padding bytes.
		nPacketLength = 36;
		nCode = Protocol_Java.PTS_SERVER_CONNECT;
	}

	public void SetData(byte[] szTemp)	{
		byte[] nData32_ST = new byte[4];

		System.arraycopy(szTemp,8,nData32_ST, 0, 4 );
		nResult =  UUtils.getData4(nData32_ST);

		System.arraycopy(szTemp,12,nData32_ST, 0, 4 );
		nUserSEQ =  UUtils.getData4(nData32_ST);
		
		byte[] nData32_MDN = new byte[20];
		
		System.arraycopy(szTemp,16, nData32_MDN, 0, 20 );
		szMDN = new String(nData32_MDN);

		Log.v("Protocol_Java", "Result = " + UUtils.getHexString(nResult) + " // " + nUserSEQ + " // " + szMDN );
	}
}
