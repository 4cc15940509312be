/*
 * Applies the advert chosen by AdLoadTask to the banner view and runs from the view's handler. A
 * server advert is shown when showingAd is set and one was found. Otherwise local ads are cycled
 * round-robin, each passing an optional reflective check first. With neither, the outer container
 * is hidden. When local ads exist, showingAd is flipped at the end, so server and local ads take
 * turns on successive updates.
 */
package com.dalmelin.manager.views.baners.views;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Method;

import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.views.baners.AdView;
import com.dalmelin.util.SafeRunnable;

final class AdUpdateTask extends SafeRunnable {
    final AdLoadTask loadTask;
    final JAdvertise newAd;
    final JAdvertise oldAd;

    AdUpdateTask(AdLoadTask loadTask, JAdvertise newAd, JAdvertise oldAd) {
        this.loadTask = loadTask;
        this.newAd = newAd;
        this.oldAd = oldAd;
    }

    /**
     * Shows or hides the adContainer of the parent AdView, and any failure is swallowed, such as a
     * parent that is not an AdView.
     */
    private void setAdViewVisible(final boolean visible) {
        try {
            ((AdView) loadTask.adView.getParent()).adContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void runSafely() {
        try {
            if (loadTask.adView.showingAd && newAd != null) {
                baseAdView.showAdvertise(loadTask.adView, newAd);
                // The listener hears of the change only when currentAd differs from oldAd.
                if (loadTask.adView.listener != null)
                    if (oldAd != loadTask.adView.currentAd)
                        loadTask.adView.listener.advChanged(oldAd, newAd);
                setAdViewVisible(true);
            } else if (loadTask.adView.localAds.size() > 0) {
                // Worked example: with 3 local ads and adIndex 4, item 4 % 3 = 1 is shown and
                // adIndex becomes 2. The modulo on read also covers an index left over from a
                // longer list.
                AdvItem item = loadTask.adView.localAds.get(loadTask.adView.adIndex % loadTask.adView.localAds.size());
                loadTask.adView.adIndex = (loadTask.adView.adIndex + 1) % loadTask.adView.localAds.size();
                boolean mayShow = true;
                try {
                    // Ask the optional org.arna.Advertise class whether the local ad may be shown
                    Method method = Class.forName("org.arna.Advertise").getMethod("canShown", View.class, Context.class);
                    // If the class or method is absent, mayShow stays true and the local ad is shown.
                    mayShow = (Boolean) method.invoke(null, item.view, loadTask.adView.getContext());
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
                if (mayShow) {
                    loadTask.adView.setVisibility(View.VISIBLE);
                    baseAdView.showLocalAd(loadTask.adView, item.view, item.info);
                    setAdViewVisible(true);
                }
            } else {
                // Setting showingAd makes the next load ask the server again. With no local ads
                // the flip at the end is skipped, so it stays true.
                loadTask.adView.showingAd = true;
                // Nothing to show: the container hides until something is shown.
                setAdViewVisible(false);
            }
        } catch (Throwable ignored) {
        }
        // This runs even after a failure above, so the server/local alternation advances on each
        // update whenever local ads exist.
        if (loadTask.adView.localAds.size() > 0)
            loadTask.adView.showingAd = !loadTask.adView.showingAd;
    }
}
