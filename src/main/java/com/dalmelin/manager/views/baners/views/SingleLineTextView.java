package com.dalmelin.manager.views.baners.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/** One line of text that scrolls by (marquee) when it is longer than the view. */
class SingleLineTextView extends TextView {
    SingleLineTextView(Context context) {
        super(context);
        setSingleLine(true);
        // A marquee needs a single line; otherwise the long text would wrap instead of scrolling.
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A marquee runs only in a selected view.
        setSelected(true);
    }
}
