package com.galnelia.persiancalendar.ui.compass;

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
import com.galnelia.persiancalendar.databinding.FragmentCompassBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;
import com.galnelia.persiancalendar.praytimes.Coordinate;
import com.galnelia.persiancalendar.utils.Utils;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/**
 * The qibla compass screen: the accelerometer and the magnetic field sensor turn a dial so its
 * north points north; on the dial a mark points to the qibla of the city chosen in settings.
 */
public class CompassFragment extends DaggerFragment {
    /**
     * The Kaaba's position, in degrees north and east.
     */
    private static final double KAABA_LATITUDE = 21.4225;
    private static final double KAABA_LONGITUDE = 39.8262;

    @Inject
    MainActivityDependency mainActivityDependency;

    private FragmentCompassBindingImpl binding;
    private SensorManager sensorManager;
    private float[] gravity;
    private float[] geomagnetic;

    private final SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // The values are copied because the framework may reuse the event's array for
                // later events.
                gravity = event.values.clone();
            } else {
                geomagnetic = event.values.clone();
            }
            float[] rotation = new float[9];
            // Both readings are needed. getRotationMatrix returns false when it cannot make a
            // matrix, for example in free fall.
            if (gravity == null || geomagnetic == null
                    || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
                return;
            }
            float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
            // the device faces this azimuth, so north lies that far anticlockwise
            binding.dial.setRotation((float) -Math.toDegrees(orientation[0]));
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compass, container, false);
        Context context = mainActivityDependency.getMainActivity();
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Coordinate coordinate = Utils.getCoordinate(context);
        if (coordinate == null) {
            binding.qibla.setVisibility(View.GONE);
            binding.info.setText(R.string.compass_no_city);
        } else {
            double qibla = getQiblaBearing(coordinate);
            // The mark is rotated by the bearing, clockwise from north.
            binding.qibla.setRotation((float) qibla);
            // The bearing is shown rounded to whole degrees.
            binding.info.setText(getString(R.string.compass_qibla, Math.round(qibla)));
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so the sensors are read only while
        // the screen is in front.
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(listener);
        super.onPause();
    }

    /** The great-circle bearing from this place to the Kaaba, in degrees clockwise from north (0 to 360). */
    static double getQiblaBearing(Coordinate from) {
        double fromLatitude = Math.toRadians(from.getLatitude());
        double kaabaLatitude = Math.toRadians(KAABA_LATITUDE);
        double deltaLongitude = Math.toRadians(KAABA_LONGITUDE - from.getLongitude());
        // atan2 gives the initial great-circle bearing, from -180 to 180 degrees, with 0 at north
        // and east positive.
        double bearing = Math.toDegrees(Math.atan2(Math.sin(deltaLongitude) * Math.cos(kaabaLatitude),
                Math.cos(fromLatitude) * Math.sin(kaabaLatitude)
                        - Math.sin(fromLatitude) * Math.cos(kaabaLatitude) * Math.cos(deltaLongitude)));
        // This maps the bearing into 0 to 360, so -142 becomes 218.
        return (bearing + 360) % 360;
    }
}
