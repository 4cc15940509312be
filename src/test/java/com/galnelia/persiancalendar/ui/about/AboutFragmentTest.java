package com.galnelia.persiancalendar.ui.about;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galnelia.persiancalendar.ui.MainActivityTest.openScreen;
import static com.galnelia.persiancalendar.ui.MainActivityTest.shown;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * About screen tests: the version text, the bug report email, and the device information screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    private MainActivity activity;

    @Before
    public void openAbout() {
        // Every test starts with the About screen open.
        activity = openScreen(R.id.about);
    }

    @Test
    public void showsNameAndVersion() {
        TextView version = shown(activity).getView().findViewById(R.id.version);
        assertEquals("Persian Calendar, version 1.0", version.getText().toString());
    }

    @Test
    public void sendingReportStartsEmailWithTextAndVersion() {
        shown(activity).getView().findViewById(R.id.report_bug).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.email_text)).setText("The month view is empty");
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the chooser started by the click be recorded before it is read.
        shadowOf(getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The email intent travels inside the chooser as its EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:persiancalendar@galnelia.com", email.getDataString());
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        // The body must start with the typed text and end with the version, and the failure
        // message shows the whole body.
        assertTrue(text, text.startsWith("The month view is empty") && text.endsWith("version 1.0"));
    }

    @Test
    public void deviceInformationRowsHoldTheDevicesValues() {
        shown(activity).getView().findViewById(R.id.device_info).performClick();
        Fragment info = shown(activity);
        assertTrue(info instanceof DeviceInformationFragment);
        ViewGroup rows = info.getView().findViewById(R.id.rows);
        String[] expected = {"Model", Build.MODEL, "Manufacturer", Build.MANUFACTURER, "Android version",
                Build.VERSION.RELEASE, "API level", String.valueOf(Build.VERSION.SDK_INT)};
        // expected holds title and value pairs, so i / 2 is the row index.
        for (int i = 0; i < expected.length; i += 2) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i / 2);
            assertEquals(expected[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertEquals(expected[i + 1], ((TextView) row.findViewById(R.id.content)).getText().toString());
        }
        // There are seven rows, but only the first four are checked by value.
        assertEquals(7, rows.getChildCount());
        // Going back must return to About, which shows the information screen was added to the
        // back stack.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof AboutFragment);
    }
}
