/*
 * Stand-in for the ad SDK's manager (com.vimedia.ad.common), which is not served: each callback logs
 * the source's id and status to android.util.Log under the tag "ADManager".
 */
package com.vimedia.ad.common;

import android.util.Log;

import app.ad.model.AdError;
import app.ad.model.AdSource;

public class ADManager {
    private static final ADManager INSTANCE = new ADManager();

    public static ADManager getInstance() {
        return INSTANCE;
    }

    public void onClicked(AdSource ad) {
        log("onClicked", ad);
    }

    public void onShow(AdSource ad) {
        log("onShow", ad);
    }

    public void openFail(AdSource ad, AdError error) {
        log("openFail", ad);
    }

    public void changeStatus(AdSource ad) {
        log("changeStatus", ad);
    }

    public void onLoadFail(AdSource ad, AdError error) {
        log("onLoadFail", ad);
    }

    public void onNativeLoaded(AdSource ad) {
        log("onNativeLoaded", ad);
    }

    public void onADReward(AdSource ad) {
        log("onADReward", ad);
    }

    public void openSuccess(AdSource ad) {
        log("openSuccess", ad);
    }

    private static void log(String callback, AdSource ad) {
        Log.i("ADManager", callback + " id=" + ad.getId() + " status=" + ad.getStatus());
    }
}
