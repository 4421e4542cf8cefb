/*
 * Decodes a gift receive reply: four ints from offsets 8 to 20, then a 128-byte option text at
 * offset 24.
 */
package com.km.enemysp.id;

class STGiftboxReceive extends STResult {
	int nSEQ;
	int nItem;
	int nCount;
	String szOption;
	
	public STGiftboxReceive() {
		// 152 = 24 + 128, so szTemp needs at least 152 bytes.
		nPacketLength = 152;
		nCode = Protocol_Java.PTS_GIFTBOX_RECEIVE;
	}
	
	public void SetData(byte[] szTemp)
	{
		byte[] nData32_ST = new byte[4];

		System.arraycopy(szTemp, 8 , nData32_ST, 0, 4 ); 
		nResult =  UUtils.getData4(nData32_ST);

		System.arraycopy(szTemp, 12 , nData32_ST, 0, 4 ); 
		nSEQ =  UUtils.getData4(nData32_ST);
		
		System.arraycopy(szTemp, 16 , nData32_ST, 0, 4 ); 
		nItem =  UUtils.getData4(nData32_ST);
		
		System.arraycopy(szTemp, 20 , nData32_ST, 0, 4 ); 
		nCount =  UUtils.getData4(nData32_ST);
		
		byte[] nData = new byte[128]; 
		
		System.arraycopy(szTemp, 24 , nData, 0, 128 ); 
		// Decoded with the platform default charset and not trimmed, so padding bytes stay in
		// szOption.
		szOption = new String(nData);
	}
}
