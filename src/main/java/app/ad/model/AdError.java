package app.ad.model;

/**
 * An ad error: the app's code and message, the SDK's code and message, and the ad it belongs to.
 */
public final class AdError {
    private final String code;
    private final String msg;
    private final String sdkCode;
    private final String sdkMsg;
    private String sid;
    private String agent;
    private String type;
    private int id;

    public AdError(String code, String msg, String sdkCode, String sdkMsg) {
        this.code = code;
        this.msg = msg;
        this.sdkCode = sdkCode;
        this.sdkMsg = sdkMsg;
    }

    public final void setAdInfo(String sid, String agent, String type, int id) {
        this.sid = sid;
        this.agent = agent;
        this.type = type;
        this.id = id;
    }
}
