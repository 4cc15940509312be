/*
 * Holds one ad record whose fields carry @Column plus two alternative name annotations, and move
 * between JSON, the DbHelper table named after this class, and the display code. canSave decides
 * whether a received record may be stored. saveToDb then inserts, replaces or removes it according
 * to operation_event. setShown and setClicked later flag the stored row and the in-memory copy.
 * Getters parse colon-separated strings in adv_Info and the comma-separated how_to_response_state,
 * and fall back to caller defaults when parsing fails. Report URLs come from getLinks, which
 * prefers mlinks over the JSON in response_link; copyOldLinksToNewLinks converts the latter into
 * the former.
 */
package com.dalmelin.manager.services.annotation;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmelin.utils.DeviceInfo;
import com.dalmelin.utils.Logger;
import com.dalmelin.manager.FileManager;
import com.dalmelin.manager.connect.HttpRequestModel;
import com.dalmelin.manager.connect.annotation.DefualtValue;
import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.db.annotation.Column;
import com.dalmelin.manager.db.annotation.EncodingType;
import com.dalmelin.manager.db.annotation.IsId;
import com.dalmelin.manager.db.annotation.JsonName;
import com.dalmelin.manager.db.annotation.JsonNameNew;
import com.dalmelin.manager.services.DownloadMannager;
import com.dalmelin.manager.services.DownloadMannager.RequesType;
import com.dalmelin.manager.services.VirtualServer;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public class JAdvertise implements KeepMe {
    public final static int RESPONSE_TYPE_CLICK = 0;
    public final static int RESPONSE_TYPE_SHOW = 1;
    public final static int RESPONSE_TYPE_INSTALL = 2;
    public final static int MAIN_TYPE_BANER = 1;
    public final static int MAIN_TYPE_NOTIFI = 2;
    public final static int MAIN_TYPE_INTERSTITIAL = 3;
    public final static int MAIN_TYPE_VIDEO = 4;
    public final static int MAIN_TYPE_BADGER = 5;
    public final static int INTERSTITIAL_TYPE_HTML_URL = 1;
    public final static int INTERSTITIAL_TYPE_IMAGE = 2;
    public final static int INTERSTITIAL_TYPE_IMAGE_TEXT = 3;
    public final static int INTERSTITIAL_TYPE_ADAD = 4;
    public final static int MAIN_TYPE_SHOW_AIM = 6;
    public final static int MAIN_TYPE_WEB_RANK = 7;
    public final static int MAIN_TYPE_DEVELOPER = 9;
    /**
     * The SHOW_AIM_GRAVITY_* values are single bits and may be OR-ed together in adv_Info.advtype.
     * Bit 1 << 4 (16) is not defined here, and setGravity treats an advtype of exactly 16 as "no
     * gravity".
     */
    public final static String FILE_EXTENTION = ".driodtmp";
    public final static int SHOW_AIM_GRAVITY_TOP = 1;
    public final static int SHOW_AIM_GRAVITY_LEFT = 1 << 1;
    public final static int SHOW_AIM_GRAVITY_RIGHT = 1 << 2;
    public final static int SHOW_AIM_GRAVITY_BOTTOM = 1 << 3;
    public final static int SHOW_AIM_GRAVITY_CENTER_HORIZONTAL = 1 << 5;
    public final static int SHOW_AIM_GRAVITY_CENTER = 1 << 6;
    public final static int SHOW_AIM_GRAVITY_CENTER_VERTIACAL = 1 << 7;
    public static String ServerProtocol = "s";
    public final static int VIDEO_TYPE_DEFAULT = 1;
    public final static int VIDEO_TYPE_ADAD = 2;
    public final static int NOTIFI_TYPE_BIGIMAGE = 1;
    public final static int NOTIFI_TYPE_INBOX = 2;
    public final static int NOTIFI_TYPE_BIG_BIG_IMAGE = 3;
    /**
     * Key in mlinks for "host" or "host:port", which getResponseLink uses to build watch URLs.
     */
    public static String MainWatchServer = "m";
    public final static int BANER_TYPE_IMAGE_TEXT = 1;
    public final static int BANER_TYPE_WEB_VIEW_HTML_URL = 2;
    public final static int BANER_TYPE_OTHERBANNERS = 3;
    public final static int BANER_TYPE_MAGNET = 4;
    public final static int BANER_TYPE_WEB_VIEW_HTML_CONTENT = 5;
    public final static int INTERSTITIAL_TYPE_HTML_CONTENT = 6;
    public final static int DEVELOPER_SIMPLE_MESSAGE = 1;
    public final static int DEVELOPER_AIMED_MESSAGE = 2;
    HashMap<String, String> links;
    @Expose
    @JsonName("id")
    @JsonNameNew("a")
    @IsId
    @Column
    long id;
    @Expose
    @JsonName("intent_info")
    @JsonNameNew("h")
    @Column
    JIntent intent_info;
    @Expose
    @JsonName("expire_date")
    @JsonNameNew("b")
    @Column
    public String expire_date;
    @Expose
    @JsonName("operation_event")
    @JsonNameNew("c")
    @Column
    public int operation_event;
    @Expose
    @JsonName("start_time")
    @JsonNameNew("d")
    @Column
    String start_time;
    @Expose
    @JsonName("end_time")
    @JsonNameNew("e")
    @Column
    String end_time;
    @Expose
    @JsonName("adv_type")
    @JsonNameNew("f")
    @Column
    int adv_type;
    @Expose
    @JsonName("adv_Info")
    @JsonNameNew("g")
    @EncodingType(type = 1)
    @Column
    JAdv adv_Info;
    @Expose
    @JsonName("if_package_installed")
    @JsonNameNew("k")
    @Column
    public String if_package_installed;
    @Expose
    @JsonName("if_package_not_installed")
    @JsonNameNew("l")
    @Column
    public String if_package_not_installed;
    @Expose
    @JsonName("response_link")
    @JsonNameNew("j")
    @Column
    String response_link;
    @Expose
    @JsonName("how_to_response_state")
    @JsonNameNew("i")
    @Column
    String how_to_response_state;
    @Expose
    @JsonName("installation_url")
    @JsonNameNew("p")
    @Column
    String installation_file;
    @Column
    public int is_whatched = 0;
    @Column
    public int is_clicked = 0;
    @Expose
    @JsonName("mlinks")
    @JsonNameNew("t")
    @Column
    HashMap<String, String> mlinks;
    @Expose
    @JsonName("codding_option")
    @JsonNameNew("c1")
    @DefualtValue(defualtValue = 2)
    @Column
    public int codding_option = 2;
    @Expose
    @JsonName("web_rank")
    @JsonNameNew("u")
    @Column
    public JwebRank web_rank;
    @Expose
    @Column
    @JsonName("sent_time")
    @JsonNameNew("s")
    public long sent_time;
    @Expose
    @Column
    @JsonName("can_be_trace_by_developer")
    @JsonNameNew("r")
    public int can_be_trace_by_developer;
    @Expose
    @Column
    @JsonName("show_times")
    @JsonNameNew("m")
    @DefualtValue(defualtValue = 1)
    int show_times = 1;
    @Expose
    @Column
    @JsonNameNew("q")
    @JsonName("delay")
    public int delay;
    @Expose
    @Column
    @JsonName("show_factor")
    @JsonNameNew("n")
    @DefualtValue(defualtValue = 1)
    float show_factor = 1.0f;
    @Expose
    @Column
    @JsonName("easy_install")
    @JsonNameNew("o")
    float easy_install = 0;
    /**
     * Has no annotations, so it is neither read from JSON nor stored in a column; it exists only
     * on this object.
     */
    public int downloadRetry = 0;

    /**
     * Selects the ads that were neither watched nor clicked.
     *
     * @param context
     * @return
     */
    public static ArrayList<JAdvertise> selectAllNotShowed(Context context) {
        // The table name is the class's simple name, the same one setShown and setClicked update.
        // An ad leaves this list as soon as either flag is set.
        return DbHelper.queryList("select * from " + JAdvertise.class.getSimpleName()
                + " where is_whatched=0 and is_clicked=0 ", null, JAdvertise.class, context);
    }

    public boolean canSave(Context context) {
        // Both parts are required because most getters dereference adv_Info and getIntent uses
        // intent_info without a null check.
        if (intent_info == null || adv_Info == null) {
            if (can_be_trace_by_developer == 1) {
                Logger.warn("NGSystem", "adv_info or intent_info are missing, then ad couldn't be shown=>ad id:"
                        + getId());
            }
            return false;
        }


        // The delete-request check runs only for records carrying a positive sent_time.
        if (sent_time > 0) {
            try {
                // Old JDeleteRequests rows are purged first, using both date strings from
                // HttpRequestModel. A row goes if it is older than either one. Any failure is
                // ignored.
                DbHelper.deleteRows(JDeleteRequests.class, " expire_date<? or  expire_date<? ", new String[]{
                        HttpRequestModel.getdatetimeLastM(context), HttpRequestModel.getdatetimeLastMLocal(context)}, context);
            } catch (Throwable t) {
            }
            try {
                // A stored delete request for this id with a sent_time later than this record's
                // rejects the record. If the query throws, the exception is swallowed and the
                // checks continue, so the ad can still pass.
                ArrayList<JDeleteRequests> result = DbHelper.queryList("select * from " + JDeleteRequests.class.getSimpleName() + " where id=? and sent_time>?", new String[]{id + "", sent_time + ""}, JDeleteRequests.class, context);
                if (result.size() > 0) {
                    if (can_be_trace_by_developer == 1) {
                        Logger.warn("NGSystem", "expire date was past, then ad couldn't be shown=>ad id:"
                                + getId());
                    }
                    return false;
                }
            } catch (Throwable t) {
            }
        }


        // Other-banner ads return before the package and intent checks below.
        if (isOtherBanner()) {
            return true;
        }
        // "*" or an empty string means no condition. Otherwise the named package must be
        // installed. For example, if_package_installed "x" with "x" absent rejects the ad.
        if (if_package_installed != null && !if_package_installed.equals("*") && !if_package_installed.equals("")
                && !DeviceInfo.isPackageInstalled(context, if_package_installed)) {
            if (can_be_trace_by_developer == 1) {
                Logger.warn("NGSystem", "Package not installed:" + if_package_installed
                        + "  then ad couldn't be shown=>ad id:" + getId());
            }
            return false;
        }
        // The inverse rule: the named package must be absent, and "*" or empty again disables the
        // check.
        if (if_package_not_installed != null && !if_package_not_installed.equals("*")
                && !if_package_not_installed.equals("") && DeviceInfo.isPackageInstalled(context, if_package_not_installed)) {
            if (can_be_trace_by_developer == 1) {
                Logger.warn("NGSystem", "Package is installed:" + if_package_not_installed
                        + " then ad couldn't be shown=>ad id:" + getId());
            }
            return false;
        }
        if (!intent_info.isAvailable(context)) {
            if (can_be_trace_by_developer == 1) {
                Logger.warn("NGSystem", "intent not available then ad couldn't be shown=>ad id:" + getId());
            }
            return false;
        }
        return true;
    }

    public void copyOldLinksToNewLinks() {
        try {
            if (response_link != null) {
                // This local map hides the links field, so the getLinks cache is left untouched.
                HashMap<String, String> links = new HashMap<String, String>();
                links = new Gson().fromJson(response_link, links.getClass());
                try {
                    // Only the first value of the parsed map is used. With several entries, which
                    // one comes first depends on HashMap iteration order.
                    URI uri = new URI(links.values().toArray()[0] + "");
                    String host = uri.getHost();
                    int port = uri.getPort();
                    String scheme = uri.getScheme();
                    mlinks = new LinkedHashMap<String, String>();
                    mlinks.put(MainWatchServer, host + (port == -1 ? "" : (":" + port)));
                    // Plain http stores no protocol entry, so buildRequestUrl receives null for
                    // it.
                    if (!scheme.toLowerCase().equals("http"))
                        mlinks.put(ServerProtocol, scheme + "://");
                    // response_link is cleared only after a successful parse. A URISyntaxException
                    // leaves the old JSON in place, so a later call can retry.
                    response_link = null;
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public JAdv getAdv_info() {
        return adv_Info;
    }

    public String getBaseSiteUrl() {
        try {
            // Any exception from getLinks, such as unparsable response_link JSON, falls through to
            // the built-in default.
            if (getLinks().containsKey("basesite")) {
                return getLinks().get("basesite");
            }
        } catch (Throwable t) {
        }
        ;
        return "http://adserver.example/";
    }

    public int getBgColor() {
        return getBgColor(0xFFFFFF);
    }

    public int getBgColor(int c) {
        // HTML backgrounds skip parsing and return 0xFFFFFF directly, whatever default the caller
        // passed.
        if (adv_Info.isBgHtml())
            return 0xFFFFFF;
        try {
            // bg is read as "alpha:red:green:blue" in decimal, so "255:0:0:0" becomes opaque
            // black. Too few parts or a non-number keeps c.
            String[] t = adv_Info.bg.split(Pattern.quote(":"));
            c = Color.argb(Integer.parseInt(t[0]), Integer.parseInt(t[1]), Integer.parseInt(t[2]),
                    Integer.parseInt(t[3]));
        } catch (Exception e) {
        }
        return c;
    }

    public String getChanelId() {
        // A null or empty fg falls back to the ad id as a string.
        return adv_Info.fg == null || adv_Info.fg.equals("") ? id + "" : adv_Info.fg;
    }

    public String getExplain() {
        return adv_Info.explain;
    }

    public int getFgColor() {
        return getFgColor(Color.BLACK);
    }

    public int getFgColor(int c) {
        try {
            // Uses the same four-part "a:r:g:b" format as bg, with black as the default.
            String[] t = adv_Info.fg.split(Pattern.quote(":"));
            c = Color.argb(Integer.parseInt(t[0]), Integer.parseInt(t[1]), Integer.parseInt(t[2]),
                    Integer.parseInt(t[3]));
        } catch (Exception e) {
        }
        return c;
    }

    public long getId() {
        return id;
    }

    public Intent getIntent(Context context, boolean showChooser) {
        // Easy-install ads bypass intent_info and open a stored file as an APK. The file is found
        // with type 1, which getUrlByType also maps to installation_file.
        if (isEasyInstall() == true) {
            String path = FileManager.getFilePath(FileManager.findFile(this, context, 1));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
            // NEW_TASK lets the intent be started from a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
        return intent_info.getIntent(context, showChooser);
    }

    public JIntent getIntent_info() {
        return intent_info;
    }


    public HashMap<String, String> getLinks() {
        // mlinks wins when present and becomes the cache itself, not a copy. Otherwise
        // response_link is parsed once. If that JSON is null or invalid, the failure repeats on
        // every call.
        if (links == null) {
            if (mlinks != null) {
                links = mlinks;
                return links;
            }
            links = new HashMap<String, String>();
            links = new Gson().fromJson(response_link, links.getClass());
        }
        return links;
    }

    public int getMainType() {
        return adv_type;
    }

    public long getShowTime() {
        return getShowTime(30000);
    }

    public long getShowTime(long time) {
        try {
            // timeing holds seconds as "show:text". For example, "5:3" gives 5000 ms here and 3000
            // ms from getTextTime. A missing or unparsable part keeps the default: 30000 ms here,
            // 4000 ms there.
            String[] t = adv_Info.timeing.split(Pattern.quote(":"));
            time = Long.parseLong(t[0]) * 1000;
        } catch (Exception e) {
        }
        return time;
    }

    public int getPayResponse() {
        try {
            // Reads the fourth comma-separated field. "1,0,1,7" gives 7, while fewer than four
            // fields or a non-number gives -1.
            return Integer.parseInt(how_to_response_state.split(Pattern.quote(","))[3]);
        } catch (Throwable t) {
            return -1;
        }
    }

    public String getPicUrl() {
        return adv_Info.pic;
    }

    public String getReportSiteUrl() {
        try {
            if (getLinks().containsKey("reportsite"))
                return getLinks().get("reportsite");
        } catch (Throwable t) {
        }
        ;
        return "http://adserver.example/report/";
    }

    public String getResponseLink(int response, int all) {
        try {
            // An explicit link is keyed by the two numbers concatenated, so response 1 with all 0
            // looks up "10".
            if (getLinks().containsKey(response + "" + all))
                return getLinks().get(response + "" + all);
            // Without an explicit key, a watch URL is built from the "m" and "s" entries. The
            // request type defaults to click, with install and show overriding it.
            if (getLinks().containsKey(MainWatchServer)) {
                RequesType r = RequesType.watch_click;
                if (response == JAdvertise.RESPONSE_TYPE_INSTALL)
                    r = RequesType.watch_install;
                if (response == JAdvertise.RESPONSE_TYPE_SHOW)
                    r = RequesType.watch_show;
                // Reads the links field directly; getLinks above has already filled it.
                return DownloadMannager.buildRequestUrl(r, null, links.get(ServerProtocol), links.get(MainWatchServer));
            }
        } catch (Throwable t) {
        }
        // An empty string means no link could be found or built.
        return "";
    }

    public long getTextTime() {
        return getTextTime(4000);
    }

    public long getTextTime(long time) {
        try {
            String[] t = adv_Info.timeing.split(Pattern.quote(":"));
            time = Long.parseLong(t[1]) * 1000;
        } catch (Exception e) {
        }
        return time;
    }

    public CharSequence getTitle() {
        return adv_Info.title;
    }

    public int getType() {
        return adv_type;
    }

    public String getUrlByType(int type) {
        // Type 2 maps to the intent's attached file, type 1 to installation_file, and any other
        // value to the picture URL.
        if (type == 2)
            return intent_info.attached_file;
        if (type == 1)
            return installation_file;
        else
            return getPicUrl();
    }

    public boolean haveLight() {
        try {
            // A null adv_Info throws here and reads as false.
            return adv_Info.have_light != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean haveSound() {
        try {
            return adv_Info.have_sound != 0;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isBadger() {
        return adv_type == MAIN_TYPE_BADGER;
    }

    public boolean isDeveloperMessage() {
        return adv_type == MAIN_TYPE_DEVELOPER;
    }

    public boolean isEasyInstall() {
        // Exact float comparison: only a value of exactly 1 counts.
        return easy_install == 1;
    }

    public boolean isMostImportant() {
        // A subset of isWatchImportant, which also includes developer and badger ads.
        return adv_type == JAdvertise.MAIN_TYPE_NOTIFI || adv_type == JAdvertise.MAIN_TYPE_SHOW_AIM || adv_type == JAdvertise.MAIN_TYPE_WEB_RANK;

    }

    public boolean isNotification() {
        return adv_type == MAIN_TYPE_NOTIFI;
    }

    public boolean isOtherBanner() {
        try {
            // The exception path covers a null adv_Info.
            return adv_type == MAIN_TYPE_BANER && adv_Info.advtype == BANER_TYPE_OTHERBANNERS;
        } catch (Throwable t) {
            return false;
        }
    }

    public boolean isResponseType(int index) {
        try {
            // index is zero-based into how_to_response_state. Only a field equal to exactly "1"
            // counts, and an index past the end gives false.
            return how_to_response_state.split(Pattern.quote(","))[index].equals("1");
        } catch (Throwable t) {
            return false;
        }
    }

    public boolean isShowAim() {
        return adv_type == MAIN_TYPE_SHOW_AIM;
    }

    public boolean isWatchImportant() {
        return adv_type == JAdvertise.MAIN_TYPE_NOTIFI || adv_type == JAdvertise.MAIN_TYPE_SHOW_AIM
                || adv_type == JAdvertise.MAIN_TYPE_WEB_RANK || adv_type == JAdvertise.MAIN_TYPE_DEVELOPER
                || adv_type == JAdvertise.MAIN_TYPE_BADGER;

    }

    public boolean isWatched() {
        return is_whatched != 0;
    }

    public boolean isWebRank() {
        return adv_type == MAIN_TYPE_WEB_RANK;
    }

    public void prepare(Object o) {
        if (o instanceof WebView) {
            WebView webView = (WebView) o;
            // Cached content is preferred over the network. JavaScript and automatic window
            // opening are only ever turned on here, never turned off, so a reused WebView keeps
            // earlier settings.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            if (adv_Info.enable_javascript == 1)
                webView.getSettings().setJavaScriptEnabled(true);
            if (adv_Info.can_view_click == 1)
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        } else if (o instanceof TextView) {
            TextView textView = (TextView) o;
            textView.setTextColor(getFgColor());
        }
    }

    public void saveToDb(Context context, boolean update) {
        // operation_event 1 replaces the row and drops its stored files. 2 deletes the row through
        // VirtualServer and drops the files. Any other value saves with the two flag column names
        // passed to DbHelper.save.
        boolean replace = operation_event == 1;
        boolean remove = operation_event == 2;
        if (replace) {
            DbHelper.save(context, this, update);
            FileManager.deleteFiles(FileManager.Filess.class, "id=?", new String[]{id + ""}, context);
        } else if (remove) {
            VirtualServer.getInstance(context).deleteRows(JAdvertise.class, "id=?", new String[]{id + ""}, context);
            FileManager.deleteFiles(FileManager.Filess.class, "id=?", new String[]{id + ""}, context);
        } else
            DbHelper.save(context, this, update, "is_whatched", "is_clicked");
    }

    public void setClicked(Context context) {
        ContentValues contentValues = new ContentValues();
        // This only updates an existing row. If the row is not stored, only the in-memory flag
        // changes.
        contentValues.put("is_clicked", 1);
        is_clicked = 1;
        DbHelper.getDatabase(context).update(JAdvertise.class.getSimpleName(), contentValues, "id=?",
                new String[]{id + ""});
    }

    public void setCoddingOptions(int choice) {
        this.codding_option = choice;
    }

    /**
     * Maps the SHOW_AIM_GRAVITY_* flags of advtype to a Gravity value and uses the
     * "x:y" pair in timeing as the toast offsets.
     */
    public void setGravity(Toast t) {
        try {

            int gravity;
            try {
                // An advtype of exactly 16 yields 0, which the default below turns into TOP.
                if (adv_Info.advtype == 16) {
                    gravity = 0;
                } else {
                    gravity = (adv_Info.advtype & SHOW_AIM_GRAVITY_CENTER_HORIZONTAL) != 0 ? Gravity.CENTER_HORIZONTAL
                            : 0;
                    if ((adv_Info.advtype & SHOW_AIM_GRAVITY_CENTER) != 0) {
                        // CENTER replaces any CENTER_HORIZONTAL chosen above, and the remaining
                        // bits are OR-ed onto it. For example, advtype 5 (TOP | RIGHT bits) gives
                        // Gravity.TOP | Gravity.RIGHT.
                        gravity = Gravity.CENTER;
                    }
                    if ((adv_Info.advtype & SHOW_AIM_GRAVITY_CENTER_VERTIACAL) != 0) {
                        gravity = gravity | Gravity.CENTER_VERTICAL;
                    }
                    if ((adv_Info.advtype & SHOW_AIM_GRAVITY_LEFT) != 0) {
                        gravity = gravity | Gravity.LEFT;
                    }
                    if ((adv_Info.advtype & SHOW_AIM_GRAVITY_RIGHT) != 0) {
                        gravity = gravity | Gravity.RIGHT;
                    }
                    if ((adv_Info.advtype & SHOW_AIM_GRAVITY_TOP) != 0) {
                        gravity = gravity | Gravity.TOP;
                    }
                    if ((adv_Info.advtype & SHOW_AIM_GRAVITY_BOTTOM) != 0) {
                        gravity = gravity | Gravity.BOTTOM;
                    }
                }
            } catch (Throwable e) {
                gravity = 0;
            }
            // No recognised bit, or a failure while reading advtype, falls back to the top edge.
            if (gravity == 0)
                gravity = Gravity.TOP;
            int offsetH = 0, offsetV = 0;
            // Here timeing is read as "x:y" pixel offsets for the toast, not as seconds. A null
            // adv_Info throws on this line and is caught by the outer handler, so setGravity is
            // skipped entirely.
            if (adv_Info.timeing != null && !adv_Info.timeing.equals(""))
                try {
                    String[] data = adv_Info.timeing.split(":");

                    offsetH = Integer.parseInt(data[0]);
                    offsetV = Integer.parseInt(data[1]);
                } catch (Throwable e) {
                }
            t.setGravity(gravity, offsetH, offsetV);
        } catch (Throwable e) {
        }
    }

    public void setShown(Context context) {
        ContentValues contentValues = new ContentValues();
        // Mirrors setClicked: it updates the stored row by id and sets the in-memory flag to
        // match, so isWatched agrees without reloading.
        contentValues.put("is_whatched", 1);
        is_whatched = 1;
        DbHelper.getDatabase(context).update(JAdvertise.class.getSimpleName(), contentValues, "id=?",
                new String[]{id + ""});
    }

}
