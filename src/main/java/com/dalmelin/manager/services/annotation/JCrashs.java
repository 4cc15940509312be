package com.dalmelin.manager.services.annotation;

import com.dalmelin.manager.db.annotation.Column;
import com.dalmelin.manager.db.annotation.EncodingType;
import com.dalmelin.manager.db.annotation.IsId;

/** A recorded crash, kept until the server has taken it. */
public class JCrashs implements KeepMe {
    @Column
    @IsId
    public String id;

    @Column
    public String clazz;

    /**
     * Only the two long free-text columns carry EncodingType 1; id and clazz are stored as they
     * are.
     */
    @Column
    @EncodingType(type = 1)
    public String explain;

    @Column
    @EncodingType(type = 1)
    public String stack_trace;
}
