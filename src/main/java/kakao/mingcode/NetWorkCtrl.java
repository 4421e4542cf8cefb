/*
 * Client side of a request and reply game protocol. Each public Send method stamps a start time,
 * arms a 60-second timeout, reuses or reopens the main NetSocket and hands it one request.
 * onPacketRecv is called back by either socket and routes the reply by packet id to one Recv
 * method. The Recv methods read big-endian fields with DataInputStream, store the results mostly
 * in static fields that other code polls, and then clear Neting. Callers poll isRun2 or
 * GetReturnCode, and RecvGetServerInfo must have filled m_ServerInfo before a Send finds the main
 * socket closed, because the reconnect takes its host and port from there.
 */
package kakao.mingcode;

import android.content.Context;

import com.km.enemysp.id.CFacebookMgr;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Both sockets made in the constructor register this object as their receive listener. Replies
 * from the main server and from the agent therefore arrive through the same onPacketRecv and
 * update the same status fields.
 */
public class NetWorkCtrl implements NetSocketRecvListener
{
	static final int ACCEPT_PERMIT = 1;
	static final int ACCEPT_REFUSE = 2;
	static final int ADDBUDDY = 2;
	static final int BULLETACCEPT = 14;
	static final int CHECKBULLET = 5;
	static final int CHECKNOTI = 3;
	static final int CHECKTIME = 7;
	static final int GENBULLET = 13;
	static final int GETUSERSTATE = 4;
	static final int RANKLIST = 6;
	static final int RECVALLBULLET = 11;
	static final int RECVBULLET = 10;
	static final int REGISTSCORE = 8;
	static final int REGISTUSER = 1;
	static final int SELECTCHAR = 15;
	static final int SENDBULLET = 9;
	static final int UPDATEGOLD = 16;
	static final int USEBULLET = 12;

	/**
	 * Values for mNetMessageIdx. A failed connect in a Send method stores NET_ERROR, and the
	 * NegativeArraySizeException path in onPacketRecv writes 0 back.
	 */
	static final int NET_NONE = 0;
	static final int NET_SUCCESS = 1;
	static final int NET_ERROR = 2;
	
	
	final int mGameID = 100;
	final int miTelCode = 0x68;		// Tel
	final int miAppVer = 0x01;		// AppVer
	int miPhoneNum = 0x499602D2;	// PhoneNum
	int miMemoID = 1;

	int miEventID = 0;
	int miUpdateID = 0;
	int miBannerVer;

	String mStrIP = "203.0.113.10";
	/**
	 * Agent host for SendAgentServerInfo, read from the enemysp.agent.host system property with
	 * the literal as fallback. The matching port comes from enemysp.agent.port in mAgentiPort.
	 */
	String mAgentStrIP = System.getProperty("enemysp.agent.host", "203.0.113.10");
	int miPort = 6819;

	/**
	 * Number of live entries in m_RankingInfo. RecvRankList and RecvRankListNew set it after
	 * boundCount and reset it to 0 when they drop the old array, so GetRankCount is the upper
	 * bound for the GetRank accessors.
	 */
	static public int m_RankCnt = 0;
	/**
	 * Row count of m_BetweenRankingInfo: the valid neighbours counted in RecvRankListCHNBetween
	 * plus one for the player's own row.
	 */
	static public int m_MyRankCnt = 0; 
	/**
	 * Row count of m_WorldRankingInfo, capped at 100 by RecvRankListCHN.
	 */
	static public int m_TopRankCnt = 0; 
	/**
	 * Row count of m_PreRankingInfo. Both RecvPreRankList and RecvPreRankListCHN write it, and
	 * each uses it to clear the previous list before parsing.
	 */
	static public int m_PreRankCnt = 0; 
	public String m_MissionRet;
	public String m_MissionItem;
	public String m_MissionCurScore;
	/**
	 * Cleared when RecvRankListCHN or RecvRankListCHNBetween starts rebuilding its list and set
	 * again when it finishes. Readers of m_WorldRankingInfo or m_BetweenRankingInfo can wait for
	 * it to turn true.
	 */
	static public boolean m_bFinshRanking = false;
	static public int m_MyRank;
	static public int m_MyTotalRank;
	/**
	 * Player's position in the top list, read by RecvRankListCHN. RecvRankListCHNBetween starts
	 * its rank numbering from this value, so the top list has to be received before the neighbour
	 * list.
	 */
	static public int m_MyRankInTop;
	static public int m_TotalPlayer;
	static public int m_TotalUser;
	static public int m_MyMap;
	static public int m_MyScore;
	static public int m_PreMyScore;
	static public int m_PreMyRank;
	public String m_WorkScore;
	static public String m_BoxCount;		
	public String m_ForceOpenMapResult;
	public int m_WeekEventCheck;
	/**
	 * Outcome of the last RecvDoEvent: 1 on success, otherwise the server's status value copied
	 * unchanged.
	 */
	public static int g_DoEventVal = 0;
	static public UpdateInfo  m_UpdateInfo;
	/**
	 * Rank rows from RecvRankList or RecvRankListNew, sized exactly m_RankCnt, or null when the
	 * received count is not positive.
	 */
	static public RankInfo[] m_RankingInfo ;
	/**
	 * Previous-period rank rows. Both RecvPreRankList variants write this array, each with its own
	 * record layout.
	 */
	static public RankInfo[] m_PreRankingInfo ;
	/**
	 * Top rows from RecvRankListCHN, at most 100, each with a nickname read from a 32-byte field.
	 */
	static public RankInfo[] m_WorldRankingInfo ;
	/**
	 * Rows built by RecvRankListCHNBetween: players above, the player's own row, then players
	 * below. Each row carries its computed rank in myRank.
	 */
	static public RankInfo[] m_BetweenRankingInfo ;
	static public NotiInfo m_Noti;
	static public UserInfo m_UserInfo; //유저 정보
	static public UserInfo m_PlayerInfo; //유저 정보(다른플레이어)
	static public int miMyRank = 0;
	static public CheckBulletInfo m_CheckBulletInfo;
	static public CheckTimeInfo m_CheckTime;
	static public UserState m_UserState;
	static public selectchar m_SelectChar;
	/**
	 * Status from RecvResearchComplete, stored as received so that codes other than 1 stay
	 * distinguishable.
	 */
	static public int m_ResearchReturnVal = 0;
	static public GetServerInfo m_ServerInfo;
	/**
	 * Filled by RecvLevelUp. m_LevelupSuccess is 1 or 0, and m_LevelupBullet is the second reply
	 * field on success or 0 otherwise. SetReturnCode clears m_LevelupSuccess.
	 */
	static public int m_LevelupBullet = 0;
	static public int m_LevelupSuccess = 0;
	static public int m_ClassUpReturn = 0;
	/**
	 * RecvGenBullet sets this to 1 when it reads status 1 and to 0 otherwise.
	 */
	static public int m_GetBulletReturn = 0;
	static public InviteBuddy m_InviteBuddy;
	/**
	 * Count returned by RecvRecvAllBullet. onPacketRecv stores it here because the handler returns
	 * the value instead of writing it.
	 */
	static public int m_bulletcount;
	static public EventInfo m_EventInfo;
	static public UserStateEvent m_UserEvent;
	static public String m_RubyCount;
	static public ItemInfo[] m_ItemInfo ;
	static public EventRank[] m_EventRank ;
	static public QuestInfo[] m_QuestInfo;
	static public int m_QuestItemResult;
	static public UseItemInfo m_UseItemInfo;
	/**
	 * Second field of the GenBullet reply as decimal text. If that read fails, the previous text
	 * stays.
	 */
	static public String m_GetBulletCount;
	/**
	 * Save data text from RecvDownLoadSaveData. m_SaveDataCheck below is 1 when a positive size
	 * arrived and 0 when the server reported none.
	 */
	static public String m_GameData;
	static public int m_SaveDataCheck = 0;
	static public TrophyInfo m_TrophyInfo;
	static public tagNewGetMItem m_tNewGetMItem;
	static public int m_GenBulletTime;
	public int m_DailyMissionItemRet;
	
	/**
	 * Bullet and gold totals from RecvNewRecvBullet.
	 */
	static public int m_iBulletCount = 0;
	static public int m_iGoldCount = 0;
	
	public int m_DoRoulletRet;
	public int m_RoulletGold;
	public int m_RoulletRuby;
	
	static public int m_HoldRubyCount;
	static public tagArmState m_tArmState;
	static public GetBullet m_GetBullet;
	static public tagAddInfo m_tAddInfo;
	static public tagRank m_tRank;
	static public tagRankInfo[] m_tRankList;
	static public tagRankNew m_tRankNew;
	static public tagRankInfoNew[] m_tRankListNew;
	static public tagUserInfoNew m_tUserInfoNew;
	
	/**
	 * Main server connection, used by every Send method except SendAgentServerInfo. It is reopened
	 * on demand from m_ServerInfo and, unless continuation is set, closed after each reply.
	 */
	NetSocket mSocket;
	/**
	 * Agent connection, used only by SendAgentServerInfo. onPacketRecv closes it after
	 * RecvGetServerInfo has set m_bRankSend.
	 */
	NetSocket mAgentSocket;

	/**
	 * Set to NET_ERROR by a failed connect and read by isRun.
	 */
	int mNetMessageIdx;
	boolean mbSend;
	boolean mbNoti;
	int		mAgentiPort = Integer.getInteger("enemysp.agent.port", 13010);
	/**
	 * Set by RecvGetServerInfo so that onPacketRecv closes the agent socket once that reply is
	 * handled. onPacketRecv then clears it.
	 */
	boolean m_bRankSend = false;
	/**
	 * True from a request actually handed to a socket until the Recv handler for a reply clears
	 * it. isRun2 runs the timeout check only while it is set.
	 */
	boolean Neting;
	
	/**
	 * 0 while fine or waiting, -1 after more than 60 seconds without a reply, -2 when the main
	 * socket could not connect, -3 when the agent socket could not connect.
	 */
	int ReturnCode = 0;
	/**
	 * Wall-clock milliseconds when the current request started. Check_Alive measures its 60-second
	 * limit from this value.
	 */
	long m_ConnectTime;
	/**
	 * Arms the timeout. Every Send method and SetReturnCode set it; onPacketRecv clears it after a
	 * handled reply, and Check_Alive clears it when it reports a timeout.
	 */
	boolean m_bCheckTime = false;
	/**
	 * When false, onPacketRecv closes the main socket after each reply, so the next Send
	 * reconnects. SetPakcetContinue(true) keeps the socket open for a run of requests.
	 */
	boolean m_bSendContinue;
	
    ArrayList<Integer> m_packetList; 
	
	/**
	 * Both sockets receive the same context and phone number. m_BuddyList is declared further down
	 * but allocated here, so RecvBuddyList can clear it on the first reply.
	 */
	public NetWorkCtrl(Context con, int phoneNum)
	{
		super();
		
		mSocket = new NetSocket(con, phoneNum);
		mSocket.setSocketRecvListener(this);
		
		mAgentSocket = new NetSocket(con, phoneNum);
		mAgentSocket.setSocketRecvListener(this);

		m_packetList = new ArrayList<Integer>();	
		m_BuddyList = new  ArrayList<Long>();
	}

	/**
	 * Takes effect at the end of the next onPacketRecv, where the flag decides whether the main
	 * socket is closed.
	 */
	public void SetPakcetContinue(boolean bContinue)
	{
		m_bSendContinue = bContinue;
	}
	
	public int GetReturnCode()
	{
		return ReturnCode;
	}

	/**
	 * Prepares for another round of polling. ReturnCode is cleared and the timeout re-armed, but
	 * m_ConnectTime is not restamped, so the 60 seconds still count from the last Send.
	 */
	public void SetReturnCode()
	{
		ReturnCode = 0;
		m_bCheckTime = true;
		m_LevelupSuccess = 0;
	}
	/**
	 * Polling entry point. While no request is in flight it returns ReturnCode directly, so a -2
	 * or -3 from a failed connect, which never sets Neting, shows at once. In flight it returns 99
	 * until Check_Alive reports -1, then drops Neting. Example: a send at t polled at t+30000
	 * gives 99; polled at t+61000 it gives -1, and later polls keep returning -1 until the next
	 * Send resets ReturnCode.
	 */
	public int isRun2()
	{
		int ReVal;
		
		if (Neting == false)
		{

			ReVal = ReturnCode;
		}
		else
		{
			// Check_Alive rewrites ReturnCode to 0 or -1 on every call.
			Check_Alive();  

			if (ReturnCode < 0)
			{
				ReVal = ReturnCode;

				Neting = false;
			}
			else
			{

				ReVal = 99;
			}
		}
		return ReVal;
	}

	/**
	 * Reports only the main socket; the agent socket's state is not consulted.
	 */
	public boolean IsConnected()
	{
		return mSocket.IsConnected();
	}
	
	/**
	 * True while mNetMessageIdx is positive, which in this class comes from NET_ERROR after a
	 * failed connect.
	 */
	public boolean isRun()
	{
		return mNetMessageIdx>0;
	}
	
	public int GetRankCount()
	{
		return m_RankCnt;
	}

	/**
	 * Index must be below m_RankCnt, and the array is null after a reply with no rows.
	 */
	public long GetRankID(int Index)
	{
		return m_RankingInfo[Index].ID;
	}
	
	public int GetRankScore(int Index)
	{
		return m_RankingInfo[Index].Score;
	}

	public int GetRankBullet(int Index)
	{
		return m_RankingInfo[Index].acceptBullet;
	}

	/**
	 * PlayMap is read only by RecvRankListNew. After RecvRankList the field keeps the value a new
	 * RankInfo starts with.
	 */
	public int GetPlayMap(int Index)
	{
		return m_RankingInfo[Index].PlayMap;
	}
	public int GetMyScore()
	{
		return m_MyScore;
	}

	public int GetMyRank()
	{
		return m_MyRank;
	}

	public int GetMyMap()
	{
		return m_MyMap;
	}

	/**
	 * Called once per reply from either socket. It wraps the first m_iLen bytes of the packet
	 * buffer in a DataInputStream and calls the one Recv method chosen by packet id. Most handlers
	 * swallow their own parse errors, so the bookkeeping after the switch normally runs whatever
	 * the handler managed to read.
	 */
	@Override
	public void onPacketRecv(NetSocket.TPacket tPacket) {
		DataInputStream din = null;

		// A packet with no buffer leaves din null. A handler that reads then gets a
		// NullPointerException from its first read.
		if (tPacket.m_buf != null){
			ByteArrayInputStream in = new ByteArrayInputStream(tPacket.m_buf, 0, tPacket.m_iLen);
			din = new DataInputStream(in);
		}
		try
		{
			// Ids without a case are ignored, but the socket and flag handling after the switch
			// still runs.
			switch(tPacket.m_iID)
			{
				case NetSocket._eSCGetServerInfo:
					RecvGetServerInfo(din);
					break;
				case NetSocket._eSCCheckNoti:
					RecvNewNotice(din);
					break;
				case NetSocket._eSCRegistUser:
					RecvRegistUser(din);
					break;
				case NetSocket._eSCGetUserState:
					RecvUserState(din);
					break;
				case NetSocket._eSCSelectChar:
					RecvSelectChar(din);
					break;	
				case NetSocket._eSCAddBuddy:
					RecvAddBuddy(din);
					break;
				case NetSocket._eSCInviteBuddy:
					RecvInviteBuddy(din);
					break;
				case NetSocket._eSCBuddyList:
					RecvBuddyList(din);
					break;	
				case NetSocket._eSCRankList:
					RecvRankList(din);
					break;
				case NetSocket._eSCRegistScore:
					RecvRegistScore(din);
					break;
				case NetSocket._eSCSendBullet:
					RecvSendBullet(din);
					break;
				case NetSocket._eSCCheckBullet:
					RecvCheckBullet(din);
					break;
				case NetSocket._eSCRecvBullet:
					RecvRecvBullet(din);
					break;
				case NetSocket._eSCRecvBulletAll:
					// The handler returns the bullet count instead of storing it, so this
					// assignment is where m_bulletcount is set.
					m_bulletcount = RecvRecvAllBullet(din); 
					break;
				case NetSocket._eSCUseBullet:
					RecvUseBullet(din);
					break;
				case NetSocket._eSCGenBullet:
					RecvGenBullet(din);
					break;
				case NetSocket._eSCBuyItem:
					RecvBuyItem(din);
					break;
				case NetSocket._eSCUpdateGold:
					RecvUpdateGold(din);
					break;
				case NetSocket._eSCBulletAccept:
					RecvBulletAccept(din);
					break;
				case NetSocket._eSCCheckTime:
					RecvCheckTime(din);
					break;		
				case NetSocket._eSCUseItem:
					RecvUseItem(din);
					break;	
				case NetSocket._eSCSelectArms:
					RecvSelectArms(din);
					break;	
				case NetSocket._eSCCheckQueset:
					RecvCheckQuest(din);
					break;	
				case NetSocket._eSCGetQuesetItem:
					RecvGetQuestItem(din);
					break;	
				case NetSocket._eSCLevelUp:
					RecvLevelUp(din);
					break;	
				case NetSocket._eSCResearchComplete:
					RecvResearchComplete(din);
					break;
				case NetSocket._eSCDelUser:
					RecvDelUser(din);
					break;
				case NetSocket._eSCPrevRankList:
					RecvPreRankList(din);
					break;
				case NetSocket._eSCItemInfo:
					RecvItemInfo(din);
					break;
				case NetSocket._eSCEventRank:
					RecvEventRank(din);
					break;
				case NetSocket._eSCCheckEvent:
					RecvCheckEvent(din);
					break;
				case NetSocket._eSCEnterEvent:
					RecvEnterEvent(din);
					break;
				case NetSocket._eSCDoEvent:
					RecvDoEvent(din);
					break;
				case NetSocket._eSCResetEvent:
					RecvResetEvent(din);
					break;
					
				case NetSocket._eSCGetEventBox:
					RecvGetEventBox(din);
					break;
				case NetSocket._eSCUploadSaveData:
					RecvUploadSaveData(din);
					break;
				case NetSocket._eSCDownloadSaveData:
					RecvDownLoadSaveData(din);
					break;
				case NetSocket._eSCUpdateTrophy:
					RecvUpdateTrophy(din);
					break;
				case NetSocket._eSCClassUP:
					RecvClassUp(din);
					break;
				case NetSocket._eSCPlayerInfo:
					RecvPlayerInfo(din);
					break;
				case NetSocket._eSCUpdateWorkScore:
					RecvUpdateWorkScore(din);
					break;	
				case NetSocket._eSCUpdateMissionScore:
					RecvUpdateMissionScore(din);
					break;		
				case NetSocket._eSCMissionRank:
					RecvMissionRank(din);
					break;
				case NetSocket._eSCForceOpenMap:
					RecvForceOpenMap(din);
					break; 
				case NetSocket._eSCWeekDayEvent:
					RecvWeekDayEvent(din);
					break; 
				case NetSocket._eSCRegistScoreNew:
					RecvRegistScoreNew(din);
					break; 
				case NetSocket._eSCRankListNew:
					RecvRankListNew(din);
					break; 	
				case NetSocket._eSCGetBlackBoxCnt:
					RecvGetBlackBoxCnt(din);
					break; 
				case NetSocket._eSCUseBlackBox:
					RecvUseBlackBox(din);
					break; 
				case NetSocket._eSCGetArmState:
					RecvGetArmState(din);
					break; 
				case NetSocket._eSCCheckWeekDayEvent:
					RecvCheckWeekDayEvent(din);
					break;  
				case NetSocket._eSCGetAddInfo:
					RecvGetAddInfo(din);
					break; 
				case NetSocket._eSCUseHardTicket:
					RecvUseHardTicket(din);
					break; 
				case NetSocket._eSCNewGetMissionItem:
					RecvNewGetMissionItem(din);
					break;
				case NetSocket._eSCNewGetDailyMissionItem:
					RecvNewGetDailyMissionItem(din);
					break;
				case NetSocket._eSCNewUpdateMissionScore:
					RecvNewUpdateMissionScore(din);
					break;
				case NetSocket._eSCDoRoullet:
					RecvDoRoullet(din);
					break;
				case NetSocket._eSCSelectSubArms:				
					RecvSelectSubArms(din);
					break;
				case NetSocket._eSCNewPlayerInfo:
					RecvNewPlayerInfo(din);
					break;	
				case NetSocket._eSCGuestLogin:
					RecvGuestLogin(din);
					break;
				case NetSocket._eSCRegistUserFacebook:
					RecvRegistUserFacebook(din);
					break;	
				case NetSocket._eSCUpdateRuby:
					RecvUpdateRuby(din);
					break;	
				case NetSocket._eSCOpenMapChargeInfo:
					RecvOpenMapChargeInfo(din);
					break;		
				case NetSocket._eSCNewForceOpenMap:
					RecvNewForceOpenMap(din);
					break;	
				case NetSocket._eSCNewRecvBullet:
					RecvNewRecvBullet(din);
					break;	
				case NetSocket._eSCReqMapOpen:
					RecvReqMapOpen(din);
					break;	
				case NetSocket._eSCReqMapOpenList:
					RecvReqMapOpenList(din);
					break;	
				case NetSocket._eSCAcceptMapOpen:
					RecvAcceptMapOpen(din);
					break;	
				case NetSocket._eSCRepMapOpenList:
					RecvRepMapOpenList(din);
					break;	
				case NetSocket._eSCRecvMapOpen:
					RecvRecvMapOpen(din);
					break;	
				case NetSocket._eSCGetGenBulletTime:
					RecvGetGenBulletTime(din);
					break;		
				case NetSocket._eSCRegistUserCHN:
					RecvRegistUserCHN(din);
					break;
					
				case NetSocket._eSCRankListCHN:
					RecvRankListCHN(din);
					break;
				case NetSocket._eSCRankListCHNBetween:
					RecvRankListCHNBetween(din);
					break;	
				case NetSocket._eSCPrevRankListCHN:
					RecvPreRankListCHN(din);
					break;	
				case NetSocket._eSCRegistUserUS:
					RecvRegistUserUS(din);
					break;	
				case NetSocket._eSCCheckOpenEvent:
					RecvRubyBuyEvent(din);
					break;	
			}
		}
        catch (NegativeArraySizeException e) {
        	                
        	// Only this exception type is caught here. It resets the message state and closes the
        	// main socket, and the common steps below then run as well.
        	mNetMessageIdx = 0;
        	e.printStackTrace();
        	mbSend = false;
        	mSocket.Close();
        }
		// After the handler, the send flag is cleared and the main socket is closed unless
		// SetPakcetContinue(true) asked to keep it.
		mbSend = false;
		if( !m_bSendContinue )
		{
			mSocket.Close();
		}
		
		// Set only by RecvGetServerInfo, so the agent socket is closed right after the server-info
		// reply and stays open for other replies.
		if(m_bRankSend)
		{
			mAgentSocket.Close();
			m_bRankSend = false;
		}
		// Disarming the timeout here keeps Check_Alive from reporting -1 for a request that has
		// already been answered.
		m_bCheckTime = false;
	}

	@Override
	public void onSocketClose() {
	}
	public void InsertPacket(int type)
	{
		m_packetList.add(type);
	}
	
	/**
	 * Reports a timeout once. Example: m_ConnectTime 1000, now 61500, armed: 60500 > 60000, so
	 * ReturnCode becomes -1 and the check is disarmed; a later call then writes 0. At exactly
	 * 60000 ms elapsed it still writes 0.
	 */
	public void Check_Alive()
	{
		if (m_bCheckTime && (timeGetTime() - m_ConnectTime > 60000))		// 1분내에 응답이 없으면 서버접속을 제대로 하지 못했다.
		{
			ReturnCode = -1;
			m_bCheckTime = false;
		}
		else
			ReturnCode = 0;
	}
	/**
	 * Wall-clock time in milliseconds. Check_Alive compares two readings of it, so changing the
	 * device clock shifts the timeout.
	 */
	long timeGetTime() {
		return System.currentTimeMillis();
	}
	
	/**
	 * Registers KakaoCtrl's MyId together with a fixed web id string. Like the other Send methods
	 * it only sends and never waits; the reply reaches RecvRegistUser through onPacketRecv.
	 */
	public void SendRegistUser()
	{
		String strGameWebID = "aaa";
		
		if(strGameWebID == null)
			strGameWebID = "aaa";
		
		// Shared opening of the Send methods: stamp the start, clear ReturnCode and arm the
		// timeout before any I/O. A connect that takes a long time therefore counts against the 60
		// seconds.
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		// An open main socket is reused. Otherwise the socket is reconnected to the host and port
		// in m_ServerInfo, which has to be non-null at that point.
		if (mSocket.IsConnected())
		{

			mSocket.SendReqRegistuser(KakaoCtrl.GetInstance().MyId, strGameWebID);
			// Neting is set only after the request is handed to the socket, so isRun2 starts
			// watching only for requests actually sent.
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqRegistuser(KakaoCtrl.GetInstance().MyId, strGameWebID);
				Neting = true;
			}
			else
			{
				// No request goes out. NET_ERROR and -2 are what the caller sees through isRun and
				// GetReturnCode.
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	/**
	 * Uploads one page of up to 200 ids from KakaoCtrl's m_NewBuddyList, selected by
	 * m_NewBuddyCurPage, and then advances the page. Repeated calls walk through the list page by
	 * page.
	 */
	public void SendAddBuddy()
	{//=> 버디 리스트로 보낸다.
		
		int totalPage = KakaoCtrl.GetInstance().m_NewBuddyList.size();
		int startPt = KakaoCtrl.GetInstance().m_NewBuddyCurPage * 200;
		int endPt = startPt + 200; 
		
		// On the last page the end is cut back using the remainder. Example: with 450 ids, page 2
		// gives start 400 and end 600 > 450, so end = 450 % 200 + 400 = 450 and 50 ids go out.
		// With exactly 400 ids, page 2 gives end 400 and an empty page.
		if(endPt > totalPage)
		{
			endPt = (totalPage % 200) + startPt; 
		}
		
		int listcnt = endPt - startPt;
		long tmpFrind[] = new long[listcnt]; 

		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		for(int i=0;i<listcnt;i++)
		{
			// Ids are copied into a plain long array because the socket call takes a count plus an
			// array.
			tmpFrind[i] = KakaoCtrl.GetInstance().m_NewBuddyList.get(startPt + i);
		}
		
		if (mSocket.IsConnected())
		{
			// MyId must parse as a long, otherwise Long.parseLong throws NumberFormatException
			// before anything is sent.
			mSocket.SendReqBuddy(listcnt, Long.parseLong(KakaoCtrl.GetInstance().MyId), tmpFrind);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqBuddy(listcnt, Long.parseLong(KakaoCtrl.GetInstance().MyId), tmpFrind);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
		
		// The page counter moves on whether or not the send happened.
		KakaoCtrl.GetInstance().m_NewBuddyCurPage++;
	}
	/**
	 * Sends the score for MyId. RecvRegistScore only distinguishes status 1 from anything else.
	 */
	public void SendRegistScore( int score)
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendReqRegistScore(KakaoCtrl.GetInstance().MyId, score);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqRegistScore(KakaoCtrl.GetInstance().MyId, score);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Requests the rank list for MyId; RecvRankList parses the reply into m_RankingInfo and
	 * m_RankCnt.
	 */
	public void SendRankList()
	{	
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{										
			mSocket.SendReqRankList(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqRankList(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Requests the previous-period list; RecvPreRankList fills m_PreRankingInfo plus the overall
	 * rank and player total.
	 */
	public void SendPreRankList()
	{	
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{										
			mSocket.SendReqPreRankList(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqPreRankList(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	/**
	 * Requests the notice record; RecvNewNotice replaces m_Noti with version, event, message and
	 * date fields.
	 */
	public void SendCheckNoti()
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqCheckNoti(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqCheckNoti(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	/**
	 * Requests the full user record; RecvUserState replaces m_UserInfo with 35 fields.
	 */
	public void SendGetUserState()
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqGetUserState(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqGetUserState(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	/**
	 * Requests pending bullets; RecvCheckBullet replaces m_CheckBulletInfo with a dated list.
	 */
	public void SendCheckBullet()
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqCheckBullet(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqCheckBullet(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * Sends no user id. RecvCheckTime stores the server clock in m_CheckTime.
	 */
	public void SendCheckTime()
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{			
			mSocket.SendReqCheckTime();
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqCheckTime();
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * FriendId is passed as the string it arrives as. RecvSendBullet returns the raw status rather
	 * than a boolean.
	 */
	public void SendBullet(String FriendId)
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqSendBullet(KakaoCtrl.GetInstance().MyId, FriendId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{			
				mSocket.SendReqSendBullet(KakaoCtrl.GetInstance().MyId, FriendId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * Claims one bullet by id with an item code. RecvRecvBullet then replaces m_UserState with the
	 * updated counts.
	 */
	public void SendRecvBullet(int bulletID, int itemCode)
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqRecvBullet(KakaoCtrl.GetInstance().MyId, bulletID, itemCode);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				
				mSocket.SendReqRecvBullet(KakaoCtrl.GetInstance().MyId, bulletID, itemCode);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	/**
	 * Claims all pending bullets at once. The reply gives a count for m_bulletcount and fresh
	 * counts in m_UserState.
	 */
	public void SendRecvAllBullet()
	{	
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqRecvAllBullet(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
			
				mSocket.SendReqRecvAllBullet(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * Spends a bullet for the given game type; RecvUseBullet checks for status 1 only.
	 */
	public void SendUseBullet(int iGameType)
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqUseBullet(KakaoCtrl.GetInstance().MyId, iGameType);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				
				mSocket.SendReqUseBullet(KakaoCtrl.GetInstance().MyId, iGameType);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * Asks for generated bullets; RecvGenBullet sets m_GetBulletReturn and m_GetBulletCount.
	 */
	public void SendGenBullet()
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
		
			mSocket.SendReqGenBullet(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{				
				mSocket.SendReqGenBullet(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * Sends the accept state for MyId unchanged; RecvBulletAccept checks for status 1 only.
	 */
	public void SendBulletAccept(int state)
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqBulletAccept(KakaoCtrl.GetInstance().MyId, state);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				
				mSocket.SendReqBulletAccept(KakaoCtrl.GetInstance().MyId, state);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * RecvSelectChar fills m_SelectChar with the chosen character and four arm and four clip
	 * levels.
	 */
	public void SendSelectCharacter(int idx)
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SelectChar(KakaoCtrl.GetInstance().MyId, idx);
			Neting = true; 
		} 
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SelectChar(KakaoCtrl.GetInstance().MyId, idx);
				Neting = true; 
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * Sends gold and exp deltas. RecvUpdateGold stores the values returned by the server in
	 * m_UpdateInfo.
	 */
	public void SendUpdateGold(int gold, int exp)
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.UpdateGold(KakaoCtrl.GetInstance().MyId, gold, exp);  
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				
				mSocket.UpdateGold(KakaoCtrl.GetInstance().MyId, gold, exp);  
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}


	/**
	 * RecvBuyItem replaces m_UserInfo with the state after the purchase.
	 */
	public void SendBuyItem(int itemCode )
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqBuyItem(KakaoCtrl.GetInstance().MyId, itemCode);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqBuyItem(KakaoCtrl.GetInstance().MyId,  itemCode);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	/**
	 * Unlike the other Send methods, it connects the agent socket on every call without checking
	 * IsConnected first, using the host and port from system properties. A failed connect gives -3
	 * instead of -2.
	 */
	public void SendAgentServerInfo()
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;
		if (mAgentSocket.Connect(mAgentStrIP, mAgentiPort))
		{
			 mAgentSocket.SendReqAgentServerInfo();
			 Neting = true;
		}
		else
		{
			mNetMessageIdx = NET_ERROR;
			ReturnCode = -3;
		}
		}

	/**
	 * RecvUseItem replaces m_UseItemInfo with the status and four item counts.
	 */
	public void SendUseItem(int itemCode) {
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqUseItem(KakaoCtrl.GetInstance().MyId, itemCode);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				
				mSocket.SendReqUseItem(KakaoCtrl.GetInstance().MyId, itemCode);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Selects the main arm; RecvSelectArms checks for status 1 only.
	 */
	public void SendSelectArms(int arms) { 
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqSelectArms(KakaoCtrl.GetInstance().MyId, arms);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				
				mSocket.SendReqSelectArms(KakaoCtrl.GetInstance().MyId, arms);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Sends no user id. RecvCheckQuest rebuilds ten QuestInfo slots from the reply.
	 */
	public void SendCheckQuest()
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqCheckQuest();
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{			
				mSocket.SendReqCheckQuest();
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}

	}
	
	/**
	 * RecvGetQuestItem sets m_QuestItemResult and rebuilds m_UserInfo.
	 */
	public void SendGetQuestItem(int questLevel)
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqQuestItem(KakaoCtrl.GetInstance().MyId, questLevel); 
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
			 
				mSocket.SendReqQuestItem(KakaoCtrl.GetInstance().MyId, questLevel);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}

	}
	/**
	 * RecvLevelUp reports the outcome through m_LevelupSuccess and m_LevelupBullet.
	 */
	public void SendlevelUp(int level) {
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqLevelUp(KakaoCtrl.GetInstance().MyId, level);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
			 
				mSocket.SendReqLevelUp(KakaoCtrl.GetInstance().MyId, level);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * Sends the research level and its develop time; RecvResearchComplete keeps the raw status in
	 * m_ResearchReturnVal.
	 */
	public void SendResearchComplete(int researchLevel, int DevelopTime) {
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqResearchComplete(KakaoCtrl.GetInstance().MyId, researchLevel, DevelopTime);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{	 
				mSocket.SendReqResearchComplete(KakaoCtrl.GetInstance().MyId, researchLevel, DevelopTime);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * RecvInviteBuddy replaces m_InviteBuddy with the reward counts and invite total.
	 */
	public void SendInviteBuddy(String BuddyId){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqInviteBuddy(KakaoCtrl.GetInstance().MyId, BuddyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{	 
				mSocket.SendReqInviteBuddy(KakaoCtrl.GetInstance().MyId, BuddyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * RecvDelUser returns true only for status 1.
	 */
	public void SendDeleteUser(){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqDelUser(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{	 
				mSocket.SendReqDelUser(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * Returns true unless a status other than 1 was read. If the status itself cannot be read, the
	 * check inside the try is skipped and the result stays true.
	 */
	boolean RecvRegistUser(DataInputStream din){
		boolean result = true;
		int State = 0;
		
		try {
			State = din.readInt();

			if(State != 1)	// 등록성공 실패
			{
				result = false;
			}
		} 
		
		catch (Exception e) {
		}
		
		Neting = false;
		return result;
	}
	
	/**
	 * Same single-status parse as RecvRegistUser. onPacketRecv ignores the return value, so
	 * clearing Neting is the effect other code can see.
	 */
	boolean RecvAddBuddy(DataInputStream din)
	{
		boolean result = true;
		int State = 0;
		
		try {
			State = din.readInt();
			
			if(State != 1)
			{
				result = false;
			}
		} 
		
		catch (Exception e) {
		}
		
		Neting = false;
		return result;
	}
	
	/**
	 * Single-status parse. An unreadable status leaves the result true.
	 */
	boolean RecvRegistScore(DataInputStream din)
	{
		boolean result = true;
		int State = 0;

		try {
			State = din.readInt();
			
			if(State != 1)
			{
				result = false;
			}
		} 
		catch (Exception e) {
		}
		Neting = false;
		return result;
	}

	/**
	 * Drops the old list first, so m_RankingInfo is null and m_RankCnt is 0 until new rows parse.
	 * The reply is my score, my rank and a count, followed by that many records of a long id and
	 * three ints.
	 */
	boolean RecvRankList(DataInputStream din)
	{
		boolean result = true;

		int i;
		if(m_RankingInfo != null)
		{
			for(i = 0; i < m_RankCnt; i++)
			{
				if( m_RankingInfo[i] != null )
				{
					m_RankingInfo[i] = null;
				}
			}
			m_RankingInfo = null;
			m_RankCnt = 0;
		}
		try {
			m_MyScore = din.readInt();
			m_MyRank = din.readInt();
			// 20 bytes per record: an 8-byte id plus three 4-byte ints. Example: 100 bytes left
			// after the header caps a count of 30 at 5. A negative count passes through unchanged
			// and only skips the allocation.
			m_RankCnt = boundCount(din, din.readInt(), 20);
			
			if(m_RankCnt > 0)
			{
				m_RankingInfo = new RankInfo[m_RankCnt];
				
				for(i = 0; i < m_RankCnt; i++)
				{
					m_RankingInfo[i]= new RankInfo();
					m_RankingInfo[i].ID = din.readLong();
					m_RankingInfo[i].Score = din.readInt();
					m_RankingInfo[i].acceptBullet = din.readInt();
					m_RankingInfo[i].UserLevel = din.readInt();
				}
			}
		} 
		
		catch (Exception e) {
		}
		
		Neting = false;
		return result;
	}
	/**
	 * Layout differs from RecvPreRankList. After score, rank and count comes one ignored int, and
	 * each record is a long id, score, level, character id and a 32-byte name; acceptBullet is not
	 * read.
	 */
	boolean RecvPreRankListCHN(DataInputStream din)
	{
		boolean result = true;

		int i;
		if(m_PreRankingInfo != null)
		{
			for(i = 0; i < m_PreRankCnt; i++)
			{
				if( m_PreRankingInfo[i] != null )
				{
					m_PreRankingInfo[i] = null;
				}
			}
			m_PreRankingInfo = null;
			m_PreRankCnt = 0;
		}
		try {
			m_PreMyScore = din.readInt();
			m_PreMyRank = din.readInt();
			m_PreRankCnt = din.readInt();
			din.readInt();
			// 52 = 8 + 4 + 4 + 4 + 32 bytes per record. The limit is taken after the ignored int
			// has been consumed.
			m_PreRankCnt = boundCount(din, m_PreRankCnt, 52);
			
			if(m_PreRankCnt > 0)
			{
				m_PreRankingInfo = new RankInfo[m_PreRankCnt];
				
				for(i = 0; i < m_PreRankCnt; i++)
				{
					m_PreRankingInfo[i]= new RankInfo();
					m_PreRankingInfo[i].ID = din.readLong();
					m_PreRankingInfo[i].Score = din.readInt();
					m_PreRankingInfo[i].UserLevel = din.readInt();
					m_PreRankingInfo[i].characterID = din.readInt();
					m_PreRankingInfo[i].nickName = MakeString(din, 32);
				}
			}
		} 
		catch (Exception e) { }
		
		Neting = false;
		return result;
	}
	
	// 랭킹 전보기 
	boolean RecvPreRankList(DataInputStream din)
	{
		// Previous-period list in the 20-byte layout of RecvRankList, followed by two trailing
		// ints for the player's overall rank and the player total.
		boolean result = true;

		int i;
		if(m_PreRankingInfo != null)
		{
			for(i = 0; i < m_PreRankCnt; i++)
			{
				if( m_PreRankingInfo[i] != null )
				{
					m_PreRankingInfo[i] = null;
				}
			}
			m_PreRankingInfo = null;
			m_PreRankCnt = 0;
		}
		try {
			m_PreMyScore = din.readInt();
			m_PreMyRank = din.readInt();
			// The byte budget includes the two trailing ints, so the limit is an upper bound.
			// Example: three records plus the trailer leave 68 bytes, and 68 / 20 = 3.
			m_PreRankCnt = boundCount(din, din.readInt(), 20);
			
			if(m_PreRankCnt > 0)
			{
				m_PreRankingInfo = new RankInfo[m_PreRankCnt];
				
				for(i = 0; i < m_PreRankCnt; i++)
				{
					m_PreRankingInfo[i]= new RankInfo();
					m_PreRankingInfo[i].ID = din.readLong();
					m_PreRankingInfo[i].Score = din.readInt();
					m_PreRankingInfo[i].acceptBullet = din.readInt();
					m_PreRankingInfo[i].UserLevel = din.readInt();
				}
			}

			// Read only after all records, so a short packet that fails inside the loop leaves
			// these two at their previous values.
			m_MyTotalRank = din.readInt();
			m_TotalPlayer = din.readInt();
			
		} 
		
		catch (Exception e) 
		{
		}
		
		Neting = false;
		
		return result;
	}

	/**
	 * Fixed layout: four ints, a 256-byte URL field, a 512-byte message field, six date ints, then
	 * four map and mission ints. The old m_Noti is freed before parsing, so a failure midway
	 * leaves a partly filled new object.
	 */
	boolean RecvNewNotice(DataInputStream din)
	{
		boolean result = true;
		
		try {
			
			if(m_Noti != null)
			{
				m_Noti.Free();
				m_Noti = null;
			}

			m_Noti = new NotiInfo();
			m_Noti.Ver = din.readInt();
			m_Noti.MajorVer = din.readInt();
			m_Noti.EventID = din.readInt();
			m_Noti.miNotiMsgOn = din.readInt();
			m_Noti.WebUrl = MakeString(din, 256);
			m_Noti.NotiMsg = MakeString(din, 512);
			m_Noti.CurTime.Year = din.readInt();
			m_Noti.CurTime.Month = din.readInt();
			m_Noti.CurTime.Day = din.readInt();
			m_Noti.CurTime.Hour = din.readInt();
			m_Noti.CurTime.Min = din.readInt();
			m_Noti.CurTime.Sec = din.readInt();
			m_Noti.miPreMap = din.readInt();
			m_Noti.miCurMap = din.readInt();
			m_Noti.miPreMission = din.readInt();
			m_Noti.miCurMission = din.readInt();
		} 
		
		catch (Exception e){

		}
			
		Neting = false;
		return result;
	}
		
	/**
	 * Thirty-five ints in fixed order. RecvPlayerInfo reads the same sequence into m_PlayerInfo,
	 * so a layout change has to be made in both. A new UserInfo replaces the old one before
	 * reading, so fields after a failed read keep the new object's defaults.
	 */
	boolean RecvUserState(DataInputStream din)
	{
		boolean result = true;
		
		try {
			if(m_UserInfo != null)
			{
				m_UserInfo.Free();
				m_UserInfo = null;
			}
			
			m_UserInfo = new UserInfo();
			m_UserInfo.mbRubyRecv = din.readInt();	
			m_UserInfo.miRubyCount = din.readInt();
			m_UserInfo.miGold = din.readInt();
			m_UserInfo.miBulletCount = din.readInt();
			m_UserInfo.miLevel = din.readInt();
			m_UserInfo.miUserExp = din.readInt();
			m_UserInfo.miCurCharacter =  din.readInt();
			
			m_UserInfo.mbHasCharacter[0] = din.readInt();
			m_UserInfo.mbHasCharacter[1] = din.readInt();
			m_UserInfo.mbHasCharacter[2] = din.readInt();
			m_UserInfo.mbHasCharacter[3] = din.readInt();
			
			m_UserInfo.miDefenseLevel = din.readInt();
			m_UserInfo.miBoomLevel = din.readInt();
			m_UserInfo.miResearchLevel = din.readInt();
			m_UserInfo.miLifeCount = din.readInt();
			m_UserInfo.miMedicCount = din.readInt();
			m_UserInfo.miSteamCount = din.readInt();
			m_UserInfo.miHeadCount = din.readInt();
			m_UserInfo.miCurArm = din.readInt();
			m_UserInfo.miHasArm2 = din.readInt();
			m_UserInfo.miHasArm3 = din.readInt();
			m_UserInfo.miHasArm4 = din.readInt();
			m_UserInfo.miArm1Level = din.readInt();
			m_UserInfo.miArm2Level = din.readInt();
			m_UserInfo.miArm3Level = din.readInt();
			m_UserInfo.miArm4Level = din.readInt();
			m_UserInfo.miArm1ClipLevel = din.readInt();
			m_UserInfo.miArm2ClipLevel = din.readInt();
			m_UserInfo.miArm3ClipLevel = din.readInt();
			m_UserInfo.miArm4ClipLevel = din.readInt();
			m_UserInfo.miUserClass = din.readInt();
			m_UserInfo.miGoldTrophy = din.readInt();
			m_UserInfo.miSilverTrophy = din.readInt();
			m_UserInfo.miBronzeTrophy = din.readInt();
			m_UserInfo.miUserWork = din.readInt();		
		}
		catch (Exception e) {
		}
		
		Neting = false;
		return result;
	}
	
	/**
	 * Status first, then one ignored int in the slot where RecvUserState reads mbRubyRecv, then
	 * the same fields up to the arm clip levels. Class, trophies and work are not in this reply
	 * and keep the new UserInfo's defaults.
	 */
	boolean RecvBuyItem(DataInputStream din)
	{
		boolean result = true;
		int State = 0;
		
		try {
			if(m_UserInfo != null)
			{
				m_UserInfo.Free();
				m_UserInfo = null;
			}
			
			m_UserInfo = new UserInfo();
			
			State = din.readInt();
			if(State != 1)
			{
				result = false;
			}
			din.readInt();
			
			m_UserInfo.miRubyCount = din.readInt();
			m_UserInfo.miGold = din.readInt();
			m_UserInfo.miBulletCount = din.readInt();
			m_UserInfo.miLevel = din.readInt();
			m_UserInfo.miUserExp = din.readInt();
			m_UserInfo.miCurCharacter =  din.readInt();
			
			m_UserInfo.mbHasCharacter[0] = din.readInt();
			m_UserInfo.mbHasCharacter[1] = din.readInt();
			m_UserInfo.mbHasCharacter[2] = din.readInt();
			m_UserInfo.mbHasCharacter[3] = din.readInt();
			
			m_UserInfo.miDefenseLevel = din.readInt();
			m_UserInfo.miBoomLevel = din.readInt();
			m_UserInfo.miResearchLevel = din.readInt();
			m_UserInfo.miLifeCount = din.readInt();
			m_UserInfo.miMedicCount = din.readInt();
			m_UserInfo.miSteamCount = din.readInt();
			m_UserInfo.miHeadCount = din.readInt();
			m_UserInfo.miCurArm = din.readInt();
			m_UserInfo.miHasArm2 = din.readInt();
			m_UserInfo.miHasArm3 = din.readInt();
			m_UserInfo.miHasArm4 = din.readInt();
			m_UserInfo.miArm1Level = din.readInt();
			m_UserInfo.miArm2Level = din.readInt();
			m_UserInfo.miArm3Level = din.readInt();
			m_UserInfo.miArm4Level = din.readInt();
			m_UserInfo.miArm1ClipLevel = din.readInt();
			m_UserInfo.miArm2ClipLevel = din.readInt();
			m_UserInfo.miArm3ClipLevel = din.readInt();
			m_UserInfo.miArm4ClipLevel = din.readInt();
		}
		catch (Exception e) {
		}
		
		Neting = false;
		return result;
	}
	
	/**
	 * Count, then six date ints, then for each bullet an int id, a long sender and three ints for
	 * hour, item code and item count.
	 */
	boolean RecvCheckBullet(DataInputStream din)
	{
		boolean result = true;
		if( m_CheckBulletInfo != null )
		{
			m_CheckBulletInfo.Free();
			m_CheckBulletInfo = null;
		}
		m_CheckBulletInfo = new CheckBulletInfo();
		try {
			// 24 bytes per bullet (4 + 8 + 4 + 4 + 4). The budget still contains the 24-byte date
			// block read next, so the limit counts that block as one more possible record.
			m_CheckBulletInfo.Count = boundCount(din, din.readInt(), 24);
			m_CheckBulletInfo.AllocBulletInfo(m_CheckBulletInfo.Count);
			
			m_CheckBulletInfo.bulletTime.Year = din.readInt();
			m_CheckBulletInfo.bulletTime.Month = din.readInt();
			m_CheckBulletInfo.bulletTime.Day = din.readInt();
			m_CheckBulletInfo.bulletTime.Hour = din.readInt();
			m_CheckBulletInfo.bulletTime.Min = din.readInt();
			m_CheckBulletInfo.bulletTime.Sec = din.readInt();
			
			for(int i = 0; i < m_CheckBulletInfo.Count; i++)
			{
				m_CheckBulletInfo.Info[i].BulletId = din.readInt();
				m_CheckBulletInfo.Info[i].SenderId = din.readLong();
				m_CheckBulletInfo.Info[i].Hour = din.readInt();
				m_CheckBulletInfo.Info[i].ItemCode = din.readInt();
				m_CheckBulletInfo.Info[i].ItemCnt = din.readInt();
			}
		} catch (Exception e) {
		}
		Neting = false;
		return result;
	}
	
	/**
	 * An 8-byte millisecond value followed by six date ints; the old m_CheckTime is freed first.
	 */
	boolean RecvCheckTime(DataInputStream din)
	{
		boolean result = true;
		if( m_CheckTime != null )
		{
			m_CheckTime.free();
			m_CheckTime = null;
		}
		m_CheckTime = new CheckTimeInfo();

		try {
			m_CheckTime.milliSec = din.readLong();
			
			m_CheckTime.curTime.Year  = din.readInt();
			m_CheckTime.curTime.Month = din.readInt();
			m_CheckTime.curTime.Day = din.readInt();
			m_CheckTime.curTime.Hour  = din.readInt();
			m_CheckTime.curTime.Min = din.readInt();
			m_CheckTime.curTime.Sec  = din.readInt();
			
		} catch (Exception e) {
		}
		Neting = false;
		return result;
	}
	
	/**
	 * Returns the status itself, or 0 when it cannot be read; onPacketRecv does not use the value.
	 */
	int RecvSendBullet(DataInputStream din)
	{
		int	State = 0;
		
		try {
			State = din.readInt();
		}
		catch (Exception e) {
		}
		Neting = false;
		return State;
	}
	
	/**
	 * m_UserState is replaced and all seven counts are read even when the status is not 1. Only
	 * the return value reflects the status.
	 */
	boolean RecvRecvBullet(DataInputStream din)
	{
		boolean result = false;
		int State = 0;

		if( m_UserState != null )
		{
			m_UserState = null;
		}

		m_UserState = new UserState();
		
		try {
			State = din.readInt();
			
			if(State == 1)
			{
				result = true;
			}		
			m_UserState.miRubyCount = din.readInt();
			m_UserState.miGold = din.readInt();
			
			m_UserState.miBulletCount = din.readInt();
			m_UserState.miHeadCount = din.readInt();
			m_UserState.miMedicCount = din.readInt();
			m_UserState.miLifeCount = din.readInt();
			m_UserState.miSteamCount = din.readInt();
		}
		catch (Exception e) {
		}
		Neting = false;
		return result;
	}
	/**
	 * Count first, then the same seven counts as RecvRecvBullet. If the count cannot be read,
	 * m_UserState keeps its previous object and 0 is returned.
	 */
	int RecvRecvAllBullet(DataInputStream din)
	{
		int bulletCnt = 0;
	
		try {
			
			bulletCnt = din.readInt();
			
			if( m_UserState != null )
			{
				m_UserState = null;
			}

			m_UserState = new UserState();

			m_UserState.miRubyCount = din.readInt();
			m_UserState.miGold = din.readInt();
			
			m_UserState.miBulletCount = din.readInt();
			m_UserState.miHeadCount = din.readInt();
			m_UserState.miMedicCount = din.readInt();
			m_UserState.miLifeCount = din.readInt();
			m_UserState.miSteamCount = din.readInt();
		}
		catch (Exception e) {
		}
		Neting = false;
		return bulletCnt;
	}

	/**
	 * The status is read inside the try but tested outside it, so an unreadable status stays 0 and
	 * gives false. RecvRegistUser treats the same case the other way.
	 */
	boolean RecvUseBullet(DataInputStream din)
	{
		boolean result = true;
		int State = 0;
	
		try {
			State = din.readInt();
		}
		catch (Exception e) {
		}

		if(State != 1)
		{
			result = false;
		}
		Neting = false;
		return result;
	}
	
	/**
	 * m_GetBulletReturn is first set to 1 and dropped to 0 for any status other than 1, including
	 * an unreadable one.
	 */
	boolean RecvGenBullet(DataInputStream din)
	{
		boolean result = true;
		int State = 0;
		
		try {
			State = din.readInt();
			m_GetBulletCount = "" + din.readInt();
		}
		catch (Exception e) {
		}

		m_GetBulletReturn = 1;

		if(State != 1)
		{
			m_GetBulletReturn = 0;
			result = false;
		}
		Neting = false;
		return result;
	}
	
	boolean RecvBulletAccept(DataInputStream din)
	{
		boolean result = true;
		int State = 0;
		
		try {
			State = din.readInt();
		}
		catch (Exception e) {
		}

		if(State != 1)
		{
			result = false;
		}
		Neting = false;
		return result;
	}
	
	/**
	 * miRet doubles as the status, and the twelve fields follow in order: character, character
	 * level, current arm, four arm levels and four clip levels.
	 */
	boolean RecvSelectChar(DataInputStream din)
	{
		boolean result = true;
		int 	State = 0;

		try {			
			if(m_SelectChar != null)
			{
				m_SelectChar.Free();
				m_SelectChar = null;
			}
			m_SelectChar = new selectchar();
			
			m_SelectChar.miRet = din.readInt();
			State = m_SelectChar.miRet;
			m_SelectChar.miCurCharacter = din.readInt();
			m_SelectChar.miCharLevel= din.readInt();
			m_SelectChar.miCurArm = din.readInt();
			m_SelectChar.miArmLevel[0] = din.readInt();
			m_SelectChar.miArmLevel[1] = din.readInt();
			m_SelectChar.miArmLevel[2] = din.readInt();
			m_SelectChar.miArmLevel[3] = din.readInt();
			m_SelectChar.miArmClipLevel[0] = din.readInt();
			m_SelectChar.miArmClipLevel[1] = din.readInt();
			m_SelectChar.miArmClipLevel[2] = din.readInt();
			m_SelectChar.miArmClipLevel[3] = din.readInt();
		}
		catch (Exception e) {
		}
		
		if(State != 1)
		{
			result = false;
		}
		Neting = false;
		return result;
	}

	/**
	 * Two ints into a fresh m_UpdateInfo. A failed read leaves the new object's defaults.
	 */
	void RecvUpdateGold(DataInputStream din)
	{
		if(m_UpdateInfo != null)
		{
			m_UpdateInfo = null;
		}
		
		m_UpdateInfo = new UpdateInfo();
		
		try {
			m_UpdateInfo.miGold = din.readInt();
			m_UpdateInfo.miExp = din.readInt();
		} 
		catch (Exception e){
		}
		Neting = false;
	}
		
	/**
	 * Reads a 16-byte address text, port, state and a 1024-byte message. The resulting
	 * m_ServerInfo is where main-socket reconnects take their host and port. The result is true
	 * only for state 1, but m_ServerInfo is replaced whatever the state.
	 */
	boolean RecvGetServerInfo(DataInputStream din)
	{
		boolean result = false;
		try {
			if(m_ServerInfo != null)
			{
				m_ServerInfo = null;
			}
			
			m_ServerInfo = new GetServerInfo();

			m_ServerInfo.StrIP = MakeString(din, 16);
			m_ServerInfo.ServerPort = din.readInt();
			m_ServerInfo.miServerState = din.readInt();
			m_ServerInfo.mStrServerMsg = MakeString(din, 1024);
			
			if(m_ServerInfo.miServerState == 1)
			{
				result = true;
			}
			
			
			// Both flags are set only when every field parsed. Only then does onPacketRecv close
			// the agent socket.
			m_bRankSend = true;
			Neting = false;
		}
		catch (Exception e){
		}
		
		return result;
	}
	
	
	/**
	 * Status and four item counts; Neting is cleared only when all five reads succeed.
	 */
	void RecvUseItem(DataInputStream din)
	{
		if(m_UseItemInfo != null)
		{
			m_UseItemInfo = null;
		}
		
		m_UseItemInfo = new UseItemInfo();
		try {
			m_UseItemInfo.miRet = din.readInt();
			m_UseItemInfo.miHeadCount = din.readInt();
			m_UseItemInfo.miMedicCount = din.readInt();
			m_UseItemInfo.miLifeCount = din.readInt();
			m_UseItemInfo.miSteamCount = din.readInt();   
			Neting = false;
		} 
		catch (Exception e){
		}
	}
	
	boolean RecvSelectArms(DataInputStream din)
	{		
		boolean result = true;
		int 	State = 0;

		try {			
			State = din.readInt();
		}
		catch (Exception e) {
		}
		
		if(State != 1)
		{
			result = false;
		}
		Neting = false;
		return result;
	}
	
	

	/**
	 * Always rebuilds ten QuestInfo slots of four ints after a leading status int. Each slot is
	 * read in its own try, so a short packet leaves the later slots at defaults while the earlier
	 * ones keep their values. Only status 1 gives true.
	 */
	boolean RecvCheckQuest(DataInputStream din)
	{		
		boolean isRet = false;
		int value = 0;
	
		
		if(m_QuestInfo != null)
		{
			for(int i = 0; i < 10; i++){
				m_QuestInfo[i] = null;
			}

			m_QuestInfo = null;
		}		

		m_QuestInfo = new QuestInfo[10];		
				
		for(int i = 0; i < 10; i++)
		{
			m_QuestInfo[i] = new QuestInfo();
		}
		
		try {
			value = din.readInt();
		}
		catch (Exception e) {
		}
		
		for(int i = 0; i < 10; i++)
		{
			try {			
				
				m_QuestInfo[i].miQuestRound = din.readInt();
				m_QuestInfo[i].miQuestLevel = din.readInt();
				m_QuestInfo[i].miQuestItemCode = din.readInt();
				m_QuestInfo[i].miQuestItemCount = din.readInt();
				
			}
			catch (Exception e) {
			}			
		}
		
		if(value == 1)
		{
			isRet = true;
		}
		
		Neting = false;
		return isRet;
	}

	/**
	 * m_QuestItemResult mirrors the status as 1 or 0. m_UserInfo is then rebuilt from the same
	 * shortened layout as RecvBuyItem, ending at the arm clip levels.
	 */
	boolean RecvGetQuestItem(DataInputStream din)
	{
		boolean result = false;
		
		try {
			int ret = din.readInt();
			if(ret == 1)
			{
				result = true;
				m_QuestItemResult = 1;
			} 
			else
			{
				m_QuestItemResult = 0;
			}
			
			if(m_UserInfo != null)
			{
				m_UserInfo.Free();
				m_UserInfo = null;
			}
			
			m_UserInfo = new UserInfo();
		
			din.readInt();
			
			m_UserInfo.miRubyCount = din.readInt();
			m_UserInfo.miGold = din.readInt();
			m_UserInfo.miBulletCount = din.readInt();
			m_UserInfo.miLevel = din.readInt();
			m_UserInfo.miUserExp = din.readInt();
			m_UserInfo.miCurCharacter =  din.readInt();
			
			m_UserInfo.mbHasCharacter[0] = din.readInt();
			m_UserInfo.mbHasCharacter[1] = din.readInt();
			m_UserInfo.mbHasCharacter[2] = din.readInt();
			m_UserInfo.mbHasCharacter[3] = din.readInt();
			
			m_UserInfo.miDefenseLevel = din.readInt();
			m_UserInfo.miBoomLevel = din.readInt();
			m_UserInfo.miResearchLevel = din.readInt();
			m_UserInfo.miLifeCount = din.readInt();
			m_UserInfo.miMedicCount = din.readInt();
			m_UserInfo.miSteamCount = din.readInt();
			m_UserInfo.miHeadCount = din.readInt();
			m_UserInfo.miCurArm = din.readInt();
			m_UserInfo.miHasArm2 = din.readInt();
			m_UserInfo.miHasArm3 = din.readInt();
			m_UserInfo.miHasArm4 = din.readInt();
			m_UserInfo.miArm1Level = din.readInt();
			m_UserInfo.miArm2Level = din.readInt();
			m_UserInfo.miArm3Level = din.readInt();
			m_UserInfo.miArm4Level = din.readInt();
			m_UserInfo.miArm1ClipLevel = din.readInt();
			m_UserInfo.miArm2ClipLevel = din.readInt();
			m_UserInfo.miArm3ClipLevel = din.readInt();
			m_UserInfo.miArm4ClipLevel = din.readInt();
		
		} catch (Exception e) {
		}
		Neting = false;
		return result;
	}

	/**
	 * The second int is read on both branches so that the stream position does not depend on the
	 * status. The returned count stays 0; the outcome is in the two static fields.
	 */
	int RecvLevelUp(DataInputStream din)
	{
		int State = 0;
		int bulletCnt = 0;
	
		try {
			
			State = din.readInt();
			
			if( State == 1)
			{
				m_LevelupSuccess = 1;
				m_LevelupBullet = din.readInt();
			}
			else
			{
				din.readInt();
				m_LevelupSuccess = 0;
				m_LevelupBullet = 0;
			}
		}
		catch (Exception e) {
		}
		Neting = false;
		return bulletCnt;
	}
	/**
	 * Keeps the raw status in m_ResearchReturnVal and returns true only for 1.
	 */
	boolean RecvResearchComplete(DataInputStream din)
	{
		boolean result = false;
		int State = 0;
		
		try {	
			State = din.readInt();
			
			if(State == 1)
			{
				result = true;
			}
			
			m_ResearchReturnVal = State;
		}
		catch (Exception e) {
		}
		Neting = false;
		return result;
	}
	
	/**
	 * Eight ints into a fresh m_InviteBuddy: status, bullet, ruby, life, medic, steam and head
	 * counts, and the invite total. The bullet count is returned, and onPacketRecv does not use
	 * it.
	 */
	int RecvInviteBuddy(DataInputStream din)
	{		
		try {
			if(m_InviteBuddy != null)
			{
				m_InviteBuddy = null;
			}
			m_InviteBuddy = new InviteBuddy();
			
			m_InviteBuddy.miRet = din.readInt();
			m_InviteBuddy.miBulletCnt = din.readInt();
			m_InviteBuddy.miRubyCnt = din.readInt();
			m_InviteBuddy.miLifeCnt = din.readInt();
			m_InviteBuddy.miMedicCnt = din.readInt();
			m_InviteBuddy.miSteamCnt = din.readInt();
			m_InviteBuddy.miHeadCnt = din.readInt();
			m_InviteBuddy.miInviteSum = din.readInt();
			
		}
		catch (Exception e) {
		}
		Neting = false;
		return m_InviteBuddy.miBulletCnt;
	}
	
	/**
	 * Starts from false, so an unreadable status counts as failure.
	 */
	boolean RecvDelUser(DataInputStream din)
	{
		boolean result = false;
		
		try {
			int State = din.readInt();
			
			if(State == 1)
			{
				result = true;
			}
		} 		
		catch (Exception e) {
		}
		Neting = false;
		return result;
	}

	
	/**
	 * RecvCheckEvent replaces m_EventInfo with ids, texts and the start and end dates.
	 */
	public void SendCheckEvent()
	{		
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{			
			mSocket.SendReqCheckEvent(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqCheckEvent(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Two ids, four fixed text fields of 128, 1024, 256 and 256 bytes, then twelve date ints for
	 * start and end.
	 */
	void RecvCheckEvent(DataInputStream din)
	{
		try {			
			if(m_EventInfo != null)
			{
				m_EventInfo.Free();
				m_EventInfo = null;
			}
			
			m_EventInfo = new EventInfo();
			
			m_EventInfo.miCurEventID = din.readInt();
			m_EventInfo.miEventID = din.readInt();
			
			m_EventInfo.mStrEventTitle = MakeString(din, 128);
			m_EventInfo.mStrEventDesc = MakeString(din, 1024);
			m_EventInfo.mStrEventBannerURL = MakeString(din, 256);
			m_EventInfo.mStrEventIconURL = MakeString(din, 256);
			m_EventInfo.mEventStartDate.Year  = din.readInt();
			m_EventInfo.mEventStartDate.Month = din.readInt();
			m_EventInfo.mEventStartDate.Day  = din.readInt();
			m_EventInfo.mEventStartDate.Hour  = din.readInt();
			m_EventInfo.mEventStartDate.Min  = din.readInt();
			m_EventInfo.mEventStartDate.Sec  = din.readInt();
			
			m_EventInfo.mEventEndDate.Year  = din.readInt();
			m_EventInfo.mEventEndDate.Month  = din.readInt();
			m_EventInfo.mEventEndDate.Day  = din.readInt();
			m_EventInfo.mEventEndDate.Hour  = din.readInt();
			m_EventInfo.mEventEndDate.Min  = din.readInt();
			m_EventInfo.mEventEndDate.Sec  = din.readInt();
		}
		catch (Exception e) {

		}
		
		Neting = false;
	}
	
	/**
	 * Enters the event with the given id; RecvEnterEvent returns true only for status 1.
	 */
	public void SendEnterEvent(int evtid){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendReqEnterEvent(KakaoCtrl.GetInstance().MyId, evtid);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqEnterEvent(KakaoCtrl.GetInstance().MyId, evtid);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * An unreadable status stays 0 and gives false.
	 */
	public boolean RecvEnterEvent(DataInputStream din)
	{
		boolean result = false;
		int value = 0;
		
		try {
			value = din.readInt();
		} catch (Exception e) {
		}
		
		if(value == 1)
		{			
			result = true;
		}
		
		Neting = false;
		return result;
	}
	
	/**
	 * Sends the open method and event id. RecvDoEvent sets g_DoEventVal and, on success,
	 * m_UserEvent.
	 */
	public void SendDoEvent(int iOpenMethod, int evtid)
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendReqDoEvent(KakaoCtrl.GetInstance().MyId, iOpenMethod, evtid);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqDoEvent(KakaoCtrl.GetInstance().MyId, iOpenMethod, evtid);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * On status 1 it replaces m_UserEvent with six counts, the event item count, six date ints and
	 * an item code and count.
	 */
	public boolean RecvDoEvent(DataInputStream din)
	{
		boolean result = false;
		int State = 0;
		
		try {
			State = din.readInt();

			if(State == 1)
			{
				g_DoEventVal = 1;
				
				if(m_UserEvent != null)
				{
					m_UserEvent.Free();
					m_UserEvent = null;
				}
				
				m_UserEvent = new UserStateEvent();
				
				m_UserEvent.miRubyCount = din.readInt();
				m_UserEvent.miGold = din.readInt();
				m_UserEvent.miHeadCount = din.readInt();
				m_UserEvent.miMedicCount = din.readInt();
				m_UserEvent.miLifeCount = din.readInt();
				m_UserEvent.miSteamCount = din.readInt();   
				
				m_UserEvent.miEventItemCount = din.readInt();
				
				m_UserEvent.mEventLastDate.Year = din.readInt();
				m_UserEvent.mEventLastDate.Month = din.readInt();
				m_UserEvent.mEventLastDate.Day = din.readInt();
				m_UserEvent.mEventLastDate.Hour = din.readInt();
				m_UserEvent.mEventLastDate.Min = din.readInt();
				m_UserEvent.mEventLastDate.Sec = din.readInt();
				
				m_UserEvent.miItemCode = din.readInt();
				m_UserEvent.miItemCount = din.readInt();
				
			}
			else
			{
				// Non-success codes are copied as they are. m_UserEvent keeps the last successful
				// result.
				g_DoEventVal = State;
			}
		} 
		
		catch (Exception e) {
		}
		
		if(State == 1){
			result = true;
		}
		
		Neting = false;
		return result;
	}
	
	/**
	 * The extra inner braces form a plain block and do not change the flow; RecvResetEvent reads
	 * the reply.
	 */
	public void SendResetEvent(){{
			m_ConnectTime = timeGetTime();
			ReturnCode = 0;
			m_bCheckTime = true;

			if (mSocket.IsConnected())
			{
				mSocket.SendReqReSetEvent(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
				{
					mSocket.SendReqReSetEvent(KakaoCtrl.GetInstance().MyId);
					Neting = true;
				}
				else
				{
					mNetMessageIdx = NET_ERROR;
					ReturnCode = -2;
				}
			}
		}		
	}
	
	/**
	 * The ruby count is kept as a decimal string. If either read fails, m_RubyCount keeps its
	 * previous text.
	 */
	public boolean RecvResetEvent(DataInputStream din)
	{
		boolean result = false;
		int State = 0;
		
		try {
			State = din.readInt();
			int ruby = din.readInt();
			
			m_RubyCount = "" + ruby;
		} 
		
		catch (Exception e) {
		}
		
		if(State == 1){
			result = true;
		}
		
		Neting = false;
		return result;
	}
	/**
	 * Takes a market code instead of the user id; RecvItemInfo stores eight items.
	 */
	public void SendItemInfo(int MarketCode){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendReqItemInfo(MarketCode);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqItemInfo(MarketCode);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Always eight records of three ints plus a 40-byte charge code, 52 bytes each. The array is
	 * filled with empty objects before parsing, so a short packet leaves the later ones at
	 * defaults.
	 */
	public void RecvItemInfo(DataInputStream din)
	{
		int i;
		if(m_ItemInfo != null)
		{
			for(i = 0; i < 8; i++)
			{
				if( m_ItemInfo[i] != null )
				{
					m_ItemInfo[i] = null;
				}
			}
			m_ItemInfo = null;
		}
		
		m_ItemInfo = new ItemInfo[8];			

		for(i = 0; i < 8; i++)
		{
			m_ItemInfo[i] = new ItemInfo();
		}
		
		try {
			for(i = 0; i < 8; i++){
				m_ItemInfo[i].miItemCode = din.readInt();
				m_ItemInfo[i].miItemPrice = din.readInt();
				m_ItemInfo[i].miRubyCount = din.readInt();
				m_ItemInfo[i].mStrChargeCode = MakeString(din, 40);
			}
		}
		catch (Exception e) {
		}		
		
		Neting = false;
	}
	
	/**
	 * Requests the event ranking for MyId into m_EventRank.
	 */
	public void SendEventRank(){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendEventRank(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendEventRank(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * One ignored int, then exactly 100 records of a long id and an int score. Slots past the
	 * received data keep defaults.
	 */
	public void RecvEventRank(DataInputStream din)
	{
		int i;
		if(m_EventRank != null)
		{
			for(i = 0; i < 100; i++)
			{
				if( m_EventRank[i] != null )
				{
					m_EventRank[i] = null;
				}
			}
			m_EventRank = null;
		}
		
		m_EventRank = new EventRank[100];			

		for(i = 0; i < 100; i++)
		{
			m_EventRank[i] = new EventRank();
		}
		
		try {
			din.readInt();
			
			for(i = 0; i < 100; i++){
				m_EventRank[i].mllUserID = din.readLong();
				m_EventRank[i].miScore = din.readInt();
			}
		}
		catch (Exception e) {
		}		
		
		Neting = false;
	}
	
	/**
	 * Sends a box count for MyId; RecvGetEventBox stores the reply as text.
	 */
	public void SendGetEventBox(int Count){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendGetEventBox(KakaoCtrl.GetInstance().MyId, Count);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendGetEventBox(KakaoCtrl.GetInstance().MyId, Count);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Returns false in every case; the box count is available only as text in m_BoxCount.
	 */
	public boolean RecvGetEventBox(DataInputStream din)
	{
		boolean result = false;
		
		try {
			m_BoxCount = "" + din.readInt();
		} 
		
		catch (Exception e) {
		}
		
		Neting = false;
		return result;
	}

	/**
	 * Uploads the save data string for MyId; RecvUploadSaveData returns the status.
	 */
	public void SendUploadSaveData(String data){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendUpLoadSaveData(KakaoCtrl.GetInstance().MyId, data);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendUpLoadSaveData(KakaoCtrl.GetInstance().MyId, data);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	/**
	 * Returns the status, or 0 when it cannot be read.
	 */
	public int RecvUploadSaveData(DataInputStream din)
	{
		int value = 0;
		
		try {
			value = din.readInt();
		}
		catch (Exception e) {
		}	
		Neting = false;
		return value;
	}
	/**
	 * RecvDownLoadSaveData fills m_GameData and m_SaveDataCheck.
	 */
	public void SendDownLoadSaveData(){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendDownLoadSaveData(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendDownLoadSaveData(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * A size of zero or less sets m_SaveDataCheck to 0 and leaves m_GameData as it was.
	 */
	public void RecvDownLoadSaveData(DataInputStream din)
	{
		try {
			int Size = din.readInt();

			if(Size > 0)
			{
				// MakeString2 limits the read to the bytes left. Example: Size 5000 with 3000
				// bytes remaining yields a string decoded from 3000 bytes of UTF-8.
				m_GameData = MakeString2(din, Size);
				m_SaveDataCheck = 1;
			}
			else
			{
				m_SaveDataCheck = 0;
			}
		}
		catch (Exception e) {
		}	
		
		Neting = false;
	}
	/**
	 * Sends a trophy value; RecvUpdateTrophy replaces m_TrophyInfo with the three trophy totals.
	 */
	public void SendUpdateTrophy(int Trophy){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendUpdateTrophy(KakaoCtrl.GetInstance().MyId, Trophy);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendUpdateTrophy(KakaoCtrl.GetInstance().MyId, Trophy);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	/**
	 * Status followed by gold, silver and bronze totals.
	 */
	public void RecvUpdateTrophy(DataInputStream din)
	{
		try {
			if(m_TrophyInfo != null)
			{
				m_TrophyInfo = null;
			}
			
			m_TrophyInfo = new TrophyInfo();
			
			m_TrophyInfo.miRet = din.readInt();
			m_TrophyInfo.miGoldTrophy = din.readInt();
			m_TrophyInfo.miSilverTrophy = din.readInt();
			m_TrophyInfo.miBronzeTrophy = din.readInt();
		}
		catch (Exception e) {
		}

		Neting = false;
	}
	
	/**
	 * RecvClassUp stores the raw status in m_ClassUpReturn.
	 */
	public void SendClassUp(int ClassNum){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendClassUp(KakaoCtrl.GetInstance().MyId, ClassNum);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendClassUp(KakaoCtrl.GetInstance().MyId, ClassNum);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	public void RecvClassUp(DataInputStream din)
	{
		try {
			m_ClassUpReturn = din.readInt();
		}
		catch (Exception e) {
		}

		Neting = false;
	}

	
	/**
	 * Takes another player's id instead of MyId. The reply fills m_PlayerInfo and leaves
	 * m_UserInfo unchanged.
	 */
	public void SendPlayerInfo(String ID){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendPlayerInfo(ID);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort)) 
			{
				mSocket.SendPlayerInfo(ID);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Same 35-int layout as RecvUserState, written into m_PlayerInfo.
	 */
	public void RecvPlayerInfo(DataInputStream din)
	{
		try {
			if(m_PlayerInfo != null)
			{
				m_PlayerInfo.Free();
				m_PlayerInfo = null;
			}
			
			m_PlayerInfo = new UserInfo();
			
			m_PlayerInfo.mbRubyRecv = din.readInt();	
			m_PlayerInfo.miRubyCount = din.readInt();
			m_PlayerInfo.miGold = din.readInt();
			m_PlayerInfo.miBulletCount = din.readInt();
			m_PlayerInfo.miLevel = din.readInt();
			m_PlayerInfo.miUserExp = din.readInt();
			m_PlayerInfo.miCurCharacter =  din.readInt();
			
			m_PlayerInfo.mbHasCharacter[0] = din.readInt();
			m_PlayerInfo.mbHasCharacter[1] = din.readInt();
			m_PlayerInfo.mbHasCharacter[2] = din.readInt();
			m_PlayerInfo.mbHasCharacter[3] = din.readInt();
			
			m_PlayerInfo.miDefenseLevel = din.readInt();
			m_PlayerInfo.miBoomLevel = din.readInt();
			m_PlayerInfo.miResearchLevel = din.readInt();
			m_PlayerInfo.miLifeCount = din.readInt();
			m_PlayerInfo.miMedicCount = din.readInt();
			m_PlayerInfo.miSteamCount = din.readInt();
			m_PlayerInfo.miHeadCount = din.readInt();
			m_PlayerInfo.miCurArm = din.readInt();
			m_PlayerInfo.miHasArm2 = din.readInt();
			m_PlayerInfo.miHasArm3 = din.readInt();
			m_PlayerInfo.miHasArm4 = din.readInt();
			m_PlayerInfo.miArm1Level = din.readInt();
			m_PlayerInfo.miArm2Level = din.readInt();
			m_PlayerInfo.miArm3Level = din.readInt();
			m_PlayerInfo.miArm4Level = din.readInt();
			m_PlayerInfo.miArm1ClipLevel = din.readInt();
			m_PlayerInfo.miArm2ClipLevel = din.readInt();
			m_PlayerInfo.miArm3ClipLevel = din.readInt();
			m_PlayerInfo.miArm4ClipLevel = din.readInt();
			m_PlayerInfo.miUserClass = din.readInt();
			m_PlayerInfo.miGoldTrophy = din.readInt();
			m_PlayerInfo.miSilverTrophy = din.readInt();
			m_PlayerInfo.miBronzeTrophy = din.readInt();
			m_PlayerInfo.miUserWork = din.readInt();
		} 
		catch (Exception e) {
		}

		Neting = false;
	}

	/**
	 * RecvUpdateWorkScore stores the returned value as text in m_WorkScore.
	 */
	public void SendUpdateWorkScore(int UpdateWorkScore){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendUpdateWorkScore(KakaoCtrl.GetInstance().MyId, UpdateWorkScore);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendUpdateWorkScore(KakaoCtrl.GetInstance().MyId, UpdateWorkScore);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * Despite the local name, the single int is the work score returned by the server, kept as
	 * decimal text.
	 */
	public void RecvUpdateWorkScore(DataInputStream din)
	{
		try {
			int Size = din.readInt();

			m_WorkScore = "" + Size;
		}
		catch (Exception e) {
		}
		
		Neting = false;
	}
	
	/**
	 * Buddy ids from RecvBuddyList. It is allocated in the constructor and cleared on each reply.
	 */
	public ArrayList<Long> m_BuddyList;
	
	/**
	 * Requests the buddy id list for MyId.
	 */
	public void SendBuddyList()
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendBuddyList(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendBuddyList(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}	
	}

	/**
	 * Clears the list and then appends as many longs as the count says. A negative or zero count
	 * leaves it empty, and a failed read leaves the ids appended so far.
	 */
	public void RecvBuddyList(DataInputStream din)
	{
		try {
			int size = din.readInt();
			
			m_BuddyList.clear();
			
			for(int i=0;i<size;i++)
			{
			    m_BuddyList.add(din.readLong());
			}
		}
		catch (Exception e) {
		}
		
		Neting = false;
	}
	
	/**
	 * RecvUpdateMissionScore stores the three returned values as text.
	 */
	public void SendUpdateMissionScore(int MissionScore){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendUpdateMissionScore(KakaoCtrl.GetInstance().MyId, MissionScore);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendUpdateMissionScore(KakaoCtrl.GetInstance().MyId, MissionScore);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * Status, received mission item and current score, each kept as decimal text in instance
	 * fields.
	 */
	public void RecvUpdateMissionScore(DataInputStream din)
	{
		try {
			int iRet = din.readInt();
			int iGetMissionItem = din.readInt();
			int iMissionCurScore = din.readInt();

			m_MissionRet = "" + iRet;
			m_MissionItem = "" + iGetMissionItem;
			m_MissionCurScore = "" + iMissionCurScore;
		}
		catch (Exception e) {
		}
		
		Neting = false;
	}
	
	/**
	 * Requests the mission ranking; RecvMissionRank fills m_tRank and m_tRankList.
	 */
	public void SendMissionRank(){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendMissionRank(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendMissionRank(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	/**
	 * Reads my score, my rank and a count into a fresh m_tRank, then the records if there are any.
	 */
	public void RecvMissionRank(DataInputStream din)
	{
		try {
			if(m_tRank != null)
			{
				m_tRank = null;
			}

			m_tRank = new tagRank();
			
			m_tRank.miMyScore = din.readInt();
			m_tRank.miMyRank = din.readInt();		
			m_tRank.miCount = din.readInt();
			
			// The list is replaced only when the reply has rows. A count of 0 or less keeps the
			// previous m_tRankList while m_tRank already shows the new count.
			if(m_tRank.miCount > 0)
			{
				int i;
				if(m_tRankList != null)
				{
					for(i = 0; i < 100; i++)
					{
						if( m_tRankList[i] != null )
						{
							m_tRankList[i] = null;
						}
					}

					m_tRankList = null;
				}
				
				// Fixed 100 slots, of which only the first miCount are filled; the rest stay null.
				m_tRankList = new tagRankInfo[100];			

				for(i = 0; i < m_tRank.miCount; i++)
				{
					m_tRankList[i] = new tagRankInfo();
					m_tRankList[i].mllUserID = din.readLong();
					m_tRankList[i].miScore = din.readInt();	
					m_tRankList[i].mbAcceptBullet = din.readInt();
					m_tRankList[i].miUserLevel = din.readInt();
				}
			}
		} 
		catch (Exception e) {
		}

		Neting = false;
	}

	/**
	 * Sends a map number; RecvForceOpenMap keeps the status as text.
	 */
	public void SendForceOpenMap(int MapNum){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendForceOpenMap(KakaoCtrl.GetInstance().MyId, MapNum);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendForceOpenMap(KakaoCtrl.GetInstance().MyId, MapNum);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	/**
	 * If the read fails, m_ForceOpenMapResult keeps its previous text.
	 */
	public void RecvForceOpenMap(DataInputStream din)
	{
		try {
			int result = din.readInt();
			
			m_ForceOpenMapResult = "" + result;
		}
		catch (Exception e) {
		}

		Neting = false;
	}
	
	/**
	 * Weekday reward from RecvWeekDayEvent: a status, four item codes and four item counts.
	 */
	public static tagWeekDayItem		  m_tWeekDayItem;
	
	/**
	 * Requests the weekday reward for MyId.
	 */
	public void SendWeekDayEvent(){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendWeekDayEvent(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendWeekDayEvent(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * The four codes come first and the four counts after them, not as pairs.
	 */
	public void RecvWeekDayEvent(DataInputStream din)
	{
		try {
			if(m_tWeekDayItem != null)
			{
				m_tWeekDayItem.Free();
				m_tWeekDayItem = null;
			}

			m_tWeekDayItem = new tagWeekDayItem();
			
			m_tWeekDayItem.miRet = din.readInt();
			
			for(int i = 0; i < 4; i++)
			{
				m_tWeekDayItem.miItemCode[i] = din.readInt();
			}

			for(int i = 0; i < 4; i++)
			{
				m_tWeekDayItem.miItemCount[i] = din.readInt();
			}
		} 
		catch (Exception e) {
		}

		Neting = false;
	}

	/**
	 * Sends a score together with a map number; RecvRegistScoreNew discards the reply value.
	 */
	public void SendRegistScoreNew( int score, int Map){
	
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendRegistScoreNew(KakaoCtrl.GetInstance().MyId, score, Map);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendRegistScoreNew(KakaoCtrl.GetInstance().MyId, score, Map);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	/**
	 * Consumes the single status int without keeping it.
	 */
	public void RecvRegistScoreNew(DataInputStream din)
	{
		try {
			din.readInt();
		}
		catch (Exception e) {
		}

		Neting = false;
	}
	
	
	/**
	 * Requests the map-aware rank list; RecvRankListNew also fills m_MyMap and each row's PlayMap.
	 */
	public void SendRankListNew()
	{	
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{										
			mSocket.SendRankListNew(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendRankListNew(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Same clearing and header as RecvRankList, plus my map after the count and a fifth int per
	 * record.
	 */
	public void RecvRankListNew(DataInputStream din)
	{
		int i;
		if(m_RankingInfo != null)
		{
			for(i = 0; i < m_RankCnt; i++)
			{
				if( m_RankingInfo[i] != null )
				{
					m_RankingInfo[i] = null;
				}
			}
			m_RankingInfo = null;
			m_RankCnt = 0;
		}
		try {
			m_MyScore = din.readInt();
			m_MyRank = din.readInt();
			m_RankCnt = din.readInt();
			m_MyMap = din.readInt();
			// 24 bytes per record (8 + 4 × 4). The limit is taken after the map int has been
			// consumed.
			m_RankCnt = boundCount(din, m_RankCnt, 24);
			
			if(m_RankCnt > 0)
			{
				m_RankingInfo = new RankInfo[m_RankCnt];
				
				for(i = 0; i < m_RankCnt; i++)
				{
					m_RankingInfo[i]= new RankInfo();
					m_RankingInfo[i].ID = din.readLong();
					m_RankingInfo[i].Score = din.readInt();
					m_RankingInfo[i].acceptBullet = din.readInt();
					m_RankingInfo[i].UserLevel = din.readInt();
					m_RankingInfo[i].PlayMap = din.readInt();
				}
			}
		} 
		catch (Exception e) {
		}
		
		Neting = false;
	}
	
	/**
	 * Sends the request only; RecvGetBlackBoxCnt reads nothing from the reply.
	 */
	public void SendGetBlackBoxCnt(){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendGetBlackBoxCnt(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendGetBlackBoxCnt(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	public void RecvGetBlackBoxCnt(DataInputStream din)
	{
	}
	
	/**
	 * Sends the request only; RecvUseBlackBox reads nothing from the reply.
	 */
	public void SendUseBlackBox(){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendUseBlackBox(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendUseBlackBox(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	public void RecvUseBlackBox(DataInputStream din)
	{
	}
	
	/**
	 * RecvGetArmState replaces m_tArmState with current arms, sub character and twelve levels and
	 * clip levels.
	 */
	public void SendGetArmState()
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendGetArmState(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendGetArmState(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}	
	}

	/**
	 * Three ints, then twelve arm levels, then twelve clip levels.
	 */
	public void RecvGetArmState(DataInputStream din)
	{
		try {
			if(m_tArmState != null)
			{
				m_tArmState.Free();
				m_tArmState = null;
			}

			m_tArmState = new tagArmState();
			
			m_tArmState.miCurArm = din.readInt();
			m_tArmState.miCurArm2 = din.readInt();
			m_tArmState.miSubChar = din.readInt();
			
			for(int i = 0; i < 12; i++)
			{
				m_tArmState.miArmLevel[i] = din.readInt();
			}

			for(int i = 0; i < 12; i++)
			{
				m_tArmState.miArmClipLevel[i] = din.readInt();
			}
		} 
		catch (Exception e) {
		}

		Neting = false;
	}
	
	// 주간 이벤트 유무 확인
	
	public void SendCheckWeekDayEvent(){
		// The result lands in m_WeekEventCheck through RecvCheckWeekDayEvent.
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendCheckWeekDayEvent(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendCheckWeekDayEvent(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Stores the single int as received.
	 */
	public void RecvCheckWeekDayEvent(DataInputStream din)
	{
		try {
			m_WeekEventCheck= din.readInt();
		}
		catch (Exception e) {
		}

		Neting = false;
	}
	
	/**
	 * RecvGetAddInfo replaces m_tAddInfo.
	 */
	public void SendGetAddInfo(){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendGetAddInfo(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendGetAddInfo(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}	
	}
	
	/**
	 * Four ints, then 100 spare ints that must be consumed to match the fixed reply size.
	 */
	public void RecvGetAddInfo(DataInputStream din)
	{

		try {
			
			if(m_tAddInfo != null)
			{
				m_tAddInfo.Free();
				m_tAddInfo = null;
			}

			m_tAddInfo = new tagAddInfo();
			
			m_tAddInfo.miHardTicketCnt = din.readInt();
			m_tAddInfo.mbHasChar5 = din.readInt();
			m_tAddInfo.mbHasAddArm1 = din.readInt();
			m_tAddInfo.mbHasAddArm2 = din.readInt();

			for(int i = 0; i < 100; i++){
				m_tAddInfo.miSpare[i] = din.readInt();
			}
			
		} 
		catch (Exception e) {
		}
		
		Neting = false;
	}
	
	/**
	 * Status from RecvUseHardTicket.
	 */
	public int m_UseHardTicketRet	 = 0;
	
	/**
	 * Uses a hard ticket for MyId; the outcome goes to m_UseHardTicketRet.
	 */
	public void SendUseHardTicket(){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendUseHardTicket(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendUseHardTicket(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	public void RecvUseHardTicket(DataInputStream din)
	{
		try {
			m_UseHardTicketRet = din.readInt();
		}
		catch (Exception e) {
		}
	
		Neting = false;
	}
		
	/**
	 * Sends the mission level; RecvNewGetMissionItem fills m_tNewGetMItem.
	 */
	public void SendNewGetMissionItem(int iMissionLevel){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendNewGetMissionItem(KakaoCtrl.GetInstance().MyId, iMissionLevel);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendNewGetMissionItem(KakaoCtrl.GetInstance().MyId, iMissionLevel);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Four ints into a fresh object: status, a received-arm flag, item code and item count.
	 */
	public void RecvNewGetMissionItem(DataInputStream din){
		try {
			
			m_tNewGetMItem = null;
			m_tNewGetMItem = new tagNewGetMItem();
			
			m_tNewGetMItem.miRet = din.readInt();
			m_tNewGetMItem.mbRecvAddArm1 = din.readInt();
			m_tNewGetMItem.miItemCode = din.readInt();
			m_tNewGetMItem.miItemCount = din.readInt();
		}
		catch (Exception e) {
		}
	
		Neting = false;
	}
	/**
	 * Sends the daily mission level; the status goes to m_DailyMissionItemRet.
	 */
	public void SendNewGetDailyMissionItem(int iMissionLevel){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendNewGetDailyMissionItem(KakaoCtrl.GetInstance().MyId, iMissionLevel);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendNewGetDailyMissionItem(KakaoCtrl.GetInstance().MyId, iMissionLevel);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Stores the single status int.
	 */
	public void RecvNewGetDailyMissionItem(DataInputStream din){
		try {
			m_DailyMissionItemRet = din.readInt();
		}
		catch (Exception e) {
		}
	
		Neting = false;
	}
	
	/**
	 * Sends map id, level, score and max level; RecvNewUpdateMissionScore discards the reply
	 * value.
	 */
	public void SendNewUpdateMissionScore(int iMapID, int iLevel, int iScore, int iMaxLevel){
	
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendNewUpdateMissionScore(KakaoCtrl.GetInstance().MyId, iMapID, iLevel, iScore, iMaxLevel);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendNewUpdateMissionScore(KakaoCtrl.GetInstance().MyId, iMapID, iLevel, iScore, iMaxLevel);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	/**
	 * Consumes the single status int without keeping it.
	 */
	public void RecvNewUpdateMissionScore(DataInputStream din){
		try {
			din.readInt();
		}
		catch (Exception e) {
		}
	
		Neting = false;
	}
	
	/**
	 * Sends the gold to add and the ruby to spend; RecvDoRoullet stores status, gold and ruby.
	 */
	public void SendDoRoullet(int PlusGold, int UseRuby){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendDoRoullet(KakaoCtrl.GetInstance().MyId, PlusGold, UseRuby);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendDoRoullet(KakaoCtrl.GetInstance().MyId, PlusGold, UseRuby);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Three ints kept in instance fields, not statics.
	 */
	public void RecvDoRoullet(DataInputStream din)
	{
		try {
			m_DoRoulletRet = din.readInt();
			m_RoulletGold = din.readInt();
			m_RoulletRuby = din.readInt();
		}
		catch (Exception e) {
		}
	
		Neting = false;
	}

	/**
	 * Selects the sub arm; RecvSelectSubArms checks for status 1 only.
	 */
	public void SendSelectSubArms(int arms)	
	{ 
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendSelectSubArms(KakaoCtrl.GetInstance().MyId, arms); 
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{				
				mSocket.SendSelectSubArms(KakaoCtrl.GetInstance().MyId, arms);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * An unreadable status stays 0 and gives false.
	 */
	boolean RecvSelectSubArms(DataInputStream din)
	{		
		boolean result = true;
		int 	State = 0;

		try {			
			State = din.readInt();
			
		}
		catch (Exception e) {
		}
		
		if(State != 1)
		{
			result = false;
		}
		Neting = false;
		return result;
	}
	
/**
 * Like SendPlayerInfo but answered by RecvNewPlayerInfo with the longer twelve-arm record.
 */
public void SendNewPlayerInfo(String ID ){
		
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendNewPlayerInfo(ID);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort)) 
			{
				mSocket.SendNewPlayerInfo(ID);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * The 35 fields of RecvUserState, then the current sub arm, levels for arms 5 to 12 and clip
	 * levels for arms 5 to 12, 52 ints in all.
	 */
	boolean RecvNewPlayerInfo(DataInputStream din){
		boolean result = true;
		
		try {			
			
			if(m_tUserInfoNew != null)
			{
				m_tUserInfoNew.Free();
				m_tUserInfoNew = null;
			}
			
			m_tUserInfoNew = new tagUserInfoNew();
			
			m_tUserInfoNew.mbRubyRecv = din.readInt();	
			m_tUserInfoNew.miRubyCount = din.readInt();
			m_tUserInfoNew.miGold = din.readInt();
			m_tUserInfoNew.miBulletCount = din.readInt();
			m_tUserInfoNew.miUserLevel = din.readInt();
			m_tUserInfoNew.miUserExp = din.readInt();
			m_tUserInfoNew.miCurCharacter =  din.readInt();
			
			m_tUserInfoNew.mbHasCharacter[0] = din.readInt();
			m_tUserInfoNew.mbHasCharacter[1] = din.readInt();
			m_tUserInfoNew.mbHasCharacter[2] = din.readInt();
			m_tUserInfoNew.mbHasCharacter[3] = din.readInt();
			
			m_tUserInfoNew.miDefenseLevel = din.readInt();
			m_tUserInfoNew.miBoomLevel = din.readInt();
			m_tUserInfoNew.miResearchLevel = din.readInt();
			m_tUserInfoNew.miLifeCount = din.readInt();
			m_tUserInfoNew.miMedicCount = din.readInt();
			m_tUserInfoNew.miSteamCount = din.readInt();
			m_tUserInfoNew.miHeadCount = din.readInt();
			m_tUserInfoNew.miCurArm = din.readInt();
			m_tUserInfoNew.miHasArm2 = din.readInt();
			m_tUserInfoNew.miHasArm3 = din.readInt();
			m_tUserInfoNew.miHasArm4 = din.readInt();
			m_tUserInfoNew.miArm1Level = din.readInt();
			m_tUserInfoNew.miArm2Level = din.readInt();
			m_tUserInfoNew.miArm3Level = din.readInt();
			m_tUserInfoNew.miArm4Level = din.readInt();
			m_tUserInfoNew.miArm1ClipLevel = din.readInt();
			m_tUserInfoNew.miArm2ClipLevel = din.readInt();
			m_tUserInfoNew.miArm3ClipLevel = din.readInt();
			m_tUserInfoNew.miArm4ClipLevel = din.readInt();
			m_tUserInfoNew.miUserClass = din.readInt();
			m_tUserInfoNew.miGoldTrophy = din.readInt();
			m_tUserInfoNew.miSilverTrophy = din.readInt();
			m_tUserInfoNew.miBronzeTrophy = din.readInt();
			m_tUserInfoNew.miUserWork = din.readInt();
			
			m_tUserInfoNew.miCurSubArm = din.readInt();
			m_tUserInfoNew.miArm5Level = din.readInt();
			m_tUserInfoNew.miArm6Level = din.readInt();
			m_tUserInfoNew.miArm7Level = din.readInt();
			m_tUserInfoNew.miArm8Level = din.readInt(); 
			m_tUserInfoNew.miArm9Level = din.readInt(); 
			m_tUserInfoNew.miArm10Level = din.readInt(); 
			m_tUserInfoNew.miArm11Level = din.readInt(); 
			m_tUserInfoNew.miArm12Level = din.readInt(); 
			
			m_tUserInfoNew.miArm5ClipLevel = din.readInt();
			m_tUserInfoNew.miArm6ClipLevel = din.readInt();
			m_tUserInfoNew.miArm7ClipLevel = din.readInt();
			m_tUserInfoNew.miArm8ClipLevel = din.readInt(); 
			m_tUserInfoNew.miArm9ClipLevel = din.readInt(); 
			m_tUserInfoNew.miArm10ClipLevel = din.readInt(); 
			m_tUserInfoNew.miArm11ClipLevel = din.readInt(); 
			m_tUserInfoNew.miArm12ClipLevel = din.readInt(); 
		} 
		catch (Exception e) {
		}

		Neting = false;
		return result;
	}

	/**
	 * Sends the mUUID held by CFacebookMgr instead of MyId. RecvGuestLogin then derives MyId from
	 * the guest number in the reply.
	 */
	public void SendGuestLogin()
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		String uuid = CFacebookMgr.GetInstance().mUUID;

		if (mSocket.IsConnected())
		{
			mSocket.SendGuestLogin(uuid);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendGuestLogin(uuid);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}	
		}
	}
	
	/**
	 * The guest number becomes KakaoCtrl's GuestID, and its decimal text becomes MyId, which every
	 * later request sends.
	 */
	void RecvGuestLogin(DataInputStream din)
	{
		try {
			KakaoCtrl.GetInstance().GuestID = din.readInt();
			KakaoCtrl.GetInstance().MyId = "" + KakaoCtrl.GetInstance().GuestID;
		}
		catch (Exception e) {
		}
		
		// Outside the try, so this also runs after a failed read and then saves whatever MyId
		// already held.
		CFacebookMgr.GetInstance().SaveGuestID(KakaoCtrl.GetInstance().MyId);
		Neting = false;
	}

	/**
	 * Sends MyId together with the guest id; RecvRegistUserFacebook discards the reply value.
	 */
	public void SendRegisUserFacebook(int GuestID){
		
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendRegistUserFacebook(KakaoCtrl.GetInstance().MyId, GuestID);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{			
				mSocket.SendRegistUserFacebook(KakaoCtrl.GetInstance().MyId, GuestID);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Consumes the single status int without keeping it.
	 */
	public void RecvRegistUserFacebook(DataInputStream din)
	{
			try {
				din.readInt();
			}
			catch (Exception e) {
			}
		
			Neting = false;
	}
	
	
	/**
	 * Sends a ruby amount; the returned count goes to m_HoldRubyCount.
	 */
	public void SendUpdateRuby(int iRuby)
	{	
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendUpdateRuby(KakaoCtrl.GetInstance().MyId, iRuby);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				
				mSocket.SendUpdateRuby(KakaoCtrl.GetInstance().MyId, iRuby);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * A failed read keeps the previous m_HoldRubyCount.
	 */
	public void RecvUpdateRuby(DataInputStream din){
		try {
			m_HoldRubyCount = din.readInt();
		}
		catch (Exception e) {
		}
		Neting = false;
	}
	
	/**
	 * Two map charge records from RecvOpenMapChargeInfo.
	 */
	public static tagMapChargeInfo[] m_tMapChargeInfo = null;
	
	/**
	 * Sends a market code with MyId.
	 */
	public void SendOpenMapChargeInfo(int iMarketCode)
	{		
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendOpenMapChargeInfo(KakaoCtrl.GetInstance().MyId, iMarketCode);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{				
				mSocket.SendOpenMapChargeInfo(KakaoCtrl.GetInstance().MyId, iMarketCode);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * Always two records of map type, open price and a 40-byte charge code. The array is replaced
	 * before the first read.
	 */
	public void RecvOpenMapChargeInfo(DataInputStream din)
	{
		try {
			int i;
			if(m_tMapChargeInfo != null)
			{
				for(i = 0; i < 2; i++)
				{
					if( m_tMapChargeInfo[i] != null )
					{
						m_tMapChargeInfo[i] = null;
					}
				}
				m_tMapChargeInfo = null;
			}
			
			m_tMapChargeInfo = new tagMapChargeInfo[2];			

			for(i = 0; i < 2; i++)
			{
				m_tMapChargeInfo[i] = new tagMapChargeInfo();
				m_tMapChargeInfo[i].miMapType = din.readInt();
				m_tMapChargeInfo[i].miOpenPrice = din.readInt();
				m_tMapChargeInfo[i].mStrChargeCode = MakeString(din, 40);
			}
		}
		catch (Exception e) {
		}		
		
		Neting = false;
	}
	
	/**
	 * Sends a map type; RecvNewForceOpenMap discards the reply value.
	 */
	public void SendNewForceOpenMap(int iMapType )
	{		
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendNewForceOpenMap(KakaoCtrl.GetInstance().MyId, iMapType);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{				
				mSocket.SendNewForceOpenMap(KakaoCtrl.GetInstance().MyId, iMapType);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	public void RecvNewForceOpenMap(DataInputStream din)
	{
		try {
			din.readInt();
		}
		catch (Exception e) {
		}
	
		Neting = false;
	}
	

	/**
	 * Claims one bullet by id; RecvNewRecvBullet stores the new bullet and gold totals.
	 */
	public void SendNewRecvBullet(int iBulletID)
	{	
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendNewRecvBullet(KakaoCtrl.GetInstance().MyId, iBulletID);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
			
				mSocket.SendNewRecvBullet(KakaoCtrl.GetInstance().MyId, iBulletID);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	
	/**
	 * If the first read fails, both totals keep their previous values.
	 */
	public void RecvNewRecvBullet(DataInputStream din)
	{
		try {
			m_iBulletCount = din.readInt();
			m_iGoldCount = din.readInt();
		}
		catch (Exception e) {
		}
	
			Neting = false;
	}
	
	/**
	 * The buddy id is passed as a string together with the map id.
	 */
	public void SendReqMapOpen(String llBuddyID, int iMapID )
	{		
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqMapOpen(KakaoCtrl.GetInstance().MyId, llBuddyID, iMapID);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqMapOpen(KakaoCtrl.GetInstance().MyId, llBuddyID, iMapID);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	public void RecvReqMapOpen(DataInputStream din)
	{
		try {
			din.readInt();
		}
		catch (Exception e) {
		}
	
		Neting = false;
	}

	/**
	 * Incoming map-open requests from RecvReqMapOpenList, with m_ReqMapOpenCount as the number of
	 * rows.
	 */
	public static tagReqMapOpen[] m_tReqMapOpen = null;
	public static int				m_ReqMapOpenCount = 0;
	
	public void SendReqMapOpenList()
	{		
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendReqMapOpenList(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqMapOpenList(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Drops the old list, then reads a count and records of index, map id and a long user id.
	 */
	public void RecvReqMapOpenList(DataInputStream din)
	{
		int i = 0;
		if(m_tReqMapOpen != null)
		{
			for(i = 0; i < m_ReqMapOpenCount; i++)
			{
				if( m_tReqMapOpen[i] != null )
				{
					m_tReqMapOpen[i] = null;
				}
			}

			m_tReqMapOpen = null;
			m_ReqMapOpenCount = 0;
		}

		try {
			
			// 16 bytes per record (4 + 4 + 8). Example: 40 bytes left caps any larger count at 2.
			int iCount = boundCount(din, din.readInt(), 16);
 
			m_ReqMapOpenCount = iCount;
			
			if(iCount > 0)
			{
				m_tReqMapOpen = new tagReqMapOpen[iCount];

				for(i = 0; i < iCount; i++)
				{
					m_tReqMapOpen[i] = new tagReqMapOpen();
					
					m_tReqMapOpen[i].miIDX = din.readInt();
					m_tReqMapOpen[i].miMapID = din.readInt();
					m_tReqMapOpen[i].mllUserID = din.readLong();
				}
			}
		}
		catch (Exception e) {
		}
	
		Neting = false;
	}
	
	/**
	 * Sends the buddy id, the request index taken from m_tReqMapOpen and the map id.
	 */
	public void SendAcceptMapOpen(String llBuddyID, int iIDX, int iMapID )
	{		
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendAcceptMapOpen(KakaoCtrl.GetInstance().MyId, llBuddyID, iIDX, iMapID);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendAcceptMapOpen(KakaoCtrl.GetInstance().MyId, llBuddyID, iIDX, iMapID);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	public void RecvAcceptMapOpen(DataInputStream din)
	{
		try {
			din.readInt();
		}
		catch (Exception e) {
		}
	
		Neting = false;
	}
		
	/**
	 * Replies to this player's map-open requests, with m_RepMapOpenCount as the number of rows.
	 */
	public static tagRepMapOpen[] m_tRepMapOpen = null;
	public static int				m_RepMapOpenCount = 0;
		
	public void SendRepMapOpenList()
	{		
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			
			mSocket.SendRepMapOpenList(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{				
				mSocket.SendRepMapOpenList(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Same clearing and count handling as RecvReqMapOpenList, but each record is map id, long
	 * buddy id and buddy state.
	 */
	public void RecvRepMapOpenList(DataInputStream din)
	{
		int i = 0;
		if(m_tRepMapOpen != null)
		{
			for(i = 0; i < m_RepMapOpenCount; i++)
			{
				if( m_tRepMapOpen[i] != null )
				{
					m_tRepMapOpen[i] = null;
				}
			}

			m_tRepMapOpen = null;
			m_RepMapOpenCount = 0;
		}

		try {
			
			// 16 bytes per record (4 + 8 + 4).
			int iCount = boundCount(din, din.readInt(), 16);
 
			m_RepMapOpenCount = iCount;
			
			if(iCount > 0)
			{
				m_tRepMapOpen = new tagRepMapOpen[iCount];

				for(i = 0; i < iCount; i++)
				{
					m_tRepMapOpen[i] = new tagRepMapOpen();
					
					m_tRepMapOpen[i].miMapID = din.readInt();
					m_tRepMapOpen[i].mllBuddyID1 = din.readLong();
					m_tRepMapOpen[i].miBuddyState1 = din.readInt();
				}
			}
		}
		catch (Exception e) {
		}
	
		Neting = false;
	}
	
	/**
	 * Sends a map id; RecvRecvMapOpen discards the reply value.
	 */
	public void SendRecvMapOpen(int iMapID)
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendRecvMapOpen(KakaoCtrl.GetInstance().MyId, iMapID);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendRecvMapOpen(KakaoCtrl.GetInstance().MyId, iMapID);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	public void RecvRecvMapOpen(DataInputStream din)
	{
		try {
			din.readInt();
		}
		catch (Exception e) {
		}
	
		Neting = false;
	}
			
	/**
	 * The returned value goes to m_GenBulletTime.
	 */
	public void SendGetGenBulletTime()
	{
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendGetGenBulletTime(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendGetGenBulletTime(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	public void RecvGetGenBulletTime(DataInputStream din)
	{
		try {
			m_GenBulletTime= din.readInt();
		}
		catch (Exception e) {
		}
	
		Neting = false;
	}
	
	/**
	 * Sends the fixed web id string, nickname and IMEI from KakaoCtrl. RecvRegistUserCHN may then
	 * replace MyId.
	 */
	public void SendRegistUserCHN()
	{
		String strGameWebID = "aaa";
		
		if(strGameWebID == null)
			strGameWebID = "aaa";
		
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendReqRegistUserCHN(strGameWebID, KakaoCtrl.GetInstance().MyNick, KakaoCtrl.GetInstance().IMEI);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqRegistUserCHN(strGameWebID, KakaoCtrl.GetInstance().MyNick, KakaoCtrl.GetInstance().IMEI);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * For return values 1 and 2 a long id follows and becomes MyId as decimal text; other values
	 * leave MyId unchanged.
	 */
	void RecvRegistUserCHN(DataInputStream din)
	{
		try {
			int ReturnVal = din.readInt();
			if(ReturnVal == 1 || ReturnVal == 2)
			{	
				KakaoCtrl.GetInstance().MyId = "" + din.readLong();
			}
		}
		catch (Exception e) { }
		
		Neting = false;
	}
	
	
	
	/**
	 * Requests the top list; RecvRankListCHN fills m_WorldRankingInfo and m_MyRankInTop.
	 */
	public void SendRankListCHN()
	{	
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{										
			mSocket.SendReqRankListCHN(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqRankListCHN(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * Drops the old top list, reads my score, my rank in the top list, the total user count and
	 * one ignored int, then up to 100 records of 52 bytes with a 32-byte name.
	 */
	public void RecvRankListCHN(DataInputStream din) {
		m_bFinshRanking = false;
		
		if (m_WorldRankingInfo != null) {
			for (int i = 0; i < m_TopRankCnt; i++) {
				if (m_WorldRankingInfo[i] != null) {
					m_WorldRankingInfo[i] = null;
				}
			}
			m_WorldRankingInfo = null;
			m_TopRankCnt = 0;
		}
		try {
			m_MyScore = din.readInt();
			m_MyRankInTop = din.readInt();
			m_TotalUser = din.readInt();
			din.readInt();
			
			// The row count comes from the total, not from the bytes left. Example: 250 users
			// gives 100 rows, 7 users gives 7.
			if (m_TotalUser <= 100)
				m_TopRankCnt = m_TotalUser;
			else
				m_TopRankCnt = 100;
			
			if (m_TopRankCnt > 0) {
				m_WorldRankingInfo = new RankInfo[m_TopRankCnt];
				
				for (int i = 0; i < m_TopRankCnt; i++) {
					m_WorldRankingInfo[i] = new RankInfo();
					m_WorldRankingInfo[i].ID = din.readLong();
					m_WorldRankingInfo[i].Score = din.readInt();
					m_WorldRankingInfo[i].PlayMap = din.readInt();
					m_WorldRankingInfo[i].UserLevel = din.readInt();
					m_WorldRankingInfo[i].characterID = din.readInt();
					m_WorldRankingInfo[i].nickName = MakeString(din, 32);
				}
			}
		}
		catch (Exception e) {
			System.out.print(e);
		}
		
		m_bFinshRanking = true;
		Neting = false;
	}

	/**
	 * Sends m_MyScore from the last rank reply, so RecvRankListCHN should have run before this
	 * request.
	 */
	public void SendRankListCHNBetween()
	{	
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{										
			mSocket.SendReqRankListCHNBetween(KakaoCtrl.GetInstance().MyId, m_MyScore);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendReqRankListCHNBetween(KakaoCtrl.GetInstance().MyId, m_MyScore);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}

	/**
	 * Reads 50 neighbour slots, the first 25 above the player and the last 25 below, each of 52
	 * bytes. It keeps only slots with a positive id and inserts the player's own row between the
	 * two halves.
	 */
	public void RecvRankListCHNBetween(DataInputStream din)
	{
		m_bFinshRanking = false;

		// 일단 해제.
		int i;
		if(m_BetweenRankingInfo != null)
		{
			for(i = 0; i < m_BetweenRankingInfo.length; i++)
			{
				if( m_BetweenRankingInfo[i] != null )
				{
					m_BetweenRankingInfo[i] = null;
				}
			}
			m_BetweenRankingInfo = null;
		}
		
		// 임시로 받을 50개..
		RankInfo[] tmpList = new RankInfo[50];
		
		// Every valid slot in the upper half lowers this start by one, so the nearest row above
		// ends up one rank before the player.
		int curRank = m_MyRankInTop;
		m_MyRankCnt = 0;

		try {			
			for(i = 0; i < 50; i++)
			{
				tmpList[i]= new RankInfo();
				tmpList[i].ID = din.readLong();
				tmpList[i].Score = din.readInt();
				tmpList[i].PlayMap = din.readInt();
				tmpList[i].UserLevel = din.readInt();
				tmpList[i].characterID = din.readInt();
				tmpList[i].nickName = MakeString(din, 32);
				
				if(tmpList[i].ID > 0)
				{
					if(i < 25)
					{
						curRank--;	// 내 등수에 해당되는 랭킹 찾기.
					}
					m_MyRankCnt++;
				}
			}
		}
		catch (Exception e) { }
	
		// One extra row for the player, who is not among the 50 slots.
		m_MyRankCnt++;
		int idx = 0;
		m_BetweenRankingInfo = new RankInfo[m_MyRankCnt];
		
		// The upper half is walked backwards through t = 24 down to 0. Example: rank 10 with valid
		// slots 0, 1 and 2 above gives a start of 7, so slot 2 gets 7, slot 1 gets 8, slot 0 gets
		// 9, the player gets 10 and valid lower slots get 11 onward.
		int t = 24;
		for(i = 0; i < 50; i++)	
		{
			if(i <= 24)
			{
				if(tmpList[t].ID > 0)
				{
					m_BetweenRankingInfo[idx] = new RankInfo();

					m_BetweenRankingInfo[idx].ID = tmpList[t].ID;
					m_BetweenRankingInfo[idx].Score = tmpList[t].Score;
					m_BetweenRankingInfo[idx].PlayMap = tmpList[t].PlayMap;
					m_BetweenRankingInfo[idx].UserLevel = tmpList[t].UserLevel;
					m_BetweenRankingInfo[idx].characterID = tmpList[t].characterID;
					m_BetweenRankingInfo[idx].nickName = tmpList[t].nickName;
					m_BetweenRankingInfo[idx].myRank = curRank;
					
					idx++;
					curRank++;
				}
			}
			else
			{
				// The player's row is inserted once, before slot 25 is examined, using MyId,
				// MyNick and m_MyScore with zeros for map, level and character.
				if(i == 25)		// 처음에는 내정보
				{
					m_BetweenRankingInfo[idx] = new RankInfo();
	
					m_BetweenRankingInfo[idx].ID = Long.parseLong(KakaoCtrl.GetInstance().MyId);
					m_BetweenRankingInfo[idx].Score = m_MyScore;
					m_BetweenRankingInfo[idx].PlayMap = 0;
					m_BetweenRankingInfo[idx].UserLevel = 0;
					m_BetweenRankingInfo[idx].characterID = 0;
					m_BetweenRankingInfo[idx].nickName = KakaoCtrl.GetInstance().MyNick;
					m_BetweenRankingInfo[idx].myRank = curRank;
				
					idx++;
					curRank++;
				}
				if(tmpList[i].ID > 0)	// 그다음부터 차례착례 등수대로 넣는다. 
				{
					m_BetweenRankingInfo[idx] = new RankInfo();
	
					m_BetweenRankingInfo[idx].ID = tmpList[i].ID;
					m_BetweenRankingInfo[idx].Score = tmpList[i].Score;
					m_BetweenRankingInfo[idx].PlayMap = tmpList[i].PlayMap;
					m_BetweenRankingInfo[idx].UserLevel = tmpList[i].UserLevel;
					m_BetweenRankingInfo[idx].characterID = tmpList[i].characterID;
					m_BetweenRankingInfo[idx].nickName = tmpList[i].nickName;
					m_BetweenRankingInfo[idx].myRank = curRank;

					idx++;
					curRank++;
				}
			}
			
			t--;
		}
		
		if(tmpList != null)
		{
			for(i = 0; i < 50; i++)
			{
				if( tmpList[i] != null )
				{
					tmpList[i] = null;
				}
			}
		}
		
		m_bFinshRanking = true;
		Neting = false;
	}

	/**
	 * Sends MyId with a fixed id string and the constant 1; RecvRegistUserUS checks for status 1.
	 */
	public void SendRegistUserUS()
	{		
		String googleID;
		googleID = "aaa";			
		
		if(googleID == null)
			googleID = "aaa";
		
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;
		
		if (mSocket.IsConnected())
		{
			mSocket.SendRegistUserUS(KakaoCtrl.GetInstance().MyId, googleID, 1);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendRegistUserUS(KakaoCtrl.GetInstance().MyId, googleID, 1);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * An unreadable status leaves the result true, as in RecvRegistUser.
	 */
	boolean RecvRegistUserUS(DataInputStream din){
		boolean result = true;
		int State = 0;
		
		try {
			State = din.readInt();

			if(State != 1)	// 등록성공 실패
			{
				result = false;
			}
		} 
		
		catch (Exception e) {
		}
		
		Neting = false;
		return result;
	}
	
	/**
	 * RecvRubyBuyEvent fills the two event dates below.
	 */
	public void SendRubyBuyEvent(){
		m_ConnectTime = timeGetTime();
		ReturnCode = 0;
		m_bCheckTime = true;

		if (mSocket.IsConnected())
		{
			mSocket.SendRubyBuyEvent(KakaoCtrl.GetInstance().MyId);
			Neting = true;
		}
		else
		{
			if(mSocket.Connect(m_ServerInfo.StrIP, m_ServerInfo.ServerPort))
			{
				mSocket.SendRubyBuyEvent(KakaoCtrl.GetInstance().MyId);
				Neting = true;
			}
			else
			{
				mNetMessageIdx = NET_ERROR;
				ReturnCode = -2;
			}
		}
	}
	
	/**
	 * Start and end of the ruby purchase event, replaced on each RecvRubyBuyEvent.
	 */
	static public TimeInfo  mRubyEventStartDate = null;
	static public TimeInfo  mRubyEventEndDate = null;
	
	/**
	 * Both dates are allocated before reading, then six ints each are read for start and end. A
	 * short packet leaves the remaining fields at the new objects' defaults.
	 */
	void RecvRubyBuyEvent(DataInputStream din){
		
		if(mRubyEventStartDate != null && mRubyEventEndDate != null){
			mRubyEventStartDate = null;
			mRubyEventEndDate = null;			
			
		}
		
		mRubyEventStartDate = new TimeInfo();
		mRubyEventEndDate = new TimeInfo();
		
		try {
			
			mRubyEventStartDate.Year = din.readInt();
			mRubyEventStartDate.Month = din.readInt();
			mRubyEventStartDate.Day = din.readInt();
			mRubyEventStartDate.Hour = din.readInt();
			mRubyEventStartDate.Min = din.readInt();
			mRubyEventStartDate.Sec = din.readInt();
			
			mRubyEventEndDate.Year = din.readInt();
			mRubyEventEndDate.Month = din.readInt();
			mRubyEventEndDate.Day = din.readInt();
			mRubyEventEndDate.Hour = din.readInt();
			mRubyEventEndDate.Min = din.readInt();
			mRubyEventEndDate.Sec = din.readInt();
		} 
		
		catch (Exception e) {
		}
		Neting = false;
	}
	
	/**
	 * Decodes a fixed-width text field with the MS949 charset and trims it. Trimming drops
	 * trailing NUL padding because String.trim removes characters up to U+0020. Any failure
	 * returns an empty string.
	 */
	String MakeString(DataInputStream din, int buffSize) {
		String Result = "";
		byte[] strBuff = new byte[buffSize];
		
		try {
			din.read(strBuff);			
			
			Result = new String(strBuff, "MS949").trim();

		} catch (Exception e) {
		}

		return Result;
	}
	
	/**
	 * Variable-length text: the buffer is limited to the bytes still available, decoded as UTF-8
	 * and trimmed, with an empty string on failure.
	 */
	String MakeString2(DataInputStream din, int buffSize) {
		String Result = "";
		
		try {
			byte[] strBuff = new byte[Math.min(buffSize, din.available())];
			din.read(strBuff);			
			
			Result = new String(strBuff, "UTF-8").trim();
		} catch (Exception e) {
		}

		return Result;
	}

	/**
	 * Limits a received count to the number of whole records the remaining bytes can hold.
	 * Example: 100 bytes left with 24-byte records allows 4, so a count of 10 becomes 4 and a
	 * count of 3 stays 3. A negative count is returned unchanged.
	 */
	private int boundCount(DataInputStream din, int count, int recordSize) throws IOException {
		int max = din.available() / recordSize;
		return count > max ? max : count;
	}
}
