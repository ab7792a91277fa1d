// Stand-in for Umeng U-Link (com.umeng.umlink.MobclickLink): the attribution service is not
// rebuilt. Only the members the app calls: links are accepted, install params are none.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    /** Resolving a link needs the service; the stand-in accepts the link and reports nothing. */
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
    }

    /** Answers on the main thread with no install params and an empty link. */
    public static void getInstallParams(Context context, boolean clipboardEnabled, final UMLinkListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstall(new HashMap<>(), Uri.EMPTY));
    }
}
