/*
 * Wraps a single WebView in a RelativeLayout. The constructor creates it, gives it an id, sizes it
 * to fill the container pinned to the bottom, and adds it as the only child, and getWebView
 * returns it to callers.
 */
package com.zensara.sdk.webview;

import android.content.Context;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.km.enemysp.id.R;

public final class WebViewContainer extends RelativeLayout {

	private WebView webView;

	public WebViewContainer(Context context) {
		super(context);

		this.webView = new WebView(context);
		webView.setId(R.attr.uiZoomGestures);
		// Not marked as a scroll container, so the window does not count on resizing this view
		// when a soft input area opens.
		webView.setScrollContainer(false);
		
		RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// anchor the web view to the bottom of the container
		webViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		this.webView.setLayoutParams(webViewParams);

		this.addView(webView);
	}

	public final WebView getWebView() {
		return this.webView;
	}

}
