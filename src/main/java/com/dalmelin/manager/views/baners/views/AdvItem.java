package com.dalmelin.manager.views.baners.views;

import android.view.View;

/** One of the app's own ads a banner shows in turn: its view and what it is. */
public final class AdvItem {
    final View view;
    /**
     * Becomes the view's content description when it is shown.
     */
    final String info;

    public AdvItem(View view, String info) {
        this.view = view;
        this.info = info;
    }
}
