package com.dalmelin.manager.services;

import android.content.Context;

import com.dalmelin.manager.db.DbHelper;

/** The SDK's one instance: it talks to the ad server and keeps what it answers. */
public final class VirtualServer {
    private static VirtualServer instance;
    public final Context context;

    private VirtualServer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized VirtualServer getInstance(Context context) {
        if (instance == null) instance = new VirtualServer(context);
        return instance;
    }

    public int deleteRows(Class<?> table, String where, String[] args, Context context) {
        return DbHelper.deleteRows(table, where, args, context);
    }
}
