package com.dalmelin.application;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.services.VirtualServer;
import com.dalmelin.manager.services.annotation.JCrashs;
import com.dalmelin.sharedPreferences.Settings;
import com.dalmelin.stub.AdServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    @Test
    public void crashIsRecordedHandedOnAndReportedAtTheNextStart() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        DbHelper.database = null;
        final List<Throwable> handed = new ArrayList<Throwable>();
        app.defaultHandler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                handed.add(e);
            }
        };
        IllegalStateException crash = new IllegalStateException("boom");
        crashOn(crash);
        // a second crash within five seconds of the last goes straight to the default handler
        Settings.setSetting(Settings.Setting.LAST_CARSH_TIME.name2(), System.currentTimeMillis() - 4000, app);
        crashOn(new IllegalStateException("again"));

        List<JCrashs> rows = DbHelper.queryList("select * from JCrashs", null, JCrashs.class, app);
        assertEquals(1, rows.size());
        assertEquals("CrashHandlerTest", rows.get(0).clazz);
        assertEquals("boom", rows.get(0).explain);
        assertEquals(2, handed.size());
        assertSame(crash, handed.get(0));
        File log = new File(Environment.getExternalStorageDirectory(), "123/crashs");
        assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains("boom\n====="));

        AdServerStub server = AdServerStub.start();
        try {
            Settings.setSetting(Settings.Setting.SERVER_ADDRESS, server.address(), app);
            app.onCreate();
            for (int i = 0; i < 200 && DbHelper.queryList("select * from JCrashs", null, JCrashs.class, app).size() > 0; i++) {
                Thread.sleep(20);
                shadowOf(getMainLooper()).idle();
            }
            assertEquals(0, DbHelper.queryList("select * from JCrashs", null, JCrashs.class, app).size());
            String report = null;
            for (String request : server.requests()) if (request.startsWith("GET /crash")) report = request;
            assertTrue(report, report.contains("explain=boom") && report.contains("clazz=CrashHandlerTest&"));
        } finally {
            VirtualServer.getInstance(app).stop();
            server.stop();
        }
    }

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
