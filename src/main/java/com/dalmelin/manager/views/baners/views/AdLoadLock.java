package com.dalmelin.manager.views.baners.views;

import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.util.SafeRunnable;

/**
 * One load of a banner: its thread (AdLoadTask), started at most once by AdvRefreshTask unless
 * cancelled first (the banner left its window); loaded once the thread has run.
 */
final class AdLoadLock {
    volatile boolean loaded;
    volatile boolean cancelled;
    boolean refreshStarted;
    final Thread task;

    AdLoadLock(final baseAdView adView) {
        task = new Thread(new SafeRunnable() {
            @Override
            public void runSafely() {
                new AdLoadTask(adView).run();
                // Set before the post, so a turn that sees loaded builds a new lock next time.
                loaded = true;
                // the next turn comes when the advertise this load picked has had its time
                adView.handler.post(new SafeRunnable() {
                    @Override
                    public void runSafely() {
                        JAdvertise shown = adView.currentAd;
                        // Checked on the main thread, where a detach sets it, so a load that ends
                        // after a detach schedules no more turns; 30000 ms is used when the load
                        // showed nothing.
                        if (!cancelled)
                            adView.handler.postDelayed(adView.turn, shown == null ? 30000 : shown.getShowTime());
                    }
                });
            }
        });
    }
}
