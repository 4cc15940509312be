/*
 * Download callback for PictureTextLoadTask. On success it decodes the now-cached picture file for
 * the owner's advert and hands it to owner.showBitmap. decodeFile yields null for a missing or
 * unreadable file, and download failures are ignored.
 */
package com.dalmelin.manager.views.interstitialViews.views;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.dalmelin.manager.FileManager;
import com.dalmelin.manager.services.RequestResponse;

final class InterstitialPictureCallback implements RequestResponse {
    final PictureTextLoadTask owner;
    final Context context;

    InterstitialPictureCallback(final PictureTextLoadTask owner, final Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onSuccess(final Object response) {
        owner.showBitmap(BitmapFactory.decodeFile(FileManager.getLocalPath(owner.pictureView.advertise, context)));
    }

    @Override
    public void onFailure(final Object response) {

    }
}
