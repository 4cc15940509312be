package com.galnelia.persiancalendar.ui.about;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.DeviceInfoRowBindingImpl;
import com.galnelia.persiancalendar.databinding.FragmentDeviceInfoBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/** The device information screen, opened from the about screen: one row per fact. */
public class DeviceInformationFragment extends DaggerFragment {
    @Inject
    MainActivityDependency mainActivityDependency;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceInfoBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_info, container, false);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        String[] titles = getResources().getStringArray(R.array.device_info_titles);
        // Values must be in the same order as R.array.device_info_titles, and there must be at
        // least as many values as titles, or values[i] throws.
        String[] values = {Build.MODEL, Build.MANUFACTURER, Build.VERSION.RELEASE,
                String.valueOf(Build.VERSION.SDK_INT), metrics.widthPixels + " x " + metrics.heightPixels,
                metrics.densityDpi + " dpi", Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? TextUtils.join(", ", Build.SUPPORTED_ABIS) : Build.CPU_ABI};
        for (int i = 0; i < titles.length; i++) {
            // attachToRoot true adds each row to binding.rows in order.
            DeviceInfoRowBindingImpl row = DataBindingUtil.inflate(inflater, R.layout.device_info_row, binding.rows, true);
            row.title.setText(titles[i]);
            row.content.setText(values[i]);
        }
        return binding.getRoot();
    }
}
