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

/**
 * Interstitial with a picture above the advert text; a spinner holds the space until the picture
 * loads.
 */
public class PictureTextView extends InterstitialView {
    ImageView imageView;
    ProgressBar progressBar;
    TextView textView;

    public PictureTextView(final Context context, JAdvertise advertise) {
        super(context, advertise);

        LinearLayout pv = new LinearLayout(getContext());
        pv.setOrientation(LinearLayout.VERTICAL);
        progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        pv.addView(progressBar);
        pv.setGravity(Gravity.CENTER);
        // The spinner and the picture share weight 1, so either fills the space left by the text.
        progressBar.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        progressBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((LinearLayout.LayoutParams) progressBar.getLayoutParams()).weight = 1;

        imageView = new ImageView(getContext());
        textView = new TextView(getContext());
        setOnTouchListener(this);
        pv.addView(imageView);
        // Stays hidden until the picture arrives.
        imageView.setVisibility(View.GONE);
        pv.addView(textView);

        ((LinearLayout.LayoutParams) imageView.getLayoutParams()).weight = 1;
        ((LinearLayout.LayoutParams) imageView.getLayoutParams()).width = ViewGroup.LayoutParams.MATCH_PARENT;

        ((LinearLayout.LayoutParams) textView.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((LinearLayout.LayoutParams) textView.getLayoutParams()).width = ViewGroup.LayoutParams.MATCH_PARENT;
        addView(pv);
        pv.getLayoutParams().width = ViewGroup.LayoutParams.FILL_PARENT;
        pv.getLayoutParams().height = ViewGroup.LayoutParams.FILL_PARENT ;
        // Fixed at 15sp here, unlike banners, which use the default text size.
        textView.setTextSize(15);
        textView.setMarqueeRepeatLimit(-1);
        textView.setTextColor(this.advertise.getFgColor(Color.BLACK));
        textView.setGravity(Gravity.CENTER);
        final Typeface tf = ResourceLoader.loadTypeface(getContext());
        if (tf != null)
            textView.setTypeface(tf);

        // Line breaks become <br> because Html.fromHtml treats a newline as plain whitespace.
        final String explain = this.advertise.getExplain().replaceAll("\n", "<br>");
        textView.setText(Html.fromHtml(HtmlTextFormatter.format(explain)));
        // The picture loads in the background; the text is shown at once.
        new PictureTextLoadTask(this).execute(new Context[]{getContext()});
    }

    @Override
    public final void release() {
        super.release();
        // The bitmap is recycled only after the view is removed, so the view does not draw it
        // afterwards.
        removeView(imageView);
        // No picture yet when the download has not finished or failed.
        if (imageView.getDrawable() != null)
            ((BitmapDrawable) imageView.getDrawable()).getBitmap().recycle();
    }
}
