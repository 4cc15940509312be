package com.dalmelin.manager.views.baners.views;

import android.content.Context;
import android.webkit.WebViewClient;

import com.dalmelin.manager.services.annotation.JAdvertise;

/** A web banner: the advertise's page (html url) or markup (html content), see WebAdViewLoader. */
public class WebAdvView extends AdvView {
    TransparentWebView webView;
    /** Keeps the page's own links inside the banner. */
    final WebViewClient webViewClient = new WebViewClient();

    public WebAdvView(Context context, JAdvertise advertise) {
        super(context, advertise);
        // Field initialisers have run by this point, so the loader can use webViewClient.
        new WebAdViewLoader(this, true).run();
    }
}
