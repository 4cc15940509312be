package com.galnelia.persiancalendar.ui.preferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.FragmentSettingsBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;
import com.galnelia.persiancalendar.ui.preferences.interfacecalendar.FragmentInterfaceCalendar;
import com.galnelia.persiancalendar.ui.preferences.locationathan.FragmentLocationAthan;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/** The settings screen: the two settings pages as tabs. */
public class PreferencesFragment extends DaggerFragment {
    @Inject
    MainActivityDependency mainActivityDependency;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSettingsBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        // With this behaviour only the visible page is resumed. The other page is held at STARTED,
        // so its resume-time work runs only when it is shown.
        binding.pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // getItem and getPageTitle map position 0 to the interface page and every other
                // position to the location page. Raising this count needs both changed.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new FragmentInterfaceCalendar() : new FragmentLocationAthan();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.pref_interface_calendar : R.string.pref_location_athan);
            }
        });
        // The tabs take their titles from the adapter's getPageTitle.
        binding.tabs.setupWithViewPager(binding.pager);
        return binding.getRoot();
    }
}
