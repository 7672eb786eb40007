/*
 * Holds the search screen's views as final fields set once in the constructor, so the activity
 * reaches the search box, its buttons and the history list without view lookups.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchPifuBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final EditText searchEditText;
    public final TextView searchButton;
    public final TextView historyTitle;
    public final ImageView clearHistoryButton;
    public final RecyclerView historyRecyclerView;

    public ActivitySearchPifuBinding(Object _bindingComponent, View _root, ImageView backButton, EditText searchEditText, TextView searchButton, TextView historyTitle, ImageView clearHistoryButton, RecyclerView historyRecyclerView) {
        // The 0 is the count of observed local fields, so this binding watches no observable data.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.searchEditText = searchEditText;
        this.searchButton = searchButton;
        this.historyTitle = historyTitle;
        this.clearHistoryButton = clearHistoryButton;
        this.historyRecyclerView = historyRecyclerView;
    }
}
