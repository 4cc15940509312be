package com.dalmelin.task;

/**
 * A piece of the SDK's work that is handed to a Handler (the SDK posts its listener notices on
 * the main thread); running it runs execute.
 */
public abstract class Task implements Runnable {
    public abstract void execute();

    @Override
    public void run() {
        // Unlike SafeRunnable, nothing is caught: a failure in execute reaches whoever runs it.
        execute();
    }
}
