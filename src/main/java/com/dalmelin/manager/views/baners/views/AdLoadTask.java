/*
 * Picks the next banner advert for a baseAdView and hands it to the UI. It first waits for
 * baseAdView.isReady, then holds the shared baseAdView.lock while it asks VirtualServer for a
 * banner, swaps the result into currentAd and posts an AdUpdateTask with the new and previous
 * adverts to the view's handler.
 */
package com.dalmelin.manager.views.baners.views;

import com.dalmelin.manager.services.VirtualServer;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.util.SafeRunnable;

final class AdLoadTask extends SafeRunnable {
    final baseAdView adView;

    AdLoadTask(baseAdView adView) {
        this.adView = adView;
    }

    @Override
    public void runSafely() {
        // Poll once a second until loading can start
        try {
            while (!baseAdView.isReady(adView.getContext()))
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) {
                }
        } catch (Throwable thr) {

        }

        synchronized (baseAdView.lock) {

            try {
                JAdvertise newAd = null;
                // newAd stays null unless state is 0 and showingAd is true, and a null newAd makes
                // AdUpdateTask fall back to local ads or hide the container.
                if (adView.state == 0 && adView.showingAd) {
                    newAd = VirtualServer.getInstance(adView.getContext()).getAdvertise(JAdvertise.MAIN_TYPE_BANER, adView.adSpaceId);
                    if ((newAd == null) && (adView.localAds.size() > 0))
                        newAd = VirtualServer.getInstance(adView.getContext()).getAdvertise(JAdvertise.MAIN_TYPE_BANER, adView.adSpaceId);
                }

                JAdvertise oldAd = adView.currentAd;
                adView.currentAd = newAd;

                // Retry until the update is queued on the handler
                while (!adView.handler.post(new AdUpdateTask(this, newAd, oldAd)))
                    ;

            } catch (Throwable ignored) {
            }

            // This runs even when the lookup or post threw, because the catch above takes any
            // Throwable, so waiters on the lock are woken every time.
            baseAdView.lock.notifyAll();
        }
    }
}
