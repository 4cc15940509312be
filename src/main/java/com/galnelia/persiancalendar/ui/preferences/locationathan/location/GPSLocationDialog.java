package com.galnelia.persiancalendar.ui.preferences.locationathan.location;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;
import com.galnelia.persiancalendar.utils.Utils;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatDialogFragment;

/**
 * The settings dialog that takes the location from GPS: it asks the location service for the
 * device's position, stores each fix as the location ("CUSTOM" city) and shows it.
 */
public class GPSLocationDialog extends DaggerAppCompatDialogFragment {
    @Inject
    AppDependency appDependency;

    @Inject
    MainActivityDependency mainActivityDependency;

    private LocationManager locationManager;
    private TextView text;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            showLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        text = new TextView(context);
        // Converts 16 dp to pixels, for example 32 px at density 2.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(R.string.gps_waiting);
        // Listening starts only once the permission is held. Otherwise the dialog asks and waits
        // for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            listen();
        } else {
            text.setText(R.string.gps_permission);
            // The fragment's own requestPermissions is used so the result comes back to this
            // fragment. The request code 1 is not checked there.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        return new AlertDialog.Builder(context)
                .setTitle(R.string.pref_gps)
                .setView(text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The results are empty when the request is interrupted. On denial the permission text
        // stays and nothing listens.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            text.setText(R.string.gps_waiting);
            listen();
        }
    }

    @Override
    public void onDestroy() {
        // Stops updates from every provider that listen registered.
        locationManager.removeUpdates(listener);
        super.onDestroy();
    }

    private void listen() {
        // Only enabled providers are used. Each one gets updates with no minimum time or distance,
        // and its last known fix is shown at once.
        for (String provider : locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, 0, 0, listener);
            Location last = locationManager.getLastKnownLocation(provider);
            // With several providers, the last one in the loop that has a fix wins until a fresh
            // fix arrives.
            if (last != null) showLocation(last);
        }
    }

    private void showLocation(Location location) {
        // Every fix sets the city to "CUSTOM" and overwrites the coordinates. The location page's
        // listener then refreshes its summary and reschedules the alarms.
        Utils.prefs(getActivity()).edit()
                .putString(Constants.PREF_CITY, "CUSTOM")
                .putString(Constants.PREF_LATITUDE, String.valueOf(location.getLatitude()))
                .putString(Constants.PREF_LONGITUDE, String.valueOf(location.getLongitude()))
                .putString(Constants.PREF_ALTITUDE, String.valueOf(location.getAltitude()))
                .apply();
        text.setText(getString(R.string.gps_location, location.getLatitude(), location.getLongitude()));
    }
}
