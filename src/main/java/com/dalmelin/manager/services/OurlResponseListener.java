package com.dalmelin.manager.services;

import android.content.Context;

import com.dalmelin.utils.Logger;

/**
 * Hears how the request for a stored ourl ended, before OurlCallback handles it: after a failure
 * the queue does not go on at once but waits for the alarm OurlDownloadTask re-armed.
 */
final class OurlResponseListener implements RequestResponse {
    final OurlDownloadTask task;

    OurlResponseListener(OurlDownloadTask task, Context context) {
        this.task = task;
    }

    @Override
    public void onSuccess(Object response) {
        task.server.ourlFailed = false;
    }

    @Override
    public void onFailure(Object error) {
        task.server.ourlFailed = true;
        Logger.warn("NGSystem", "ourl request failed, it is tried again later: " + error);
    }
}
