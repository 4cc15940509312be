package com.dalmelin.application;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.services.AnswerRecvier;
import com.dalmelin.manager.services.VirtualServer;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.services.annotation.JCrashs;
import com.dalmelin.manager.views.baners.AdView;
import com.dalmelin.sharedPreferences.Settings;
import com.dalmelin.stub.AdServerStub;
import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.ui.MainActivity;
import com.galnelia.persiancalendar.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void crashIsRecordedHandedOnAndReportedAtTheNextStart() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The static database handle would outlive the previous test's application, so it is
        // dropped.
        DbHelper.database = null;
        final List<Throwable> handed = new ArrayList<Throwable>();
        // Crashes handed on are collected here instead of ending the test run.
        app.defaultHandler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                handed.add(e);
            }
        };
        IllegalStateException crash = new IllegalStateException("boom");
        crashOn(crash);
        // a second crash within five seconds of the last goes straight to the default handler
        Settings.setSetting(Settings.Setting.LAST_CARSH_TIME.key(), System.currentTimeMillis() - 4000, app);
        // This crash comes four seconds after the last one, so it must not be stored.
        crashOn(new IllegalStateException("again"));

        List<JCrashs> rows = DbHelper.queryList("select * from JCrashs", null, JCrashs.class, app);
        // Only the first crash is stored.
        assertEquals(1, rows.size());
        assertEquals("MyApplicationTest", rows.get(0).clazz);
        assertEquals("boom", rows.get(0).explain);
        // Both crashes reach the default handler, the first as the very same object.
        assertEquals(2, handed.size());
        assertSame(crash, handed.get(0));
        File log = new File(Environment.getExternalStorageDirectory(), "123/crashs");
        // The crash is also appended to a file on external storage, with its text followed by a
        // "=====" separator.
        assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains("boom\n====="));

        AdServerStub server = AdServerStub.start();
        try {
            Settings.setSetting(Settings.Setting.SERVER_ADDRESS, server.address(), app);
            // Running onCreate again acts as the next start, which sends the stored crash to
            // SERVER_ADDRESS.
            app.onCreate();
            // This polls for up to 200 × 20 ms = 4 s until the crash row is gone.
            for (int i = 0; i < 200 && DbHelper.queryList("select * from JCrashs", null, JCrashs.class, app).size() > 0; i++) {
                Thread.sleep(20);
                shadowOf(getMainLooper()).idle();
            }
            assertEquals(0, DbHelper.queryList("select * from JCrashs", null, JCrashs.class, app).size());
            String report = null;
            for (String request : server.requests()) if (request.startsWith("GET /crash")) report = request;
            // The clazz value must be followed by "&" or the end, so a longer class name would not
            // match. (?s) lets "." span newlines.
            assertTrue(report, report.contains("explain=boom") && report.matches("(?s).*clazz=MyApplicationTest(&.*|$)"));
        } finally {
            // VirtualServer is a singleton, so it is stopped here to keep it from running into the
            // next test.
            VirtualServer.getInstance(app).stop();
            server.stop();
        }
    }

    @Test
    public void startStartsTheSdkAndTheMainScreensBannerShowsAStoredAdvertise() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        DbHelper.database = null;
        AdServerStub server = AdServerStub.start();
        try {
            // The answer uses short keys. h names this app's MainActivity as the target.
            server.give("{advertises:[{a:1,f:1,g:{c:1,b:'From the ad server'},h:{package_name:'" + app.getPackageName()
                    + "',class_name:'" + MainActivity.class.getName() + "'}}]}");
            Settings.setSetting(Settings.Setting.SERVER_ADDRESS, server.address(), app);
            app.onCreate();
            // the start's alarm, fired
            Intent alarm = null;
            for (ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf((AlarmManager)
                    app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
                Intent intent = shadowOf(scheduled.operation).getSavedIntent();
                // The alarm with action ch_a_a_i_shown is handed straight to the receiver instead
                // of waiting for its time.
                if ("ch_a_a_i_shown".equals(intent.getAction())) alarm = intent;
            }
            new AnswerRecvier().onReceive(app, alarm);
            // This waits up to 500 × 10 ms = 5 s for the advertise to be stored.
            for (int i = 0; i < 500 && JAdvertise.selectAllNotShowed(app).isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(getMainLooper()).idle();
            }
            // The first request the server sees is the advertise fetch.
            assertTrue(server.requests().get(0).startsWith("GET /advertises"));

            Utils.prefs(app).edit().putBoolean(Constants.PREF_SETUP_DONE, true).commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AdView banner = activity.findViewById(R.id.banner);
            for (int i = 0; i < 500 && !shows(banner, "From the ad server"); i++) {
                Thread.sleep(10);
                shadowOf(getMainLooper()).idle();
            }
            assertTrue(shows(banner, "From the ad server"));
            assertEquals(View.VISIBLE, banner.getVisibility());
        } finally {
            VirtualServer.getInstance(app).stop();
            server.stop();
        }
    }

    /**
     * Depth-first search for a TextView whose text is exactly the given string.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * The exception is thrown on a new thread so the uncaught handler receives it. The handler
     * runs on that thread before it ends, so join waits for the handler too.
     */
    private static void crashOn(final RuntimeException e) throws InterruptedException {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                throw e;
            }
        });
        thread.start();
        thread.join();
    }
}
