/*
 * Decodes a gift box list reply. Result, total and record counts sit at offsets 8 to 16, then
 * fixed 272-byte records follow from offset 20. Each record is a 4-byte sequence, a 12-byte date
 * and a 256-byte EUC-KR message, stored by index into the parallel arrays of stGiftboxList.
 */
package com.km.enemysp.id;

import android.util.Log;

class STGiftboxList extends STResult {
	int nTotalCount;
	int nCount;
	STGiftboxNode stGiftboxList = new STGiftboxNode();
	
	public STGiftboxList() {
		// 2740 = 20 + 10 * 272, room for the ten records STGiftboxNode holds.
		nPacketLength = 2740;
		nCode = Protocol_Java.PTS_GIFTBOX_LIST;
	}
	
	public void SetData(byte[] szTemp)
	{
		Log.v("Protocol_Java", "length " + szTemp.length);

		byte[] nData32_ST = new byte[4];

		System.arraycopy(szTemp, 8 , nData32_ST, 0, 4 ); 
		nResult =  UUtils.getData4(nData32_ST);

		System.arraycopy(szTemp, 12 , nData32_ST, 0, 4 ); 
		nTotalCount =  UUtils.getData4(nData32_ST);
		
		System.arraycopy(szTemp, 16 , nData32_ST, 0, 4 ); 
		nCount =  UUtils.getData4(nData32_ST);
		
		// The count is clamped to what both the arrays and the buffer can hold. A 2740-byte buffer
		// gives (2740 - 20) / 272 = 10, and a negative count becomes 0.
		int nMaxCount = Math.min(stGiftboxList.nSEQ.length, (szTemp.length - 20) / 272);
		if(nCount < 0) {
			nCount = 0;
		} else if(nCount > nMaxCount) {
			nCount = nMaxCount;
		}
		
		for(int i=0;i<nCount;i++) {

			// Record i starts at i * 272 + 20, so record 2 begins at byte 564.
			System.arraycopy(szTemp, i*272 + 20 , nData32_ST, 0, 4 ); 
			stGiftboxList.nSEQ[i] =  UUtils.getData4(nData32_ST);
			

			byte[] nData = new byte[12];		
			
			System.arraycopy(szTemp, i*272 + 24 , nData, 0, 12 ); 
			stGiftboxList.szSendDate[i] = new String(nData);
			
			nData = new byte[256]; 
			
			System.arraycopy(szTemp, i*272 + 36 , nData, 0, 256 ); 
			
			try {
				stGiftboxList.szMessage[i] = new String(nData, "EUC-KR");
			} catch(Exception e) {
				stGiftboxList.szMessage[i] = "";
			}
		}
	}
}
