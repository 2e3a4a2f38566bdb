/*
 * Turns each screen event, such as a page showing, a return or a tap, into one fixed string key
 * and hands that key to EventDispatcher.INSTANCE.onEventOnly. Every method takes no arguments,
 * reads no fields and makes exactly one call, so callers just invoke the method that matches what
 * happened. Nothing here keeps state, so there is no call order to respect, and repeated calls
 * forward the same key again. Every key begins with "Z_", followed by words joined by underscores.
 */
package app.tracking;

import app.sched.core.EventDispatcher;

public final class EventTracker {

    /**
     * Built eagerly when the class initializes. The class has no other fields, so this shared
     * instance carries no state, and calling through it gives the same result as calling through
     * any other instance.
     */
    public static final EventTracker INSTANCE = new EventTracker();

    /**
     * The four aged methods differ only by the number inside the literal. For example,
     * onAged60Click sends "Z_aged_60_click". The number is fixed text rather than a computed
     * value, so each new step needs its own method and literal.
     */
    public final void onAged50Click() {
        EventDispatcher.INSTANCE.onEventOnly("Z_aged_50_click");
    }

    public final void onAged60Click() {
        EventDispatcher.INSTANCE.onEventOnly("Z_aged_60_click");
    }

    public final void onAged70Click() {
        EventDispatcher.INSTANCE.onEventOnly("Z_aged_70_click");
    }

    public final void onAged80Click() {
        EventDispatcher.INSTANCE.onEventOnly("Z_aged_80_click");
    }

    /**
     * Follows the same pattern as the numbered aged keys, but with "oimage" in place of a number.
     */
    public final void onAgedOimageClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_aged_oimage_click");
    }

    /**
     * In the background-cutout group, each control or page state gets its own key. The literal is
     * the only value that reaches the dispatcher, so look an event up by its literal rather than
     * by the method name. Editing a literal changes the key that is reported.
     */
    public final void onBackgroundCutoutAddClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_cutout_add_click");
    }

    public final void onBackgroundCutoutCancelClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_cutout_cannel_click");
    }

    /**
     * Page events come as a show key and a return key sent by separate methods. Nothing here pairs
     * them or checks that a show came before a return.
     */
    public final void onBackgroundCutoutPageReturn() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_cutout_page_return");
    }

    public final void onBackgroundCutoutPageShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_cutout_page_show");
    }

    public final void onBackgroundCutoutLoadingShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_cutout_loading_show");
    }

    public final void onBackgroundCutoutPhotoClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_cutout_photo_click");
    }

    /**
     * The quit popup has three separate keys: show, cancel and yes. Callers report the popup
     * appearing and the button chosen as independent calls.
     */
    public final void onBackgroundCutoutQuitPopupsCancelClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_cutout_quitpopups_cannel_click");
    }

    public final void onBackgroundCutoutQuitPopupsShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_cutout_quitpopups_show");
    }

    public final void onBackgroundCutoutQuitPopupsYesClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_cutout_quitpopups_yes_click");
    }

    public final void onBackgroundCutoutSaveClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_cutout_save_click");
    }

    public final void onBackgroundCutoutTabClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_cutout_tab_click");
    }

    public final void onBackgroundCutoutWireframeClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_cutout_wireframe_click");
    }

    /**
     * The flow, photo-page and preview methods share the "Z_backgroud_" leading segment used by
     * the cutout and save groups. That means every background key starts with the same prefix.
     */
    public final void onBackgroundFlowPhotoClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_flow_photo_click");
    }

    public final void onBackgroundFlowTabClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_flow_tab_click");
    }

    public final void onBackgroundPhotoPagePhotoClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_photo_page_photo_click");
    }

    public final void onBackgroundPhotoPageReturn() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_photo_page_return");
    }

    public final void onBackgroundPhotoPageShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_photo_page_show");
    }

    public final void onBackgroundPreviewPageReturn() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_preview_page_return");
    }

    public final void onBackgroundPreviewPageShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_preview_page_show");
    }

    public final void onBackgroundPreviewUseClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_preview_use_click");
    }

    /**
     * The save-floating keys cover the sheet showing plus its cancel, contacts and moments
     * choices. Apart from the leading Z, the moments literal holds the only uppercase letter in
     * any key.
     */
    public final void onBackgroundSaveFloatingCancelClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_save_floating_cannel_click");
    }

    public final void onBackgroundSaveFloatingContactsClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_save_floating_contacts_click");
    }

    public final void onBackgroundSaveFloatingMomentsClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_save_floating_Moments_click");
    }

    public final void onBackgroundSaveFloatingShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_save_floating_show");
    }

    /**
     * The save-page keys (goon, return, show, share) sit under "Z_backgroud_save_". They are
     * distinct from the "save_floating" keys above, even though the two prefixes overlap.
     */
    public final void onBackgroundSaveGoOnClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_save_goon_click");
    }

    public final void onBackgroundSavePageReturn() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_save_page_return");
    }

    public final void onBackgroundSavePageShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_save_page_show");
    }

    public final void onBackgroundSaveShareClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_backgroud_save_share_click");
    }

    /**
     * Camera-agreement show, click and close are three separate events. Nothing here ties a click
     * or a close to an earlier show.
     */
    public final void onCameraAgreementClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_camera_agreement_click");
    }

    public final void onCameraAgreementClose() {
        EventDispatcher.INSTANCE.onEventOnly("Z_camera_agreement_close");
    }

    public final void onCameraAgreementShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_camera_agreement_show");
    }

    public final void onCameraFloatClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_camera_float_click");
    }

    /**
     * Camera-page methods each report one control and take no argument. Which lens, light setting
     * or effect was picked is therefore not part of the key.
     */
    public final void onCameraPageCameraClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_camera_page_camera_click");
    }

    public final void onCameraPageEffectClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_camera_page_effect_click");
    }

    public final void onCameraPageLensClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_camera_page_lens_click");
    }

    public final void onCameraPageLightClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_camera_page_light_click");
    }

    public final void onCameraPagePhotoClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_camera_page_photo_click");
    }

    public final void onCameraPageReturn() {
        EventDispatcher.INSTANCE.onEventOnly("Z_camera_page_return");
    }

    public final void onCameraPageShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_camera_page_show");
    }

    /**
     * A single key with no variants. This differs from the aged and childhood groups, which put a
     * number into the literal.
     */
    public final void onCartoonMyselfClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_cartoon_myself_click");
    }

    /**
     * Childhood keys carry 10, 20 or 30 as literal text. For example, onChildhood20Click sends
     * "Z_childhood_20_click".
     */
    public final void onChildhood10Click() {
        EventDispatcher.INSTANCE.onEventOnly("Z_childhood_10_click");
    }

    public final void onChildhood20Click() {
        EventDispatcher.INSTANCE.onEventOnly("Z_childhood_20_click");
    }

    public final void onChildhood30Click() {
        EventDispatcher.INSTANCE.onEventOnly("Z_childhood_30_click");
    }

    public final void onChildhoodOimageClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_childhood_oimage_click");
    }

    /**
     * The two gender options are separate methods rather than one method with a parameter, so each
     * option maps to its own key.
     */
    public final void onGenderFemaleClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_gender_female_click");
    }

    public final void onGenderMaleClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_gender_male_click");
    }

    /**
     * Home keys share the "Z_home_" prefix, with one key per target: aged, banner, cartoon,
     * childhood and gender.
     */
    public final void onHomeAgedClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_home_aged_click");
    }

    public final void onHomeBannerClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_home_banner_click");
    }

    public final void onHomeCartoonClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_home_cartoon_click");
    }

    public final void onHomeChildhoodClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_home_childhood_click");
    }

    public final void onHomeGenderClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_home_gender_click");
    }

    /**
     * The new_zero deblock keys cover cartoon, childhood, gender and "old". Their literals use
     * "old" where the home and aged keys use "aged", so a search for one word will not find the
     * other.
     */
    public final void onNewZeroCartoonDeblockClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_new_zero_cartoon_deblock_click");
    }

    public final void onNewZeroChildhoodDeblockClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_new_zero_childhood_deblock_click");
    }

    public final void onNewZeroGenderDeblockClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_new_zero_gender_deblock_click");
    }

    public final void onNewZeroOldDeblockClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_new_zero_old_deblock_click");
    }

    /**
     * Photo-confirm has confirm, return and show keys, each sent on its own.
     */
    public final void onPhotoConfirmPageConfirm() {
        EventDispatcher.INSTANCE.onEventOnly("Z_photo_confirm_page_confirm");
    }

    public final void onPhotoConfirmPageReturn() {
        EventDispatcher.INSTANCE.onEventOnly("Z_photo_confirm_page_return");
    }

    public final void onPhotoConfirmPageShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_photo_confirm_page_show");
    }

    /**
     * Photo-page taps are split into model, myphoto and photo keys. The page's return and show
     * keys follow.
     */
    public final void onPhotoPageModelClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_photo_page_model_click");
    }

    public final void onPhotoPageMyPhotoClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_photo_page_myphoto_click");
    }

    public final void onPhotoPagePhotoClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_photo_page_photo_click");
    }

    public final void onPhotoPageReturn() {
        EventDispatcher.INSTANCE.onEventOnly("Z_photo_page_return");
    }

    public final void onPhotoPageShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_photo_page_show");
    }

    /**
     * The result-page ad show and ad click are separate keys, so a show with no click appears only
     * as the show key.
     */
    public final void onResultPageAdVideoClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_result_page_ad_vedio_click");
    }

    public final void onResultPageAdVideoShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_result_page_ad_vedio_show");
    }

    public final void onResultPageSaveClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_result_page_save_click");
    }

    public final void onResultPageShareClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_result_page_share_click");
    }

    public final void onResultPageShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_result_page_show");
    }

    /**
     * The return popup reports cancel, confirm and show. Each choice is its own method.
     */
    public final void onReturnPopupCancel() {
        EventDispatcher.INSTANCE.onEventOnly("Z_return_popup_cancel");
    }

    public final void onReturnPopupConfirm() {
        EventDispatcher.INSTANCE.onEventOnly("Z_return_popup_confirm");
    }

    public final void onReturnPopupShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_return_popup_show");
    }

    /**
     * The scan page has only show and return keys; it has no click key.
     */
    public final void onScanPageReturn() {
        EventDispatcher.INSTANCE.onEventOnly("Z_scan_page_return");
    }

    public final void onScanPageShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_scan_page_show");
    }

    /**
     * The tiro popup reports a click key and a show key separately.
     */
    public final void onTiroPopupClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_tiro_popup_click");
    }

    public final void onTiroPopupShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_tiro_popup_show");
    }

    /**
     * Wallpaper-flow keys cover the page showing and taps on a photo or a tab.
     */
    public final void onWallpaperFlowPageShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_flow_page_show");
    }

    public final void onWallpaperFlowPhotoClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_flow_photo_click");
    }

    public final void onWallpaperFlowTabClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_flow_tab_click");
    }

    /**
     * The preview floating sheet has one key per target: desktop, lock, and lockanddesktop. The
     * combined choice is therefore one send, not two. The sheet also has cancel and show keys.
     */
    public final void onWallpaperPreviewFloatingCancelClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_preview_floating_cannel_click");
    }

    public final void onWallpaperPreviewFloatingDesktopClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_preview_floating_desktop_click");
    }

    public final void onWallpaperPreviewFloatingLockAndDesktopClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_preview_floating_lockanddesktop_click");
    }

    public final void onWallpaperPreviewFloatingLockClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_preview_floating_lock_click");
    }

    public final void onWallpaperPreviewFloatingShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_preview_floating_show");
    }

    /**
     * The preview page has return and show keys, plus separate unlock and use taps.
     */
    public final void onWallpaperPreviewPageReturn() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_preview_page_return");
    }

    public final void onWallpaperPreviewPageShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_preview_page_show");
    }

    public final void onWallpaperPreviewUnlockClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_preview_unlock_click");
    }

    public final void onWallpaperPreviewUseClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_preview_use_click");
    }

    /**
     * The red, set and set-success keys stand alone. Nothing here links a set tap to a later
     * success show.
     */
    public final void onWallpaperRedClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_red_click");
    }

    public final void onWallpaperSetClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_set_click");
    }

    public final void onWallpaperSetSuccessShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_set_success_show");
    }

    /**
     * The "using" keys report return, show and use, following the same one-call-per-key pattern.
     */
    public final void onWallpaperUsingReturnClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_using_return_click");
    }

    public final void onWallpaperUsingShow() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_using_show");
    }

    public final void onWallpaperUsingUseClick() {
        EventDispatcher.INSTANCE.onEventOnly("Z_wallpaper_using_use_click");
    }
}
