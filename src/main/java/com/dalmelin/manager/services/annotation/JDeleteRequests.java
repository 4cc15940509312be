package com.dalmelin.manager.services.annotation;

import com.dalmelin.manager.db.annotation.Column;
import com.dalmelin.manager.db.annotation.IsId;

/** The server's request to no longer show the advertise id sent before sent_time. */
public class JDeleteRequests implements KeepMe {
    /**
     * The advertise id, so one delete request is kept per advertise.
     */
    @Column
    @IsId
    public long id;

    @Column
    public long sent_time;

    @Column
    public String expire_date;
}
