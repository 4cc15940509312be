package com.galnelia.persiancalendar.ui.reminder;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.ActivityReminderAlertBindingImpl;

/** Shows a due reminder's name and note until dismissed. */
public class ReminderAlertActivity extends AppCompatActivity {
    /**
     * These keys are filled in by ReminderAlarmReceiver.
     */
    static final String EXTRA_NAME = "name";
    static final String EXTRA_NOTE = "note";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReminderAlertBindingImpl binding = DataBindingUtil.setContentView(this, R.layout.activity_reminder_alert);
        // A missing extra sets null, which the TextView shows as empty text.
        binding.name.setText(getIntent().getStringExtra(EXTRA_NAME));
        binding.note.setText(getIntent().getStringExtra(EXTRA_NOTE));
        binding.dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the alert. onAlarm has already moved the reminder on or
                // deleted it before this opened.
                finish();
            }
        });
    }
}
