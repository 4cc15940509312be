package com.dalmelin.manager.views.interstitialViews.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalmelin.manager.services.annotation.JAdvertise;

/** Interstitial of the advertise's picture alone, shown once PictureLoadTask has it. */
public class PictureView extends InterstitialView {
    final ImageView imageView;

    public PictureView(Context context, JAdvertise advertise) {
        super(context, advertise);
        // The view itself, as an AdvView, takes its touches.
        setOnTouchListener(this);
        imageView = new ImageView(context);
        addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Loading starts at construction, before the view is attached; the picture is set whenever
        // it arrives.
        new PictureLoadTask(this).execute(context);
    }
}
