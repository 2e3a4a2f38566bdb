/*
 * Holds one ad source's string info map and tracks two separate progressions: an AdState event
 * state that only moves forward and is pushed to the native layer as JSON, and a numeric status
 * that is written back into info and sent to native code and ADManager. The load, show, click,
 * open and release callbacks update both and fire tracking events, and flags such as showReported
 * and openReported limit several of them to their first call. A static splash tracker stores a
 * load start time when it sees DEFAULT and reads it on LOADSUCC or LOADFAIL to time the load.
 */
package app.ad.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.track.TrackManager;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ad.base.common.log.Logger;
import app.ad.base.common.thread.ThreadPool;
import app.ad.base.data.cache.AdCache;

/**
 * AdSource
 *
 * 封装一条广告数据（ id/type/agent/状态 等）及其状态上报。
 */
public class AdSource implements Serializable {

    //<editor-fold defaultstate="collapsed" desc="AdState enum">
    public enum AdState {
        //广告初始化拉取状态
        DEFAULT,

        /**
         * Enum order matters: setState only moves to a larger ordinal, so DEFAULT(0) through
         * CLOSE(9) define the allowed progression, and for example SelfSHOW(6) can no longer be
         * set once SHOW(7) is reached.
         */
        LOADTIMEOUT, // 请求超时或者加载超时
        LOADDATAFAIL,// 请求失败
        LOADDATA,    // 加载数据

        LOADFAIL, //广告加载失败
        LOADSUCC, //广告加载成功
        SelfSHOW,  //自展示
        SHOW,          //展示
        CLICKED,       //点击
        CLOSE          //关闭
    }
    //</editor-fold>

    public static int STATUS_INIT = 1;
    /**
     * Numeric statuses are stored as a decimal string under "status" in info; the mark methods
     * only allow specific moves, such as INIT(1) to LOADED(3) or LOADED(3) to SHOWING(5).
     */
    public static int STATUS_REQUESTING = 2;
    public static int STATUS_LOADED = 3;
    public static int STATUS_FAILED = 4;
    public static int STATUS_SHOWING = 5;
    public static int STATUS_OPENED = 6;
    public static int STATUS_CLOSED = 7;
    public static int STATUS_RESET = 8;

    //<editor-fold defaultstate="collapsed" desc="Member Variables">
    public HashMap<String, String> info = null;
    /**
     * Guards selfShow so SelfSHOW is only set on the first call.
     */
    public boolean selfShown;                 // 是否广告位-自展示
    public int clickCount;                    // 点击数量
    public boolean firstClick = true;         // 是否是第一次点击
    public AdError error = null;              // 失败，错误信息上报使用
    public boolean destroyed = false;

    /**
     * Elapsed-realtime start of this source, reset by updatePauseTime and used by toMap as the
     * load start when loadStartTime is 0.
     */
    public long startTime = 0;
    public AdState state = AdState.DEFAULT;
    public String errorMsg = "";
    public boolean openReported = false;      // 外部 onOpenSuccess 调用标记
    public boolean showReported = false;      // 外部 show() 调用标记
    public ArrayMap<String, String> extras = null;
    /**
     * Accumulated milliseconds between updatePauseTime calls, truncated to int.
     */
    public int pauseTime = 0;

    public int status;

    public long loadStartTime = 0;
    /**
     * Matches status after every applyStatus; changeStatus compares the two to choose a
     * synchronous or pooled update.
     */
    public int lastStatus = 0;

    /**
     * Callback fired when the source is released.
     */
    public ActionCallback actionCallback;

    /**
     * Callback used to communicate load success/failure events.
     */
    public LoadCallback loadCallback;

    /**
     * Start time of the current splash load report.
     */
    public static long reportStartTime;
    // ──────────────────────────────────────────────────────────────────────

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Constructors">
    public AdSource() {
        this.startTime = Utils.getElapsedRealtime();
    }

    public AdSource(HashMap<String, String> info) {
        this.info = info;
        // A map without "status" gives -1 here, and lastStatus is set equal, so the first
        // changeStatus runs on the calling thread.
        this.status = getIntInfo("status");
        this.lastStatus = this.status;
        this.startTime = Utils.getElapsedRealtime();
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Public Methods">

    public AdError getError() {
        return this.error;
    }

    public boolean isDestroyed() {
        return this.destroyed;
    }

    public String getSid() {
        return this.getInfo("sid");
    }

    public String getCode() {
        return this.getInfo("code");
    }

    public String getAgent() {
        return this.getInfo("agent");
    }

    public String getPosition() {
        String pos = getInfo("positionName");
        Logger.log("ad_skay","getPositionName pos = "+pos);
        return pos;
    }

    public String getOpenType() {
        return this.getInfo("openType");
    }

    public String getType() {
        return this.getInfo("type");
    }

    public int getId() {
        return this.getIntInfo("id");
    }

    public int getStatus() {
        return this.status;
    }

    public int getSessionId() {
        return this.getIntInfo("sessionId");
    }

    public int getSubStyle() {
        int value = this.getIntInfo("subStyle");
        // A missing subStyle reads as -1 and is reported as 0.
        return value == -1 ? 0 : value;
    }

    public String getStrategyName() {
        return this.getInfo("strategyName");
    }

    public HashMap<String, String> getInfoMap() {
        return this.info;
    }

    public int getEcpm() {
        // An "ecpm" in extras overrides the info value; a non-numeric string makes parseInt throw
        // NumberFormatException.
        if (this.extras != null && this.extras.containsKey("ecpm")) {
            return Integer.parseInt(this.extras.get("ecpm"));
        }

        int ecpm = this.getIntInfo("ecpm");
        return ecpm == -1 ? 0 : ecpm;
    }

    public String getTradeId() {
        return this.getInfo("trade_id");
    }

    public void setPosition(String position) {
        // Writes into the existing map, so info must already be set; with the no-argument
        // constructor it is still null.
        this.info.put("positionName", position);
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Methods">
    public boolean isSameAd(AdSource ad) {
        // Compares ids only, so two sources that both lack "id" read as -1 and count as the same
        // ad.
        return ad != null && this.getId() == ad.getId();
    }

    /**
     * 处理一次广告点击：第三次点击时上报点击数，首次点击时上报点击
     */
    public void onClick() {
        // ADManager is told of every click, the click-count event fires only when the count
        // reaches exactly 3, and trackClick with the CLICKED state happens only on the first
        // click.
        this.clickCount += 1;
        if (this.clickCount == 3) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("sid", getSid());
            params.put("pos", getPosition());
            params.put("clickNum", this.clickCount + "");
            params.put("type", getType());
            AdTrackManager.getInstance().trackClickNum(params);
        }
        ADManager.getInstance().onClicked(this);
        if (this.firstClick) {
            this.firstClick = false;
            AdTrackManager.getInstance().trackClick(getType());
            setState(AdState.CLICKED);
        }
    }

    /**
     * 是否可以自展示
     */
    public boolean isDisplayableType() {
        // 判断插屏、激励视频和开屏
        return isDisplayableTypeName(this.getType().toLowerCase());
    }

    private static boolean isDisplayableTypeName(String type) {
        // Matches substrings of the lowercased type: "rewardvideo" and "splash_ad" qualify, while
        // "minivideo" is excluded even though it contains "video".
        return (type.contains("plaque") || (type.contains("video") && !type.contains("minivideo")) || type.contains("splash"));
    }

    /**
     * 自展示
     */
    public void selfShow() {
        if (!this.selfShown) {
            this.selfShown = true;
            setState(AdState.SelfSHOW);
        }
    }

    /**
     * 展示，只处理第一次调用
     */
    public void show() {
        // The flag is set before any reporting, so repeated show calls do nothing; the open type
        // is then checked to pause and resume the ad.
        if (!this.showReported) {
            this.showReported = true;
            AdTrackManager.getInstance().trackShow(getType());
            setState(AdState.SHOW);
            ADManager.getInstance().onShow(this);
            pauseAdIfNeeded();
        }
    }


    //<editor-fold defaultstate="collapsed" desc="Callbacks and status">
    public interface ActionCallback {
        void onAction();
    }

    public interface LoadCallback {
        void onLoadSuccess(NativeData data);

        void onLoadFail(String source, String msg);
    }

    public void release() {
        // The callback runs before reset, so it still sees the status from before STATUS_RESET.
        if (this.actionCallback != null) {
            this.actionCallback.onAction();
        }
        this.reset();
    }

    public void changeStatus(int status) {
        // The values differ only while an applyStatus is between its two writes or after a direct
        // write to the public fields; in that case the update is queued on the pool instead of
        // applied at once.
        if (lastStatus == this.status) {
            applyStatus(status);
        } else {
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    applyStatus(status);
                }
            });
        }
    }

    public void reportOpenFail(String source, String msg) {
        // Suppressed once onOpenSuccess has run; the error carries the source and message plus
        // this ad's sid, agent, type and id.
        if (!openReported) {
            AdError error = new AdError("", "", source, msg);
            error.setAdInfo(getSid(), getAgent(), getType(), getId());
            ADManager.getInstance().openFail(this, error);
        }
    }

    public void setLockStatus(int lockStatus) {
        // Keeps the lock status as a string in info and also passes it, with this ad's id, to the
        // native layer.
        info.put("lockStatus", lockStatus + "");
        ADNative.nativeLockStatusChange(getId(), lockStatus);
    }

    public void setOpenType(String openType) {
        info.put("openType", openType);
    }


    public void destroy() {
        this.destroyed = true;
    }

    public void setInfoFrom(AdSource other) {
        // Assigns the other source's map reference, so later puts on either source are seen by
        // both.
        this.info = other.info;
    }

    public void copyFrom(AdSource other) {
        // After sharing the map, this source's own status overwrites "status" in it, which the
        // other source also sees.
        this.info = other.info;
        putInfo("status", status + "");
    }


    public void setLoadCallback(LoadCallback cb) {
        this.loadCallback = cb;
    }

    public void markLoading() {
        // Has no effect if the state has already passed LOADDATA(3), such as after LOADSUCC.
        setState(AdState.LOADDATA);
    }

    public void markLoaded() {
        // The status is read before setState so only a source still at INIT moves to LOADED; any
        // other status is left unchanged.
        int oldStatus = this.getStatus();
        setState(AdState.LOADSUCC);
        if (oldStatus == STATUS_INIT) {
            changeStatus(STATUS_LOADED);
        }
    }

    public void markShowing() {
        if (getStatus() == STATUS_LOADED) {
            changeStatus(STATUS_SHOWING);
        }
    }

    public void onLoadFailed(String source, String msg) {
        // The event state is marked failed first; the error object, FAILED status and ADManager
        // report happen only from INIT or LOADED, while loadCallback is always called.
        int oldStatus = this.getStatus();
        // 这里应该是失败
        this.markFailed(msg);
        if (oldStatus == STATUS_INIT || oldStatus == STATUS_LOADED) {
            this.error = new AdError("", "", source, msg);
            AdError error = this.error;
            error.setAdInfo(getSid(), getAgent(), getType(), getId());
            changeStatus(STATUS_FAILED);
            ADManager.getInstance().onLoadFail(this, error);
        }
        if (this.loadCallback != null) {
            this.loadCallback.onLoadFail(source, msg);
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Load and open events">

    /**
     * 当广告请求成功时，执行respone返回时，调用该方法
     *
     * @param nativeData
     */
    public void onNativeLoaded(NativeData nativeData) {
        // The callback and ADManager are notified before markLoaded, so they still see the status
        // from before LOADED.
        if (this.loadCallback != null) {
            this.loadCallback.onLoadSuccess(nativeData);
        }
        ADManager.getInstance().onNativeLoaded(this);
        this.markLoaded();
    }

    /**
     * reward 调用该方法
     */
    public void onReward() {
        // Reward notification is skipped once openReported has been set by onOpenSuccess.
        if (!this.openReported) {
            ADManager.getInstance().onADReward(this);
        }
    }


    public void markOpened() {
        int status = this.getStatus();
        // Only LOADED or SHOWING can become OPENED; other statuses are left as they are.
        if (status == STATUS_LOADED || status == STATUS_SHOWING) {
            changeStatus(STATUS_OPENED);
        }
    }

    public void pauseAdIfNeeded() {
        // Acts only when ads are enabled and the open type is exactly "video", "plaque" or
        // "splash"; pause is followed immediately by resume.
        if (AppContext.getInstance().isAdEnabled() && (TextUtils.equals("video", this.getOpenType()) || TextUtils.equals("plaque", this.getOpenType()) || TextUtils.equals("splash", this.getOpenType()))) {
            AppContext.getInstance().pauseAd();
            AppContext.getInstance().resumeAd();
        }
    }

    public void cancelAdIfNeeded() {
        // Same open-type check as pauseAdIfNeeded, but cancels and clears the ad instead.
        if (AppContext.getInstance().isAdEnabled() && (TextUtils.equals("video", this.getOpenType()) || TextUtils.equals("plaque", this.getOpenType()) || TextUtils.equals("splash", this.getOpenType()))) {
            AppContext.getInstance().cancelAd();
            AppContext.getInstance().clearAd();
        }
    }


    /**
     * 广告打开成功时调用，只处理第一次调用
     */
    public void onOpenSuccess() {
        // The flag is set before markOpened so any later call returns here without a second
        // openSuccess.
        if (this.openReported) {
            return;
        }
        this.openReported = true;
        this.markOpened();
        ADManager.getInstance().openSuccess(this);
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Pause time and json">

    public void updatePauseTime(){
        // Example: startTime 1000 and now 4000 add 3000 to pauseTime, and startTime becomes 4000
        // for the next interval.
        if (startTime != 0) {
            long elapsedTime = Utils.getElapsedRealtime() - startTime;
            pauseTime = (int) (pauseTime + elapsedTime);
        }
        startTime = Utils.getElapsedRealtime();
    }

    public int getPauseTime() {
        Logger.log("onAdCacheStatusChanged", " pauseTime = " + pauseTime);
        return pauseTime;
    }

    public boolean updateFromJson(String jsonStr) {
        // Malformed JSON yields an empty or partial map; without an "id" key the current info and
        // status stay unchanged and false is returned.
        HashMap<String, String> map = parseJsonMap(jsonStr);
        if (map.containsKey("id")) {
            this.info = map;
            this.status = getIntInfo("status");
            this.lastStatus = this.status;
            return true;
        } else {
            return false;
        }
    }

    //</editor-fold>
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Private Methods">
    public int getIntInfo(String key) {
        // Missing key, null info or empty value all give -1; a non-numeric value throws
        // NumberFormatException.
        String value = (this.info != null && this.info.containsKey(key) ? this.info.get(key) : "");
        return value.length() > 0 ? Integer.parseInt(value) : -1;
    }

    public String getInfo(String key) {
        return (this.info != null && this.info.containsKey(key)) ? this.info.get(key) : "";
    }

    /**
     * lastStatus is written last, so changeStatus calls made during this update see a mismatch and
     * are queued.
     */
    public void applyStatus(int status) {
        this.status = status;
        putInfo("status", status + "");
        ADNative.nativeSetSourceItemStatus(getId(), status);
        ADManager.getInstance().changeStatus(this);
        lastStatus = status;
    }

    public void putInfo(String key, String value) {
        this.info.put(key, value);
    }

    public void setInfo(HashMap<String, String> info) {
        this.info = info;
    }

    public void setState(AdState state) {
        // Moves only forward and clears errorMsg; LOADFAIL(4) can still become LOADSUCC(5), but
        // LOADSUCC cannot go back to LOADDATA(3).
        if (this.state.ordinal() < state.ordinal()) {
            this.state = state;
            this.errorMsg = "";
            ADNative.nativeEventChanged(toJson());
        }
    }

    public final void markFailed(String errorMsg) {
        // Ignored once the state is LOADFAIL or later, so a failure after LOADSUCC is not
        // recorded; the message becomes agent_type_msg.
        if (this.state.ordinal() < AdState.LOADFAIL.ordinal()) {
            this.state = AdState.LOADFAIL;
            this.errorMsg = this.getAgent() + "_" + this.getType() + "_" + errorMsg;
            ADNative.nativeEventChanged(toJson());
        }
    }

    public final String toJson() {
        return new JSONObject(toMap()).toString();
    }

    public HashMap<String, String> parseJsonMap(String localJson) {
        HashMap<String, String> map = new HashMap<String, String>();
        try {
            JSONObject jsonObject = new JSONObject(localJson);
            JSONArray jsonArray = jsonObject.names();
            // names() is null for an empty object
            if (jsonArray != null) {
                for(int i = 0; i < jsonArray.length(); i++) {
                    String key = jsonArray.getString(i);
                    String value = jsonObject.getString(key);
                    map.put(key, value);
                }
            }
        } catch (JSONException e) {
            // Keys read before the exception stay in the returned map; a parse failure at the
            // start leaves it empty.
            e.printStackTrace();
        }
        return map;
    }

    public void reset() {
        cancelAdIfNeeded();
        // Cancels first, then moves to RESET only if it is not already there, so repeated release
        // calls do not repeat the status update.
        if (this.getStatus() != STATUS_RESET) {
            changeStatus(STATUS_RESET);
        }
    }

    public HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ad_sid", this.getSid());
        map.put("ad_pos", this.getPosition());
        if (this.state == AdState.LOADFAIL || this.state == AdState.LOADSUCC) {
            // Elapsed time is clamped to 0..300000 ms: for example 400000 becomes 300000, and a
            // negative value becomes 0.
            long st = this.loadStartTime != 0 ? this.loadStartTime : startTime;
            long endTime = Utils.getElapsedRealtime() - st;
            long duration = endTime >= 0 ? (endTime > 5 * 60 * 1000 ? 5 * 60 * 1000 : endTime) : 0;
            map.put(this.getAgent() + "_" + this.getCode() + "_duration", duration + "");
            map.put("ad_load_duration", duration + "");
        }
        // The state's ordinal is sent, so the enum order is part of the reported data.
        map.put("ad_status", state.ordinal() + "");
        map.put("ad_type", this.getType());
        map.put("open_type", this.getOpenType());
        map.put("adsource_type", this.getType());
        map.put("strategyType", this.getInfo("strategyType"));
        map.put("ecpm", this.getEcpm() + "");
        if (!TextUtils.isEmpty(this.errorMsg)) {
            map.put("err", this.errorMsg);
        }
        if (this.extras != null) {
            // Added last, so extras override earlier keys such as ecpm or ad_type.
            map.putAll(this.extras);
        }
        return map;
    }


    public static void trackSplashState(String positionName, AdState state, String sid) {
        // Only LOADSUCC and LOADFAIL get a duration, measured from the static reportStartTime set
        // by a DEFAULT call; if it is unset (0 or less), the duration stays 0.
        long duration = 0;

        String trackEventName = "";
        String rptEventType = "";

        if (state == AdState.LOADSUCC) {
            trackEventName = "dnwx_loaded_ad";
            rptEventType = "reportSuccess";
            duration = reportStartTime <= 0 ? 0 : Utils.getElapsedRealtime() - reportStartTime;
        } else if (state == AdState.LOADFAIL) {
            trackEventName = "dnwx_load_fail";
            rptEventType = "reportFail";
            duration = reportStartTime <= 0 ? 0 : Utils.getElapsedRealtime() - reportStartTime;
        } else if (state == AdState.SHOW) {
            // A SHOW first reports SelfSHOW through a recursive call, then its own event.
            trackSplashState(positionName, AdState.SelfSHOW, sid);
            trackEventName = "dnwx_ad";
            rptEventType = "show";
        } else if (state == AdState.SelfSHOW) {
            trackEventName = "dnwx_self_ad";
            rptEventType = "selfShow";
        } else if (state == AdState.CLICKED) {
            trackEventName = "dnwx_clicked_ad";
            rptEventType = "clicked";
        } else if (state == AdState.DEFAULT) {
            reportStartTime = Utils.getElapsedRealtime();
            trackEventName = "dnwx_load_ad";
            rptEventType = "report";
        }

        Logger.log("splashTrack","eventId : " + trackEventName+"，eventId2 : " + rptEventType);

        // States without a mapping, such as LOADTIMEOUT or CLOSE, leave the type empty and report
        // nothing.
        if (rptEventType.length() > 0) {
            AdCache cache = AdProvider.getInstance().getCache(AppContext.getInstance().getApplication());
            if (cache != null) {
                AdCache.AdItem item = cache.getItem(positionName, sid);
                if (item != null && !TextUtils.isEmpty(item.getSid())) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("ad_type", "splash");
                    map.put("ad_sid", item.getSid());
                    map.put("open_type", "splash");
                    map.put("ad_pos", "splash");

                    if (duration > 0) {//设置请求时长
                        // The duration key is added only for a positive duration, capped at 100000
                        // ms.
                        if (duration > 100 * 1000) duration = 100 * 1000;
                        map.put(item.getAgent() + "_" + item.getCode() + "_duration", String.valueOf(duration));
                    }
                    // Tracking exceptions are swallowed so the stat report below still runs.
                    try {
                        TrackManager.getInstance().event(trackEventName, map);
                    } catch (Throwable e) {

                    }
                    map.put("event_name", rptEventType);
                    new AdStatReporter().reportEvent(item.getSid(), rptEventType);
                }
            }
        }
    }

    //</editor-fold>
}
