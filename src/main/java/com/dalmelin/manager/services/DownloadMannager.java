package com.dalmelin.manager.services;

import java.util.Map;

/** Builds the SDK's requests to the ad server. */
public final class DownloadMannager {
    public enum RequesType {
        OURL, watch_click, watch_click_notimportant, watch_install, watch_install_notimportant,
        watch_show, watch_show_notimportant
    }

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
}
