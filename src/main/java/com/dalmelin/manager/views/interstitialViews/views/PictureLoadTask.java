/*
 * Loads an interstitial advert's picture in the background. doInBackground decodes the cached file
 * when FileManager has one. Otherwise it starts a download and returns null, and
 * PictureDownloadCallback later decodes the file. Both paths end in showBitmap, which skips null
 * and posts a PictureShowTask to the main looper.
 */
package com.dalmelin.manager.views.interstitialViews.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.dalmelin.manager.FileManager;
import com.dalmelin.manager.services.DownloadMannager;

final class PictureLoadTask extends AsyncTask<Context, Void, Bitmap> {
    final PictureView pictureView;

    PictureLoadTask(PictureView pictureView) {
        this.pictureView = pictureView;
    }

    /**
     * Expects the context as the first argument to execute. A missing argument throws inside the
     * try and yields null.
     */
    private Bitmap loadBitmap(final Context... params) {
        try {
            final Context context = params[0];
            String file = FileManager.getLocalPath(pictureView.advertise, context);
            // Not cached yet: download it and show it from the callback
            if (file == null)
                DownloadMannager.download(pictureView.advertise, context, new PictureDownloadCallback(this, context));
            else
                return BitmapFactory.decodeFile(file);

        } catch (Throwable thr) {

        }

        return null;
    }

    protected final void showBitmap(final Bitmap bitmap) {
        if (bitmap == null)
            return;
        try {
            Handler handler = new Handler(Looper.getMainLooper());

            // Retry until the update is queued on the main thread
            while (!handler.post(new PictureShowTask(this, bitmap))) ;
        } catch (Throwable thr) {

        }
    }

    @Override
    protected final Bitmap doInBackground(final Context... params) {
        return loadBitmap(params);
    }

    @Override
    protected final void onPostExecute(final Bitmap result) {
        // On the download path the result here is null, so nothing is shown until the callback
        // delivers the picture.
        showBitmap(result);
    }
}
