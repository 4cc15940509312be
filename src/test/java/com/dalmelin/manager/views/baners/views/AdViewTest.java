package com.dalmelin.manager.views.baners.views;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.dalmelin.SdkTests.addBrowser;
import static com.dalmelin.SdkTests.idleUntil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.services.VirtualServer;
import com.dalmelin.manager.services.annotation.JAdvWatchInfo;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.services.annotation.JsonBaby;
import com.dalmelin.manager.views.baners.AdView;
import com.dalmelin.sharedPreferences.Settings;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class AdViewTest {
    /**
     * Shared fields: i, and a VIEW intent for example.org that addBrowser makes resolvable.
     */
    static final String INTENT = "i:'1,1,1,0',h:{action:'android.intent.action.VIEW',data:'http://example.org'}";
    Context context;
    AdView adView;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        DbHelper.database = null;
        // No stub server is started in these tests; an address only has to be set.
        Settings.setSetting(Settings.Setting.SERVER_ADDRESS, "127.0.0.1:1", context);
        addBrowser(context);
    }

    @After
    public void tearDown() {
        VirtualServer.getInstance(context).stop();
    }

    /**
     * Stores the advertise, puts an AdView in a live activity and waits until its banner shows
     * something.
     */
    baseAdView placeBanner(String advertise, View localAd) throws Exception {
        JsonBaby.read(new JSONObject(advertise), JAdvertise.class).saveToDb(context, true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        adView = new AdView(activity, null);
        if (localAd != null) adView.addLocalAd(localAd, "house ad");
        activity.setContentView(adView);
        final baseAdView banner = (baseAdView) adView.getChildAt(0);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return banner.getChildCount() > 0;
            }
        });
        return banner;
    }

    int watchEvents(int type) {
        return DbHelper.queryList("select * from JAdvWatchInfo where event_type=?", new String[]{type + ""},
                JAdvWatchInfo.class, context).size();
    }

    @Test
    public void imageTextAdvertiseShowsItsTextAndStaysVisibleThenALocalAdTakesTheNextTurn() throws Exception {
        final View local = new View(context);
        final baseAdView banner = placeBanner("{a:1,f:1,g:{c:1,b:'first line\\nsecond line'}," + INTENT + "}", local);
        PictureMessageView shown = (PictureMessageView) banner.getChildAt(0);
        // Text with several lines shows its first line first.
        assertEquals("first line", ((TextView) shown.switcher.getCurrentView()).getText().toString());
        assertEquals(View.VISIBLE, adView.adContainer.getVisibility());
        // Showing the advertise records one show event and marks it shown.
        assertEquals(1, watchEvents(JAdvertise.RESPONSE_TYPE_SHOW));
        assertEquals(0, JAdvertise.selectAllNotShowed(context).size());

        // Thirty seconds pass for the banner's next turn. The stored advertise is already shown,
        // so the local ad takes the turn.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return banner.getChildAt(0) == local;
            }
        });
        assertEquals(View.VISIBLE, adView.adContainer.getVisibility());
    }

    @Test
    public void htmlAdvertiseLoadsItsContentInTheWebView() throws Exception {
        baseAdView banner = placeBanner("{a:2,f:1,g:{c:5,b:'<b>html</b>'}," + INTENT + "}", null);
        WebAdvView shown = (WebAdvView) banner.getChildAt(0);
        String data = shadowOf(shown.webView).getLastLoadData().data;
        // The WebView receives the content Base64-encoded.
        assertEquals("<b>html</b>", new String(Base64.decode(data, Base64.DEFAULT), "UTF-8"));
    }

    @Test
    public void tapOpensTheAdvertiseAndRecordsAClick() throws Exception {
        baseAdView banner = placeBanner("{a:3,f:1,g:{c:1,b:'tap me'}," + INTENT + "}", null);
        View shown = banner.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down followed by an up at the same point makes a tap.
        shown.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shown.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://example.org", opened.getDataString());
        assertEquals(1, watchEvents(JAdvertise.RESPONSE_TYPE_CLICK));
    }
}
