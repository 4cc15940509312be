package com.dalmelin.manager.views.interstitialViews;

import android.content.Context;
import android.content.DialogInterface;

import com.dalmelin.advertiseInterfaces.AdStateListener;
import com.dalmelin.manager.services.annotation.JAdvertise;

/** An interstitial that tells its listener once it has closed (showAdvertise tells it of the show). */
final class InterstitialListenerDialog extends InterstitialAdDialog {
    InterstitialListenerDialog(Context context, JAdvertise advertise, final AdStateListener listener) {
        super(context, advertise);
        // A Dialog holds one dismiss listener, so this replaces any set earlier.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // isShowing(0) is the closed notice; every dismissal sends it.
                listener.isShowing(0);
            }
        });
    }
}
