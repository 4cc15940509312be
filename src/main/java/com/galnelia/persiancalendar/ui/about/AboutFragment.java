package com.galnelia.persiancalendar.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.FragmentAboutBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;

import javax.inject.Inject;

import dagger.android.support.DaggerFragment;

/** The about screen. */
public class AboutFragment extends DaggerFragment {
    @Inject
    MainActivityDependency mainActivityDependency;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAboutBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        return binding.getRoot();
    }
}
