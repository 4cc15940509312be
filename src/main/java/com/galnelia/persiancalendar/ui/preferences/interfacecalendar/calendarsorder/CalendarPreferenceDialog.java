package com.galnelia.persiancalendar.ui.preferences.interfacecalendar.calendarsorder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.galnelia.persiancalendar.Constants;
import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.CalendarType;
import com.galnelia.persiancalendar.databinding.CalendarTypeItemBindingImpl;
import com.galnelia.persiancalendar.di.dependencies.AppDependency;
import com.galnelia.persiancalendar.di.dependencies.MainActivityDependency;
import com.galnelia.persiancalendar.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import dagger.android.support.DaggerAppCompatDialogFragment;

/**
 * The settings dialog that picks the calendars and their order: a row each, checked when shown;
 * a row's button moves it up. The first checked one is the main calendar.
 */
public class CalendarPreferenceDialog extends DaggerAppCompatDialogFragment {
    @Inject
    AppDependency appDependency;

    @Inject
    MainActivityDependency mainActivityDependency;

    /**
     * Holds every CalendarType exactly once: the saved ones first, in saved order, then the rest
     * in declaration order.
     */
    private final List<CalendarType> order = new ArrayList<>();
    /**
     * Keyed by type, not by row, so a row's check state moves with it when rows are swapped.
     */
    private final Set<CalendarType> checked = EnumSet.noneOf(CalendarType.class);
    private LinearLayout rows;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = getActivity();
        order.addAll(Utils.getCalendarTypes(context));
        checked.addAll(order);
        // Unsaved types are appended unchecked, so each of them can still be turned on.
        for (CalendarType type : CalendarType.values())
            if (!order.contains(type)) order.add(type);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        showRows();
        return new AlertDialog.Builder(context)
                .setTitle(R.string.pref_calendars)
                .setView(rows)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only checked types are written, in row order. With none checked, the
                        // stored string is empty.
                        List<String> names = new ArrayList<>();
                        for (CalendarType type : order)
                            if (checked.contains(type)) names.add(type.name());
                        Utils.prefs(context).edit()
                                .putString(Constants.PREF_CALENDAR_TYPES, TextUtils.join(",", names)).apply();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * Rebuilds every row from the order list. Each row's up button captures its position, so the
     * rows are rebuilt after every move.
     */
    private void showRows() {
        rows.removeAllViews();
        String[] names = getResources().getStringArray(R.array.calendar_type_names);
        LayoutInflater inflater = LayoutInflater.from(rows.getContext());
        for (int i = 0; i < order.size(); i++) {
            final CalendarType type = order.get(i);
            final int position = i;
            CalendarTypeItemBindingImpl item = DataBindingUtil.inflate(inflater, R.layout.calendar_type_item, rows, false);
            item.check.setText(names[type.ordinal()]);
            // The state is set before the listener is attached, so showing a row does not fire it.
            item.check.setChecked(checked.contains(type));
            item.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    if (isChecked) checked.add(type);
                    else checked.remove(type);
                }
            });
            // The first row's button is disabled, so the swap below never uses index -1.
            item.up.setEnabled(i > 0);
            item.up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For example, position 2 swaps with 1. The list is changed only here, and the
                    // rebuild refreshes every captured position.
                    Collections.swap(order, position, position - 1);
                    showRows();
                }
            });
            rows.addView(item.getRoot());
        }
    }
}
