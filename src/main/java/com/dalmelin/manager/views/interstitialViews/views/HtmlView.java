/*
 * Interstitial view that renders an HTML advert in a full-size WebView. The advert prepares the
 * web view first, and then the advert type decides whether getExplain() is loaded as a URL or as
 * inline HTML. Any other type leaves the page empty. Touches on both this view and the web view go
 * to this view's own listener.
 */
package com.dalmelin.manager.views.interstitialViews.views;

import android.content.Context;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalmelin.manager.services.annotation.JAdvertise;

public class HtmlView extends InterstitialView {
    WebView webView;

    public HtmlView(final Context context, final JAdvertise advertise) {
        super(context, advertise);
        setOnTouchListener(this);
        webView = new WebView(getContext());
        addView(webView);
        webView.getLayoutParams().width = ViewGroup.LayoutParams.FILL_PARENT;
        webView.getLayoutParams().height = ViewGroup.LayoutParams.FILL_PARENT ;
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // prepare runs before any load, so whatever it sets on the web view applies to the first
        // page.
        this.advertise.prepare(webView);

        if (this.advertise.getAdv_info().getAdvtype() == JAdvertise.INTERSTITIAL_TYPE_HTML_URL) {
            webView.loadUrl(this.advertise.getExplain());
        } else if (this.advertise.getAdv_info().getAdvtype() == JAdvertise.INTERSTITIAL_TYPE_HTML_CONTENT) {
            try {
                webView.getSettings().setDefaultTextEncodingName("utf-8");
                byte[] data = this.advertise.getExplain().getBytes("UTF-8");
                String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
                // Base64-encoding the UTF-8 bytes spares the markup loadData's escaping rules for
                // characters such as '%' and '#'.
                webView.loadData(base64, "text/html; charset=utf-8", "base64");
            } catch (Throwable e) {
                // Fall back to loading the raw markup
                webView.loadData(this.advertise.getExplain(), "text/html; charset=utf-8", "UTF-8");
            }
        }
        webView.setOnTouchListener(this);
    }

    @Override
    public final void release() {
        super.release();
    }
}
