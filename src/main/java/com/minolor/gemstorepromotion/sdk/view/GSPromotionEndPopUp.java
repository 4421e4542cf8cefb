/*
 * Shows a full-screen dialog with buttons to close it, end the app process, or open the store,
 * above a promotion banner read from the local promotion database. onCreate loads the end banners,
 * picks one by index through GSPManager, and shows either the banner layout or a no-content
 * layout, each sized by setLayoutSize. show() calls showBanner, which either loads a saved
 * index.html into a WebView or starts an image slideshow. The slideshow shares showPos, nextPos
 * and tempContentArray between showBanner, changeImg and an animation end listener, which
 * schedules the next step on one Handler.
 */
package com.minolor.gemstorepromotion.sdk.view;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minolor.gemstorepromotion.sdk.util.GSSDKUIUtil;
import com.minolor.gemstorepromotion.sdkcore.GSPManager;
import com.minolor.gemstorepromotion.sdkcore.common.GSPLog;
import com.minolor.gemstorepromotion.sdkcore.common.GSPUtil;
import com.minolor.gemstorepromotion.sdkcore.promotion.GSPContentsInfo;
import com.minolor.gemstorepromotion.sdkcore.promotion.GSPPromotionDBHelper;
import com.minolor.gemstorepromotion.sdkcore.promotion.GSPPromotionInfo;
import com.minolor.sdk.R;

import java.io.File;
import java.util.ArrayList;

public class GSPromotionEndPopUp extends Dialog
{
    /**
     * Must be an Activity, because onCreate and setLayoutSize cast it to one to read the display
     * metrics.
     */
    Context mContext;

    WebView webView;
    ArrayList<GSPPromotionInfo> promotionArray;
    View endPopUp;
    View notContensPopUp;
    View imageBannerView;
    /**
     * showPos is the index of the image that slides in next, and nextPos is the index after it,
     * wrapping to 0 at the end of tempContentArray.
     */
    int showPos = 0;
    int nextPos = 1;
    ImageView firstView;
    ImageView secondView;
    Animation animLeftGone;
    Animation animLeftVisible;
    /**
     * Content list of the current image banner, read later by the delayed runnable and the
     * animation listener.
     */
    ArrayList<GSPContentsInfo> tempContentArray;
    /**
     * Index into promotionArray chosen in onCreate and read by showBanner and the image click
     * handler.
     */
    int promotinIndex = 0;
    /**
     * changeImg clears this handler before each post, so at most one slideshow step is pending at
     * a time.
     */
    Handler aniHandler = new Handler();
    WebViewClient webContent = new WebViewClient() {
        // 읽기가 시작될때 발생하는 이벤트
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // 읽기가 종료될때 발생하는 이벤트
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After every page load, calls a page-side setCookieInfo function with the package
            // name, the unique key and a fixed code.
            String jsp = String.format("javascript:setCookieInfo('%s','%s','%s')",mContext.getPackageName(), GSPManager.getInstance().getUniqueKey(mContext), "PRTO0010");
            GSPLog.d("---",jsp);
            webView.loadUrl(jsp);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean result = false;

            if (url.startsWith("gemstore://")) {
                String tempUrl = url.replace("gemstore://", "");
                tempUrl = tempUrl.replace("http//", "http://");
                tempUrl = tempUrl.replace("https//", "https://");
                GSPLog.d("---",tempUrl);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(tempUrl));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    Log.w("GSPromotionEndPopUp", "Unable to open banner link: " + tempUrl, e);
                }
                // True is returned for every gemstore link, even when starting the activity
                // failed, so the WebView never navigates to it; other URLs return false and load
                // in place.
                result = true;
            }
            return result;
        }
    };

    View.OnClickListener mOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The same listener is attached to the buttons of both layouts, so the button ids must
            // match in each.
            if (v.getId() == R.id.gc_btn_quit) {
                GSPromotionEndPopUp.this.dismiss();
            } else if (v.getId() == R.id.gs_btn_app_quit) {
                GSPromotionEndPopUp.this.dismiss();
                String packageName = mContext.getPackageName();
                // The exit branch dismisses the dialog, asks the system to kill background
                // processes of this package, then ends the current process with System.exit.
                ActivityManager am = (ActivityManager)mContext.getSystemService(Context.ACTIVITY_SERVICE);
                am.killBackgroundProcesses(packageName);
                System.exit(0);
            } else if (v.getId() == R.id.gs_sdk_btn_other_game) {
                GSPManager.getInstance().runGemStore(mContext);
                GSPromotionEndPopUp.this.dismiss();
            }
        }
    };

    View.OnClickListener mImageViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Reads the action URL of the first content item of the current promotion from the
                // database again; an empty list, a bad URL or no matching activity lands in the
                // catch, and the dialog stays open.
                GSPPromotionInfo pmInfo = promotionArray.get(promotinIndex);
                GSPContentsInfo contentItem = GSPPromotionDBHelper.getInstent(mContext).getBannerContents(pmInfo.getPromotionKey()).get(0);
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(contentItem.getActionUrl()));
                mContext.startActivity(intent);
                GSPromotionEndPopUp.this.dismiss();
            } catch (Exception e) {
                Log.w("GSPromotionEndPopUp", "Unable to open image banner action", e);
            }
        }
    };



    public GSPromotionEndPopUp(Context context)
    {
        super(context);
        this.mContext = context;
    }


    protected void onCreate(Bundle savedInstanceState)
    {
        // The title feature must be requested before setContentView, or the Dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.gs_sdk_dialog_end_popup);
        // The window is stretched to the whole screen, and the visible card is sized separately
        // through setLayoutSize.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width =  WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);

        promotionArray = GSPPromotionDBHelper.getInstent(mContext).getEndBanner();
        endPopUp = findViewById(R.id.gs_sdk_end_pop);
        notContensPopUp = findViewById(R.id.gs_sdk_end_pop_not_contens);

        promotinIndex = GSPManager.getInstance().getPromotionPos(mContext,promotionArray.size());

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);

        // With no banners, the no-content layout is shown and the WebView and image views stay
        // null; showBanner checks the list size first, so it never touches them.
        if (promotionArray.size() > 0) {
            endPopUp.setVisibility(View.VISIBLE);
            notContensPopUp.setVisibility(View.GONE);
            // 330 by 321 is the design size in dp, scaled by setLayoutSize for smaller screens.
            setLayoutSize(endPopUp,330,321);

            webView = (WebView)endPopUp.findViewById(R.id.gs_sdk_web_view);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(webContent);
            imageBannerView = endPopUp.findViewById(R.id.gs_sdk_img_view);
            secondView = (ImageView)imageBannerView.findViewById(R.id.img_promotion_second);
            firstView = (ImageView)imageBannerView.findViewById(R.id.img_promotion_first);
            animLeftGone = AnimationUtils.loadAnimation(mContext,R.anim.gs_sdk_translate_go_left_gone);
            animLeftVisible = AnimationUtils.loadAnimation(mContext, R.anim.gs_sdk_translate_go_left_visible);
            imageBannerView.setOnClickListener(mImageViewOnClickListener);
        } else {
            endPopUp.setVisibility(View.GONE);
            notContensPopUp.setVisibility(View.VISIBLE);
            setLayoutSize(notContensPopUp,330,200);
        }


        // Listeners go on both layouts whichever one is visible, because showBanner can later
        // switch to the no-content layout.
        endPopUp.findViewById(R.id.gc_btn_quit).setOnClickListener(mOnClickListener);
        notContensPopUp.findViewById(R.id.gc_btn_quit).setOnClickListener(mOnClickListener);

        endPopUp.findViewById(R.id.gs_btn_app_quit).setOnClickListener(mOnClickListener);
        endPopUp.findViewById(R.id.gs_sdk_btn_other_game).setOnClickListener(mOnClickListener);

        notContensPopUp.findViewById(R.id.gs_btn_app_quit).setOnClickListener(mOnClickListener);
        notContensPopUp.findViewById(R.id.gs_sdk_btn_other_game).setOnClickListener(mOnClickListener);
    }

    public void setLayoutSize(View v,float wDip,float hDip)
    {
        // The cast requires the view's parent to be a LinearLayout.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)v.getLayoutParams();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);

        float screen_density = mContext.getResources().getDisplayMetrics().density;
        int realWidth = 0;
        int realHeight = 0;

        // realWidth is the screen width when isScreenPortrait is true and the height otherwise, so
        // the size follows the portrait width.
        if (GSPUtil.isScreenPortrait(mContext)) {
            realWidth = dm.widthPixels;
            realHeight = dm.heightPixels;
        } else {
            realWidth = dm.heightPixels;
            realHeight = dm.widthPixels;
        }

        // From 720 px wide the dp sizes go straight to pxFromDp. Below that, for example at 480 px
        // and density 1.5, the width becomes (480/720)*660/1.5 = 293.3, which is then passed to
        // pxFromDp.
        if (realWidth >= 720) {
            param.width = (int) GSSDKUIUtil.pxFromDp(mContext, wDip);
            param.height = (int)GSSDKUIUtil.pxFromDp(mContext,hDip);
        } else if (realWidth <= 240) {
            param.width = (int)GSSDKUIUtil.pxFromDp(mContext,((realWidth / 720f) *(wDip * 2))/screen_density);
            // Only on screens 240 px wide or narrower, 50 is added to the scaled height before the
            // conversion.
            param.height = (int)GSSDKUIUtil.pxFromDp(mContext,((realHeight / 1280f) * (hDip * 2))/screen_density + 50);
        } else {
            param.width = (int)GSSDKUIUtil.pxFromDp(mContext,((realWidth / 720f)*(wDip * 2))/screen_density);
            param.height =  (int)GSSDKUIUtil.pxFromDp(mContext,((realHeight / 1280f)*(hDip * 2))/screen_density);
        }
        v.setLayoutParams(param);
    }

    @Override
    public void show() {
        // super.show() runs first because it creates the dialog through onCreate, and showBanner
        // needs the views found there.
        super.show();
        showBanner();
    }


    void showBanner() {
        if (promotionArray != null && promotionArray.size() > 0) {
            GSPPromotionInfo pmInfo = promotionArray.get(promotinIndex);
            GSPManager.getInstance().setPromotionEndPos(mContext, promotinIndex);
            ArrayList<GSPContentsInfo> contentArray = GSPPromotionDBHelper.getInstent(mContext).getBannerContents(pmInfo.getPromotionKey());
            if (contentArray != null && contentArray.size() > 0) {
                // Style code PRBS0010 selects the image slideshow, and any other style loads the
                // HTML content.
                if (pmInfo.getBannerStyleCode().equalsIgnoreCase("PRBS0010")) {
                    webView.setVisibility(View.GONE);
                    imageBannerView.setVisibility(View.VISIBLE);
                    tempContentArray = contentArray;
                    showPos = 0;
                    nextPos = 1;
                    GSPContentsInfo contentInfo = contentArray.get(0);
                    // The first image is shown at once. With 3 images, showPos becomes 1 and
                    // nextPos 2. With 1 image, showPos becomes 1 and nextPos wraps to 0, so the
                    // runnable's range check stops the slideshow.
                    Bitmap bm = getBm(contentInfo.getSavePath());
                    if (bm != null) {
                        firstView.setImageBitmap(bm);
                    }
                    showPos = nextPos;
                    nextPos++;
                    if (nextPos >= contentArray.size()) {
                        nextPos = 0;
                    }

                    changeImg();
                    // The PRAT0010 report is sent only on the image path.
                    GSPManager.getInstance().requestSendPromotionUserInfo(mContext, pmInfo.getPromotionKey(), "PRAT0010");
                } else {
                    GSPContentsInfo contentInfo = contentArray.get(0);
                    webView.setVisibility(View.VISIBLE);
                    imageBannerView.setVisibility(View.GONE);
                    GSPLog.d("---","file://" + contentInfo.getSavePath() + "index.html");
                    // Loads index.html from the saved folder of the first content item;
                    // webContent's onPageFinished then runs.
                    webView.loadUrl("file://" + contentInfo.getSavePath() + "/index.html");
                }
            } else {
                // A banner without content switches to the no-content layout at a height of 160 dp
                // instead of the 200 used in onCreate.
                endPopUp.setVisibility(View.GONE);
                notContensPopUp.setVisibility(View.VISIBLE);
                setLayoutSize(notContensPopUp,330,160);
            }
        }
    }

    /**
     * Returns null when the file is missing or BitmapFactory cannot decode it; callers skip the
     * image in that case.
     */
    Bitmap getBm(String path) {
        File imgFile = new  File(path);
        Bitmap myBitmap = null;


        if(imgFile.exists()){
            myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
        }

        return myBitmap;
    }

    public void changeImg() {
        aniHandler.removeCallbacksAndMessages(null);

        aniHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If showPos is out of range or its bitmap is null, no animation starts and no
                // listener is set, so nothing schedules the next step and the slideshow stops.
                if (showPos < tempContentArray.size()) {
                    GSPContentsInfo contentInfo = tempContentArray.get(showPos);
                    Bitmap bm = getBm(contentInfo.getSavePath());

                    if (bm != null) {
                        secondView.setImageBitmap(bm);
                        firstView.setAnimation(animLeftGone);
                        secondView.setAnimation(animLeftVisible);
                        firstView.startAnimation(animLeftGone);
                        secondView.startAnimation(animLeftVisible);

                        // The listener is set on the shared animation object each cycle, replacing
                        // the previous one.
                        animLeftVisible.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // firstView takes the image that just slid in, so the next
                                // slide-out starts from it. The indices then advance, for 3 images
                                // from (1,2) to (2,0) to (0,1), in a loop.
                                GSPContentsInfo contentInfo = tempContentArray.get(showPos);
                                Bitmap bm = getBm(contentInfo.getSavePath());

                                if (bm != null) {
                                    firstView.setImageBitmap(bm);
                                    showPos = nextPos;
                                    nextPos++;

                                    if (nextPos >= tempContentArray.size()) {
                                        nextPos = 0;
                                    }
                                }
                                // Called even when the bitmap is null, so the same showPos is
                                // tried again after the delay.
                                changeImg();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }

                }
            }
        },1000);
    }
}
