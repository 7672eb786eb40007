/*
 * Handles the LiveData results of several unrelated screens in one Observer. which picks the
 * branch, and host is cast to that branch's screen. Each branch writes the value into public
 * fields of its host, then updates views, starts another activity or finishes the host. Case 11
 * also uses the two private helpers to read the installed version name and to compare dotted
 * version strings. A which value with no case does nothing, and a host of the wrong type makes the
 * cast throw ClassCastException.
 */
package app.ui.callback;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.hxb.sl.R;
import com.st.pf.app.activity.activity.CheckInStepTwoActivity;
import com.st.pf.app.activity.fragmennt.ActivityFragmennt;
import com.st.pf.app.activity.vo.CheckInCelllModel;
import com.st.pf.app.home.activity.SearchPifuActivity;
import com.st.pf.app.home.vo.PageListModel;
import com.st.pf.app.me.activity.ChangeNameActivity;
import com.st.pf.app.me.activity.FeedbackActivity;
import com.st.pf.app.me.activity.FeedbackRecordActivity;
import com.st.pf.app.me.vo.FeedbackListModel;
import com.st.pf.app.activite.vo.ExchangeSaveBackModel;
import com.st.pf.app.me.activity.MeExchangeRecordActivity;
import com.st.pf.app.me.activity.OrderDetailActivity;
import com.st.pf.app.me.activity.OrderDetailChangeActivity;
import com.st.pf.app.me.vo.ExchangeRecordModel;
import com.st.pf.common.vo.EventGotoCreateTab;

import app.ui.adapter.SkinListAdapter;

import com.st.pf.common.basic.MainTabActivity;
import com.st.pf.common.vo.AdsFeedModel;
import com.st.pf.common.vo.UserModel;
import com.st.pf.common.vo.VersionControl;

import java.util.List;

import app.ui.dialog.UpdateDialogFragment;
import app.ui.dialog.UpdateDownloader;
import app.events.EventBusHolder;
import util.AdUtils;

/**
 * One observer class for several screens' LiveData; which picks the screen's handler and host is
 * that screen.
 */
public final class FeedObserver implements Observer {
    /**
     * The cases used are 0, 1, 3, 5 to 9 and 11; any other value is ignored.
     */
    public final int which;
    /**
     * Must be the exact type the chosen case casts to, or onChanged throws.
     */
    public final Object host;

    public FeedObserver(int which, Object host) {
        this.which = which;
        this.host = host;
    }

    @Override
    public void onChanged(Object value) {
        switch (which) {
            case 0: {
                // The check-in progress page: the days clocked in so far.
                CheckInStepTwoActivity activity = (CheckInStepTwoActivity) host;
                activity.cellModel = (CheckInCelllModel) value;
                // Every grid cell is refreshed, so a null model blanks all labels. With clockDay
                // 3, cells 0, 1 and 2 get the checked-in label and the rest are cleared.
                for (int i = 0; i < activity.gridAdapter.cells.size(); i++) {
                    boolean clocked = activity.cellModel != null && i < activity.cellModel.clockDay;
                    activity.gridAdapter.cells.get(i).secondText.setText(clocked ? "已签到" : "");
                }
                break;
            }
            case 1: {
                // The activity tab's feed-ad slot: the ad is loaded, rendered and shown there.
                ActivityFragmennt fragment = (ActivityFragmennt) host;
                AdsFeedModel ad = (AdsFeedModel) value;
                // No ad config, or a fragment already detached from its activity, means no ad
                // request is made.
                if (ad == null || fragment.getActivity() == null) {
                    break;
                }
                // Asks for exactly one ad for the configured code id.
                AdSlot slot = new AdSlot.Builder().setCodeId(ad.adid).setAdCount(1).build();
                TTAdSdk.getAdManager().createAdNative(fragment.getActivity()).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
                    // A load error is ignored and leaves the fragment's feedAd as it was.
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> ads) {
                        // Only the first ad is kept. It is stored on the fragment before
                        // rendering, and ExpressRenderListener in mode 1 receives the render
                        // result for that fragment.
                        if (ads != null && !ads.isEmpty()) {
                            fragment.feedAd = ads.get(0);
                            fragment.feedAd.setExpressRenderListener(new ExpressRenderListener(1, fragment));
                            fragment.feedAd.render();
                        }
                    }
                });
                break;
            }
            case 5: {
                // The new name is saved (null: refused, the message shows through updateStatus).
                ChangeNameActivity activity = (ChangeNameActivity) host;
                // The loading dialog closes and saving is re-enabled whatever the outcome, so
                // after a refusal the user can try again.
                activity.loadingDialog.dismiss();
                activity.canSave = true;
                if (value != null) {
                    // The stored name is read again from the trimmed input field, not taken from
                    // the response value.
                    UserModel.getInstance().name = activity.binding.nameInput.getText().toString().trim();
                    AdUtils.showMessage("昵称已更新");
                    activity.finish();
                }
                break;
            }
            case 6: {
                // The feedback is sent (null: refused, the message shows through status).
                FeedbackActivity activity = (FeedbackActivity) host;
                // Re-enabled before the result is checked, so a refused submission can be sent
                // again.
                activity.canSubmit = true;
                if (value != null) {
                    AdUtils.showMessage("提交成功，感谢您的反馈");
                    activity.finish();
                }
                break;
            }
            case 7: {
                // A page of my feedback: appended, and the next page is asked for while there is one.
                FeedbackRecordActivity activity = (FeedbackRecordActivity) host;
                PageListModel<FeedbackListModel> page = (PageListModel<FeedbackListModel>) value;
                if (page != null) {
                    // With pages 3 and page 1, hasMore becomes true and page moves to 2. On page
                    // 3, hasMore is false and page stays 3.
                    activity.recordAdapter.addAll(page.list);
                    activity.hasMore = activity.page < page.pages;
                    if (activity.hasMore) {
                        activity.page++;
                    }
                }
                // A null page leaves needsLoad true, so the same page can be requested again.
                activity.needsLoad = page == null || activity.hasMore;
                break;
            }
            case 3: {
                // The skins found by a search, listed under the history.
                SearchPifuActivity activity = (SearchPifuActivity) host;
                if (value != null) {
                    // Each result builds a new adapter, so new results replace earlier ones
                    // instead of being appended.
                    activity.pageListModel = (PageListModel) value;
                    SkinListAdapter results = new SkinListAdapter();
                    results.items.addAll(activity.pageListModel.list);
                    ((RecyclerView) activity.findViewById(R.id.rv_result)).setAdapter(results);
                }
                break;
            }
            case 8: {
                // A page of my exchanges: page 1 replaces the list, later pages add to it.
                MeExchangeRecordActivity activity = (MeExchangeRecordActivity) host;
                PageListModel<ExchangeRecordModel> page = (PageListModel<ExchangeRecordModel>) value;
                // Set before the page is checked, so even a failed load allows another request.
                activity.needsLoad = true;
                if (page != null) {
                    if (activity.page == 1) {
                        activity.recordAdapter.items.clear();
                    }
                    activity.recordAdapter.items.addAll(page.list);
                    activity.recordAdapter.notifyDataSetChanged();
                    // For example, page 2 of 2 pages gives hasMore false.
                    activity.hasMore = activity.page < page.pages;
                }
                break;
            }
            case 9: {
                // The exchange form's answer: a saved exchange opens its order detail, and the
                // points it spent show on the tabs. A refusal's message is already shown.
                OrderDetailChangeActivity activity = (OrderDetailChangeActivity) host;
                // Re-enabled before the result is checked, so a refusal leaves the form usable.
                activity.enabled = true;
                ExchangeSaveBackModel saved = (ExchangeSaveBackModel) value;
                if (saved != null) {
                    AdUtils.showMessage("提交成功");
                    EventBusHolder.getInstance().post(new EventGotoCreateTab());
                    // exchangeType 2 skips the order detail page; every other type opens it with
                    // the saved skinExchangeId.
                    if (activity.exchangeType != 2) {
                        activity.startActivity(new Intent(activity, OrderDetailActivity.class).putExtra("modelId", saved.skinExchangeId));
                    }
                    activity.finish();
                }
                break;
            }
            case 11: {
                // The version check: a newer version than this app's is offered in the update
                // prompt. updateMode 0 can be closed, 1 cannot, 2 (or an app older than
                // miniVersion) is forced.
                MainTabActivity activity = (MainTabActivity) host;
                VersionControl version = (VersionControl) value;
                // Falls back to "0" when the package cannot be found, which makes any remote
                // version count as newer.
                String current = appVersion(activity);
                // The prompt appears only for a strictly newer version. Remote 1.0.40 against
                // installed 1.0.39 compares as 1, so it continues.
                if (version == null || version.version == null || compareVersions(version.version, current) <= 0) {
                    break;
                }
                // Installed 1.0.3 with minVersion 1.1 compares as -1, so the update is forced even
                // when updateMode is "0".
                boolean forced = "2".equals(version.updateMode)
                        || (version.minVersion != null && compareVersions(current, version.minVersion) < 0);
                UpdateDialogFragment dialog = new UpdateDialogFragment();
                dialog.title = version.title;
                dialog.message = version.content;
                // Only updateMode "0" that is not forced can be closed; "1", "2" and forced
                // updates cannot.
                dialog.closable = "0".equals(version.updateMode) && !forced;
                // UpdateDownloader receives forced, so its progress dialog hides its close button
                // by the same rule.
                dialog.listener = new UpdateDownloader(dialog, activity, activity.mainViewModel.getOldApi(), version, forced);
                // The dialog is kept on the view model, so the same instance can be shown again
                // while showVersionModal is set.
                activity.mainViewModel.versionModal = dialog;
                // A prompt that cannot be closed comes back whenever the main screen resumes.
                activity.mainViewModel.showVersionModal = !dialog.closable;
                dialog.show(activity.getSupportFragmentManager(), "version-modal");
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reads the installed versionName through the package manager for this app's own package.
     */
    private static String appVersion(MainTabActivity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /** Compares dotted versions number by number: "1.0.40" is newer than "1.0.39". */
    private static int compareVersions(String first, String second) {
        // split takes a regular expression, so the dot is escaped; "1.2" splits into "1" and "2".
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        // Missing parts count as 0, so "1.0" equals "1.0.0".
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                // The first part that differs decides: "1.2.9" against "1.10" compares 2 with 10
                // and returns -1.
                return Integer.compare(x, y);
            }
        }
        return 0;
    }
}
