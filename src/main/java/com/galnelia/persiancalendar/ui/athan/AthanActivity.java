package com.galnelia.persiancalendar.ui.athan;

import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.ActivityAthanBindingImpl;
import com.galnelia.persiancalendar.service.AthanReceiver;
import com.galnelia.persiancalendar.utils.Utils;

import java.util.Arrays;

/**
 * Shown at a prayer's time: names the prayer and the place, and plays the default alarm sound
 * on the alarm stream until its button is pressed or it is closed.
 */
public class AthanActivity extends AppCompatActivity {
    /**
     * Started in onCreate and stopped in onDestroy, so the sound lasts as long as this screen
     * does.
     */
    private Ringtone ringtone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAthanBindingImpl binding = DataBindingUtil.setContentView(this, R.layout.activity_athan);
        // The extra's position among prayerTimeKeys picks the name at the same position in
        // prayerTimeNames, so the two arrays must keep the same order.
        int prayer = Arrays.asList(getResources().getStringArray(R.array.prayerTimeKeys))
                .indexOf(getIntent().getStringExtra(AthanReceiver.EXTRA_PRAYER));
        binding.prayer.setText(getResources().getStringArray(R.array.prayerTimeNames)[prayer]);
        binding.city.setText(Utils.getLocationName(this));
        binding.stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the screen is enough to stop the sound, since onDestroy stops it.
                finish();
            }
        });
        // RingtoneManager.getRingtone returns null when it cannot load the sound; the screen is
        // still shown, without sound.
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        if (ringtone != null) {
            // On the alarm stream the sound follows the alarm volume rather than the ringer
            // volume.
            ringtone.setStreamType(AudioManager.STREAM_ALARM);
            ringtone.play();
        }
    }

    @Override
    protected void onDestroy() {
        // This runs however the screen is closed: by the button, by the back key or by the system.
        if (ringtone != null) ringtone.stop();
        super.onDestroy();
    }
}
