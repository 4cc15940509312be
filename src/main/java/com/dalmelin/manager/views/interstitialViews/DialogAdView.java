package com.dalmelin.manager.views.interstitialViews;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalmelin.manager.views.baners.AdView;
import com.dalmelin.manager.views.baners.views.AdvView;
import com.dalmelin.manager.views.interstitialViews.views.InterstitialView;

/**
 * The interstitial's AdView: the advertise's view with a close button (top right) and a link to
 * the ad network's site (bottom left) over it; its listener hears both.
 */
final class DialogAdView extends AdView {
    /**
     * Kept as an AdvView; the release on detach casts it to InterstitialView, and for any other
     * AdvView that cast fails and the failure is swallowed.
     */
    final AdvView advView;

    DialogAdView(InterstitialAdDialog dialog, Context context, AdvView advView) {
        super(context, advView);
        this.advView = advView;
        // Both buttons read listener when clicked, not when built, so it only has to be set by the
        // first click.
        button("\u2715", Gravity.TOP | Gravity.RIGHT).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCloseClicked();
            }
        });
        button("i", Gravity.BOTTOM | Gravity.LEFT).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onBaseSiteClicked();
            }
        });
    }

    /**
     * A white text button on a half-transparent black ground, padded 8dp vertically and 16dp
     * sideways, added wrapped to its text at the corner that gravity names.
     */
    private TextView button(String text, int gravity) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(20);
        button.setTextColor(Color.WHITE);
        // ARGB: alpha 0x80, about half, over black.
        button.setBackgroundColor(0x80000000);
        // dpToPx gives a float, cut to whole pixels: at density 2 the padding is 16px, so 32px
        // sideways.
        int padding = (int) AdvView.dpToPx(getContext(), 8);
        button.setPadding(padding * 2, padding, padding * 2, padding);
        addView(button, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    /** The dialog is gone: its advertise's view lets go of what it holds. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Any release failure is dropped, so detaching never throws.
        try {
            ((InterstitialView) advView).release();
        } catch (Throwable ignored) {
        }
    }
}
