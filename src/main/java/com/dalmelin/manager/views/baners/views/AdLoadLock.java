package com.dalmelin.manager.views.baners.views;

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
                loaded = true;
            }
        });
    }
}
