package com.dalmelin.manager.views.interstitialViews.views;

import android.content.Context;

import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.views.baners.views.AdvView;

/** The full-screen view of an interstitial advertise. */
public abstract class InterstitialView extends AdvView {
    public InterstitialView(Context context, JAdvertise advertise) {
        super(context, advertise);
    }

    /** The view for the advertise's interstitial type: a web page (html url or content), its picture, or its picture and text. */
    public static AdvView createView(JAdvertise advertise, Context context) {
        // Any type other than the html and image ones, unknown types included, gets the
        // picture-and-text view.
        int type = advertise.getAdv_info().getAdvtype();
        if (type == JAdvertise.INTERSTITIAL_TYPE_HTML_URL || type == JAdvertise.INTERSTITIAL_TYPE_HTML_CONTENT)
            return new HtmlView(context, advertise);
        if (type == JAdvertise.INTERSTITIAL_TYPE_IMAGE)
            return new PictureView(context, advertise);
        return new PictureTextView(context, advertise);
    }

    /** The view is done with: its children are dropped. */
    public void release() {
        // Only the children go; a subclass holding more than its children must add to this.
        removeAllViews();
    }
}
