// Stand-in for NetEase's anti-cheat SDK (com.netease.htprotect.HTProtect): the anti-cheat service
// is not rebuilt. Only the members the app calls; it answers as the SDK does when its server
// cannot be reached.
package com.netease.htprotect;

import android.content.Context;
import com.netease.htprotect.result.AntiCheatResult;

public final class HTProtect {
    private HTProtect() {
    }

    /** Accepted; there is no server to register with. */
    public static void init(Context context, String productId, Object callback, Object config) {
    }

    /** No answer to any command: an empty string. */
    public static String ioctl(int command, String args) {
        return "";
    }

    /** No token: code NO_SERVER and an empty token, at once. */
    public static AntiCheatResult getToken(int timeoutMs, String businessId) {
        return new AntiCheatResult(AntiCheatResult.NO_SERVER, "");
    }
}
