package com.dalmelin.manager.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dalmelin.SdkTests.addBrowser;
import static com.dalmelin.SdkTests.idleUntil;

import android.content.Context;
import android.content.Intent;

import com.dalmelin.advertiseInterfaces.AdListener;
import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.services.annotation.JOurls;
import com.dalmelin.manager.services.annotation.JParts;
import com.dalmelin.sharedPreferences.Settings;
import com.dalmelin.stub.AdServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class VirtualServerTest {
    /**
     * A VIEW intent for example.org, which addBrowser makes resolvable.
     */
    static final String INTENT = "h:{action:'android.intent.action.VIEW',data:'http://example.org'}";
    Context context;
    AdServerStub stub;
    VirtualServer server;
    final List<String> heard = new ArrayList<String>();

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        DbHelper.database = null;
        stub = AdServerStub.start();
        Settings.setSetting(Settings.Setting.SERVER_ADDRESS, stub.address(), context);
        addBrowser(context);
        server = VirtualServer.getInstance(context);
        server.adListeners.add(new AdListener() {
            @Override
            public void adRecived(long id, boolean willShow, String explain) {
                // Each message heard is recorded as "id willShow explain".
                heard.add(id + " " + willShow + " " + explain);
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
        stub.stop();
    }

    /**
     * count is the total number of messages heard, including earlier calls.
     */
    void refreshAndHear(final int count) throws Exception {
        server.refreshAdvertises();
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return heard.size() >= count;
            }
        });
    }

    @Test
    public void fetchedAdvertisesAreStoredAndListenersHearWhichWillShow() throws Exception {
        // The first advertise uses short keys. The second uses long keys with codding_option:1 and
        // has no intent.
        stub.give("{advertises:[{a:1,g:{a:'short keys'}," + INTENT + "},"
                + "{codding_option:1,id:2,adv_Info:{title:'long keys'}}]}");
        refreshAndHear(2);
        assertEquals("GET /advertises?package=" + context.getPackageName(), stub.requests().get(0));
        assertEquals("1 true advertise is received,it will be shown", heard.get(0));
        // The second advertise will not show because of its intent.
        assertTrue(heard.get(1), heard.get(1).startsWith("2 false because of intent that you defined"));
        ArrayList<JAdvertise> stored = JAdvertise.selectAllNotShowed(context);
        assertEquals(2, stored.size());
        assertEquals("short keys", stored.get(0).getTitle());
        assertEquals("long keys", stored.get(1).getTitle());
        // and the next run of ShowAdvertisesTask, which shows them, is set
        assertEquals("ch_a_a_i_shown", shadowOf(shadowOf((android.app.AlarmManager) context.getSystemService(
                Context.ALARM_SERVICE)).getNextScheduledAlarm().operation).getSavedIntent().getAction());
    }

    @Test
    public void twoPartsGiveOneAdvertiseAfterNoticeOfIncompleteMessage() throws Exception {
        String whole = "{advertises:[{a:7,g:{a:'parts'}," + INTENT + "}]}";
        // The message is cut at character 20 into two parts. It uses only single quotes, so it can
        // sit inside double quotes without escaping.
        stub.give("{parts:[{id:'m',part:1,count:2,content:\"" + whole.substring(0, 20) + "\"}]}");
        stub.give("{parts:[{id:'m',part:2,count:2,content:\"" + whole.substring(20) + "\"}]}");
        refreshAndHear(1);
        // An incomplete message is reported with id -1, and nothing is stored.
        assertTrue(heard.get(0), heard.get(0).startsWith("-1 false this message is multi part"));
        assertEquals(0, JAdvertise.selectAllNotShowed(context).size());
        refreshAndHear(2);
        assertEquals("7 true advertise is received,it will be shown", heard.get(1));
        assertEquals("parts", JAdvertise.selectAllNotShowed(context).get(0).getTitle());
        // Once joined, the stored parts are removed.
        assertEquals(0, DbHelper.queryList("select * from JParts", null, JParts.class, context).size());
    }

    @Test
    public void storedOurlIsSentOnceAndDroppedButKeptOnConnectionError() throws Exception {
        // A free port is bound and then closed, so connecting to it is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        saveOurl("http://" + stub.address() + "/o1", "2026-01-01 10:00:00");
        saveOurl("http://127.0.0.1:" + closed.getLocalPort() + "/o2", "2026-01-01 11:00:00");
        // This action starts the sending of stored ourls.
        new AnswerRecvier().onReceive(context, new Intent("ch_a_o_i_down"));
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return server.ourlFailed;
            }
        });
        // /o1 was sent once and deleted. /o2 failed, is kept, and a later try is scheduled.
        assertEquals(1, stub.requests().size());
        assertEquals("GET /o1", stub.requests().get(0));
        ArrayList<JOurls> left = DbHelper.queryList("select * from JOurls", null, JOurls.class, context);
        assertEquals(1, left.size());
        assertTrue(left.get(0).ourl.endsWith("/o2"));
        assertTrue(shadowOf((android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm() != null);
    }

    void saveOurl(String url, String date) {
        JOurls ourl = new JOurls();
        ourl.ourl = url;
        ourl.date_edit = date;
        DbHelper.save(context, ourl, false);
    }

    @Test
    public void deleteRequestStopsAnAdvertiseUntilItExpires() throws Exception {
        // Id 5's delete request has not expired, so it blocks that advertise. Id 6's expired in
        // 2000, so 6 still shows.
        stub.give("{delete_requests:[{id:5,sent_time:200,expire_date:'2999-01-01 00:00:00'},"
                + "{id:6,sent_time:200,expire_date:'2000-01-01 00:00:00'}],"
                + "advertises:[{a:5,s:100,g:{a:'x'}," + INTENT + "},{a:6,s:100,g:{a:'y'}," + INTENT + "}]}");
        refreshAndHear(2);
        assertTrue(heard.get(0), heard.get(0).startsWith("5 false"));
        assertEquals("6 true advertise is received,it will be shown", heard.get(1));
    }
}
