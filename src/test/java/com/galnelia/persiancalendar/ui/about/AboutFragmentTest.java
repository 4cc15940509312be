package com.galnelia.persiancalendar.ui.about;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.utils.Utils;
import org.robolectric.RuntimeEnvironment;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.ui.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    private MainActivity activity;

    @Before
    public void openAbout() {
        Utils.prefs(RuntimeEnvironment.getApplication()).edit().putBoolean(Constants.PREF_SETUP_DONE, true).commit();
        activity = Robolectric.setupActivity(MainActivity.class);
        ((NavigationView) activity.findViewById(R.id.navigation)).getMenu().performIdentifierAction(R.id.about, 0);
        shadowOf(getMainLooper()).idle();
    }

    private Fragment shown() {
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    @Test
    public void showsNameAndVersion() {
        TextView version = shown().getView().findViewById(R.id.version);
        assertEquals("Persian Calendar, version 1.0", version.getText().toString());
    }

    @Test
    public void sendingReportStartsEmailWithTextAndVersion() {
        shown().getView().findViewById(R.id.report_bug).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.email_text)).setText("The month view is empty");
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:persiancalendar@galnelia.com", email.getDataString());
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("The month view is empty") && text.endsWith("version 1.0"));
    }

    @Test
    public void deviceInformationRowsHoldTheDevicesValues() {
        shown().getView().findViewById(R.id.device_info).performClick();
        Fragment info = shown();
        assertTrue(info instanceof DeviceInformationFragment);
        ViewGroup rows = info.getView().findViewById(R.id.rows);
        String[] expected = {"Model", Build.MODEL, "Manufacturer", Build.MANUFACTURER, "Android version",
                Build.VERSION.RELEASE, "API level", String.valueOf(Build.VERSION.SDK_INT)};
        for (int i = 0; i < expected.length; i += 2) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i / 2);
            assertEquals(expected[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertEquals(expected[i + 1], ((TextView) row.findViewById(R.id.content)).getText().toString());
        }
        assertEquals(7, rows.getChildCount());
        activity.onBackPressed();
        assertTrue(shown() instanceof AboutFragment);
    }
}
