package com.dalmelin.manager.views.baners.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.dalmelin.manager.services.VirtualServer;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.views.baners.AdView;
import com.dalmelin.sharedPreferences.Settings;
import com.dalmelin.util.SafeRunnable;

import java.util.ArrayList;

/**
 * The banner inside an AdView. While attached it takes a turn each advertise's main time (30
 * seconds by default, timed from the advertise the turn shows): a load (AdLoadTask on its own thread) picks a stored banner advertise, then
 * AdUpdateTask on the main thread shows it or the next local ad, the two sources alternating.
 */
public class baseAdView extends FrameLayout {
    /** Held while a banner picks its advertise. */
    static final Object lock = new Object();
    /** 0 while attached to a window: only then a stored advertise is picked. */
    int state = 1;
    /** A stored advertise's turn (else a local ad's). */
    boolean showingAd = true;
    /**
     * The AdView's id; views without one all get View.NO_ID (-1).
     */
    final int adSpaceId;
    public final ArrayList<AdvItem> localAds = new ArrayList<AdvItem>();
    int adIndex;
    JAdvertise currentAd;
    /**
     * Main looper, so posts from a load's thread run on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    final AdView listener;
    AdLoadLock loadLock;
    /** A new load unless the last one still waits for the SDK; the load times the next turn. */
    final Runnable turn = new SafeRunnable() {
        @Override
        public void runSafely() {
            // A load that is still running is reused, so a banner has at most one load thread.
            if (loadLock == null || loadLock.loaded)
                loadLock = new AdLoadLock(baseAdView.this);
            // Posted rather than run, so the refresh happens after the current message.
            handler.post(new AdvRefreshTask(loadLock));
        }
    };

    public baseAdView(AdView listener, int adSpaceId) {
        super(listener.getContext());
        this.listener = listener;
        this.adSpaceId = adSpaceId;
    }

    /** The SDK is ready once it knows its ad server. */
    static boolean isReady(Context context) {
        return Settings.serverAddress(context) != null;
    }

    /** Shows a stored advertise (image-text, else a web banner) and records its show. */
    static void showAdvertise(baseAdView adView, JAdvertise advertise) {
        Context context = adView.getContext();
        // Any advertise type other than image-text gets a web banner.
        show(adView, advertise.getAdv_info().getAdvtype() == JAdvertise.BANER_TYPE_IMAGE_TEXT
                ? new PictureMessageView(context, advertise) : new WebAdvView(context, advertise));
        VirtualServer.getInstance(context).onAdvertiseShown(advertise);
    }

    static void showLocalAd(baseAdView adView, View view, String info) {
        // The info becomes the content description that accessibility services read.
        view.setContentDescription(info);
        show(adView, view);
    }

    private static void show(baseAdView adView, View view) {
        // One view at a time: removing the old view detaches it, which stops its timers.
        adView.removeAllViews();
        adView.addView(view);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The state is set before the turn is posted, so the first load sees the banner as
        // attached.
        state = 0;
        handler.post(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        state = 1;
        // Pending turns are dropped; a load that is already running is only flagged, since its
        // thread is not stopped here.
        handler.removeCallbacks(turn);
        if (loadLock != null)
            loadLock.cancelled = true;
        // Cleared so the next attach starts a fresh load instead of reusing the cancelled one.
        loadLock = null;
    }
}
