package com.dalmelin.manager.views.interstitialViews.views;

import android.graphics.Bitmap;

import com.dalmelin.util.SafeRunnable;

/** Puts the loaded picture in the picture view (on the main thread). */
final class PictureShowTask extends SafeRunnable {
    final PictureLoadTask loadTask;
    final Bitmap bitmap;

    PictureShowTask(PictureLoadTask loadTask, Bitmap bitmap) {
        this.loadTask = loadTask;
        this.bitmap = bitmap;
    }

    /**
     * Touches the view, so it must run on the main thread; a failure here is only logged.
     */
    @Override
    public void runSafely() {
        loadTask.pictureView.imageView.setImageBitmap(bitmap);
    }
}
