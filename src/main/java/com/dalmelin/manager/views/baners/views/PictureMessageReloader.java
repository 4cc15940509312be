/*
 * Request callback that reloads its PictureMessageView when the request succeeds, while a failure
 * is ignored and leaves the view as it was.
 */
package com.dalmelin.manager.views.baners.views;

import com.dalmelin.manager.services.RequestResponse;

final class PictureMessageReloader implements RequestResponse {
    final PictureMessageView pictureView;

    PictureMessageReloader(PictureMessageView pictureView) {
        this.pictureView = pictureView;
    }

    @Override
    public void onSuccess(final Object response) {
        pictureView.reload();
    }

    @Override
    public void onFailure(final Object response) {

    }
}
