package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/fragment_level.xml. */
public class FragmentLevelBindingImpl extends ViewDataBinding {
    public final View level;
    public final View bubble;
    public final TextView angles;

    public FragmentLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 0 passed to super means no observable fields; these three references are set once
        // and never reassigned.
        level = root.findViewById(R.id.level);
        bubble = root.findViewById(R.id.bubble);
        angles = root.findViewById(R.id.angles);
    }
}
