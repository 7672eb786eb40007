/*
 * Inflates count card cells into a five-column grid, labels each with its one-based position, and
 * keeps their bindings in cells so setCards can restyle them later. The constructor ends with
 * setCards(null), so every card starts grey and marked as not obtained. Each later setCards call
 * first resets all cells and then highlights the held ones, so a shorter list also clears cards
 * that are no longer held.
 */
package app.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.GridLayout;

import androidx.databinding.DataBindingUtil;

import app.binding2.BorderCardBaseBinding;

import com.hxb.sl.R;
import com.st.pf.app.activity.vo.CollectGiftModel;

import java.util.ArrayList;
import java.util.List;

/** The cards of a set, five a row; a card the user holds shows where it came from. */
public class CollectionGridView extends GridLayout {
    /**
     * Bindings in the order they were added, so index i is card number i + 1.
     */
    public final ArrayList<BorderCardBaseBinding> cells = new ArrayList<>();

    public CollectionGridView(Context context, int count) {
        super(context);
        setColumnCount(5);
        for (int i = 0; i < count; i++) {
            BorderCardBaseBinding cell = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.demo_collection_exchange_item_cell, this, false);
            cell.titleText.setText("卡片" + (i + 1));
            // Row i / 5 and column i % 5, with column weight 1; for i = 7 that is row 1, column 2.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(i / 5), GridLayout.spec(i % 5, 1f));
            // A width of 0 lets the column weights split the row's width equally.
            params.width = 0;
            addView(cell.getRoot(), params);
            cells.add(cell);
        }
        setCards(null);
    }

    /** Marks the cards held (cardNo counts from 1); the others show as missing. */
    public void setCards(List<CollectGiftModel.Cards> cards) {
        for (BorderCardBaseBinding cell : cells) {
            cell.subtitleText.setText("未获得");
            cell.borderImage.setBackgroundColor(Color.parseColor("#DDDDDD"));
        }
        for (int i = 0; cards != null && i < cards.size(); i++) {
            // cardNo must lie between 1 and the number of cells; card 3 restyles cells.get(2).
            BorderCardBaseBinding cell = cells.get(cards.get(i).cardNo - 1);
            cell.subtitleText.setText(cards.get(i).scene);
            cell.borderImage.setBackgroundColor(Color.parseColor("#FF5A3C"));
        }
    }
}
