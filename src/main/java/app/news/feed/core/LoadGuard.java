package app.news.feed.core;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Three guards that can refuse a news load, each a flag kept in MMKV; each refusal is counted
 * under its code, in MMKV as well (key: guard + ":" + code).
 */
public final class LoadGuard {
    public static final String BLOCKED_FOR = "news:guard:blocked_for";
    public static final String BLOCKED = "news:guard:blocked";
    public static final String LIMITED = "news:guard:limited";

    public static boolean isBlockedFor(Context ctx) {
        return MMKV.defaultMMKV().decodeBool(BLOCKED_FOR, false);
    }

    public static boolean isBlocked() {
        return MMKV.defaultMMKV().decodeBool(BLOCKED, false);
    }

    public static boolean isLimited() {
        return MMKV.defaultMMKV().decodeBool(LIMITED, false);
    }

    public static void recordBlockedFor(int code) {
        record(BLOCKED_FOR, code);
    }

    public static void recordBlocked(int code) {
        record(BLOCKED, code);
    }

    public static void recordLimited(int code) {
        record(LIMITED, code);
    }

    private static void record(String guard, int code) {
        MMKV mmkv = MMKV.defaultMMKV();
        String key = guard + ":" + code;
        mmkv.encode(key, mmkv.decodeInt(key, 0) + 1);
    }
}
