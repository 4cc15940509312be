package com.dalmelin.manager.services.annotation;

import com.dalmelin.manager.db.annotation.Column;
import com.dalmelin.manager.db.annotation.IsId;

/** The badge count an advertise set. */
public class badges implements KeepMe {
    /**
     * The advertise id; one badge count is kept per advertise.
     */
    @Column
    @IsId
    public long id;

    @Column
    public int count;
}
