/*
 * Turns inflated Android layouts into their data binding objects. A static table maps each known
 * layout resource id to an index from 1 to 93. getDataBinder looks up that index and requires the
 * root view's tag to be the exact "layout/<name>_0" string for that layout. It then constructs the
 * matching binding class around the view, or throws when the tag is absent or differs. getLayoutId
 * goes from a tag string back to a resource id via LayoutFileIndex, and convertBrIdToString reads
 * names from DataBindingKeys. The static table is filled once when the class loads, before any of
 * these methods can run.
 */
package com.st.pf;

import util.StringUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hxb.sl.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.DataBindingKeys;
import app.binding.LayoutFileIndex;

import app.binding2.DemoBasementActivityBinding;
import app.binding2.DemoFeedbackRecordListItemBinding;
import app.binding2.AppBasementGetViewLinearBinding;
import app.binding2.DemoActivitiEditePostOrderBinding;
import app.binding2.AppSearchPifuActivityBinding;
import app.binding2.DemoActivityCollectionExchangeStepTwoFragmentBinding;
import app.binding2.DemoHomeFragmentHomeNewBinding;
import app.binding2.DemoMeOrderDetailActivityBinding;
import app.binding2.DemoActivityExchangeListItemBinding;
import app.binding2.DemoBasementPuzzleClipMaskBinding;
import app.binding2.AppPopBasementTipsViewLinearBinding;
import app.binding2.CollectionExchangePuzzleViewBinding;
import app.binding2.DemoActivitiListItemBinding;
import app.binding2.DemoHomeNewFragmentBinding;
import app.binding2.DemoMeOrderDetailChangeActivityBinding;
import app.binding2.CommonBasicActivityWebBinding;
import app.binding2.DemoActivityLampViewBinding;
import app.binding2.DemoBasementStepOneFragmentBinding;
import app.binding2.RefreshRecyclerBinding;
import app.binding2.ImageViewBinding;
import app.binding2.SquareListBinding;
import app.binding2.UserInfoBinding;
import app.binding2.TipsDialogBinding;
import app.binding2.ProgressDialogBinding;
import app.binding2.UserCardBinding;
import app.binding2.LampPageBinding;
import app.binding2.RoundImageBinding;
import app.binding2.DemoHomeScrollviewListViewBinding;
import app.binding2.DemoMePoCheckDayCelllBinding;
import app.binding2.AppPopGetScoreViewBinding;
import app.binding2.CommonBasicDialogUpdateBinding;
import app.binding2.DemoBasementStepOneRankingClipViewBinding;
import app.binding2.DemoMeExchangeQrCodeBinding;
import app.binding2.CommonBasicFilterDialogBinding;
import app.binding2.DemoActivityCheckInStepOneBinding;
import app.binding2.DemoActivityMainBinding;
import app.binding2.DemoMeSettingActivityBinding;
import app.binding2.AppPopGetScoreViewLinear1015Binding;
import app.binding2.DemoBasementStepThreeFragmentBinding;
import app.binding2.DemoMeExchangeRecordActivityBinding;
import app.binding2.DemoSearchFragmentBinding;
import app.binding2.CommonBasicLauncherActivityBinding;
import app.binding2.DemoActivityCheckInStepOneFragmentBinding;
import app.binding2.DemoActivityMainFragmentBinding;
import app.binding2.AppPopGetScoreViewLinearBinding;
import app.binding2.DemoActivityPuzzleNumberTipsBinding;
import app.binding2.DemoBasementStepTwoFragmentBinding;
import app.binding2.DemoMeExchangeRecordListItemBinding;
import app.binding2.DemoTenCheckEveryDatCellBinding;
import app.binding2.CommonBasicMainTabActivityBinding;
import app.binding2.DemoActivityCheckInStepTwoBinding;
import app.binding2.DemoBorderImageBinding;
import app.binding2.AppPopLoadDataViewBinding;
import app.binding2.DemoActivityZeroLuckyDateClipBinding;
import app.binding2.DemoMeExchangeRecordListItemChangeTwoBinding;
import app.binding2.DemoTenCheckSelectItemCellBinding;
import app.binding2.CommonBasicPopViewBgBinding;
import app.binding2.DemoActivityCheckInStepTwoFragmentBinding;
import app.binding2.DemoChangeAvatarActivityBinding;
import app.binding2.AppPopMakeSureOneBtnViewBinding;
import app.binding2.DemoActivityZeroLuckyDateMultiBinding;
import app.binding2.DemoMeFragmentMineBinding;
import app.binding2.CommonBasicPrivacyActivityBinding;
import app.binding2.LuckyPanBinding;
import app.binding2.EditNameBinding;
import app.binding2.ConfirmDialogBinding;
import app.binding2.ViewPagerLampBinding;
import app.binding2.ProcessBinding;
import app.binding2.LoginBinding;
import app.binding2.DeleteMediaBinding;
import app.binding2.ExchangeBinding;
import app.binding2.DemoMeLabelsClipBinding;
import app.binding2.AppPopMeCheckInViewBinding;
import app.binding2.DemoActivityZeroLuckyRewardFragmentBinding;
import app.binding2.DemoCollectionExchangeItemCellBinding;
import app.binding2.CommonCustomTopImageBottomTextBinding;
import app.binding2.DemoActivityCollectionExchangeMainBinding;
import app.binding2.DemoActivityZeroLuckyRewardHorizontalItemCellBinding;
import app.binding2.DemoMeLabelsMultiBinding;
import app.binding2.AppPopOpenAdsViewBinding;
import app.binding2.DemoFeedbackActivityBinding;
import app.binding2.DemoMeLeftLabelRightImageBinding;
import app.binding2.ActivityNavigateRightBinding;
import app.binding2.LampActivityBinding;
import app.binding2.JoinItemBinding;
import app.binding2.DualLabelBinding;
import app.binding2.PuzzleGetBinding;
import app.binding2.ImageLabelBinding;
import app.binding2.NavigateStatusBinding;
import app.binding2.QuadTopImageBinding;
import app.binding2.GameCardBinding;
import app.binding2.RecyclerButtonBinding;
import app.binding2.AppSearchHistoryItemBinding;

/**
 * Dispatches only on the layout ids put in its static table and yields null for any other id. The
 * single-view getDataBinder is the one place a binding object is built; the View[] overload
 * constructs none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to this mapper's internal indices (1..93).
    public static final SparseIntArray layoutIds = new SparseIntArray(93);

    static {
        // Keys are R.layout ids and values are the switch indices in getDataBinder, and the two
        // must agree: index 1 here must be the case that checks the
        // "layout/app_basement_get_view_linear_0" tag. Index 0 is never stored, because
        // SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not in this
        // table".
        layoutIds.put(R.layout.app_basement_get_view_linear, 1);
        // Indices run 1 to 93 with no gaps, in alphabetical order of layout name. A new layout can
        // take 94 but also needs a matching case. An index with no case falls out of the switch,
        // and the method returns null for it.
        layoutIds.put(R.layout.app_pop_basement_tips_view_linear, 2);
        // Each index must be unique. If two layouts shared an index, both would reach one case,
        // and the one whose tag differs from that case's literal would always throw
        // IllegalArgumentException.
        layoutIds.put(R.layout.app_pop_detail_linear, 3);
        // app_pop_get_score_view, its _linear variant and the _linear_1015 variant are separate
        // resources with indices 4, 5 and 6. Each has its own tag literal and binding class, so
        // they cannot share a case.
        layoutIds.put(R.layout.app_pop_get_score_view, 4);
        layoutIds.put(R.layout.app_pop_get_score_view_linear, 5);
        layoutIds.put(R.layout.app_pop_get_score_view_linear_1015, 6);
        layoutIds.put(R.layout.app_pop_load_data_view, 7);
        layoutIds.put(R.layout.app_pop_make_sure_one_btn_view, 8);
        // app_pop_make_sure_view (9) and app_pop_make_sure_one_btn_view (8) are distinct layouts.
        // The switch binds them to different classes.
        layoutIds.put(R.layout.app_pop_make_sure_view, 9);
        layoutIds.put(R.layout.app_pop_me_check_in_view, 10);
        layoutIds.put(R.layout.app_pop_open_ads_view, 11);
        layoutIds.put(R.layout.app_pop_puzzle_select_linear, 12);
        layoutIds.put(R.layout.app_search_history_item, 13);
        layoutIds.put(R.layout.app_search_pifu_activity, 14);
        layoutIds.put(R.layout.collection_exchange_puzzle_view, 15);
        layoutIds.put(R.layout.common_basic_activity_web, 16);
        // Index 17 is bound by ProgressDialogBinding, as its case shows. The table only records
        // numbers, so the binding class for an index is found in the switch, not here.
        layoutIds.put(R.layout.common_basic_dialog_download_progress, 17);
        layoutIds.put(R.layout.common_basic_dialog_update, 18);
        layoutIds.put(R.layout.common_basic_filter_dialog, 19);
        layoutIds.put(R.layout.common_basic_launcher_activity, 20);
        layoutIds.put(R.layout.common_basic_main_tab_activity, 21);
        layoutIds.put(R.layout.common_basic_pop_view_bg, 22);
        layoutIds.put(R.layout.common_basic_privacy_activity, 23);
        layoutIds.put(R.layout.common_basic_user_protocol_fragment, 24);
        layoutIds.put(R.layout.common_custom_top_image_bottom_text, 25);
        layoutIds.put(R.layout.common_navigation_bar, 26);
        layoutIds.put(R.layout.demo_active_order_select_item_cell, 27);
        layoutIds.put(R.layout.demo_activite_edite_post_order, 28);
        layoutIds.put(R.layout.demo_activite_list_item, 29);
        // If the same R.layout id were put twice, SparseIntArray would keep only the later value.
        // The earlier index's case would then become unreachable.
        layoutIds.put(R.layout.demo_activite_main_fragment, 30);
        // Indices 31 to 35 cover the check_in layouts. Each step layout and its _fragment layout
        // have different tags, so each pair needs two entries and two cases.
        layoutIds.put(R.layout.demo_activity_check_in, 31);
        layoutIds.put(R.layout.demo_activity_check_in_step_one, 32);
        layoutIds.put(R.layout.demo_activity_check_in_step_one_fragment, 33);
        layoutIds.put(R.layout.demo_activity_check_in_step_two, 34);
        layoutIds.put(R.layout.demo_activity_check_in_step_two_fragment, 35);
        layoutIds.put(R.layout.demo_activity_circle_turntable, 36);
        layoutIds.put(R.layout.demo_activity_collection_exchange_activity, 37);
        layoutIds.put(R.layout.demo_activity_collection_exchange_main, 38);
        layoutIds.put(R.layout.demo_activity_collection_exchange_step_one, 39);
        layoutIds.put(R.layout.demo_activity_collection_exchange_step_one_fragment, 40);
        layoutIds.put(R.layout.demo_activity_collection_exchange_step_two_fragment, 41);
        layoutIds.put(R.layout.demo_activity_exchange_list_item, 42);
        layoutIds.put(R.layout.demo_activity_lamp_view, 43);
        layoutIds.put(R.layout.demo_activity_list_item, 44);
        layoutIds.put(R.layout.demo_activity_lucky_pan_item_view, 45);
        layoutIds.put(R.layout.demo_activity_main, 46);
        layoutIds.put(R.layout.demo_activity_main_fragment, 47);
        layoutIds.put(R.layout.demo_activity_puzzle_number_tips, 48);
        layoutIds.put(R.layout.demo_activity_zero_lucky_date_clip, 49);
        layoutIds.put(R.layout.demo_activity_zero_lucky_date_multi, 50);
        layoutIds.put(R.layout.demo_activity_zero_lucky_reward, 51);
        layoutIds.put(R.layout.demo_activity_zero_lucky_reward_fragment, 52);
        layoutIds.put(R.layout.demo_activity_zero_lucky_reward_horizontal_item_cell, 53);
        layoutIds.put(R.layout.demo_activity_zero_lucky_reward_item_cell, 54);
        layoutIds.put(R.layout.demo_activity_zero_lucky_reward_marquee_item_cell, 55);
        // Indices 56 to 62 cover the demo_basement layouts. The step_one, step_three and step_two
        // fragments sit at 58, 61 and 62 because the order follows the alphabet of the names, not
        // the step order.
        layoutIds.put(R.layout.demo_basement_activity, 56);
        layoutIds.put(R.layout.demo_basement_puzzle_clip_mask, 57);
        layoutIds.put(R.layout.demo_basement_step_one_fragment, 58);
        layoutIds.put(R.layout.demo_basement_step_one_list_item, 59);
        layoutIds.put(R.layout.demo_basement_step_one_ranking_clip_view, 60);
        layoutIds.put(R.layout.demo_basement_step_three_fragment, 61);
        layoutIds.put(R.layout.demo_basement_step_two_fragment, 62);
        layoutIds.put(R.layout.demo_border_image, 63);
        layoutIds.put(R.layout.demo_change_avatar_activity, 64);
        layoutIds.put(R.layout.demo_change_name_activity, 65);
        layoutIds.put(R.layout.demo_chong_dian_process_view, 66);
        layoutIds.put(R.layout.demo_collection_exchange_item_cell, 67);
        layoutIds.put(R.layout.demo_feedback_activity, 68);
        layoutIds.put(R.layout.demo_feedback_record_activity, 69);
        layoutIds.put(R.layout.demo_feedback_record_list_item, 70);
        // demo_home_fragment_home_new (71) and demo_home_new_fragment (72) are separate layouts
        // with separate binding classes despite the similar names.
        layoutIds.put(R.layout.demo_home_fragment_home_new, 71);
        layoutIds.put(R.layout.demo_home_new_fragment, 72);
        layoutIds.put(R.layout.demo_home_scrollview, 73);
        layoutIds.put(R.layout.demo_home_scrollview_list_view, 74);
        layoutIds.put(R.layout.demo_me_exchange_qr_code, 75);
        layoutIds.put(R.layout.demo_me_exchange_record_activity, 76);
        layoutIds.put(R.layout.demo_me_exchange_record_list_item, 77);
        layoutIds.put(R.layout.demo_me_exchange_record_list_item_change_two, 78);
        layoutIds.put(R.layout.demo_me_fragment_mine, 79);
        // Index 80, the _not_login variant of demo_me_fragment_mine, is bound by LoginBinding
        // rather than by a class named after the layout.
        layoutIds.put(R.layout.demo_me_fragment_mine_not_login, 80);
        layoutIds.put(R.layout.demo_me_labels_clip, 81);
        layoutIds.put(R.layout.demo_me_labels_multi, 82);
        layoutIds.put(R.layout.demo_me_left_label_right_image, 83);
        layoutIds.put(R.layout.demo_me_left_label_right_label, 84);
        layoutIds.put(R.layout.demo_me_multi_labels, 85);
        layoutIds.put(R.layout.demo_me_order_detail_activity, 86);
        layoutIds.put(R.layout.demo_me_order_detail_change_activity, 87);
        layoutIds.put(R.layout.demo_me_persional_info_activity, 88);
        layoutIds.put(R.layout.demo_me_po_check_day_celll, 89);
        layoutIds.put(R.layout.demo_me_setting_activity, 90);
        layoutIds.put(R.layout.demo_search_fragment, 91);
        layoutIds.put(R.layout.demo_ten_check_every_dat_cell, 92);
        // 93 is the highest index and equals the capacity given to the SparseIntArray constructor.
        // That capacity is only a starting size, so the array still grows if entries past it are
        // added.
        layoutIds.put(R.layout.demo_ten_check_select_item_cell, 93);
    }

    /**
     * Builds the binding for a single inflated root view. It maps layoutId through layoutIds and
     * insists on a non-null tag for any layout it knows. The switch then either returns a new
     * binding wrapping view and component, or throws when the tag is not that layout's string.
     * Example: R.layout.demo_search_fragment maps to 91. A view tagged
     * "layout/demo_search_fragment_0" yields a new DemoSearchFragmentBinding, and a view with any
     * other tag throws IllegalArgumentException naming demo_search_fragment.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any id absent from the static block, including 0 itself, gives 0 here.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive indices belong to this table. For 0 the tag is never read, and the method
        // skips to return null, so an unrelated layout neither throws nor needs a tag.
        if(localizedLayoutId > 0) {
            // The tag is compared with String.equals, so it must be a String with exactly the
            // expected text. A tag of any other type fails every case's check and reaches that
            // case's throw.
            final Object tag = view.getTag();
            // A missing tag is reported here with a plain RuntimeException before the switch runs.
            // A tag that is present but wrong gets an IllegalArgumentException instead, so the two
            // failures differ by exception class.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: one exact tag literal, one constructor call, one
            // throw. No case falls into the next, because each block ends in return or throw.
            switch(localizedLayoutId) {
                // Index 1 expects the layout path plus the "_0" suffix. A root view tagged with a
                // different suffix for the same layout is rejected by the throw below rather than
                // bound.
                case 1: {
                    if ("layout/app_basement_get_view_linear_0".equals(tag)) {
                        // The constructor receives the view itself and the component argument.
                        // This method passes component on without reading it.
                        return new AppBasementGetViewLinearBinding(view, component);
                    }
                    // The arguments to StringUtils.concat are the layout-specific text and the tag
                    // object actually found, so the message shows which layout and which tag
                    // disagreed.
                    throw new IllegalArgumentException(StringUtils.concat("The tag for app_basement_get_view_linear is invalid. Received: ", tag));
                }
                case 2: {
                    if ("layout/app_pop_basement_tips_view_linear_0".equals(tag)) {
                        return new AppPopBasementTipsViewLinearBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for app_pop_basement_tips_view_linear is invalid. Received: ", tag));
                }
                // Index 3 returns TipsDialogBinding, not a class named after
                // app_pop_detail_linear. Code that casts the result for this layout must use this
                // class.
                case 3: {
                    if ("layout/app_pop_detail_linear_0".equals(tag)) {
                        return new TipsDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for app_pop_detail_linear is invalid. Received: ", tag));
                }
                case 4: {
                    if ("layout/app_pop_get_score_view_0".equals(tag)) {
                        return new AppPopGetScoreViewBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for app_pop_get_score_view is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/app_pop_get_score_view_linear_0".equals(tag)) {
                        return new AppPopGetScoreViewLinearBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for app_pop_get_score_view_linear is invalid. Received: ", tag));
                }
                // The tag literal keeps the _1015 part of the layout name. Dropping it would make
                // this case reject its own layout's tag.
                case 6: {
                    if ("layout/app_pop_get_score_view_linear_1015_0".equals(tag)) {
                        return new AppPopGetScoreViewLinear1015Binding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for app_pop_get_score_view_linear_1015 is invalid. Received: ", tag));
                }
                case 7: {
                    if ("layout/app_pop_load_data_view_0".equals(tag)) {
                        return new AppPopLoadDataViewBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for app_pop_load_data_view is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/app_pop_make_sure_one_btn_view_0".equals(tag)) {
                        return new AppPopMakeSureOneBtnViewBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for app_pop_make_sure_one_btn_view is invalid. Received: ", tag));
                }
                // Index 9 returns ConfirmDialogBinding. Index 8, the _one_btn_ variant, returns
                // AppPopMakeSureOneBtnViewBinding, so the two layouts never yield the same class.
                case 9: {
                    if ("layout/app_pop_make_sure_view_0".equals(tag)) {
                        return new ConfirmDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for app_pop_make_sure_view is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/app_pop_me_check_in_view_0".equals(tag)) {
                        return new AppPopMeCheckInViewBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for app_pop_me_check_in_view is invalid. Received: ", tag));
                }
                case 11: {
                    if ("layout/app_pop_open_ads_view_0".equals(tag)) {
                        return new AppPopOpenAdsViewBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for app_pop_open_ads_view is invalid. Received: ", tag));
                }
                // Index 12, app_pop_puzzle_select_linear, returns PuzzleGetBinding. The class name
                // does not follow the layout name, so this case is the only link between them.
                case 12: {
                    if ("layout/app_pop_puzzle_select_linear_0".equals(tag)) {
                        return new PuzzleGetBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for app_pop_puzzle_select_linear is invalid. Received: ", tag));
                }
                case 13: {
                    if ("layout/app_search_history_item_0".equals(tag)) {
                        return new AppSearchHistoryItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for app_search_history_item is invalid. Received: ", tag));
                }
                case 14: {
                    if ("layout/app_search_pifu_activity_0".equals(tag)) {
                        return new AppSearchPifuActivityBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for app_search_pifu_activity is invalid. Received: ", tag));
                }
                case 15: {
                    if ("layout/collection_exchange_puzzle_view_0".equals(tag)) {
                        return new CollectionExchangePuzzleViewBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for collection_exchange_puzzle_view is invalid. Received: ", tag));
                }
                case 16: {
                    if ("layout/common_basic_activity_web_0".equals(tag)) {
                        return new CommonBasicActivityWebBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for common_basic_activity_web is invalid. Received: ", tag));
                }
                // Index 17, common_basic_dialog_download_progress, returns ProgressDialogBinding.
                case 17: {
                    if ("layout/common_basic_dialog_download_progress_0".equals(tag)) {
                        return new ProgressDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for common_basic_dialog_download_progress is invalid. Received: ", tag));
                }
                case 18: {
                    if ("layout/common_basic_dialog_update_0".equals(tag)) {
                        return new CommonBasicDialogUpdateBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for common_basic_dialog_update is invalid. Received: ", tag));
                }
                case 19: {
                    if ("layout/common_basic_filter_dialog_0".equals(tag)) {
                        return new CommonBasicFilterDialogBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for common_basic_filter_dialog is invalid. Received: ", tag));
                }
                case 20: {
                    if ("layout/common_basic_launcher_activity_0".equals(tag)) {
                        return new CommonBasicLauncherActivityBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for common_basic_launcher_activity is invalid. Received: ", tag));
                }
                case 21: {
                    if ("layout/common_basic_main_tab_activity_0".equals(tag)) {
                        return new CommonBasicMainTabActivityBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for common_basic_main_tab_activity is invalid. Received: ", tag));
                }
                case 22: {
                    if ("layout/common_basic_pop_view_bg_0".equals(tag)) {
                        return new CommonBasicPopViewBgBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for common_basic_pop_view_bg is invalid. Received: ", tag));
                }
                case 23: {
                    if ("layout/common_basic_privacy_activity_0".equals(tag)) {
                        return new CommonBasicPrivacyActivityBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for common_basic_privacy_activity is invalid. Received: ", tag));
                }
                // Index 24 pairs common_basic_user_protocol_fragment with DeleteMediaBinding. To
                // trace which layout a DeleteMediaBinding wraps, go by this case rather than by
                // the class name.
                case 24: {
                    if ("layout/common_basic_user_protocol_fragment_0".equals(tag)) {
                        return new DeleteMediaBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for common_basic_user_protocol_fragment is invalid. Received: ", tag));
                }
                case 25: {
                    if ("layout/common_custom_top_image_bottom_text_0".equals(tag)) {
                        return new CommonCustomTopImageBottomTextBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for common_custom_top_image_bottom_text is invalid. Received: ", tag));
                }
                // Index 26, common_navigation_bar, returns ActivityNavigateRightBinding.
                case 26: {
                    if ("layout/common_navigation_bar_0".equals(tag)) {
                        return new ActivityNavigateRightBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for common_navigation_bar is invalid. Received: ", tag));
                }
                // Index 27, demo_active_order_select_item_cell, returns GameCardBinding.
                case 27: {
                    if ("layout/demo_active_order_select_item_cell_0".equals(tag)) {
                        return new GameCardBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_active_order_select_item_cell is invalid. Received: ", tag));
                }
                // The classes at 28 and 29 are spelled DemoActiviti, while the tag literals keep
                // the layout spelling demo_activite. Each side must match its own spelling
                // exactly, or the class reference or the tag check breaks.
                case 28: {
                    if ("layout/demo_activite_edite_post_order_0".equals(tag)) {
                        return new DemoActivitiEditePostOrderBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activite_edite_post_order is invalid. Received: ", tag));
                }
                case 29: {
                    if ("layout/demo_activite_list_item_0".equals(tag)) {
                        return new DemoActivitiListItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activite_list_item is invalid. Received: ", tag));
                }
                // Index 30, demo_activite_main_fragment, returns RefreshRecyclerBinding.
                case 30: {
                    if ("layout/demo_activite_main_fragment_0".equals(tag)) {
                        return new RefreshRecyclerBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activite_main_fragment is invalid. Received: ", tag));
                }
                // Index 31, demo_activity_check_in, returns LampPageBinding, while 32 to 35 use
                // classes named after their layouts.
                case 31: {
                    if ("layout/demo_activity_check_in_0".equals(tag)) {
                        return new LampPageBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_check_in is invalid. Received: ", tag));
                }
                // The step layouts and their _fragment layouts (32 to 35) carry different tags. A
                // fragment root passed with the step's layout id fails the check and throws.
                case 32: {
                    if ("layout/demo_activity_check_in_step_one_0".equals(tag)) {
                        return new DemoActivityCheckInStepOneBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_check_in_step_one is invalid. Received: ", tag));
                }
                case 33: {
                    if ("layout/demo_activity_check_in_step_one_fragment_0".equals(tag)) {
                        return new DemoActivityCheckInStepOneFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_check_in_step_one_fragment is invalid. Received: ", tag));
                }
                case 34: {
                    if ("layout/demo_activity_check_in_step_two_0".equals(tag)) {
                        return new DemoActivityCheckInStepTwoBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_check_in_step_two is invalid. Received: ", tag));
                }
                case 35: {
                    if ("layout/demo_activity_check_in_step_two_fragment_0".equals(tag)) {
                        return new DemoActivityCheckInStepTwoFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_check_in_step_two_fragment is invalid. Received: ", tag));
                }
                // Index 36, demo_activity_circle_turntable, returns LuckyPanBinding.
                case 36: {
                    if ("layout/demo_activity_circle_turntable_0".equals(tag)) {
                        return new LuckyPanBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_circle_turntable is invalid. Received: ", tag));
                }
                // Index 37 returns ExchangeBinding, whereas index 38, the _main layout of the same
                // group, returns DemoActivityCollectionExchangeMainBinding.
                case 37: {
                    if ("layout/demo_activity_collection_exchange_activity_0".equals(tag)) {
                        return new ExchangeBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_collection_exchange_activity is invalid. Received: ", tag));
                }
                case 38: {
                    if ("layout/demo_activity_collection_exchange_main_0".equals(tag)) {
                        return new DemoActivityCollectionExchangeMainBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_collection_exchange_main is invalid. Received: ", tag));
                }
                // Index 39, the collection exchange step_one layout, returns LampActivityBinding,
                // and its _fragment at 40 returns RecyclerButtonBinding. Index 41, the step_two
                // fragment, uses a class named after its layout.
                case 39: {
                    if ("layout/demo_activity_collection_exchange_step_one_0".equals(tag)) {
                        return new LampActivityBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_collection_exchange_step_one is invalid. Received: ", tag));
                }
                case 40: {
                    if ("layout/demo_activity_collection_exchange_step_one_fragment_0".equals(tag)) {
                        return new RecyclerButtonBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_collection_exchange_step_one_fragment is invalid. Received: ", tag));
                }
                case 41: {
                    if ("layout/demo_activity_collection_exchange_step_two_fragment_0".equals(tag)) {
                        return new DemoActivityCollectionExchangeStepTwoFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_collection_exchange_step_two_fragment is invalid. Received: ", tag));
                }
                case 42: {
                    if ("layout/demo_activity_exchange_list_item_0".equals(tag)) {
                        return new DemoActivityExchangeListItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_exchange_list_item is invalid. Received: ", tag));
                }
                case 43: {
                    if ("layout/demo_activity_lamp_view_0".equals(tag)) {
                        return new DemoActivityLampViewBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_lamp_view is invalid. Received: ", tag));
                }
                // Index 44, demo_activity_list_item, returns ImageViewBinding, while index 29
                // (demo_activite_list_item) is a different layout with a different class.
                case 44: {
                    if ("layout/demo_activity_list_item_0".equals(tag)) {
                        return new ImageViewBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_list_item is invalid. Received: ", tag));
                }
                // Index 45, demo_activity_lucky_pan_item_view, returns RoundImageBinding.
                case 45: {
                    if ("layout/demo_activity_lucky_pan_item_view_0".equals(tag)) {
                        return new RoundImageBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_lucky_pan_item_view is invalid. Received: ", tag));
                }
                case 46: {
                    if ("layout/demo_activity_main_0".equals(tag)) {
                        return new DemoActivityMainBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_main is invalid. Received: ", tag));
                }
                case 47: {
                    if ("layout/demo_activity_main_fragment_0".equals(tag)) {
                        return new DemoActivityMainFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_main_fragment is invalid. Received: ", tag));
                }
                case 48: {
                    if ("layout/demo_activity_puzzle_number_tips_0".equals(tag)) {
                        return new DemoActivityPuzzleNumberTipsBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_puzzle_number_tips is invalid. Received: ", tag));
                }
                // Indices 49 and 50 are the _clip and _multi variants of one name stem. Each has
                // its own tag and class.
                case 49: {
                    if ("layout/demo_activity_zero_lucky_date_clip_0".equals(tag)) {
                        return new DemoActivityZeroLuckyDateClipBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_zero_lucky_date_clip is invalid. Received: ", tag));
                }
                case 50: {
                    if ("layout/demo_activity_zero_lucky_date_multi_0".equals(tag)) {
                        return new DemoActivityZeroLuckyDateMultiBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_zero_lucky_date_multi is invalid. Received: ", tag));
                }
                // Index 51, demo_activity_zero_lucky_reward, returns ViewPagerLampBinding. Its
                // _fragment at 52 and _horizontal_item_cell at 53 use classes named after their
                // layouts.
                case 51: {
                    if ("layout/demo_activity_zero_lucky_reward_0".equals(tag)) {
                        return new ViewPagerLampBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_zero_lucky_reward is invalid. Received: ", tag));
                }
                case 52: {
                    if ("layout/demo_activity_zero_lucky_reward_fragment_0".equals(tag)) {
                        return new DemoActivityZeroLuckyRewardFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_zero_lucky_reward_fragment is invalid. Received: ", tag));
                }
                case 53: {
                    if ("layout/demo_activity_zero_lucky_reward_horizontal_item_cell_0".equals(tag)) {
                        return new DemoActivityZeroLuckyRewardHorizontalItemCellBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_zero_lucky_reward_horizontal_item_cell is invalid. Received: ", tag));
                }
                // Index 54, the zero_lucky_reward item cell, returns JoinItemBinding.
                case 54: {
                    if ("layout/demo_activity_zero_lucky_reward_item_cell_0".equals(tag)) {
                        return new JoinItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_zero_lucky_reward_item_cell is invalid. Received: ", tag));
                }
                // Index 55, the zero_lucky_reward marquee item cell, returns ImageLabelBinding.
                case 55: {
                    if ("layout/demo_activity_zero_lucky_reward_marquee_item_cell_0".equals(tag)) {
                        return new ImageLabelBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_activity_zero_lucky_reward_marquee_item_cell is invalid. Received: ", tag));
                }
                case 56: {
                    if ("layout/demo_basement_activity_0".equals(tag)) {
                        return new DemoBasementActivityBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_basement_activity is invalid. Received: ", tag));
                }
                case 57: {
                    if ("layout/demo_basement_puzzle_clip_mask_0".equals(tag)) {
                        return new DemoBasementPuzzleClipMaskBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_basement_puzzle_clip_mask is invalid. Received: ", tag));
                }
                case 58: {
                    if ("layout/demo_basement_step_one_fragment_0".equals(tag)) {
                        return new DemoBasementStepOneFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_basement_step_one_fragment is invalid. Received: ", tag));
                }
                // Index 59, demo_basement_step_one_list_item, returns UserCardBinding.
                case 59: {
                    if ("layout/demo_basement_step_one_list_item_0".equals(tag)) {
                        return new UserCardBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_basement_step_one_list_item is invalid. Received: ", tag));
                }
                case 60: {
                    if ("layout/demo_basement_step_one_ranking_clip_view_0".equals(tag)) {
                        return new DemoBasementStepOneRankingClipViewBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_basement_step_one_ranking_clip_view is invalid. Received: ", tag));
                }
                case 61: {
                    if ("layout/demo_basement_step_three_fragment_0".equals(tag)) {
                        return new DemoBasementStepThreeFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_basement_step_three_fragment is invalid. Received: ", tag));
                }
                case 62: {
                    if ("layout/demo_basement_step_two_fragment_0".equals(tag)) {
                        return new DemoBasementStepTwoFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_basement_step_two_fragment is invalid. Received: ", tag));
                }
                case 63: {
                    if ("layout/demo_border_image_0".equals(tag)) {
                        return new DemoBorderImageBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_border_image is invalid. Received: ", tag));
                }
                case 64: {
                    if ("layout/demo_change_avatar_activity_0".equals(tag)) {
                        return new DemoChangeAvatarActivityBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_change_avatar_activity is invalid. Received: ", tag));
                }
                // Index 65, demo_change_name_activity, returns EditNameBinding.
                case 65: {
                    if ("layout/demo_change_name_activity_0".equals(tag)) {
                        return new EditNameBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_change_name_activity is invalid. Received: ", tag));
                }
                // Index 66, demo_chong_dian_process_view, returns ProcessBinding.
                case 66: {
                    if ("layout/demo_chong_dian_process_view_0".equals(tag)) {
                        return new ProcessBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_chong_dian_process_view is invalid. Received: ", tag));
                }
                case 67: {
                    if ("layout/demo_collection_exchange_item_cell_0".equals(tag)) {
                        return new DemoCollectionExchangeItemCellBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_collection_exchange_item_cell is invalid. Received: ", tag));
                }
                case 68: {
                    if ("layout/demo_feedback_activity_0".equals(tag)) {
                        return new DemoFeedbackActivityBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_feedback_activity is invalid. Received: ", tag));
                }
                // Index 69, demo_feedback_record_activity, returns NavigateStatusBinding. Its list
                // item at 70 returns DemoFeedbackRecordListItemBinding.
                case 69: {
                    if ("layout/demo_feedback_record_activity_0".equals(tag)) {
                        return new NavigateStatusBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_feedback_record_activity is invalid. Received: ", tag));
                }
                case 70: {
                    if ("layout/demo_feedback_record_list_item_0".equals(tag)) {
                        return new DemoFeedbackRecordListItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_feedback_record_list_item is invalid. Received: ", tag));
                }
                case 71: {
                    if ("layout/demo_home_fragment_home_new_0".equals(tag)) {
                        return new DemoHomeFragmentHomeNewBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_home_fragment_home_new is invalid. Received: ", tag));
                }
                case 72: {
                    if ("layout/demo_home_new_fragment_0".equals(tag)) {
                        return new DemoHomeNewFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_home_new_fragment is invalid. Received: ", tag));
                }
                // Index 73, demo_home_scrollview, returns SquareListBinding. The _list_view layout
                // at 74 has its own class.
                case 73: {
                    if ("layout/demo_home_scrollview_0".equals(tag)) {
                        return new SquareListBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_home_scrollview is invalid. Received: ", tag));
                }
                case 74: {
                    if ("layout/demo_home_scrollview_list_view_0".equals(tag)) {
                        return new DemoHomeScrollviewListViewBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_home_scrollview_list_view is invalid. Received: ", tag));
                }
                case 75: {
                    if ("layout/demo_me_exchange_qr_code_0".equals(tag)) {
                        return new DemoMeExchangeQrCodeBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_exchange_qr_code is invalid. Received: ", tag));
                }
                case 76: {
                    if ("layout/demo_me_exchange_record_activity_0".equals(tag)) {
                        return new DemoMeExchangeRecordActivityBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_exchange_record_activity is invalid. Received: ", tag));
                }
                case 77: {
                    if ("layout/demo_me_exchange_record_list_item_0".equals(tag)) {
                        return new DemoMeExchangeRecordListItemBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_exchange_record_list_item is invalid. Received: ", tag));
                }
                // Indices 77 and 78 are the list item and its _change_two variant. They need
                // separate tags even though both are record list items.
                case 78: {
                    if ("layout/demo_me_exchange_record_list_item_change_two_0".equals(tag)) {
                        return new DemoMeExchangeRecordListItemChangeTwoBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_exchange_record_list_item_change_two is invalid. Received: ", tag));
                }
                case 79: {
                    if ("layout/demo_me_fragment_mine_0".equals(tag)) {
                        return new DemoMeFragmentMineBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_fragment_mine is invalid. Received: ", tag));
                }
                // Index 80 returns LoginBinding for demo_me_fragment_mine_not_login. Index 79, the
                // layout without that suffix, returns DemoMeFragmentMineBinding.
                case 80: {
                    if ("layout/demo_me_fragment_mine_not_login_0".equals(tag)) {
                        return new LoginBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_fragment_mine_not_login is invalid. Received: ", tag));
                }
                case 81: {
                    if ("layout/demo_me_labels_clip_0".equals(tag)) {
                        return new DemoMeLabelsClipBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_labels_clip is invalid. Received: ", tag));
                }
                case 82: {
                    if ("layout/demo_me_labels_multi_0".equals(tag)) {
                        return new DemoMeLabelsMultiBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_labels_multi is invalid. Received: ", tag));
                }
                case 83: {
                    if ("layout/demo_me_left_label_right_image_0".equals(tag)) {
                        return new DemoMeLeftLabelRightImageBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_left_label_right_image is invalid. Received: ", tag));
                }
                // Index 84, demo_me_left_label_right_label, returns DualLabelBinding. Index 83,
                // the _right_image variant, returns DemoMeLeftLabelRightImageBinding.
                case 84: {
                    if ("layout/demo_me_left_label_right_label_0".equals(tag)) {
                        return new DualLabelBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_left_label_right_label is invalid. Received: ", tag));
                }
                // Index 85, demo_me_multi_labels, returns QuadTopImageBinding. Index 82
                // (demo_me_labels_multi) is a different layout.
                case 85: {
                    if ("layout/demo_me_multi_labels_0".equals(tag)) {
                        return new QuadTopImageBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_multi_labels is invalid. Received: ", tag));
                }
                case 86: {
                    if ("layout/demo_me_order_detail_activity_0".equals(tag)) {
                        return new DemoMeOrderDetailActivityBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_order_detail_activity is invalid. Received: ", tag));
                }
                case 87: {
                    if ("layout/demo_me_order_detail_change_activity_0".equals(tag)) {
                        return new DemoMeOrderDetailChangeActivityBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_order_detail_change_activity is invalid. Received: ", tag));
                }
                // Index 88, demo_me_persional_info_activity, returns UserInfoBinding.
                case 88: {
                    if ("layout/demo_me_persional_info_activity_0".equals(tag)) {
                        return new UserInfoBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_persional_info_activity is invalid. Received: ", tag));
                }
                case 89: {
                    if ("layout/demo_me_po_check_day_celll_0".equals(tag)) {
                        return new DemoMePoCheckDayCelllBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_po_check_day_celll is invalid. Received: ", tag));
                }
                case 90: {
                    if ("layout/demo_me_setting_activity_0".equals(tag)) {
                        return new DemoMeSettingActivityBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_me_setting_activity is invalid. Received: ", tag));
                }
                case 91: {
                    if ("layout/demo_search_fragment_0".equals(tag)) {
                        return new DemoSearchFragmentBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_search_fragment is invalid. Received: ", tag));
                }
                case 92: {
                    if ("layout/demo_ten_check_every_dat_cell_0".equals(tag)) {
                        return new DemoTenCheckEveryDatCellBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_ten_check_every_dat_cell is invalid. Received: ", tag));
                }
                // Last case, matching the highest index in the table. A layout added at 94 needs a
                // block of the same shape, with its own tag literal and throw.
                case 93: {
                    if ("layout/demo_ten_check_select_item_cell_0".equals(tag)) {
                        return new DemoTenCheckSelectItemCellBinding(view, component);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for demo_ten_check_select_item_cell is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutId maps to 0, or to a positive index without a case. Every
        // existing case returns or throws before this line.
        return null;
    }

    /**
     * Overload taking several root views for one layout. It returns null for a null or empty array
     * and for an id not in the table. For an id in the table it checks only that the first view
     * has a tag. No switch follows that check, so no binding object is built here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and empty checks come before views[0] is read, so such input yields null rather
        // than an exception.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read. Tags on the other views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Looks up the resource id for a root-view tag, such as "layout/demo_search_fragment_0", in
     * LayoutFileIndex.layoutIds, the reverse direction of the table above.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched.
        if (tag == null) {
            return 0;
        }
        // The lookup yields an Integer that can be null for an unknown tag. Unboxing it directly
        // would throw NullPointerException, hence the check on the next line.
        final Integer tmpVal = LayoutFileIndex.layoutIds.get(tag);
        // An unknown tag also gives 0. Android resource ids are never 0, so the result cannot be
        // mistaken for a real layout.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Returns the entry stored in DataBindingKeys.keys for the given id unchanged, with no
     * fallback of its own.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = DataBindingKeys.keys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a fresh one-element list holding the androidx base adapters mapper, so that mapper
     * is listed alongside this one.
     */
    @Override
    public final List collectDependencies() {
        // Capacity 1 matches the single element added. The list is raw-typed, matching the raw
        // List in this method's signature.
        ArrayList result = new ArrayList(1);
        // A new mapper instance is created on each call, and nothing is cached between calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
