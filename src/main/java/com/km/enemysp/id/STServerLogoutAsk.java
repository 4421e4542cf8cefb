/*
 * Builds the eight-byte logout request, which holds only the length and the packet code. Unlike
 * the connect request, it has no trailing marker byte.
 */
package com.km.enemysp.id;

// 서버에 로그아웃 요청 (Packet ID : 0x01000002)
class STServerLogoutAsk extends t_hdr {

    public STServerLogoutAsk() {
        nPacketLength = 8;
        nCode = 0x01000002;
    }
    public byte[] SetData()
    {
        byte[] bytearr = new byte[nPacketLength];
        // Packet Len : 4
        int index = 0;
        System.arraycopy(UUtils.getByte4(nPacketLength),0,bytearr,index,4);
        index += 4;
        // Packet ID :4
        System.arraycopy(UUtils.getByte4(nCode),0,bytearr,index,4);
        return bytearr;
    }
}
