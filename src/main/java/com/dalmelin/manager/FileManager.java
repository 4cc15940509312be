package com.dalmelin.manager;

import android.content.Context;

import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.db.annotation.Column;
import com.dalmelin.manager.db.annotation.IsId;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.services.annotation.KeepMe;

import java.io.File;
import java.util.ArrayList;

/**
 * The files the SDK downloads for its advertises (type 0 the picture, 1 the installation file,
 * 2 the attached file), each kept as a Filess row.
 */
public final class FileManager {
    public static class Filess implements KeepMe {
        @Column
        @IsId
        public long id;

        @Column
        @IsId
        public int type;

        @Column
        public String url;

        @Column
        public String path;
    }

    public static Filess findFile(JAdvertise advertise, Context context, int type) {
        ArrayList<Filess> files = DbHelper.queryList("select * from " + Filess.class.getSimpleName()
                + " where id=? and type=?", new String[]{advertise.getId() + "", type + ""}, Filess.class, context);
        return files.size() > 0 ? files.get(0) : null;
    }

    public static String getFilePath(Filess file) {
        return file == null ? null : file.path;
    }

    /** Where a downloaded file of this advertise and type is stored. */
    public static File newFile(JAdvertise advertise, Context context, int type) {
        File dir = new File(context.getFilesDir(), "adv");
        dir.mkdirs();
        return new File(dir, advertise.getId() + "_" + type + JAdvertise.FILE_EXTENTION);
    }

    /** The stored picture of the advertise, or null while it is not downloaded. */
    public static String getLocalPath(JAdvertise advertise, Context context) {
        String path = getFilePath(findFile(advertise, context, 0));
        return path != null && new File(path).exists() ? path : null;
    }

    public static int deleteFiles(Class<?> table, String where, String[] args, Context context) {
        for (Filess file : DbHelper.queryList("select * from " + table.getSimpleName() + " where " + where,
                args, Filess.class, context)) {
            if (file.path != null) new File(file.path).delete();
        }
        return DbHelper.deleteRows(table, where, args, context);
    }
}
