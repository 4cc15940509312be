/*
 * Creates the TransparentWebView inside a WebAdvView and loads the advert into it. The web view is
 * added to the layout, made non-clickable and non-focusable, and runs JavaScript. It uses the
 * WebAdvView's own client and touch listener. The advert type picks the source: a URL type loads
 * getExplain() as an address and a content type loads it as HTML markup. Any other type leaves the
 * web view empty.
 */
package com.dalmelin.manager.views.baners.views;

import android.util.Base64;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.util.SafeRunnable;

final class WebAdViewLoader extends SafeRunnable {
    final WebAdvView webAdView;
    final boolean fullHeight;

    WebAdViewLoader(WebAdvView webAdView, boolean fullHeight) {
        this.webAdView = webAdView;
        this.fullHeight = fullHeight;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void runSafely() {
        webAdView.webView = new TransparentWebView(webAdView.getContext());
        webAdView.addView(webAdView.webView);
        webAdView.webView.setClickable(false);
        webAdView.webView.setFocusable(false);
        webAdView.webView.setWebViewClient(webAdView.webViewClient);
        webAdView.webView.setPadding(0, 0, 0, 0);
        webAdView.webView.getSettings().setJavaScriptEnabled(true);
        webAdView.webView.setOnTouchListener(webAdView);
        webAdView.webView.setVerticalScrollBarEnabled(false);
        webAdView.webView.setHorizontalScrollBarEnabled(false);
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) webAdView.webView.getLayoutParams());

        // The width is fixed at 360 dp. The height becomes 50 dp only when fullHeight is set and
        // otherwise keeps what addView gave it.
        layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360, webAdView.getContext().getResources().getDisplayMetrics());
        if (fullHeight)
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, webAdView.getContext().getResources().getDisplayMetrics());
        layoutParams.setMargins(0, 0, 0, 0);

        try {
            if (webAdView.advertise.getAdv_info().getAdvtype() == JAdvertise.BANER_TYPE_WEB_VIEW_HTML_URL) {
                webAdView.webView.loadUrl(webAdView.advertise.getExplain());
            } else if (webAdView.advertise.getAdv_info().getAdvtype() == JAdvertise.BANER_TYPE_WEB_VIEW_HTML_CONTENT) {
                try {
                    webAdView.webView.getSettings().setDefaultTextEncodingName("utf-8");
                    byte[] data = webAdView.advertise.getExplain().getBytes("UTF-8");
                    // Base64 with NO_WRAP spares the markup loadData's escaping rules for
                    // characters such as '%' and '#', and it keeps the UTF-8 bytes intact.
                    String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
                    webAdView.webView.loadData(base64, "text/html; charset=utf-8", "base64");
                } catch (Throwable e) {
                    // Fall back to loading the raw markup
                    webAdView.webView.loadData(webAdView.advertise.getExplain(), "text/html; charset=utf-8", "UTF-8");
                }
            }
        } catch (Exception ignored) {
        }
    }
}
