package com.dalmelin.manager.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.dalmelin.advertiseInterfaces.AdListener;
import com.dalmelin.advertiseInterfaces.AdStateListener;
import com.dalmelin.manager.connect.HttpRequestModel;
import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.services.annotation.JAdvInstallCheck;
import com.dalmelin.manager.services.annotation.JAdvWatchInfo;
import com.dalmelin.manager.services.annotation.JAdvertise;
import com.dalmelin.manager.services.annotation.JDeleteRequests;
import com.dalmelin.manager.services.annotation.JOurls;
import com.dalmelin.manager.services.annotation.JParts;
import com.dalmelin.manager.services.annotation.JsonBaby;
import com.dalmelin.manager.services.annotation.badges;
import com.dalmelin.manager.views.interstitialViews.InterstitialAdDialog;
import com.dalmelin.utils.DeviceInfo;
import com.dalmelin.sharedPreferences.Settings;
import com.dalmelin.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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
    /** The id of the advertise getAdvertise gave last. */
    long lastGiven;

    private VirtualServer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized VirtualServer getInstance(Context context) {
        // one instance a running application
        if (instance == null || instance.context != context.getApplicationContext()) instance = new VirtualServer(context);
        return instance;
    }

    public int deleteRows(Class<?> table, String where, String[] args, Context context) {
        return DbHelper.deleteRows(table, where, args, context);
    }

    /** Asks the server set as SERVER_ADDRESS for new messages; nothing is asked while none is set. */
    public void refreshAdvertises() {
        String server = Settings.serverAddress(context);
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
        if (whole && received.size() > 0) {
            handler.post(new AdReceivedNotifier(this, received, true));
            // the advertises received are shown (or scheduled) by the next run of ShowAdvertisesTask
            AnswerRecvier.setAlarm(context, "ch_a_a_i_shown", null, 300000L, 9025);
        }
    }

    /** An ourl was handled: the next one is sent now, unless this one failed. */
    public void onOurlProcessed() {
        if (!ourlFailed) new OurlDownloadTask(this).execute();
    }

    /** The stored advertise of that id, or null. */
    JAdvertise findAdvertise(long id) {
        ArrayList<JAdvertise> found = DbHelper.queryList("select * from " + JAdvertise.class.getSimpleName()
                + " where id=?", new String[]{id + ""}, JAdvertise.class, context);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Shows the advertise when its delay (seconds) has passed, through an AnswerRecvier alarm. */
    public void scheduleAdvertise(JAdvertise advertise) {
        // an alarm already set for it stays where it is, so that it fires when first due
        if (AnswerRecvier.pending(context, "ch_a_a_i_delayed", null, (int) advertise.getId(),
                PendingIntent.FLAG_NO_CREATE) != null) return;
        Bundle extras = new Bundle();
        extras.putLong("id", advertise.getId());
        AnswerRecvier.setAlarm(context, "ch_a_a_i_delayed", extras, advertise.delay * 1000L, (int) advertise.getId());
    }

    /**
     * Shows the advertise by its main type when it can be shown, and marks it shown. Banners
     * (getAdvertise) and videos stay stored for the views that show them.
     */
    public void showAdvertise(final JAdvertise advertise) {
        if (!advertise.canSave(context)) return;
        switch (advertise.getMainType()) {
            case JAdvertise.MAIN_TYPE_NOTIFI:
                notify(advertise);
                break;
            case JAdvertise.MAIN_TYPE_BADGER:
                badges badge = new badges();
                badge.id = advertise.getId();
                try {
                    badge.count = Integer.parseInt(advertise.getAdv_info().payload);
                } catch (Exception e) {
                    badge.count = 1;
                }
                DbHelper.save(context, badge, true);
                Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                context.sendBroadcast(new Intent("android.intent.action.BADGE_COUNT_UPDATE")
                        .putExtra("badge_count", badge.count)
                        .putExtra("badge_count_package_name", context.getPackageName())
                        .putExtra("badge_count_class_name", launcher == null ? null : launcher.getComponent().getClassName()));
                break;
            case JAdvertise.MAIN_TYPE_SHOW_AIM:
            case JAdvertise.MAIN_TYPE_WEB_RANK:
            case JAdvertise.MAIN_TYPE_DEVELOPER:
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showOnMainThread(advertise);
                    }
                });
                break;
            case JAdvertise.MAIN_TYPE_INTERSTITIAL:
                // showAdvertise records the show; the listeners hear when it shows and closes
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        InterstitialAdDialog.showAdvertise(advertise, context, new AdStateListener() {
                            @Override
                            public void isShowing(int state) {
                                for (AdListener listener : adListeners)
                                    listener.adRecived(advertise.getId(), state == 1,
                                            state == 1 ? "interstitial is shown" : "interstitial is closed");
                            }
                        });
                    }
                });
                return;
            default:
                return;
        }
        onAdvertiseShown(advertise);
    }

    void showOnMainThread(JAdvertise advertise) {
        if (advertise.isShowAim()) {
            Toast toast = Toast.makeText(context, advertise.getTitle(), Toast.LENGTH_LONG);
            advertise.setGravity(toast);
            toast.show();
        } else if (advertise.isWebRank()) {
            final WebView web = new WebView(context);
            advertise.prepare(web);
            web.loadUrl(advertise.web_rank.url);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    web.destroy();
                }
            }, advertise.web_rank.stay_time * 1000L);
        } else {
            for (AdListener listener : adListeners)
                listener.adRecived(advertise.getId(), true, advertise.getExplain());
        }
    }

    /** Posts the advertise as a notification whose tap ("ch_a_a_i_click") opens it and counts a click. */
    void notify(JAdvertise advertise) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channel = advertise.getChanelId();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channel, advertise.getTitle(),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(advertise.haveLight());
            if (!advertise.haveSound()) notificationChannel.setSound(null, null);
            manager.createNotificationChannel(notificationChannel);
        }
        Bundle tap = new Bundle();
        tap.putLong("id", advertise.getId());
        int icon = context.getApplicationInfo().icon;
        manager.notify((int) advertise.getId(), new NotificationCompat.Builder(context, channel)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(advertise.getTitle())
                .setContentText(advertise.getExplain())
                .setDefaults((advertise.haveLight() ? Notification.DEFAULT_LIGHTS : 0)
                        | (advertise.haveSound() ? Notification.DEFAULT_SOUND : 0))
                .setOngoing(advertise.getAdv_info().is_ongoing == 1)
                .setAutoCancel(true)
                .setContentIntent(AnswerRecvier.pending(context, "ch_a_a_i_click", tap, (int) advertise.getId(),
                        PendingIntent.FLAG_UPDATE_CURRENT))
                .build());
    }

    /** Marks the advertise shown and records its show event. */
    public void onAdvertiseShown(JAdvertise advertise) {
        advertise.setShown(context);
        recordWatch(advertise, JAdvertise.RESPONSE_TYPE_SHOW);
    }

    /**
     * Marks the advertise clicked, records its click event and opens it; the package it
     * advertises, while not installed, is kept to be checked for its install event.
     */
    public void onAdvertiseClicked(JAdvertise advertise) {
        advertise.setClicked(context);
        JAdvWatchInfo info = recordWatch(advertise, JAdvertise.RESPONSE_TYPE_CLICK);
        String pack = advertise.if_package_not_installed;
        if ((pack == null || pack.equals("") || pack.equals("*")) && advertise.getIntent_info() != null)
            pack = advertise.getIntent_info().package_name;
        if (pack != null && !pack.equals("") && !DeviceInfo.isPackageInstalled(context, pack)) {
            JAdvInstallCheck check = new JAdvInstallCheck();
            check.adv_id = advertise.getId();
            check.package_name = pack;
            check.expire_date = info.getDatePlus(7);
            DbHelper.save(context, check, true);
        }
        context.startActivity(advertise.getIntent(context, false));
    }

    /** Keeps an event (RESPONSE_TYPE_*) of the advertise to be sent, when the advertise asks for it. */
    JAdvWatchInfo recordWatch(JAdvertise advertise, int kind) {
        JAdvWatchInfo info = new JAdvWatchInfo();
        info.adv_id = advertise.getId();
        info.event_type = kind;
        info.event_time = JAdvWatchInfo.getDate(0);
        info.is_pay_by = advertise.getPayResponse() == kind ? 1 : 0;
        info.codding_option = advertise.codding_option;
        info.response_link = advertise.getResponseLink(kind, 0);
        if (advertise.isResponseType(kind)) DbHelper.save(context, info, false);
        return info;
    }

    /**
     * Sends the kept events of that kind (RESPONSE_TYPE_*) whose advertises are important (or
     * not) to their response links (else to the server, as type) and drops those the server took.
     * Installs of the packages kept by clicks are recorded first.
     */
    public void sendWatchInfos(int kind, DownloadMannager.RequesType type, boolean important, boolean... options) {
        // installs are looked for once a run, with the important ones, which are sent first
        if (kind == JAdvertise.RESPONSE_TYPE_INSTALL && important) {
            DbHelper.deleteRows(JAdvInstallCheck.class, "expire_date<?",
                    new String[]{HttpRequestModel.getdatetimeLastMLocal(context)}, context);
            for (JAdvInstallCheck check : DbHelper.queryList("select * from " + JAdvInstallCheck.class.getSimpleName(),
                    null, JAdvInstallCheck.class, context)) {
                if (!DeviceInfo.isPackageInstalled(context, check.package_name)) continue;
                JAdvertise advertise = findAdvertise(check.adv_id);
                if (advertise != null) recordWatch(advertise, kind);
                DbHelper.deleteRows(JAdvInstallCheck.class, "adv_id=?", new String[]{check.adv_id + ""}, context);
            }
        }
        String server = Settings.serverAddress(context);
        HashMap<String, ArrayList<JAdvWatchInfo>> byLink = new HashMap<String, ArrayList<JAdvWatchInfo>>();
        HashMap<Long, Boolean> importantAds = new HashMap<Long, Boolean>();
        for (JAdvWatchInfo info : DbHelper.queryList("select * from " + JAdvWatchInfo.class.getSimpleName()
                + " where event_type=?", new String[]{kind + ""}, JAdvWatchInfo.class, context)) {
            if (!importantAds.containsKey(info.adv_id)) {
                JAdvertise advertise = findAdvertise(info.adv_id);
                importantAds.put(info.adv_id, advertise != null && advertise.isWatchImportant());
            }
            if (importantAds.get(info.adv_id) != important) continue;
            String link = info.response_link;
            if (link == null || link.equals(""))
                link = server == null ? null : DownloadMannager.buildRequestUrl(type, null, null, server);
            if (link == null) continue;
            if (!byLink.containsKey(link)) byLink.put(link, new ArrayList<JAdvWatchInfo>());
            byLink.get(link).add(info);
        }
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        for (Map.Entry<String, ArrayList<JAdvWatchInfo>> entry : byLink.entrySet()) {
            final ArrayList<JAdvWatchInfo> sent = entry.getValue();
            String link = entry.getKey();
            DownloadMannager.sendRequest(context, null, link + (link.contains("?") ? "&" : "?") + "data="
                    + Uri.encode(gson.toJson(sent)), new RequestResponse() {
                @Override
                public void onSuccess(Object response) {
                    for (JAdvWatchInfo info : sent)
                        DbHelper.deleteRows(JAdvWatchInfo.class, "adv_id=? and event_time=? and event_type=?",
                                new String[]{info.adv_id + "", info.event_time, info.event_type + ""}, context);
                }

                @Override
                public void onFailure(Object error) {
                }
            }, type, important);
        }
    }

    /**
     * Starts the SDK with the app: reports the stored crashes and sets its alarms, which fetch and
     * show the advertises and send the stored ourls; nothing runs while no server is set.
     */
    public void start() {
        if (Settings.serverAddress(context) == null) return;
        AnswerRecvier.onAppCrash(context);
        AnswerRecvier.setAlarm(context, "ch_a_a_i_shown", null, 0, 9025);
        AnswerRecvier.setAlarm(context, "ch_a_o_i_down", null, 0, 9024);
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
     * A stored advertise of this main type that can be shown now, unwatched ones first, then round
     * the others from the one after the id given last; null when there is none. Advertises name no
     * ad space: each serves every space.
     */
    public JAdvertise getAdvertise(int mainType, int adSpaceId) {
        for (JAdvertise advertise : DbHelper.queryList("select * from " + JAdvertise.class.getSimpleName()
                + " where adv_type=? order by is_whatched, id<=?, id", new String[]{mainType + "", lastGiven + ""},
                JAdvertise.class, context))
            if (advertise.canSave(context)) {
                lastGiven = advertise.getId();
                return advertise;
            }
        return null;
    }

    /** The user asked to remove the advertise the dialog shows: it closes. */
    public void requestRemoveAd(Dialog dialog) {
        dialog.dismiss();
    }
}
