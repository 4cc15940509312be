package com.galnelia.persiancalendar.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelia.persiancalendar.R;

/** The binding of layout/dialog_email.xml. */
public class DialogEmailBindingImpl extends ViewDataBinding {
    public final EditText emailText;

    public DialogEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The address is read from this field as entered, unchecked here.
        emailText = root.findViewById(R.id.email_text);
    }
}
