/*
 * Decodes a server message reply: result and message type at offsets 8 and 12, then 516 bytes of
 * EUC-KR text from offset 16.
 */
package com.km.enemysp.id;

import android.util.Log;

class STMessage extends STResult {
	int nMsgType;
	String szMessage;
	
	public STMessage() {
		// 532 = 16 + 516. The code is PTC_MESSAGE_ASK, which has the same value as PTS_MESSAGE.
		nPacketLength = 532;
		nCode = Protocol_Java.PTC_MESSAGE_ASK;
	}
	
	public void SetData(byte[] szTemp)
	{
		byte[] nData32_ST = new byte[4];

		System.arraycopy(szTemp, 8 , nData32_ST, 0, 4 ); 
		nResult =  UUtils.getData4(nData32_ST);

		System.arraycopy(szTemp, 12 , nData32_ST, 0, 4 ); 
		nMsgType =  UUtils.getData4(nData32_ST);
		
		byte[] nData = new byte[516]; 
		
		System.arraycopy(szTemp, 16 , nData, 0, 516 ); 
		
		// If decoding fails, szMessage becomes empty rather than null.
		try {
			szMessage = new String(nData, "EUC-KR");
		} catch(Exception e) {
			szMessage = "";
		}
		
		Log.v("Protocol_Java", "Result " + nResult + "//" + nMsgType + "//" + szMessage);
	}
}
