package com.dalmelin.manager.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;

import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.services.annotation.JCrashs;
import com.dalmelin.manager.services.annotation.JOurls;
import com.dalmelin.sharedPreferences.Settings;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The static handle is reset so each test opens the database afresh.
        DbHelper.database = null;
    }

    @Test
    public void firstOpenCreatesEveryTableAndSetsItsFlag() {
        DbHelper.getDatabase(context);
        String[] tables = {"JAcKnowleg", "JParts", "JDeleteRequests", "JAdvertise", "Filess", "JAdvWatchInfo",
                "JAdvInstallCheck", "JOurls", "badges", "JCrashs"};
        for (String table : tables) {
            Cursor c = DbHelper.database.rawQuery("select name from sqlite_master where type='table' and name=?",
                    new String[]{table});
            assertTrue(table, c.moveToFirst());
            c.close();
        }
        for (Settings.Setting s : Settings.Setting.values())
            if (s.name().startsWith("TBL_")) assertEquals(s.name(), 1, Settings.getSetting(s, 0, context));
        // LAST_DBNAME records the name of the database now in use.
        assertEquals("advArna3.0_7", Settings.getSetting(Settings.Setting.LAST_DBNAME, "", context));
    }

    @Test
    public void saveRefusesDuplicateAndUpdatesAllButExcepted() {
        DbHelper.getDatabase(context);
        final ArrayList<Cursor> cursors = new ArrayList<>();
        // The same file is reopened with a cursor factory that records every cursor, so the check
        // on closed cursors below covers save and query.
        DbHelper.database = context.openOrCreateDatabase("advArna3.0_7", 0, (db, driver, table, query) -> {
            cursors.add(new SQLiteCursor(driver, table, query));
            return cursors.get(cursors.size() - 1);
        });
        JAdvertise adv = new Gson().fromJson("{id:7,expire_date:'2030-01-01',is_whatched:0}", JAdvertise.class);
        // Saving a new id inserts the row and returns true.
        assertTrue(DbHelper.save(context, adv, false));
        adv.expire_date = "2031-01-01";
        adv.is_whatched = 1;
        // Without update, saving an existing id returns false and leaves the row unchanged.
        assertFalse(DbHelper.save(context, adv, false));
        assertEquals("2030-01-01", JAdvertise.selectAllNotShowed(context).get(0).expire_date);
        // With update, every column except is_whatched is written. expire_date changes while
        // is_whatched stays 0, so the row is still counted as not shown.
        assertTrue(DbHelper.save(context, adv, true, "is_whatched"));
        ArrayList<JAdvertise> rows = JAdvertise.selectAllNotShowed(context);
        assertEquals(1, rows.size());
        assertEquals("2031-01-01", rows.get(0).expire_date);
        for (Cursor c : cursors) assertTrue(c.isClosed());
    }

    @Test
    public void queryListReadsEncodedAndGsonFields() {
        // The title is non-ASCII to check that text survives the stored encoding.
        JAdvertise adv = new Gson().fromJson("{id:3,adv_type:2,adv_Info:{title:'سلام',explain:'e'},"
                + "intent_info:{action:'android.intent.action.VIEW',data:'http://a.b'},web_rank:{url:'u',stay_time:4}}",
                JAdvertise.class);
        assertTrue(DbHelper.save(context, adv, false));
        Cursor c = DbHelper.database.rawQuery("select adv_Info from JAdvertise", null);
        c.moveToFirst();
        // adv_Info is stored encoded, so the raw column does not contain its field names.
        assertFalse(c.getString(0).contains("title"));
        c.close();
        JAdvertise read = DbHelper.queryList("select * from JAdvertise where id=?", new String[]{"3"},
                JAdvertise.class, context).get(0);
        assertEquals("سلام", read.getTitle());
        assertEquals("http://a.b", read.getIntent_info().data);
        assertEquals(4, read.web_rank.stay_time);
        assertTrue(read.isNotification());
    }

    @Test
    public void deleteRowsGivesTheCount() {
        for (String u : new String[]{"a", "b", "c"}) {
            JOurls o = new JOurls();
            o.ourl = u;
            o.date_edit = "2026-01-01";
            DbHelper.save(context, o, false);
        }
        // The count returned is the number of rows removed: "a" and "c" give 2, and a where clause
        // that matches nothing gives 0.
        assertEquals(2, DbHelper.deleteRows(JOurls.class, "ourl<>?", new String[]{"b"}, context));
        assertEquals(0, DbHelper.deleteRows(JCrashs.class, "id=?", new String[]{"x"}, context));
        assertEquals(1, DbHelper.queryList("select * from JOurls", null, JOurls.class, context).size());
    }

    @Test
    public void databaseUnderAnotherNameIsDroppedAndFlagsReset() {
        // An older database under another name, whose table flag is already set.
        context.openOrCreateDatabase("oldDb", 0, null).close();
        Settings.setSetting(Settings.Setting.LAST_DBNAME, "oldDb", context);
        Settings.setSetting(Settings.Setting.TBL_JOURLS, 1, context);
        // The current file already exists but is empty, so its tables have to be created even
        // though the flag says otherwise.
        context.openOrCreateDatabase("advArna3.0_7", 0, null).close();
        DbHelper.getDatabase(context);
        assertFalse(context.getDatabasePath("oldDb").exists());
        assertEquals("advArna3.0_7", Settings.getSetting(Settings.Setting.LAST_DBNAME, "", context));
        Cursor c = DbHelper.database.rawQuery("select name from sqlite_master where name='JOurls'", null);
        assertTrue(c.moveToFirst());
        c.close();
    }
}
