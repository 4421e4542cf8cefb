package com.km.enemysp.id;
import kakao.mingcode.NetWorkCtrl;

public class App extends WipiDefine
{
  int t_iGameState;
  
  int m_iPayType;
  
  PLAYINFO g_PlayInfo;

  int m_iButtonAniFrame2;
  boolean m_bFreeCoin;
  boolean m_bRubyEvent;
  
  WIPIIMAGE[] img_indo;
  WIPIIMAGE[] img_shop;
  WIPIIMAGE[] img_event;
  WIPIIMAGE[] img_event5;
  WIPIIMAGE[] img_ui_top;
  
  String m_iCharacter;
  
  int m_iPopupShopCursor;
  
  String m_iShopCursor;
  int m_LabCheck;
  int m_NetEndAction;
  int m_iShopTabIdx;
  int m_iSelectPackageItem;
  
  int m_StoreBuying;
  

  String m_ItemCode;
  
  String m_SendExp;
  String m_SendGold;
  
  short mv_LightCheck;
  int mv_LightAlpha;
  
  boolean m_bEventFirstBuyRuby;
  
  int m_iBlackBoxAniFrame;
  
  void drawPopupShop()
  {
    CheckRubyBuyEvent();
    drawPrevBack();
    

    drawBlack();
    drawMainUiTop(m_iButtonAniFrame2);
    
    // testIndex picks the item strip for the tab: 27 gold, 28 ruby, 29 and 47 for states 102 and
    // 119.
    int testIndex = 27;
    if ((t_iGameState == 100) || (t_iGameState == 102) || (t_iGameState == 119)) {
      DrawImage(img_shop[16], 202, 61, -1, -1, 0, 0);
      if (t_iGameState == 100)
      {
        // The tab header strip holds 111 px wide frames; the source x picks the frame for each
        // state.
        DrawImage(img_shop[24], 227, 80, 111, -1, 111, 0);
        testIndex = 27;
      }
      else if (t_iGameState == 102)
      {
        DrawImage(img_shop[24], 227, 80, 111, -1, 222, 0);
        testIndex = 29;
      }
      else if (t_iGameState == 119)
      {
        DrawImage(img_shop[24], 227, 80, 111, -1, 333, 0);
        testIndex = 47;
      }
      if (m_bFreeCoin) {
        if (m_iButtonAniFrame2 == 65)
        {
          mv_LightCheck = 5;
          mv_LightAlpha = 100;
        }
        DrawImage(img_indo[2], 375, 75, -1, -1, 0, 0);
        mv_LightCheck = 0;
      }
    }
    else if (t_iGameState == 101) {
      DrawImage(img_indo[3], 113, 61, -1, -1, 0, 0);
      
      DrawImage(img_shop[24], 138, 80, 111, -1, 0, 0);
      testIndex = 28;
      
      if (m_bFreeCoin) {
        if (m_iButtonAniFrame2 == 65)
        {
          mv_LightCheck = 5;
          mv_LightAlpha = 100;
        }
        DrawImage(img_indo[2], 472, 75, -1, -1, 0, 0);
        mv_LightCheck = 0;
      }
    }
    
    if (t_iGameState == 101) {
      for (int i = 0; i < 8; i++) {
        // Ruby tab: a 4 x 2 grid with 139 px columns and 146 px rows, e.g. slot 5 sits at sx 139,
        // sy 146.
        int sx = i % 4 * 139;
        int sy = i / 4 * 146;
        
        // Button frames 37 to 44 mark slots 0 to 7, e.g. frame 40 highlights slot 3.
        if (i == m_iButtonAniFrame2 - 37) {
          // The highlight is raised for this one draw and cleared right after, so later images are
          // not lit.
          mv_LightCheck = 5;
          mv_LightAlpha = 100;
        }
        // Item strips are cut into 90 px frames, one per slot.
        DrawImage(img_shop[testIndex], sx + 154, sy + 117, 90, -1, i * 90, 0);
        if (m_bEventFirstBuyRuby)
        {
          DrawImage(img_event5[7], sx + (154 + 110) - 4, sy + 117, -1, -1, 0, 0);
        }
        mv_LightCheck = 0;
        
        DrawImage(img_indo[4], sx + (128 + i % 4), sy + 214, -1, -1, 0, 0);
        
        if (m_iPayType == 0)
        {
          DrawImage(img_indo[6], sx + (135 + i % 4), sy + 218, -1, -1, 0, 0);
        }
        
        // The price string is parsed every frame and must hold digits only.
        DrawNumberComma3(img_indo[5], sx + (240 + i % 4), sy + 220, Integer.parseInt(RUBY_PRICE[i]), 15, -3, 9, 0);
        
        if (m_bRubyEvent)
        {
          if (i >= 1)
          {
            // Slots 1 to 3 draw the event badge on the top row and slots 4 to 7 on the lower row.
            // Slot 0 has none, so the strip frame is i - 1.
            if (i <= 3) {
              DrawImage(img_event[3], 217 + i * 97, 182, 76, -1, (i - 1) * 76, 0);
            } else
              DrawImage(img_event[3], 217 + (i - 4) * 97, 315, 76, -1, (i - 1) * 76, 0);
          }
        }
      }
      if (m_bRubyEvent)
        DrawImage(img_event[2], 331, 61, -1, -1, 0, 0);
      if (m_bEventFirstBuyRuby)
      {
        DrawImage(img_event5[6], 331, 61, -1, -1, 0, 0);
        String tmpRubyEventDay = NetWorkCtrl.mRubyEventStartDate.Year + "." + NetWorkCtrl.mRubyEventStartDate.Month + "." + NetWorkCtrl.mRubyEventStartDate.Day + " ~ " + NetWorkCtrl.mRubyEventEndDate.Year + "." + NetWorkCtrl.mRubyEventEndDate.Month + "." + NetWorkCtrl.mRubyEventEndDate.Day;
        
        DrawText("EVENT : " + tmpRubyEventDay, 400, 400, 16776960, 1, 255, 15);
      }
      
      // The cursor frame uses the same grid spacing as the items, offset 3 px up and left.
      DrawImage(img_shop[8], 151 + m_iPopupShopCursor % 4 * 139, 113 + m_iPopupShopCursor / 4 * 146, -1, -1, 0, 0);
    }
    else {
      for (int i = 0; i < 6; i++) {
        // The other tabs use a 3 x 2 grid with 128 px columns and 133 px rows.
        int sx = i % 3 * 128;
        int sy = i / 3 * 133;
        
        if (i == m_iButtonAniFrame2 - 37) {
          mv_LightCheck = 5;
          mv_LightAlpha = 100;
        }
        DrawImage(img_shop[testIndex], sx + 228, sy + 117, 90, -1, i * 90, 0);
        mv_LightCheck = 0;
        
        DrawImage(img_shop[25], sx + 230, sy + 209, -1, -1, 0, 0);
        
        // The price label is shifted per slot: 31 px for the first, 17 for the last and 24 for the
        // rest.
        if (i == 0)
          sx += 31;
        else if (i == 5)
          sx += 17;
        else {
          sx += 24;
        }
        DrawImage(img_ui_top[0], sx + 218, sy + 209, 27, -1, 0, 0);
        

        if (t_iGameState == 100)
        {
          DrawNumberComma4(img_ui_top[4], sx + 252, sy + 214, Integer.parseInt(GOLD_PRICE[i]), 14, 14, 9, 0, 0);
        }
        else if ((t_iGameState == 102) || (t_iGameState == 119))
        {
          DrawNumberComma4(img_ui_top[4], sx + 252, sy + 214, Integer.parseInt(BULLET_PRICE[i]), 14, 14, 9, 0, 0);
        }
      }
      
      DrawImage(img_shop[8], 224 + m_iPopupShopCursor % 3 * 128, 113 + m_iPopupShopCursor / 3 * 133, -1, -1, 0, 0);
    }
    
    // Frame 5 shows the pressed half of the 28 px close button.
    if (t_iGameState == 101)
      DrawImage(img_shop[26], 650, 78, 28, -1, m_iButtonAniFrame2 == 5 ? 28 : 0, 0);
    else
      DrawImage(img_shop[26], 553, 78, 28, -1, m_iButtonAniFrame2 == 5 ? 28 : 0, 0);
  }
  
  void drawPopupPay()
  {
    drawPrevBack();
    drawBlack();
    drawMainUiTop(m_iButtonAniFrame2);
    
    DrawImage(img_indo[3], 113, 61, -1, -1, 0, 0);
    
    // Frames 66 and 65 light up the two payment options.
    if (m_iButtonAniFrame2 == 66) {
      mv_LightCheck = 5;
      mv_LightAlpha = 100;
    }
    DrawImage(img_indo[1], 193, 148, -1, -1, 0, 0);
    mv_LightCheck = 0;
    
    if (m_iButtonAniFrame2 == 65) {
      mv_LightCheck = 5;
      mv_LightAlpha = 100;
    }
    DrawImage(img_indo[0], 193, 271, -1, -1, 0, 0);
    mv_LightCheck = 0;
    
    DrawImage(img_shop[26], 650, 78, 28, -1, m_iButtonAniFrame2 == 5 ? 28 : 0, 0);
  }
  
  void drawRuby(int sx, int sy, int i)
  {
    // digits of each price, one per column; leading zero digits are not drawn
    final int[][] ruby_index = {
      { 0, 0, 3, 0 }, { 0, 0, 6, 0 }, { 0, 0, 9, 0 }, { 0, 1, 5, 0 }, { 0, 3, 0, 0 }, { 0, 7, 5, 0 }, { 1, 4, 9, 0 }, { 2, 9, 9, 0 } };
    

    // Only the first two columns are skipped when zero; the last two are always drawn. i must be 0
    // to 7.
    if (ruby_index[i][0] != 0) {
      // Digits are placed 13 px apart and cut from 14 px frames at digit * 14.
      DrawImage(img_ui_top[4], sx + 260, sy + 214, 14, -1, ruby_index[i][0] * 14, 0);
    }
    if (ruby_index[i][1] != 0) {
      DrawImage(img_ui_top[4], sx + 273, sy + 214, 14, -1, ruby_index[i][1] * 14, 0);
    }
    DrawImage(img_ui_top[4], sx + 286, sy + 214, 14, -1, ruby_index[i][2] * 14, 0);
    DrawImage(img_ui_top[4], sx + 299, sy + 214, 14, -1, ruby_index[i][3] * 14, 0);
  }
  
  void checkItemBuy() {
    int s_shopCursor = Integer.parseInt(m_iShopCursor);
    int s_weaponState = 0;
    boolean isBuy = true;
    int s_ruby = Integer.parseInt(g_PlayInfo.ruby);
    int s_gold = Integer.parseInt(g_PlayInfo.gold);
    int s_useGold = Integer.parseInt(g_PlayInfo.useGold);
    
    // A negative cursor means nothing is selected, so nothing happens.
    if (s_shopCursor >= 0)
    {
      int price = 0;
      int shopIndex;
      // On tab 43, cursors 0/1 and 2/3 share indices 0 (weapon) and 1 (ammo). They differ only in
      // the equip slot read below and the item code base, e.g. cursor 2 maps to index 0.
      if (m_iShopTabIdx == 43) {
        if ((s_shopCursor >= 0) && (s_shopCursor < 2))
          shopIndex = s_shopCursor;
        else
          shopIndex = s_shopCursor >= 2 ? s_shopCursor - 2 : s_shopCursor;
        if (s_shopCursor == 9) {
          shopIndex = 9;
        }
        
        price = getShopPrice(shopIndex);
      }
      else {
        // Cursors 5 to 7 on this tab are fixed-price gold packages. They are charged and sent here
        // and return before the general item logic.
        if ((s_shopCursor >= 5) && (s_shopCursor <= 7))
        {
          if (s_shopCursor == 5)
          {
            price = 1300;
            m_ItemCode = "15001";
            m_iSelectPackageItem = 14;
          }
          else if (s_shopCursor == 6)
          {
            price = 1400;
            m_ItemCode = "15002";
            m_iSelectPackageItem = 15;
          }
          else
          {
            price = 2400;
            m_ItemCode = "15003";
            m_iSelectPackageItem = 16;
          }
          if (s_gold < price) {
            OpenPopup(2, 88, 7, 5);
          } else {
            s_gold -= price;
            s_useGold += price;
            

            g_PlayInfo.ruby = (s_ruby + "");
            g_PlayInfo.gold = (s_gold + "");
            g_PlayInfo.useGold = (s_useGold + "");
            

            SaveGame();
            NetStart(13);
            m_NetEndAction = 6;
          }
          return;
        }
        // The other tab offsets cursors by 4, so cursor 0 is index 4 and cursor 4 is index 8
        // (black box).
        shopIndex = s_shopCursor + 4;
        
        price = getShopPrice(shopIndex);
      }
      
      String[] itemName = { getText(R.string.checkItemBuy_0), getText(R.string.checkItemBuy_1), getText(R.string.checkItemBuy_2), getText(R.string.checkItemBuy_3), getText(R.string.checkItemBuy_4), getText(R.string.checkItemBuy_5), getText(R.string.checkItemBuy_6), getText(R.string.checkItemBuy_7), getText(R.string.checkItemBuy_8), getText(R.string.checkItemBuy_9) };
      

      // Only cursors 0 to 3 choose a weapon. Any other cursor reads and writes back weapon 0's
      // state and levels unchanged.
      int s_weapon = 0;
      if ((s_shopCursor == 0) || (s_shopCursor == 1)) {
        s_weapon = Integer.parseInt(g_PlayInfo.weaponEquip[Integer.parseInt(g_PlayInfo.character)]);
      } else if ((s_shopCursor == 2) || (s_shopCursor == 3)) {
        s_weapon = Integer.parseInt(g_PlayInfo.weaponEquip2[Integer.parseInt(g_PlayInfo.character)]);
      }
      
      s_weaponState = Integer.parseInt(g_PlayInfo.weaponState[s_weapon]);
      int s_weaponLevel = Integer.parseInt(g_PlayInfo.weaponLevel[s_weapon][Integer.parseInt(m_iCharacter)]);
      int s_ammoLevel = Integer.parseInt(g_PlayInfo.ammoLevel[s_weapon][Integer.parseInt(m_iCharacter)]);
      int s_item = Integer.parseInt(g_PlayInfo.item[shopIndex]);
      int s_useWeaponUpgrade = Integer.parseInt(g_PlayInfo.useWeaponUpgrade);
      int s_useWeaponAmmo = Integer.parseInt(g_PlayInfo.useWeaponAmmo);
      
      // On the lab slot the price depends on isLab: with a lab running (1) it costs rubies from
      // LAB_RUBY_PRICE, indexed by the current item[9] count; otherwise (0) it costs the gold
      // price.
      if ((m_iShopTabIdx == 43) && (m_StoreBuying == 0) && (shopIndex == 9) && (Integer.parseInt(g_PlayInfo.isLab) == 1) && (s_ruby < Integer.parseInt(LAB_RUBY_PRICE[Integer.parseInt(g_PlayInfo.item[9])])))
      {
        OpenPopup(2, 87, 7, 5);
      }
      else if ((m_iShopTabIdx == 43) && (m_StoreBuying == 0) && (shopIndex == 9) && (Integer.parseInt(g_PlayInfo.isLab) == 0) && (s_gold < price))
      {
        OpenPopup(2, 88, 7, 5);
      }
      else if ((m_StoreBuying == 0) && (shopIndex != 9) && (s_gold < price)) {
        OpenPopup(2, 88, 7, 5);
      }
      else
      {

        // m_StoreBuying is 0 when idle and 1 once a request is sent. At 2 the purchase is done: no
        // price check or charge, only the result toast and a reset to 0.
        if (m_StoreBuying == 0) {
          if ((m_iShopTabIdx == 43) && (shopIndex == 0))
          {
            // Upgrading needs an unlocked weapon. A locked one passes through unchanged here and
            // is unlocked in the switch below.
            if (s_weaponState != 0)
            {
              // Weapon and ammo levels stop at 30, items 2 and 3 stop at 9, and the lab refuses
              // above 19. At a cap, isBuy is false and nothing is charged.
              if (s_weaponLevel < 30)
              {
                s_weaponLevel++;
                s_useWeaponUpgrade++;
                g_PlayInfo.useWeaponUpgrade = (s_useWeaponUpgrade + "");
              }
              else
              {
                isBuy = false;
              }
            }
          }
          else if ((m_iShopTabIdx == 43) && (shopIndex == 1))
          {
            if (s_ammoLevel < 30)
            {
              s_ammoLevel++;
              s_useWeaponAmmo++;
              g_PlayInfo.useWeaponAmmo = (s_useWeaponAmmo + ""); } else {
              isBuy = false;
            }
          }
          else if ((m_iShopTabIdx == 43) && (shopIndex == 2))
          {
            if (s_item < 9)
            {
              s_item++;
            } else
              isBuy = false;
          }
          else if ((m_iShopTabIdx == 43) && (shopIndex == 3))
          {
            if (s_item < 9)
            {
              s_item++;
            } else
              isBuy = false;
          }
          else if ((m_iShopTabIdx == 43) && (shopIndex == 9))
          {
            if (s_item > 19)
            {
              isBuy = false;
            }
          }
          else if ((m_iShopTabIdx == 44) && (shopIndex == 8)) {
            m_iBlackBoxAniFrame = 1;
            

            // The black box replaces the stored count with a random value instead of adding to it.
            s_item = Rand(1, 6);
            

            int s_useItem = Integer.parseInt(g_PlayInfo.useBlackBox);
            s_useItem++;
            g_PlayInfo.useBlackBox = (s_useItem + "");
          }
          else {
            s_item++;
            
            if ((m_iShopTabIdx == 44) && (shopIndex == 4))
            {
              int s_useItem = Integer.parseInt(g_PlayInfo.useHeadShot);
              s_useItem++;
              g_PlayInfo.useHeadShot = (s_useItem + "");
            }
            else if ((m_iShopTabIdx == 44) && (shopIndex == 5))
            {
              int s_useItem = Integer.parseInt(g_PlayInfo.useSteamPack);
              s_useItem++;
              g_PlayInfo.useSteamPack = (s_useItem + "");
            }
            else if ((m_iShopTabIdx == 44) && (shopIndex == 7))
            {
              int s_useItem = Integer.parseInt(g_PlayInfo.useHP);
              s_useItem++;
              g_PlayInfo.useHP = (s_useItem + "");
            }
            else if ((m_iShopTabIdx == 44) && (shopIndex == 6))
            {
              int s_useItem = Integer.parseInt(g_PlayInfo.useMedic);
              s_useItem++;
              g_PlayInfo.useMedic = (s_useItem + "");
            }
          }
        }
        if (isBuy) {
          // For the lab, isLab 0 starts a run paid in gold (code 10001 + current count). isLab 1
          // pays rubies, adds one to item[9], sends 11001 + count - 1 and sets isLab back to 0.
          if (shopIndex == 9) {
            if (Integer.parseInt(g_PlayInfo.isLab) == 0)
            {
              if (m_StoreBuying == 0)
              {
                s_gold -= price;
                s_useGold += price;
                g_PlayInfo.isLab = "1";
                m_ItemCode = ("" + (10001 + s_item));
                g_PlayInfo.labTime = GetCurrentTime();
                

                g_PlayInfo.gold = (s_gold + "");
                g_PlayInfo.useGold = (s_useGold + "");
                m_LabCheck = 1;
                SaveGame();
                NetStart(13);
                m_StoreBuying = 1;
              }
              else if (m_StoreBuying == 2)
              {
                XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.checkItemBuy_10));
                m_StoreBuying = 0;
              }
              
            }
            else if (m_StoreBuying == 0)
            {
              s_ruby -= Integer.parseInt(LAB_RUBY_PRICE[Integer.parseInt(g_PlayInfo.item[9])]);
              s_item = Integer.parseInt(g_PlayInfo.item[shopIndex]);
              s_item++;
              g_PlayInfo.isLab = "0";
              
              m_ItemCode = ("" + (11001 + s_item - 1));
              

              g_PlayInfo.ruby = (s_ruby + "");
              g_PlayInfo.item[shopIndex] = (s_item + "");
              g_PlayInfo.useGold = (s_useGold + "");
              
              SaveGame();
              NetStart(13);
              m_StoreBuying = 1;
            }
            else if (m_StoreBuying == 2)
            {
              XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.checkItemBuy_11));
              SetSound(61, false);
              m_StoreBuying = 0;
            }
            
          }
          else if (m_StoreBuying == 0) {
            int code = shopIndex;
            switch (code)
            {
            case 0: 
              // Weapons above 3 with state 0 are still locked; this purchase unlocks them (state
              // 1) with codes 1004 to 1006 instead of upgrading.
              if (s_weapon > 3)
              {
                if (s_weaponState == 0)
                {
                  if (s_weapon == 4) {
                    m_ItemCode = "1005";
                  } else if (s_weapon == 6) {
                    m_ItemCode = "1004";
                  } else if (s_weapon == 5) {
                    m_ItemCode = "1006";
                  }
                  s_weaponState = 1;
                }
                else if (s_shopCursor == 0) {
                  // Level is already raised at this point, so the code uses the new level: level 4
                  // gives 26001 + 4 - 1 = 26004.
                  m_ItemCode = ("" + (26001 + s_weaponLevel - 1));
                }
                else if (s_shopCursor == 2) {
                  m_ItemCode = ("" + (56001 + s_weaponLevel - 1));
                }
              }
              else if (s_shopCursor == 0) {
                m_ItemCode = ("" + (6001 + s_weaponLevel - 1));
              }
              else if (s_shopCursor == 2) {
                m_ItemCode = ("" + (46001 + s_weaponLevel - 1));
              }
              break;
            case 1: 
              if (s_shopCursor == 1) {
                m_ItemCode = ("" + (8001 + s_ammoLevel - 1));
              }
              else if (s_shopCursor == 3) {
                m_ItemCode = ("" + (48001 + s_ammoLevel - 1));
              }
              
              break;
            case 2: 
              m_ItemCode = ("" + (7001 + s_item - 1));
              break;
            case 3: 
              m_ItemCode = ("" + (9001 + s_item - 1));
              break;
            case 4: 
              m_ItemCode = "12001";
              break;
            case 5: 
              m_ItemCode = "12004";
              break;
            case 6: 
              m_ItemCode = "12002";
              break;
            case 7: 
              m_ItemCode = "12003";
              break;
            case 8: 
              m_SendExp = "0";
              // The black box sends its cost as a negative gold amount, e.g. price 500 gives
              // "-500", and it goes out through NetStart(14) below.
              m_SendGold = ("" + price * -1);
              break;
            }
            
            s_gold -= price;s_useGold += price;
            
            g_PlayInfo.ruby = (s_ruby + "");
            
            // When the unlock code is 1006 the saved gold is left as it was, so that purchase
            // costs no gold even though s_gold was reduced.
            if (Integer.parseInt(m_ItemCode) != 1006) {
              g_PlayInfo.gold = (s_gold + "");
            }
            
            g_PlayInfo.weaponState[s_weapon] = (s_weaponState + "");
            g_PlayInfo.weaponLevel[s_weapon][Integer.parseInt(m_iCharacter)] = (s_weaponLevel + "");
            g_PlayInfo.ammoLevel[s_weapon][Integer.parseInt(m_iCharacter)] = (s_ammoLevel + "");
            g_PlayInfo.item[shopIndex] = (s_item + "");
            g_PlayInfo.useGold = (s_useGold + "");
            
            // Progress is saved before the network request starts.
            SaveGame();
            

            if (code == 8) {
              NetStart(14);
            }
            else {
              NetStart(13);
              // Weapon unlock codes end the request with action 7; every other item ends with 0.
              if ((Integer.parseInt(m_ItemCode) == 1004) || (Integer.parseInt(m_ItemCode) == 1005) || (Integer.parseInt(m_ItemCode) == 1006))
              {
                m_NetEndAction = 7;
              }
              else
              {
                m_NetEndAction = 0;
              }
            }
            m_StoreBuying = 1;
          }
          else if (m_StoreBuying == 2) {
            if ((m_iShopTabIdx == 43) && (shopIndex >= 0) && (shopIndex < 2))
            {
              XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.checkItemBuy_12));
            }
            else if (shopIndex >= 2) {
              if (m_iShopTabIdx == 43)
              {
                XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.checkItemBuy_13, itemName[shopIndex]));
              }
              else
              {
                // On this tab s_shopCursor + 4 equals shopIndex, so the name matches the item
                // bought.
                XHandler.GetParentsHwnd().m_mainActivity.showToast(getText(R.string.checkItemBuy_13, itemName[(s_shopCursor + 4)]));
              }
            }
            
            m_StoreBuying = 0;
          }
        }
      }
    }
  }
}
