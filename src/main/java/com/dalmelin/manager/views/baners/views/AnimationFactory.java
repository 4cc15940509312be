package com.dalmelin.manager.views.baners.views;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * The animations an advertise names: kind 0 a fade, 1 to 4 a slide from (or to) the left, right,
 * top or bottom, 5 a zoom; any other kind is one of these picked by the advertise's id. Direction
 * 1 shows the view, 2 hides it (and keeps it hidden).
 */
public final class AnimationFactory {
    public static Animation createAnimation(int kind, long id, int direction) {
        if (kind < 0 || kind > 5)
            kind = (int) Math.abs(id % 6);
        boolean in = direction == 1;
        // How far the view is off (moved away, shrunk or faded) at the start and at the end.
        float offStart = in ? 1 : 0, offEnd = 1 - offStart;
        Animation animation;
        if (kind >= 1 && kind <= 4) {
            float x = kind == 1 ? -1 : kind == 2 ? 1 : 0;
            float y = kind == 3 ? -1 : kind == 4 ? 1 : 0;
            // For example, kind 1 shown slides from one width to the left (x -1) to 0.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, x * offStart, Animation.RELATIVE_TO_SELF, x * offEnd,
                    Animation.RELATIVE_TO_SELF, y * offStart, Animation.RELATIVE_TO_SELF, y * offEnd);
        } else if (kind == 5)
            animation = new ScaleAnimation(1 - offStart, 1 - offEnd, 1 - offStart, 1 - offEnd, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        else
            animation = new AlphaAnimation(1 - offStart, 1 - offEnd);
        animation.setDuration(500);
        // The end state is kept only when hiding, so the hidden view does not pop back when the
        // animation ends.
        animation.setFillAfter(!in);
        return animation;
    }
}
