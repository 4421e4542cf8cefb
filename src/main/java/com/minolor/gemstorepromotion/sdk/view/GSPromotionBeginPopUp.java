/*
 * Full-screen dialog that shows the start banners from the promotion database one at a time. The
 * constructor fetches the banner list, and show() displays the banner at promotinIndex. An image
 * banner cycles its pictures through a handler and animation loop. A web banner loads a local
 * index.html and then passes cookie info to the page. The close buttons and the back key go
 * through quitBtn, which moves to the next banner or dismisses after the last. The current
 * banner's position is kept in promotinIndex, showPos, nextPos and tempContentArray.
 */
package com.minolor.gemstorepromotion.sdk.view;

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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.minolor.gemstorepromotion.sdk.util.GSSDKUIUtil;
import com.minolor.gemstorepromotion.sdkcore.GSPManager;
import com.minolor.gemstorepromotion.sdkcore.common.GSPLog;
import com.minolor.gemstorepromotion.sdkcore.promotion.GSPContentsInfo;
import com.minolor.gemstorepromotion.sdkcore.promotion.GSPPromotionDBHelper;
import com.minolor.gemstorepromotion.sdkcore.promotion.GSPPromotionInfo;
import com.minolor.sdk.R;

import java.io.File;
import java.util.ArrayList;

public class GSPromotionBeginPopUp extends Dialog {
    WebView webView;
    Context mContext;
    View promotionView;
    View imageBannerView;

    CheckBox showToday;
    ImageView firstView;
    ImageView secondView;
    /**
     * Contents of the current image banner; the slide loop in changeImg reads it by showPos, so it
     * is replaced each time showBanner shows an image banner.
     */
    ArrayList<GSPContentsInfo> tempContentArray;

    ArrayList<GSPPromotionInfo> promotionArray;
    /**
     * Index into promotionArray of the banner on screen; only quitBtn advances it.
     */
    int promotinIndex = 0;
    /**
     * showPos is the image to slide in next and nextPos the one after it, wrapping to 0; with
     * three images they go 1/2, then 2/0, then 0/1.
     */
    int showPos = 0;
    int nextPos = 1;
    View bottomView;
    Button btnTopX;
    Button btnBottomX;

    Animation animLeftGone;
    Animation animLeftVisible;

    Handler animationHandle = new Handler();
    /**
     * Single timer for the slideshow; removeCallbacksAndMessages(null) on it cancels a pending
     * slide before another is posted.
     */
    Handler aniHandler = new Handler();

    public GSPromotionBeginPopUp(Context context) {
        super(context);
        mContext = context;
        // The list is fetched once here; every later showBanner call indexes into this same list.
        promotionArray = GSPPromotionDBHelper.getInstent(mContext).getStartBanner();
        // Not cancelable, so the back key does not close the dialog by itself; onBackPressed
        // routes it through quitBtn like the close buttons.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, or the window feature cannot be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.gs_sdk_dialog_beggin_pop);

        // The window fills the screen, and the transparent background lets the margins set in
        // setPromotionViewMargin show what lies behind.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        promotionView = findViewById(R.id.gs_sdk_promotion_layout);
        webView = (WebView) promotionView.findViewById(R.id.gs_sdk_web_view);
        // JavaScript is needed because onPageFinished calls the page's setCookieInfo through a
        // javascript: URL.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(webContent);

        imageBannerView = promotionView.findViewById(R.id.gs_sdk_img_view);
        secondView = (ImageView) imageBannerView.findViewById(R.id.img_promotion_second);
        firstView = (ImageView) imageBannerView.findViewById(R.id.img_promotion_first);

        animLeftGone = AnimationUtils.loadAnimation(mContext,
                R.anim.gs_sdk_translate_go_left_gone);
        animLeftVisible = AnimationUtils.loadAnimation(mContext, R.anim.gs_sdk_translate_go_left_visible);

        // The top close button and the bottom close button share mOnClickListener, which tells
        // them apart by view id.
        promotionView.findViewById(R.id.gc_btn_quit).setOnClickListener(mOnClickListener);
        imageBannerView.setOnClickListener(mImageViewOnClickListener);

        showToday = (CheckBox) findViewById(R.id.toggle_not_today);
        bottomView = findViewById(R.id.gs_beggin_bottom);

        btnTopX = (Button) promotionView.findViewById(R.id.gc_btn_quit);
        btnBottomX = (Button) bottomView.findViewById(R.id.gc_btn_quit_bottom);

        btnBottomX.setOnClickListener(mOnClickListener);

    }

    @Override
    public void show() {
        // Dialog.show runs onCreate on the first call, so the views showBanner uses exist only
        // after super.show().
        super.show();
        showBanner();
    }

    void showBanner() {
        // Reset for each banner so a tick given on the previous banner does not carry over.
        showToday.setChecked(false);

        if (promotionArray != null) {
            GSPPromotionInfo pmInfo = promotionArray.get(promotinIndex);
            final ArrayList<GSPContentsInfo> contentArray = GSPPromotionDBHelper.getInstent(mContext).getBannerContents(pmInfo.getPromotionKey());
            // Stops the slide timer left from a previous image banner before this banner sets up
            // its own views.
            aniHandler.removeCallbacksAndMessages(null);

            // Type code PRBT0010 gets a 20dp inset on every side; other codes fill the window.
            if (pmInfo.getBannerTypeCode().equalsIgnoreCase("PRBT0010")) {
                setPromotionViewMargin(20);
            } else {
                setPromotionViewMargin(0);
            }

            // Style PRBS0010 is an image slideshow; any other style renders saved HTML in the
            // WebView.
            if (pmInfo.getBannerStyleCode().equalsIgnoreCase("PRBS0010")) {
                webView.setVisibility(View.GONE);
                imageBannerView.setVisibility(View.VISIBLE);
                tempContentArray = contentArray;

                // Trace: image 0 is drawn at once, showPos becomes 1 and nextPos 2, or 0 with two
                // images. With one image showPos is 1, so the bound check in the timer returns and
                // nothing slides.
                showPos = 0;
                nextPos = 1;

                GSPContentsInfo contentInfo = tempContentArray.get(showPos);
                Bitmap bm = getBm(contentInfo.getSavePath());

                if (bm != null) {
                    firstView.setImageBitmap(bm);
                }
                showPos = nextPos;
                nextPos++;
                if (nextPos >= tempContentArray.size()) nextPos = 0;
                changeImg();

                // Reports action code PRAT0010 for this promotion; only the image branch sends it.
                GSPManager.getInstance().requestSendPromotionUserInfo(mContext, pmInfo.getPromotionKey(), "PRAT0010");

            } else {
                GSPContentsInfo contentInfo = contentArray.get(0);
                webView.setVisibility(View.VISIBLE);
                imageBannerView.setVisibility(View.GONE);
                GSPLog.d("---", "file://" + contentInfo.getSavePath() + "index.html");

                webView.loadUrl("file://" + contentInfo.getSavePath() + "/index.html");
            }

            // With option "Y" the bottom bar, holding the checkbox and its own close button,
            // replaces the top close button.
            if (pmInfo.getShowTodayOptionYN().equalsIgnoreCase("Y")) {
                bottomView.setVisibility(View.VISIBLE);
                btnTopX.setVisibility(View.GONE);

            } else {
                bottomView.setVisibility(View.GONE);
                btnTopX.setVisibility(View.VISIBLE);
            }
        }
    }

    void setPromotionViewMargin(int marginDp) {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) promotionView.getLayoutParams();
        // The dp value is converted to pixels once and used for all four margins.
        int margin = (int) GSSDKUIUtil.pxFromDp(mContext, marginDp);
        param.setMargins(margin, margin, margin, margin);
        promotionView.setLayoutParams(param);
    }

    /**
     * Returns null when the file is missing or cannot be decoded; callers then leave the current
     * image in place.
     */
    Bitmap getBm(String path) {
        File imgFile = new File(path);

        Bitmap myBitmap = null;

        if (imgFile.exists()) {
            myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
        }
        return myBitmap;
    }

    /**
     * Posts one slide a second later. The slide-in animation's end handler calls changeImg again,
     * so the loop runs until the handler is cleared or showPos falls outside the list.
     */
    public void changeImg() {
        aniHandler.removeCallbacksAndMessages(null);

        // Slides the next banner image in every second, cycling through the contents
        aniHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (showPos >= tempContentArray.size()) {
                    return;
                }
                GSPContentsInfo contentInfo = tempContentArray.get(showPos);
                Bitmap bm = getBm(contentInfo.getSavePath());
                if (bm != null) {
                    secondView.setImageBitmap(bm);

                    // firstView slides out while secondView, holding the new image, slides in.
                    firstView.setAnimation(animLeftGone);
                    secondView.setAnimation(animLeftVisible);

                    firstView.startAnimation(animLeftGone);
                    secondView.startAnimation(animLeftVisible);

                    // The listener is attached after the animation starts and fires when the
                    // slide-in ends.
                    animLeftVisible.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (showPos >= tempContentArray.size()) {
                                return;
                            }
                            // The shown image is copied back into firstView so the next slide
                            // starts from it. If decoding fails, the positions stay put and the
                            // same image is tried on the next tick.
                            GSPContentsInfo contentInfo = tempContentArray.get(showPos);
                            Bitmap bm = getBm(contentInfo.getSavePath());
                            if (bm != null) {
                                firstView.setImageBitmap(bm);

                                showPos = nextPos;
                                nextPos++;
                                if (nextPos >= tempContentArray.size()) nextPos = 0;
                            }
                            changeImg();
                        }
                    });
                }
            }
        }, 1000);

    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Ticking the checkbox does nothing here; its state is read only when closing, in
            // quitBtn.
            if (v.getId() == R.id.gc_btn_quit || v.getId() == R.id.gc_btn_quit_bottom) {
                quitBtn();
            } else if (v.getId() == R.id.toggle_not_today) {

            }

        }
    };

    View.OnClickListener mImageViewOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                // Opens the action URL of the first content item, whatever image is visible. Any
                // exception, such as no activity for the URL, is swallowed and the dialog stays
                // open.
                GSPPromotionInfo pmInfo = promotionArray.get(promotinIndex);
                ArrayList<GSPContentsInfo> contentArray = GSPPromotionDBHelper.getInstent(mContext).getBannerContents(pmInfo.getPromotionKey());
                GSPContentsInfo contentItem = contentArray.get(0);

                String url = contentItem.getActionUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                mContext.startActivity(intent);

                GSPromotionBeginPopUp.this.dismiss();
            } catch (Exception ex) {
            }
        }
    };

    @Override
    public void dismiss() {
        // Every close asks GSPManager for the promotion list before the dialog goes away.
        GSPManager.getInstance().requestGetPromotionList(mContext);
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        quitBtn();
    }

    public void quitBtn() {
        // When ticked, the key is stored through insertTodayShow before moving on. Both branches
        // then advance: with two promotions, closing the first shows the second, and closing the
        // second dismisses.
        if (showToday.isChecked()) {
            GSPPromotionInfo pmInfo = promotionArray.get(promotinIndex);
            GSPPromotionDBHelper.getInstent(mContext).insertTodayShow(pmInfo.getPromotionKey());

            promotinIndex++;
            if (promotinIndex < promotionArray.size()) {
                showBanner();
            } else {
                dismiss();
            }
        } else {
            promotinIndex++;
            if (promotinIndex < promotionArray.size()) {
                showBanner();
            } else {
                dismiss();
            }
        }
    }

    WebViewClient webContent = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After each page load, the page's setCookieInfo receives the package name, the unique
            // key and "PRTO0010".
            String jsp = String.format("javascript:setCookieInfo('%s','%s','%s')", mContext.getPackageName(), GSPManager.getInstance().getUniqueKey(mContext), "PRTO0010");
            GSPLog.d("---", jsp);

            webView.loadUrl(jsp);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean result = false;

            // gemstore:// links carry a web address to open outside the dialog
            if (url.startsWith("gemstore://")) {
                Log.d("---", url);
                String temp = url.replace("gemstore://", "");
                temp = temp.replace("http//", "http://");
                temp = temp.replace("https//", "https://");
                url = temp;
                Log.d("---", url);

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mContext.startActivity(intent);
                } catch (Exception ex) {
                }
                // Returns true so the WebView does not load gemstore links itself; any other URL
                // returns false and loads in place.
                result = true;
            }
            return result;
        }
    };
}
