/*
 * Builds one puzzle cell from an inflated layout that holds four buttons, a count label and a
 * background container, mainBg, into which the owner adds a PuzzleTileView. Each button gets a
 * TileClickListener with quarter index 0 to 3. A click runs updateSelection, which repaints the
 * tile and relabels it, and is then passed on to clickListener. tileView must be assigned before
 * any click, since updateSelection writes into it.
 */
package app.puzzle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui2.BaseRelativeLayout;
import com.hxb.sl.R;

public final class PuzzleCardView extends BaseRelativeLayout {
    public final RelativeLayout mainBg;
    public final TextView labelText;
    public final View button1;
    public final View button2;
    public final View button3;
    public final View button4;
    public PuzzleTileView tileView;

    public PuzzleCardClickListener clickListener;
    public int selectedState;
    public int position;

    public PuzzleCardView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_custom_puzzle_card_more_view, this, true);
        mainBg = findViewById(R.id.puzzle_main_bg_view);

        LinearLayout linearLayout = findViewById(R.id.puzzle_number);
        labelText = linearLayout.findViewById(R.id.label_tips);

        button1 = findViewById(R.id.btn1);
        button2 = findViewById(R.id.btn2);
        button3 = findViewById(R.id.btn3);
        button4 = findViewById(R.id.btn4);

        button1.setOnClickListener(new TileClickListener(this, 0));
        button2.setOnClickListener(new TileClickListener(this, 1));
        button3.setOnClickListener(new TileClickListener(this, 2));
        button4.setOnClickListener(new TileClickListener(this, 3));
    }

    /**
     * Overloads rather than overrides the View method, because the parameter type differs; it only
     * stores the listener that TileClickListener reads.
     */
    public void setOnClickListener(PuzzleCardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Buttons and label move in opposite ways: enabled buttons hide the label, and disabled ones
     * show it.
     */
    public void setBtnEnable(boolean state) {
        button1.setEnabled(state);
        button2.setEnabled(state);
        button3.setEnabled(state);
        button4.setEnabled(state);
        labelText.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    /**
     * Counts the true entries, so {true, false, false, false} gives "1/4". The same array becomes
     * the tile's selection, where entries 0 to 3 are read and a null entry throws on unboxing.
     */
    public final void updateSelection(Boolean[] selected) {
        int sum = 0;
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                sum++;
            }
        }

        tileView.selected = selected;
        tileView.invalidate();
        String text = sum + "/4";
        labelText.setText(text);
    }
}
