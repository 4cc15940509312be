package com.galnelia.persiancalendar.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.MainApplication;
import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.ui.about.AboutFragment;
import com.galnelia.persiancalendar.ui.calendar.CalendarFragment;
import com.galnelia.persiancalendar.ui.compass.CompassFragment;
import com.galnelia.persiancalendar.ui.converter.ConverterFragment;
import com.galnelia.persiancalendar.ui.preferences.PreferencesFragment;
import com.galnelia.persiancalendar.ui.reminder.ReminderFragment;
import com.galnelia.persiancalendar.utils.Utils;
import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Field;

import net.androgames.level.LevelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * These tests start the app from its manifest and check each drawer screen and its injected
 * dependencies. Other tests reuse the launch and screen helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Marks setup done and starts MainActivity from the app's launcher intent: it opens on the calendar. */
    public static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // commit writes the flag before onCreate reads it. Without it, the setup wizard would
        // open, not the calendar.
        Utils.prefs(app).edit().putBoolean(Constants.PREF_SETUP_DONE, true).commit();
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** Starts MainActivity and opens this drawer item's screen. */
    public static MainActivity openScreen(int item) {
        MainActivity activity = launch();
        ((NavigationView) activity.findViewById(R.id.navigation)).getMenu().performIdentifierAction(item, 0);
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Checks that the manifest's launcher intent names MainActivity, then starts it. */
    private static MainActivity launchFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MainActivity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        return launch();
    }

    /** The screen in the fragment holder, once the main looper is idle. */
    public static Fragment shown(MainActivity activity) {
        // Fragment changes are posted to the main looper, so it is idled first or the previous
        // screen could be found.
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    /**
     * getDeclaredField finds only fields declared by the object's own class, not inherited ones.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void appStartsFromTheManifestAndInjectsMainActivity() {
        MainActivity activity = launchFromTheManifest();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertSame(RuntimeEnvironment.getApplication(), activity.appDependency.getApp());
        assertSame(activity, activity.mainActivityDependency.getMainActivity());
        assertTrue(shown(activity) instanceof CalendarFragment);
        assertEquals("Calendar", activity.getTitle().toString());
    }

    @Test
    public void eachDrawerItemOpensItsScreenInjected() throws Exception {
        MainActivity activity = launchFromTheManifest();
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigation)).getMenu();
        // The calendar is last, so the loop ends on it and the appDependency check after the loop
        // runs on the calendar screen.
        int[] items = {R.id.converter, R.id.compass, R.id.level, R.id.reminders, R.id.settings, R.id.about, R.id.calendar};
        Class<?>[] screens = {ConverterFragment.class, CompassFragment.class, LevelFragment.class,
                ReminderFragment.class, PreferencesFragment.class, AboutFragment.class, CalendarFragment.class};
        for (int i = 0; i < items.length; i++) {
            menu.performIdentifierAction(items[i], 0);
            Fragment screen = shown(activity);
            assertEquals(screens[i], screen.getClass());
            // The "layout/fragment_" tag shows the screen's view was inflated through data
            // binding.
            assertTrue(screen.getView().getTag().toString().startsWith("layout/fragment_"));
            assertEquals(menu.findItem(items[i]).getTitle(), activity.getTitle());
            // ReminderFragment is left out of the mainActivityDependency check.
            if (screen instanceof ReminderFragment) continue;
            assertSame(activity.mainActivityDependency, field(screen, "mainActivityDependency"));
        }
        assertSame(activity.appDependency, field(shown(activity), "appDependency"));
    }
}
