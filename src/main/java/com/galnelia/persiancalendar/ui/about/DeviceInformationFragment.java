package com.galnelia.persiancalendar.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.FragmentDeviceInfoBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/** The device information screen, opened from the about screen. */
public class DeviceInformationFragment extends DaggerFragment {
    @Inject
    MainActivityDependency mainActivityDependency;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceInfoBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_info, container, false);
        return binding.getRoot();
    }
}
