/*
 * Full-screen dialog that shows one interstitial advert. The constructor builds the advert's view
 * through InterstitialView.createView, wraps it in a DialogAdView, marks the advert as current
 * with advChanged and stretches both views to fill the dialog. It also builds the in and out
 * animations from the advert's settings, with this dialog listening to the out animation. Clicks
 * on the advert or the close control dismiss the dialog, the base-site control opens the site, and
 * remove-ad requests go to VirtualServer.
 */
package com.dalmelin.manager.views.interstitialViews;

import android.content.Context;
import android.view.ViewGroup;

import com.dalmelin.advertiseInterfaces.AdStateListener;
import com.dalmelin.manager.services.VirtualServer;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.views.AdDialog;
import com.dalmelin.manager.views.baners.AdView;
import com.dalmelin.manager.views.baners.views.AdvView;
import com.dalmelin.manager.views.baners.views.AnimationFactory;
import com.dalmelin.manager.views.interstitialViews.views.InterstitialView;

public class InterstitialAdDialog extends AdDialog implements AdView.AdvAdEventListener, AdvView.AdClickListener {
    AdView adView;
    JAdvertise advertise;

    public InterstitialAdDialog(final Context context, final JAdvertise advertise) {
        super(context);
        this.advertise = advertise;
        AdvView advView = InterstitialView.createView(advertise, context);
        advView.setAdClickListener(this);
        adView = new DialogAdView(this, context, advView);
        adView.advChanged(null, advertise);
        setContentView(adView);
        adView.setListener(this);

        // These writes need layout params that are already attached, since getLayoutParams returns
        // null for a view that has not been added to a parent.
        advView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        advView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        adView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        adView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        inAnimation = AnimationFactory.createAnimation(advertise.getAdv_info().in_animation, advertise.getId(), 1);
        outAnimation = AnimationFactory.createAnimation(advertise.getAdv_info().out_animation, advertise.getId(), 2);

        outAnimation.setAnimationListener(this);
    }

    /**
     * Shows the advert through an InterstitialListenerDialog, not this class, and records it with
     * VirtualServer as shown. The listener.isShowing(1) call has its own try block, so it runs
     * even when showing failed.
     */
    public static void showAdvertise(final JAdvertise advertise, Context context, AdStateListener listener) {
        try {
            new InterstitialListenerDialog(context, advertise, listener).show();
            VirtualServer.getInstance(context).onAdvertiseShown(advertise);
        } catch (Throwable ex) {

        }
        try {
            listener.isShowing(1);
        } catch (Throwable ex) {

        }
    }

    @Override
    public void advertiseClicked(final JAdvertise adv) {
        dismiss();
    }

    @Override
    public Boolean onBaseSiteClicked() {
        adView.openBaseSite();
        return true;
    }

    @Override
    public void onCloseClicked() {
        dismiss();
    }

    @Override
    public void onRemoveAdClicked() {
        VirtualServer.getInstance(getContext()).requestRemoveAd(this);
    }
}
