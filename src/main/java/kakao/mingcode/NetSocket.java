/*
 * Frames, sends and receives binary request and reply packets for a game server over one TCP
 * socket. Connect opens the socket and starts a background thread that runs run. Each Send...
 * method packs big-endian fields into a payload and passes it to SendPacket, which puts a 32-byte
 * header in front and writes the frame through Send. On the receive thread, run loops on Recv,
 * which reads one length-prefixed frame; readPacket then splits it into a TPacket and hands it to
 * the NetSocketRecvListener. The volatile m_bClose flag is shared by both threads: failures and
 * Close set it, and the receive loop stops, tells the listener and closes the socket.
 */
package kakao.mingcode;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class NetSocket implements Runnable {
	
	public static final int MAX_RANK_TYPE = 10;
	public static final int MEMOLIST_COUNT = 100;
	
	/**
	 * Written as the second header int of every outgoing packet. readPacket copies the received
	 * second int into m_iValid and does not compare it with this value.
	 */
	private static final int VALID_PACKET = 0xa0cddc0a;
	/**
	 * Server-to-client reply codes. From 20000 up, each one is the matching request code below
	 * plus 10000, so _eSCRegistUser 20001 pairs with _eCSRegistUser 10001. The server-info pair is
	 * 10 and 100 instead, and 20044 has no entry.
	 */
	public static final int _eSCGetServerInfo            = 100    ;

	public static final int _eSCCheckNoti                = 20000  ;
	public static final int _eSCRegistUser               = 20001  ;
	public static final int _eSCGetUserState             = 20002  ;
	public static final int _eSCSelectChar               = 20003  ;
	public static final int _eSCAddBuddy                 = 20004  ;
	public static final int _eSCInviteBuddy              = 20005  ;

	public static final int _eSCDelBuddy                 = 20006  ;
	public static final int _eSCBuddyList                = 20007  ;
	public static final int _eSCRankList                 = 20008  ;
	public static final int _eSCRegistScore              = 20009  ;
	public static final int _eSCSendBullet               = 20010  ;
	
	public static final int _eSCCheckBullet              = 20011  ;
	public static final int _eSCRecvBullet               = 20012  ;
	public static final int _eSCRecvBulletAll            = 20013  ;
	public static final int _eSCUseBullet                = 20014  ;
	public static final int _eSCGenBullet                = 20015  ;
	
	public static final int _eSCBuyItem                  = 20016  ;
	public static final int _eSCCheckEvent               = 20017  ;
	public static final int _eSCEnterEvent               = 20018  ;
	public static final int _eSCDoEvent                  = 20019  ;
	public static final int _eSCResetEvent               = 20020  ;
	
	public static final int _eSCCheckUpdateInfo          = 20021  ;
	public static final int _eSCUpdateGold               = 20022  ;
	public static final int _eSCBulletAccept             = 20023  ;
	public static final int _eSCCheckTime                = 20024  ;
	public static final int _eSCUseItem                  = 20025  ;
	
	public static final int _eSCSelectArms               = 20026  ;

	public static final int _eSCCheckQueset              = 20027  ;
	public static final int _eSCGetQuesetItem            = 20028  ;
	public static final int _eSCLevelUp                  = 20029  ;
	public static final int _eSCResearchComplete         = 20030  ;

	public static final int _eSCDelUser                  = 20031  ;
	public static final int _eSCPrevRankList             = 20032  ;
	public static final int _eSCItemInfo                 = 20033  ;
	public static final int _eSCEventRank                = 20034  ;
	public static final int _eSCGetEventBox              = 20035  ;
	
	public static final int _eSCUploadSaveData           = 20036  ;
	public static final int _eSCDownloadSaveData         = 20037  ;
	public static final int _eSCUpdateTrophy             = 20038  ;
	public static final int _eSCClassUP                  = 20039  ;
	public static final int _eSCPlayerInfo               = 20040  ;
	
	public static final int _eSCUpdateWorkScore          = 20041  ;
	public static final int _eSCUpdateMissionScore       = 20042  ;
	public static final int _eSCMissionRank              = 20043  ;
	public static final int _eSCForceOpenMap             = 20045  ;
	public static final int _eSCWeekDayEvent             = 20046  ;
	
	public static final int _eSCRegistScoreNew           = 20047  ;
	public static final int _eSCRankListNew              = 20048  ;
	public static final int _eSCGetBlackBoxCnt           = 20049  ;
	public static final int _eSCUseBlackBox              = 20050  ;
	public static final int _eSCGetArmState              = 20051  ;
	
	public static final int _eSCCheckWeekDayEvent        = 20052  ;
	public static final int _eSCGetAddInfo               = 20053  ;
	public static final int _eSCUseHardTicket            = 20054  ;
	public static final int _eSCNewGetMissionItem        = 20055  ;
	public static final int _eSCNewGetDailyMissionItem   = 20056  ;
	
	public static final int _eSCNewUpdateMissionScore    = 20057  ;
	public static final int _eSCDoRoullet                = 20058  ;
	public static final int _eSCSelectSubArms            = 20059  ;
	public static final int _eSCNewPlayerInfo            = 20060  ;
	public static final int _eSCGuestLogin               = 20061  ;
	
	public static final int _eSCRegistUserFacebook       = 20062  ;
	public static final int _eSCUpdateRuby               = 20063  ;
	public static final int _eSCOpenMapChargeInfo        = 20064  ;
	public static final int _eSCNewForceOpenMap          = 20065  ;
	public static final int _eSCNewRecvBullet            = 20066  ;
	
	public static final int _eSCReqMapOpen               = 20067  ;
	public static final int _eSCReqMapOpenList           = 20068  ;
	public static final int _eSCAcceptMapOpen            = 20069  ;
	public static final int _eSCRepMapOpenList           = 20070  ;
	public static final int _eSCRecvMapOpen              = 20071  ;
	
	public static final int _eSCGetGenBulletTime         = 20072  ;

	public static final int _eSCRegistUserCHN            = 20073  ;
	public static final int _eSCRankListCHN              = 20074  ;
	public static final int _eSCRankListCHNBetween       = 20075  ;
	public static final int _eSCPrevRankListCHN          = 20076  ;
	public static final int _eSCRegistUserUS             = 20077  ;
	public static final int _eSCCheckOpenEvent           = 20078  ;


	/**
	 * Client-to-server request codes. Each is passed as iCode to SendPacket and written as the
	 * third header int. 10044 has no entry, which matches the gap in the reply codes above.
	 */
	public static final int _eCSGetServerInfo            = 10     ;
	public static final int _eCSCheckNoti                = 10000  ;
    public static final int _eCSRegistUser               = 10001  ;
    public static final int _eCSGetUserState             = 10002  ;

    public static final int _eCSSelectChar               = 10003  ;
    public static final int _eCSAddBuddy                 = 10004  ;
    public static final int _eCSInviteBuddy              = 10005  ;
    public static final int _eCSDelBuddy                 = 10006  ;
    public static final int _eCSBuddyList                = 10007  ;

    public static final int _eCSRankList                 = 10008  ;
    public static final int _eCSRegistScore              = 10009  ;
    public static final int _eCSSendBullet               = 10010  ;
    public static final int _eCSCheckBullet              = 10011  ;
    public static final int _eCSRecvBullet               = 10012  ;
    
    public static final int _eCSRecvBulletAll            = 10013  ;
    public static final int _eCSUseBullet                = 10014  ;
    public static final int _eCSGenBullet                = 10015  ;
    public static final int _eCSBuyItem                  = 10016  ;
    public static final int _eCSCheckEvent               = 10017  ;
    
    public static final int _eCSEnterEvent               = 10018  ;
    public static final int _eCSDoEvent                  = 10019  ;
    public static final int _eCSResetEvent               = 10020  ;
    public static final int _eCSCheckUpdateInfo          = 10021  ;
    public static final int _eCSUpdateGold               = 10022  ;
    
    public static final int _eCSBulletAccept             = 10023  ;
    public static final int _eCSCheckTime                = 10024  ;
    public static final int _eCSUseItem                  = 10025  ;
    public static final int _eCSSelectArms               = 10026  ;
    public static final int _eCSCheckQuest               = 10027  ;
    
    public static final int _eCSGetQuestItem             = 10028  ;
    public static final int _eCSLevelUp                  = 10029  ;
    public static final int _eCSResearchComplete         = 10030  ;
    public static final int _eCSDelUser                  = 10031  ;
    public static final int _eCSPrevRankList             = 10032  ;
    
    public static final int _eCSItemInfo                 = 10033  ;
    public static final int _eCSEventRank                = 10034  ;
    public static final int _eCSGetEventBox              = 10035  ;
    public static final int _eCSUploadSaveData           = 10036  ;
    public static final int _eCSDownloadSaveData         = 10037  ;
    
    public static final int _eCSUpdateTrophy             = 10038  ;
    public static final int _eCSClassUp                  = 10039  ;
    public static final int _eCSPlayerInfo               = 10040  ;
    public static final int _eCSUpdateWorkScore          = 10041  ;
    public static final int _eCSUpdateMissionScore       = 10042  ;
    
    public static final int _eCSMissionRank              = 10043  ;
    public static final int _eCSForceOpenMap             = 10045  ;
    public static final int _eCSWeekDayEvent             = 10046  ;
    public static final int _eCSRegistScoreNew           = 10047  ;
    public static final int _eCSRankListNew              = 10048  ;
    
    public static final int _eCSGetBlackBoxCnt           = 10049  ;
    public static final int _eCSUseBlackBox              = 10050  ;
    public static final int _eCSGetArmState              = 10051  ;
    public static final int _eCSCheckWeekDayEvent        = 10052  ;
    public static final int _eCSGetAddInfo               = 10053  ;
    
    public static final int _eCSUseHardTicket            = 10054  ;
    public static final int _eCSNewGetMissionItem        = 10055  ;
    public static final int _eCSNewGetDailyMissionItem   = 10056  ;
    public static final int _eCSNewUpdateMissionScore    = 10057  ;
    public static final int _eCSDoRoullet                = 10058  ;
    
    public static final int _eCSSelectSubArms            = 10059  ;
    public static final int _eCSNewPlayerInfo            = 10060  ;
    public static final int _eCSGuestLogin               = 10061  ;
    public static final int _eCSRegistUserFacebook       = 10062  ;
    public static final int _eCSUpdateRuby               = 10063  ;
    
    public static final int _eCSOpenMapChargeInfo        = 10064  ;
    public static final int _eCSNewForceOpenMap          = 10065  ;
    public static final int _eCSNewRecvBullet            = 10066  ;
    public static final int _eCSReqMapOpen               = 10067  ;
    public static final int _eCSReqMapOpenList           = 10068  ;
    
    public static final int _eCSAcceptMapOpen            = 10069  ;
    public static final int _eCSRepMapOpenList           = 10070  ;
    public static final int _eCSRecvMapOpen              = 10071  ;
    public static final int _eCSGetGenBulletTime         = 10072  ;
    public static final int _eCSRegistUserCHN            = 10073  ;
    
    public static final int _eCSRankListCHN              = 10074  ;
    public static final int _eCSRankListCHNBetween       = 10075  ;
    public static final int _eCSPrevRankListCHN          = 10076  ;
    public static final int _eCSRegistUserUS             = 10077  ;
    public static final int _eCSCheckOpenEvent           = 10078  ;

    public static final int _eTargetSKT                       = 101 ;
    public static final int _eTargetKT                        = 102 ;
    public static final int _eTargetLGT                       = 103 ;
    public static final int _eTargetGoogle                    = 104 ;
    
    /**
     * These two hold the same numbers as _eCSCheckNoti and _eSCCheckNoti, so a packet ID alone
     * does not tell these meanings apart.
     */
    public static final int _eReqGetChannelInfo  = 10000;
    public static final int _eRepGetChannelInfo  = 20000;

    public static final int _eBuyCheckSuccess     = 1;
    public static final int _eBuyCheckDailyOver   = 2;
    public static final int _eBuyCheckMonthlyOver = 3;

    public static final int _eEventRankTotalScore = 1000;
    public static final int _eEventRankMaxScore   = 1001;
    public static final int _eEventRankWinCount   = 1002;
    
    public static final int _eRPSuccess           = 10;
    public static final int _eRPAlready           = 11;

	
    /**
     * Thirty-two round-key ints. The constructor passes this array and mbUserKey to
     * NetSeed.SeedRoundKey, and every SEED encrypt or decrypt call in this class uses it
     * afterwards.
     */
    int [] mdwRoundKey = new int[32];	
	// 16-byte SEED user key (placeholder)
	byte[] mbUserKey = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 
						 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
	
	final int _ePacketNormal = 0;
	final int _ePacketStart  = 1;
	final int _ePacketCon    = 2;
	final int _ePacketEnd    = 3;

	Thread m_recvThread;

	/**
	 * Volatile because Close, on a caller thread, sets it to null while the receive thread reads
	 * it. Recv copies it into a local once per call.
	 */
	volatile InputStream m_inputStream = null;
	OutputStream m_outputStream = null;
	Socket m_socket = null;
	
	/**
	 * Set true after SendPacket hands a frame to Send, and set false by the receive side when a
	 * read or parse fails.
	 */
	boolean m_bComm;
	/**
	 * Starts true, so IsConnected reports false before Connect. Only Connect sets it false. Close,
	 * Recv, readPacket and run set it true on closing or failure, and the receive loop runs only
	 * while it is false.
	 */
	volatile boolean m_bClose = true;
	/**
	 * Cleared at the start of SendPacket and after each received packet is delivered. Set when a
	 * received frame cannot be parsed or the receive loop hits a fatal result.
	 */
	boolean m_bError;
	int m_iToken;
	String m_strDestIP = null;
	int    m_iDestPort = 0;

	public TPacket m_tPacket = new TPacket();
	
	Context m_mainActivity;
	NetSocketRecvListener mSocketListener;
	
	/**
	 * The 16-byte encrypted block, built once in the constructor from the number passed in. It is
	 * copied into the header of every outgoing packet.
	 */
	byte[] mEncryptPhoneNum;
	
	public NetSocket(Context act, int iPhoneNum) {
		m_mainActivity = act;
		// Order matters here: the round key must be filled before getEncryptPhoneNum encrypts with
		// mdwRoundKey on the next line.
		NetSeed.SeedRoundKey(mdwRoundKey,mbUserKey);
		mEncryptPhoneNum = getEncryptPhoneNum(iPhoneNum);
	}
	
	/**
	 * Places the int big-endian in the first four bytes of a 16-byte block that is otherwise zero,
	 * then SEED-encrypts that single block with mdwRoundKey. For example, 0x00010203 gives a plain
	 * block of 00 01 02 03 followed by twelve zero bytes.
	 */
	byte[] getEncryptPhoneNum(int iPhone) {
		byte[] buf = new byte[16];
		byte[] phone = new byte[16];	
		byte[] byteConvert = intToByte(iPhone);
		
		phone[0] = byteConvert[0];
		phone[1] = byteConvert[1];
		phone[2] = byteConvert[2];
		phone[3] = byteConvert[3];
		NetSeed.SeedEncrypt(phone, mdwRoundKey, buf);
		
		return buf;
	}
	
	/**
	 * Reverses getEncryptPhoneNum. It decrypts one 16-byte block with the same round key, then
	 * rebuilds the int from the first four plain bytes through byteToInt.
	 */
	int getDecryptPhoneNum(byte[] strPhoneNum) {
		byte[] buf = new byte[16];	
		NetSeed.SeedDecrypt(strPhoneNum, mdwRoundKey, buf);
		
		return byteToInt(buf);
	}
		
	/**
	 * Set this before Connect. run and readPacket call the listener on the receive thread with no
	 * null check.
	 */
	public void setSocketRecvListener(NetSocketRecvListener recvListener) {
		mSocketListener = recvListener;
	}
	
	/**
	 * Decoded form of one received frame. It holds the four header ints in wire order and the
	 * payload in m_buf. readPacket leaves m_buf null when the length field is zero or negative.
	 */
	public class TPacket {
		byte[] m_buf;
		
		public int m_iLen = 0;
		public int m_iValid = 0;
		public int m_iID = 0;
		public int m_iSpare = 0;
		
	}
	
	/**
	 * Reads one whole frame and returns it with the 4-byte length prefix included, or returns null
	 * when nothing usable was read. The prefix is a big-endian payload length n, and the frame is
	 * 32 header bytes plus n. So for n = 12 it allocates 44 bytes and reads 40 more after the
	 * prefix.
	 */
	byte[] Recv() {
		
		byte[] buf = null;
		byte[] tmpBuf = new byte[4];
		
		try {
			int iRet;
			// Reads the volatile field once, so a Close on another thread that sets it to null
			// cannot break this call partway through.
			InputStream inputStream = m_inputStream;
			if(inputStream == null) {
				m_bClose = true;
				return null;
			}
			// One read may return fewer than four bytes. The loop keeps reading until all four
			// have arrived or read returns -1 at end of stream.
			iRet = inputStream.read(tmpBuf, 0, 4);
			while(iRet > 0 && iRet < 4) {
				int iRead = inputStream.read(tmpBuf, iRet, 4 - iRet);
				// A negative read result is kept as it is, so both the loop and the check below
				// treat the stream as ended.
				iRet = (iRead < 0) ? iRead : iRet + iRead;
			}
			if(iRet > 0) {
				
				int iSize = 0;
				
				// Builds the prefix big-endian with each byte masked to stop sign extension: bytes
				// 00 00 01 00 give 256.
				for(int i = 0 ; i < 4 ; i++) {
					iSize = (iSize << 8) | (tmpBuf[i] & 0xFF);
				}
								
				// A prefix with its top bit set decodes as negative. Such a frame is dropped and
				// null is returned without closing. The upper bound stops iSize + 32 from
				// overflowing int.
				if(iSize >= 0 && iSize <= Integer.MAX_VALUE - 32) {
					
					buf = new byte[iSize + 32];
	
					// The prefix stays at the start of the frame because readPacket parses the
					// length again from offset 0.
					buf[0] = tmpBuf[0];
					buf[1] = tmpBuf[1];
					buf[2] = tmpBuf[2];
					buf[3] = tmpBuf[3];
															
					// Asks for the rest of the frame, iSize + 28 bytes after the prefix, though
					// this first read may return fewer.
					int iLen = inputStream.read(buf, 4, iSize + 32 - 4);
	
					// A read of -1 here means the peer closed before any body bytes arrived.
					if(iLen <= 0) {
						m_bClose = true;
						buf = null;
					} else {
						// iSize now counts every byte owed after the prefix, for example 12 + 28 =
						// 40. The loop keeps reading at the next free offset until that many have
						// arrived, and closes on end of stream.
						iSize += 28;
						while(iLen < iSize) {
							int iRead = inputStream.read(buf, 4 + iLen, iSize - iLen);
							if(iRead < 0) {
								m_bClose = true;
								buf = null;
								break;
							}
							iLen += iRead;
						}
					}
											
				}
			} else {
				 m_bClose = true;
				 buf = null;
			}
			
		} catch (SocketTimeoutException e) {
			
		}catch (IOException e) {
			// Any other I/O failure ends the connection. The receive loop sees m_bClose on its
			// next check and stops.
			m_bClose = true;
			buf = null;
			
		}
		// After a SocketTimeoutException no flag is changed, so the connection counts as open and
		// run calls Recv again.
		return buf;
	}	
	
	/**
	 * Opens a TCP connection with a 20-second connect timeout, keeps both streams, clears m_bClose
	 * and starts the receive thread on run. Any exception, such as an unknown host or a refused
	 * connection, is printed and gives false with no thread started.
	 */
	public boolean Connect(String strIP, int iPort) {	
		boolean bConnect = false;
		
		
		try {
			InetSocketAddress sockAddress;
			sockAddress = new InetSocketAddress(strIP, iPort);
			m_socket = new Socket();
			m_socket.connect(sockAddress, 20000);
		
			if(m_socket == null) {
				bConnect = false;
			} else {
				bConnect = true;
				m_bClose = false;
				m_outputStream = m_socket.getOutputStream();
				// The input stream is stored last. Close and Recv both test it for null before
				// they use it.
				m_inputStream  = m_socket.getInputStream();	
			}
		} catch (Exception e) {
			e.printStackTrace();
			bConnect = false;
		}
		
		if(bConnect) {
			// m_bClose must already be false when the thread starts, or run would leave its loop
			// at once and report a close.
			m_bClose = false;
			m_recvThread = new Thread(this);
			m_recvThread.start();
		}
		
		return bConnect;
	}

	/**
	 * Reports only the m_bClose flag. A dropped peer shows up here only after Recv, readPacket or
	 * Send has noticed it.
	 */
	public boolean IsConnected() {
		return !m_bClose;
	}
	
	/**
	 * Marks the connection closed first, so the receive loop stops after its current read. Then it
	 * shuts the input side so reads see end of stream, and closes both streams and the socket. It
	 * is called by callers, by Send on a write error and at the end of run, so it can run more
	 * than once and must stay harmless on null fields.
	 */
	public void Close() {
		m_bClose = true;
		
		if(m_socket != null) {
			try {
				// A failure to shut down input is ignored, so the closes below still run.
				m_socket.shutdownInput();
			} catch (Exception e) {
			}
		}	
		
		try {
			if(m_inputStream != null)
				m_inputStream.close();
			if(m_outputStream != null)
				m_outputStream.close();
			if(m_socket != null) 
				m_socket.close();
		} catch (Exception e) {
			// If one close throws, the closes after it are skipped, but all three fields are still
			// set to null before returning.
			m_socket = null;
			m_outputStream = null;
			m_inputStream = null;
			return;			
		} 
		m_socket = null;
		m_outputStream = null;
		m_inputStream = null;
	}

	/**
	 * Builds one frame. It writes four big-endian ints (payload length iSize, VALID_PACKET, iCode,
	 * a zero spare), then the 16-byte mEncryptPhoneNum, then the payload, and hands the frame to
	 * Send. A 12-byte payload gives a 44-byte frame. The receiver sizes its read from the first
	 * int, so iSize must equal the number of payload bytes in buf.
	 */
	public void SendPacket(int iSize, int iCode, byte[] buf) {
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(out);

		m_bError = false;
		
 		try {
			dout.writeInt(iSize);
			dout.writeInt(VALID_PACKET);
			dout.writeInt(iCode); 
			dout.writeInt(0);
			dout.write(mEncryptPhoneNum);
			// With iSize 0 the payload is skipped, so header-only requests send exactly 32 bytes.
			if(iSize != 0) {
				dout.write(buf);
			}

			// Send writes nothing when the connection is already closed, and a write error inside
			// it closes the connection.
			Send(out.toByteArray(), out.size());
			m_bComm = true;

			dout.close();
			out.close();

		} catch (IOException e) {
		}
		
	}
	
	/**
	 * Writes and flushes the first iSize bytes of buf, but only while the connection is open and
	 * has an output stream. An IOException closes the whole connection, which also stops the
	 * receive thread. Returns true only when both the write and the flush finished.
	 */
	public boolean Send(byte[] buf, int iSize) {
		
		boolean sent = false;
		if(!m_bClose && m_outputStream != null) {
			try {
				m_outputStream.write(buf, 0, iSize);
				m_outputStream.flush();
				sent = true;
			} catch (IOException e) {
				Close();
				System.out.println("send exeception!!");
			}
		}
		
		return sent;
	}
	
	/**
	 * Splits value big-endian, most significant byte first: 0x0A0B0C0D becomes {0x0A, 0x0B, 0x0C,
	 * 0x0D}.
	 */
	public byte[] intToByte(int value) {
		
	    byte[] buf = new byte[4];
	    
	    for(int i =0 ; i < 4; i++) {
	    	buf[3-i] = (byte) ((value >> 8*i) & 0xFF);
	
	    }
	    return buf;
	}
	
	/**
	 * Inverse of intToByte over the first four bytes of buf, which must hold at least four.
	 * Masking with 0xFF stops sign extension, and each byte lands in its own 8 bits, so the
	 * additions act as ORs: {0x00, 0x00, 0x01, 0x02} gives 258.
	 */
	public int byteToInt(byte[] buf) {
		int iRet = 0;
		for(int i = 0 ; i < 4 ; i++) {
			iRet += (buf[i] & 0xFF) << ((3-i)*8);
		}
		return iRet;
	}	
	
	/**
	 * Payload is the numeric id as an 8-byte long, then GoogleID's bytes, zero-padded out to 512
	 * bytes. An ASCII GoogleID gives 8 + 512 = 520 bytes. A non-numeric id throws
	 * NumberFormatException inside the try, which the catch swallows, so nothing is sent.
	 */
	public void SendReqRegistuser(String id,String GoogleID) {
				
 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.write(GoogleID.getBytes(),0,GoogleID.length());
 			
 			// Padding counts from the string's char length, so the 512-byte width holds only when
 			// each char encodes to one byte.
 			for(int i = GoogleID.length() ; i < 512 ; i++) {
 				dOut.writeByte(0);
 			}
 			
 			SendPacket(bOut.size(), _eCSRegistUser, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
 		
	}
	
	/**
	 * Sends three fixed-width, zero-filled fields of 512, 32 and 64 bytes, so the payload is 608
	 * bytes whatever the string lengths. A string longer than its field makes put throw
	 * BufferOverflowException, which is caught, so nothing is sent.
	 */
	public void SendReqRegistUserCHN(String c2dmid,String nickName,String imei) {
		
 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
 		
 		// ByteBuffer.allocate returns zero-filled buffers, and those zeros become the padding
 		// after each string.
 		ByteBuffer bufC2dmid = ByteBuffer.allocate(512);
		ByteBuffer bufNickName = ByteBuffer.allocate(32);
        ByteBuffer bufImei = ByteBuffer.allocate(64);

		((Buffer) bufC2dmid).clear();
		((Buffer) bufNickName).clear();
		((Buffer) bufImei).clear();
		
		try {
			bufC2dmid.put(c2dmid.getBytes());
			bufNickName.put(nickName.getBytes());
			bufImei.put(imei.getBytes());
		
 			// array() returns the whole backing array, including the zeros after what was put,
 			// which is what keeps each field at full width.
 			dOut.write(bufC2dmid.array());
 			dOut.write(bufNickName.array());
 			dOut.write(bufImei.array());
 			
 			SendPacket(bOut.size(), _eCSRegistUserCHN, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {
 		}
 		
	}
	
	/**
	 * Payload is the 8-byte user id. The id is parsed before the try, so a non-numeric string
	 * throws NumberFormatException to the caller instead of being swallowed as in most other
	 * senders.
	 */
	public void SendReqRankListCHN(String strUserID) {
		
 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
 		long userID = Long.parseLong(strUserID);
 		try {
 			dOut.writeLong(userID);
 			SendPacket(bOut.size(), _eCSRankListCHN, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 		} catch (Exception e) {
 		}
 	}
	
	/**
	 * Payload is the id, then the 4-byte score: 12 bytes. As in SendReqRankListCHN, parsing
	 * happens before the try, so a bad id reaches the caller.
	 */
	public void SendReqRankListCHNBetween(String strUserID, int iSocre) {
		
 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
 		long userID = Long.parseLong(strUserID);
 		try {
 			dOut.writeLong(userID);
 			dOut.writeInt(iSocre);
 			SendPacket(bOut.size(), _eCSRankListCHNBetween, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 		} catch (Exception e) {
 		}
 	}
	
	/**
	 * writeBytes keeps only the low byte of each char and adds no length or terminator. The
	 * payload length equals the string length, for example 15 bytes for a 15-digit string, and the
	 * receiver learns it only from the header.
	 */
	public void SendGuestLogin(String imei) {
				
 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeBytes(imei);
 			SendPacket(bOut.size(), _eCSGuestLogin, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 		} catch (Exception e) {

 		}
 	}
	
	/**
	 * Payload is the 8-byte id, then the 4-byte GuestID: 12 bytes.
	 */
	public void SendRegistUserFacebook(String id,int GuestID) {
				
 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
			dOut.writeLong(Long.parseLong(id));
			dOut.writeInt(GuestID);
			SendPacket(bOut.size(), _eCSRegistUserFacebook, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 		} catch (Exception e) {

 		}
 	}
	
	/**
	 * Payload is the sender's id, the count, then count ids: 8 + 4 + 8 × icount bytes, so 36 for
	 * three ids. Id must hold at least icount entries. Otherwise the index exception is caught
	 * before SendPacket runs, and nothing is sent.
	 */
	public void SendReqBuddy(int icount,long myId, long[] Id) {
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);


		try {
 			dOut.writeLong(myId);
 			dOut.writeInt(icount);
 			
 			for(int i = 0 ; i < icount ; i++) {
 				dOut.writeLong(Id[i]);
 			}
 			
 			SendPacket(bOut.size(), _eCSAddBuddy, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
		
	}
	
	/**
	 * Payload is only the id as an 8-byte long. Most single-id requests below use this layout and
	 * differ only in the code passed to SendPacket.
	 */
	public void SendReqCheckNoti(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSCheckNoti, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {
 			
 		}

	}
	
	/**
	 * Same 8-byte id payload, sent under _eCSGetUserState.
	 */
	public void SendReqGetUserState(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSGetUserState, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}

	}
	
	/**
	 * Same 8-byte id payload, sent under _eCSCheckBullet.
	 */
	public void SendReqCheckBullet(String id) {
		 		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSCheckBullet, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
	
	}
		
	/**
	 * Same 8-byte id payload, sent under _eCSRankList.
	 */
	public void SendReqRankList(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSRankList, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}

	}
	
	/**
	 * Same 8-byte id payload, but sent under _eCSPrevRankList.
	 */
	public void SendReqPreRankList(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSPrevRankList, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}

	}
	
	/**
	 * Header-only request. bOut is still empty, so SendPacket gets size 0 and writes just the 32
	 * header bytes.
	 */
	public void SendReqCheckTime() {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			SendPacket(bOut.size(), _eCSCheckTime, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}

	}
	
	/**
	 * Payload is the id, then the score: 12 bytes, giving a 44-byte frame.
	 */
	public void SendReqRegistScore(String id, int score) {
		 		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(score);
 			SendPacket(bOut.size(), _eCSRegistScore, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
	
	}
	
	/**
	 * Payload is two 8-byte ids, the sender's first: 16 bytes. Both must parse, or nothing is
	 * sent.
	 */
	public void SendReqSendBullet(String myId, String friendId) {
		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
		try {
 			dOut.writeLong(Long.parseLong(myId));
 			dOut.writeLong(Long.parseLong(friendId));
 			SendPacket(bOut.size(), _eCSSendBullet, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
	
	}
	
	/**
	 * Payload is the id, the bullet id and the item code: 8 + 4 + 4 = 16 bytes, in that order.
	 */
	public void SendReqRecvBullet(String ID, int BulletId, int itemCode) {
	
		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
		try {
 			dOut.writeLong(Long.parseLong(ID));
 			dOut.writeInt(BulletId);
 			dOut.writeInt(itemCode);
 			SendPacket(bOut.size(), _eCSRecvBullet, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
	
	}
	
	/**
	 * Same 8-byte id payload, sent under _eCSRecvBulletAll.
	 */
	public void SendReqRecvAllBullet(String ID) {
		
		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
		try {
 			dOut.writeLong(Long.parseLong(ID));
 			SendPacket(bOut.size(), _eCSRecvBulletAll, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
	
	}
	
	/**
	 * Payload is the id, then the 4-byte game type: 12 bytes.
	 */
	public void SendReqUseBullet(String ID, int iGameType) {
		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
		try {
 			dOut.writeLong(Long.parseLong(ID));
 			dOut.writeInt(iGameType);
 			SendPacket(bOut.size(), _eCSUseBullet, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
	
	}
	
	public void SendReqGenBullet(String ID) {
		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
		try {
 			dOut.writeLong(Long.parseLong(ID));
 			SendPacket(bOut.size(), _eCSGenBullet, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
	
	}
	
	/**
	 * Payload is the id, then the 4-byte recvState: 12 bytes.
	 */
	public void SendReqBulletAccept(String ID, int recvState) {
		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
		try {
 			dOut.writeLong(Long.parseLong(ID));
 			dOut.writeInt(recvState);
 			SendPacket(bOut.size(), _eCSBulletAccept, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
	
	}
	
	/**
	 * Payload is the id, then the character index: 12 bytes.
	 */
	public void SelectChar(String ID, int index) {
		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
		try {
 			dOut.writeLong(Long.parseLong(ID));
 			dOut.writeInt(index);
 			SendPacket(bOut.size(), _eCSSelectChar, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
	}
	
	/**
	 * Payload is the id, then gold, then exp: 16 bytes. Swapping the two ints would change what
	 * the server reads.
	 */
	public void UpdateGold(String ID, int gold, int exp) {
		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
		try {
 			dOut.writeLong(Long.parseLong(ID));
 			dOut.writeInt(gold);
 			dOut.writeInt(exp);
 			SendPacket(bOut.size(), _eCSUpdateGold, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {
 		}
		
	}
	
	/**
	 * Payload is the id, then the item code: 12 bytes.
	 */
	public void SendReqBuyItem(String id, int itemCode) {
			 		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(itemCode);
 			SendPacket(bOut.size(), _eCSBuyItem, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}		
	}
	
	/**
	 * Header-only request, like SendReqCheckTime, sent under _eCSGetServerInfo.
	 */
	public void SendReqAgentServerInfo() {
		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
		try {
 			SendPacket(bOut.size(), _eCSGetServerInfo, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}		
		
	}
	
	/**
	 * Payload is the id, then the item code: 12 bytes, the same layout as SendReqBuyItem under a
	 * different code.
	 */
	public void SendReqUseItem(String id, int itemCode) {
		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(itemCode);
 			SendPacket(bOut.size(), _eCSUseItem, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
	}
	
	public void SendReqSelectArms(String id,int selectArm) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(selectArm);
 			SendPacket(bOut.size(), _eCSSelectArms, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	/**
	 * Header-only request, with no user id in the payload.
	 */
	public void SendReqCheckQuest() {
		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			SendPacket(bOut.size(), _eCSCheckQuest, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}

	}
	
	/**
	 * Payload is the id, then the quest level: 12 bytes.
	 */
	public void SendReqQuestItem(String id,int questLevel) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(questLevel);
 			SendPacket(bOut.size(), _eCSGetQuestItem, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	/**
	 * Payload is the id, then the level: 12 bytes.
	 */
	public void SendReqLevelUp(String id,int Level) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(Level);
 			SendPacket(bOut.size(), _eCSLevelUp, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	/**
	 * Payload is the id, the research level and the develop time: 16 bytes.
	 */
	public void SendReqResearchComplete(String id, int iResearchLevel, int iDevelopTime) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(iResearchLevel);
 			dOut.writeInt(iDevelopTime);
 			SendPacket(bOut.size(), _eCSResearchComplete, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	/**
	 * Payload is two 8-byte ids, the sender's first: 16 bytes.
	 */
	public void SendReqInviteBuddy(String id, String buddyid) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeLong(Long.parseLong(buddyid));
 			SendPacket(bOut.size(), _eCSInviteBuddy, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	public void SendReqDelUser(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSDelUser, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	public void SendReqCheckEvent(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSCheckEvent, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	public void SendReqEnterEvent(String id, int eventID) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(eventID);
 			SendPacket(bOut.size(), _eCSEnterEvent, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}		
	}
	
	/**
	 * Payload is the id, then OpenMethod, then eventID: 16 bytes. The order on the wire follows
	 * the parameters.
	 */
	public void SendReqDoEvent(String id, int OpenMethod, int eventID) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(OpenMethod);
 			dOut.writeInt(eventID);
 			SendPacket(bOut.size(), _eCSDoEvent, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}		
	}
	
	public void SendReqReSetEvent(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSResetEvent, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	/**
	 * Payload is a single 4-byte int with no user id: 4 bytes, so a 36-byte frame.
	 */
	public void SendReqItemInfo(int MarketCode) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeInt(MarketCode);
 			SendPacket(bOut.size(), _eCSItemInfo, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	public void SendEventRank(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSEventRank, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	/**
	 * Payload is the id, then the 4-byte count: 12 bytes.
	 */
	public void SendGetEventBox(String id, int Count) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(Count);
 			SendPacket(bOut.size(), _eCSGetEventBox, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	/**
	 * Variable length: the 8-byte id, followed by the string's bytes in the platform default
	 * charset with no length field or terminator. The server can find the end only from the
	 * header's payload length.
	 */
	public void SendUpLoadSaveData(String id, String data) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.write(data.getBytes());
 			SendPacket(bOut.size(), _eCSUploadSaveData, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	public void SendDownLoadSaveData(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSDownloadSaveData, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}

	public void SendPlayerInfo(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSPlayerInfo, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	/**
	 * Payload is the id, then the trophy value: 12 bytes.
	 */
	public void SendUpdateTrophy(String id, int Trophy) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(Trophy);
 			SendPacket(bOut.size(), _eCSUpdateTrophy, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	/**
	 * Payload is the id, then the class number: 12 bytes.
	 */
	public void SendClassUp(String id, int ClassNum) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(ClassNum);
 			SendPacket(bOut.size(), _eCSClassUp, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	/**
	 * Payload is the id, then the work score: 12 bytes.
	 */
	public void SendUpdateWorkScore(String id, int UpdateWorkScore) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(UpdateWorkScore);
 			SendPacket(bOut.size(), _eCSUpdateWorkScore, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	public void SendBuddyList(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSBuddyList, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}

	/**
	 * Payload is the id, then the mission score: 12 bytes.
	 */
	public void SendUpdateMissionScore(String id, int MissionScore) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(MissionScore);
 			SendPacket(bOut.size(), _eCSUpdateMissionScore, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	public void SendMissionRank(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSMissionRank, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	/**
	 * Payload is the id, then the map number: 12 bytes.
	 */
	public void SendForceOpenMap(String id, int MapNum) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(MapNum);
 			SendPacket(bOut.size(), _eCSForceOpenMap, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	public void SendWeekDayEvent(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSWeekDayEvent, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
	
	}
	
	/**
	 * Payload is the id, the score, then the map: 16 bytes.
	 */
	public void SendRegistScoreNew(String id, int Score, int Map) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(Score);
 			dOut.writeInt(Map);
 			SendPacket(bOut.size(), _eCSRegistScoreNew, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	public void SendRankListNew(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSRankListNew, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	public void SendGetBlackBoxCnt(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSGetBlackBoxCnt, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	public void SendUseBlackBox(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSUseBlackBox, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
			
	}
	
	public void SendGetArmState(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSGetArmState, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	public void SendCheckWeekDayEvent(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSCheckWeekDayEvent, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	public void SendGetAddInfo(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSGetAddInfo, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	public void SendUseHardTicket(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSUseHardTicket, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	/**
	 * Payload is the id, then the mission level: 12 bytes.
	 */
	public void SendNewGetMissionItem(String id, int iMissionLevel) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(iMissionLevel);
 			SendPacket(bOut.size(), _eCSNewGetMissionItem, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}	
		
	}
	
	/**
	 * Same 12-byte layout as SendNewGetMissionItem, sent under the daily code.
	 */
	public void SendNewGetDailyMissionItem(String id, int iMissionLevel) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(iMissionLevel);
 			SendPacket(bOut.size(), _eCSNewGetDailyMissionItem, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}		
		
	}
	
	/**
	 * Payload is the id, then map, level, score and max level as four ints: 8 + 16 = 24 bytes, in
	 * parameter order.
	 */
	public void SendNewUpdateMissionScore(String id, int iMapID, int iLevel, int iScore, int iMaxLevel) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(iMapID);
 			dOut.writeInt(iLevel);
 			dOut.writeInt(iScore);
 			dOut.writeInt(iMaxLevel);
 			SendPacket(bOut.size(), _eCSNewUpdateMissionScore, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
		
	}
	
	/**
	 * Payload is the id, then PlusGold, then UseRuby: 16 bytes.
	 */
	public void SendDoRoullet(String id, int PlusGold, int UseRuby) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(PlusGold);
 			dOut.writeInt(UseRuby);
 			SendPacket(bOut.size(), _eCSDoRoullet, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}		
		
	}
	
	/**
	 * Payload is the id, then the selected sub-arm: 12 bytes.
	 */
	public void SendSelectSubArms(String id, int selectArm) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(selectArm);
 			SendPacket(bOut.size(), _eCSSelectSubArms, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
		
	}
	
	/**
	 * Header-only variant. It uses the same code as the two-argument SendSelectSubArms, so the
	 * server receives _eCSSelectSubArms with a zero-length payload.
	 */
	public void SendSelectSubArms() {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			SendPacket(bOut.size(), _eCSSelectSubArms, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
		
	}
	
	public void SendNewPlayerInfo(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSNewPlayerInfo, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}		
		
	}
	
	/**
	 * Payload is the id, then the ruby amount: 12 bytes.
	 */
	public void SendUpdateRuby(String id, int Ruby) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(Ruby);
 			SendPacket(bOut.size(), _eCSUpdateRuby, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
		
	}
	
	/**
	 * Payload is the id, then the market code: 12 bytes.
	 */
	public void SendOpenMapChargeInfo(String id, int iMarketCode) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(iMarketCode);
 			SendPacket(bOut.size(), _eCSOpenMapChargeInfo, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
		
	}
	
	/**
	 * Payload is the id, then the map type: 12 bytes.
	 */
	public void SendNewForceOpenMap(String id, int iMapType) {
			 		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(iMapType);
 			SendPacket(bOut.size(), _eCSNewForceOpenMap, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}		
	}
	
	/**
	 * Payload is the id, then the bullet id: 12 bytes.
	 */
	public void SendNewRecvBullet(String id, int iBulletID) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(iBulletID);
 			SendPacket(bOut.size(), _eCSNewRecvBullet, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
		
	}
	
	/**
	 * Payload is the sender's id, the buddy's id and the map id: 8 + 8 + 4 = 20 bytes. Both ids
	 * must parse, or nothing is sent.
	 */
	public void SendReqMapOpen(String id, String llBuddyID, int iMapID) {
			 		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeLong(Long.parseLong(llBuddyID));
 			dOut.writeInt(iMapID);
 			SendPacket(bOut.size(), _eCSReqMapOpen, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}		
	}
	
	public void SendReqMapOpenList(String id) {
		 		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSReqMapOpenList, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
	
	}

	/**
	 * Payload is the sender's id, the buddy's id, the index and the map id: 24 bytes.
	 */
	public void SendAcceptMapOpen(String id, String llBuddyID, int iIDX, int iMapID) {
			 		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeLong(Long.parseLong(llBuddyID));
 			dOut.writeInt(iIDX);
 			dOut.writeInt(iMapID);
 			SendPacket(bOut.size(), _eCSAcceptMapOpen, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}		
	}
	
	public void SendRepMapOpenList(String id) {
		 		
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSRepMapOpenList, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
	
	}
	
	/**
	 * Payload is the id, then the map id: 12 bytes.
	 */
	public void SendRecvMapOpen(String id, int iMapID) {
	
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);
		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.writeInt(iMapID);
 			SendPacket(bOut.size(), _eCSRecvMapOpen, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
	
	}
	
	public void SendGetGenBulletTime(String id) {

 		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSGetGenBulletTime, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}		
		
	}
	
	/**
	 * Same layout as SendReqRegistuser with a 4-byte phoneos appended, so 524 bytes for an ASCII
	 * GoogleID.
	 */
	public void SendRegistUserUS(String id, String GoogleID, int phoneos) {
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			dOut.write(GoogleID.getBytes(),0,GoogleID.length());
 			
 			for(int i = GoogleID.length() ; i < 512 ; i++) {
 				dOut.writeByte(0);
 			}
 			
 			dOut.writeInt(phoneos);
 			
 			SendPacket(bOut.size(), _eCSRegistUserUS, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
 				
	}
	
	/**
	 * Sends the 8-byte id payload under the code _eCSCheckOpenEvent.
	 */
	public void SendRubyBuyEvent(String id) {
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
 		DataOutputStream dOut = new DataOutputStream(bOut);
 		LEDataOutputStream ledOut = new LEDataOutputStream(bOut);

		try {
 			dOut.writeLong(Long.parseLong(id));
 			SendPacket(bOut.size(), _eCSCheckOpenEvent, bOut.toByteArray());
 			dOut.close();
 			bOut.close();
 			
 		} catch (Exception e) {

 		}
		
	}
	
	/**
	 * Decodes a frame returned by Recv. It reads the four big-endian header ints, reads and
	 * discards the 16-byte phone block, then reads m_iLen payload bytes and passes the TPacket to
	 * the listener. The frame was sized from the same length prefix, so those m_iLen bytes follow
	 * the 32-byte header.
	 */
	private void readPacket(byte[] buf) {
		ByteArrayInputStream in = new ByteArrayInputStream(buf,0,buf.length);
		DataInputStream din = new  DataInputStream(in);
		
		TPacket tPacket = new TPacket();

		try {
			tPacket.m_iLen   = din.readInt();
		    tPacket.m_iValid = din.readInt();
		    tPacket.m_iID    = din.readInt();
		    tPacket.m_iSpare = din.readInt();
		    
		    byte[] tmp = new byte[16]; 
		    
		    // skip the 16-byte encrypted phone number block
		    din.read(tmp);
							    
			// A zero or negative length leaves m_buf null, and the listener must allow for that.
			if(tPacket.m_iLen > 0) {
				tPacket.m_buf = new byte[tPacket.m_iLen];
				din.read(tPacket.m_buf, 0, tPacket.m_iLen);
			}
			
			// Runs synchronously on the receive thread. No further frame is read until the
			// listener returns.
			mSocketListener.onPacketRecv(tPacket);
			
			// This only drops this object's reference. A listener that keeps the TPacket must keep
			// its own reference to the payload during the callback.
			tPacket.m_buf = null;
			
			m_bError = false;
			
		} catch (IOException e) {
			// A frame too short for its header ends the connection. Setting m_bClose stops the
			// receive loop.
			e.printStackTrace();
			m_bError = true;
			m_bComm = false;
			m_bClose = true;
			return;
		}
		
		try {
			din.close();
			in.close();
		} catch (IOException e) {
			// A failure while closing these in-memory streams also marks the connection closed.
			m_bClose = true;
		}
		
	}

	/**
	 * Receive loop started by Connect. It reads and dispatches frames until m_bClose is set. Then
	 * it calls onSocketClose once and closes the socket, whatever caused the stop, including a
	 * caller's own Close.
	 */
	@Override
	public void run() {
	    	byte[] buf;

	    	while(!m_bClose) {
	    		
	    		buf = Recv();
	    		
	    		// A null frame can mean a dropped bad prefix, a timeout or a closed stream. The
	    		// 200 ms sleep avoids a tight spin, and the loop condition handles the closed case
	    		// because Recv already set m_bClose.
	    		if(buf == null) {
	    			
	    			try {
	    				Thread.sleep(200);
					} catch (Exception e) {
						// An interrupt during the sleep is treated as fatal and ends the loop.
						m_bClose = true;
		   				m_bComm = false;
						m_bError = true;
						break;
					}
	    			
	    			continue;
	    		}
	    		
				// An empty frame is treated as a broken connection, not passed to readPacket.
				if(buf.length == 0) {
					m_bClose = true;
					m_bComm = false;
					m_bError = true;
					break;

				} else {
					
					readPacket(buf);
				}
	    	}
	    	
			// The listener hears about the close first. Close then releases the socket and sets
			// the stream fields to null.
			mSocketListener.onSocketClose();
			Close();
	}

}
