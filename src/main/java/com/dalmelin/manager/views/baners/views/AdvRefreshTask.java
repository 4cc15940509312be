/*
 * Starts the load task held by an AdLoadLock once, guarded by refreshStarted under the lock's
 * monitor. It returns early when loading has finished or was cancelled, and it wakes any waiters
 * after the start attempt, even one that threw.
 */
package com.dalmelin.manager.views.baners.views;

import com.dalmelin.util.SafeRunnable;

final class AdvRefreshTask extends SafeRunnable {
    final AdLoadLock adLoadLock;

    AdvRefreshTask(final AdLoadLock adLoadLock) {
        this.adLoadLock = adLoadLock;
    }

    @Override
    public void runSafely() {
        if (adLoadLock.loaded)
            return;

        if (adLoadLock.cancelled)
            return;

        synchronized (adLoadLock) {
            try {
                if (!adLoadLock.refreshStarted) {
                    adLoadLock.refreshStarted = true;
                    adLoadLock.task.start();
                }
            } catch (Throwable ignored) {
            }
            adLoadLock.notifyAll();
        }
    }
}
