package com.dalmelin.manager.services;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dalmelin.SdkTests.idleUntil;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.services.annotation.JAdvWatchInfo;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.services.annotation.JsonBaby;
import com.dalmelin.sharedPreferences.Settings;
import com.dalmelin.stub.AdServerStub;
import com.galnelia.persiancalendar.ui.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ShowAdvertisesTest {
    Context context;
    AdServerStub stub;
    NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        DbHelper.database = null;
        stub = AdServerStub.start();
        // This points the SDK at the local stub server.
        Settings.setSetting(Settings.Setting.SERVER_ADDRESS, stub.address(), context);
        notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        // The singleton VirtualServer is stopped so it does not carry over into the next test.
        VirtualServer.getInstance(context).stop();
        stub.stop();
    }

    /**
     * Shared fields: h targets this app's MainActivity and i is '1,1,1,0'. The caller's keys are
     * added after them.
     */
    void store(String json) throws Exception {
        JsonBaby.read(new JSONObject("{h:{package_name:'" + context.getPackageName()
                + "',class_name:'" + MainActivity.class.getName() + "'},i:'1,1,1,0'," + json + "}"), JAdvertise.class)
                .saveToDb(context, true);
    }

    void runTaskUntil(Callable<Boolean> done) throws Exception {
        // This starts the show task through the receiver, the way its alarm would.
        new AnswerRecvier().onReceive(context, new Intent("ch_a_a_i_shown"));
        idleUntil(done);
    }

    /**
     * True once at least count requests start with the given prefix and no watch report is left
     * waiting in JAdvWatchInfo.
     */
    Callable<Boolean> requested(final String start, final int count) {
        return new Callable<Boolean>() {
            public Boolean call() {
                int n = 0;
                for (String request : stub.requests()) if (request.startsWith(start)) n++;
                return n >= count && DbHelper.queryList("select * from JAdvWatchInfo", null, JAdvWatchInfo.class, context).isEmpty();
            }
        };
    }

    @Test
    public void notificationIsPostedMarkedShownAndReportedAndItsTapIsReportedOnce() throws Exception {
        store("a:3,f:2,g:{a:'Title',b:'Text'}");
        runTaskUntil(requested("GET /watch_show?data=", 1));
        // The notification's id is the advertise id, 3.
        Notification posted = shadowOf(notifications).getNotification(3);
        assertEquals("Title", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(0, JAdvertise.selectAllNotShowed(context).size());
        // This is "adv_id":3, URL-encoded. The trailing comma keeps an id such as 30 from
        // matching.
        assertTrue(stub.requests().toString(), stub.requests().toString().contains("%22adv_id%22%3A3%2C"));

        // Tapping runs the notification's content intent through the receiver, which opens
        // MainActivity.
        new AnswerRecvier().onReceive(context, shadowOf(posted.contentIntent).getSavedIntent());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        runTaskUntil(requested("GET /watch_click?data=", 1));
        // Splitting yields one part more than there are matches, so this checks that exactly one
        // click was reported.
        assertEquals(1, stub.requests().toString().split("watch_click").length - 1);
    }

    @Test
    public void delayedAdvertiseIsScheduledThenShownWhenItsAlarmFires() throws Exception {
        // q:60 leads to an alarm about 60 s ahead, as checked below.
        store("a:4,f:6,q:60,g:{a:'Aimed'}");
        final Intent[] alarm = new Intent[1];
        final long[] delay = new long[1];
        Callable<Boolean> found = new Callable<Boolean>() {
            public Boolean call() {
                for (ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf((AlarmManager)
                        context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
                    Intent intent = shadowOf(scheduled.operation).getSavedIntent();
                    if (!"ch_a_a_i_delayed".equals(intent.getAction())) continue;
                    alarm[0] = intent;
                    // triggerAtTime is measured on the elapsed-realtime clock.
                    delay[0] = scheduled.triggerAtTime - SystemClock.elapsedRealtime();
                }
                return alarm[0] != null;
            }
        };
        runTaskUntil(found);
        assertTrue(delay[0] > 59000);
        // a later run leaves the alarm where it is
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        VirtualServer.getInstance(context).scheduleAdvertise(JAdvertise.selectAllNotShowed(context).get(0));
        found.call();
        assertTrue(delay[0] < 31000);
        // Nothing is shown and the advertise stays stored until its alarm fires.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(1, JAdvertise.selectAllNotShowed(context).size());

        new AnswerRecvier().onReceive(context, alarm[0]);
        shadowOf(getMainLooper()).idle();
        assertEquals("Aimed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, JAdvertise.selectAllNotShowed(context).size());
    }
}
