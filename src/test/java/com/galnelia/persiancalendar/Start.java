package com.galnelia.persiancalendar;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmelin.manager.services.AnswerRecvier;
import com.dalmelin.manager.services.DownloadMannager;
import com.dalmelin.manager.services.VirtualServer;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.sharedPreferences.Settings;
import com.dalmelin.stub.AdServerStub;
import com.galnelia.persiancalendar.ui.stepSetting.SetupActivity;
import com.galnelia.persiancalendar.utils.Utils;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The start (not a test): runs the app in Robolectric as Android would, from the manifest's
 * application and launcher activity, opens the drawer item named by -Dscreen (calendar by
 * default; "setup" for the first start's setup wizard), prints the texts it shows and saves
 * target/&lt;screen&gt;.png. The SDK fetches a banner advertise from the stand-in ad server and the
 * main screen's banner shows it; what the SDK reported to the server is printed last.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class is read from the manifest's launcher intent, so the run follows
        // whatever activity the manifest names.
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        String screen = System.getProperty("screen", "calendar");
        // -Dscreen=setup is the first start, which opens the setup wizard; any other screen is
        // opened as on a later start, once setup is done
        Utils.prefs(app).edit().putBoolean(Constants.PREF_SETUP_DONE, !screen.equals("setup")).commit();
        // the stand-in ad server, with one banner advertise for the SDK to fetch and show
        AdServerStub adServer = AdServerStub.start();
        // The advertise names this app's package and its launcher activity.
        adServer.give("{advertises:[{a:1,f:1,i:'1,1,1,0',g:{c:1,b:'An advertise from the ad server'},"
                + "h:{package_name:'" + app.getPackageName() + "',class_name:'" + main.getName() + "'}}]}");
        // The SDK reads its server address from settings, so the address is set before
        // VirtualServer starts.
        Settings.setSetting(Settings.Setting.SERVER_ADDRESS, adServer.address(), app);
        VirtualServer.getInstance(app).start();
        // as Android would, the SDK's alarms that are due fire
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager)
                app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Robolectric does not fire alarms by itself, so each scheduled alarm's saved intent
            // is passed straight to the receiver.
            new AnswerRecvier().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        }
        // This waits up to 500 × 10 ms, about 5 s, for the advertise to be stored. Sleeping lets
        // other threads work, and idling runs what they post. If nothing arrives, the run goes on
        // without it.
        for (int i = 0; i < 500 && JAdvertise.selectAllNotShowed(app).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        if (screen.equals("setup")) {
            // With setup not done, the main activity only starts SetupActivity, so that started
            // intent is built into the activity that gets printed.
            activity = Robolectric.buildActivity(SetupActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            print(activity, screen);
            return;
        }
        // The drawer item id is looked up by the screen's name, and getIdentifier gives 0 when
        // there is no such id.
        int item = app.getResources().getIdentifier(screen, "id", app.getPackageName());
        NavigationView navigation = activity.findViewById(R.id.navigation);
        if (item == 0 || navigation.getMenu().findItem(item) == null) {
            throw new IllegalArgumentException("No screen " + screen);
        }
        navigation.getMenu().performIdentifierAction(item, 0);
        shadowOf(getMainLooper()).idle();
        print(activity, screen);
        // This reports the shows to the server, then allows 100 × 10 ms for the requests to arrive
        // before they are printed.
        VirtualServer.getInstance(app).sendWatchInfos(JAdvertise.RESPONSE_TYPE_SHOW, DownloadMannager.RequesType.watch_show, false);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        System.out.println("The ad server got: " + adServer.requests());
        adServer.stop();
    }

    private static void print(Activity activity, String screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // setup() has laid the decor view out, so its width and height give the picture's size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", screen + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown skips texts inside hidden views, and empty texts are not printed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
