/*
 * Builds the full set of bottom navigation tabs by adding one new instance of each tab class to
 * the shared list held by TabHolder.manager. The tab classes come from two packages. The add order
 * below fixes the order in which tabs enter that list, which CleanTab and WifiTab later query by
 * type to decide their visibility.
 */
package app.nav.tab.config;

import app.nav.tab.item.AnswerTab;
import app.nav.tab.item.CalendarTab;
import app.nav.tab.item.CleanTab;
import app.launcher.nav.tab.config.item.ClockTab;
import app.nav.tab.item.GameFmTab;
import app.launcher.nav.tab.config.item.HomeTab;
import app.launcher.nav.tab.config.item.LotteryTab;
import app.launcher.nav.tab.config.item.MineTab;
import app.nav.tab.item.MoneyTab;
import app.launcher.nav.tab.config.item.NewsTab;
import app.nav.tab.item.PhraseTab;
import app.launcher.nav.tab.config.item.ReadTab;
import app.nav.tab.item.RedPacketTab;
import app.launcher.nav.tab.config.item.ScanTab;
import app.launcher.nav.tab.config.item.SettingsTab;
import app.launcher.nav.tab.config.item.ShopTab;
import app.launcher.nav.tab.config.item.ToolsTab;
import app.nav.tab.item.VideoTab;
import app.nav.tab.item.WeatherFutureTab;
import app.nav.tab.item.WeatherHomeTab;
import app.nav.tab.item.WifiTab;
import app.bottomnav.api.tab.model.TabHolder;

/**
 * 首页底部导航的 tab 注册
 */
public final class NavTabRegistry {

    /**
     * Single shared instance; the class keeps no state of its own.
     */
    public static final NavTabRegistry INSTANCE = new NavTabRegistry();

    /**
     * Adds 21 tabs on every call with no duplicate check, so it should run once, before anything
     * reads the tab list.
     */
    public final void registerTabs() {
        TabHolder.TabManager manager = TabHolder.manager;
        manager.getTabs().add(new AnswerTab());
        manager.getTabs().add(new HomeTab());
        manager.getTabs().add(new CalendarTab());
        manager.getTabs().add(new ToolsTab());
        manager.getTabs().add(new MineTab());
        manager.getTabs().add(new CleanTab());
        manager.getTabs().add(new ShopTab());
        manager.getTabs().add(new NewsTab());
        manager.getTabs().add(new PhraseTab());
        manager.getTabs().add(new MoneyTab());
        manager.getTabs().add(new SettingsTab());
        manager.getTabs().add(new GameFmTab());
        manager.getTabs().add(new VideoTab());
        manager.getTabs().add(new WeatherFutureTab());
        manager.getTabs().add(new RedPacketTab());  // 红包页面
        manager.getTabs().add(new WeatherHomeTab());
        manager.getTabs().add(new ClockTab());
        manager.getTabs().add(new ReadTab());
        manager.getTabs().add(new WifiTab());
        manager.getTabs().add(new ScanTab());
        // LotteryTab is appended last, after all other tabs.
        manager.getTabs().add(new LotteryTab());
    }
}
