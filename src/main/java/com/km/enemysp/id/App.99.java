package com.km.enemysp.id;

public class App extends WipiDefine {
   public static int g_height;
   public static int g_width;
   GroundEffect g_GroundEffect;
   PARTICLE[] g_Particle;
   PLAYINFO g_PlayInfo;
   TANK[] g_Tank;
   WallEffect g_WallEffect;
   WEAPON[] g_Weapon;
   boolean isNoMissTank;
   WIPIIMAGE[] img_javelin;
   WIPIIMAGE[] img_l;
   WIPIIMAGE[] img_leffect;
   WIPIIMAGE[] img_lmap;
   int m_iBossHP;
   short mv_LightCheck;
   boolean m_bJavelin;
   boolean m_bMissionClear;
   int[] m_iBossGunY;
   int[] m_iBossXY;
   int m_iClearAniFrame;
   String m_iEPBonus;
   int m_iEPGaugeFrame;
   int m_iGameCount;
   int m_iJavelinAniFrame;
   int m_iLockOnCount;
   short m_iReloadAniFrame;
   short m_iShotAniFrame;
   short m_iWallAniFrame;
   int m_iWallBreakAniFrame;
   int m_iWallMove;
   String m_iWallType;
   short m_iWeaponSlot;
   int mv_LightAlpha;
   int t_iGameMission2;
   int t_iGameState;
   int t_iScrY;
   int t_iShotX;
   int t_iX;
   int t_iY;

   /**
    * Draws the wall only when mission is not 2 and not mission 4 with the javelin on.
    * m_iWallAniFrame runs 0..3; each step lifts the wall 97 px and lowers t_iWallY by 5 px.
    */
   void drawWall() {
      int t_iRnd_X = 0;
      int t_iRnd_Y = 0;
      int t_iZ = 0;
      int t_iWallY = this.t_iScrY + this.m_iWallAniFrame * 5;
      int t_iType = Integer.parseInt(this.m_iWallType);
      if (this.t_iGameMission2 != 2 && (this.t_iGameMission2 != 4 || !this.m_bJavelin)) {
         if (this.m_iWallAniFrame > 0) {
            for (int q = 0; q < 4; ++q) {
               // A particle with ani 0 is idle. ani counts down from 2, so (2 - ani) picks the
               // cell: ani 2 gives offset 0, ani 1 gives 116 (or 139 for size 1).
               if (this.g_Particle[q].ani > 0) {
                  if (this.g_Particle[q].size == 0) {
                     this.DrawImage(this.img_l[0], this.t_iX + this.g_Particle[q].x - 58, t_iWallY - 76 + this.g_Particle[q].y + this.m_iBossGunY[1], 116, -1, (2 - this.g_Particle[q].ani) * 116, 0);
                  } else if (this.g_Particle[q].size == 1) {
                     this.DrawImage(this.img_l[1], this.t_iX + this.g_Particle[q].x - 69, t_iWallY - 70 + this.g_Particle[q].y + this.m_iBossGunY[1], 139, -1, (2 - this.g_Particle[q].ani) * 139, 0);
                  }

                  // t_iZ keeps the largest ani seen before the decrement, and it drives the shake
                  // and flash below.
                  if (this.g_Particle[q].ani > t_iZ) {
                     t_iZ = this.g_Particle[q].ani;
                  }

                  --this.g_Particle[q].ani;
               }
            }

            // shake the wall while a particle is still animating
            if (t_iZ > 0) {
               t_iRnd_X = this.Rand(-4, 4);
               t_iRnd_Y = this.Rand(-4, 4);
               this.mv_LightCheck = 5;
               // t_iZ 2 gives alpha 170 and t_iZ 1 gives 85.
               this.mv_LightAlpha = 170 - (2 - t_iZ) * 85;
            }

            // Types 0..5 map to three strips of two 355 px cells each; type 3 uses img_l[43] at
            // offset 355. Types above 5 draw no wall.
            if (t_iType <= 1) {
               this.DrawImage(this.img_l[42], this.t_iX + g_width - 355 + t_iRnd_X, g_height + t_iWallY + 95 - this.m_iWallAniFrame * 97 + t_iRnd_Y + this.m_iBossGunY[1], 355, -1, t_iType * 355, 0);
            } else if (t_iType <= 3) {
               this.DrawImage(this.img_l[43], this.t_iX + g_width - 355 + t_iRnd_X, g_height + t_iWallY + 95 - this.m_iWallAniFrame * 97 + t_iRnd_Y + this.m_iBossGunY[1], 355, -1, (t_iType - 2) * 355, 0);
            } else if (t_iType <= 5) {
               this.DrawImage(this.img_l[44], this.t_iX + g_width - 355 + t_iRnd_X, g_height + t_iWallY + 95 - this.m_iWallAniFrame * 97 + t_iRnd_Y + this.m_iBossGunY[1], 355, -1, (t_iType - 4) * 355, 0);
            }

            // The flag set to 5 by the shake stays on only for the wall draws above.
            if (this.mv_LightCheck == 5) {
               this.mv_LightCheck = 0;
            }

            // m_iWallMove 6 raises the wall one step per call up to 3, and 7 lowers it to 0.
            if (this.m_iWallMove == 6 && this.m_iWallAniFrame < 3) {
               ++this.m_iWallAniFrame;
            } else if (this.m_iWallMove == 7 && this.m_iWallAniFrame > 0) {
               --this.m_iWallAniFrame;
            }

            // This runs on every call while the wall is fully up, so EP and mission exp grow once
            // per frame.
            if (this.m_iWallAniFrame == 3 && this.m_iEPGaugeFrame == 0 && this.t_iGameState == 32) {
               this.addEP(1);
               this.addStageMissionExp(11, 1);
            }
         } else if (this.m_iWallAniFrame == 0 && this.t_iGameState == 32) {
            // The shake only runs when m_iWallAniFrame > 0, so t_iRnd_X and t_iRnd_Y are always 0
            // here. The lowered wall is drawn at setting 85 and shifted 30 px, plus the shot
            // recoil.
            if (this.m_iReloadAniFrame == 0 || Integer.parseInt(this.g_Weapon[this.m_iWeaponSlot].type) == 1) {
               this.SetImage(2, 85, 0, 0, 1, 1);
               if (t_iType <= 1) {
                  this.DrawImage(this.img_l[42], this.t_iX + g_width - 355 + t_iRnd_X, g_height + t_iWallY + 95 - 30 + this.m_iShotAniFrame + t_iRnd_Y + this.m_iBossGunY[1], 355, -1, t_iType * 355, 0);
               } else if (t_iType <= 3) {
                  this.DrawImage(this.img_l[43], this.t_iX + g_width - 355 + t_iRnd_X, g_height + t_iWallY + 95 - 30 + this.m_iShotAniFrame + t_iRnd_Y + this.m_iBossGunY[1], 355, -1, (t_iType - 2) * 355, 0);
               } else if (t_iType <= 5) {
                  this.DrawImage(this.img_l[44], this.t_iX + g_width - 355 + t_iRnd_X, g_height + t_iWallY + 95 - 30 + this.m_iShotAniFrame + t_iRnd_Y + this.m_iBossGunY[1], 355, -1, (t_iType - 4) * 355, 0);
               }

               this.SetImageInit();
            }
         }

         if (this.t_iGameMission2 == 3) {
            // Cycles four 19 px rows by m_iGameCount % 4.
            this.DrawImage(this.img_lmap[4], this.t_iX + g_width - 355 + t_iRnd_X + 24, g_height + t_iWallY + 95 - this.m_iWallAniFrame * 97 + t_iRnd_Y - 4, -1, 19, 0, this.m_iGameCount % 4 * 19);
         }

         // Frames 1..2 use the 442 px strip and 3..4 the 479 px strip. The counter resets to 0
         // after frame 4, and it only advances once set above 0.
         if (this.m_iWallBreakAniFrame > 0) {
            if (this.m_iWallBreakAniFrame <= 2) {
               this.DrawImage(this.img_l[46], this.t_iX + 358 + t_iRnd_X, this.m_iBossGunY[1] + (t_iWallY + 90 + 150 + t_iRnd_Y), 442, -1, (this.m_iWallBreakAniFrame - 1) * 442, 0);
            } else {
               this.DrawImage(this.img_l[47], this.t_iX + 321 + t_iRnd_X, this.m_iBossGunY[1] + (t_iWallY + 90 + 104 + t_iRnd_Y), 479, -1, (this.m_iWallBreakAniFrame - 3) * 479, 0);
            }

            ++this.m_iWallBreakAniFrame;
            if (this.m_iWallBreakAniFrame > 4) {
               this.m_iWallBreakAniFrame = 0;
            }
         }
      }

   }

   void drawGroundEffect(int id) {
      // There are 10 slots; ani 0 marks a free slot.
      for(int q = 0; q < 10; ++q) {
         if (this.g_GroundEffect.layer[q] == id && this.g_GroundEffect.ani[q] > 0) {
            if (this.t_iGameMission2 == 9) {
               // Mission 9 uses a 4-cell strip chosen by type + 25, and ani runs 1..4 and then
               // frees the slot.
               int iNo = this.g_GroundEffect.type[q] + 25;
               int iWidth = this.img_lmap[iNo].W / 4;
               this.DrawImage(this.img_lmap[iNo], this.t_iX + this.g_GroundEffect.x[q] - iWidth / 2, this.t_iScrY + this.g_GroundEffect.y[q] - this.img_lmap[iNo].H / 2, iWidth, -1, iWidth * (this.g_GroundEffect.ani[q] - 1), 0);
               ++this.g_GroundEffect.ani[q];
               if (this.g_GroundEffect.ani[q] > 4) {
                  this.g_GroundEffect.ani[q] = 0;
               }
            } else {
               if (this.g_GroundEffect.layer[q] == 1) {
                  // Frame 11 reuses cell 10 (531 = 9 * 59) drawn at setting 125; the same holds
                  // for layer 2 with 648 = 9 * 72.
                  if (this.g_GroundEffect.ani[q] == 11) {
                     this.SetImage(2, 125, 0, 0, 1, 1);
                     this.DrawImage(this.img_leffect[10], this.t_iX + this.g_GroundEffect.x[q] - 29, this.t_iScrY + this.g_GroundEffect.y[q] - 86, 59, -1, 531, 0);
                     this.SetImageInit();
                  } else {
                     this.DrawImage(this.img_leffect[10], this.t_iX + this.g_GroundEffect.x[q] - 29, this.t_iScrY + this.g_GroundEffect.y[q] - 86, 59, -1, (this.g_GroundEffect.ani[q] - 1) * 59, 0);
                  }
               } else if (this.g_GroundEffect.layer[q] == 2) {
                  if (this.g_GroundEffect.ani[q] == 11) {
                     this.SetImage(2, 125, 0, 0, 1, 1);
                     this.DrawImage(this.img_leffect[11], this.t_iX + this.g_GroundEffect.x[q] - 36, this.t_iScrY + this.g_GroundEffect.y[q] - 108, 72, -1, 648, 0);
                     this.SetImageInit();
                  } else {
                     this.DrawImage(this.img_leffect[11], this.t_iX + this.g_GroundEffect.x[q] - 36, this.t_iScrY + this.g_GroundEffect.y[q] - 108, 72, -1, (this.g_GroundEffect.ani[q] - 1) * 72, 0);
                  }
               }

               // Layers other than 1 and 2 still advance and expire without drawing.
               ++this.g_GroundEffect.ani[q];
               if (this.g_GroundEffect.ani[q] > 11) {
                  this.g_GroundEffect.ani[q] = 0;
               }
            }
         }
      }

   }

   void drawWallEffect(int id) {
      // There are 20 slots, placed relative to m_iBossXY.
      for(int q = 0; q < 20; ++q) {
         if (this.g_WallEffect.layer[q] == id && this.g_WallEffect.ani[q] > 0) {
            if (this.g_WallEffect.size[q] == 0) {
               // ani 1..8 animates. From 9 to 99 the last cell is held (238 = 7 * 34, 322 = 7 *
               // 46).
               if (this.g_WallEffect.ani[q] <= 8) {
                  this.DrawImage(this.img_leffect[12], this.m_iBossXY[0] + this.t_iX + this.g_WallEffect.x[q] - 17, this.m_iBossXY[1] + this.t_iScrY + this.g_WallEffect.y[q] - 18, 34, -1, (this.g_WallEffect.ani[q] - 1) * 34, 0);
               } else {
                  // The fade starts after 95: ani 96 gives 205 and ani 99 gives 55. At 100 the
                  // slot is freed.
                  this.SetImage(2, 255 - (this.g_WallEffect.ani[q] > 95 ? this.g_WallEffect.ani[q] - 95 : 0) * 50, 0, 0, 1, 1);
                  this.DrawImage(this.img_leffect[12], this.m_iBossXY[0] + this.t_iX + this.g_WallEffect.x[q] - 17, this.m_iBossXY[1] + this.t_iScrY + this.g_WallEffect.y[q] - 18, 34, -1, 238, 0);
                  this.SetImageInit();
               }
            } else if (this.g_WallEffect.size[q] == 1) {
               if (this.g_WallEffect.ani[q] <= 8) {
                  this.DrawImage(this.img_leffect[13], this.m_iBossXY[0] + this.t_iX + this.g_WallEffect.x[q] - 23, this.m_iBossXY[1] + this.t_iScrY + this.g_WallEffect.y[q] - 23, 46, -1, (this.g_WallEffect.ani[q] - 1) * 46, 0);
               } else {
                  this.SetImage(2, 255 - (this.g_WallEffect.ani[q] > 95 ? this.g_WallEffect.ani[q] - 95 : 0) * 50, 0, 0, 1, 1);
                  this.DrawImage(this.img_leffect[13], this.m_iBossXY[0] + this.t_iX + this.g_WallEffect.x[q] - 23, this.m_iBossXY[1] + this.t_iScrY + this.g_WallEffect.y[q] - 23, 46, -1, 322, 0);
                  this.SetImageInit();
               }
            }

            ++this.g_WallEffect.ani[q];
            if (this.g_WallEffect.ani[q] >= 100) {
               this.g_WallEffect.ani[q] = 0;
            }
         }
      }

   }

   void blockTank() {
      // Quest counters are kept as strings, so they are parsed, incremented and written back. A
      // non-numeric value throws NumberFormatException.
      int iKill = Integer.parseInt(this.g_PlayInfo.questBossKill[0]);
      int iClear = Integer.parseInt(this.g_PlayInfo.questClearCount);
      this.g_Tank[0].state = 2;
      ++iKill;
      this.addStageMissionExp(28, 1);
      // Each block removes 100 boss HP, clamped at 0.
      if (this.m_iBossHP > 0) {
         this.m_iBossHP -= 100;
      }

      if (this.m_iBossHP <= 0) {
         this.m_iBossHP = 0;
         // m_iClearAniFrame guards the clear so that sound, enemy removal and the clear count
         // happen once.
         if (this.m_iClearAniFrame == 0) {
            this.m_bMissionClear = true;
            this.SetSound(59, false);
            this.m_iClearAniFrame = 40;
            this.delEnemy();
            ++iClear;
         }
      }

      this.addTime((short)30);
      this.addGold(Integer.parseInt(this.g_Tank[0].gold));
      // The score is shifted by m_iEPBonus: a bonus of 2 multiplies it by 4.
      this.addScore(Integer.parseInt(this.g_Tank[0].score) << Integer.parseInt(this.m_iEPBonus));
      if (!this.m_bJavelin) {
         this.addEnemyScore(this.g_Tank[0].x, this.g_Tank[0].y, 0, Integer.parseInt(this.g_Tank[0].score) << Integer.parseInt(this.m_iEPBonus));
      }

      this.addEP(24);
      this.g_PlayInfo.questBossKill[0] = "" + iKill;
      this.g_PlayInfo.questClearCount = "" + iClear;
   }

   void deadTank() {
      // While the javelin animation plays, the tank is not removed.
      if (this.m_iJavelinAniFrame == 0) {
         this.g_Tank[0].state = 0;
         this.m_iLockOnCount = 0;
         this.addAchieve(4);
      }

   }

   void drawTank() {
      int t_iZ = 0;
      if (this.t_iGameState == 32) {
         // The third argument is 1 when action is 0, which is the rightward mover.
         this.SetImage(1, 255, this.g_Tank[0].action == 0 ? 1 : 0, 0, 1, 1);
         if (this.g_Tank[0].state == 1) {
            if (this.g_Tank[0].frame > 0) {
               // A countdown from 50 ramps the cell up and back: frames 48..50 and 1..3 give 1,
               // and 13..38 give 5.
               if (this.g_Tank[0].frame < 48 && this.g_Tank[0].frame > 3) {
                  if (this.g_Tank[0].frame < 45 && this.g_Tank[0].frame > 6) {
                     if (this.g_Tank[0].frame < 42 && this.g_Tank[0].frame > 9) {
                        if (this.g_Tank[0].frame < 39 && this.g_Tank[0].frame > 12) {
                           t_iZ = 5;
                        } else {
                           t_iZ = 4;
                        }
                     } else {
                        t_iZ = 3;
                     }
                  } else {
                     t_iZ = 2;
                  }
               } else {
                  t_iZ = 1;
               }

               --this.g_Tank[0].frame;
            }

            if (!this.m_bJavelin) {
               this.DrawImage(this.img_lmap[22], this.t_iX + this.g_Tank[0].x - 38, this.t_iScrY + this.g_Tank[0].y - 12, 76, -1, t_iZ * 76, 0);
            } else {
               // The clip bottom grows with x: x 181 gives 0 and x 702 gives 8.
               int t_iWorldH = (this.g_Tank[0].x - 181) * 8 / 521;
               this.SetScreenClip(this.t_iX + 438, this.t_iY + 150, this.t_iX + 1330, this.t_iY + 238 + t_iWorldH);
               this.DrawImage(this.img_lmap[23], this.t_iX + (this.g_Tank[0].x << 1) - 76, this.t_iY + (this.g_Tank[0].y << 1) - 84 - 24, 153, -1, t_iZ * 153, 0);
               this.InitScreenClip();
               // This local shadows the field, so the tests below use this.t_iX explicitly.
               int t_iX = this.t_iX + (this.g_Tank[0].x << 1) - 10 + (this.g_Tank[0].action == 0 ? -40 : 0);
               int t_iY = this.t_iY + (this.g_Tank[0].y << 1) - 84 - 38;
               this.DrawImage(this.img_javelin[2], t_iX, t_iY, -1, -1, 0, 0);
               this.SetImageInit();
               t_iY += 20;
               // The marker's y is kept within 115..335.
               if (t_iY < 115) {
                  t_iY = 115;
               } else if (t_iY > 335) {
                  t_iY = 335;
               }

               // off-screen direction markers
               if (t_iX - this.t_iX <= this.t_iShotX - 200) {
                  // Offsets 64 and 96 are cells 2 and 3 of a 32 px strip.
                  this.DrawImage(this.img_javelin[3], 174, t_iY, 32, -1, 64, 0);
               } else if (t_iX - this.t_iX >= this.t_iShotX + 140) {
                  this.DrawImage(this.img_javelin[3], 595, t_iY, 32, -1, 96, 0);
               }
            }

            // The tank moves only when no frame animation is running, so it halts for the 50
            // frames.
            if (this.g_Tank[0].frame == 0) {
               // Inside 240..610, an animation starts when Rand(0, 400) returns 0.
               if (this.g_Tank[0].x > 240 && this.g_Tank[0].x < 610 && this.Rand(0, 400) == 0) {
                  this.g_Tank[0].frame = 50;
               }

               if (this.g_Tank[0].action == 1) {
                  this.g_Tank[0].x -= this.g_Tank[0].speed * this.setAniFrame();
                  // Leaving past either edge (181 or 702) counts as a missed tank.
                  if (this.g_Tank[0].x < 181) {
                     this.deadTank();
                     this.isNoMissTank = false;
                  }
               } else if (this.g_Tank[0].action == 0) {
                  this.g_Tank[0].x += this.g_Tank[0].speed * this.setAniFrame();
                  if (this.g_Tank[0].x > 702) {
                     this.deadTank();
                     this.isNoMissTank = false;
                  }
               }
            }
         } else if (this.g_Tank[0].state == 2 && !this.m_bJavelin) {
            // Offset 456 = 6 * 76 is the cell drawn for a blocked tank.
            this.DrawImage(this.img_lmap[22], this.t_iX + this.g_Tank[0].x - 38, this.t_iScrY + this.g_Tank[0].y - 12, 76, -1, 456, 0);
         }

         this.SetImageInit();
      }

   }
}
