/*
 * Copies the search box into SearchPifuActivity after every edit, writing the trimmed query to
 * searchText and a non-empty flag to isEditing; the two other callbacks do nothing.
 */
package search;

import android.text.Editable;
import android.text.TextWatcher;

import com.st.pf.app.home.activity.SearchPifuActivity;

/** Keeps the typed query; the search runs on the keyboard action or the search button. */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchPifuActivity activity;

    public SearchTextWatcher(SearchPifuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.searchText = s.toString().trim();
        // Tested on the untrimmed text, so a box holding only spaces sets isEditing while
        // searchText is empty.
        activity.isEditing = s.length() > 0;
    }
}
