package com.km.enemysp.id;
import android.content.Context;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.KakaoPersonInfo;
import kakao.mingcode.NetWorkCtrl;

public  class App extends WipiDefine {
	WIPIIMAGE[] img_mainpopup,img_option;
	public long	m_WebViewTime;
	CScroll[]	m_Scroll;
	int t_iTouchX,t_iTouchY;
	int t_iUpTouchX,t_iUpTouchY;
	int t_iMoveTouchX[],t_iMoveTouchY[];
	int m_InviteCount;
	ArrayList<String> m_InviteID;
	ArrayList<Long> m_InviteTime;
	int m_PreRankCount;
	ArrayList<String> m_PreRankID;
	int[] m_flist;
	int m_flistCount;
	int mv_ImLeftRight;
	
	/**
	 * Handles one gesture phase on scroll list idx: mode 1 press, 2 release, 3 move. Returns 1
	 * only when a press that picked a row ends in a release without moving; the caller then reads
	 * Select.
	 */
	int ControlScroll(int idx,int mode)
	{
		int ReVal = 0;
		int YPos = 0;
		long movetouch;
		int Check = 0;
		long rTime;
		if (mode == 1)
		{	//press
			if (t_iTouchX >= m_Scroll[idx].sx && t_iTouchX <= m_Scroll[idx].ex &&
				t_iTouchY >= m_Scroll[idx].sy && t_iTouchY <= m_Scroll[idx].ey){
					m_Scroll[idx].stouchx = t_iTouchX;
					if (m_Scroll[idx].Direct == 0)
						m_Scroll[idx].stouchy = t_iTouchX;
					else if (m_Scroll[idx].Direct == 1)
						m_Scroll[idx].stouchy = t_iTouchY;
					m_Scroll[idx].StartTime = GetCurrentTime();
					m_Scroll[idx].SelectTouchCheck = 1;
					m_Scroll[idx].ActionCheck = 1;
					m_Scroll[idx].MoveVal = 0;
					m_Scroll[idx].AutoMoveCheck =0;
					m_Scroll[idx].ReleaseCheck =1;
					// A row is picked only while the list rests inside its normal range [-(YRange
					// - ScreenSize), 0]. Example: with YRange 1000 and ScreenSize 400, StartY must
					// be between -600 and 0.
					if ((int)m_Scroll[idx].StartY <= 0 && (int)m_Scroll[idx].StartY >= (m_Scroll[idx].YRange - m_Scroll[idx].ScreenSize) * -1)
					{
						if (m_Scroll[idx].Direct == 0)
							m_Scroll[idx].Select = (int)((t_iTouchX - m_Scroll[idx].StartPos) * 2 + m_Scroll[idx].StartY * -1) / m_Scroll[idx].Term;
						else
							m_Scroll[idx].Select = (int)((t_iTouchY - m_Scroll[idx].StartPos) * 2 + m_Scroll[idx].StartY * -1) / m_Scroll[idx].Term;
						// A press below the last row picks nothing.
						if (m_Scroll[idx].Select + 1 > m_Scroll[idx].TotalCount)
							m_Scroll[idx].SelectTouchCheck = 0;
					}else{
						m_Scroll[idx].SelectTouchCheck =0;
					}

			}
		}
		else if(mode == 2)
		{	//release
			if(m_Scroll[idx].ReleaseCheck == 1)
			{
				if (m_Scroll[idx].Direct == 0)
				{
					if (t_iUpTouchX < m_Scroll[idx].StartPos)
						YPos = m_Scroll[idx].StartPos;
					else if (t_iUpTouchX > m_Scroll[idx].EndPos)
						YPos = m_Scroll[idx].EndPos;
					else
						YPos = t_iUpTouchX;
				}
				else if (m_Scroll[idx].Direct == 1)
				{
					if (t_iUpTouchY < m_Scroll[idx].StartPos)
						YPos = m_Scroll[idx].StartPos;
					else if (t_iUpTouchY > m_Scroll[idx].EndPos)
						YPos = m_Scroll[idx].EndPos;
					else
						YPos = t_iUpTouchY;
				}
				m_Scroll[idx].ActionCheck = 0;
				if (m_Scroll[idx].SelectTouchCheck == 1)
				{
					ReVal = 1;
					m_Scroll[idx].ReleaseCheck = 0;
				}else{
					Check =1;	
				}
			  m_Scroll[idx].SelectTouchCheck =0;	
			}
		}
		else if (mode ==3)
		{
			//move
			if(m_Scroll[idx].ReleaseCheck == 1)
			{
				if (m_Scroll[idx].Direct == 0)
				{
					if (t_iMoveTouchX[1] < m_Scroll[idx].StartPos)
						YPos = m_Scroll[idx].StartPos;
					else if (t_iMoveTouchX[1] > m_Scroll[idx].EndPos)
						YPos = m_Scroll[idx].EndPos;
					else
						YPos = t_iMoveTouchX[1];
				}
				else if (m_Scroll[idx].Direct == 1)
				{
					if (t_iMoveTouchY[1] < m_Scroll[idx].StartPos)
						YPos = m_Scroll[idx].StartPos;
					else if (t_iMoveTouchY[1] > m_Scroll[idx].EndPos)
						YPos = m_Scroll[idx].EndPos;
					else
						YPos = t_iMoveTouchY[1];
				}
				rTime = GetCurrentTime();
				if (t_iMoveTouchX[1] >= m_Scroll[idx].sx && t_iMoveTouchX[1] <= m_Scroll[idx].ex &&
					t_iMoveTouchY[1] >= m_Scroll[idx].sy && t_iMoveTouchY[1] <= m_Scroll[idx].ey )
				{
					// Drag steps are taken at most once per 100 ms and only past a 2 px dead zone.
					// Any accepted step cancels the pending row pick.
					if (rTime - m_Scroll[idx].StartTime > 100)
					{
						if (m_Scroll[idx].Direct == 0)
						{
							if (dabs(t_iMoveTouchX[1] - m_Scroll[idx].stouchy) > 2.0f)
							{	
								m_Scroll[idx].StartTime = GetCurrentTime();
								m_Scroll[idx].StartY += (float)((t_iMoveTouchX[1] - m_Scroll[idx].stouchy) * 2);
								// During a drag the list may overshoot by half a screen at either
								// end. Example: ScreenSize 400 and YRange 1000 allow StartY from
								// -800 to 200.
								if (m_Scroll[idx].StartY > m_Scroll[idx].ScreenSize / 2)
								{		
									m_Scroll[idx].StartY = m_Scroll[idx].ScreenSize / 2;
								}
								else if (m_Scroll[idx].StartY < (m_Scroll[idx].YRange - m_Scroll[idx].ScreenSize / 2) * -1)
								{	
									m_Scroll[idx].StartY = (m_Scroll[idx].YRange - m_Scroll[idx].ScreenSize / 2) * -1;
								}
								m_Scroll[idx].stouchy = t_iMoveTouchX[1];
								m_Scroll[idx].ActionCheck = 1;
								m_Scroll[idx].SelectTouchCheck =0;	
								m_Scroll[idx].Select= -1;
							}
						}
						else if (m_Scroll[idx].Direct == 1)
						{
							 if (dabs(t_iMoveTouchY[1] - m_Scroll[idx].stouchy) > 2.0f)
							 {
								m_Scroll[idx].StartTime = GetCurrentTime();
								m_Scroll[idx].StartY += (float)((t_iMoveTouchY[1] - m_Scroll[idx].stouchy) * 2);
								if (m_Scroll[idx].StartY > m_Scroll[idx].ScreenSize / 2)
								{
									m_Scroll[idx].StartY = m_Scroll[idx].ScreenSize / 2;
								}
								else if (m_Scroll[idx].StartY < (m_Scroll[idx].YRange - m_Scroll[idx].ScreenSize / 2) * -1)
								{
									m_Scroll[idx].StartY = (m_Scroll[idx].YRange - m_Scroll[idx].ScreenSize / 2) * -1;
								}
								m_Scroll[idx].stouchy= t_iMoveTouchY[1];
								m_Scroll[idx].ActionCheck = 1;
								m_Scroll[idx].SelectTouchCheck =0;
								m_Scroll[idx].Select= -1;
							}		
						}
					}
				}
				else
				{
					m_Scroll[idx].SelectTouchCheck =0;
					Check =1;
				}
			}
		}
		
		if (Check ==1)
		{
			if (m_Scroll[idx].ReleaseCheck == 1)
			{
				m_Scroll[idx].ReleaseCheck = 0;
				m_Scroll[idx].AutoMoveCheck = 0;
				rTime = GetCurrentTime();
				// remaining time of the 1 second fling window
				movetouch = 1000L - (rTime - m_Scroll[idx].StartTime);
				
				if (movetouch > 0)
				{
					if (m_Scroll[idx].Direct == 0)
					{
						// An overshot list is only snapped back to its limit here; a fling starts
						// only when StartY is already in range.
						if (m_Scroll[idx].StartY > m_Scroll[idx].ScreenSize / 2)
					     	m_Scroll[idx].StartY = m_Scroll[idx].ScreenSize / 2;
						else if (m_Scroll[idx].StartY < (m_Scroll[idx].YRange - m_Scroll[idx].ScreenSize / 2) * -1)
							m_Scroll[idx].StartY = (m_Scroll[idx].YRange - m_Scroll[idx].ScreenSize / 2) * -1;
						else{
							// The fling distance is capped above at half a screen.
							if ((YPos - m_Scroll[idx].stouchy) > m_Scroll[idx].ScreenSize / 2)
								m_Scroll[idx].MoveVal = m_Scroll[idx].ScreenSize / 2;
							else	 	
								m_Scroll[idx].MoveVal = YPos - m_Scroll[idx].stouchy;
					    	m_Scroll[idx].SStartTime = GetCurrentTime();
					    	m_Scroll[idx].MoveTime = movetouch;
					    	m_Scroll[idx].AutoMoveCheck = 1;
							}
					}else if (m_Scroll[idx].Direct == 1){
							if (m_Scroll[idx].StartY > m_Scroll[idx].ScreenSize / 2)
						     	m_Scroll[idx].StartY = m_Scroll[idx].ScreenSize / 2;
							else if (m_Scroll[idx].StartY < (m_Scroll[idx].YRange - m_Scroll[idx].ScreenSize / 2) * -1)
								m_Scroll[idx].StartY = (m_Scroll[idx].YRange - m_Scroll[idx].ScreenSize / 2) * -1;
							else{
								if ((YPos - m_Scroll[idx].stouchy) > m_Scroll[idx].ScreenSize / 2)
									m_Scroll[idx].MoveVal = m_Scroll[idx].ScreenSize / 2;
								else	 	
									m_Scroll[idx].MoveVal = YPos - m_Scroll[idx].stouchy;
						    	m_Scroll[idx].SStartTime = GetCurrentTime();
						    	m_Scroll[idx].MoveTime = movetouch;
						    	m_Scroll[idx].AutoMoveCheck = 1;
								}
					}
				}
				else		
					m_Scroll[idx].AutoMoveCheck = 0;
			}
			m_Scroll[idx].ActionCheck =0;
		}

		return ReVal;
	}
	/**
	 * Heights 390 and 325 use ready-made images and ignore dx; any other size is composed.
	 */
	void DrawPopupRect(int x,int y,int dx,int dy){
		if (dy == 390)
			DrawImage(img_mainpopup[20],x,y,-1,-1,0,0);
		else if (dy ==325)
			DrawImage(img_option[4],x,y,-1,-1,0,0);
		else
			DrawEventPopupRect(x,y,dx,dy);
	}
	/**
	 * Composes a popup of any size from img_mainpopup[8], using 140x64 corners. Edges and middle
	 * are tiled in 140 and 64 pixel steps, and the last tile is cut to the remainder. Example: dx
	 * 500 gives MidW 220, drawn as tiles of 140 and 80.
	 */
	void DrawEventPopupRect(int x,int y,int dx,int dy)
	{
		// 9-slice popup: 140x64 corner/edge tiles, middle tiled from the source image
		int i,j,MidW,MidH,xCount,xRemender,yCount,yRemender,xSize,ySize;
		MidW = dx-280;
		MidH = dy-128;
		
		xCount = MidW/140;
		xRemender = MidW%140;
		
		yCount = MidH/64;
		yRemender = MidH%64;	
	
		// A partial last tile adds one more column or row. Below 280x128 the counts are zero or
		// negative, so only the four corners are drawn.
		if (xRemender > 0)
			xCount++;
		if (yRemender > 0)
			yCount++;
		
		for (i =0; i < yCount;i++)
		{
			for (j= 0; j< xCount;j++)
			{
				if (xRemender > 0 && j == xCount -1)
					xSize = xRemender;
				else
					xSize = 140;
				
				if (yRemender > 0 && i == yCount -1)
					ySize = yRemender;
				else
					ySize = 64;
					
				DrawImage(img_mainpopup[8],x+140+(j*140),y+64+(i*64),xSize,ySize,142,67);
			}
		}
		
		for (i = 0;i < xCount;i++)
		{
			if (xRemender > 0 && i == xCount -1)
				xSize = xRemender;
			else
				xSize = 140;	
			DrawImage(img_mainpopup[8],x+140+(i*140),y,xSize,64,142,0);
			DrawImage(img_mainpopup[8],x+140+(i*140),y+dy-64,xSize,64,142,(dy-64));
		}
		
		for (i = 0;i < yCount;i++)
		{
			if (yRemender > 0 && i ==	yCount - 1)
				ySize = yRemender;
			else
				ySize = 64;

			DrawImage(img_mainpopup[8],x,y+64+(i*64),140,ySize,0,67);
			// mv_ImLeftRight is set only around the right edge draw and cleared right after, so
			// other draws are unaffected.
			mv_ImLeftRight =1;
			DrawImage(img_mainpopup[8],x+dx-140,y+64+(i*64),140,ySize,0,67);
			mv_ImLeftRight =0;
			
		}
		
		DrawImage(img_mainpopup[8],x,y,140,64,0,0);
		DrawImage(img_mainpopup[8],x,y+dy-64,140,64,0,img_mainpopup[8].H-64);
		DrawImage(img_mainpopup[8],x+dx-140,y,140,64,img_mainpopup[8].W-140,0);
		DrawImage(img_mainpopup[8],x+dx-140,y+dy-64,140,64,img_mainpopup[8].W-140,img_mainpopup[8].H-64);
		
		mv_ImLeftRight =0;
	}
	/**
	 * invite.dat layout: an int count, then count pairs of UTF ID and long time. LoadInvite reads
	 * the same order.
	 */
	void SaveInvite()
	{
		FileOutputStream fos = null;
		DataOutputStream dout = null;
		int i;
		
		try
		{
		  fos = XHandler.GetParentsHwnd().m_mainActivity.openFileOutput("invite.dat",Context.MODE_PRIVATE);
		  dout = new DataOutputStream(fos);
		  dout.writeInt(m_InviteCount);
		  
		  for (i = 0; i < m_InviteCount; i++)
		  {
			  dout.writeUTF(m_InviteID.get(i));
			  dout.writeLong(m_InviteTime.get(i));
		  }
		  dout.close();
		  fos.close();
		  
		}catch (IOException e){
		}    
	}
	void LoadWebview()
	{
		boolean Check=false;
		DataInputStream din;
		
		if (MC_fsIsExist("webview.dat",MC_DIR_PRIVATE_ACCESS)==1)
			Check = true;
		else
			Check = false;
	
		if (Check)
		{
			try {
				String	strFileName = "webview.dat";
				Context mainContext = XHandler.GetParentsHwnd().m_mainActivity;
				fin = mainContext.openFileInput(strFileName.toString());
				 
				if (fin != null)
				{
					din = new DataInputStream(fin);
		  			m_WebViewTime = din.readLong();
		  			din.close();
		  			fin.close();	
				}
				
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		
		}else{
			// With no saved file the time starts at now and is not written here.
			m_WebViewTime = GetCurrentTime();
		}
			
	}
	void SaveWebView()
	{
		FileOutputStream fos = null;
		DataOutputStream dout = null;
	
		
		try
		{
		  fos = XHandler.GetParentsHwnd().m_mainActivity.openFileOutput("webview.dat",Context.MODE_PRIVATE);
		  dout = new DataOutputStream(fos);
		  dout.writeLong(m_WebViewTime);
		 
		  dout.close();
		  fos.close();
		  
		}catch (IOException e){
		}    
	}
	void SaveAgent() {
		FileOutputStream fos = null;
		DataOutputStream dout = null;

		try {
			fos = XHandler.GetParentsHwnd().m_mainActivity.openFileOutput(
					"agent.dat", Context.MODE_PRIVATE);
			dout = new DataOutputStream(fos);
			dout.writeUTF(NetWorkCtrl.m_ServerInfo.StrIP);
			dout.writeInt(NetWorkCtrl.m_ServerInfo.ServerPort);

			dout.close();
			fos.close();

		} catch (IOException e) {
		}
	}
	/**
	 * Returns 1 if agent.dat exists and 0 otherwise. A missing file clears IP and port. With no
	 * m_ServerInfo it returns 0 and changes nothing.
	 */
	int LoadAgent() {
		boolean Check = false;
		DataInputStream din;

		if (NetWorkCtrl.m_ServerInfo != null) {
			Check = MC_fsIsExist("agent.dat", MC_DIR_PRIVATE_ACCESS) == 1;

			if (Check == false) {
				NetWorkCtrl.m_ServerInfo.StrIP = null;
				NetWorkCtrl.m_ServerInfo.ServerPort = 0;
			}else { 
				try {
					String strFileName = "agent.dat";
					Context mainContext = XHandler.GetParentsHwnd().m_mainActivity;
					fin = mainContext.openFileInput(strFileName.toString());

					if (fin != null) {
						din = new DataInputStream(fin);
						NetWorkCtrl.m_ServerInfo.StrIP = din.readUTF();
						NetWorkCtrl.m_ServerInfo.ServerPort = din.readInt();

						din.close();
						fin.close();
					}
					else
						return 0;
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		return Check?1:0;
	}
	void LoadInvite() {
		boolean Check = false;
		DataInputStream din;
		int i;

		Check = MC_fsIsExist("invite.dat", MC_DIR_PRIVATE_ACCESS) == 1;

		// The lists are cleared first so a repeated load does not duplicate entries. A missing
		// file is created holding a count of 0.
		m_InviteID.clear();
		m_InviteTime.clear();

		if (Check == false) {
			m_InviteCount = 0;
			SaveInvite();
		} else {
			try {
				String strFileName = "invite.dat";
				Context mainContext = XHandler.GetParentsHwnd().m_mainActivity;
				fin = mainContext.openFileInput(strFileName.toString());

				if (fin != null) {
					din = new DataInputStream(fin);
					m_InviteCount = din.readInt();
					for (i = 0; i < m_InviteCount; i++) {
						m_InviteID.add(din.readUTF());
						m_InviteTime.add(Long.valueOf(din.readLong()));
					}
					din.close();
					fin.close();
				}

			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Marks m_flist[j] = 1 for each friend j whose ID is in the invite list. m_flist stays null
	 * when there are no friends.
	 */
	void CompareInvite() {
		int i, j, fCount, Check;
		KakaoPersonInfo friend;
		String ID;

		fCount = KakaoCtrl.GetInstance().GetFriendCnt();
		friend = new KakaoPersonInfo();
		m_flistCount = 0;
		m_flist = null;

		if (fCount != 0) {
			m_flist = new int[fCount];
			for (i = 0; i < fCount; i++)
				m_flist[i] = 0;
			if (m_InviteCount > 0) {
				for (i = 0; i < m_InviteTime.size(); i++) {

					long cutime = GetCurrentTime();
					long invitetime = m_InviteTime.get(i);
					// 31 days in milliseconds
					final long day31 = 2678400000L;

					// 2678400000 ms is 31 * 86400 * 1000. Entries older than that are dropped.
					if ((cutime - invitetime) > day31) {
						m_InviteTime.remove(i);
						m_InviteID.remove(i);
						// Steps back so the entry shifted into slot i is checked too.
						i--;
					}
				}

				m_InviteCount = m_InviteTime.size();
				// Stores the pruned list, so expired invites stay gone after a restart.
				SaveInvite();

				for (i = 0; i < m_InviteCount; i++) {
					Check = -1;
					ID = m_InviteID.get(i);
					for (j = 0; j < fCount; j++) {
						friend = KakaoCtrl.GetInstance().GetPersoninfo(j, 2);
						if (friend.ID.compareTo(ID) == 0) {
							Check = j; // this friend was already invited
						}
					}
					if (Check > -1)
						m_flist[Check] = 1;	
				}

			}
		}

	}
	/**
	 * PreRank.dat layout: an int count, then count UTF IDs. LoadPreRank reads them back in the
	 * same order.
	 */
	void SavePreRank()
	{
		FileOutputStream fos = null;
		DataOutputStream dout = null;
		int i;
		
		try
		{
		  fos = XHandler.GetParentsHwnd().m_mainActivity.openFileOutput("PreRank.dat",Context.MODE_PRIVATE);
		  dout = new DataOutputStream(fos);
		  dout.writeInt(m_PreRankCount);
		  
		  for (i = 0; i < m_PreRankCount; i++)
			  dout.writeUTF(m_PreRankID.get(i));
		 
		  dout.close();
		  fos.close();
		  
		}catch (IOException e){
		}    
	}
	void LoadPreRank()
	{
		boolean Check=false;
		DataInputStream din;
		int i;

		if (MC_fsIsExist("PreRank.dat",MC_DIR_PRIVATE_ACCESS)==1)
			Check = true;
		else
			Check = false;
	
		m_PreRankID.clear();

		if (Check==false)
		{	
			m_PreRankCount =0;
			SavePreRank();
		}else{ 
			try {
				String	strFileName = "PreRank.dat";
				Context mainContext = XHandler.GetParentsHwnd().m_mainActivity;
				fin = mainContext.openFileInput(strFileName.toString());
				 
				if (fin != null)
				{
					din = new DataInputStream(fin);
		  			m_PreRankCount = din.readInt();
		  			for (i = 0; i < m_PreRankCount;i++)
		  			{
		  				m_PreRankID.add(din.readUTF());	
		  			}
		  			
		  			din.close();
		  			fin.close();	
				}
				
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
			
	}
}
