/*
 * Builds, once at class load, a lookup from key strings of the form "layout/<resource name>_0" to
 * generated layout resource ids. The static block passes id and key pairs to
 * NameTables.putLayoutIds in groups of four, then adds the one leftover layout with a direct put,
 * giving 23 grouped calls plus one for 93 keys in all. Callers only read the public map
 * afterwards, and a key that was never added gives null from HashMap.get.
 */
package app.binding;

import com.hxb.sl.R;
import app.util.NameTables;

import java.util.HashMap;

/**
 * The map is filled during static initialisation, before any caller can read it. If NameTables
 * throws inside that block, the class fails to initialise and every later use raises
 * NoClassDefFoundError.
 */
public abstract class LayoutFileIndex {
    /**
     * Sized for the 93 keys added below. HashMap rounds 93 up to a 128-slot table, and with the
     * default 0.75 load factor that holds 96 entries before resizing, so the static block never
     * causes a rehash. Every caller shares this one map, so a put from outside changes lookups
     * everywhere.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(93);

    static {
        // each call stores four "layout/<name>_0" -> layout id entries
        NameTables.putLayoutIds(R.layout.app_basement_get_view_linear, layoutIds, "layout/app_basement_get_view_linear_0",
                R.layout.app_pop_basement_tips_view_linear, "layout/app_pop_basement_tips_view_linear_0",
                R.layout.app_pop_detail_linear, "layout/app_pop_detail_linear_0", R.layout.app_pop_get_score_view,
                "layout/app_pop_get_score_view_0");
        // The arguments run as the first id, then the target map, then that id's key, then three
        // more id and key pairs. Each key must spell the resource name of the id just before it; a
        // mismatch stores a wrong id and raises no error. Keys differ only by their full text, so
        // app_pop_get_score_view_linear and app_pop_get_score_view_linear_1015 still get separate
        // entries.
        NameTables.putLayoutIds(R.layout.app_pop_get_score_view_linear, layoutIds, "layout/app_pop_get_score_view_linear_0",
                R.layout.app_pop_get_score_view_linear_1015, "layout/app_pop_get_score_view_linear_1015_0",
                R.layout.app_pop_load_data_view, "layout/app_pop_load_data_view_0",
                R.layout.app_pop_make_sure_one_btn_view, "layout/app_pop_make_sure_one_btn_view_0");
        // The groups follow alphabetical order of layout name across the whole block. HashMap
        // lookups do not depend on insertion order, but inserting a new layout at its sorted place
        // shifts later pairs from one group to the next, and each call still needs exactly four
        // pairs.
        NameTables.putLayoutIds(R.layout.app_pop_make_sure_view, layoutIds, "layout/app_pop_make_sure_view_0",
                R.layout.app_pop_me_check_in_view, "layout/app_pop_me_check_in_view_0",
                R.layout.app_pop_open_ads_view, "layout/app_pop_open_ads_view_0",
                R.layout.app_pop_puzzle_select_linear, "layout/app_pop_puzzle_select_linear_0");
        NameTables.putLayoutIds(R.layout.app_search_history_item, layoutIds, "layout/app_search_history_item_0",
                R.layout.app_search_pifu_activity, "layout/app_search_pifu_activity_0",
                R.layout.collection_exchange_puzzle_view, "layout/collection_exchange_puzzle_view_0",
                R.layout.common_basic_activity_web, "layout/common_basic_activity_web_0");
        // If two calls pass the same key, HashMap.put keeps only the later id. The map then holds
        // fewer than 93 keys, and the earlier layout can no longer be found by its key.
        NameTables.putLayoutIds(R.layout.common_basic_dialog_download_progress, layoutIds, "layout/common_basic_dialog_download_progress_0",
                R.layout.common_basic_dialog_update, "layout/common_basic_dialog_update_0",
                R.layout.common_basic_filter_dialog, "layout/common_basic_filter_dialog_0",
                R.layout.common_basic_launcher_activity, "layout/common_basic_launcher_activity_0");
        NameTables.putLayoutIds(R.layout.common_basic_main_tab_activity, layoutIds, "layout/common_basic_main_tab_activity_0",
                R.layout.common_basic_pop_view_bg, "layout/common_basic_pop_view_bg_0",
                R.layout.common_basic_privacy_activity, "layout/common_basic_privacy_activity_0",
                R.layout.common_basic_user_protocol_fragment, "layout/common_basic_user_protocol_fragment_0");
        // Example: layoutIds.get("layout/common_navigation_bar_0") returns the id of
        // R.layout.common_navigation_bar. The same name without the _0 suffix returns null,
        // because every stored key carries that suffix.
        NameTables.putLayoutIds(R.layout.common_custom_top_image_bottom_text, layoutIds, "layout/common_custom_top_image_bottom_text_0",
                R.layout.common_navigation_bar, "layout/common_navigation_bar_0",
                R.layout.demo_active_order_select_item_cell, "layout/demo_active_order_select_item_cell_0",
                R.layout.demo_activite_edite_post_order, "layout/demo_activite_edite_post_order_0");
        NameTables.putLayoutIds(R.layout.demo_activite_list_item, layoutIds, "layout/demo_activite_list_item_0",
                R.layout.demo_activite_main_fragment, "layout/demo_activite_main_fragment_0",
                R.layout.demo_activity_check_in, "layout/demo_activity_check_in_0",
                R.layout.demo_activity_check_in_step_one, "layout/demo_activity_check_in_step_one_0");
        NameTables.putLayoutIds(R.layout.demo_activity_check_in_step_one_fragment, layoutIds, "layout/demo_activity_check_in_step_one_fragment_0",
                R.layout.demo_activity_check_in_step_two, "layout/demo_activity_check_in_step_two_0",
                R.layout.demo_activity_check_in_step_two_fragment, "layout/demo_activity_check_in_step_two_fragment_0",
                R.layout.demo_activity_circle_turntable, "layout/demo_activity_circle_turntable_0");
        // Line breaks inside a call do not mark pair boundaries. The long names here wrap so that
        // an id and its key sit on different lines, so count arguments rather than lines when
        // editing.
        NameTables.putLayoutIds(R.layout.demo_activity_collection_exchange_activity, layoutIds,
                "layout/demo_activity_collection_exchange_activity_0", R.layout.demo_activity_collection_exchange_main,
                "layout/demo_activity_collection_exchange_main_0", R.layout.demo_activity_collection_exchange_step_one,
                "layout/demo_activity_collection_exchange_step_one_0",
                R.layout.demo_activity_collection_exchange_step_one_fragment,
                "layout/demo_activity_collection_exchange_step_one_fragment_0");
        NameTables.putLayoutIds(R.layout.demo_activity_collection_exchange_step_two_fragment, layoutIds,
                "layout/demo_activity_collection_exchange_step_two_fragment_0",
                R.layout.demo_activity_exchange_list_item, "layout/demo_activity_exchange_list_item_0",
                R.layout.demo_activity_lamp_view, "layout/demo_activity_lamp_view_0", R.layout.demo_activity_list_item,
                "layout/demo_activity_list_item_0");
        NameTables.putLayoutIds(R.layout.demo_activity_lucky_pan_item_view, layoutIds, "layout/demo_activity_lucky_pan_item_view_0",
                R.layout.demo_activity_main, "layout/demo_activity_main_0", R.layout.demo_activity_main_fragment,
                "layout/demo_activity_main_fragment_0", R.layout.demo_activity_puzzle_number_tips,
                "layout/demo_activity_puzzle_number_tips_0");
        NameTables.putLayoutIds(R.layout.demo_activity_zero_lucky_date_clip, layoutIds, "layout/demo_activity_zero_lucky_date_clip_0",
                R.layout.demo_activity_zero_lucky_date_multi, "layout/demo_activity_zero_lucky_date_multi_0",
                R.layout.demo_activity_zero_lucky_reward, "layout/demo_activity_zero_lucky_reward_0",
                R.layout.demo_activity_zero_lucky_reward_fragment, "layout/demo_activity_zero_lucky_reward_fragment_0");
        // The R.layout references are checked by the compiler against the generated resource
        // class, so renaming a layout file breaks the build here. The key string beside each
        // reference is not checked and must be changed by hand to match.
        NameTables.putLayoutIds(R.layout.demo_activity_zero_lucky_reward_horizontal_item_cell, layoutIds,
                "layout/demo_activity_zero_lucky_reward_horizontal_item_cell_0",
                R.layout.demo_activity_zero_lucky_reward_item_cell,
                "layout/demo_activity_zero_lucky_reward_item_cell_0",
                R.layout.demo_activity_zero_lucky_reward_marquee_item_cell,
                "layout/demo_activity_zero_lucky_reward_marquee_item_cell_0", R.layout.demo_basement_activity,
                "layout/demo_basement_activity_0");
        NameTables.putLayoutIds(R.layout.demo_basement_puzzle_clip_mask, layoutIds, "layout/demo_basement_puzzle_clip_mask_0",
                R.layout.demo_basement_step_one_fragment, "layout/demo_basement_step_one_fragment_0",
                R.layout.demo_basement_step_one_list_item, "layout/demo_basement_step_one_list_item_0",
                R.layout.demo_basement_step_one_ranking_clip_view, "layout/demo_basement_step_one_ranking_clip_view_0");
        NameTables.putLayoutIds(R.layout.demo_basement_step_three_fragment, layoutIds, "layout/demo_basement_step_three_fragment_0",
                R.layout.demo_basement_step_two_fragment, "layout/demo_basement_step_two_fragment_0",
                R.layout.demo_border_image, "layout/demo_border_image_0", R.layout.demo_change_avatar_activity,
                "layout/demo_change_avatar_activity_0");
        // Names of different lengths still count as one pair each. Every grouped call contributes
        // four pairs, so the 23 calls account for 92 keys.
        NameTables.putLayoutIds(R.layout.demo_change_name_activity, layoutIds, "layout/demo_change_name_activity_0",
                R.layout.demo_chong_dian_process_view, "layout/demo_chong_dian_process_view_0",
                R.layout.demo_collection_exchange_item_cell, "layout/demo_collection_exchange_item_cell_0",
                R.layout.demo_feedback_activity, "layout/demo_feedback_activity_0");
        NameTables.putLayoutIds(R.layout.demo_feedback_record_activity, layoutIds, "layout/demo_feedback_record_activity_0",
                R.layout.demo_feedback_record_list_item, "layout/demo_feedback_record_list_item_0",
                R.layout.demo_home_fragment_home_new, "layout/demo_home_fragment_home_new_0",
                R.layout.demo_home_new_fragment, "layout/demo_home_new_fragment_0");
        NameTables.putLayoutIds(R.layout.demo_home_scrollview, layoutIds, "layout/demo_home_scrollview_0",
                R.layout.demo_home_scrollview_list_view, "layout/demo_home_scrollview_list_view_0",
                R.layout.demo_me_exchange_qr_code, "layout/demo_me_exchange_qr_code_0",
                R.layout.demo_me_exchange_record_activity, "layout/demo_me_exchange_record_activity_0");
        NameTables.putLayoutIds(R.layout.demo_me_exchange_record_list_item, layoutIds, "layout/demo_me_exchange_record_list_item_0",
                R.layout.demo_me_exchange_record_list_item_change_two,
                "layout/demo_me_exchange_record_list_item_change_two_0", R.layout.demo_me_fragment_mine,
                "layout/demo_me_fragment_mine_0", R.layout.demo_me_fragment_mine_not_login,
                "layout/demo_me_fragment_mine_not_login_0");
        NameTables.putLayoutIds(R.layout.demo_me_labels_clip, layoutIds, "layout/demo_me_labels_clip_0", R.layout.demo_me_labels_multi,
                "layout/demo_me_labels_multi_0", R.layout.demo_me_left_label_right_image,
                "layout/demo_me_left_label_right_image_0", R.layout.demo_me_left_label_right_label,
                "layout/demo_me_left_label_right_label_0");
        NameTables.putLayoutIds(R.layout.demo_me_multi_labels, layoutIds, "layout/demo_me_multi_labels_0",
                R.layout.demo_me_order_detail_activity, "layout/demo_me_order_detail_activity_0",
                R.layout.demo_me_order_detail_change_activity, "layout/demo_me_order_detail_change_activity_0",
                R.layout.demo_me_persional_info_activity, "layout/demo_me_persional_info_activity_0");
        // The last grouped call ends with demo_ten_check_every_dat_cell, leaving one layout that
        // does not fill another group of four.
        NameTables.putLayoutIds(R.layout.demo_me_po_check_day_celll, layoutIds, "layout/demo_me_po_check_day_celll_0",
                R.layout.demo_me_setting_activity, "layout/demo_me_setting_activity_0", R.layout.demo_search_fragment,
                "layout/demo_search_fragment_0", R.layout.demo_ten_check_every_dat_cell,
                "layout/demo_ten_check_every_dat_cell_0");
        // The single remaining layout goes in with a direct put because putLayoutIds takes four
        // pairs at a time. This put runs last, so it would replace any earlier entry with the same
        // key.
        layoutIds.put("layout/demo_ten_check_select_item_cell_0", R.layout.demo_ten_check_select_item_cell);

    }

}
