/*
 * Interstitial view that shows an advert's picture above its text. A vertical column holds a
 * spinning progress bar, an image view that starts hidden, and a text view. The advert's
 * explanation is rendered as HTML after newlines become <br> and HtmlTextFormatter has run. The
 * constructor then starts a PictureTextLoadTask to fetch the picture, and release removes the
 * image view and recycles its bitmap.
 */
package com.dalmelin.manager.views.interstitialViews.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalmelin.utils.ResourceLoader;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.views.aViews.HtmlTextFormatter;

public class PictureTextView extends InterstitialView {
    ImageView imageView;
    ProgressBar progressBar;
    TextView textView;

    public PictureTextView(final Context context, JAdvertise advertise) {
        super(context, advertise);

        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        column.addView(progressBar);
        column.setGravity(Gravity.CENTER);
        progressBar.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        progressBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((LinearLayout.LayoutParams) progressBar.getLayoutParams()).weight = 1;

        imageView = new ImageView(getContext());
        textView = new TextView(getContext());
        setOnTouchListener(this);
        column.addView(imageView);
        // The image view starts hidden, and once it is shown its weight of 1 gives it the free
        // height of the column.
        imageView.setVisibility(View.GONE);
        column.addView(textView);

        ((LinearLayout.LayoutParams) imageView.getLayoutParams()).weight = 1;
        imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        addView(column);
        column.getLayoutParams().width = ViewGroup.LayoutParams.FILL_PARENT;
        column.getLayoutParams().height = ViewGroup.LayoutParams.FILL_PARENT ;
        textView.setTextSize(15);
        textView.setMarqueeRepeatLimit(-1);
        textView.setTextColor(this.advertise.getFgColor(Color.BLACK));
        textView.setGravity(Gravity.CENTER);
        final Typeface typeface = ResourceLoader.loadTypeface(getContext());
        if (typeface != null)
            textView.setTypeface(typeface);

        // Worked example: "Sale\nToday" becomes "Sale<br>Today", so Html.fromHtml keeps the line
        // break that it would otherwise collapse into a space.
        final String explain = this.advertise.getExplain().replaceAll("\n", "<br>");
        textView.setText(Html.fromHtml(HtmlTextFormatter.format(explain)));
        // The load task runs asynchronously with this view's context, so the constructor returns
        // before the picture is available.
        new PictureTextLoadTask(this).execute(getContext());
    }

    @Override
    public final void release() {
        super.release();
        // The image view is detached before its bitmap is recycled, and the recycle step assumes
        // the drawable is a BitmapDrawable.
        removeView(imageView);
        // No picture yet when the download has not finished or failed.
        if (imageView.getDrawable() != null)
            ((BitmapDrawable) imageView.getDrawable()).getBitmap().recycle();
    }
}
