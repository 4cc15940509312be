package com.galnelia.persiancalendar.ui.stepSetting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.ui.MainActivity;
import com.galnelia.persiancalendar.utils.Utils;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SetupActivityTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartRunsTheWizardWhichSavesWhatSettingsRead() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent wizard = shadowOf(main).getNextStartedActivity();
        assertEquals(SetupActivity.class.getName(), wizard.getComponent().getClassName());
        // With setup not yet done, the main screen hands over to the wizard and finishes.
        assertTrue(main.isFinishing());

        SetupActivity setup = wizardAtAthanDays(wizard);
        next(setup); // athan days as they are: Saturday to Wednesday
        assertEquals("Tehran", Utils.getCity(app).getEn());
        // choose(2) in the week-start list is stored as 2.
        assertEquals(2, Utils.getWeekStart(app));
        // the events step, accepted as it opened, keeps every kind shown
        assertEquals(4, Utils.getEnabledHolidayKinds(app).size());
        assertEquals("DHUHR", Utils.prefs(app).getString(Constants.PREF_ATHAN_ALARM, ""));
        assertEquals("0,1,2,3,4", Utils.prefs(app).getString(Constants.PREF_ATHAN_DAYS, ""));
        assertEquals(MainActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        // Once setup is done, a new start neither opens the wizard nor finishes.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
    }

    @Test
    public void athanDaysStepRefusesNoDayMarked() {
        SetupActivity setup = wizardAtAthanDays(new Intent(app, SetupActivity.class));
        // Unmarks the five default days, day_0 to day_4, so none is marked.
        for (int day = 0; day < 5; day++) setup.findViewById(dayId(day)).performClick();
        next(setup);
        // A step with no day marked stays open and saves nothing.
        assertNull(shadowOf(setup).getNextStartedActivity());
        assertFalse(Utils.prefs(app).getBoolean(Constants.PREF_SETUP_DONE, false));
        setup.findViewById(dayId(6)).performClick();
        next(setup);
        assertEquals("6", Utils.prefs(app).getString(Constants.PREF_ATHAN_DAYS, ""));
        assertNotNull(shadowOf(setup).getNextStartedActivity());
    }

    private int dayId(int day) {
        // Looked up by name at run time. A name with no id gives 0, and findViewById then returns
        // null.
        return app.getResources().getIdentifier("day_" + day, "id", app.getPackageName());
    }

    /**
     * Each next() opens the following step's dialog, which is answered before the next press. The
     * steps are welcome, city, week start, week ends, events and athan time. The wizard is left
     * open at the athan days step.
     */
    private SetupActivity wizardAtAthanDays(Intent wizard) {
        SetupActivity setup = Robolectric.buildActivity(SetupActivity.class, wizard).setup().get();
        next(setup); // welcome; the city step opens its list
        pickCity(setup);
        next(setup);
        choose(2); // week starts on Monday
        next(setup);
        accept(); // week ends as they are
        next(setup);
        accept(); // events as they are
        next(setup);
        choose(3); // athan at dhuhr
        next(setup);
        return setup;
    }

    private void pickCity(SetupActivity setup) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        RecyclerView list = (RecyclerView) find(dialog.getWindow().getDecorView(), view -> view instanceof RecyclerView);
        // The dialog's list gets no layout pass here. Measuring and laying it out at 480×4000
        // binds rows as children, and Tehran must fall within them to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row is read as a TextView. Every row whose text starts with "Tehran" is
            // clicked.
            if (((android.widget.TextView) row).getText().toString().startsWith("Tehran")) row.performClick();
        }
        shadowOf(getMainLooper()).idle();
    }

    /** The first view of this tree, depth first, that the test holds for. */
    private static View find(View view, Predicate<View> test) {
        // Depth first, parent before children; null when nothing matches.
        if (test.test(view)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        return null;
    }

    private static void choose(int item) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The position doubles as the item id.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        accept();
    }

    private static void accept() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Presses the open step's button. */
    private static void next(SetupActivity setup) {
        // Only a shown button reading exactly "OK" counts, so hidden buttons of other steps are
        // skipped. With none shown, find returns null and the click throws.
        Button button = (Button) find(setup.getWindow().getDecorView(),
                view -> view instanceof Button && view.isShown() && ((Button) view).getText().toString().equals("OK"));
        button.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
