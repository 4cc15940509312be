package com.dalmelin.manager.views.baners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.views.baners.views.AdvItem;
import com.dalmelin.manager.views.baners.views.baseAdView;

/**
 * The banner a layout places: while attached it shows, turn by turn, the SDK's stored banner
 * advertises and the local ads added to it (see baseAdView), and hides its container while it has
 * nothing to show. An interstitial's AdView holds one advertise's view instead.
 */
public class AdView extends FrameLayout {
    /** What hides while nothing is shown: the AdView itself unless its user names another. */
    public View adContainer = this;
    protected AdvAdEventListener listener;
    /** The advertise shown last. */
    protected JAdvertise advertise;
    baseAdView banner;

    /** Hears the buttons an AdView shows around its advertise. */
    public interface AdvAdEventListener {
        Boolean onBaseSiteClicked();

        void onCloseClicked();

        void onRemoveAdClicked();
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view's id names its ad space.
        banner = new baseAdView(this, getId());
        // The banner fills the AdView and starts its turns once attached.
        addView(banner);
    }

    /**
     * For interstitials: no baseAdView is made, so banner stays null and addLocalAd cannot be used
     * on this view.
     */
    protected AdView(Context context, View content) {
        super(context);
        addView(content);
    }

    /** Adds one of the app's own ads, shown in turn with the SDK's (info describes it). */
    public void addLocalAd(View view, String info) {
        banner.localAds.add(new AdvItem(view, info));
    }

    public void setListener(AdvAdEventListener listener) {
        this.listener = listener;
    }

    /** The advertise shown changed from oldAd to newAd. */
    public void advChanged(JAdvertise oldAd, JAdvertise newAd) {
        advertise = newAd;
    }

    /** Opens the ad network's site of the advertise shown. */
    public void openBaseSite() {
        // NEW_TASK because the context need not be an activity; advertise must already have been
        // set by advChanged.
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(advertise.getBaseSiteUrl()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
