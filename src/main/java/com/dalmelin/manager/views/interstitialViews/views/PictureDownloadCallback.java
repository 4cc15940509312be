/*
 * Download callback for PictureLoadTask. On success it decodes the cached picture file for the
 * task's advert and passes it to showBitmap, which drops a null result from a failed decode.
 * Download failures are ignored.
 */
package com.dalmelin.manager.views.interstitialViews.views;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.dalmelin.manager.FileManager;
import com.dalmelin.manager.services.RequestResponse;

final class PictureDownloadCallback implements RequestResponse {
    final PictureLoadTask loadTask;
    final Context context;

    PictureDownloadCallback(final PictureLoadTask loadTask, final Context context) {
        this.loadTask = loadTask;
        this.context = context;
    }

    @Override
    public void onSuccess(final Object response) {
        loadTask.showBitmap(BitmapFactory.decodeFile(FileManager.getLocalPath(loadTask.pictureView.advertise, context)));
    }

    @Override
    public void onFailure(final Object response) {

    }
}
