/*
 * Builds a five-column grid with one inflated two-line cell per value, labelled with its day
 * number, and keeps each cell's binding in order.
 */
package app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.GridLayout;

import androidx.databinding.DataBindingUtil;

import app.binding2.TwoTextBinding;

import com.hxb.sl.R;

import java.util.ArrayList;

/** The check-in days, five a row: one cell a value, "第N天" over the value. */
public class CheckInGridView extends GridLayout {
    /**
     * In the same order as values, so cells.get(i) is day i + 1.
     */
    public final ArrayList<TwoTextBinding> cells = new ArrayList<>();

    public CheckInGridView(Context context, ArrayList<String> values) {
        super(context);
        setColumnCount(5);
        // An empty list builds no cells.
        for (int i = 0; i < values.size(); i++) {
            TwoTextBinding cell = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.demo_ten_check_every_dat_cell, this, false);
            cell.firstText.setText("第" + (i + 1) + "天");
            cell.secondText.setText(values.get(i));
            // The row is i / 5 and the column i % 5, with weight 1; e.g. i = 7 goes to row 1,
            // column 2 and is labelled "第8天".
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(i / 5), GridLayout.spec(i % 5, 1f));
            // Width 0 together with the column weight makes the five columns share the grid's
            // width equally.
            params.width = 0;
            params.setMargins(4, 4, 4, 4);
            addView(cell.getRoot(), params);
            cells.add(cell);
        }
    }
}
