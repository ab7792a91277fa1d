// Stand-in for Umeng U-Link's listener (com.umeng.umlink.UMLinkListener): the attribution service
// is not rebuilt. Only the members the app calls.
package com.umeng.umlink;

import android.net.Uri;
import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> params);

    void onInstall(HashMap<String, String> params, Uri uri);

    void onError(String error);
}
