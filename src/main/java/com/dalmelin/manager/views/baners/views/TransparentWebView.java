package com.dalmelin.manager.views.baners.views;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;

/** The web banner's page view: transparent, so the banner's background shows around the page. */
final class TransparentWebView extends WebView {
    TransparentWebView(Context context) {
        super(context);
        // Otherwise the WebView paints its own opaque background over the banner's colour.
        setBackgroundColor(Color.TRANSPARENT);
    }
}
