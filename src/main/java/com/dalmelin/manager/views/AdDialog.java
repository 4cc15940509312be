package com.dalmelin.manager.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * A full-screen dialog whose content plays inAnimation as it shows and outAnimation as it closes;
 * the dialog goes once the out animation ends (the subclass makes the dialog its listener).
 */
public class AdDialog extends Dialog implements Animation.AnimationListener {
    protected Animation inAnimation;
    protected Animation outAnimation;
    View content;
    boolean closing;

    public AdDialog(Context context) {
        // Translucent theme without a title bar, so the ad covers the screen over the app.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void setContentView(View view) {
        content = view;
        super.setContentView(view);
    }

    @Override
    public void show() {
        // Reset on every show so a dialog shown again after closing can close again.
        closing = false;
        super.show();
        // content must be set through setContentView before show when an in animation is given.
        if (inAnimation != null)
            content.startAnimation(inAnimation);
    }

    @Override
    public void dismiss() {
        // Without an out animation the dialog closes at once.
        if (outAnimation == null)
            super.dismiss();
        else if (!closing) {
            // Stops a second dismiss from restarting the out animation.
            closing = true;
            content.startAnimation(outAnimation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Dialog's own dismiss, since this class's dismiss does nothing while closing.
        super.dismiss();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
