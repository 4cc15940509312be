package com.dalmelin.manager.services.annotation;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Gson's type of an advertise's button list. */
final class ButtonsTypeToken extends TypeToken<ArrayList<JButton>> {
    /**
     * The advertise the list belongs to; Gson takes the list type from the superclass alone.
     */
    final JAdv adv;

    ButtonsTypeToken(JAdv adv) {
        this.adv = adv;
    }
}
