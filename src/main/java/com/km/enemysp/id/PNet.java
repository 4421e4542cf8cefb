/*
 * Runs a client for a length-prefixed TCP protocol that drives the game's server steps, such as
 * connecting, messages, gift boxes, ranking and charging. Connect opens the socket and starts run
 * on a new thread. run reads each frame, decodes its body with SecretDes128 into szRecvBuff, and
 * hands the inner code to ParseCode. ParseCode updates main.View.GameModule fields such as
 * g_GXG_State and g_item, and often answers at once through Send. Send builds a packet body,
 * encodes it, and writes an 8-byte header plus the body from the shared szSendBuff. Failures end
 * in Err, which moves g_GXG_State to 13, and in Close, which shuts the socket and stops the
 * receive loop.
 */
package com.km.enemysp.id;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class PNet implements Runnable {
	/**
	 * Static, so every PNet instance shares this one socket, and Close on any instance closes it.
	 */
	private static Socket ClientSock = null;

	public DataInputStream ClientIn;

	public DataOutputStream ClientOut;

	/**
	 * Read offset into szRecvBuf used by readInt2; run resets it to 0 at the start of every frame.
	 */
	int nBufPos;

	int nHeaderPos;

	/**
	 * Receive thread started by Connect; Close joins it unless Close is running on this thread
	 * itself.
	 */
	Thread m_recvThread;

	public static final int MAX_RECV_BUFFER_SIZE = 4096;

	public static final int MAX_SEND_BUFFER_SIZE = 4096;

	/**
	 * Outgoing frame: bytes 0-3 hold the total length, bytes 4-7 the header code, and the encoded
	 * body starts at byte 8, so a body can be at most 4088 bytes.
	 */
	public byte[] szSendBuff;

	/**
	 * Plain packet body from the latest SetData call; each send replaces the array allocated in
	 * the constructor.
	 */
	public byte[] szSendBuf;

	/**
	 * Raw frame body read by run, and the target of readArray; at most 4096 bytes, which run
	 * enforces before reading.
	 */
	public byte[] szRecvBuf;
	/**
	 * Decoded body of the latest frame; run replaces it before each ParseCode call, and every
	 * SetData in ParseCode reads from it.
	 */
	public byte[] szRecvBuff;


	/**
	 * Loop flag for run; Close clears it, which ends the loop after the current frame.
	 */
	public boolean bConnect;

	static final String TAG = "DEBUG";

	public static int nRecvLen;

	public static int nSendLen;
	/**
	 * PTS_SECRET1 equals PTC_SECRET1_ASK and PTS_SECRET2 equals PTC_SECRET2_ASK, so the code
	 * written into sent frames is the same code run accepts on received frames.
	 */
	public static final int PTS_SECRET1 = 16777440;
	public static final int PTS_SECRET2 = 16777441;
	public static final int PTC_SECRET1_ASK = 16777440;
	public static final int PTC_SECRET2_ASK = 16777441;

	MainAcivity	main;

	/**
	 * Allocates fixed 4096-byte buffers; the object stays disconnected until Connect succeeds.
	 */
	public PNet(MainAcivity cls) {
		main = cls;
		szSendBuff = new byte[MAX_SEND_BUFFER_SIZE];
		szSendBuf = new byte[MAX_SEND_BUFFER_SIZE];
		szRecvBuf = new byte[MAX_RECV_BUFFER_SIZE];
		szRecvBuff = new byte[MAX_RECV_BUFFER_SIZE];
		bConnect = false;

	}

	/**
	 * On any failure, such as an unknown host or a refused connection, bConnect stays false, no
	 * thread starts, and Err switches the game state to 13.
	 */
	public void Connect(String strHost, int nPort) {
		try {
			ClientSock = new Socket(strHost, nPort);
			ClientSock.setTcpNoDelay(true);

			InputStream is = ClientSock.getInputStream();
			OutputStream os = ClientSock.getOutputStream();

			ClientIn = new DataInputStream(is);
			ClientOut = new DataOutputStream(os);
			// Must be set before the thread starts, because run loops only while bConnect is true
			// and would exit at once otherwise.
			bConnect = true;
			m_recvThread = new Thread(this);
			m_recvThread.start();

		} catch (Exception e) {
			bConnect = false;
			Err();

		}
	}

	public void Send(int nCode) {

		// chargeCode adds 130 to MainAcivity.chargeType when _FREE_ is false and 70 when it is
		// true; for example, chargeType 2 gives 132 or 72. Only the three charge cases use it.
		Log.v("send","pnet");
		
		
		// 충전금액관련 로직
		int chargeCode = MainAcivity.chargeType + (!WipiDefine._FREE_  ? 130 : 70);

		// A code with no matching case sends nothing. Every case swallows its exceptions, so a
		// failed build, encode or write drops that packet without notice to the caller.
		switch (nCode) {
			case Protocol_Java.PTC_ECHO_TEST: // echo test
				try {

					STEchoTest stPacket = new STEchoTest();
					szSendBuf = stPacket.SetData();
					Log.v("pnet","nPacketLength : " +  stPacket.nPacketLength + " // nCode : " + UUtils.getHexString(stPacket.nCode) );
					int nLen = szSendBuf.length;
					// The body length passed to encode comes from the built array; the frame
					// length below uses the encoded length, which can differ.
					byte[] tszSendBuff = SecretDes128.getInstance().encode(nLen, szSendBuf);


					int nDesLen = tszSendBuff.length;
					// Code goes into bytes 4-7 before the length goes into bytes 0-3. The length
					// counts the 8 header bytes, so an encoded body of 24 bytes is announced as 32
					// and 32 bytes are written.
					System.arraycopy(UUtils.getByte4(PTS_SECRET1), 0, szSendBuff, 4, 4);
					System.arraycopy(UUtils.getByte4(nDesLen + 8), 0, szSendBuff, 0, 4);
					System.arraycopy(tszSendBuff, 0, szSendBuff, 8, nDesLen);

					// An encoded body larger than 4088 bytes makes the arraycopy above throw, so
					// nothing is written.
					ClientOut.write(szSendBuff, 0, nDesLen + 8);
					ClientOut.flush();

				} catch (Exception ex) {
				}
				break;

			case Protocol_Java.PTC_SERVER_CONNECT_ASK: // server connect
				try {
					TelephonyManager TM = ((TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE));
					// A null number becomes empty, and a leading +821 is rewritten to the domestic
					// 01 form; for example, +821012345678 becomes 01012345678.
					String PhoneNumber = TM.getLine1Number(); // 전화번호
					if (PhoneNumber == null)
						PhoneNumber = "";
					if (PhoneNumber.startsWith("+82")) {
						PhoneNumber = PhoneNumber.replace("+821", "01");
					}

					STServerConnectAsk stPacket = new STServerConnectAsk();
					int nLen = 0;
					String UUID = "ENEMY2";
					// If the version string is not an integer, parseInt throws, the catch swallows
					// it, and no connect packet is sent.
					int ver = Integer.parseInt(WipiDefine.VER[WipiDefine.APPTYPE]);
					szSendBuf = stPacket.SetData((UUID), ver, 336384, 18, 0, PhoneNumber, PhoneNumber);
					Log.v("Send","nPacketLength : " +  stPacket.nPacketLength + " // nCode : " + UUtils.getHexString(stPacket.nCode) );
					nLen = szSendBuf.length;
					byte[] tszSendBuff = SecretDes128.getInstance().encode(nLen, szSendBuf);

					int nDesLen = tszSendBuff.length;

					// Same value as PTS_SECRET1, so this frame carries the same header code as
					// every other case.
					System.arraycopy(UUtils.getByte4(PTC_SECRET1_ASK), 0, szSendBuff, 4, 4);
					System.arraycopy(UUtils.getByte4(nDesLen + 8), 0, szSendBuff, 0, 4);
					System.arraycopy(tszSendBuff, 0, szSendBuff, 8, nDesLen);
					
					Log.v("Send","des len : " + tszSendBuff.length + " dessize : " + nDesLen);
					
					ClientOut.write(szSendBuff, 0, nDesLen + 8);
					ClientOut.flush();

				} catch (Exception ex) {
				}
				break;

			case Protocol_Java.PTC_MESSAGE_ASK: // message
				try {

					STMessageAsk stPacket = new STMessageAsk();
					szSendBuf = stPacket.SetData(0);
					Log.v("Send","nPacketLength : " +  stPacket.nPacketLength + " // nCode : " + UUtils.getHexString(stPacket.nCode) );
					int nLen = szSendBuf.length;
					
					byte[] tszSendBuff = SecretDes128.getInstance().encode(nLen, szSendBuf);

					int nDesLen = tszSendBuff.length;
					System.arraycopy(UUtils.getByte4(PTS_SECRET1), 0, szSendBuff, 4, 4);
					System.arraycopy(UUtils.getByte4(nDesLen + 8), 0, szSendBuff, 0, 4);
					System.arraycopy(tszSendBuff, 0, szSendBuff, 8, nDesLen);
					Log.v("Send","des len : " + tszSendBuff.length + " dessize : " + nDesLen);

					ClientOut.write(szSendBuff, 0, nDesLen + 8);
					ClientOut.flush();

				} catch (Exception ex) {
				}
				break;
				
			case Protocol_Java.PTC_GIFTBOX_LIST_ASK: // giftbox list
				try {

					STGiftboxListAsk stPacket = new STGiftboxListAsk();
					szSendBuf = stPacket.SetData(10);
					Log.v("Send","nPacketLength : " +  stPacket.nPacketLength + " // nCode : " + UUtils.getHexString(stPacket.nCode) );
					int nLen = szSendBuf.length;
	
					byte[]tszSendBuff = SecretDes128.getInstance().encode(nLen, szSendBuf);


					int nDesLen = tszSendBuff.length;
					System.arraycopy(UUtils.getByte4(PTS_SECRET1), 0, szSendBuff, 4, 4);
					System.arraycopy(UUtils.getByte4(nDesLen + 8), 0, szSendBuff, 0, 4);
					System.arraycopy(tszSendBuff, 0, szSendBuff, 8, nDesLen);
					Log.v("Send","des len : " + tszSendBuff.length + " dessize : " + nDesLen);

					ClientOut.write(szSendBuff, 0, nDesLen + 8);
					ClientOut.flush();

				} catch (Exception ex) {
				}
				break;
			
			case Protocol_Java.PTC_GIFTBOX_RECEIVE_ASK: // giftbox receive
				try {

					STGiftboxReceiveAsk stPacket = new STGiftboxReceiveAsk();
					// Sends the gift SEQ stored in column 2 of the g_item row at m_iPresentCount;
					// the giftbox list reply fills that column, and each giftbox receive reply
					// moves the index forward.
					szSendBuf = stPacket.SetData(main.View.GameModule.g_item[main.View.GameModule.m_iPresentCount][2]);
					Log.v("Send","nPacketLength : " +  stPacket.nPacketLength + " // nCode : " + UUtils.getHexString(stPacket.nCode) );
					int nLen = szSendBuf.length;
	
					byte[]tszSendBuff = SecretDes128.getInstance().encode(nLen, szSendBuf);


					int nDesLen = tszSendBuff.length;
					System.arraycopy(UUtils.getByte4(PTS_SECRET1), 0, szSendBuff, 4, 4);
					System.arraycopy(UUtils.getByte4(nDesLen + 8), 0, szSendBuff, 0, 4);
					System.arraycopy(tszSendBuff, 0, szSendBuff, 8, nDesLen);
					Log.v("Send","des len : " + tszSendBuff.length + " dessize : " + nDesLen);

					ClientOut.write(szSendBuff, 0, nDesLen + 8);
					ClientOut.flush();

				} catch (Exception ex) {
				}
				break;
			case Protocol_Java.PTC_SMS_RECEIVE_ASK: // SMS receive
				try {

					STSMSReceiveAsk stPacket = new STSMSReceiveAsk();
					szSendBuf = stPacket.SetData();
					Log.v("Send","nPacketLength : " +  stPacket.nPacketLength + " // nCode : " + UUtils.getHexString(stPacket.nCode) );
					int nLen = szSendBuf.length;
	
					byte[]tszSendBuff = SecretDes128.getInstance().encode(nLen, szSendBuf);


					int nDesLen = tszSendBuff.length;
					System.arraycopy(UUtils.getByte4(PTS_SECRET1), 0, szSendBuff, 4, 4);
					System.arraycopy(UUtils.getByte4(nDesLen + 8), 0, szSendBuff, 0, 4);
					System.arraycopy(tszSendBuff, 0, szSendBuff, 8, nDesLen);
					Log.v("Send","des len : " + tszSendBuff.length + " dessize : " + nDesLen);

					ClientOut.write(szSendBuff, 0, nDesLen + 8);
					ClientOut.flush();

				} catch (Exception ex) {
				}
				break;

			case Protocol_Java.PTC_SERVER_LOGOUT_ASK: // server logout
				try {
					STServerLogoutAsk stPacket = new STServerLogoutAsk();
					szSendBuf = stPacket.SetData();
					Log.v("Send","nPacketLength : " +  stPacket.nPacketLength + " // nCode : " + UUtils.getHexString(stPacket.nCode) );
					int nLen = szSendBuf.length;
					byte[]tszSendBuff = SecretDes128.getInstance().encode(nLen, szSendBuf);


					int nDesLen = tszSendBuff.length;
					System.arraycopy(UUtils.getByte4(PTS_SECRET1), 0, szSendBuff, 4, 4);
					System.arraycopy(UUtils.getByte4(nDesLen + 8), 0, szSendBuff, 0, 4);
					System.arraycopy(tszSendBuff, 0, szSendBuff, 8, nDesLen);
					Log.v("Send","des len : " + tszSendBuff.length + " dessize : " + nDesLen);

					ClientOut.write(szSendBuff, 0, nDesLen + 8);
					ClientOut.flush();
					// The pause gives the logout frame time to leave before Close. Closing the
					// socket makes the receive thread's blocked read throw, so that thread also
					// runs Err and Close before the join here returns.
					Sleep(300);
					Close();

				} catch (Exception ex) {
				}

				break;
			case Protocol_Java.PTC_RANK2_ASK: // rank2
				try {
					STRank2Ask stPacket = new STRank2Ask();
					// Fixed arguments; no caller value reaches this packet.
					szSendBuf = stPacket.SetData(7, 1000L, "TEST");
					Log.v("Send","nPacketLength : " +  stPacket.nPacketLength + " // nCode : " + UUtils.getHexString(stPacket.nCode) );
					int nLen = szSendBuf.length;
					byte[] tszSendBuff = SecretDes128.getInstance().encode(nLen, szSendBuf);

					int nDesLen = tszSendBuff.length;
					System.arraycopy(UUtils.getByte4(PTS_SECRET1), 0, szSendBuff, 4, 4);
					System.arraycopy(UUtils.getByte4(nDesLen + 8), 0, szSendBuff, 0, 4);
					System.arraycopy(tszSendBuff, 0, szSendBuff, 8, nDesLen);
					Log.v("Send","des len : " + tszSendBuff.length + " dessize : " + nDesLen);

					ClientOut.write(szSendBuff, 0, nDesLen + 8);
					ClientOut.flush();

				} catch (Exception ex) {
				}
				break;
			case 16777458: // charge
				try {
					STChargeAsk stPacket = new STChargeAsk();
					
					
					szSendBuf = stPacket.SetData(2,chargeCode, 1, 0, ""); // 마지막 오류 메세지는 정상처리 인경우 ""
																

					Log.v("Send","nPacketLength : " +  stPacket.nPacketLength + " // nCode : " + UUtils.getHexString(stPacket.nCode) );
					int nLen = szSendBuf.length;
					byte[]	tszSendBuff = SecretDes128.getInstance().encode(nLen, szSendBuf);


					int nDesLen = tszSendBuff.length;
					System.arraycopy(UUtils.getByte4(PTS_SECRET1), 0, szSendBuff, 4, 4);
					System.arraycopy(UUtils.getByte4(nDesLen + 8), 0, szSendBuff, 0, 4);
					System.arraycopy(tszSendBuff, 0, szSendBuff, 8, nDesLen);
					Log.v("Send","des len : " + tszSendBuff.length + " dessize : " + nDesLen);

					ClientOut.write(szSendBuff, 0, nDesLen + 8);
					ClientOut.flush();

				} catch (Exception ex) {
				}
				break;

			case 16777460: // charge fail
				try {
					STChargeFailAsk stPacket = new STChargeFailAsk();
					// Reports main.g_ErrCode, which ParseCode checks for "B010" when it decides
					// between states 12 and 14.
					szSendBuf = stPacket.SetData(2, chargeCode , 1, main.g_ErrCode);

					Log.v("Send","nPacketLength : " +  stPacket.nPacketLength + " // nCode : " + UUtils.getHexString(stPacket.nCode) );
					int nLen = szSendBuf.length;

					
					byte[] tszSendBuff = SecretDes128.getInstance().encode(nLen, szSendBuf);


					int nDesLen = tszSendBuff.length;
					System.arraycopy(UUtils.getByte4(PTS_SECRET1), 0, szSendBuff, 4, 4);
					System.arraycopy(UUtils.getByte4(nDesLen + 8), 0, szSendBuff, 0, 4);
					System.arraycopy(tszSendBuff, 0, szSendBuff, 8, nDesLen);
					Log.v("Send","des len : " + tszSendBuff.length + " dessize : " + nDesLen);

					ClientOut.write(szSendBuff, 0, nDesLen + 8);
					ClientOut.flush();

				} catch (Exception ex) {
				}
				break;
			case 16777459: // pre charge
				try {

					STPreChargeAsk stPacket = new STPreChargeAsk();
					szSendBuf = stPacket.SetData(2, chargeCode, 1);
					Log.v("Send","nPacketLength : " +  stPacket.nPacketLength + " // nCode : " + UUtils.getHexString(stPacket.nCode) );

					int nLen = szSendBuf.length;
					byte[] tszSendBuff = SecretDes128.getInstance().encode(nLen, szSendBuf);

					int nDesLen = tszSendBuff.length;
					System.arraycopy(UUtils.getByte4(PTS_SECRET1), 0, szSendBuff, 4, 4);
					System.arraycopy(UUtils.getByte4(nDesLen + 8), 0, szSendBuff, 0, 4);
					System.arraycopy(tszSendBuff, 0, szSendBuff, 8, nDesLen);
					Log.v("Send","des len : " + tszSendBuff.length + " dessize : " + nDesLen);

					ClientOut.write(szSendBuff, 0, nDesLen + 8);
					ClientOut.flush();

				} catch (Exception ex) {
				}
				break;

		}
	}

	/**
	 * Each frame is read as a 4-byte length, a 4-byte code, then nLen - 8 body bytes. read may
	 * return fewer than 4 length bytes, so readFully completes them. An end of stream or a 0-byte
	 * read leads to Err and Close. A length under 8, or a body over 4096 bytes, is rejected the
	 * same way; for example, nLen 40 reads a 32-byte body. Only frames with code PTC_SECRET1_ASK
	 * are decoded and parsed; bodies of other frames are read and then ignored.
	 */
	@Override
	public void run() {
		byte[] szLen = new byte[8];
		byte[] szCode = new byte[8];

		try {
			while (bConnect) {
				nBufPos = 0;
				int nLen;
				int nCode;
				Log.v("READ","READ START");
				int nRead = ClientIn.read(szLen, 0, 4);
				if (nRead > 0) {
					ClientIn.readFully(szLen, nRead, 4 - nRead);
					ClientIn.readFully(szCode, 0, 4);
					nRead = 8;
				}

				// These use szLen and szCode even when nRead is 0 or less; the check below returns
				// before either value is used.
				nLen = UUtils.getData4(szLen);
				nCode = UUtils.getData4(szCode);
				
				Log.v("READ","nRead = " + nRead + " nLen = " + nLen + " nCode = " + UUtils.getHexString( nCode ));
				if (nRead <= 0) {
					// 접속이 종료 되었을 때
					Err();
					Close();
					return;
				}
				if (nLen < 8 || nLen - 8 > szRecvBuf.length) {
					Log.v("READ","packet len error : " + nLen);
					Err();
					Close();
					return;
				}

			    int nCurRead = 0;
			    nCurRead += nRead;
			    Log.v("Read Process","nHeaderRead : " + nCurRead);

				ClientIn.readFully(szRecvBuf, 0, nLen - 8);
				if (nCode == PTC_SECRET1_ASK) {
					// The decoded body starts with its own 4-byte length and code, which drive
					// ParseCode in place of the outer header values.
					byte[] tszRecvBuff = SecretDes128.getInstance().decode(nLen - 8, szRecvBuf);

					szRecvBuff = tszRecvBuff;
					byte[] dcbyte4;
					int transSize = 0;
					
					//2. nLen
					dcbyte4 = tszRecvBuff;
					int nLen2 = UUtils.byteArrToInt(dcbyte4, transSize);
					transSize += 4;
					
					//3. nCode
					int nCode2 = UUtils.byteArrToInt(dcbyte4, transSize);
					transSize += 4;
					
					Log.v("READ","nLen2 = " + nLen2 + " nCode2 = " + UUtils.getHexString( nCode2 ));
					
					 ParseCode(nCode2, nLen2);
				}
				// Pauses 50 ms between frames, so the loop handles at most about 20 frames per
				// second.
				Sleep(50);
			}
		} catch (Exception e) {
			// Any I/O or parse exception, including the one caused by Close shutting the socket,
			// ends the thread through Err and Close.
			Log.v("run", "err = " + e);
			Err();
			Close();
		}
	}

	/**
	 * Runs on the receive thread, so every Send it makes blocks that thread until the write
	 * finishes. Several branches pass literal codes to Send; a code that matches no case in Send
	 * writes nothing.
	 */
	public void ParseCode(int nCode, int nLen) throws Exception {
		Log.v("ParseCode", "ncode = " + UUtils.getHexString(nCode) + " // " + nLen);
		switch (nCode) {
			case Protocol_Java.PTS_SERVER_CONNECT: // server connect
					STServerConnect stServerConnect = new STServerConnect();
					stServerConnect.SetData(szRecvBuff);
					Log.v("PTS_SERVER_CONNECT", "OK");
					Log.v("ParseCode", "UserSEQ = " + stServerConnect.nUserSEQ + " MDNKEY = " + stServerConnect.szMDN);
					if (stServerConnect.nResult == 3) // 처음유저
					{
						Log.v("ParseCode", "First Access User" + stServerConnect.szMDN);
					}
					// Chooses the follow-up request from the game state at connect time; for
					// example, state 9 sends code 16777459, the pre-charge case in Send. Any other
					// state sends nothing.
					if( main.View.GameModule.g_GXG_State == 2 )
					{
						main.View.GameModule.g_GXG_State = 5;														
						Send(16777218);					
					}	
					else if( main.View.GameModule.g_GXG_State == 25 )
					{					
						Send(16777220);					
					}	
					else if( main.View.GameModule.g_GXG_State == 9 )
					{
						Send(16777459);
					}
					else if ( main.View.GameModule.g_GXG_State == 18 )
					{	
						Send(34603009);
					}	
					else if ( main.View.GameModule.g_GXG_State == 21 )
					{	
						Send(34603009);
					}
				break;
			case Protocol_Java.PTS_SMS_RECEIVE: // SMS receive
				main.View.GameModule.g_GXG_State = 5;
				Send(16777218);
				break;
			case Protocol_Java.PTS_SERVER_LOGOUT: // server logout
				Sleep(300);
				Close();

				break;
			case Protocol_Java.PTS_ECHO_TEST: // echo test
			{
				Log.v("Parse", "ECHO_TEST SEND");
				Send(33554431);
			}
				break;
			// The two branches differ only in state and in the extra fail report. With main.g_bErr
			// set, the flag is cleared, the state becomes 12 for error code "B010" or 14 for any
			// other, and code 16777460 is sent. Without it, the state becomes 10. Both paths then
			// send 16777218.
			case 16777458: // charge
				STCharge stCharge = new STCharge();
				stCharge.SetData(szRecvBuff);
				if (main.g_bErr) {
					main.g_bErr = false;
					if (main.g_ErrCode.equals("B010")
					) 
					{
						main.View.GameModule.g_GXG_State = 12;
					}
					else
					{
						main.View.GameModule.g_GXG_State = 14;
					}
					
					Send(16777460);
					// 결제 실패 클라이언트
				}
				else
					main.View.GameModule.g_GXG_State = 10;
				
				Send(16777218);
				break;
			case Protocol_Java.PTS_RANK:
			case Protocol_Java.PTS_RANK3:
			case Protocol_Java.PTS_RANK4:
			case Protocol_Java.PTS_RANK_INFO:
			case Protocol_Java.PTS_GIFTBOX_SEND:
			case Protocol_Java.PTS_GIFTBOX_SEND_CONFIRM:
			case Protocol_Java.PTS_GIFTBOX_LIST2:
			case Protocol_Java.PTS_ATTENDANCE:
			case Protocol_Java.PTS_BACKUP_SAVE_DATA:
			case Protocol_Java.PTS_RESTORE_SAVE_DATA:
			case Protocol_Java.PTS_PATCH_DATA_LIST:
			case Protocol_Java.PTS_PATCH_DATA:
			case Protocol_Java.PTS_DOWNLOAD_DATA_LIST:
			case Protocol_Java.PTS_DOWNLOAD_DATA:
			case Protocol_Java.PTS_DOWNLOAD_PREVIEW_DATA:
				// no process
				break;
			case 16777459: // pre charge
				Log.v("PTS_PRE_CHARGE", "OK");
				STPreCharge stPreCharge = new STPreCharge();
				stPreCharge.SetData(szRecvBuff);
				
				// Only logged. Charge codes 12 and 345 give "0001200345 ", 11 characters including
				// the trailing space.
				String str = String.format("%05d%05d ",
										stPreCharge.nChargeCode1,
										stPreCharge.nChargeCode2);

				Log.v("PTS_PRE_CHARGE","str" + str + "//" + str.length());
				// A pre-charge reply leads straight to the charge request, which Send builds from
				// chargeCode.
				Send(16777458);
				break;
			case Protocol_Java.PTS_MESSAGE:
				// 공지사항 서버
				STMessage stMessage = new STMessage();
				stMessage.SetData(szRecvBuff);
				int myMessage = stMessage.nResult;
				Send(34603009);
				break;
			case Protocol_Java.PTS_RANK2: // rank2
				Log.v("PTS_RANK2","RECV PTS_RANK2");
				STRank2 stRank2 = new STRank2();
				stRank2.SetData(szRecvBuff);
				Log.v("PTS_RANK2","Result = " + stRank2.nResult + " PointIndex = " + stRank2.nPointIndex + " MyRank = " + stRank2.nMyRank);
				Log.v("PTS_RANK2","TopNCount = " + stRank2.nTopCount + " MyNCount = " + stRank2.nMyNCount);
				break;
			case Protocol_Java.PTS_GIFTBOX_LIST: // giftbox list
				STGiftboxList stGiftList = new STGiftboxList();
				stGiftList.SetData(szRecvBuff);
				// Restarts the receive index, so later giftbox receive replies fill g_item from
				// row 0.
				main.View.GameModule.m_iPresentCount = 0;
				if ( stGiftList.nCount > 0 )
				{
					
					// Caps the copy at the number of g_item rows; a count of 15 with 10 rows
					// copies only 10 SEQs.
					int nItemCount = Math.min(stGiftList.nCount, main.View.GameModule.g_item.length);
					for (int i=0; i<nItemCount ; i++)
					{
						main.View.GameModule.g_item[i] [2]  = stGiftList.stGiftboxList.nSEQ[i];
					}
					
					Send(34603010);
				}
				else
				{
					// An empty gift box closes the current view, opens the notice and sends
					// 16777218 instead of asking for items.
					main.View.GameModule.CloseVM( );
					main.View.GameModule.OpenPictoNotice();
					Send(16777218);
				}
				break;
				
			case Protocol_Java.PTS_GIFTBOX_RECEIVE: // giftbox receive
				STGiftboxReceive stRGiftList = new STGiftboxReceive();
				stRGiftList.SetData(szRecvBuff);
				
				// Fills item and count into the same row whose SEQ the request sent, then moves to
				// the next row.
				main.View.GameModule.g_item[main.View.GameModule.m_iPresentCount][0] = stRGiftList.nItem;
				main.View.GameModule.g_item[main.View.GameModule.m_iPresentCount][1] = stRGiftList.nCount;
				
				main.View.GameModule.m_iPresentCount++;
				main.View.GameModule.g_GXG_State = 22;
				
				Send(16777218);
				break;

		
			default:
				// Uses the inner length from the decoded body. 11264 or more, under 8, or a body
				// over 4096 bytes closes the connection; everything else is ignored.
				if (nLen >= 11264 || nLen < 8 || nLen - 8 > szRecvBuf.length) {
					if (Protocol_Java.DEBUG)
						System.err.println("server packet len error : " + nLen);
					Close();
					break;
				}
				if (nLen - 8 <= 0)
					break;

		} // end switch

	}

	/**
	 * Reads 4 bytes directly from the stream into the start of szRecvBuf. Returns -1 and closes
	 * when the stream has ended first.
	 */
	public int readInt() throws Exception {
		int nValue = -1;

		try {
			if (readArray(4)) {
				nValue = UUtils.getData4(szRecvBuf);
			} else {
				Close();
			}
		} catch (Exception e) {
			throw e;
		}

		return nValue;
	}

	public int readInt2() throws Exception {
		return this.readInt2(true);
	}

	/**
	 * Reads from the already received szRecvBuf at nBufPos and moves it forward 4 bytes; bSwap is
	 * passed to UUtils.getData4, and the one-argument form passes true.
	 */
	public int readInt2(boolean bSwap) throws Exception {
		byte[] szData = new byte[4];
		int nValue = -1;

		System.arraycopy(szRecvBuf, nBufPos, szData, 0, 4);
		nBufPos += 4;

		nValue = UUtils.getData4(szData, bSwap);
		return nValue;
	}

	/**
	 * Loops until nSize bytes have arrived or read returns a negative value, which ends the loop
	 * and yields false.
	 */
	public boolean readArray(int nSize) throws Exception {
		int nCur = 0;
		int nRet = 0;

		while ((nRet >= 0) && (nCur != nSize)) {
			try {
				nRet = ClientIn.read(szRecvBuf, nCur, nSize - nCur);
				nCur += nRet;
			} catch (Exception e) {
				throw e;
			}
		}
		return (nRet >= 0) ? true : false;
	}

	/**
	 * The socket is closed before the streams. Errors from each close are ignored, so Close can be
	 * called more than once, from either thread.
	 */
	public void Close() {

		if (ClientSock != null) {
			try {
				ClientSock.close();
			} catch (Exception e) {

			}
		}

		if (ClientIn != null)
			try {
				ClientIn.close();
			} catch (Exception e) {

			}
		if (ClientOut != null)
			try {
				ClientOut.close();
			} catch (Exception e) {

			}
		bConnect = false;

		// Joining from the receive thread itself would never return, so that case is skipped. An
		// interrupt only repeats the join, so the caller waits until the thread ends.
		if (m_recvThread != null && m_recvThread != Thread.currentThread()) {
			boolean bRetry = true;
			while (bRetry) {
				try {
					m_recvThread.join();
					bRetry = false;
				}

				catch (InterruptedException e) {
				}
			}
			m_recvThread = null;
		}
	}

	/**
	 * Yields first, then sleeps; an interrupt shortens the pause and is swallowed.
	 */
	public void Sleep( int time ) {

		try {
			Thread.yield();
			Thread.sleep(time);

		} catch (Exception ex) {
		}
	}

	/** 서버 혹은 클라이언트에 접속해 있던 도중에 에러를 나타냄 */
	public void Err() {
	    // Saves the current state into g_GXG_StatePrev before replacing it with 13. mv_LoadState
	    // becomes 10 only while main.g_bErr is false and m_iPopupText is 1.
	    main.View.GameModule.g_GXG_StatePrev = main.View.GameModule.g_GXG_State;
	    main.View.GameModule.g_GXG_State = 13;
	    if( !main.g_bErr && main.View.GameModule.m_iPopupText == 1 )  main.View.GameModule.mv_LoadState = 10;
	}
}
