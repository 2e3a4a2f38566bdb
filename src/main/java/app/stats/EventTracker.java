/*
 * Sends fixed analytics event names to EventDispatcher.INSTANCE through onEventOnly, one literal
 * per method, with no arguments and no state of its own. Callers use INSTANCE and pick the method
 * for the screen action they record. The string literal, not the method name, is what gets
 * reported.
 */
package app.stats;

import app.sched.core.EventDispatcher;

/**
 * Reports fixed analytics event names.
 */
public final class EventTracker {

    /**
     * Shared instance; the class holds no fields, so every call behaves the same whatever instance
     * or order is used.
     */
    public static final EventTracker INSTANCE = new EventTracker();

    public final void trackIdiomMsgShowAll() {
        // An _all name is a separate event from the plain show event. For example,
        // idiom_videoad_show_all differs from task_idiom_videoad_show, so reporting both names
        // takes two calls.
        EventDispatcher.INSTANCE.onEventOnly("idiom_msg_show_all");
    }

    public final void trackLotteryDraw15Click() {
        // Draw buttons for 5, 15 and 30 each send their own name, and the plain lottery_draw is
        // sent by trackLotteryDraw. The count is part of the literal, so another count needs
        // another method.
        EventDispatcher.INSTANCE.onEventOnly("lottery_draw15_click");
    }

    public final void trackMakeMoneyLotteryVideoadShow() {
        // Placement prefixes make_money_, task_, dialog_ and icon_ equal the keys of Category
        // MAKE_MONEY, TASK, DIALOG and ICON. They are written out as literals here and do not read
        // Category, so changing a Category key leaves these names as they are.
        EventDispatcher.INSTANCE.onEventOnly("make_money_lottery_videoad_show");
    }

    public final void trackLotterySmallcoinDoubleClick() {
        EventDispatcher.INSTANCE.onEventOnly("lottery_smallcoin_double_click");
    }

    public final void trackLuckyRedpackageGetRewardShow() {
        EventDispatcher.INSTANCE.onEventOnly("lucky_redpackage_get_reward_show");
    }

    public final void trackLuckyRedpackageMoreRewardClick() {
        EventDispatcher.INSTANCE.onEventOnly("lucky_redpackage_more_reward_click");
    }

    public final void trackScratchcardClick() {
        EventDispatcher.INSTANCE.onEventOnly("scratchcard_click");
    }

    public final void trackTaskLotteryVideoadShow() {
        EventDispatcher.INSTANCE.onEventOnly("task_lottery_videoad_show");
    }

    public final void trackDialogLotteryVideoadShow() {
        EventDispatcher.INSTANCE.onEventOnly("dialog_lottery_videoad_show");
    }

    public final void trackCashoutPopButtonCloseClick() {
        // Cashout pop events are show, buttonclose and buttontake. Method names split words
        // (ButtonClose) that the string keeps joined, so search by the literal.
        EventDispatcher.INSTANCE.onEventOnly("cashout_pop_buttonclose_click");
    }

    public final void trackTaskVideoadShow() {
        EventDispatcher.INSTANCE.onEventOnly("task_videoad_show");
    }

    public final void trackWatchVideoRewardClick() {
        EventDispatcher.INSTANCE.onEventOnly("watch_video_reward_click");
    }

    public final void trackIdiomPopRightDouble() {
        // The string keeps popright as one word although the method reads PopRight;
        // idiom_popwrong_next follows the same pattern.
        EventDispatcher.INSTANCE.onEventOnly("idiom_popright_double");
    }

    public final void trackLotteryDraw30Click() {
        EventDispatcher.INSTANCE.onEventOnly("lottery_draw30_click");
    }

    public final void trackIdiomVideoadShowAll() {
        EventDispatcher.INSTANCE.onEventOnly("idiom_videoad_show_all");
    }

    public final void trackLotteryGiftcoinShow() {
        EventDispatcher.INSTANCE.onEventOnly("lottery_giftcoin_show");
    }

    public final void trackScratchcardShow() {
        EventDispatcher.INSTANCE.onEventOnly("scratchcard_show");
    }

    public final void trackIdiomAdShow() {
        EventDispatcher.INSTANCE.onEventOnly("idiom_ad_show");
    }

    public final void trackTaskIdiomVideoadShow() {
        EventDispatcher.INSTANCE.onEventOnly("task_idiom_videoad_show");
    }

    public final void trackVideoadShowAll() {
        EventDispatcher.INSTANCE.onEventOnly("videoad_show_all");
    }

    public final void trackCashoutPopShow() {
        EventDispatcher.INSTANCE.onEventOnly("cashout_pop_show");
    }

    public final void trackIdiomAdClick() {
        EventDispatcher.INSTANCE.onEventOnly("idiom_ad_click");
    }

    public final void trackLotteryGiftcoinAdClickClick() {
        // The sent name ends in _click_click, which the method name mirrors. It is a different
        // event from lottery_giftcoin_ad_show.
        EventDispatcher.INSTANCE.onEventOnly("lottery_giftcoin_ad_click_click");
    }

    public final void trackIdiomChoosewordClick() {
        EventDispatcher.INSTANCE.onEventOnly("idiom_chooseword_click");
    }

    public final void trackIconLotteryVideoadShow() {
        EventDispatcher.INSTANCE.onEventOnly("icon_lottery_videoad_show");
    }

    public final void trackWatchVideoGetRewardShow() {
        EventDispatcher.INSTANCE.onEventOnly("watch_video_get_reward_show");
    }

    public final void trackWatchVideoRewardShow() {
        // Watch-video events reward_show, reward_click and reward_close are distinct from
        // get_reward_show, get_reward_close and more_reward_click.
        EventDispatcher.INSTANCE.onEventOnly("watch_video_reward_show");
    }

    public final void trackIdiomTopbarBackhomeClick() {
        EventDispatcher.INSTANCE.onEventOnly("idiom_topbar_backhome_click");
    }

    public final void trackLotteryRedpacketcoinShow() {
        EventDispatcher.INSTANCE.onEventOnly("lottery_redpacketcoin_show");
    }

    public final void trackVideoadPopButtonCloseClick() {
        EventDispatcher.INSTANCE.onEventOnly("videoad_pop_buttonclose_click");
    }

    public final void trackLotteryMsgShowAll() {
        EventDispatcher.INSTANCE.onEventOnly("lottery_msg_show_all");
    }

    public final void trackWatchVideoRewardClose() {
        EventDispatcher.INSTANCE.onEventOnly("watch_video_reward_close");
    }

    public final void trackIdiomPopRightShow() {
        EventDispatcher.INSTANCE.onEventOnly("idiom_popright_show");
    }

    public final void trackGodWealthRewardShow() {
        // god_wealth is also the key of Category.RED_PACKET, and these events use it as their
        // prefix.
        EventDispatcher.INSTANCE.onEventOnly("god_wealth_reward_show");
    }

    public final void trackLotteryShow() {
        EventDispatcher.INSTANCE.onEventOnly("lottery_show");
    }

    public final void trackWatchVideoMoreRewardClick() {
        EventDispatcher.INSTANCE.onEventOnly("watch_video_more_reward_click");
    }

    public final void trackCashoutPopButtonTakeClick() {
        EventDispatcher.INSTANCE.onEventOnly("cashout_pop_buttontake_click");
    }

    public final void trackIdiomShow() {
        EventDispatcher.INSTANCE.onEventOnly("idiom_show");
    }

    public final void trackLotteryVideoadShow() {
        EventDispatcher.INSTANCE.onEventOnly("lottery_videoad_show");
    }

    public final void trackLotteryDraw() {
        EventDispatcher.INSTANCE.onEventOnly("lottery_draw");
    }

    public final void trackLotteryRedpacketcoinButtonOpenClick() {
        EventDispatcher.INSTANCE.onEventOnly("lottery_redpacketcoin_buttonopen_click");
    }

    public final void trackDialogIdiomVideoadShow() {
        EventDispatcher.INSTANCE.onEventOnly("dialog_idiom_videoad_show");
    }

    public final void trackLotteryGiftcoinAdShow() {
        EventDispatcher.INSTANCE.onEventOnly("lottery_giftcoin_ad_show");
    }

    public final void trackLotteryDraw5Click() {
        EventDispatcher.INSTANCE.onEventOnly("lottery_draw5_click");
    }

    public final void trackGodWealthMoreRewardClose() {
        EventDispatcher.INSTANCE.onEventOnly("god_wealth_more_reward_close");
    }

    public final void trackLotteryVideoadShowAll() {
        EventDispatcher.INSTANCE.onEventOnly("lottery_videoad_show_all");
    }

    public final void trackVideoadPopButtonGetClick() {
        // Video-ad pop events are show, buttonget and buttonclose, each sent by its own method.
        EventDispatcher.INSTANCE.onEventOnly("videoad_pop_buttonget_click");
    }

    public final void trackLotterySmallcoinShow() {
        EventDispatcher.INSTANCE.onEventOnly("lottery_smallcoin_show");
    }

    public final void trackGodWealthMoreRewardClick() {
        EventDispatcher.INSTANCE.onEventOnly("god_wealth_more_reward_click");
    }

    public final void trackVideoadPopShow() {
        EventDispatcher.INSTANCE.onEventOnly("videoad_pop_show");
    }

    public final void trackWatchVideoGetRewardClose() {
        EventDispatcher.INSTANCE.onEventOnly("watch_video_get_reward_close");
    }

    public final void trackLotteryTopbarBackhomeClick() {
        EventDispatcher.INSTANCE.onEventOnly("lottery_topbar_backhome_click");
    }

    public final void trackMakeMoneyIdiomVideoadShow() {
        EventDispatcher.INSTANCE.onEventOnly("make_money_idiom_videoad_show");
    }

    public final void trackMakeMoneyVideoadShow() {
        EventDispatcher.INSTANCE.onEventOnly("make_money_videoad_show");
    }

    public final void trackIdiomPopWrongNext() {
        EventDispatcher.INSTANCE.onEventOnly("idiom_popwrong_next");
    }

    public final void trackLuckyRedpackageGetRewardClose() {
        // lucky_redpackage is the key of Category.OPEN_RED_PACKET. The lottery events spell
        // redpacketcoin differently, and each name is reported exactly as written.
        EventDispatcher.INSTANCE.onEventOnly("lucky_redpackage_get_reward_close");
    }
}
