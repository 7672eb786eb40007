/*
 * Handles the search screen's buttons by action code. A search moves the query to the end of the
 * stored JSON list, rebuilds the shown list in reverse, and asks for page 1 of results. Clearing
 * removes the stored list and hides the history views. Any code other than 0 or 1 clears.
 */
package search;

import android.view.View;

import com.st.pf.app.home.activity.SearchPifuActivity;
import com.st.pf.app.home.vo.SkinSearchDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.AdUtils;

/**
 * The search screen's buttons: 0 searches skins by the typed title and keeps the query in the
 * history (stored oldest first under "listStr", shown newest first), 1 goes back, 2 clears the
 * history.
 */
public final class SearchClickAction implements View.OnClickListener {
    public final SearchPifuActivity activity;
    public final int action;

    public SearchClickAction(SearchPifuActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                String text = activity.binding.searchEditText.getText().toString().trim();
                // An empty query does nothing: it adds no history entry and sends no request.
                if (text.isEmpty()) {
                    break;
                }
                // Gson returns null for an empty string, which is the case when nothing is stored
                // yet. The branch below then starts an empty list.
                List stored = activity.gson.fromJson(activity.historyPrefs.getString("listStr", ""), List.class);
                if (stored == null) {
                    stored = new ArrayList();
                }
                // Removing before adding moves a repeated query to the end. For example, [a, b, c]
                // searched with a becomes [b, c, a], shown as a, c, b.
                stored.remove(text);
                stored.add(text);
                activity.historyEditor.putString("listStr", activity.gson.toJson(stored)).apply();
                activity.historyList.clear();
                activity.historyList.addAll(stored);
                // The stored list is oldest first, so it is reversed here for display.
                Collections.reverse(activity.historyList);
                activity.historyAdapter.notifyDataSetChanged();
                showHistory(View.VISIBLE);

                activity.searchText = text;
                activity.lastQuery = text;
                activity.lastSearchTime = System.currentTimeMillis();
                // Each new search starts again at page 1, with 20 results per page.
                activity.pageIndex = 1;
                SkinSearchDTO dto = new SkinSearchDTO();
                dto.title = text;
                dto.curr = activity.pageIndex;
                dto.limit = 20;
                AdUtils.request(activity.searchViewModel.searchData, activity.searchViewModel.getOldApi().postSkinPage(dto), activity.searchViewModel.errorData);
                break;
            }
            case 1:
                activity.finish();
                break;
            default:
                activity.historyEditor.remove("listStr").apply();
                activity.historyList.clear();
                activity.historyAdapter.notifyDataSetChanged();
                showHistory(View.GONE);
                break;
        }
    }

    /**
     * The history's title, clear button and list are always shown or hidden together.
     */
    private void showHistory(int visibility) {
        activity.binding.historyTitle.setVisibility(visibility);
        activity.binding.clearHistoryButton.setVisibility(visibility);
        activity.binding.historyRecyclerView.setVisibility(visibility);
    }
}
