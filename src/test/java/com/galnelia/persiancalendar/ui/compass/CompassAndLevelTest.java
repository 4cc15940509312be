package com.galnelia.persiancalendar.ui.compass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.galnelia.persiancalendar.ui.MainActivityTest.openScreen;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.praytimes.Coordinate;
import com.galnelia.persiancalendar.ui.MainActivity;
import com.galnelia.persiancalendar.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The compass and level screens, fed by Robolectric's sensors. */
@RunWith(RobolectricTestRunner.class)
public class CompassAndLevelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Sensors registered on this shadow are the ones the screens find; they must be added before a
     * screen opens.
     */
    private final ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));

    /**
     * Each call adds a new sensor to the shadow manager and returns it, so readings can be sent
     * from it later.
     */
    private Sensor sensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        sensors.addSensor(sensor);
        return sensor;
    }

    /**
     * Delivers one reading, at once, to the listeners registered for this sensor.
     */
    private void send(Sensor sensor, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build());
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void qiblaBearingMatchesKnownValues() {
        // Bearings are clockwise from north and allowed 1° either way.
        assertEquals(58.5, CompassFragment.getQiblaBearing(new Coordinate(40.7128, -74.0060, 0)), 1);
        assertEquals(119.0, CompassFragment.getQiblaBearing(new Coordinate(51.5074, -0.1278, 0)), 1);
    }

    @Test
    public void sensorsTurnTheDialThatMarksTheQiblaOfTheChosenCity() {
        Utils.prefs(app).edit().putString(Constants.PREF_CITY, "tehran").apply();
        Sensor accelerometer = sensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = sensor(Sensor.TYPE_MAGNETIC_FIELD);
        MainActivity compass = openScreen(R.id.compass);
        // The dial rotation keeps the fraction; the info line rounds it to whole degrees, so 218.4
        // reads "218°".
        assertEquals(218.4, compass.findViewById(R.id.qibla).getRotation(), 1);
        assertEquals("Qibla: 218° from north", text(compass, R.id.info));

        // lying flat, the field's north part along the device's right edge: it faces west
        send(accelerometer, 0, 0, 9.81f);
        send(magnetic, 20, 0, -40);
        // With the device flat, only the field's x and y parts count: north along +x gives a
        // heading of 270°, and the dial turns −270°, shown as 90°, so its north points right.
        assertEquals(90, compass.findViewById(R.id.dial).getRotation(), 0.5);
    }

    @Test
    public void withoutCityOnlyNorthIsShown() {
        MainActivity compass = openScreen(R.id.compass);
        // Each test starts with fresh preferences, so no city is set here.
        assertEquals(View.GONE, compass.findViewById(R.id.qibla).getVisibility());
        assertEquals(app.getString(R.string.compass_no_city), text(compass, R.id.info));
    }

    @Test
    public void tiltMovesTheBubbleToTheHighSideAndShowsTheAngles() {
        Sensor accelerometer = sensor(Sensor.TYPE_ACCELEROMETER);
        MainActivity level = openScreen(R.id.level);
        // top and left edges raised by 45°; the bubble can go 100dp from the disc's centre
        send(accelerometer, -5, 5, 5);
        assertEquals("Pitch 45.0°, roll -45.0°", text(level, R.id.angles));
        // Gravity (−5, 5, 5) has length 5√3, so each axis gets 5/(5√3) = 1/√3 of the 100dp reach,
        // about 57.7dp, which is scaled to pixels by density. Both shifts are negative.
        float shift = (float) (-100 * level.getResources().getDisplayMetrics().density / Math.sqrt(3));
        assertEquals(shift, level.findViewById(R.id.bubble).getTranslationX(), 0.5);
        assertEquals(shift, level.findViewById(R.id.bubble).getTranslationY(), 0.5);
    }
}
