package com.km.enemysp.id;
import kakao.mingcode.KakaoCtrl;

public class App extends WipiDefine {

	public static int g_half_width;
	PLAYINFO g_PlayInfo;
	WIPIIMAGE[] img_event5;
	WIPIIMAGE[] img_mission;
	WIPIIMAGE[] img_preview;
	WIPIIMAGE[] img_shop;
	WIPIIMAGE[] img_ui_top;
	int m_iSelCharacterInfoIdx;
	int m_iProfileStartPosY;
	int m_iProfileScrollPosY;
	boolean m_bSelectCharacterDetail;
	boolean m_bSelectCharaterAgain;
	int m_iTmpCharacter;
	int m_iUseCharacter;
	int m_iDayEventItemNum;
	int m_iProcessState2;
	int m_iButtonAniFrame2;
	int t_iTouchX;
	int t_iTouchY;
	int[] t_iMoveTouchY;
	int m_iRewardItemCode;
	int m_iRewardItemCount;
	int m_iBoxAnimFrame;
	boolean m_bAlphaAnim;
	int m_iPopupAniFrame;
	boolean m_bBoxTouch;

	int m_iGameCount;

	void ControlMainCharacter(int event, int touchState) {
		// Hit boxes are written in doubled coordinates, so the touch is doubled before each test.
		// For example, a touch at x=20 tests as 40, inside the 12..75 back button. Frame 29 is set
		// before the other tests, so a later match in the same call replaces it.
		if(this.t_iTouchX * 2 >= 12 && this.t_iTouchX * 2 <= 75 && this.t_iTouchY * 2 >= 7 && this.t_iTouchY * 2 <= 53){
			this.m_iButtonAniFrame2=29;
		}
		if(!this.m_bSelectCharacterDetail){
			if(this.m_iProcessState2==0){
				// This test alone uses undoubled touch coordinates.
				if(this.t_iTouchX>=307 && this.t_iTouchX<=332 && this.t_iTouchY<=32){
					this.m_iButtonAniFrame2=15;
				} else if(this.t_iTouchY*2>=66 && this.t_iTouchY*2<=382) {
					if(this.t_iTouchX * 2 >= 630 && this.t_iTouchX * 2 <= 786){
						// The small box at the bottom of each column opens the info view for that
						// index instead of selecting the character.
						if(this.t_iTouchX * 2 >= 640 && this.t_iTouchX * 2 <= 680 && this.t_iTouchY * 2 >= 324 && this.t_iTouchY * 2 <= 364){
							this.m_iButtonAniFrame2=18;
							this.m_iSelCharacterInfoIdx=4;
						} else {
							// Touching a different character than the last one clears the repeat
							// flag. Only a repeated touch on the same column keeps it.
							if(this.m_iTmpCharacter != 4){
								this.m_bSelectCharaterAgain=false;
							}
							// Throws NumberFormatException if the stored state is not a number. A
							// state of 1 marks the character as available.
							if(Integer.parseInt(this.g_PlayInfo.characterState[4])==1){
								// The state moves to 5 only when the character is owned, already
								// in use, and the repeat flag is still set. The flag is then
								// cleared, so this happens once per repeat.
								if(this.m_iUseCharacter==4){
									if(this.m_bSelectCharaterAgain){
										this.m_iProcessState2=5;
										this.m_bSelectCharaterAgain=false;
									}
								}
								this.m_iButtonAniFrame2=25;
							} else {
								// A locked character that is touched again shows its alternate
								// frame, 32+column (36 here), instead of 21+column.
								if(this.m_iTmpCharacter==4){
									this.m_iButtonAniFrame2=36;
								} else {
									this.m_iButtonAniFrame2=25;
								}
							}
						}
					} else if(this.t_iTouchX * 2 >= 487 && this.t_iTouchX * 2 <= 643){
						if(this.t_iTouchX * 2 >= 487 && this.t_iTouchX * 2 <= 527 && this.t_iTouchY * 2 >= 324 && this.t_iTouchY * 2 <= 364){
							this.m_iButtonAniFrame2=18;
							this.m_iSelCharacterInfoIdx=3;
						} else {
							if(this.m_iTmpCharacter != 3){
								this.m_bSelectCharaterAgain=false;
							}
							if(Integer.parseInt(this.g_PlayInfo.characterState[3])==1){
								if(this.m_iUseCharacter==3){
									if(this.m_bSelectCharaterAgain){
										this.m_iProcessState2=5;
										this.m_bSelectCharaterAgain=false;
									}
								}
								this.m_iButtonAniFrame2=24;
							} else {
								if(this.m_iTmpCharacter==3){
									this.m_iButtonAniFrame2=35;
								} else {
									this.m_iButtonAniFrame2=24;
									this.m_bSelectCharaterAgain=false;
								}
							}
						}
					} else if(this.t_iTouchX * 2 >= 326 && this.t_iTouchX * 2 <= 482){
						if(this.t_iTouchX * 2 >= 325 && this.t_iTouchX * 2 <= 365 && this.t_iTouchY * 2 >= 324 && this.t_iTouchY * 2 <= 364){
							this.m_iButtonAniFrame2=18;
							this.m_iSelCharacterInfoIdx=2;
						} else {
							if(this.m_iTmpCharacter != 2){
								this.m_bSelectCharaterAgain=false;
							}
							if(Integer.parseInt(this.g_PlayInfo.characterState[2])==1){
								if(this.m_iUseCharacter==2){
									if(this.m_bSelectCharaterAgain){
										this.m_iProcessState2=5;
										this.m_bSelectCharaterAgain=false;
									}
								}
								this.m_iButtonAniFrame2=23;
							} else {
								if(this.m_iTmpCharacter==2){
									this.m_iButtonAniFrame2=34;
								} else {
									this.m_iButtonAniFrame2=23;
									this.m_bSelectCharaterAgain=false;
								}
							}
						}
					} else if(this.t_iTouchX * 2 >= 174 && this.t_iTouchX * 2 <= 330){
						if(this.t_iTouchX * 2 >= 182 && this.t_iTouchX * 2 <= 222 && this.t_iTouchY * 2 >= 324 && this.t_iTouchY * 2 <= 364){
							this.m_iButtonAniFrame2=18;
							this.m_iSelCharacterInfoIdx=1;
						} else {
							if(this.m_iTmpCharacter != 1){
								this.m_bSelectCharaterAgain=false;
							}
							if(Integer.parseInt(this.g_PlayInfo.characterState[1])==1){
								if(this.m_iUseCharacter==1){
									if(this.m_bSelectCharaterAgain){
										this.m_iProcessState2=5;
										this.m_bSelectCharaterAgain=false;
									}
								}
								this.m_iButtonAniFrame2=22;
							} else {
								if(this.m_iTmpCharacter==1){
									this.m_iButtonAniFrame2=33;
								} else {
									this.m_iButtonAniFrame2=22;
									this.m_bSelectCharaterAgain=false;
								}
							}
						}
					} else if(this.t_iTouchX * 2 >= 22 && this.t_iTouchX * 2 <= 178){
						if(this.t_iTouchX * 2 >= 30 && this.t_iTouchX * 2 <= 70 && this.t_iTouchY * 2 >= 324 && this.t_iTouchY * 2 <= 364){
							this.m_iButtonAniFrame2=18;
							this.m_iSelCharacterInfoIdx=0;
						} else {
							if(this.m_iTmpCharacter != 0){
								this.m_bSelectCharaterAgain=false;
							}
							if(Integer.parseInt(this.g_PlayInfo.characterState[0])==1){
								if(this.m_iUseCharacter==0){
									if(this.m_bSelectCharaterAgain){
										this.m_iProcessState2=5;
										this.m_bSelectCharaterAgain=false;
									} 
								}
								this.m_iButtonAniFrame2=21;
							} else {
								if(this.m_iTmpCharacter==0){
									this.m_iButtonAniFrame2=32;
								} else {
									this.m_iButtonAniFrame2=21;
								}
							}
						}
					}
				}
			}
		} else {
			if(touchState == 1){
				// State 1 records where the drag started. State 3 moves the scroll by the distance
				// since the last event, then rebases. For example, start 100 and now 120 gives
				// scroll += 20, so the list follows the finger.
				this.m_iProfileStartPosY=t_iMoveTouchY[1];
			} else if(touchState == 3){
				this.m_iProfileScrollPosY-=this.m_iProfileStartPosY-t_iMoveTouchY[1];			
				this.m_iProfileStartPosY=t_iMoveTouchY[1];
			}
		}
	}

	void DrawDayEventPopup() {
		this.drawPrevBack();
		this.drawBlack();
		this.DrawImage(this.img_event5[0],104,81,-1,-1,0,0);
		this.DrawText(this.getText(R.string.DrawDayEventPopup_0, KakaoCtrl.GetInstance().MyNick),412,172,0xffffff,1,255,15);
		this.DrawText(this.getText(R.string.DrawDayEventPopup_1),412,190,0xffffff,1,255,15);
		int alpha;
		// The text alpha pulses over a 10-frame cycle. It rises 0..225, then falls 255..30, and
		// the direction flips on the 9th frame. For example, count 37 gives 7, so alpha is 175
		// rising or 80 falling.
		int tmpGameCount=this.m_iGameCount%10;
		if(!this.m_bAlphaAnim){
			alpha=tmpGameCount*25;
			if(tmpGameCount==9){
				this.m_bAlphaAnim=true;
			}
		} else {
			alpha=255-tmpGameCount*25;
			if(tmpGameCount==9){
				this.m_bAlphaAnim=false;
			}
		}
		this.DrawText(this.getText(R.string.DrawDayEventPopup_2),412,370,0xffff00,1,alpha,15);
	}

	void ControlPopupDayEvent(int event) {
		this.ClosePopupMain();
	}

	void DrawDayEventResult() {
		this.drawGameOver();
		this.drawBlack();
		if(!this.m_bBoxTouch){
			// Frames 0-1 draw the box above the screen and frames 2-3 draw it part way down, so it
			// appears to drop in.
			if(this.m_iBoxAnimFrame<2){
				this.SetImage(2,76,0,0,1,1);
				this.DrawImage(this.img_event5[1],331,-100,140,-1,0,0);
				this.SetImageInit();
			} else if(this.m_iBoxAnimFrame<4) {
				this.SetImage(2,150,0,0,1,1);
				this.DrawImage(this.img_event5[1],331,47,140,-1,0,0);
				this.SetImageInit();
			} else {
				if(this.m_iBoxAnimFrame>=4 && this.m_iBoxAnimFrame<=6){
					// Frames 4-6 step through three 140-wide cells of the box image.
					int tmpFrame=(this.m_iBoxAnimFrame-4)%3;
					this.DrawImage(this.img_event5[1],331,196,140,-1,tmpFrame*140,0);
				} else {
					this.DrawImage(this.img_event5[1],331,196,140,-1,0,0);
					// When Rand returns 3, the frame is set back to 3. The increment at the end
					// then makes it 4, which replays the three-cell sequence.
					int r=this.Rand(1,10);
					if(r==3){
						this.m_iBoxAnimFrame=3;
					}
				}
				this.DrawImage(this.img_preview[0],51,361,-1,-1,0,0);
				this.DrawText(this.getText(R.string.DrawDayEventResult_0),395,387,0xffffff,1,255,21);
			}
		} else {
			// After the box is touched the frame counter restarts at 0. Frames 0-5 show the
			// opening images, and frame 5 swaps this popup for the next one.
			if(this.m_iBoxAnimFrame<2){
				this.DrawImage(this.img_event5[2],309,198,-1,-1,0,0);
			} else if(this.m_iBoxAnimFrame<4) {
				this.DrawImage(this.img_event5[3],284,132,-1,-1,0,0);
			} else if(this.m_iBoxAnimFrame<6) {
				this.DrawImage(this.img_event5[4],247,97,-1,-1,0,0);
				if(this.m_iBoxAnimFrame==5){
					this.ClosePopupMain();
					this.OpenPopup(1, 110, 7, 8);
				}
			}
		}
		// The increment runs after every draw, so any value set above takes effect one frame
		// later.
		this.m_iBoxAnimFrame++;
	}

	void ControlPopupDayEventResult(int event) {
		// Touches count only after the box has landed (frame 4 or later), and only once. The hit
		// box matches the drawn box: x 331..471 is the 140-wide image at x=331.
		if(this.m_iBoxAnimFrame>=4 && !this.m_bBoxTouch){
			if(this.t_iTouchX * 2 >= 331 && this.t_iTouchX * 2 <= 471 && this.t_iTouchY * 2 >= 196 && this.t_iTouchY * 2 <= 322){
				this.m_bBoxTouch=true;
				this.m_iBoxAnimFrame=0;
			}
		}
	}

	void drawMissionReward() {
		String msg="";
		int idx=0;
		// The reward is refreshed before the switch reads the code on every draw.
		this.getMissionReward(0);
		// Each reward code selects a column of the 78-wide icon strip. An unlisted code leaves msg
		// empty and shows column 0.
		switch(this.m_iRewardItemCode){
			case 12001:
				msg=this.getText(R.string.drawMissionReward_0,this.Getint(m_iRewardItemCount));
				idx=0;
				break;
			case 12004:
				msg=this.getText(R.string.drawMissionReward_1,this.Getint(m_iRewardItemCount));
				idx=1;
				break;
			case 12002:
				msg=this.getText(R.string.drawMissionReward_2,this.Getint(m_iRewardItemCount));
				idx=2;
				break;
			case 12003:
				msg=this.getText(R.string.drawMissionReward_3,this.Getint(m_iRewardItemCount));
				idx=3;
				break;
			case 15001:
				msg=this.getText(R.string.drawMissionReward_4,this.Getint(m_iRewardItemCount));
				idx=4;
				break;
			case 15002:
				msg=this.getText(R.string.drawMissionReward_5,this.Getint(m_iRewardItemCount));
				idx=5;
				break;
			case 15003:
				msg=this.getText(R.string.drawMissionReward_6,this.Getint(m_iRewardItemCount));
				idx=6;
				break;
			case 13004:
				msg=this.getText(R.string.drawMissionReward_7,this.Getint(m_iRewardItemCount));
				idx=7;
				break;
			case 9999:
				msg=this.getText(R.string.drawMissionReward_8);
				break;
			case 13002:
				msg=this.getText(R.string.drawMissionReward_9,this.Getint(m_iRewardItemCount));
				idx=9;
				break;
			case 13003:
				msg=this.getText(R.string.drawMissionReward_10,this.Getint(m_iRewardItemCount));
				idx=10;
				break;
			case 13001:
				msg=this.getText(R.string.drawMissionReward_11,this.Getint(m_iRewardItemCount));
				idx=11;
				break;
		}
		// Code 9999 uses column 8, which no other code maps to, and shows no count.
		if(this.m_iRewardItemCode==9999){
			this.DrawImage(this.img_mission[21],g_half_width-39,150,78,-1,78*8,0);
			this.DrawText(this.getText(R.string.drawMissionReward_12),g_half_width,257,0xffffff,1,255,20);
		} else {
			this.DrawImage(this.img_mission[21],g_half_width-39,145,78,-1,idx*78,0);
			this.DrawText(this.getText(R.string.drawMissionReward_13,this.Getint(m_iRewardItemCount)),g_half_width-39+67,203,0xffffff,2,255,12);
			this.DrawText(this.getText(R.string.drawMissionReward_14,msg),g_half_width,252,0xffffff,1,255,20);
			this.DrawText(this.getText(R.string.drawMissionReward_15),g_half_width,277,0xffff00,1,255,16);
		}
		// The sound plays only on popup frame 0, not on every redraw.
		if(this.m_iPopupAniFrame==0){
			this.SetSound(54, false);
		}
	}

	void ControlFirstSelectCharacter(int event, int touchState) {
		// Here the back button reacts only while the detail view is open.
		if(this.t_iTouchX * 2 >= 12 && this.t_iTouchX * 2 <= 75 && this.t_iTouchY * 2 >= 7 && this.t_iTouchY * 2 <= 53){
			if(this.m_bSelectCharacterDetail){
				this.m_iButtonAniFrame2=29;
			}
		}

		if(!this.m_bSelectCharacterDetail){
			if(this.m_iProcessState2==0){
				if(this.t_iTouchY*2>=66 && this.t_iTouchY*2<=382) {
					// The rightmost column has only its info box in this screen and cannot be
					// selected.
					if(this.t_iTouchX * 2 >= 630 && this.t_iTouchX * 2 <= 786){
						if(this.t_iTouchX * 2 >= 640 && this.t_iTouchX * 2 <= 680 && this.t_iTouchY * 2 >= 324 && this.t_iTouchY * 2 <= 364){
							this.m_iButtonAniFrame2=18;
							this.m_iSelCharacterInfoIdx=4;
						}
					} else if(this.t_iTouchX * 2 >= 487 && this.t_iTouchX * 2 <= 643){
						if(this.t_iTouchX * 2 >= 487 && this.t_iTouchX * 2 <= 527 && this.t_iTouchY * 2 >= 324 && this.t_iTouchY * 2 <= 364){
							this.m_iButtonAniFrame2=18;
							this.m_iSelCharacterInfoIdx=3;
						} else {
							if(this.m_iTmpCharacter != 3){
								this.m_bSelectCharaterAgain=false;
							}
							// A second consecutive touch on the same character opens the confirm
							// popup and clears the flag, so a third touch starts over.
							if(this.m_bSelectCharaterAgain){
								this.OpenPopup(2, 221, 8, 6);
								this.m_bSelectCharaterAgain=false;
							} else {
								this.m_iButtonAniFrame2=24;
							}
						}
					} else if(this.t_iTouchX * 2 >= 326 && this.t_iTouchX * 2 <= 482){
						if(this.t_iTouchX * 2 >= 325 && this.t_iTouchX * 2 <= 365 && this.t_iTouchY * 2 >= 324 && this.t_iTouchY * 2 <= 364){
							this.m_iButtonAniFrame2=18;
							this.m_iSelCharacterInfoIdx=2;
						} else {
							if(this.m_iTmpCharacter != 2){
								this.m_bSelectCharaterAgain=false;
							}
							if(this.m_bSelectCharaterAgain){
								this.OpenPopup(2, 221, 8, 6);
								this.m_bSelectCharaterAgain=false;
							} else {
								this.m_iButtonAniFrame2=23;
							}
						}
					} else if(this.t_iTouchX * 2 >= 174 && this.t_iTouchX * 2 <= 330){
						if(this.t_iTouchX * 2 >= 182 && this.t_iTouchX * 2 <= 222 && this.t_iTouchY * 2 >= 324 && this.t_iTouchY * 2 <= 364){
							this.m_iButtonAniFrame2=18;
							this.m_iSelCharacterInfoIdx=1;
						} else {
							if(this.m_iTmpCharacter != 1){
								this.m_bSelectCharaterAgain=false;
							}
							if(this.m_bSelectCharaterAgain){
								this.OpenPopup(2, 221, 8, 6);
								this.m_bSelectCharaterAgain=false;
							} else {
								this.m_iButtonAniFrame2=22;
							}
						}
					} else if(this.t_iTouchX * 2 >= 22 && this.t_iTouchX * 2 <= 178){
						if(this.t_iTouchX * 2 >= 30 && this.t_iTouchX * 2 <= 70 && this.t_iTouchY * 2 >= 324 && this.t_iTouchY * 2 <= 364){
							this.m_iButtonAniFrame2=18;
							this.m_iSelCharacterInfoIdx=0;
						} else {
							if(this.m_iTmpCharacter != 0){
								this.m_bSelectCharaterAgain=false;
							}
							if(this.m_bSelectCharaterAgain){
								this.OpenPopup(2, 221, 8, 6);
								this.m_bSelectCharaterAgain=false;
							} else {
								this.m_iButtonAniFrame2=21;
							}
						}
					}
				}
			}
		} else {
			if(touchState == 1){
				this.m_iProfileStartPosY=t_iMoveTouchY[1];
			} else if(touchState == 3){
				this.m_iProfileScrollPosY-=this.m_iProfileStartPosY-t_iMoveTouchY[1];			
				this.m_iProfileStartPosY=t_iMoveTouchY[1];
			}
		}
	}

	void drawDayEventReward() {
		String msg="";
		int idx=0;
		// The item number selects a column of the 63-wide reward strip, drawn at 1.7x scale. An
		// unlisted number leaves msg empty and shows column 0.
		switch(this.m_iDayEventItemNum){
			case 0:
				msg=this.getText(R.string.drawDayEventReward_0);
				idx=2;
				break;
			case 1:
				msg=this.getText(R.string.drawDayEventReward_1);
				idx=0;
				break;
			case 2:
				msg=this.getText(R.string.drawDayEventReward_2);
				idx=1;
				break;
			case 3:
				msg=this.getText(R.string.drawDayEventReward_3);
				idx=3;
				break;
			case 14:
				msg=this.getText(R.string.drawDayEventReward_4);
				idx=4;
				break;
			case 15:
				msg=this.getText(R.string.drawDayEventReward_5);
				idx=5;
				break;
			case 16:
				msg=this.getText(R.string.drawDayEventReward_6);
				idx=6;
				break;
		}
		this.DrawImageW3(this.img_event5[5],350,127,63,-1,idx*63,0,(float)1.7,(float)1.7);
		this.DrawText(this.getText(R.string.drawDayEventReward_7,msg),412,257,0xffffff,1,255,22);
		this.DrawText(this.getText(R.string.drawDayEventReward_8),412,280,0xffff00,1,255,16);
		if(this.m_iPopupAniFrame==0){
			this.SetSound(54, false);
		}
	}

	void DrawPackageItem() {
		this.drawPrevBack();
		this.drawBlack();
		this.DrawImage(this.img_shop[43],141,82,-1,-1,0,0);
		// Each price is drawn with a different digit image depending on whether the gold on hand
		// covers it. Gold is parsed from text, so a non-numeric value throws.
		if(Integer.parseInt(this.g_PlayInfo.gold)<2200){
			this.DrawNumberComma3(this.img_shop[36],289,328,2200,14,0,9,2);
		} else {
			this.DrawNumberComma3(this.img_ui_top[4],289,328,2200,14,0,9,0);
		}
		if(Integer.parseInt(this.g_PlayInfo.gold)<2300){
			this.DrawNumberComma3(this.img_shop[36],437,328,2300,14,0,9,0);
		} else {
			this.DrawNumberComma3(this.img_ui_top[4],437,328,2300,14,0,9,0);
		}
		if(Integer.parseInt(this.g_PlayInfo.gold)<4000){
			this.DrawNumberComma3(this.img_shop[36],580,328,4000,14,0,9,0);
		} else {
			this.DrawNumberComma3(this.img_ui_top[4],580,328,4000,14,0,9,0);
		}
		// Values 43-45 highlight the package the control handler last matched. The x positions
		// 179/326/470 match its hit boxes.
		if(this.m_iButtonAniFrame2==43){
			this.DrawImage(this.img_shop[44],179,140,-1,-1,0,0);
		} else if(this.m_iButtonAniFrame2==44){
			this.DrawImage(this.img_shop[44],326,140,-1,-1,0,0);
		} else if(this.m_iButtonAniFrame2==45){
			this.DrawImage(this.img_shop[44],470,140,-1,-1,0,0);
		}
		// Value 5 draws the second 28-wide cell of the close button (pressed look).
		if(this.m_iButtonAniFrame2==5){
			this.DrawImage(this.img_shop[26],600,110,28,-1,28,0);
		} else {
			this.DrawImage(this.img_shop[26],600,110,28,-1,0,0);
		}
	}

	void ControlPopupPackageItem(int event) {
		// The package boxes overlap at their edges (326..336 and 470..483). The earlier test wins,
		// and the close button is checked last.
		if(this.t_iTouchX*2>=179 && this.t_iTouchX*2<=336 && this.t_iTouchY*2>=140 && this.t_iTouchY*2<=360){
			this.m_iButtonAniFrame2=43;
		} else if(this.t_iTouchX*2>=326 && this.t_iTouchX*2<=483 && this.t_iTouchY*2>=140 && this.t_iTouchY*2<=360){
			this.m_iButtonAniFrame2=44;
		} else if(this.t_iTouchX*2>=470 && this.t_iTouchX*2<=627 && this.t_iTouchY*2>=140 && this.t_iTouchY*2<=360){
			this.m_iButtonAniFrame2=45;
		} else if(this.t_iTouchX*2>=600 && this.t_iTouchX*2<=630 && this.t_iTouchY*2>=110 && this.t_iTouchY*2<=140){
			this.m_iButtonAniFrame2=5;
		}
	}

}
