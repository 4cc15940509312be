/*
 * Builds the text views that a ViewSwitcher cycles through for a picture-message advert. Compact
 * mode uses SwitcherTextView and pins the height to 50 dp. Both modes fix the width at 300 dp,
 * centre the text and take the foreground colour from the advert, with black as fallback. They
 * also apply the loaded typeface when there is one.
 */
package com.dalmelin.manager.views.baners.views;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dalmelin.utils.ResourceLoader;
import com.dalmelin.manager.services.annotation.JAdvertise;

final class TextSwitcherFactory implements ViewSwitcher.ViewFactory {
    final PictureMessageView pictureView;
    final boolean compact;
    final JAdvertise advertise;

    TextSwitcherFactory(PictureMessageView pictureView, boolean compact, JAdvertise advertise) {
        this.pictureView = pictureView;
        this.compact = compact;
        this.advertise = advertise;
    }

    @Override
    public View makeView() {
        TextView view;

        if (compact)
            view = new SwitcherTextView(this, pictureView.getContext());
        else
            view = new TextView(pictureView.getContext());

        view.setTextSize(AdvView.getDefaultTextSize());

        // Setting the same value as both the maximum and minimum width fixes the view at 300 dp,
        // converted to pixels for this display.
        view.setMaxWidth((int) AdvView.dpToPx(pictureView.getContext(), 300));
        view.setMinimumWidth((int) AdvView.dpToPx(pictureView.getContext(), 300));

        if (compact) {
            view.setMaxHeight((int) AdvView.dpToPx(pictureView.getContext(), 50));
            view.setMinimumHeight((int) AdvView.dpToPx(pictureView.getContext(), 50));
        }

        // A limit of -1 makes a marquee repeat without end, and it only takes effect when the view
        // uses marquee ellipsizing.
        view.setMarqueeRepeatLimit(-1);
        view.setTextColor(advertise.getFgColor(Color.BLACK));
        view.setGravity(Gravity.CENTER);
        final Typeface typeface = ResourceLoader.loadTypeface(pictureView.getContext());
        if (typeface != null)
            view.setTypeface(typeface);
        return view;
    }
}
