package com.dalmelin.manager.services;

import android.content.Context;

import android.os.SystemClock;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.NoCache;
import com.dalmelin.manager.FileManager;
import com.dalmelin.manager.db.DbHelper;
import com.dalmelin.manager.services.annotation.JAdvertise;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Builds the SDK's requests to the ad server and sends them on one Volley queue. */
public final class DownloadMannager {
    public enum RequesType {
        OURL, watch_click, watch_click_notimportant, watch_install, watch_install_notimportant,
        watch_show, watch_show_notimportant, advertises, crash
    }

    private static RequestQueue queue;

    /**
     * The url of a request of this type on the server (host and port) reached by protocol
     * ("http://" when null), with the given query parameters.
     */
    public static String buildRequestUrl(RequesType type, Map<String, String> params, String protocol, String server) {
        StringBuilder url = new StringBuilder(protocol == null ? "http://" : protocol).append(server)
                .append('/').append(type.name());
        if (params != null) {
            char separator = '?';
            for (Map.Entry<String, String> param : params.entrySet()) {
                url.append(separator).append(android.net.Uri.encode(param.getKey())).append('=')
                        .append(android.net.Uri.encode(param.getValue()));
                separator = '&';
            }
        }
        return url.toString();
    }

    /**
     * Volley's network on HttpURLConnection (Volley's own stacks need Apache HTTP classes that a
     * plain JVM lacks): a GET of the request's url; a timeout is tried again while the request's
     * retry policy allows.
     */
    static final class UrlConnectionNetwork implements Network {
        @Override
        public NetworkResponse performRequest(Request<?> request) throws VolleyError {
            while (true) {
                long start = SystemClock.elapsedRealtime();
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                    connection.setConnectTimeout(request.getTimeoutMs());
                    connection.setReadTimeout(request.getTimeoutMs());
                    int code = connection.getResponseCode();
                    InputStream in = code < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
                    ByteArrayOutputStream data = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) data.write(buffer, 0, n);
                    Map<String, String> headers = new HashMap<String, String>();
                    for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet())
                        if (header.getKey() != null) headers.put(header.getKey(), header.getValue().get(0));
                    NetworkResponse response = new NetworkResponse(code, data.toByteArray(), headers, false,
                            SystemClock.elapsedRealtime() - start);
                    if (code >= HttpURLConnection.HTTP_BAD_REQUEST) throw new ServerError(response);
                    return response;
                } catch (SocketTimeoutException e) {
                    request.getRetryPolicy().retry(new TimeoutError());
                } catch (IOException e) {
                    throw new NoConnectionError(e);
                } finally {
                    if (connection != null) connection.disconnect();
                }
            }
        }
    }

    /** The queue's answers and errors are delivered on the main thread. */
    static synchronized RequestQueue getQueue() {
        if (queue == null) {
            queue = new RequestQueue(new NoCache(), new UrlConnectionNetwork());
            queue.start();
        }
        return queue;
    }

    /** Drops the requests still waiting, so none of them is answered, and ends the queue. */
    static synchronized void stop() {
        if (queue == null) return;
        queue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
        queue.stop();
        queue = null;
    }

    /**
     * Sends a GET of url; listener (may be null) then callback hear its answer as text (read as
     * UTF-8 unless the server names another charset) or Volley's error. An important request is
     * tried once more after a timeout.
     */
    public static void sendRequest(Context context, final RequestResponse listener, String url,
                                   final RequestResponse callback, RequesType type, boolean important) {
        Request<String> request = new Request<String>(Request.Method.GET, url, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) listener.onFailure(error);
                if (callback != null) callback.onFailure(error);
            }
        }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                try {
                    return Response.success(new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8")),
                            null);
                } catch (Exception e) {
                    return Response.error(new VolleyError(e));
                }
            }

            @Override
            protected void deliverResponse(String answer) {
                if (listener != null) listener.onSuccess(answer);
                if (callback != null) callback.onSuccess(answer);
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, important ? DefaultRetryPolicy.DEFAULT_MAX_RETRIES : 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setTag(type);
        getQueue().add(request);
    }

    /**
     * Downloads the advertise's picture into its file, keeps it as its type-0 Filess row and
     * tells callback the file's path (or Volley's error).
     */
    public static void download(final JAdvertise advertise, final Context context, final RequestResponse callback) {
        final String url = advertise.getUrlByType(0);
        getQueue().add(new Request<String>(Request.Method.GET, url, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) callback.onFailure(error);
            }
        }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                try {
                    File file = FileManager.newFile(advertise, context, 0);
                    FileOutputStream out = new FileOutputStream(file);
                    out.write(response.data);
                    out.close();
                    FileManager.Filess row = new FileManager.Filess();
                    row.id = advertise.getId();
                    row.type = 0;
                    row.url = url;
                    row.path = file.getPath();
                    DbHelper.save(context, row, true);
                    return Response.success(row.path, null);
                } catch (Exception e) {
                    return Response.error(new VolleyError(e));
                }
            }

            @Override
            protected void deliverResponse(String path) {
                if (callback != null) callback.onSuccess(path);
            }
        });
    }
}
