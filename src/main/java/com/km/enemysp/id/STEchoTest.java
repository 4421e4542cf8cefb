/*
 * Builds an echo test packet: the 8-byte length and code header followed by one end byte.
 */
package com.km.enemysp.id;

class STEchoTest extends t_hdr {
	public STEchoTest() {
		nPacketLength = 8;
		nCode = Protocol_Java.PTC_ECHO_TEST;
	}
	
	public byte[] SetData()	{
		// The end byte sits one past nPacketLength, so the array is 9 bytes while the length field
		// says 8.
		byte[] nPackets = new byte[nPacketLength + 1];
		
		int nOffset = 0;
		
		System.arraycopy(UUtils.getByte4(nPacketLength),0,nPackets, nOffset, 4 );
		nOffset += 4;
		
		System.arraycopy(UUtils.getByte4(nCode),0,nPackets, nOffset, 4);
		
		nPackets[nPacketLength] = 23; // end character
		
		return nPackets;
	}
}
