/*
 * Single-line text view that TextSwitcherFactory builds in compact mode. Each setText call resets
 * the text size to AdvView's default, so a size set in between is overwritten.
 */
package com.dalmelin.manager.views.baners.views;

import android.content.Context;
import android.widget.TextView;

final class SwitcherTextView extends SingleLineTextView {
    final TextSwitcherFactory factory;

    SwitcherTextView(TextSwitcherFactory factory, Context context) {
        super(context);
        this.factory = factory;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        setTextSize(AdvView.getDefaultTextSize());

        super.setText(text, type);
    }
}
