package com.teldalio.common;

/**
 * Layout resource IDs. base_toolbar_container (2131558465) and
 * base_toolbar_container_with_striaction_bg (2131558466) are distinct layouts, so inflating one
 * never picks up edits made to the other.
 */
public final class R$layout {
    public static final int activity_browser = 2131558429;
    public static final int adapter_dialog_list_more_type_layout = 2131558451;
    public static final int base_container = 2131558464;
    public static final int base_toolbar_container = 2131558465;
    public static final int base_toolbar_container_with_striaction_bg = 2131558466;
    public static final int common_toast_icon_layout = 2131558470;
    public static final int common_toast_layout = 2131558471;
    public static final int custom_toolbar = 2131558473;
    public static final int dialog_choice_photo_layout = 2131558492;
    public static final int dialog_common_confirm = 2131558493;
    public static final int dialog_common_list_layout = 2131558494;
    public static final int dialog_list_more_dialog = 2131558498;
    public static final int dialog_progress_android = 2131558502;
    public static final int dialog_update = 2131558511;
    /**
     * The three msv_* layouts are separate IDs, 2131558600 to 2131558602.
     */
    public static final int msv_empty_view = 2131558600;
    public static final int msv_error_view = 2131558601;
    public static final int msv_loading_view = 2131558602;
    public static final int simple_load_more = 2131558654;
    public static final int title_menu_item_icon = 2131558662;
    public static final int title_menu_item_text = 2131558663;

}
