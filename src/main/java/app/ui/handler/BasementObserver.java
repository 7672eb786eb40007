/*
 * Applies LiveData results from BasementViewModel to BasementFragment, with type choosing which
 * payload is expected. The main-data handler, type 0, stores the model and fires follow-up
 * requests into the view model's other LiveData fields. It also builds the podium, the current
 * user's row and the list of later places, and restarts the countdown. The other types show a
 * result dialog, record the punch-card state, show a floor gain and refresh, open a draw, toggle
 * the entry layout or fill the image marquee. Type 2 reads mainModel.status, so it expects main
 * data to have arrived first.
 */
package app.ui.handler;

import util.AdUtils;
import util.StringUtils;

import android.view.View;

import androidx.lifecycle.Observer;

import com.hxb.sl.R;
import com.st.pf.app.activite.vo.BasementDrawResultModel;
import com.st.pf.app.activite.vo.BasementFragMainModel;
import com.st.pf.app.activite.vo.BasementMainModel;
import com.st.pf.app.activite.vo.BasementPunchBackModel;
import com.st.pf.app.activite.vo.BasementPunchModel;
import com.st.pf.app.activite.vo.BasementResultClipModel;
import com.st.pf.app.activite.vo.BasementResultMainModel;
import com.st.pf.app.activite.vo.BasementStepOneListModel;
import com.st.pf.common.vo.UserModel;

import app.widget.ImageSwitchFactory;

import util.CommonUtils;

import app.viewmodel.BasementViewModel;

import java.util.ArrayList;
import java.util.List;

public final class BasementObserver implements Observer {
    public final int type;
    public final BasementFragment basementFragment;

    @Override
    public final void onChanged(Object o) {
        int type = this.type;
        // punchModel stays null unless type 2 sees a round that has not ended. visibility 0 is
        // View.VISIBLE and is changed only by type 5.
        BasementPunchModel punchModel = null;
        BasementFragment basementFragment = this.basementFragment;
        int visibility = 0;
        switch (type) {
            case 0:
                {
                    BasementMainModel mainModel = (BasementMainModel) o;
                    if (mainModel != null) {
                        basementFragment.mainModel = mainModel;
                        BasementViewModel viewModel = basementFragment.viewModel;
                        long skinId = mainModel.skinId;
                        // Requests skin info for the current skin. The result is posted to
                        // skinInfoData and failures go to errorData.
                        AdUtils.request(viewModel.skinInfoData, viewModel.getOldApi().getFortressFrag(skinId), viewModel.errorData);
                        List<BasementStepOneListModel> joinList = mainModel.joinList;
                        long basementId = basementFragment.basementId;
                        int flag;
                        // The labelled block scans joinList for the current user and stops at the
                        // first entry with their id. flag becomes 1 only for status RESSTIME.
                        // FORTSUC and FORTFINISH start their own requests inline and leave flag at
                        // 0, as does any other status or an absent user.
                        check: {
                            if (joinList != null && joinList.size() > 0) {
                                UserModel instance = UserModel.getInstance();
                                for (int index = 0; index < mainModel.joinList.size(); index++) {
                                    BasementStepOneListModel member = mainModel.joinList.get(index);
                                    if (member.userId == instance.id) {
                                        if (member.status.equals("RESSTIME")) {
                                            flag = 1;
                                            break check;
                                        }
                                        if (member.status.equals("FORTSUC")) {
                                            AdUtils.request(viewModel.fortSuccessData, viewModel.getOldApi().getFortressDrawResult(basementId), viewModel.errorData);
                                            break;
                                        }
                                        if (member.status.equals("FORTFINISH")) {
                                            // FORTFINISH and RESSTIME both call
                                            // postFortressResult, but the results go to
                                            // fortFinishData and resetTimeData respectively.
                                            AdUtils.request(viewModel.fortFinishData, viewModel.getOldApi().postFortressResult(basementId), viewModel.errorData);
                                        }
                                        break;
                                    }
                                }
                            }
                            flag = 0;
                        }
                        if (flag != 0) {
                            AdUtils.request(viewModel.resetTimeData, viewModel.getOldApi().postFortressResult(basementId), viewModel.errorData);
                        }
                        // The podium and rank list are rebuilt only when more than three players
                        // joined, and remainingBuilds and fortressJoinId are updated only here.
                        // With three or fewer players, rankList keeps its previous contents, and
                        // the adapter below is refilled from them.
                        if (mainModel.joinList != null && mainModel.joinList.size() > 3) {
                            // A fresh copy is made so that trimming it below leaves joinList
                            // intact.
                            basementFragment.rankList = new ArrayList<>();
                            for (int index = 0; index < mainModel.joinList.size(); index++) {
                                basementFragment.rankList.add(mainModel.joinList.get(index));
                            }
                            BasementStepOneListModel first = mainModel.joinList.get(0);
                            BasementStepOneListModel second = mainModel.joinList.get(1);
                            BasementStepOneListModel third = mainModel.joinList.get(2);
                            AdUtils.loadImage(basementFragment.binding.firstRank.avatarImage, first.avatar);
                            basementFragment.binding.firstRank.rankBadge.setImageResource(R.mipmap.basement_rank_1);
                            basementFragment.binding.firstRank.nameText.setText(CommonUtils.formatName(first.userName));
                            // An ing value of 1 shows the active tag. INVISIBLE hides the tag but
                            // keeps its space in the row.
                            if (first.ing == 1) {
                                basementFragment.binding.firstRank.activeTag.setVisibility(View.VISIBLE);
                            } else {
                                basementFragment.binding.firstRank.activeTag.setVisibility(View.INVISIBLE);
                            }
                            basementFragment.binding.firstRank.floorText.setText(first.fortressFloor + "层");
                            AdUtils.loadImage(basementFragment.binding.secondRank.avatarImage, second.avatar);
                            basementFragment.binding.secondRank.rankBadge.setImageResource(R.mipmap.basement_rank_2);
                            basementFragment.binding.secondRank.nameText.setText(CommonUtils.formatName(second.userName));
                            if (second.ing == 1) {
                                basementFragment.binding.secondRank.activeTag.setVisibility(View.VISIBLE);
                            } else {
                                basementFragment.binding.secondRank.activeTag.setVisibility(View.INVISIBLE);
                            }
                            basementFragment.binding.secondRank.floorText.setText(second.fortressFloor + "层");
                            AdUtils.loadImage(basementFragment.binding.thirdRank.avatarImage, third.avatar);
                            basementFragment.binding.thirdRank.rankBadge.setImageResource(R.mipmap.basement_rank_3);
                            basementFragment.binding.thirdRank.nameText.setText(CommonUtils.formatName(third.userName));
                            if (third.ing == 1) {
                                basementFragment.binding.thirdRank.activeTag.setVisibility(View.VISIBLE);
                            } else {
                                basementFragment.binding.thirdRank.activeTag.setVisibility(View.INVISIBLE);
                            }
                            basementFragment.binding.thirdRank.floorText.setText(third.fortressFloor + "层");
                            UserModel instance = UserModel.getInstance();
                            // index is incremented before use, so member indexes and the shown
                            // rank are 1-based, and the third entry gets 3. The loop does not stop
                            // at the user, so a repeated id would leave the last match shown.
                            int index = 0;
                            while (index < basementFragment.mainModel.joinList.size()) {
                                BasementStepOneListModel current = basementFragment.mainModel.joinList.get(index);
                                index++;
                                current.index = index;
                                if (current.userId == instance.id) {
                                    basementFragment.remainingBuilds = current.canBuild;
                                    basementFragment.binding.myRank.rankText.setText("" + index);
                                    basementFragment.binding.myRank.rankBadge.setVisibility(View.INVISIBLE);
                                    basementFragment.binding.myRank.floorText.setText("楼层" + current.fortressFloor);
                                    basementFragment.binding.myRank.floorText.setVisibility(View.VISIBLE);
                                    basementFragment.binding.myRank.nameText.setText("我");
                                    basementFragment.binding.myRank.activeTag.setVisibility(View.INVISIBLE);
                                    basementFragment.fortressJoinId = current.fortressJoinId;
                                    AdUtils.loadImage(basementFragment.binding.myRank.avatarImage, current.avatar);
                                }
                            }
                            // The list below the podium shows at most places 4 to 10.
                            while (basementFragment.rankList.size() > 10) {
                                ArrayList rankList = basementFragment.rankList;
                                rankList.remove(rankList.size() - 1);
                            }
                            // Three removals from the head drop the podium players. Example: 15
                            // joined gives 10 after trimming and 7 after these removals.
                            basementFragment.rankList.remove(0);
                            basementFragment.rankList.remove(0);
                            basementFragment.rankList.remove(0);
                        }
                        basementFragment.adapter.clear();
                        basementFragment.adapter.addAll(basementFragment.rankList);
                        // The count shown is the value remainingBuilds last held, which changes
                        // only in the ranking branch above. At zero or below, the button is dimmed
                        // to half opacity and disabled.
                        basementFragment.binding.remainingText.setText("本轮剩余" + basementFragment.remainingBuilds + "次数");
                        if (basementFragment.remainingBuilds <= 0) {
                            basementFragment.binding.buildButton.setAlpha(0.5F);
                            basementFragment.binding.buildButton.setEnabled(false);
                        } else {
                            basementFragment.binding.buildButton.setAlpha(1.0F);
                            basementFragment.binding.buildButton.setEnabled(true);
                        }
                        basementFragment.binding.prizeText.setText("奖品：" + basementFragment.mainModel.skinTitle);
                        // The assignment stores the seconds even when they are not positive, and
                        // the timer starts only if time remains, in place of an earlier one. It
                        // runs (seconds + 1) × 1000 ms, e.g. 59 seconds left gives 60000 ms.
                        if ((basementFragment.remainingSeconds = CommonUtils.secondsUntil(basementFragment.mainModel.endTime)) > 0L) {
                            basementFragment.binding.countdownText.setText("最终排名前十可成功兑换礼品 "
                                    + CommonUtils.formatTime(basementFragment.remainingSeconds));
                            // Cancelling the old timer first leaves one timer decrementing
                            // remainingSeconds. Each one-second tick of CountDownHelper type 0
                            // takes a second off and rewrites the text.
                            if (basementFragment.countDownTimer != null) {
                                basementFragment.countDownTimer.cancel();
                            }
                            (basementFragment.countDownTimer = new CountDownHelper(basementFragment, (basementFragment.remainingSeconds + 1L) * 1000L, 0)).start();
                        }
                        // An ended round keeps the build button disabled even when builds remain.
                        // Otherwise the punch-card state is requested into mainStateData.
                        if (basementFragment.mainModel.status.equals("END")) {
                            basementFragment.binding.buildButton.setAlpha(0.5F);
                            basementFragment.binding.buildButton.setEnabled(false);
                        } else {
                            AdUtils.request(viewModel.mainStateData, viewModel.getOldApi().getFortressCard(basementId), viewModel.errorData);
                        }
                    }
                    return;
                }
            case 1:
                {
                    BasementResultMainModel resultModel = (BasementResultMainModel) o;
                    if (resultModel != null) {
                        List<BasementResultClipModel> resultList = resultModel.resultList;
                        String summary;
                        // The summary adds one line per POINT, PUNCH or DRAW result, formatted
                        // with its amount. Other result types add nothing, so such entries alone
                        // leave just the header.
                        if (resultList != null && resultList.size() > 0) {
                            summary = "恭喜获得如下：\n";
                            for (int index = 0; index < resultModel.resultList.size(); index++) {
                                BasementResultClipModel result = resultModel.resultList.get(index);
                                if (result.type.equals("POINT")) {
                                    summary = StringUtils.buildTip(StringUtils.concat(summary, "返还积分*"), result.amount, "\n");
                                }
                                if (result.type.equals("PUNCH")) {
                                    summary = StringUtils.buildTip(StringUtils.concat(summary, "冲刺卡*"), result.amount, "\n");
                                }
                                if (result.type.equals("DRAW")) {
                                    summary = StringUtils.buildTip(StringUtils.concat(summary, "抽奖*"), result.amount, "\n");
                                }
                            }
                        } else {
                            summary = "暂无奖品";
                        }
                        // Only SUCCESS passes true. Every other status passes false with the same
                        // summary.
                        if (resultModel.status.equals("SUCCESS")) {
                            basementFragment.showResultDialog(summary, true);
                        } else {
                            basementFragment.showResultDialog(summary, false);
                        }
                    }
                    return;
                }
            case 2:
                {
                    BasementPunchModel punch = (BasementPunchModel) o;
                    // A punch received after the round ended is discarded, as is a null one, and
                    // both leave punchModel null with the no-punch image. BasementClickListener
                    // uses that null to pick its second dialog. The punch layout is made visible
                    // in every case.
                    if (!basementFragment.mainModel.status.equals("END")) {
                        punchModel = punch;
                    }
                    basementFragment.punchModel = punchModel;
                    basementFragment.binding.myRank.punchLayout.setVisibility(View.VISIBLE);
                    basementFragment.binding.myRank.punchImage.setImageResource(punchModel == null ? R.mipmap.ic_basement_no_punch
                            : R.mipmap.ic_basement_punch);
                    return;
                }
            case 3:
                {
                    BasementPunchBackModel punchBack = (BasementPunchBackModel) o;
                    if (punchBack != null) {
                        int floor = punchBack.floor;
                        basementFragment.binding.floorTipLayout.setVisibility(View.VISIBLE);
                        basementFragment.binding.floorTipText.setText("垒楼中+" + floor);
                        // The tip is hidden again one second later by BasementDelayedTask type 2.
                        // refresh() is called right after the tip is shown.
                        basementFragment.handler.postDelayed(new BasementDelayedTask(basementFragment, 2), 1000L);
                        basementFragment.refresh();
                    }
                    return;
                }
            case 4:
                {
                    BasementDrawResultModel drawResult = (BasementDrawResultModel) o;
                    // onDrawAvailable runs only when at least one draw is counted. A null model or
                    // a count of zero does nothing.
                    if (drawResult != null && drawResult.drawCount > 0) {
                        basementFragment.onDrawAvailable();
                    }
                    return;
                }
            case 5:
                {
                    View view;
                    // A null model hides the entry layout, since 8 is View.GONE. A non-null model
                    // shows it with the default visibility 0.
                    if ((BasementFragMainModel) o == null) {
                        view = basementFragment.binding.entryLayout;
                        visibility = 8;
                    } else {
                        view = basementFragment.binding.entryLayout;
                    }
                    view.setVisibility(visibility);
                    return;
                }
            default:
                {
                    // A null list leaves the switcher untouched, and an empty list clears its
                    // background but installs no factory. For a non-empty list, switcherIndex is
                    // reset to 0 before the factory is set, then showNext advances the switcher.
                    List list = (List) o;
                    if (list != null) {
                        basementFragment.binding.marqueeLayout.marqueeSwitcher.setBackground(null);
                        if (list.size() != 0) {
                            basementFragment.switcherIndex = 0;
                            basementFragment.binding.marqueeLayout.marqueeSwitcher.setFactory(new ImageSwitchFactory(basementFragment, list, 15));
                            basementFragment.binding.marqueeLayout.marqueeSwitcher.showNext();
                        }
                    }
                    return;
                }
        }
    }

    public BasementObserver(BasementFragment basementFragment, int type) {
        this.type = type;
        this.basementFragment = basementFragment;
    }
}
