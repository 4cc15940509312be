package com.dalmelin.manager.services.annotation;

import com.dalmelin.manager.db.annotation.Column;
import com.dalmelin.manager.db.annotation.IsId;

/** A message id the server was told the SDK received. */
public class JAcKnowleg implements KeepMe {
    /**
     * The message id is this row's id column, so each id is kept once.
     */
    @Column
    @IsId
    public long id;

    @Column
    public long sent_time;
}
