// Stand-in for NetEase's anti-cheat SDK result (com.netease.htprotect.result.AntiCheatResult): the
// anti-cheat service is not rebuilt. Only the members the app calls.
package com.netease.htprotect.result;

/** A token request's answer: code OK with a token, or another code with an empty token. */
public final class AntiCheatResult {
    public static final int OK = 200;
    /** The service could not be reached. */
    public static final int NO_SERVER = -1;

    public final int code;
    public final String token;

    public AntiCheatResult(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
