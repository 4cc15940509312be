package com.galnelia.persiancalendar.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.preference.PreferenceFragmentCompat;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.WidgetPreferenceLayoutBindingImpl;

/**
 * The widget's settings screen, started by the home screen when the widget is placed: its text
 * colour and whether the other calendars show. The widget follows them when the screen closes.
 */
public class WidgetConfigurationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WidgetPreferenceLayoutBindingImpl binding = DataBindingUtil.setContentView(this, R.layout.widget_preference_layout);
        // After recreation the fragment manager restores the fragment, so it is added only on
        // first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.widget_preferences, new Preferences()).commit();
        }
        // the widget is kept however the screen is left
        setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)));
        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // Every close that goes through finish, including the back key, applies the new settings
        // to the widgets.
        DateWidget.update(this);
        super.finish();
    }

    /** The preference screen shown in widget_preference_layout. */
    public static class Preferences extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // These preferences are stored in the default SharedPreferences, which DateWidget
            // reads through Utils.prefs.
            setPreferencesFromResource(R.xml.widget_preferences, rootKey);
        }
    }
}
