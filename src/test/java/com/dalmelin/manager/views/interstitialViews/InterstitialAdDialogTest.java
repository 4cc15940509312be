package com.dalmelin.manager.views.interstitialViews;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dalmelin.SdkTests.idleUntil;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelin.advertiseInterfaces.AdStateListener;
import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.services.VirtualServer;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.services.annotation.JsonBaby;
import com.dalmelin.stub.AdServerStub;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Robolectric tests of InterstitialAdDialog. Each test gets its own AdServerStub and starts with
 * the static database handle cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdDialogTest {
    /** A 1x1 BMP picture, all of whose bytes are ASCII, as the stand-in server answers text. */
    static final String PICTURE = new String(new char[]{'B', 'M', 58, 0, 0, 0, 0, 0, 0, 0, 54, 0, 0, 0, 40, 0, 0, 0,
            1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 24, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 32, 64, 96, 0});
    Context context;
    AdServerStub stub;
    /**
     * Holds the states the listener reported, in order. The checks expect 1 when the dialog shows
     * and 0 after it closes.
     */
    final List<Integer> heard = new ArrayList<Integer>();

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // This is a static field, so it is cleared here to stop a handle from an earlier test
        // being carried into this one.
        DbHelper.database = null;
        stub = AdServerStub.start();
    }

    @After
    public void tearDown() {
        // Both servers are stopped so that the next test can start its own.
        VirtualServer.getInstance(context).stop();
        stub.stop();
    }

    /** Shows the advertise through showAdvertise and gives its dialog. */
    InterstitialAdDialog show(String advertise) throws Exception {
        JAdvertise adv = JsonBaby.read(new JSONObject(advertise), JAdvertise.class);
        // The advertise is saved before it is shown, so the check that no unshown advertise
        // remains proves that showing it marked it as shown.
        adv.saveToDb(context, true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdDialog.showAdvertise(adv, activity, new AdStateListener() {
            @Override
            public void isShowing(int state) {
                heard.add(state);
            }
        });
        // showAdvertise gives no dialog back, so it is taken as the latest dialog Robolectric
        // recorded.
        return (InterstitialAdDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void imageTextAdvertiseShowsTextThenStoredPictureAndClosesOnItsButton() throws Exception {
        // The stub's next answer is the picture, which the dialog fetches as GET /pic after it
        // shows.
        stub.give(PICTURE);
        InterstitialAdDialog dialog = show("{a:4,f:3,g:{c:3,b:'Buy now\\n',d:'http://" + stub.address() + "/pic'}}");
        // adView's first child holds the content group, where child 1 is the picture and child 2
        // is the text. The text 'Buy now\n' is checked as shown without its trailing newline.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.adView.getChildAt(0)).getChildAt(0);
        assertEquals("Buy now", ((TextView) content.getChildAt(2)).getText().toString());
        assertEquals(Arrays.asList(1), heard);
        assertEquals(0, JAdvertise.selectAllNotShowed(context).size());

        final ImageView picture = (ImageView) content.getChildAt(1);
        // The picture arrives after the dialog shows, so the test waits until it becomes visible.
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return picture.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("GET /pic", stub.requests().get(0));
        assertTrue(picture.getDrawable() != null);

        dialog.adView.getChildAt(1).performClick();
        // A second of idling lets any posted or delayed close work run before the dialog and
        // listener are checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList(1, 0), heard);
    }

    @Test
    public void htmlAdvertiseLoadsItsContent() throws Exception {
        InterstitialAdDialog dialog = show("{a:5,f:3,g:{c:6,b:'<i>full</i>'}}");
        WebView page = (WebView) ((ViewGroup) dialog.adView.getChildAt(0)).getChildAt(0);
        String data = shadowOf(page).getLastLoadData().data;
        // The dialog hands the HTML to the WebView in Base64, so the test decodes it before
        // comparing.
        assertEquals("<i>full</i>", new String(Base64.decode(data, Base64.DEFAULT), "UTF-8"));
    }
}
