package com.dalmelin.advertiseInterfaces;

/** Hears an interstitial: isShowing(1) once it is shown, isShowing(0) once it has closed. */
public interface AdStateListener {
    void isShowing(int state);
}
