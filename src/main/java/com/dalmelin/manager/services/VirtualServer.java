package com.dalmelin.manager.services;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalmelin.advertiseInterfaces.AdListener;
import com.dalmelin.manager.connect.HttpRequestModel;
import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.services.annotation.JAdvWatchInfo;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.services.annotation.JDeleteRequests;
import com.dalmelin.manager.services.annotation.JOurls;
import com.dalmelin.manager.services.annotation.JParts;
import com.dalmelin.manager.services.annotation.JsonBaby;
import com.dalmelin.sharedPreferences.Settings;
import com.dalmelin.utils.Logger;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The SDK's one instance: it talks to the ad server and keeps what it answers.
 *
 * The server answers with one JSON message: {"time": the server's time ("yyyy-MM-dd HH:mm:ss"),
 * "delete_requests": [JDeleteRequests], "ourls": [url], "advertises": [advertise by its JsonName
 * or JsonNameNew keys], "parts": [JParts]}, every member optional. The contents of a message's
 * parts, joined in part order, are the text of a whole message.
 */
public final class VirtualServer {
    private static VirtualServer instance;
    public final Context context;
    /** Added by the SDK's caller; told on the main thread of each advertise received. */
    public final ArrayList<AdListener> adListeners = new ArrayList<AdListener>();
    final Handler handler = new Handler(Looper.getMainLooper());
    /** The last ourl request failed: the queue waits for its alarm. */
    volatile boolean ourlFailed;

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

    /** Asks the server set as SERVER_ADDRESS for new messages; nothing is asked while none is set. */
    public void refreshAdvertises() {
        String server = Settings.getSetting(Settings.Setting.SERVER_ADDRESS, (String) null, context);
        if (server == null) return;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("package", context.getPackageName());
        DownloadMannager.sendRequest(context, null,
                DownloadMannager.buildRequestUrl(DownloadMannager.RequesType.advertises, params, null, server),
                new RequestResponse() {
                    @Override
                    public void onSuccess(Object response) {
                        try {
                            handleResponse(response, null);
                        } catch (Exception e) {
                            Logger.warn("NGSystem", "server's answer couldn't be read: " + e);
                        }
                    }

                    @Override
                    public void onFailure(Object error) {
                    }
                }, DownloadMannager.RequesType.advertises, false);
    }

    /**
     * Keeps what a message (its text or JSONObject) holds. The advertises read go into received;
     * with null (a message of its own) the listeners are then told of them.
     */
    public void handleResponse(Object response, ArrayList<JAdvertise> received) throws JSONException {
        JSONObject message = response instanceof JSONObject ? (JSONObject) response : new JSONObject(response.toString());
        boolean whole = received == null;
        if (whole) received = new ArrayList<JAdvertise>();
        if (message.has("time"))
            Settings.setSetting(HttpRequestModel.LAST_SERVER_TIME, message.getString("time"), context);
        Gson gson = new Gson();
        JSONArray list = message.optJSONArray("delete_requests");
        for (int i = 0; list != null && i < list.length(); i++)
            DbHelper.save(context, gson.fromJson(list.get(i).toString(), JDeleteRequests.class), true);
        list = message.optJSONArray("ourls");
        if (list != null && list.length() > 0) {
            for (int i = 0; i < list.length(); i++) {
                JOurls ourl = new JOurls();
                ourl.ourl = list.getString(i);
                ourl.date_edit = HttpRequestModel.getdatetimeLastMLocal(context);
                DbHelper.save(context, ourl, false);
            }
            AnswerRecvier.setAlarm(context, "ch_a_o_i_down", null, 300000L, 9024);
        }
        list = message.optJSONArray("advertises");
        for (int i = 0; list != null && i < list.length(); i++) {
            try {
                JAdvertise advertise = JsonBaby.read(list.getJSONObject(i), JAdvertise.class);
                advertise.saveToDb(context, true);
                // operation_event 2 removes the advertise: there is nothing to show
                if (advertise.operation_event != 2) received.add(advertise);
            } catch (Exception e) {
                Logger.warn("NGSystem", "advertise couldn't be read: " + e);
            }
        }
        list = message.optJSONArray("parts");
        for (int i = 0; list != null && i < list.length(); i++) {
            JParts part = gson.fromJson(list.get(i).toString(), JParts.class);
            DbHelper.save(context, part, false);
            ArrayList<JParts> parts = DbHelper.queryList("select * from " + JParts.class.getSimpleName()
                    + " where id=? order by part", new String[]{part.id}, JParts.class, context);
            if (parts.size() < part.count) {
                handler.post(new MultiPartNotifier(this));
                continue;
            }
            StringBuilder text = new StringBuilder();
            for (JParts p : parts) text.append(p.content);
            DbHelper.deleteRows(JParts.class, "id=?", new String[]{part.id}, context);
            handleResponse(text.toString(), received);
        }
        if (whole && received.size() > 0) handler.post(new AdReceivedNotifier(this, received, true));
    }

    /** An ourl was handled: the next one is sent now, unless this one failed. */
    public void onOurlProcessed() {
        if (!ourlFailed) new OurlDownloadTask(this).execute();
    }

    /** Ends what the server runs: its requests and pending notices; getInstance then starts anew. */
    public void stop() {
        synchronized (VirtualServer.class) {
            if (instance == this) instance = null;
        }
        handler.removeCallbacksAndMessages(null);
        DownloadMannager.stop();
    }

    // Shows and clicks of the advertises the views show.

    /**
     * A stored advertise of this main type that can be shown now, unwatched ones first; null when
     * there is none. Advertises name no ad space: each serves every space.
     */
    public JAdvertise getAdvertise(int mainType, int adSpaceId) {
        for (JAdvertise advertise : DbHelper.queryList("select * from " + JAdvertise.class.getSimpleName()
                + " where adv_type=? order by is_whatched, id", new String[]{mainType + ""}, JAdvertise.class, context))
            if (advertise.canSave(context)) return advertise;
        return null;
    }

    /** Marks the advertise shown and keeps its show event for the server. */
    public void onAdvertiseShown(JAdvertise advertise) {
        advertise.setshowed(context);
        saveWatchInfo(advertise, JAdvertise.RESPONSE_TYPE_SHOW);
    }

    /** Marks the advertise clicked, keeps its click event for the server and opens it. */
    public void onAdvertiseClicked(JAdvertise advertise) {
        advertise.setClicked(context);
        saveWatchInfo(advertise, JAdvertise.RESPONSE_TYPE_CLICK);
        context.startActivity(advertise.getIntent(context, false));
    }

    /** The user asked to remove the advertise the dialog shows: it closes. */
    public void requestRemoveAd(Dialog dialog) {
        dialog.dismiss();
    }

    void saveWatchInfo(JAdvertise advertise, int eventType) {
        JAdvWatchInfo info = new JAdvWatchInfo();
        info.adv_id = advertise.getId();
        info.event_type = eventType;
        info.event_time = JAdvWatchInfo.getDate(0);
        info.codding_option = advertise.codding_option;
        DbHelper.save(context, info, false);
    }
}
