package com.galnelia.persiancalendar.ui.reminder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.databinding.FragmentReminderBindingImpl;

/** The reminders screen; it is not in the Dagger graph. */
public class ReminderFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentReminderBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reminder, container, false);
        return binding.getRoot();
    }
}
