/*
 * Keeps a few app values (two step counts, an account flag and two phrase config strings) in the
 * default MMKV store. Each setter writes under a fixed key and each getter reads that key back.
 * Companion.getInstance returns one shared object created through instanceLazy. Its constructor
 * calls MMKV.defaultMMKV, so MMKV must be initialized before the first getInstance call.
 */
package app.stats;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * App settings kept in the default MMKV instance.
 */
public final class AppSettings {

    public static final Companion Companion = new Companion(null);
    /**
     * Kotlin lazy without a mode argument is synchronized, so SettingsFactory runs once even if
     * threads race on the first getValue.
     */
    public static final Lazy<AppSettings> instanceLazy = LazyKt.lazy(SettingsFactory.INSTANCE);
    public final MMKV kv;

    public AppSettings() {
        this.kv = MMKV.defaultMMKV();
    }


    /**
     * Delegates to the no-arg constructor; the marker is ignored, and SettingsFactory passes null
     * for it.
     */
    public AppSettings(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Creates the shared instance on first access of {@link #instanceLazy}.
     */
    public static final class SettingsFactory extends Lambda<AppSettings> implements Function0<AppSettings> {
        public static final SettingsFactory INSTANCE = new SettingsFactory();

        public SettingsFactory() {
            super(0);
        }

        @Override
        public final AppSettings invoke() {
            return new AppSettings(null);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppSettings getInstance() {
            return instanceLazy.getValue();
        }
    }

    public final void setLotteryStepNum(int num) {
        this.kv.encode("app:step:lottery:num", num);
    }

    public final String getPhraseTotalConfig() {
        // Returns "" when the key was never written. Phrase keys use dots while the step and
        // account keys use colons, and renaming any key leaves values stored under the old key
        // unread.
        return this.kv.decodeString("phrase.total.config", "");
    }

    public final void setPhraseTotalConfig(String config) {
        this.kv.encode("phrase.total.config", config);
    }

    public final String getPhraseDayConfig() {
        return this.kv.decodeString("phrase.day.config", "");
    }

    public final void setHasAccount(boolean hasAccount) {
        this.kv.encode("app:has:account", hasAccount);
    }

    public final void setPhraseDayConfig(String config) {
        this.kv.encode("phrase.day.config", config);
    }

    public final void setPhraseStepNum(int num) {
        this.kv.encode("app:step:phrase:num", num);
    }
}
