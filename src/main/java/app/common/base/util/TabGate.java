package app.common.base.util;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Three gates that can hold a tab back, each a flag kept in MMKV; each hit is counted per tab.
 */
public final class TabGate {
    public static final String PERMISSION = "tab:gate:permission";
    public static final String PROMPT = "tab:gate:prompt";
    public static final String READY = "tab:gate:ready";

    public static boolean hasPermission(Context ctx) {
        return MMKV.defaultMMKV().decodeBool(PERMISSION, false);
    }

    public static void requestPermission(int tab) {
        recordHit(PERMISSION, tab);
    }

    public static boolean needsPrompt() {
        return MMKV.defaultMMKV().decodeBool(PROMPT, false);
    }

    public static void markPrompted(int tab) {
        recordHit(PROMPT, tab);
    }

    public static boolean isReady() {
        return MMKV.defaultMMKV().decodeBool(READY, false);
    }

    public static void markReady(int tab) {
        recordHit(READY, tab);
    }

    /**
     * How often the gate held the tab back.
     */
    public static int hits(String gate, int tab) {
        return MMKV.defaultMMKV().decodeInt(gate + ":hits:" + tab, 0);
    }

    private static void recordHit(String gate, int tab) {
        MMKV.defaultMMKV().encode(gate + ":hits:" + tab, hits(gate, tab) + 1);
    }
}
