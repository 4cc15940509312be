package com.dalmelin.manager.services.annotation;

import com.google.gson.annotations.Expose;

/** A page that a web-rank advertise loads, and how many seconds it stays loaded. */
public class JwebRank implements KeepMe {
    @Expose
    public String url;
    /**
     * Seconds, per the class comment, not milliseconds.
     */
    @Expose
    public int stay_time;
}
