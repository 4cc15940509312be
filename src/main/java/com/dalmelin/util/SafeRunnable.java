package com.dalmelin.util;

import com.dalmelin.utils.Logger;

/**
 * A Runnable of the SDK's views whose failure ends only its own run (logged), never the app.
 */
public abstract class SafeRunnable implements Runnable {
    public abstract void runSafely();

    @Override
    public final void run() {
        // run is final so subclasses cannot skip the catch. Throwable catches errors too, logged
        // under "NGSystem".
        try {
            runSafely();
        } catch (Throwable t) {
            Logger.warn("NGSystem", "task failed: " + t);
        }
    }
}
