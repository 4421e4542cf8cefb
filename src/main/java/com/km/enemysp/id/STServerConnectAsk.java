/*
 * Builds the 85-byte connect request. It holds two four-byte header fields from t_hdr, fixed
 * 20-byte text fields, four four-byte integers and a trailing 0x17 marker byte. The constructor
 * sets the code and length that SetData writes first.
 */
package com.km.enemysp.id;

/// 서버 접속 Ask 코드
class STServerConnectAsk extends t_hdr{

    public STServerConnectAsk() {
        nCode = 0x01000001;
        nPacketLength = 84;

    }

    // 접속 요청 패킷 데이터 생성
    public byte[] SetData(String gameid, int ver, int type, int apptype, int access, String min, String nick) {

        // With a length of 84 the layout is: length 0-3, code 4-7, game ID 8-27, the four integers
        // 28-43, MIN 44-63, nickname 64-83 and the marker at 84. Unused field bytes stay zero.
        byte[] bytearr = new byte[nPacketLength + 1]; // '+1'은 종료 바이트를 위해서
        try {
            // Packet Len : 4
            int index = 0;
            System.arraycopy(UUtils.getByte4(nPacketLength),0,bytearr,index,4);
            index += 4;
            // Packet ID :4
            System.arraycopy(UUtils.getByte4(nCode),0,bytearr,index,4);
            index += 4;

            // A game ID longer than 20 characters returns a buffer holding only the header.
            if (gameid.length() > 20)
                return bytearr;

            // GameID : 20
            for (int i = 0; i < gameid.length(); i++) {
                // Each char is cast to a byte, which keeps only its low eight bits.
                bytearr[i + 8] = (byte) gameid.charAt(i);
            }

            int nIndex = 20 + index;
            // APP Ver : 4
            System.arraycopy(UUtils.getByte4(ver), 0, bytearr, nIndex, 4);
            nIndex += 4;
            // DeviceType : 4
            System.arraycopy(UUtils.getByte4(type), 0, bytearr, nIndex, 4);
            nIndex += 4;
            // APP Type : 4
            System.arraycopy(UUtils.getByte4(apptype), 0, bytearr, nIndex, 4);
            nIndex += 4;
            // Access Type : 4
            System.arraycopy(UUtils.getByte4(access), 0, bytearr, nIndex, 4);
            nIndex += 4;

            if (min.length() > 20)
                return bytearr;

            // GamerMIN : 20
            for (int i = 0; i < min.length(); i++) {
                bytearr[i + nIndex] = (byte) min.charAt(i);
            }

            int nIndex2 = 20 + nIndex;

            // NickName : 20
            byte[] nickBytes = nick.getBytes("EUC-KR");
            // The nickname is encoded as EUC-KR and cut to its first 20 bytes. Any exception in
            // this method is caught, and the buffer is returned as filled so far.
            for (int i = 0; i < Math.min(nickBytes.length, 20); i++) {
                bytearr[i + nIndex2] = nickBytes[i];
            }
            // 패킷 끝에 종료 바이트를 넣어 준다.
            bytearr[nPacketLength] = 0x17;
        } catch (Exception ex) {

        }
        return bytearr;

    }
}
