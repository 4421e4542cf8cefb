package com.km.enemysp.id;

import android.graphics.Bitmap;
import kakao.mingcode.KakaoCtrl;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine
{   
    PLAYINFO g_PlayInfo;
    WIPIIMAGE[] img_mission;    
    WIPIIMAGE[] img_SelectMapPopup;
    SelectMapWindow[] m_SelectMapWin; 

    /**
     * Top-left corner of the mission window. Every animation counter advances only while [0] is 0.
     */
    int[] m_iMissionWindowXY;
    
    boolean m_bInviteFriendControl;
    boolean m_bBubbleWeapon, m_bBubbleAmmo, m_bBubbleGrenade;
    boolean m_bInviteFriends;
    
    int m_iMapTargetStage, m_iMissionTextAniCount, m_iStartX, m_iRepeatAniCount, m_iGameCount;
    int m_iButtonAniFrame, m_iSelectFriend;
    boolean m_bAniLeft;
    
    /**
     * Draws the mission window for m_iMapTargetStage. A locked map shows its unlock conditions and
     * cost, and an open map shows score, mission and reward. Besides drawing, it advances the
     * window's animation counters.
     */
    void drawMissionWindow()
    {
        int     s_missionLevel, s_missionIndex, s_missionCount, s_reward;
        int     x, y;
        
        Integer.parseInt(g_PlayInfo.missionModeStage); int InvitedFriendCount = 0;
        
        s_missionIndex = getMissionIndex(m_iMapTargetStage);
        s_missionLevel = Integer.parseInt(g_PlayInfo.missionLevel[s_missionIndex]);
        
        boolean bNightMap = false;
        // Mission indices 2, 4 and 9 use the night art set (img_mission 61 to 69) in place of the
        // day set (38 to 54).
        if(s_missionIndex==2||s_missionIndex==4||s_missionIndex==9)
        {
            bNightMap = true;
        }
                    
        s_missionCount = getStageMissionIndex(s_missionIndex);
		
        String s_missionTitle = getStageMissionTitle(s_missionIndex, m_iMapTargetStage);
        getTextWidth(s_missionTitle, 17);
        
        m_bInviteFriends = true;
        
        x = m_iMissionWindowXY[0];
        y = m_iMissionWindowXY[1];
        
        if(bNightMap)
        {
        	DrawImage(img_mission[61], x, y, -1, -1, 0, 0);        
	        // The stage number is zero-based for display, so target 3 reads "STAGE 04".
	        DrawText("STAGE 0"+(m_iMapTargetStage+1), x + 217, y + 24, 0xff0000, 0, 255, 15);
	        
	        // The strip is cut into 38 px cells: frame 54 shows the cell at offset 38, otherwise
	        // the cell at 0.
	        DrawImage(img_mission[62], x + 300, y + 6, 38, -1, (m_iButtonAniFrame==54)?38:0, 0);
        }
        else
        {
        	DrawImage(img_mission[38], x, y, -1, -1, 0, 0);        
	        DrawText("STAGE 0"+(m_iMapTargetStage+1), x + 217, y + 24, 0x66ff00, 0, 255, 15);
	        
	        DrawImage(img_mission[39], x + 300, y + 6, 38, -1, (m_iButtonAniFrame==54)?38:0, 0);
        }
        
        if(IsOpenMap(m_iMapTargetStage) == false)
        {
            if(bNightMap)
            {
            	DrawImage(img_mission[68], x + 158, y + 40, -1, -1, 0, 0);                    	
            }
            else
            {
	            DrawImage(img_mission[50], x + 158, y + 40, -1, -1, 0, 0);
            }
            
            // The text cycles through cells 0, 1 and 2. It steps only when m_iGameCount % 20 is 17
            // to 19, so three of every 20 calls.
            if(m_iGameCount % 20 > 16 && m_iMissionWindowXY[0]==0)
            {
                m_iMissionTextAniCount++;
                if(m_iMissionTextAniCount == 3)
                    m_iMissionTextAniCount = 0;
            }
            
            // With invite control on, stages 3, 5 and 6 draw this icon further right because their
            // slots sit under the conditions.
            if(m_bInviteFriendControl)
            {            	
            	if(m_iMapTargetStage == 1 || m_iMapTargetStage == 2 || m_iMapTargetStage == 4)
            		DrawImage(img_mission[51], x + 150, y + 84, 30, -1, 30*m_iMissionTextAniCount, 0);            	
            	else
            		DrawImage(img_mission[51], x + 285, y + 77, 30, -1, 30*m_iMissionTextAniCount, 0);            	
            }
            else
            {           	
            	DrawImage(img_mission[51], x + 150, y + 84, 30, -1, 30*m_iMissionTextAniCount, 0);
            }            
            
            // Each condition turns green (0x00ff2a) when met and stays grey (0xd5d5d5) otherwise.
            // missionLevel is read here by fixed mission index, not by stage number.
            if(m_iMapTargetStage == 1)
            {
            	DrawText("1. Stage 1, Level 3 tercapai", x + 60 , y + 151, ((Integer.parseInt(g_PlayInfo.missionLevel[6])>3)?0x00ff2a:0xd5d5d5), 0, 255, 15);
            }
            else if(m_iMapTargetStage == 2)
            {
            	DrawText("1. Stage 2, Level 6 tercapai", x + 60 , y + 151, ((Integer.parseInt(g_PlayInfo.missionLevel[2])>4)?0x00ff2a:0xd5d5d5), 0, 255, 15);
            }
            else if(m_iMapTargetStage == 3 )
            {            	
            	if(m_bInviteFriendControl)
            	{
            		DrawText("1. Stage 3, Level 5 tercapai", x + 40 , y + 100, ((Integer.parseInt(g_PlayInfo.missionLevel[0])>3)?0x00ff2a:0xd5d5d5), 0, 255, 15);
                	// Met once iniviteNum is above 1, meaning at least two friends invited.
                	DrawText("2. Undang Teman", x + 40 , y + 100 + 30, ((Integer.parseInt(g_PlayInfo.iniviteNum)>1)?0x00ff2a:0xd5d5d5), 0, 255, 15);
                	
                	DrawImage(img_mission[43], x + 30, y + 100 + 13, -1, -1, 0, 0);           	            	            	
            	}
            	else
            	{
	            	DrawText("1. Stage 3, Level 5 tercapai", x + 60 , y + 151, ((Integer.parseInt(g_PlayInfo.missionLevel[0])>3)?0x00ff2a:0xd5d5d5), 0, 255, 15);
	            	DrawText("2. Player Level 8", x + 60 , y + 151 + 30, ((Integer.parseInt(g_PlayInfo.level)>7)?0x00ff2a:0xd5d5d5), 0, 255, 15);
            	}
            }
            else if(m_iMapTargetStage == 4 )
            {
            	DrawText("1. Stage 1, Level 7 tercapai", x + 60 , y + 151, ((Integer.parseInt(g_PlayInfo.missionLevel[6])>5)?0x00ff2a:0xd5d5d5), 0, 255, 15);
            	DrawText("2. Stage 4, Level 6 tercapai", x + 60 , y + 151 + 30, ((Integer.parseInt(g_PlayInfo.missionLevel[4])>4)?0x00ff2a:0xd5d5d5), 0, 255, 15);
            }
            else if(m_iMapTargetStage == 5 )
            {
            	if(m_bInviteFriendControl)
            	{
            		DrawText("1. Stage 2, Level 8 tercapai", x + 40 , y + 100, ((Integer.parseInt(g_PlayInfo.missionLevel[2])>6)?0x00ff2a:0xd5d5d5), 0, 255, 15);
                	DrawText("2. Stage 5, Level 6 tercapai", x + 40 , y + 100 + 30, ((Integer.parseInt(g_PlayInfo.missionLevel[12])>4)?0x00ff2a:0xd5d5d5), 0, 255, 15);
                	
                	// With no reply list, the approval line stays grey.
                	if(NetWorkCtrl.m_tRepMapOpen == null)
                	{
                		 DrawText("3. Persetujuan oleh Teman" , x + 40 , y + 100 + 30 + 30, 0xd5d5d5, 0, 255, 15);
                	}
                	else
                	{
	                	// Counts the replies whose map ID is 5. One matching reply turns the line
	                	// green.
	                	int x1, iCount = NetWorkCtrl.m_RepMapOpenCount;
	                    x1 = 0; 	
	                    if(iCount > 0)
	                    {
		                    for(int i = 0; i < iCount; i++)
		                    {
		                        if(NetWorkCtrl.m_tRepMapOpen[i].miMapID == 5)
		                        	x1++;
		                    }
	                    }
	                    
	                    if(x1 > 0)
	                    	DrawText("3. Persetujuan oleh Teman" , x + 40 , y + 100 + 30 + 30, 0x00ff2a, 0, 255, 15);
	                    else
	                    	DrawText("3. Persetujuan oleh Teman" , x + 40 , y + 100 + 30 + 30, 0xd5d5d5, 0, 255, 15); 
                	}
                	
                	DrawImage(img_mission[43], x + 30, y + 100 + 30 + 13, -1, -1, 0, 0);           	            	            	
            	}
            	else
            	{
	            	DrawText("1. Stage 2, Level 8 tercapai ", x + 60 , y + 151, ((Integer.parseInt(g_PlayInfo.missionLevel[2])>6)?0x00ff2a:0xd5d5d5), 0, 255, 15);
	            	DrawText("2. Stage 5, Level 6 tercapai ", x + 60 , y + 151 + 30, ((Integer.parseInt(g_PlayInfo.missionLevel[12])>4)?0x00ff2a:0xd5d5d5), 0, 255, 15);
	            	DrawText("3. Player Level 13", x + 60 , y + 151 + 30 + 30, ((Integer.parseInt(g_PlayInfo.level)>12)?0x00ff2a:0xd5d5d5), 0, 255, 15);	            	
            	}
            }
            else if(m_iMapTargetStage == 6 )
            {
            	if(m_bInviteFriendControl)
            	{
            		DrawText("1. Stage 1, Level 10 tercapai ", x + 40 , y + 100, ((Integer.parseInt(g_PlayInfo.missionLevel[6])>8)?0x00ff2a:0xd5d5d5), 0, 255, 15);
                	DrawText("2. Stage 6, Level 5 tercapai ", x + 40 , y + 100 + 30, ((Integer.parseInt(g_PlayInfo.missionLevel[9])>3)?0x00ff2a:0xd5d5d5), 0, 255, 15);
                	
                	if(NetWorkCtrl.m_tRepMapOpen == null)
                	{
                		 DrawText("3. Persetujuan oleh Teman" , x + 40 , y + 100 + 30 + 30, 0xd5d5d5, 0, 255, 15);
                	}
                	else
                	{
	                	// Counts the replies whose map ID is 6.
	                	int x1, iCount = NetWorkCtrl.m_RepMapOpenCount;
	                    x1 = 0; 	
	                    if(iCount > 0)
	                    {
		                    for(int i = 0; i < iCount; i++)
		                    {
		                        if(NetWorkCtrl.m_tRepMapOpen[i].miMapID == 6)
		                        	x1++;
		                    }
	                    }
	                    	
	                    // Stage 6 needs more than two matching replies, one for each of its three
	                    // slots.
	                    if(x1 > 2){
	                    	DrawText("3. Persetujuan oleh Teman" , x + 40 , y + 100 + 30 + 30, 0x00ff2a, 0, 255, 15);
	                    	}
	                    else
	                    	DrawText("3. Persetujuan oleh Teman" , x + 40 , y + 100 + 30 + 30, 0xd5d5d5, 0, 255, 15);
               	
                	}
                	
                	DrawImage(img_mission[43], x + 30, y + 100 + 30 + 13, -1, -1, 0, 0);           	            	            	
            	}
            	else
            	{
                	DrawText("1. Stage 1, Level 10 tercapai", x + 60 , y + 151, ((Integer.parseInt(g_PlayInfo.missionLevel[6])>8)?0x00ff2a:0xd5d5d5), 0, 255, 15);
                	DrawText("2. Stage 6, Level 5 tercapai", x + 60 , y + 151 + 30, ((Integer.parseInt(g_PlayInfo.missionLevel[9])>3)?0x00ff2a:0xd5d5d5), 0, 255, 15);
                	DrawText("3. Player Level 18", x + 60 , y + 151 + 30 + 30, ((Integer.parseInt(g_PlayInfo.level)>17)?0x00ff2a:0xd5d5d5), 0, 255, 15);
            	}
            }
            
            if(m_bInviteFriendControl)
            {
            	if((m_iMapTargetStage==3) || (m_iMapTargetStage==5) || (m_iMapTargetStage==6))
            	{
            		if(m_iMapTargetStage == 3)
	            	{
            			// Capped at 2 because only two invite slots are drawn.
            			InvitedFriendCount = Integer.parseInt(g_PlayInfo.iniviteNum);
            			if(InvitedFriendCount >= 2)
            				InvitedFriendCount = 2;
            			
		            	// Slot cells are 54 px wide. Offset 0 is normal, 54 is pressed (frame 58
		            	// on the selected slot) and 108 is filled.
		            	for(int i=0 ; i<2 ; i++){
		            		DrawImage(img_SelectMapPopup[5], x + 43 + i * 65, y + 146, 54, -1, ((m_iButtonAniFrame==58) && (m_iSelectFriend==i))?54:0, 0);
		            	}	
		            	
	            		// Filled slots are drawn over the empty ones already drawn at the same
	            		// positions.
	            		for(int i=0 ; i<InvitedFriendCount; i++)
	            		{
	            			DrawImage(img_SelectMapPopup[5], x + 43 + i * 65, y + 146, 54, -1, 108, 0);
	            		}
	            	}
	            	else 
	            	{
	                    // Marks replies already placed in a slot, so one reply never fills two
	                    // slots.
	                    boolean x2[] = new boolean[NetWorkCtrl.m_RepMapOpenCount];
	                    for(int i=0; i<NetWorkCtrl.m_RepMapOpenCount; i++){ x2[i] = false; }
	                    
	                    boolean bFlag = false;
	                    int idx = 0;
	                    int pos = 0;
	                    
	            		if(m_iMapTargetStage==5)
	                    {
		                    if(NetWorkCtrl.m_tRepMapOpen == null)
		                    {
		                    	// With no reply list, only slot 0 is drawn for stage 5.
		                    	DrawImage(img_SelectMapPopup[5], x + 43 + pos * 65, y + 146 + 30, 54, -1, ((m_iButtonAniFrame==58) && (m_iSelectFriend==pos))?54:0, 0);
		                    }
		                    else
		                    {
		                    	// only the first reply is checked for this map
		                        if(NetWorkCtrl.m_tRepMapOpen[idx].miMapID==m_iMapTargetStage && x2[idx]==false)
		                        {
		                            // The photo is looked up by the replying friend's ID. The ID
		                            // is also stored in this stage's request list under the slot
		                            // it fills.
		                            Bitmap pPhoto = KakaoCtrl.GetInstance().GetAppFriednBitmpa(NetWorkCtrl.m_tRepMapOpen[idx].mllBuddyID1);             
		                            
		                            m_SelectMapWin[m_iMapTargetStage].ullFriendReqList[pos] = NetWorkCtrl.m_tRepMapOpen[idx].mllBuddyID1;
		                            
		                            // Falls back to the empty slot art when no photo is available.
		                            if(pPhoto != null)
		                               DrawImageW4(pPhoto, x + 43 + pos * 65, y + 146 + 30, -1, -1, 0, 0, 0.92f, 0.92f );
		                            else
		                            	DrawImage(img_SelectMapPopup[5], x + 43 + pos * 65, y + 146 + 30, 54, -1, ((m_iButtonAniFrame==58) && (m_iSelectFriend==pos))?54:0, 0);
		                            
		                            x2[idx] = true;
		                            bFlag = true;
		                            
		                            // The marker sits 10 px left and 10 px above the slot.
		                            DrawImage(img_SelectMapPopup[11], x + 43 + pos * 65 - 10, y + 136 + 30, -1, -1, 0, 0);
		                        }
			                    
			                    // If the first reply does not match this map, slot 0 is drawn
			                    // empty.
			                    if(bFlag == false){
		                    		DrawImage(img_SelectMapPopup[5], x + 43 + 0, y + 146 + 30, 54, -1, ((m_iButtonAniFrame==58) && (m_iSelectFriend==0))?54:0, 0);
			                    }
		                    }                    
	                	}
	                    else
	                    {
	                    	if(NetWorkCtrl.m_tRepMapOpen == null)
		                    {
		                    	for(int i=0 ; i<3 ; i++){
				            		DrawImage(img_SelectMapPopup[5], x + 43 + i * 65, y + 146 + 30, 54, -1, ((m_iButtonAniFrame==58) && (m_iSelectFriend==i))?54:0, 0);			            		
				            	}
		                    }
		                    else
		                    {
			                    // Stage 6 has three slots. Each takes the first unused reply for
			                    // this map, and the break keeps it to one reply per slot. The scan
			                    // over replies begins at index 1.
			                    for(int i=0; i<3; i++){
			                        bFlag = false;
			                        for(int j = 1; j < NetWorkCtrl.m_RepMapOpenCount; j++)
			                        {
			                            if(NetWorkCtrl.m_tRepMapOpen[j].miMapID==m_iMapTargetStage && x2[j]==false)
			                            {
			                                Bitmap pPhoto = KakaoCtrl.GetInstance().GetAppFriednBitmpa(NetWorkCtrl.m_tRepMapOpen[j].mllBuddyID1);                                
			                                
			                                m_SelectMapWin[m_iMapTargetStage].ullFriendReqList[i] = NetWorkCtrl.m_tRepMapOpen[j].mllBuddyID1;
			                                
			                                if(pPhoto != null)
			                                   DrawImageW4(pPhoto, x + 43 + i * 65, y + 146 + 33, -1, -1, 0, 0, 0.9f, 0.9f );
			                                else
			                                	DrawImage(img_SelectMapPopup[5], x + 43 + i * 65, y + 146 + 30, 54, -1, ((m_iButtonAniFrame==58) && (m_iSelectFriend==i))?54:0, 0);
			                                
			                                x2[j] = true;
			                                bFlag = true;
			                                InvitedFriendCount++;
			                                
			                                DrawImage(img_SelectMapPopup[11], x + 43 + i * 65 - 10, y + 136 + 30, -1, -1, 0, 0);
			                                
			                                break;
			                            }
			                        }
			                        
			                        // A slot that no reply filled stays empty.
			                        if(bFlag == false){
			                    		DrawImage(img_SelectMapPopup[5], x + 43 + i * 65, y + 146 + 30, 54, -1, ((m_iButtonAniFrame==58) && (m_iSelectFriend==i))?54:0, 0);			                    		
			                        }
			                    }
		                    }
	                    }
	            	}
            	}
            }
                        
            // Unlock cost uses the reward-icon cell at offset 376. The amount comes from
            // MAPOPEN_REWARD_PRICE, indexed by stage.
            DrawImage(img_mission[47], x + 130, y + 231, 47, -1, 376, 0);
            DrawText("x"+ MAPOPEN_REWARD_PRICE[m_iMapTargetStage], x + 173, y + 266, 0x56fffd, 0, 255, 20);
            
            if(bNightMap)
            {
            	DrawImage(img_mission[69], x + 235, y + 210, -1, -1, 0, 0);
            }
            else
            {
	            DrawImage(img_mission[53], x + 235, y + 210, -1, -1, 0, 0);
            }
            
            // Stages 1, 3 and 5 use a different unlock button image. Both are 141 px strips,
            // pressed on frame 55.
            if( m_iMapTargetStage == 1 || m_iMapTargetStage == 3 || m_iMapTargetStage == 5)
            {
            	DrawImage(img_mission[76], x + 191, y + 293, 141, -1, (m_iButtonAniFrame==55)?141:0, 0);
            }
            else
            {
            	DrawImage(img_mission[54], x + 191, y + 293, 141, -1, (m_iButtonAniFrame==55)?141:0, 0);
            }
        }
        else
        {
        	if(bNightMap)
            {
            	DrawImage(img_mission[63], x + 57, y + 35, -1, -1, 0, 0);
            }
            else
            {
	            DrawImage(img_mission[40], x + 57, y + 35, -1, -1, 0, 0);
            }
            
            DrawText(Getint(g_PlayInfo.missionScore[s_missionIndex]), x + 158 + 30, y + 59, 0xffffff, 0, 255, 25);
            
            // Bounce animation of 42 px cells. In phase one (count 0 to 2), m_iStartX goes 0 up to
            // 4 and back to 0, stepping on every third call when m_iGameCount % 3 is 2. Each
            // return to 0 counts one pass.
            if(m_iRepeatAniCount<3  && m_iMissionWindowXY[0]==0)
            {
                if(m_iStartX<=3 && !m_bAniLeft)
                {
                    m_iStartX += (m_iGameCount%3==2)?1:0;
                    if(m_iStartX==4)
                        m_bAniLeft = true;
                }
                else
                {
                    m_iStartX += (m_iGameCount%3==2)?-1:0;
                    if(m_iStartX==0){
                        m_iRepeatAniCount++;
                        m_bAniLeft = false;
                    }
                }
            }
            else if(m_iRepeatAniCount<6 && m_iMissionWindowXY[0]==0)
            {
                if(m_iStartX==0)
                    m_iStartX = 5;
                else{                   
                    m_iStartX += (m_iGameCount%3==2)?1:0;
                    if(m_iStartX==8)
                    {
                        m_iStartX = 0;
                        m_iRepeatAniCount++;
                    }
                }
            }
            else
            {
                // After six passes the cycle restarts. Moving the window off x 0 also lands here
                // and resets the pass count.
                m_iRepeatAniCount = 0;
            }
            if(bNightMap)
            {
            	DrawImage(img_mission[64], x + 86, y + 68, 42, -1, m_iStartX*42, 0);
            }
            else
            {
            	DrawImage(img_mission[41], x+86, y+68, 42, -1, m_iStartX*42, 0);
            }
            
            // The text steps when m_iGameCount % 30 is 27 to 29, cycling three 116 px cells.
            if(m_iGameCount % 30 > 26 && m_iMissionWindowXY[0]==0)
            {
                m_iMissionTextAniCount++;
                if(m_iMissionTextAniCount==3)
                    m_iMissionTextAniCount = 0;
            }
            
            if(bNightMap)
            {
            	DrawImage(img_mission[65], x + 129, y + 78, 116, -1, m_iMissionTextAniCount*116, 0);
            }
            else
            {
            	DrawImage(img_mission[42], x + 129, y + 78, 116, -1, m_iMissionTextAniCount*116, 0);
            }
             
            DrawImage(img_mission[43], x + 30, y + 122, -1, -1, 0, 0);
            // A title longer than 28 characters must contain "/,". The parts before and after it
            // are drawn on two lines. Shorter titles have the marker removed.
            if(s_missionTitle.length() > 28)
            {
            	String saveTitle[] = s_missionTitle.split("/,");
            	DrawText(saveTitle[0] , x + 40 , y + 140, 0xffffff, 0, 255, 15);
            	if(saveTitle[1] != null)
            		DrawText(saveTitle[1] , x + 40 , y + 140 + 22, 0xffffff, 0, 255, 15);
            }
            else
            {
            	s_missionTitle = s_missionTitle.replaceAll("/,", "");
                DrawText(s_missionTitle , x + 40 , y + 140, 0xffffff, 0, 255, 15);
            }
            
            // Mission index 2 at level 4 or above shows a second mission line. missionExp[2] is
            // raised by one for the title and goal lookups and lowered again at the end. Both
            // steps must stay paired, or the stored value drifts on every redraw.
            if(s_missionIndex == 2 && s_missionLevel >= 4)
            {
            	// The second line sits 25 px lower, or 47 px when the first title is longer than
            	// 16 characters.
            	int sy = 25;
            	g_PlayInfo.missionExp[2] = (Integer.parseInt(g_PlayInfo.missionExp[2])+1)+""; 
            	String s_missionTitle2 = getStageMissionTitle(s_missionIndex, m_iMapTargetStage);
            	
            	if(s_missionTitle.length() > 16)
            		sy += 22;
            	
            	DrawImage(img_mission[43], x + 30, y + 122 + sy, -1, -1, 0, 0);
            	if(s_missionTitle2.length() > 28)
                {
                	String saveTitle[] = s_missionTitle2.split("/,");
                	DrawText(saveTitle[0] , x + 40 , y + 140 + sy, 0xffffff, 0, 255, 15);
                	if(saveTitle[1] != null)
                		DrawText(saveTitle[1] , x + 40 , y + 140 + 22 + sy, 0xffffff, 0, 255, 15);
                }
                else
                {
                	s_missionTitle2 = s_missionTitle2.replaceAll("/,", "");
                    DrawText(s_missionTitle2 , x + 40 , y + 140 + sy, 0xffffff, 0, 255, 15);
                }
            	            	
            	DrawText("0/"+Getint((getStageMissionExp(s_missionIndex, m_iMapTargetStage))+""), x + 255, y + 140 + sy, 0xffff00, 0, 255, 15);
            	g_PlayInfo.missionExp[2] = (Integer.parseInt(g_PlayInfo.missionExp[2])-1)+"";
            }
            
            // From level 9, the goal shows the no-limit text instead of a count. Night maps (2, 4,
            // 9) keep showing the count.
            if(s_missionLevel >= 9 && !(s_missionIndex == 4 || s_missionIndex == 2 || s_missionIndex == 9) ){
                DrawText(getText(R.string.missionTitle_nolimit), x + 255, y + 140, 0xffff00, 0, 255, 15);
            }else{
                DrawText("0/"+Getint((getStageMissionExp(s_missionIndex, m_iMapTargetStage))+""), x + 255, y + 140, 0xffff00, 0, 255, 15);
            }
            
            // The reward depends on both the stage and the mission count from
            // getStageMissionIndex.
            s_reward = getStageMissionReward(m_iMapTargetStage, s_missionCount);
            if(bNightMap)
            {
            	DrawImage(img_mission[66], x + 250, y + 210, -1, -1, 0, 0);            
	            DrawImage(img_mission[47], x + 168, y + 231, 47, -1, 329, 0);
	            
	            DrawText("x"+s_reward, x + 219, y + 265, 0xff6555, 0, 255, 20);
	            
	            DrawImage(img_mission[67], x + 190, y + 330, -1, -1, 0, 0);        	
            }
            else
            {
	            DrawImage(img_mission[44], x + 250, y + 210, -1, -1, 0, 0);            
	            DrawImage(img_mission[47], x + 168, y + 231, 47, -1, 329, 0);
	            
	            DrawText("x"+s_reward, x + 219, y + 265, 0x56fffd, 0, 255, 20);
	            
	            DrawImage(img_mission[48], x + 190, y + 330, -1, -1, 0, 0);        	
            }
                    
            // The weapon icon column is weapon % 4 in 47 px cells. For example, weapon 6 gives
            // offset 94. The highlighted variants start four cells further right, so weapon 6
            // becomes 282.
            int s_character = Integer.parseInt(g_PlayInfo.character);
            int s_weapon = Integer.parseInt(g_PlayInfo.weaponEquip[s_character]);
            
            
            // Mission type 8 shows only the grenade icon: cell 9 when highlighted, cell 4
            // otherwise. Other types show both weapon and ammo.
            if(getStageMission(getMissionIndex(m_iMapTargetStage), m_iMapTargetStage) == 8)
            {
                if(m_bBubbleGrenade)
                {
                    DrawImage(img_mission[46], x + 266, y + 286, 47, -1, 47*9, 0);
                    // The small badge uses cell 0 when its bubble is active and cell 30 otherwise.
                    DrawImage(img_mission[49], x + 292, y + 309, 30, -1, 0, 0);       
                }
                else
                {
                    DrawImage(img_mission[46], x + 266, y + 286, 47, -1, 47*4, 0);
                    DrawImage(img_mission[49], x + 292, y + 309, 30, -1, 30, 0); 
                }
            }
            else
            {
                if(m_bBubbleWeapon)
                {
                    DrawImage(img_mission[45], x + 205, y + 286, 47, -1, 47*4+s_weapon%4*47, 0);
                    DrawImage(img_mission[49], x + 237, y + 309, 30, -1, 0, 0); 
                }
                else
                {
                    DrawImage(img_mission[45], x + 205, y + 286, 47, -1, s_weapon%4*47, 0);
                    DrawImage(img_mission[49], x + 237, y + 309, 30, -1, 30, 0);        
                }

                if(m_bBubbleAmmo)
                {
                    DrawImage(img_mission[46], x + 266, y + 286, 47, -1, 47*5+s_weapon%4*47, 0);
                    DrawImage(img_mission[49], x + 292, y + 309, 30, -1, 0, 0);        
                }
                else
                {
                    DrawImage(img_mission[46], x + 266, y + 286, 47, -1, s_weapon%4*47, 0);
                    DrawImage(img_mission[49], x + 292, y + 309, 30, -1, 30, 0);        
                }
            }
            // The grenade bubble is drawn whenever its flag is set. The weapon and ammo bubble is
            // drawn only while the window sits at x 0.
            if(getStageMission(getMissionIndex(m_iMapTargetStage), m_iMapTargetStage) == 8){
                if(m_bBubbleGrenade)
                    drawMissionBubble(x + 313, y + 268);
            }
            else{
                if(m_iMissionWindowXY[0]==0 && (m_bBubbleWeapon || m_bBubbleAmmo))
                    drawMissionBubble(x + 313, y + 268);
            }
        }
    }
}
