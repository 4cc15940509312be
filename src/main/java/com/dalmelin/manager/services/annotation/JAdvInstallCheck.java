package com.dalmelin.manager.services.annotation;

import com.dalmelin.manager.db.annotation.Column;
import com.dalmelin.manager.db.annotation.IsId;

/** An advertised package whose installation is still to be checked and reported. */
public class JAdvInstallCheck implements KeepMe {
    /**
     * One row per advertise id; its package_name is what gets checked.
     */
    @Column
    @IsId
    public long adv_id;

    @Column
    public String package_name;

    @Column
    public String expire_date;
}
