// Stand-in for Umeng U-Link (com.umeng.umlink.MobclickLink): the attribution service is not
// rebuilt. Only the members the app calls: a link's query parameters are its params, install
// params are none.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    /** Answers on the main thread with the link's path and query parameters; no link, no answer. */
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null || !uri.isHierarchical() || uri.getQuery() == null) return;
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
        new Handler(Looper.getMainLooper()).post(() -> listener.onLink(uri.getPath(), params));
    }

    /** Answers on the main thread with no install params and an empty link. */
    public static void getInstallParams(Context context, boolean clipboardEnabled, final UMLinkListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstall(new HashMap<>(), Uri.EMPTY));
    }
}
