package com.km.enemysp.id;

/**
 * Game view that draws mission-specific map layers; the g_Object entries used below are read by
 * fixed index per mission, so each mission's object slots must be filled before drawLayer0 runs.
 */
public class App extends WipiDefine {
   short mv_LightCheck;
   int[] m_iBossXY;
   OBJECT[] g_Object;
   int m_iElevatorFloorType;
   boolean m_bJavelin;
   int mv_LightAlpha;
   int t_iScrY;
   int t_iX;
   WIPIIMAGE[] img_lobject;
   WIPIIMAGE[] img_lmap;
   int t_iGameMission2;
   int m_iGameCount;
   int m_iElevatorY;
   int m_iMissionY;

   /**
    * Draws the back layer: wall, ground and enemy layer 0 first, then the map pieces of the
    * current mission over them. A mission outside 0..14, or mission 2, adds nothing after the
    * effects.
    */
   void drawLayer0() {
      this.drawWallEffect(-1);
      this.drawGroundEffect(0);
      this.drawEnemy(0);
      int drawX;
      int drawY;
      WIPIIMAGE image;
      switch(this.t_iGameMission2) {
      case 0:
         this.DrawImage(this.img_lmap[1], this.t_iX, this.t_iScrY + 90 + 62, -1, 80, 0, 0);
         this.DrawImage(this.img_lmap[3], this.t_iX + 610, this.t_iScrY + 90 + 47, -1, -1, 0, 0);
         // Frame 2 of the countdown sets the light flash; value 5 is cleared again before this
         // case ends, so only the draws in between can see it. mv_LightAlpha stays set.
         if (this.g_Object[6].state != 0) {
            if (this.g_Object[6].frame == 2) {
               this.mv_LightAlpha = 200;
               this.mv_LightCheck = 5;
            }

            // A frame % 2 term is added to each y below, so the sprite shifts one pixel on odd
            // frames while frame counts down to 0.
            if (this.g_Object[6].deadType == 0) {
               image = this.img_lmap[13];
               drawX = this.t_iX + 162;
               drawY = this.t_iScrY + 90 + 121;
               this.DrawImageHC(image, drawX, this.g_Object[6].frame % 2 + drawY, -1, -1, 0, 0, 1, 1);
               // Cleared here unconditionally, so on this branch the 5 set above never reaches the
               // draws below.
               this.mv_LightCheck = 0;
               // A 28-tick cycle; e.g. m_iGameCount 61 gives 5. A negative count gives a negative
               // remainder that matches none of the tests, so nothing below is drawn.
               int count = this.m_iGameCount % 28;
               // Counts come in triples (5-7, 9-11, ... 25-27): the first draws without SetImage,
               // the middle with 125, the last with 50. Every SetImage is followed by SetImageInit
               // after the draw.
               if (count >= 5 && count <= 7 || count >= 9 && count <= 11 || count >= 13 && count <= 15 || count >= 17 && count <= 19 || count >= 21 && count <= 23 || count >= 25 && count <= 27) {
                  if (count != 6 && count != 10 && count != 14 && count != 18 && count != 22 && count != 26) {
                     if (count == 7 || count == 11 || count == 15 || count == 19 || count == 23 || count == 27) {
                        this.SetImage(2, 50, 0, 0, 1, 1);
                     }
                  } else {
                     this.SetImage(2, 125, 0, 0, 1, 1);
                  }

                  image = this.img_lmap[14];
                  drawX = this.t_iX + 150;
                  drawY = this.t_iScrY + 90 + 77;
                  this.DrawImage(image, drawX, this.g_Object[6].frame % 2 + drawY, -1, -1, 0, 0);
                  this.SetImageInit();
               }

               // img_lmap[15] is cut into five cells 19 wide at source x 0, 19, 38, 57 and 76.
               // Each test below shows one cell on its own set of counts; counts 16, 20 and 24
               // show all five.
               if (count == 1 || count == 6 || count == 10 || count == 11 || count == 14 || count == 16 || count == 20 || count == 24) {
                  image = this.img_lmap[15];
                  drawX = this.t_iX + 157;
                  drawY = this.t_iScrY + 90 + 79;
                  this.DrawImage(image, drawX, this.g_Object[6].frame % 2 + drawY, 19, -1, 0, 0);
               }

               if (count == 2 || count == 7 || count == 12 || count == 15 || count == 16 || count == 20 || count == 24) {
                  image = this.img_lmap[15];
                  drawX = this.t_iX + 157;
                  drawY = this.t_iScrY + 90 + 79;
                  this.DrawImage(image, drawX, this.g_Object[6].frame % 2 + drawY, 19, -1, 19, 0);
               }

               if (count == 3 || count == 8 || count >= 13 && count <= 16 || count == 20 || count == 24) {
                  image = this.img_lmap[15];
                  drawX = this.t_iX + 157;
                  drawY = this.t_iScrY + 90 + 79;
                  this.DrawImage(image, drawX, this.g_Object[6].frame % 2 + drawY, 19, -1, 38, 0);
               }

               if (count == 4 || count >= 9 && count <= 16 || count == 20 || count == 24) {
                  image = this.img_lmap[15];
                  drawX = this.t_iX + 157;
                  drawY = this.t_iScrY + 90 + 79;
                  this.DrawImage(image, drawX, this.g_Object[6].frame % 2 + drawY, 19, -1, 57, 0);
               }

               if (count >= 5 && count <= 16 || count == 20 || count == 24) {
                  image = this.img_lmap[15];
                  drawX = this.t_iX + 157;
                  drawY = this.t_iScrY + 90 + 79;
                  this.DrawImage(image, drawX, this.g_Object[6].frame % 2 + drawY, 19, -1, 76, 0);
               }
            } else if (this.g_Object[6].deadType == 1) {
               image = this.img_lmap[16];
               drawX = this.t_iX + 162;
               drawY = this.t_iScrY + 90 + 121;
               this.DrawImageHC(image, drawX, this.g_Object[6].frame % 2 + drawY, -1, -1, 0, 0, 1, 1);
            }

            if (this.mv_LightCheck == 5) {
               this.mv_LightCheck = 0;
            }
         } else if (this.g_Object[6].ani > 0) {
            if (this.g_Object[6].ani == 10 || this.g_Object[6].ani == 9 || this.g_Object[6].ani == 8) {
               image = this.img_lmap[17];
               drawX = this.t_iX + 162;
               drawY = this.t_iScrY + 90 + 121;
               this.DrawImage(image, drawX, (10 - this.g_Object[6].ani) * 15 + drawY, -1, -1, 0, 0);
            } else if (this.g_Object[6].ani == 7 || this.g_Object[6].ani == 6) {
               image = this.img_lmap[18];
               drawX = this.t_iX + 162;
               drawY = this.t_iScrY + 90 + 121 + 50;
               this.DrawImage(image, drawX, (7 - this.g_Object[6].ani) * 15 + drawY, -1, -1, 0, 0);
            }

            this.g_Object[6].ani--;
         }

         if (this.g_Object[6].frame > 0) {
            this.g_Object[6].frame--;
         }

         this.DrawImage(this.img_lmap[2], this.t_iX + 77, this.t_iScrY + 90 + 229, -1, -1, 0, 0);
         break;
      case 1:
         this.DrawImage(this.img_lmap[7], this.t_iX + 180, this.t_iScrY + 90 + 169, -1, -1, 0, 0);
         this.DrawImage(this.img_lmap[8], this.t_iX + 430, this.t_iScrY + 90 + 154, -1, -1, 0, 0);
         this.DrawImage(this.img_lmap[6], this.t_iX + 527, this.t_iScrY + 90 + 154, -1, -1, 0, 0);
      // Mission 1 falls through to this break, so it draws only its three pieces.
      case 2:
      default:
         break;
      case 3:
         this.DrawImage(this.img_lmap[8], this.t_iX + 125, this.t_iScrY + 90, -1, -1, 0, 0);
         this.DrawImage(this.img_lmap[11], this.t_iX + 223, this.t_iScrY + 90 + 112, -1, -1, 0, 0);
         if (this.g_Object[2].frame == 2) {
            this.mv_LightAlpha = 100;
            this.mv_LightCheck = 5;
         }

         if (this.g_Object[2].state != 0) {
            image = this.img_lmap[2];
            drawX = this.t_iX + this.g_Object[2].x - 56;
            drawY = this.t_iScrY + this.g_Object[2].y - 30;
            this.DrawImage(image, drawX, this.g_Object[2].frame % 2 + drawY, -1, -1, 0, 0);
         }

         if (this.mv_LightCheck == 5) {
            this.mv_LightCheck = 0;
         }

         // The ani countdown plays two 187-wide sheets: ani 8..5 give frames 0..3 of
         // img_lobject[18], ani 4..1 give frames 0..3 of img_lobject[19].
         if (this.g_Object[2].ani > 0) {
            this.DrawImage(this.img_lmap[17], this.t_iX + 552, this.t_iScrY + 90 + 216, -1, -1, 0, 0);
            if (this.g_Object[2].ani <= 4) {
               this.DrawImageW3(this.img_lobject[19], this.t_iX + this.g_Object[2].x - 170 + 25, this.t_iScrY + this.g_Object[2].y - 170 + 7, 187, -1, (4 - this.g_Object[2].ani) * 187, 0, 2.0F, 2.0F);
            } else {
               this.DrawImageW3(this.img_lobject[18], this.t_iX + this.g_Object[2].x - 170 + 25, this.t_iScrY + this.g_Object[2].y - 170 + 7, 187, -1, (8 - this.g_Object[2].ani) * 187, 0, 2.0F, 2.0F);
            }

            this.g_Object[2].ani--;
         } else if (this.g_Object[2].state == 0) {
            this.DrawImage(this.img_lmap[17], this.t_iX + 552, this.t_iScrY + 90 + 216, -1, -1, 0, 0);
         }

         if (this.g_Object[2].frame > 0) {
            this.g_Object[2].frame--;
         }

         this.DrawImage(this.img_lmap[1], this.t_iX + 617, this.t_iScrY + 90 + 254, -1, -1, 0, 0);
         if (this.g_Object[0].frame == 2) {
            this.mv_LightAlpha = 100;
            this.mv_LightCheck = 5;
         }

         // While alive the source x is deadType * 89, so deadType picks the cell.
         if (this.g_Object[0].state != 0) {
            image = this.img_lmap[14];
            drawX = this.t_iX + this.g_Object[0].x - 44;
            this.DrawImage(image, drawX + this.g_Object[0].frame % 2, this.t_iScrY + this.g_Object[0].y - 75, 89, -1, this.g_Object[0].deadType * 89, 0);
         } else if (this.g_Object[0].ani > 0) {
            // Ani 13..4 give cells 0..9 (source x 0..801). Ani 3, 2, 1 hold cell 801 and sink 20,
            // 40, 60 pixels with SetImage 150, 100, 50.
            if (this.g_Object[0].ani >= 4) {
               this.DrawImage(this.img_lmap[14], this.t_iX + this.g_Object[0].x - 44, this.t_iScrY + this.g_Object[0].y - 75, 89, -1, (13 - this.g_Object[0].ani) * 89, 0);
            } else {
               this.SetImage(2, 150 - (3 - this.g_Object[0].ani) * 50, 0, 0, 1, 1);
               image = this.img_lmap[14];
               drawX = this.t_iX + this.g_Object[0].x - 44;
               drawY = this.t_iScrY + this.g_Object[0].y - 75;
               this.DrawImage(image, drawX, (4 - this.g_Object[0].ani) * 20 + drawY, 89, -1, 801, 0);
               this.SetImageInit();
            }

            this.g_Object[0].ani--;
         }

         if (this.g_Object[0].frame > 0) {
            this.g_Object[0].frame--;
         }

         if (this.mv_LightCheck == 5) {
            this.mv_LightCheck = 0;
         }
         break;
      case 4:
         if (!this.m_bJavelin) {
            this.DrawImage(this.img_lmap[7], this.t_iX, this.t_iScrY + 90 + 110, -1, -1, 0, 0);
         }
         break;
      case 5:
         this.DrawImage(this.img_lmap[6], this.t_iX + 21, this.t_iScrY + 90 + 137, -1, -1, 0, 0);
         this.DrawImage(this.img_lmap[5], this.t_iX + 489, this.t_iScrY + 90, -1, -1, 0, 0);
         this.DrawImageHC(this.img_lobject[6], this.t_iX + 468, this.t_iScrY + 90 + 229, -1, -1, 0, 0, 1, 1);
         break;
      case 6:
         this.DrawImage(this.img_lmap[17], this.t_iX + 170, this.t_iScrY + 90 + 34, -1, -1, 0, 0);
         this.DrawImage(this.img_lmap[6], this.t_iX, this.t_iScrY + 90 + 136, -1, -1, 0, 0);
         this.DrawImage(this.img_lmap[4], this.t_iX + 132, this.t_iScrY + 90 + 164, -1, -1, 0, 0);
         this.DrawImage(this.img_lmap[3], this.t_iX + 221, this.t_iScrY + 90 + 130, -1, -1, 0, 0);
         this.DrawImage(this.img_lmap[2], this.t_iX + 307, this.t_iScrY + 90, -1, -1, 0, 0);
         // Each piece is skipped for one tick of its own period (40, 60, 50, 45, 55, 42), so the
         // skips rarely fall on the same tick.
         if (this.m_iGameCount % 40 != 5) {
            this.DrawImage(this.img_lmap[23], this.t_iX + 360, this.t_iScrY + 90 + 77, -1, -1, 0, 0);
         }

         if (this.m_iGameCount % 60 != 20) {
            this.DrawImage(this.img_lmap[24], this.t_iX + 437, this.t_iScrY + 90 + 85, -1, -1, 0, 0);
         }

         if (this.m_iGameCount % 50 != 10) {
            this.DrawImage(this.img_lmap[25], this.t_iX + 516, this.t_iScrY + 90 + 117, -1, -1, 0, 0);
         }

         if (this.m_iGameCount % 45 != 12) {
            this.DrawImage(this.img_lmap[26], this.t_iX + 541, this.t_iScrY + 90 + 127, -1, -1, 0, 0);
         }

         if (this.m_iGameCount % 55 != 15) {
            this.DrawImage(this.img_lmap[27], this.t_iX + 597, this.t_iScrY + 90 + 144, -1, -1, 0, 0);
         }

         if (this.m_iGameCount % 42 != 18) {
            this.DrawImage(this.img_lmap[28], this.t_iX + 739, this.t_iScrY + 90 + 122, -1, -1, 0, 0);
         }

         if (this.g_Object[0].frame == 2) {
            this.mv_LightAlpha = 100;
            this.mv_LightCheck = 5;
         }

         if (this.g_Object[0].state == 0) {
            // Intact: a four-cell 62-wide loop on m_iGameCount. Ani 5..1 overlay cells 0..4 of the
            // 139-wide sheet.
            this.DrawImage(this.img_lobject[9], this.t_iX + this.g_Object[0].x - 32, this.t_iScrY + this.g_Object[0].y - 11, 62, -1, this.m_iGameCount % 4 * 62, 0);
            if (this.g_Object[0].ani > 0) {
               this.DrawImage(this.img_lobject[14], this.t_iX + this.g_Object[0].x - 87 + 16, this.t_iScrY + this.g_Object[0].y - 133, 139, -1, (5 - this.g_Object[0].ani) * 139, 0);
               this.g_Object[0].ani--;
            }
         } else {
            image = this.img_lobject[6];
            drawX = this.t_iX + this.g_Object[0].x;
            drawY = this.t_iScrY + this.g_Object[0].y;
            this.DrawImageHC(image, drawX, drawY, -1, -1, 0, 0, 1, 1);
         }

         if (this.g_Object[0].frame > 0) {
            this.g_Object[0].frame--;
         }

         if (this.mv_LightCheck == 5) {
            this.mv_LightCheck = 0;
         }
         break;
      case 7:
         this.DrawImage(this.img_lmap[8], this.t_iX + 321, this.t_iScrY + 90 + 183, -1, -1, 0, 0);
         this.DrawImage(this.img_lmap[9], this.t_iX + 607, this.t_iScrY + 90 + 176, -1, -1, 0, 0);
         break;
      case 8:
         this.DrawImage(this.img_lmap[8], this.t_iX, this.t_iScrY + 90, -1, -1, 0, 0);
         this.DrawImage(this.img_lmap[6], this.t_iX + 202, this.t_iScrY + 90 + 150, -1, -1, 0, 0);
         this.DrawImage(this.img_lmap[7], this.t_iX + 411, this.t_iScrY + 90 + 152, -1, -1, 0, 0);
         break;
      case 9:
         // Two objects share this loop: slot 0 uses img_lmap[10] in 160-wide cells, slot 1
         // img_lmap[11] in 120-wide cells. All are shifted by m_iBossXY and centred on the
         // object's x and y.
         int width = 0;

         for(int i = 0; i < 2; ++i) {
            if (i == 0) {
               width = 160;
            } else if (i == 1) {
               width = 120;
            }

            if (this.g_Object[i].frame == 2) {
               this.mv_LightAlpha = 200;
               this.mv_LightCheck = 5;
            }

            if (this.g_Object[i].state != 0) {
               image = this.img_lmap[i + 10];
               drawX = this.t_iX + this.g_Object[i].x - width / 2;
               drawY = this.t_iScrY + this.g_Object[i].y - this.img_lmap[i + 10].H / 2;
               this.DrawImage(image, this.m_iBossXY[0] + drawX, this.m_iBossXY[1] + drawY, width, -1, 0, 0);
            } else if (this.g_Object[i].ani > 0) {
               image = this.img_lmap[i + 10];
               drawX = this.t_iX + this.g_Object[i].x - width / 2;
               drawY = this.t_iScrY + this.g_Object[i].y - this.img_lmap[i + 10].H / 2;
               this.DrawImage(image, this.m_iBossXY[0] + drawX, this.m_iBossXY[1] + drawY, width, -1, (4 - this.g_Object[i].ani) * width, 0);
               this.g_Object[i].ani--;
            } else if (this.g_Object[i].state == 0) {
               image = this.img_lmap[i + 10];
               drawX = this.t_iX + this.g_Object[i].x - width / 2;
               drawY = this.t_iScrY + this.g_Object[i].y - this.img_lmap[i + 10].H / 2;
               this.DrawImage(image, this.m_iBossXY[0] + drawX, this.m_iBossXY[1] + drawY, width, -1, width * 4, 0);
            }

            if (this.g_Object[i].frame > 0) {
               this.g_Object[i].frame--;
            }

            if (this.mv_LightCheck == 5) {
               this.mv_LightCheck = 0;
            }
         }

         this.DrawImage(this.img_lmap[8], this.t_iX + 244 + this.m_iBossXY[0], this.t_iScrY + 90 + 127 + this.m_iBossXY[1], -1, -1, 0, 0);
         break;
      case 10:
         this.DrawImage(this.img_lmap[3], this.t_iX, this.t_iScrY + 90 + 37, -1, -1, 0, 0);
         break;
      case 11:
         this.DrawImage(this.img_lmap[6], this.t_iX + 593, this.t_iScrY + 90 + 79, -1, -1, 0, 0);
         break;
      case 12:
         // Both tables are indexed by m_iElevatorFloorType, which must lie in 0..9 or the lookups
         // below throw. Entry 7 of the first and entry 9 of the second are never read, since those
         // types skip that draw.
         int[][] elevatorXY = new int[][]{{530, 137}, {590, 131}, {670, 143}, {540, 142}, {573, 149}, {630, 153}, {612, 147}, {0, -200}, {644, 143}, {686, 143}};
         int[][] elevatorXY2 = new int[][]{{-171, 134}, {-104, 146}, {15, 144}, {-157, 141}, {-97, 140}, {-191, 143}, {-126, 142}, {-218, 142}, {-119, 142}, {0, -200}};
         // The elevator offset and the mission offset move every piece in this case together.
         int gameY = this.m_iElevatorY + this.m_iMissionY;
         // Types 5, 7 and 8 draw a second img_lmap[12] after SetImage(1, 255, 1, ...); type 9
         // draws one; other types draw none.
         if (this.m_iElevatorFloorType == 5) {
            this.DrawImage(this.img_lmap[12], this.t_iX + 239, this.t_iScrY + 90 + gameY + 154, -1, -1, 0, 0);
            this.SetImage(1, 255, 1, 0, 1, 1);
            this.DrawImage(this.img_lmap[12], this.t_iX + 515, this.t_iScrY + 90 + gameY + 154, -1, -1, 0, 0);
         } else if (this.m_iElevatorFloorType == 7) {
            this.DrawImage(this.img_lmap[12], this.t_iX + 75, this.t_iScrY + 90 + gameY + 159, -1, -1, 0, 0);
            this.SetImage(1, 255, 1, 0, 1, 1);
            this.DrawImage(this.img_lmap[12], this.t_iX + 670, this.t_iScrY + 90 + gameY + 154, -1, -1, 0, 0);
         } else if (this.m_iElevatorFloorType == 9) {
            this.DrawImage(this.img_lmap[12], this.t_iX + 214, this.t_iScrY + 90 + gameY + 151, -1, -1, 0, 0);
         } else if (this.m_iElevatorFloorType == 8) {
            this.DrawImage(this.img_lmap[12], this.t_iX + 220, this.t_iScrY + 90 + gameY + 154, -1, -1, 0, 0);
            this.SetImage(1, 255, 1, 0, 1, 1);
            this.DrawImage(this.img_lmap[12], this.t_iX + 505, this.t_iScrY + 90 + gameY + 154, -1, -1, 0, 0);
         }

         // Reset before the first-table draw, so only the second-table draw gets the SetImage(1,
         // 255, 1, ...) setting again.
         this.SetImageInit();
         if (this.m_iElevatorFloorType != 7) {
            this.DrawImage(this.img_lmap[8], this.t_iX + elevatorXY[this.m_iElevatorFloorType][0], this.t_iScrY + 90 + gameY + elevatorXY[this.m_iElevatorFloorType][1], -1, -1, 0, 0);
         }

         this.SetImage(1, 255, 1, 0, 1, 1);
         if (this.m_iElevatorFloorType != 9) {
            this.DrawImage(this.img_lmap[8], this.t_iX + elevatorXY2[this.m_iElevatorFloorType][0], this.t_iScrY + 90 + gameY + elevatorXY2[this.m_iElevatorFloorType][1], -1, -1, 0, 0);
         }

         this.SetImageInit();
         this.drawLabGlass(0);
         this.drawPlasticBomb(0);
         break;
      case 13:
         this.DrawImageHC(this.img_lmap[6], this.t_iX + 586, this.t_iScrY + 90 + 199, -1, -1, 0, 0, 1, 1);
         this.DrawImage(this.img_lmap[7], this.t_iX + 259, this.t_iScrY + 90 + 159, -1, -1, 0, 0);
         break;
      case 14:
         this.DrawImage(this.img_lmap[8], this.t_iX + 467, this.t_iScrY + 90 + 138, -1, -1, 0, 0);
         this.DrawImageHC(this.img_lobject[2], this.t_iX + 640, this.t_iScrY + 90 + 203, -1, -1, 0, 0, 1, 1);
      }

   }
}
