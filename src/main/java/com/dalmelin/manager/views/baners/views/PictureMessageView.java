package com.dalmelin.manager.views.baners.views;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import com.dalmelin.manager.FileManager;
import com.dalmelin.manager.services.DownloadMannager;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.util.SafeRunnable;

/**
 * An image-text banner: the advertise's picture (downloaded first when not stored) beside its
 * text, whose lines take turns every text time.
 */
public class PictureMessageView extends AdvView {
    final ImageView imageView;
    final TextSwitcher switcher;
    final String[] lines;
    int line;
    final Runnable nextLine = new SafeRunnable() {
        @Override
        public void runSafely() {
            // The modulo wraps back to the first line after the last.
            switcher.setText(lines[line++ % lines.length]);
            // A single line is set once and never reposted.
            if (lines.length > 1)
                postDelayed(this, advertise.getTextTime());
        }
    };

    public PictureMessageView(Context context, JAdvertise advertise) {
        super(context, advertise);
        setGravity(Gravity.CENTER_VERTICAL);
        // Listens to its own touches so that a tap opens the advertise.
        setOnTouchListener(this);
        int size = (int) dpToPx(context, 50);
        imageView = new ImageView(context);
        addView(imageView, size, size);
        switcher = new TextSwitcher(context);
        switcher.setFactory(new TextSwitcherFactory(this, true, advertise));
        switcher.setInAnimation(context, android.R.anim.fade_in);
        switcher.setOutAnimation(context, android.R.anim.fade_out);
        addView(switcher);
        // a banner without text shows its picture with no lines
        lines = advertise.getExplain() == null ? new String[]{""} : advertise.getExplain().split("\n");
        // Run only here, after switcher and lines are both set, since nextLine reads both.
        nextLine.run();
        reload();
        // Downloads only when no picture was shown and the advertise has a url to fetch; the
        // reloader shows it once it is stored.
        if (imageView.getDrawable() == null && advertise.getPicUrl() != null)
            DownloadMannager.download(advertise, context, new PictureMessageReloader(this));
    }

    /** Shows the stored picture, if there is one. */
    void reload() {
        String path = FileManager.getLocalPath(advertise, getContext());
        if (path != null)
            imageView.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the line rotation, which would otherwise keep reposting itself after detach.
        removeCallbacks(nextLine);
    }
}
