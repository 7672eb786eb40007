/*
 * Routes the keyboard's search action to SearchClickAction's search. Other editor actions are left
 * to the default handling.
 */
package search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.st.pf.app.home.activity.SearchPifuActivity;

/** The keyboard's search key does what the search button does. */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchPifuActivity activity;

    public SearchEditorActionListener(SearchPifuActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Returning false lets the default handling take any other action.
            return false;
        }
        new SearchClickAction(activity, 0).onClick(v);
        // Returning true consumes the key once the search has run.
        return true;
    }
}
