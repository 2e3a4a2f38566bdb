/*
 * Builds the news-feed fragment for one tab as an RxJava Observable that either emits the fragment
 * or fails with an IllegalStateException. loadFeed checks conditions in a fixed order: first the
 * tab type, then the LoadGuard block and limit checks, then the current NewsFeedConfig, and last
 * the legacy tab fields. A Toutiao config goes through ToutiaoFeedLoader, which looks up an
 * ARouter route, initialises the SDK and builds the fragment. Other SDK types and legacy tabs go
 * through createFragment, which asks FeedFragmentProvider for the fragment.
 */
package news.tab.source

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.ttnews.ToutiaoNews

import app.base.kit.res.text.StringConfig
import app.base.kit.util.context.holder.AppHolder
import app.base.kit.util.log.core.compat
import app.base.kit.util.log.core.info
import app.base.kit.util.log.core.logger
import app.news.feed.core.AppEnv
import app.news.feed.core.LoadGuard
import app.news.feed.core.config.NewsConfigManager
import app.news.feed.core.config.model.NewsFeedConfig
import app.news.feed.core.config.model.NewsTabConfig
import app.news.feed.core.config.model.ToutiaoConfig

import io.reactivex.rxjava3.core.Observable

/**
 * The constructor's wrapInset reaches both loaders; ToutiaoFeedLoader receives it as its own
 * insetCompat. This class's insetCompat and compatMode only reach FeedFragmentProvider.Args.
 */
class FeedTabSource(
    private val tabConfig: NewsTabConfig.Tab?,
    private val lifecycleOwner: LifecycleOwner,
    private val wrapInset: Boolean,
    private val singleCategory: Boolean,

    private val insetCompat: Boolean = false,

    private val compatMode: Boolean = false
) {
    fun currentFeedConfig(): NewsFeedConfig? =
        NewsConfigManager.currentConfig()?.newsFeedConfig

    fun loadFeed(): Observable<Fragment> {
        if (tabConfig != null) {
            val feedType = tabConfig.type
            // A tab with a type other than "4" fails here, before any guard or config is checked.
            if (!feedType.isNullOrEmpty() && feedType != "4") {
                info("tab type is not match for 4 [${tabConfig.type}]")
                return Observable.error(
                    IllegalStateException(StringConfig.load_failed_retry)
                )
            }
        }
        // The checks are exclusive and ordered: the context-specific block comes before the global
        // block, which comes before the limit. Each records 13 and fails with the same retry
        // message, so only the log tells them apart.
        if (LoadGuard.isBlockedFor(AppHolder.get())) {
            LoadGuard.recordBlockedFor(13)

            info("n ${StringConfig.blockedForHint}")
            return Observable.error(IllegalStateException(StringConfig.load_failed_retry))
        } else if (LoadGuard.isBlocked()) {
            LoadGuard.recordBlocked(13)

            info("n ${StringConfig.blockedHint}")
            return Observable.error(IllegalStateException(StringConfig.load_failed_retry))
        } else if (LoadGuard.isLimited()) {
            LoadGuard.recordLimited(13)

            info("n ${StringConfig.limitedHint}")
            return Observable.error(IllegalStateException(StringConfig.load_failed_retry))
        }

        val config = currentFeedConfig()
        // sdkType decides the source when set. If config is null, the negated check is false, so
        // config!! is never reached with null.
        if (!config?.sdkType.isNullOrEmpty()) {
            if (config?.isToutiao == true) {
                return ToutiaoFeedLoader(
                    lifecycleOwner, ToutiaoConfig(config), wrapInset
                ).load()
            } else {
                return createFragment(config!!, wrapInset)
            }
        }
        if (tabConfig != null) {
            val feedUrl = tabConfig.feedUrl
            // Reached only when no sdkType is set and the tab type is null, empty or "4". The new
            // config carries only provider "360", and feedUrl itself is not passed on.
            if (!feedUrl.isNullOrEmpty() || tabConfig.type == "4") {
                compat("compat v3 legacy tab news.")
                val createConfig = NewsFeedConfig().apply {
                    provider = "360"
                }
                return createFragment(createConfig, wrapInset)
            }
        }
        // Reached when tabConfig is null, or when it has neither a feedUrl nor type "4".
        return Observable.error(
            IllegalStateException("feed source is confusion. [${config?.sdkType}]")
        )
    }

    fun createFragment(
        config: NewsFeedConfig, wrapInset: Boolean
    ): Observable<Fragment> {
        // An exception from the factory or from apply gives null, the same result as a missing
        // provider, so both end in the error below.
        val fm = try {
            val navigation = FeedFragmentProvider.factory()
            if (navigation != null) {
                // A single-category tab asks the provider for mode 0, and every other tab for mode
                // 1.
                val type = if (singleCategory) 0 else 1
                val args = FeedFragmentProvider.Args(config, wrapInset, insetCompat)
                args.compatMode = compatMode
                navigation.apply(type, args)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        return fm?.let { Observable.just(fm) } ?: Observable.error(
            IllegalStateException(
                "normal feed, need self impl. sc: $singleCategory"
            )
        )
    }

    class ToutiaoFeedLoader(
        private val lifecycleOwner: LifecycleOwner,
        private val toutiao: ToutiaoConfig,
        private val insetCompat: Boolean
    ) {
        fun load(): Observable<Fragment> {
            logger("kits").log("load tt ns: $toutiao")
            // Null when no implementation is registered for the route.
            val toutiaoNews =
                ARouter.getInstance().build("/toutiaonews/news").navigation()
                        // The safe cast also gives null when the route resolves to some other
                        // type, which leads to the same error.
                        as? ToutiaoNews ?: return Observable.error(IllegalStateException("tt ns no impl"))
            // The SDK is initialised on every load(), before the news params are built.
            toutiaoNews.initSdk(
                AppHolder.get(),
                toutiao.partner,
                toutiao.secureKey,
                toutiao.appId,
                AppEnv.debug
            )
            val createParams = toutiaoNews.createNewsParams(
                toutiao.category,
                toutiao.channelId,
                toutiao.channelName,
                toutiao.position,
                toutiao.style,
                toutiao.extra
            )
            createParams.setLifecycleOwner(lifecycleOwner)

            // build() yields an Observable. When insetCompat is true, each fragment it emits is
            // wrapped by wrapInsetCompatFragment.
            return createParams.build().let {
                if (insetCompat) it.map { fragment ->
                    toutiaoNews.wrapInsetCompatFragment(fragment)
                } else it
            }
        }
    }
}
