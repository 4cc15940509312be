package com.dalmelin.manager.views.interstitialViews.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dalmelin.manager.FileManager;
import com.dalmelin.manager.services.DownloadMannager;
import com.dalmelin.util.SafeRunnable;

/**
 * Loads the picture of a picture-and-text interstitial from the file store, or downloads it first
 * (InterstitialPictureCallback); the picture then takes the spinner's place.
 */
final class PictureTextLoadTask extends AsyncTask<Context, Void, Bitmap> {
    final PictureTextView pictureView;

    PictureTextLoadTask(PictureTextView pictureView) {
        this.pictureView = pictureView;
    }

    /**
     * Runs off the main thread. A stored file is decoded and returned; otherwise the download
     * starts and null is returned, with the picture coming later through the callback. Any failure
     * also gives null.
     */
    @Override
    protected Bitmap doInBackground(Context... params) {
        try {
            // params[0] is the context given to execute; with none the call throws and the result
            // is null.
            String file = FileManager.getLocalPath(pictureView.advertise, params[0]);
            if (file != null)
                return BitmapFactory.decodeFile(file);
            DownloadMannager.download(pictureView.advertise, params[0], new InterstitialPictureCallback(this, params[0]));
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Runs on the main thread already; showBitmap still posts so callers on other threads can
        // use it too.
        showBitmap(bitmap);
    }

    /** Shows the picture on the main thread; null (nothing yet) is ignored. */
    void showBitmap(final Bitmap bitmap) {
        if (bitmap == null)
            return;
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public void runSafely() {
                pictureView.progressBar.setVisibility(View.GONE);
                pictureView.imageView.setImageBitmap(bitmap);
                pictureView.imageView.setVisibility(View.VISIBLE);
            }
        });
    }
}
