package com.dalmelin.manager.views.baners.views;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dalmelin.manager.services.VirtualServer;
import com.dalmelin.manager.services.annotation.JAdvertise;

/**
 * The view of one advertise, on its background colour. A tap on a view that listens to its
 * touches (itself as the OnTouchListener) opens the advertise, records the click and tells the
 * AdClickListener.
 */
public class AdvView extends LinearLayout implements View.OnTouchListener {
    public JAdvertise advertise;
    AdClickListener clickListener;

    public interface AdClickListener {
        void advertiseClicked(JAdvertise adv);
    }

    public AdvView(Context context, JAdvertise advertise) {
        super(context);
        this.advertise = advertise;
        // advertise must be non-null; its colour is read at once.
        setBackgroundColor(advertise.getBgColor());
    }

    /** Text size (sp) of the advertises' texts. */
    public static float getDefaultTextSize() {
        return 14;
    }

    public static float dpToPx(Context context, int dp) {
        // For example, 50 dp at density 2 gives 100 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public void setAdClickListener(AdClickListener listener) {
        clickListener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the finger lifting counts, so one tap records one click.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            VirtualServer.getInstance(getContext()).onAdvertiseClicked(advertise);
            if (clickListener != null)
                clickListener.advertiseClicked(advertise);
        }
        // Keeping the down event is what makes ACTION_UP reach this listener at all.
        return true;
    }
}
