/*
 * Maps annotated Java classes onto SQLite tables in one shared database, using reflection over
 * each class and all its superclasses. getDatabase opens the database once and, guarded by
 * per-table flags in Settings, creates one table per known class through createTable. save writes
 * an object's Column fields as a row, inserting it or updating the row that matches its IsId
 * fields. queryList runs raw SQL and turns each row back into a new object through fillFromCursor,
 * and deleteRows and execute pass SQL straight through. Almost every failure is swallowed and
 * turned into false, 0, an empty list or a skipped field.
 */
package com.dalmelin.manager.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Base64;

import com.dalmelin.manager.FileManager;
import com.dalmelin.manager.db.annotation.Column;
import com.dalmelin.manager.db.annotation.ColumnName;
import com.dalmelin.manager.db.annotation.EncodingType;
import com.dalmelin.manager.db.annotation.IsId;
import com.dalmelin.manager.services.annotation.JAcKnowleg;
import com.dalmelin.manager.services.annotation.JAdvInstallCheck;
import com.dalmelin.manager.services.annotation.JAdvWatchInfo;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.services.annotation.JCrashs;
import com.dalmelin.manager.services.annotation.JDeleteRequests;
import com.dalmelin.manager.services.annotation.JOurls;
import com.dalmelin.manager.services.annotation.JParts;
import com.dalmelin.manager.services.annotation.badges;
import com.dalmelin.sharedPreferences.Settings;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public final class DbHelper {
    /**
     * Single handle shared by every method here; it stays null until the first successful open and
     * is then reused for the life of the process.
     */
    public static SQLiteDatabase database;
    /**
     * Later calls return the cached handle at once and ignore their context, so only the first
     * call's context decides where the file is opened. Returns null if opening the file fails,
     * because the outer catch swallows the error before assignment.
     */
    public static SQLiteDatabase getDatabase(Context context){
        try{
            if(database==null){
                // The handle is assigned before any table is created, which matters because
                // createTable calls getDatabase itself; with the field already set, that nested
                // call returns this handle instead of running the setup again.
                database = context.openOrCreateDatabase("advArna3.0_7", Context.MODE_PRIVATE, null);
                // When no name has been stored yet, the fallback value also differs from the
                // current name, so the reset below runs on the very first open too.
                String lastDbName = Settings.getSetting(Settings.Setting.LAST_DBNAME, "advAra", context);
                // A different database name was used before: drop it and reset the table flags
                if (!lastDbName.equals("advArna3.0_7")){
                    try{
                        // Deleting a file that does not exist, or a failed delete, is ignored so
                        // that the flag reset still runs.
                        context.deleteDatabase(Settings.getSetting(Settings.Setting.LAST_DBNAME, "advAra", context));
                    }catch (Throwable e){}
                    try{
                        Settings.deleteKey(Settings.Setting.TBL_JACKNOWLEG,context);
                        Settings.deleteKey(Settings.Setting.TBL_JPARTS,context);
                        Settings.deleteKey(Settings.Setting.TBL_JADVERTISE,context);
                        Settings.deleteKey(Settings.Setting.TBL_FILEMANNAGERR,context);
                        Settings.deleteKey(Settings.Setting.TBL_JADVWATCHINFO,context);
                        Settings.deleteKey(Settings.Setting.TBL_JADVINSTALLCHECK,context);
                        Settings.deleteKey(Settings.Setting.TBL_JOURLS,context);
                        Settings.deleteKey(Settings.Setting.TBL_BADJER,context);
                        Settings.deleteKey(Settings.Setting.TBL_CRASHS,context);
                        Settings.deleteKey(Settings.Setting.TBL_DELETE_REQ,context);
                        // Recording the current name makes the reset happen once; later opens see
                        // a match and skip it.
                        Settings.setSetting(Settings.Setting.LAST_DBNAME, "advArna3.0_7", context);
                    }catch (Throwable e){}
                }
                // Each table follows the same pattern: create only while its flag is 0 and set it
                // to 1 on success, so later opens skip the CREATE. A throw for one table is caught
                // locally and does not stop the tables after it.
                try{
                    if (Settings.getSetting(Settings.Setting.TBL_JACKNOWLEG,0, context) == 0 && createTable(context, JAcKnowleg.class))
                        Settings.setSetting(Settings.Setting.TBL_JACKNOWLEG,1, context);
                }catch (Throwable e){}

                try{
                    if (Settings.getSetting(Settings.Setting.TBL_JPARTS,0, context) == 0 && createTable(context, JParts.class))
                        Settings.setSetting(Settings.Setting.TBL_JPARTS,1, context);
                }catch (Throwable e){}

                try{
                    if (Settings.getSetting(Settings.Setting.TBL_DELETE_REQ,0, context) == 0 && createTable(context, JDeleteRequests.class))
                        Settings.setSetting(Settings.Setting.TBL_DELETE_REQ,1, context);
                }catch (Throwable e){}

                try{
                    if (Settings.getSetting(Settings.Setting.TBL_JADVERTISE,0, context) == 0 && createTable(context, JAdvertise.class))
                        Settings.setSetting(Settings.Setting.TBL_JADVERTISE, 1, context);
                }catch (Throwable e){}

                try{
                    if (Settings.getSetting(Settings.Setting.TBL_FILEMANNAGERR,0, context) == 0 && createTable(context, FileManager.Filess.class))
                        Settings.setSetting(Settings.Setting.TBL_FILEMANNAGERR,1, context);
                }catch (Throwable e){}

                try{
                    if (Settings.getSetting(Settings.Setting.TBL_JADVWATCHINFO,0, context) == 0 && createTable(context, JAdvWatchInfo.class))
                        Settings.setSetting(Settings.Setting.TBL_JADVWATCHINFO,1, context);
                }catch (Throwable e){}

                try{
                    if (Settings.getSetting(Settings.Setting.TBL_JADVINSTALLCHECK,0, context) == 0 && createTable(context, JAdvInstallCheck.class))
                        Settings.setSetting(Settings.Setting.TBL_JADVINSTALLCHECK,1, context);
                }catch (Throwable e){}

                try{
                    if (Settings.getSetting(Settings.Setting.TBL_JOURLS,0, context) == 0 && createTable(context, JOurls.class))
                        Settings.setSetting(Settings.Setting.TBL_JOURLS,1, context);
                }catch (Throwable e){}

                try{
                    if (Settings.getSetting(Settings.Setting.TBL_BADJER,0, context) == 0 && createTable(context, badges.class))
                        Settings.setSetting(Settings.Setting.TBL_BADJER,1, context);
                }catch (Throwable e){}

                // Unlike the blocks above, this one has no try of its own; a throw here reaches
                // the outer catch, which still returns the already opened handle since this is the
                // last step.
                if (Settings.getSetting(Settings.Setting.TBL_CRASHS,0, context) == 0 && createTable(context, JCrashs.class))
                    Settings.setSetting(Settings.Setting.TBL_CRASHS,1, context);
            }
        }catch (Throwable e){}
        return database;
    }


    /**
     * Builds a CREATE TABLE statement from the class's Column fields and runs it. Returns true
     * when the table was created or already existed, and false on any other failure, which leaves
     * the caller's flag at 0 so the next open retries.
     */
    private static boolean createTable(Context context, Class<?> table) {
        try {
            // The table takes the class's simple name, the same name save, deleteRows and callers
            // of queryList must use.
            String query = "CREATE TABLE " + table.getSimpleName() + "(";
            ArrayList<String> idFields = new ArrayList<String>();
            boolean hasColumn = false;
            Class<?> currentClass = table;
            // Walks from the class up through every superclass to Object, so inherited Column
            // fields become columns after the subclass's own.
            do {
                // The one-element wrapper array means this outer loop runs exactly once per class.
                for(Field[] fields : new Field[][]{currentClass.getDeclaredFields()}){
                    for(Field f : fields) {
                        try {

                            try {
                                f.setAccessible(true);
                            }catch (Exception ignored){}
                            Column column = f.getAnnotation(Column.class);
                            // Fields without Column are left out of the table entirely, even if
                            // they carry IsId.
                            if (column == null) continue;
                            String fieldName = f.getName();
                            ColumnName columnName = f.getAnnotation(ColumnName.class);
                            if (columnName != null) fieldName = columnName.name();
                            boolean isId=false;
                            IsId isIdAnn = f.getAnnotation(IsId.class);
                            // Key columns are collected in the order found, subclass fields before
                            // superclass fields, and that order becomes the primary key's column
                            // order.
                            if(isIdAnn!=null) {isId=true;idFields.add(fieldName);}
                            String sqlType = "TEXT";
                            // Only the primitive types match here: int or long give INTEGER, float
                            // or double give REAL, and boolean gives BOOLEAN. Boxed types, short,
                            // byte, byte[], String and objects all stay TEXT.
                            if (f.getType().isAssignableFrom(int.class) || f.getType().isAssignableFrom(long.class)) {
                                sqlType = "INTEGER";
                            } else if (f.getType().isAssignableFrom(float.class) || f.getType().isAssignableFrom(double.class)) {
                                sqlType = "REAL";
                            } else if (f.getType().isAssignableFrom(boolean.class)) {
                                sqlType = "BOOLEAN";
                            }
                            // Every column ends with a comma, and key columns also get NOT NULL;
                            // the trailing comma is either followed by the key clause or stripped
                            // below.
                            query += " " + fieldName + " " + sqlType +((isId)? " NOT NULL,":" ,");
                            hasColumn=true;
                        } catch(Throwable e){e.printStackTrace();}
                    }
                }
                currentClass = currentClass.getSuperclass();
            } while (currentClass != null);
            // Example for fields id (IsId, int) and name (String) in class X: the result is
            // "CREATE TABLE X( id INTEGER NOT NULL, name TEXT , PRIMARY KEY (id));", where the
            // last column's comma separates it from the key clause.
            if(idFields.size()>0){
                query+=" PRIMARY KEY (";
                for(int i=0; i<idFields.size(); i++){
                    query+=idFields.get(i);
                    if(i<idFields.size()-1) query+=",";
                }
                query+="));";
            } else {
                // Without keys, the final comma is cut off, so one String field name gives "CREATE
                // TABLE X( name TEXT );".
                if (hasColumn) query = query.substring(0, query.length() - 1);
                query += ");";
            }
            getDatabase(context).execSQL(query);
            return true;
        } catch(Throwable e) {
            // A table that already exists counts as success, so the flag gets set even when the
            // Settings entry was cleared but the table survived.
            if(e instanceof SQLiteException && e.getMessage().contains("already exists")){
                return true;
            }else e.printStackTrace();
        }
        return false;
    }





    /**
     * Returns true when a row was inserted or updated. If a row with the same key values exists
     * and overwrite is false, it returns false and leaves the row untouched. Names in excepted are
     * column names kept out of an update only, not out of an insert.
     */
    public static boolean save(Context context, Object object, boolean overwrite, String... excepted) {
        try {
            Class<?> currentClass = object.getClass();
            ContentValues values = new ContentValues();
            HashMap<String, String> idMap = new HashMap<String, String>();
            Gson gson = new Gson();
            do {
                for(Field[] fields : new Field[][]{currentClass.getDeclaredFields()}){
                    for(Field f : fields) {
                        try {
                            try {
                                f.setAccessible(true);
                            }catch (Exception ignored){}
                            // Column names, value conversion and Base64 encoding follow the same
                            // rules fillFromCursor reverses, so the two must be changed together.
                            EncodingType encodingType = f.getAnnotation(EncodingType.class);
                            Column column = f.getAnnotation(Column.class);

                            String fieldName = f.getName();
                            if (column != null) {
                                ColumnName columnName = f.getAnnotation(ColumnName.class);
                                if (columnName != null) fieldName = columnName.name();
                                try {
                                    Class<?> type = f.getType();
                                    try{
                                        // A value that throws during conversion, such as a null
                                        // String with EncodingType, is caught just below and the
                                        // column is left out of the row.
                                        if (type == String.class) {
                                            String value = (String)f.get(object);

                                            // Base64 without line breaks of the string's
                                            // default-charset bytes; fillFromCursor decodes it as
                                            // UTF-8.
                                            if(encodingType!=null) value = new String(Base64.encode(value.getBytes(), Base64.NO_WRAP));
                                            values.put(fieldName, value);
                                        } else if(f.getType()==int.class){
                                            values.put(fieldName, f.getInt(object));
                                        } else if(f.getType()==double.class){
                                            values.put(fieldName, f.getDouble(object));
                                        } else if(f.getType()==float.class){
                                            values.put(fieldName, f.getFloat(object));
                                        } else if(f.getType()==long.class){
                                            values.put(fieldName, f.getLong(object));
                                        } else if(f.getType()==short.class){
                                            values.put(fieldName, f.getShort(object));
                                        }else if(f.getType()==boolean.class){
                                            values.put(fieldName, f.getBoolean(object));
                                        }else if(f.getType()==byte.class){
                                            values.put(fieldName, f.getByte(object));
                                        }else if(f.getType()==byte[].class){
                                            values.put(fieldName, (byte[])f.get(object));
                                        }else {
                                            // Any other type, boxed numbers included, is stored as
                                            // Gson JSON text, optionally Base64-encoded in the
                                            // same way as Strings.
                                            String objectJson = gson.toJson(f.get(object));
                                            if(encodingType!=null) objectJson = new String(Base64.encode(objectJson.getBytes(), Base64.NO_WRAP));
                                            values.put(fieldName, objectJson);
                                        }
                                    }catch (Exception ignored){}
                                }catch (Exception ignored){}
                            }
                            // The key check sits outside the Column block, so an IsId field
                            // without Column still feeds the WHERE clause under its plain field
                            // name.
                            IsId isId = f.getAnnotation(IsId.class);
                            if(isId!=null){
                                // Key values are turned into strings because rawQuery takes only
                                // string arguments; objects become their Gson JSON.
                                String idValue="";
                                if(f.getType()==String.class){
                                    idValue=(String)f.get(object);
                                } else if(f.getType()==int.class){
                                    idValue=f.getInt(object)+"";
                                } else if(f.getType()==double.class){
                                    idValue=f.getDouble(object)+"";
                                } else if(f.getType()==float.class){
                                    idValue=f.getFloat(object)+"";
                                } else if(f.getType()==long.class){
                                    idValue=f.getLong(object)+"";
                                } else if(f.getType()==short.class){
                                    idValue=f.getShort(object)+"";
                                }else if(f.getType()==boolean.class){
                                    idValue=f.getBoolean(object)+"";
                                }else if(f.getType()==byte.class){
                                    idValue=f.getByte(object)+"";
                                }else{
                                    idValue=gson.toJson(f.get(object));
                                }
                                idMap.put(fieldName, idValue);
                            }
                        }catch (Throwable e){e.printStackTrace();}
                    }
                }
                currentClass = currentClass.getSuperclass();
            } while (currentClass != null);
            // With no key fields there is nothing to match against, so the object always goes
            // straight to insert.
            if(idMap.size()>0){
                String[] ids = new String[idMap.size()];
                String where = "";
                String query = "select * from "+object.getClass().getSimpleName()+" where ";
                int index = 0;
                // The placeholders and the arguments array are filled in the same pass over the
                // map, so each ? lines up with its value whatever order the HashMap yields.
                for(String k : idMap.keySet()) {
                    where+=k+"=? and ";
                    ids[index]=idMap.get(k);
                    index++;
                }
                where = where.substring(0, where.length()-4);
                query+=where;
                boolean exists=false;
                try {
                    // If the lookup or the update throws, the exception is swallowed and the code
                    // falls through to a plain insert.
                    Cursor lookup = getDatabase(context).rawQuery(query, ids);
                    exists = lookup.moveToFirst();
                    lookup.close();
                    if(exists){
                        if(overwrite){
                            // Removing these columns from the values makes the update keep their
                            // stored contents.
                            for(int i=0; i<excepted.length; i++){
                                if(values.containsKey(excepted[i])) values.remove(excepted[i]);
                            }
                            // True only if the update changed at least one row.
                            return getDatabase(context).update(object.getClass().getSimpleName(), values, where, ids)>0;
                        } else return false;
                    }
                } catch(Exception ignored){}
            }
            // insert returns -1 on failure, for example a primary key clash, which becomes false.
            return getDatabase(context).insert(object.getClass().getSimpleName(), null, values) != -1;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Runs raw SQL with positional parameters and builds one object of class c per row. A SQL
     * error from rawQuery is not caught here and reaches the caller. A query with no rows gives an
     * empty list.
     */
    public static <T> ArrayList<T> queryList(String query, String[] params, Class<T> c, Context context) {
            ArrayList<T> result = new ArrayList<T>();
            Cursor listCursor = getDatabase(context).rawQuery(query, params);
            if (listCursor.moveToFirst()) {
                do {
                    try {
                        // newInstance needs an accessible no-argument constructor; a row whose
                        // object cannot be built or filled is silently left out of the result.
                        T obj = c.newInstance();
                        fillFromCursor(obj, listCursor);
                        result.add(obj);
                    } catch(Exception e) {}
                } while (listCursor.moveToNext());
            }
            // The cursor is closed only after every row has been read.
            try {
                listCursor.close();
            } catch(Exception e){}
            return result;
    }
    /**
     * Copies the current cursor row into obj's Column fields, walking superclasses as save does.
     * Each field fails on its own: a failure leaves that field at its previous value and the rest
     * are still filled.
     */
    private static void fillFromCursor(Object obj, Cursor cursor){
        try {
            Class<?> currentClass = obj.getClass();
            do {
                for(Field[] fields : new Field[][]{currentClass.getDeclaredFields()}){
                    for(Field f : fields) {
                        try {
                            try {
                                f.setAccessible(true);
                            }catch (Exception ignored){}
                            Column column = f.getAnnotation(Column.class);
                            if (column == null) continue;
                            String fName = f.getName();
                            ColumnName columnName = f.getAnnotation(ColumnName.class);
                            if (columnName != null) fName = columnName.name();
                            // Columns are matched by name, so a SELECT that returns only some
                            // columns still works; fields with no matching column keep their
                            // default values.
                            int columnIndex = cursor.getColumnIndex(fName);
                            if(columnIndex<0) continue;
                            f.setAccessible(true);
                            EncodingType encodingType = f.getAnnotation(EncodingType.class);
                            try {
                                Class<?> fType = f.getType();
                                try {
                                    if (fType == String.class) {
                                        // Encoded strings are Base64-decoded and read as UTF-8,
                                        // reversing the encoding in save.
                                        if(encodingType==null) f.set(obj, cursor.getString(columnIndex));
                                        else f.set(obj, new String(Base64.decode(cursor.getString(columnIndex), Base64.NO_WRAP), "UTF-8"));
                                    } else if(f.getType()==int.class){
                                        f.set(obj, cursor.getInt(columnIndex));
                                    } else if(f.getType()==double.class){
                                        f.set(obj, cursor.getDouble(columnIndex));
                                    } else if(f.getType()==float.class){
                                        f.set(obj, cursor.getFloat(columnIndex));
                                    } else if(f.getType()==long.class){
                                        f.set(obj, cursor.getLong(columnIndex));
                                    } else if(f.getType()==short.class){
                                        f.set(obj, cursor.getShort(columnIndex));
                                    }else if(f.getType()==boolean.class){
                                        // Booleans are read back as integers, any non-zero value
                                        // counting as true.
                                        f.set(obj, cursor.getInt(columnIndex) != 0);
                                    }else if(f.getType()==byte[].class){
                                        f.set(obj, cursor.getBlob(columnIndex));
                                    }else{
                                        // Every other type, including boxed numbers and byte, is
                                        // parsed from JSON text into the field's declared type.
                                        Gson gson = new Gson();
                                        String json="";
                                        if(encodingType==null) json=cursor.getString(columnIndex);
                                        else json= new String(Base64.decode(cursor.getString(columnIndex), Base64.NO_WRAP), "UTF-8");
                                        f.set(obj, gson.fromJson(json, f.getType()));
                                    }
                                } catch(Exception e){}
                            } catch(Exception e){}
                        } catch(Throwable e){e.printStackTrace();}
                    }
                }
                currentClass = currentClass.getSuperclass();
            } while (currentClass != null);
        } catch(Throwable e){e.printStackTrace();}
    }










    /**
     * Deletes rows from the table named after the class's simple name and returns the number
     * removed, or 0 if anything throws. A null where clause removes every row.
     */
    public static int deleteRows(Class<?> table, String where, String[] args, Context context) {
        try {
            return getDatabase(context).delete(table.getSimpleName(), where, args);
        } catch(Throwable e){}
        return 0;
    }
    /**
     * Runs a statement that returns no rows; any error is swallowed, so the caller cannot tell
     * whether it took effect.
     */
    public static void execute(String sql, String[] params, Context context){
        try {
            getDatabase(context).execSQL(sql, params);
        } catch (Throwable e) {}
    }
}
