package com.dalmelin.manager.services.annotation;

import com.dalmelin.manager.db.annotation.Column;
import com.dalmelin.manager.db.annotation.IsId;

/** A url the server asked to be requested later, one per run, oldest first. */
public class JOurls implements KeepMe {
    /**
     * The url is the row's id, so a url asked for again is stored once.
     */
    @Column
    @IsId
    public String ourl;

    @Column
    public String date_edit;
}
