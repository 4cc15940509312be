package com.dalmelin.manager.services.annotation;

import com.google.gson.annotations.Expose;

/** A button of an advertise: its text and what it opens. */
public class JButton implements KeepMe {
    @Expose
    public String text;
    /**
     * What a tap on the button opens, see JIntent.getIntent.
     */
    @Expose
    public JIntent intent;
}
