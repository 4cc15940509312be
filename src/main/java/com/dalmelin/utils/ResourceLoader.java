package com.dalmelin.utils;

import android.content.Context;
import android.graphics.Typeface;

/** The font of the advertises' texts: the app's assets/fonts/adv.ttf, or null when it ships none. */
public final class ResourceLoader {
    private static Typeface typeface;
    private static boolean tried;

    public static synchronized Typeface loadTypeface(Context context) {
        // The font is looked up once per process. A missing asset is never retried, and every
        // later call returns null. synchronized keeps that first lookup single.
        if (!tried) {
            tried = true;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/adv.ttf");
            } catch (Throwable t) {
                typeface = null;
            }
        }
        return typeface;
    }
}
