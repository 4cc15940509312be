package com.galnelia.persiancalendar.ui.preferences;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.galnelia.persiancalendar.ui.MainActivityTest.openScreen;
import static com.galnelia.persiancalendar.ui.MainActivityTest.shown;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.CalendarType;
import com.galnelia.persiancalendar.ui.preferences.interfacecalendar.FragmentInterfaceCalendar;
import com.galnelia.persiancalendar.ui.preferences.locationathan.FragmentLocationAthan;
import com.galnelia.persiancalendar.utils.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the settings screen from the drawer and returns its page of this class. */
    public static <T extends PreferenceFragmentCompat> T page(Class<T> type) {
        Fragment settings = shown(openScreen(R.id.settings));
        for (Fragment page : settings.getChildFragmentManager().getFragments())
            if (type.isInstance(page)) return type.cast(page);
        // Only pages already added to the settings fragment's child manager are found.
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void interfacePageSavesCalendarsWeekAndEventsAsTheScreensReadThem() {
        FragmentInterfaceCalendar page = page(FragmentInterfaceCalendar.class);
        page.findPreference(Constants.PREF_CALENDAR_TYPES).performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The up button's grandparent holds one child per calendar row, in the order shown.
        ViewGroup rows = (ViewGroup) dialog.findViewById(R.id.up).getParent().getParent();
        // Gregorian, third, moved up twice; Islamic unchecked
        rows.getChildAt(2).findViewById(R.id.up).performClick();
        // Row indexes follow each move: after the first click Gregorian is row 1, after this one
        // it is row 0, and Islamic is left in row 2.
        rows.getChildAt(1).findViewById(R.id.up).performClick();
        rows.getChildAt(2).findViewById(R.id.check).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled so the dialog's save has run before the stored order is read.
        shadowOf(getMainLooper()).idle();

        // The saved order is kept, and unchecked types are left out.
        assertEquals(Arrays.asList(CalendarType.GREGORIAN, CalendarType.SHAMSI), Utils.getCalendarTypes(app));
        assertEquals("Gregorian, Persian", page.findPreference(Constants.PREF_CALENDAR_TYPES).getSummary().toString());

        ((ListPreference) page.findPreference(Constants.PREF_WEEK_START)).setValueIndex(2);
        // The stored value is read back as it is.
        assertEquals(2, Utils.getWeekStart(app));
        Set<String> days = new HashSet<>(Arrays.asList("5", "6"));
        ((MultiSelectListPreference) page.findPreference(Constants.PREF_WEEK_ENDS)).setValues(days);
        assertEquals(days, Utils.getWeekEnds(app));
        ((MultiSelectListPreference) page.findPreference(Constants.PREF_HOLIDAY_TYPES)).setValues(Collections.singleton("ancient"));
        assertEquals(Collections.singleton("ancient"), Utils.getEnabledHolidayKinds(app));
    }

    @Test
    public void cityFromTheListOrFromGpsIsWherePrayerTimesAreComputed() {
        FragmentLocationAthan page = page(FragmentLocationAthan.class);
        page.findPreference(Constants.PREF_CITY).performClick();
        ListView cities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Rows are built through the adapter and scanned by name, so a reordered city list still
        // finds Mashhad.
        int mashhad = 0;
        while (!((TextView) cities.getAdapter().getView(mashhad, null, cities).findViewById(R.id.name))
                .getText().toString().startsWith("Mashhad")) mashhad++;
        cities.performItemClick(null, mashhad, mashhad);
        // The coordinate comes from the chosen city's entry.
        assertEquals(36.2605, Utils.getCoordinate(app).getLatitude(), 1e-9);
        assertEquals("Mashhad", page.findPreference(Constants.PREF_CITY).getSummary().toString());

        // Granted before the click so the GPS path asks for a location and is not refused.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        page.findPreference("GpsLocation").performClick();
        shadowOf(getMainLooper()).idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.5);
        fix.setLongitude(-3.25);
        // The fix goes to the registered listeners. Idling lets their handling finish before the
        // checks.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(getMainLooper()).idle();
        // A GPS fix replaces the city with bare coordinates taken exactly from the fix.
        assertNull(Utils.getCity(app));
        assertEquals(40.5, Utils.getCoordinate(app).getLatitude(), 1e-9);
        assertEquals(-3.25, Utils.getCoordinate(app).getLongitude(), 1e-9);
    }
}
