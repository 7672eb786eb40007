package androidx.constraintlayout.core.state;

import com.st.pf.app.activity.activity.CheckInStepOneActivity;
import com.st.pf.app.activity.activity.CollectionnExchanngeStepOneActivity;
import com.st.pf.app.home.activity.SearchPifuActivity;

import app.ui.adapter.SelectListener;
import search.SearchClickAction;

/**
 * The app's list-pick handlers for several screens (not part of the constraintlayout library,
 * despite the package the code names); kind picks the screen's handler and host is that screen.
 */
public final class a_2 implements SelectListener {
    public final int kind;
    public final Object host;

    public a_2(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onSelect(int position) {
        switch (kind) {
            case 6: {
                // A gift picked on the check-in page: its confirm button comes on.
                CheckInStepOneActivity activity = (CheckInStepOneActivity) host;
                activity.currentStep = position;
                activity.updateButton();
                break;
            }
            case 7: {
                CollectionnExchanngeStepOneActivity activity = (CollectionnExchanngeStepOneActivity) host;
                activity.currentStep = position;
                activity.updateButton();
                break;
            }
            case 10: {
                // A search history chip: search its text again.
                SearchPifuActivity activity = (SearchPifuActivity) host;
                activity.binding.searchEditText.setText(String.valueOf(activity.historyList.get(position)));
                new SearchClickAction(activity, 0).onClick(activity.binding.searchButton);
                break;
            }
            default:
                break;
        }
    }
}
