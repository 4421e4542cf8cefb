/*
 * Holds the SDK's process-wide state and is its entry point for server calls. The static game key
 * and account are set through init and setGemCoinAccount, and ApiPacketBuilder reads them while
 * building request bodies. The ad reward calls return a key error while the key is still null, so
 * init should run before them. Each request method builds a task from its context and arguments
 * and starts it. setPromotionEndPos stores the next promotion position in preferences, and
 * getPromotionPos wraps it back to zero once it runs past the list.
 */
package com.minolor.gemstorepromotion.sdkcore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.minolor.gemstorepromotion.sdkcore.common.GSPUtil;
import com.minolor.gemstorepromotion.sdkcore.common.PreferenceHelper;
import com.minolor.gemstorepromotion.sdkcore.promotion.GSPPromotionDBHelper;
import com.minolor.gemstorepromotion.sdkcore.task.GetAdRewardListTask;
import com.minolor.gemstorepromotion.sdkcore.task.GetPromotionListTask;
import com.minolor.gemstorepromotion.sdkcore.task.OnGSPResponseListener;
import com.minolor.gemstorepromotion.sdkcore.task.SendAdRewardActionCloseLogTask;
import com.minolor.gemstorepromotion.sdkcore.task.SimpleRequestTask;

public class GSPManager
{
    /**
     * Stays null until init runs, and the packet builder checks it before the ad reward requests.
     */
    protected static String gameUniqueKey = null;
    /**
     * While this is null, the account field is left out of the request parameters.
     */
    protected static String gemCoinAccount = null;

    public static String getGameUniqueKey()
    {
        return gameUniqueKey;
    }

    public static String getGemCoinAccount()
    {
        return gemCoinAccount;
    }

    /**
     * Created eagerly when the class loads, so every caller shares this one object and its request
     * flag.
     */
    protected static GSPManager instance = new GSPManager();

    public static GSPManager getInstance()
    {
        return instance;
    }

    public static void init (String aGameUniqueKey)
    {
        gameUniqueKey = aGameUniqueKey;
    }

    public static void setGemCoinAccount (String aGemCoinAccount)
    {
        gemCoinAccount = aGemCoinAccount;
    }

    public int getPromotionPos (Context context, int aPromotionCount)
    {
        // Example: a stored value of 5 gives 0 when there are 5 promotions and 5 when there are 8.
        // Any value equal to or above the count restarts from the first entry.
        int ret = PreferenceHelper.getPromotionEndPos (context);
        if (ret >= aPromotionCount)
        {
            ret = 0;
        }
        return ret;
    }

    public String getUniqueKey (Context c)
    {
        return PreferenceHelper.getUniqueKey (c);
    }

    boolean isRequestPromotion = false;

    public boolean isRequestPromotion ()
    {
        return isRequestPromotion;
    }
//******************************************************************************
//*	Methods
//******************************************************************************
    public void requestGetAdRewardList (Context c, int aRewardTypeCode, OnGSPResponseListener aListener)
    {
        GetAdRewardListTask task = new GetAdRewardListTask (c, aRewardTypeCode, aListener);
        task.start ();
    }

    public void requestGetPromotionList (Context c)
    {
        // Called only for its side effect, and its return value is discarded. It runs before the
        // task is created.
        GSPPromotionDBHelper.getInstent (c); //Sqlite Init
        // Orientation is sampled at request time and later sent to the server as Y or N.
        boolean isPortrait = GSPUtil.isScreenPortrait (c);
        GetPromotionListTask task = new GetPromotionListTask (c, isPortrait);
        task.start ();
    }

    public void requestSendAdRewardActionCloseLog (Context c, String aAdKey, String aRewardTypeCode)
    {
        // Passes index 0 and a null listener, for callers that need no result.
        SendAdRewardActionCloseLogTask task = new SendAdRewardActionCloseLogTask (c, 0, null, aAdKey, aRewardTypeCode);
        task.start ();
    }

    public void requestSendAdRewardActionCloseLog (Context c, String aAdKey, String aRewardTypeCode, int aIndex, OnGSPResponseListener aListener)
    {
        SendAdRewardActionCloseLogTask task = new SendAdRewardActionCloseLogTask (c, aIndex, aListener, aAdKey, aRewardTypeCode);
        task.start ();
    }

    public void requestSendPromotionUserInfo (Context c, String aPromotionKey, String aActionType)
    {
        SimpleRequestTask task = new SimpleRequestTask (c, aPromotionKey, aActionType);
        task.start ();

    }

    public void runGemStore (Context c)
    {
        try
        {
            PackageManager pm = c.getPackageManager ();
            // Throws NameNotFoundException when the package is absent, which sends control to the
            // browser fallback. Any other exception in this block, including one from
            // startActivity, also lands there.
            pm.getPackageInfo ("com.minolor.gemstore", 0);
            Intent mainIntent = pm.getLaunchIntentForPackage ("com.minolor.gemstore");
            c.startActivity (mainIntent);
        }
        catch (Exception e)
        {
            Intent viewIntent = new Intent (Intent.ACTION_VIEW, Uri.parse ("http://www.store-portal.example"));
            c.startActivity (viewIntent);
        }
    }

    public void setPromotionEndPos (Context c, int aPromotionEndPos)
    {
        // Stores the position after the one just shown. Passing 4 saves 5, which getPromotionPos
        // returns next unless the list has 5 or fewer entries.
        PreferenceHelper.setPromotionEndPos (c, aPromotionEndPos + 1);
    }

    public void setRequestPromotion (boolean aIsRequestPromotion)
    {
        isRequestPromotion = aIsRequestPromotion;
    }
}
