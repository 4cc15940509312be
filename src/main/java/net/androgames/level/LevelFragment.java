package net.androgames.level;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.FragmentLevelBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * The bubble level screen: from the accelerometer it shows the pitch and roll in degrees and moves
 * a bubble off the disc's centre toward the higher side.
 */
public class LevelFragment extends DaggerFragment {
    @Inject
    MainActivityDependency mainActivityDependency;

    private FragmentLevelBindingImpl binding;
    private SensorManager sensorManager;

    /**
     * The listener is kept in a field because unregisterListener needs the same object that
     * onResume registered.
     */
    private final SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // at rest the accelerometer measures the upward pull, in the device's axes
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // Pitch is atan2(y, z) and roll is atan2(x, z). Lying flat (x = y = 0, z ≈ 9.81) both
            // are 0°. With y equal to z the pitch is 45°.
            binding.angles.setText(getString(R.string.level_angles,
                    Math.toDegrees(Math.atan2(y, z)), Math.toDegrees(Math.atan2(x, z))));
            // Dividing each axis by the vector's length keeps x / g and y / g within -1..1, so the
            // bubble never leaves the disc.
            double g = Math.sqrt(x * x + y * y + z * z);
            // The offset can reach half the free space. A 300 px level with a 60 px bubble gives
            // 120 px each way.
            float range = (binding.level.getWidth() - binding.bubble.getWidth()) / 2f;
            // the screen's y axis runs down, the device's up
            binding.bubble.setTranslationX((float) (range * x / g));
            binding.bubble.setTranslationY((float) (-range * y / g));
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_level, container, false);
        sensorManager = (SensorManager) mainActivityDependency.getMainActivity().getSystemService(Context.SENSOR_SERVICE);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered in onResume and removed in onPause, so the sensor runs only
        // while the screen is in front.
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(listener);
        super.onPause();
    }
}
