package com.km.enemysp.id;

import kakao.mingcode.NetWorkCtrl;

/*
 * Achievement setup, the achievement progress and reward check, and the popup
 * shown when an achievement is completed.
 */
public class App extends WipiDefine
{
	PLAYINFO g_PlayInfo;
	
	CAchieveInfo[] m_AchieveInfo;
	int		m_nFrmAchPopIdx;
	int		m_nFrmAchPopLv;	
	String[][] m_subText;
	int t_iGameState;
	String		m_AchieveGold;
	boolean		m_bShowPopupAchComp;
	

	CObjectReward			m_ObjectReward;	
	void AllocAchComplete()
	{
	}
	
	void AllocAchProcess()
	{
	}
	
	/**
	 * Fills one entry of m_AchieveInfo, which must already exist. Entries with per-step sub texts
	 * get subTextType 1 and one text per step, so the count written matches the nMaxObjRew passed
	 * in initAchievePackage. For example, index 20 gets 10 texts, so its m_subText row must be
	 * that long.
	 */
	void initAchieve(int nIdx,int nType,int nMaxObjRew,String strTitle,String strDes)
	{				
		m_AchieveInfo[nIdx].m_nIdx				= nIdx;
		m_AchieveInfo[nIdx].m_nType				= nType;
		m_AchieveInfo[nIdx].m_nMaxObjectReward	= nMaxObjRew;
		m_AchieveInfo[nIdx].m_strTitle			= strTitle;
		m_AchieveInfo[nIdx].m_strDscrp			= strDes;
		m_AchieveInfo[nIdx].subTextType =0;
		
		if		(nIdx==26 )
		{
			m_AchieveInfo[nIdx].subTextType =1;
			m_subText[nIdx][0] =getText(R.string.initAchieve_0);
		}
		else if (nIdx==25 )
		{
			m_AchieveInfo[nIdx].subTextType =1;
			m_subText[nIdx][0] =getText(R.string.initAchieve_1);
			m_subText[nIdx][1] =getText(R.string.initAchieve_2);
			m_subText[nIdx][2] =getText(R.string.initAchieve_3);
		}
		else if (nIdx==9 )
		{			
			m_AchieveInfo[nIdx].subTextType =1;
			m_subText[nIdx][0] =getText(R.string.initAchieve_4);
			m_subText[nIdx][1] =getText(R.string.initAchieve_5);
			m_subText[nIdx][2] =getText(R.string.initAchieve_6);
			m_subText[nIdx][3] =getText(R.string.initAchieve_7);
			m_subText[nIdx][4] =getText(R.string.initAchieve_8);
			m_subText[nIdx][5] =getText(R.string.initAchieve_9);
			m_subText[nIdx][6] =getText(R.string.initAchieve_10);
		}
		else if (nIdx==10 )
		{			
			m_AchieveInfo[nIdx].subTextType =1;
			m_subText[nIdx][0] =getText(R.string.initAchieve_11);
			m_subText[nIdx][1] =getText(R.string.initAchieve_12);
			m_subText[nIdx][2] =getText(R.string.initAchieve_13);
			m_subText[nIdx][3] =getText(R.string.initAchieve_14);
			m_subText[nIdx][4] =getText(R.string.initAchieve_15);
			m_subText[nIdx][5] =getText(R.string.initAchieve_16);
			m_subText[nIdx][6] =getText(R.string.initAchieve_17);
		}
		else if (nIdx==11 )
		{			
			m_AchieveInfo[nIdx].subTextType =1;
			m_subText[nIdx][0] =getText(R.string.initAchieve_18);
			m_subText[nIdx][1] =getText(R.string.initAchieve_19);
			m_subText[nIdx][2] =getText(R.string.initAchieve_20);
			m_subText[nIdx][3] =getText(R.string.initAchieve_21);
			m_subText[nIdx][4] =getText(R.string.initAchieve_22);
			m_subText[nIdx][5] =getText(R.string.initAchieve_23);
			m_subText[nIdx][6] =getText(R.string.initAchieve_24);
		}
		else if (nIdx==12 )
		{			
			m_AchieveInfo[nIdx].subTextType =1;
			m_subText[nIdx][0] =getText(R.string.initAchieve_25);
			m_subText[nIdx][1] =getText(R.string.initAchieve_26);
			m_subText[nIdx][2] =getText(R.string.initAchieve_27);
			m_subText[nIdx][3] =getText(R.string.initAchieve_28);	
			m_subText[nIdx][4] =getText(R.string.initAchieve_29);	
			m_subText[nIdx][5] =getText(R.string.initAchieve_30);	
			m_subText[nIdx][6] =getText(R.string.initAchieve_31);	
		}
		else if (nIdx==23 )
		{			
			m_AchieveInfo[nIdx].subTextType =1;
			m_subText[nIdx][0] =getText(R.string.initAchieve_32);
			m_subText[nIdx][1] =getText(R.string.initAchieve_33);
		}
		else if (nIdx==27 )
		{			
			m_AchieveInfo[nIdx].subTextType =1;
			m_subText[nIdx][0] =getText(R.string.initAchieve_34);
			m_subText[nIdx][1] =getText(R.string.initAchieve_35);
			m_subText[nIdx][2] =getText(R.string.initAchieve_36);
			m_subText[nIdx][3] =getText(R.string.initAchieve_37);
		}
		
		else if (nIdx==24 )
		{			
			m_AchieveInfo[nIdx].subTextType =1;
			m_subText[nIdx][0] =getText(R.string.initAchieve_38);
			m_subText[nIdx][1] =getText(R.string.initAchieve_39);
			m_subText[nIdx][2] =getText(R.string.initAchieve_40);
			m_subText[nIdx][3] =getText(R.string.initAchieve_41);
			m_subText[nIdx][4] =getText(R.string.initAchieve_42);
			m_subText[nIdx][5] =getText(R.string.initAchieve_43);
			m_subText[nIdx][6] =getText(R.string.initAchieve_44);
			m_subText[nIdx][7] =getText(R.string.initAchieve_45);
		}
		else if (nIdx==7 )
		{			
			m_AchieveInfo[nIdx].subTextType =1;
			m_subText[nIdx][0] =getText(R.string.initAchieve_46);
			m_subText[nIdx][1] =getText(R.string.initAchieve_47);
			m_subText[nIdx][2] =getText(R.string.initAchieve_48);
			m_subText[nIdx][3] =getText(R.string.initAchieve_49);	
			m_subText[nIdx][4] =getText(R.string.initAchieve_50);
		}
		else if (nIdx==20 )
		{						
			m_AchieveInfo[nIdx].subTextType =1;
			m_subText[nIdx][0] =getText(R.string.initAchieve_51);
			m_subText[nIdx][1] =getText(R.string.initAchieve_52);
			m_subText[nIdx][2] =getText(R.string.initAchieve_53);
			m_subText[nIdx][3] =getText(R.string.initAchieve_54);	
			m_subText[nIdx][4] =getText(R.string.initAchieve_55);
			m_subText[nIdx][5] =getText(R.string.initAchieve_56);
			m_subText[nIdx][6] =getText(R.string.initAchieve_57);
			m_subText[nIdx][7] =getText(R.string.initAchieve_58);
			m_subText[nIdx][8] =getText(R.string.initAchieve_59);
			m_subText[nIdx][9] =getText(R.string.initAchieve_60);
		}
		else if (nIdx==19 )
		{			
			m_AchieveInfo[nIdx].subTextType =1;
			m_subText[nIdx][0] =getText(R.string.initAchieve_61);
			m_subText[nIdx][1] =getText(R.string.initAchieve_62);
			m_subText[nIdx][2] =getText(R.string.initAchieve_63);
			m_subText[nIdx][3] =getText(R.string.initAchieve_64);	
			m_subText[nIdx][4] =getText(R.string.initAchieve_65);
		}

	}
	
	/**
	 * Resets progress for all 36 entries. m_AchieveInfo must hold 36 objects before this runs.
	 */
	void initAchieveCurVal()
	{
		for ( int nCur=0; nCur< 36; nCur++)
			m_AchieveInfo[nCur].m_nCurVal		= 0;
	}	
	
	/**
	 * These indices are the ones used by g_PlayInfo.achieve and checkAchieve, and several cases
	 * there read other achievements by these numbers, so the indices must not be reordered.
	 */
	void initAchievePackage()
	{
		initAchieveCurVal();
		
		initAchieve(0, 1, 10,getText(R.string.initAchievePackage_0), getText(R.string.initAchievePackage_1) );
		initAchieve(1, 1, 10, getText(R.string.initAchievePackage_2), getText(R.string.initAchievePackage_3) );
		initAchieve(2, 3, 1,getText(R.string.initAchievePackage_4), getText(R.string.initAchievePackage_5) );
		initAchieve(3, 2, 10,getText(R.string.initAchievePackage_6), getText(R.string.initAchievePackage_7) );
		initAchieve(4, 2, 10,getText(R.string.initAchievePackage_8), getText(R.string.initAchievePackage_9) );
		initAchieve(5, 1, 10,getText(R.string.initAchievePackage_10), getText(R.string.initAchievePackage_11));
		initAchieve(6, 2, 10,getText(R.string.initAchievePackage_12), getText(R.string.initAchievePackage_13));
		initAchieve(7, 3, 5,getText(R.string.initAchievePackage_14), getText(R.string.initAchievePackage_15));
		initAchieve(8, 1, 10,getText(R.string.initAchievePackage_16), getText(R.string.initAchievePackage_17));
		initAchieve(9, 3, 7,getText(R.string.initAchievePackage_18), getText(R.string.initAchievePackage_19));
		initAchieve(10, 3, 7,getText(R.string.initAchievePackage_20), getText(R.string.initAchievePackage_21));
		initAchieve(11, 3, 7,getText(R.string.initAchievePackage_22), getText(R.string.initAchievePackage_23));
		initAchieve(12, 3, 7,getText(R.string.initAchievePackage_24), getText(R.string.initAchievePackage_25));
		initAchieve(13, 1, 3,getText(R.string.initAchievePackage_26), getText(R.string.initAchievePackage_27));
		initAchieve(14, 1, 3,getText(R.string.initAchievePackage_28), getText(R.string.initAchievePackage_29));
		initAchieve(15, 1, 3,getText(R.string.initAchievePackage_30), getText(R.string.initAchievePackage_31));
		initAchieve(16, 3, 3,getText(R.string.initAchievePackage_32), getText(R.string.initAchievePackage_33));
		initAchieve(17, 1, 10,getText(R.string.initAchievePackage_34), getText(R.string.initAchievePackage_35));
		initAchieve(18, 3, 10,getText(R.string.initAchievePackage_36), getText(R.string.initAchievePackage_37));
		initAchieve(19, 2, 5,getText(R.string.initAchievePackage_38), getText(R.string.initAchievePackage_39));
		initAchieve(20, 1, 10,getText(R.string.initAchievePackage_40), getText(R.string.initAchievePackage_41));
		initAchieve(21, 1, 10,getText(R.string.initAchievePackage_42), getText(R.string.initAchievePackage_43));
		initAchieve(22, 1, 10,getText(R.string.initAchievePackage_44), getText(R.string.initAchievePackage_45));
		initAchieve(23, 3, 2,getText(R.string.initAchievePackage_46), getText(R.string.initAchievePackage_47));
		initAchieve(24, 1, 8,getText(R.string.initAchievePackage_48), getText(R.string.initAchievePackage_49));
		initAchieve(25, 2, 3,getText(R.string.initAchievePackage_50), getText(R.string.initAchievePackage_51));
		initAchieve(26, 3, 1,getText(R.string.initAchievePackage_52), getText(R.string.initAchievePackage_53));
		initAchieve(27, 3, 4,getText(R.string.initAchievePackage_54), getText(R.string.initAchievePackage_55));
		initAchieve(28, 3, 3,getText(R.string.initAchievePackage_56), getText(R.string.initAchievePackage_57));
		initAchieve(29, 3, 3,getText(R.string.initAchievePackage_58), getText(R.string.initAchievePackage_59));
		initAchieve(30, 3, 3,getText(R.string.initAchievePackage_60), getText(R.string.initAchievePackage_61));
		initAchieve(31, 2, 10,getText(R.string.initAchievePackage_62), getText(R.string.initAchievePackage_63));
		initAchieve(32, 2, 10,getText(R.string.initAchievePackage_64), getText(R.string.initAchievePackage_65));
		initAchieve(33, 2, 10,getText(R.string.initAchievePackage_66), getText(R.string.initAchievePackage_67));
		initAchieve(34, 2, 10,getText(R.string.initAchievePackage_68), getText(R.string.initAchievePackage_69));
		initAchieve(35, 2, 10,getText(R.string.initAchievePackage_70), getText(R.string.initAchievePackage_71));
	}	
	
	void SetAchieve(int nAchIdx)
	{
		OpenAchieve();
	}
	
	/**
	 * Adds 1 to the achievement's counter, which is stored as a decimal string. Nothing is counted
	 * while t_iGameState is 40. Integer.parseInt throws NumberFormatException if the stored string
	 * is not a number.
	 */
	void addAchieve(int idx)
	{	
		if(t_iGameState != 40)
		{
			int s_exp =  Integer.parseInt(g_PlayInfo.achieveExp[idx]);
			++s_exp;
			g_PlayInfo.achieveExp[idx] = ""+s_exp;
		}
	}
	/**
	 * Overwrites the counter with exp instead of adding to it.
	 */
	void addAchieve2(int idx,int exp)
	{	
		g_PlayInfo.achieveExp[idx]=""+exp;
	}
	void checkAchieve()
	{
		boolean isFound=false;
		// Nothing is checked while m_bShowPopupAchComp is set.
		if(!m_bShowPopupAchComp)
		{
			//다음거 레벨만 찾아내서 정보를 세팅한다.
			int s_level;
			int s_exp;
			for ( int i=0; i<36; i++)
			{	
				s_level =  Integer.parseInt(g_PlayInfo.achieve[i]);
				s_exp =  Integer.parseInt(g_PlayInfo.achieveExp[i]);
				Integer.parseInt(g_PlayInfo.achieveExpMax[i]);
				
				// An achievement whose stored level equals m_nMaxObjectReward is finished and
				// skipped. achieve[i] counts completed steps, starting from 0.
				if(m_AchieveInfo[i].m_nMaxObjectReward != s_level)
				{	
					// Loads m_ObjectReward for the level being worked on. The counter cases below
					// compare against its m_nObjectiveVal, so this must run before the switch.
					GetReward(i, s_level);				
					switch(i)
					{	
						case 0: 
						case 1: 
						case 2: 
						case 3:
						case 4: 
						case 5: 
						case 6: 
							// Counter-based achievements compare achieveExp with the objective
							// loaded by GetReward above.
							if(s_exp >= m_ObjectReward.m_nObjectiveVal)
							  isFound=true;							
							break;
							
						case 7: 	
							 {
								 	// Step n needs item[9] at 4*(n+1) or more, so 4, 8, up to 20
								 	// across the five steps set as this achievement's maximum.
								 	int s_lab = Integer.parseInt(g_PlayInfo.item[9]);
									if(s_level ==0 && s_lab>=4)
										isFound=true;
									else if(s_level ==1 && s_lab>=8)
										isFound=true;
									else if(s_level ==2 && s_lab>=12)
										isFound=true;
									else if(s_level ==3 && s_lab>=16)
										isFound=true;
									else if(s_level ==4 && s_lab>=20)
										isFound=true;
		
							 }
							break;													
						case 8: 
							if(s_exp >= m_ObjectReward.m_nObjectiveVal)
							  isFound=true;							
							break;						
							
						case 9:
						case 10: 
						case 11: 
						case 12:
						{
							int idx=0;
							for ( int WeaponType=0; WeaponType<5; WeaponType++)
							{
								for ( int IsHiddenWeapon=0; IsHiddenWeapon<2; IsHiddenWeapon++)
								{
									if(i ==9)
										idx = 0;
									else if(i ==10)
										idx = 2;
									else if(i ==11)
										idx = 1;
									else if(i ==12)
										idx = 3;
									
									// Weapon row for this achievement is base 0, 2, 1 or 3 for
									// achievements 9 to 12, plus 4 for the hidden set. For
									// example, achievement 10 checks rows 2 and 6. Any of the five
									// weapon types reaching the threshold completes the step.
									idx = idx+IsHiddenWeapon*4;
									
									int s_weaponLevel = Integer.parseInt(g_PlayInfo.weaponLevel[idx][WeaponType]);
									// Needed weapon level is 1 for step 0, then 5 per step: step 3
									// needs 15 and step 6 needs 30.
									if(s_level ==0 && s_weaponLevel>=1)
										isFound=true;
									else if(s_level ==1 && s_weaponLevel>=5)
										isFound=true;
									else if(s_level ==2 && s_weaponLevel>=10)
										isFound=true;
									else if(s_level ==3 && s_weaponLevel>=15)
										isFound=true;
									else if(s_level ==4 && s_weaponLevel>=20)
										isFound=true;
									else if(s_level ==5 && s_weaponLevel>=25)
										isFound=true;
									else if(s_level ==6 && s_weaponLevel>=30)
										isFound=true;
										
								}
							}
							break;	
						}
						case 13: 
						case 14:
						case 15: 
						case 16: 
						case 17: 
						case 18: 
						case 19: 
							if(s_exp >= m_ObjectReward.m_nObjectiveVal)
							  isFound=true;							
							break;				
							
						case 20: 	
							 {				
									int s_playerLevel = Integer.parseInt(g_PlayInfo.level);
									// Step n needs player level 10*(n+1)-1 (9, 19, up to 89),
									// except the last step, which needs 98.
									if(s_level ==0 && s_playerLevel>=9)
										isFound=true;
									else if(s_level ==1 && s_playerLevel>=19)
										isFound=true;
									else if(s_level ==2 && s_playerLevel>=29)
										isFound=true;
									else if(s_level ==3 && s_playerLevel>=39)
										isFound=true;	
									else if(s_level ==4 && s_playerLevel>=49)
										isFound=true;
									else if(s_level ==5 && s_playerLevel>=59)
										isFound=true;
									else if(s_level ==6 && s_playerLevel>=69)
										isFound=true;
									else if(s_level ==7 && s_playerLevel>=79)
										isFound=true;
									else if(s_level ==8 && s_playerLevel>=89)
										isFound=true;
									else if(s_level ==9 && s_playerLevel>=98)
										isFound=true;
							 }
							break;	
							
						case 21: 
						case 22: 	
							if(s_exp >= m_ObjectReward.m_nObjectiveVal)
							  isFound=true;
							break;						
						case 23:
							if(s_level ==0 && checkAchieveLevel(0))
								isFound=true;
							else if(s_level ==1 && checkAchieveLevel(1))
								isFound=true;						
							break;	

						case 24: 
							// Each step needs another achievement finished: 0, 1, 5, 17, 20, 21
							// and 22 at level 10, and for step 3 only achievement 8 at level 1 or
							// more.
							if(s_level ==0 && Integer.parseInt(g_PlayInfo.achieve[0])>=10)
							{
								isFound=true;
							}
							else if(s_level ==1 && Integer.parseInt(g_PlayInfo.achieve[1])>=10)
							{
								isFound=true;
							}
							else if(s_level ==2 && Integer.parseInt(g_PlayInfo.achieve[5])>=10)
							{
								isFound=true;
							}
							else if(s_level ==3 && Integer.parseInt(g_PlayInfo.achieve[8])>=1)
							{
								isFound=true;
							}
							else if(s_level ==4 && Integer.parseInt(g_PlayInfo.achieve[17])>=10)
							{
								isFound=true;
							}
							else if(s_level ==5 && Integer.parseInt(g_PlayInfo.achieve[20])>=10)
							{
								isFound=true;
							}
							else if(s_level ==6 && Integer.parseInt(g_PlayInfo.achieve[21])>=10)
							{
								isFound=true;
							}
							else if(s_level ==7 && Integer.parseInt(g_PlayInfo.achieve[22])>=10)
							{
								isFound=true;
							}						
							break;							
						case 25: 								
								// Steps need achievements 3, 4 and 6 at level 10, in that order.
								if(s_level ==0 && Integer.parseInt(g_PlayInfo.achieve[3])>=10)
								{
									isFound=true;
								}
								else if(s_level ==1 && Integer.parseInt(g_PlayInfo.achieve[4])>=10)
								{
									isFound=true;
								}
								else if(s_level ==2 && Integer.parseInt(g_PlayInfo.achieve[6])>=10)
								{
									isFound=true;
								}
								break;
						case 26:
								// Single step: achievements 9 to 12 must all be at level 7, the
								// maximum set for them in initAchievePackage.
								if(Integer.parseInt(g_PlayInfo.achieve[9])>=7
									&& Integer.parseInt(g_PlayInfo.achieve[10])>=7
									&& Integer.parseInt(g_PlayInfo.achieve[11])>=7
									&& Integer.parseInt(g_PlayInfo.achieve[12])>=7
									)
								{	
									isFound=true;
								}
							break;
						case 27:
								// Steps need achievement 7 at 5, 2 at 1, 18 at 10 and 26 at 1,
								// each the maximum set for that achievement.
								if(s_level ==0 && Integer.parseInt(g_PlayInfo.achieve[7])>=5)
								{
									isFound=true;
								}
								else if(s_level ==1 && Integer.parseInt(g_PlayInfo.achieve[2])>=1)
								{
									isFound=true;
								}
								else if(s_level ==2 && Integer.parseInt(g_PlayInfo.achieve[18])>=10)
								{
									isFound=true;
								}
								else if(s_level ==3 && Integer.parseInt(g_PlayInfo.achieve[26])>=1)
								{
									isFound=true;
								}
							break;

						case 28:								
						case 29:	
						case 30: 		
						case 31: 		
						case 32: 		
						case 33:
							if(s_exp >= m_ObjectReward.m_nObjectiveVal)
							  isFound=true;							
							break;				
						case 34:
						case 35:
							if(s_exp >= m_ObjectReward.m_nObjectiveVal)
							  isFound=true;							
							break;
						default:
							break;
					}
						
					if(isFound)
					{
						// Records the achievement and the step just completed, before the level is
						// raised.
						m_nFrmAchPopIdx	= i;
						m_nFrmAchPopLv	= s_level;
						// 잠시 여기서 레벨업해주고.
						s_level	= s_level+1;
						
						g_PlayInfo.achieve[i] =""+s_level;
						// The counter restarts from 0 for the next step.
						g_PlayInfo.achieveExp[i] = "0";
						// m_ObjectReward is shared state. This call loads the new level's
						// objective for achieveExpMax and overwrites the objective read before the
						// switch.
						GetReward(i, s_level);
						
						 g_PlayInfo.achieveExpMax[i] = ""+m_ObjectReward.m_nObjectiveVal;
						 // Year, Month and Day are joined with '/' and have no zero padding.
						 g_PlayInfo.achieveRecent[i] = ""+NetWorkCtrl.m_CheckTime.curTime.Year+"/"+(NetWorkCtrl.m_CheckTime.curTime.Month)+"/"+NetWorkCtrl.m_CheckTime.curTime.Day;
						 
						 // Each of the three reviewCheck lists gets a new entry prepended, with
						 // '#' as separator and the newest first. They are updated together so
						 // that entry k of each describes the same completion. The level logged is
						 // the one just completed.
						 g_PlayInfo.reviewCheck[0] =""+ g_PlayInfo.achieveRecent[i]+"#"+g_PlayInfo.reviewCheck[0];
						 g_PlayInfo.reviewCheck[1] =""+ i+"#"+g_PlayInfo.reviewCheck[1];
						 g_PlayInfo.reviewCheck[2] =""+ (s_level-1)+"#"+g_PlayInfo.reviewCheck[2];
						
						
						// m_AchieveGold accumulates gold won from achievements, and the same
						// amount is also added to the player's gold below.
						int s_achieveGold =Integer.parseInt(m_AchieveGold);
						int s_achievePoint =Integer.parseInt(g_PlayInfo.achieveScore);
							
						 // GetReward is called again with the completed level because the call
						 // above left m_ObjectReward holding the next level's data, and the gold
						 // and points paid must be those of the level just finished.
						 GetReward(i, s_level-1);
						 s_achieveGold += m_ObjectReward.m_nRewardGold;
						 s_achievePoint+= m_ObjectReward.m_nRewardAchPoint;
						m_AchieveGold	 =""+s_achieveGold;
						g_PlayInfo.achieveScore= "" + s_achievePoint;
						
						int s_gold =Integer.parseInt(g_PlayInfo.gold);					
						s_gold+=m_ObjectReward.m_nRewardGold;
						g_PlayInfo.gold = ""+s_gold;

						// Any visible toast is cancelled before the popup opens.
						XHandler.GetParentsHwnd().m_mainActivity.cancelToast();
						ShowPopupAchCompl(true);
						
						
						// Only one achievement is raised per call, even if several are ready. The
						// others are found on later calls.
						return;
					}
				}				
			}

		}
		
	}
	
}
