package com.dalmelin.manager.services.annotation;

import com.dalmelin.manager.db.annotation.Column;
import com.dalmelin.manager.db.annotation.EncodingType;
import com.dalmelin.manager.db.annotation.IsId;

/** One received part of a message that comes in several parts, kept until all are here. */
public class JParts implements KeepMe {
    /**
     * Id and part together are the key, so each part of a message is kept once.
     */
    @Column
    @IsId
    public String id;

    @Column
    @IsId
    public int part;

    /**
     * The number of parts the whole message has.
     */
    @Column
    public int count;

    @Column
    @EncodingType(type = 1)
    public String content;
}
