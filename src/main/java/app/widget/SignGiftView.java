/*
 * Builds one centred TextView per gift, each with the same weight so the row splits evenly.
 * setSignDay later toggles each cell's selected state so the layout can style signed days. A null
 * list gives an empty row, on which setSignDay does nothing.
 */
package app.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.st.pf.app.me.vo.UserSignGift;

import java.util.List;

/** One cell per day's sign-in gift, in a row. */
public final class SignGiftView extends LinearLayout {
    public SignGiftView(Context context, List<UserSignGift> gifts) {
        super(context);
        setOrientation(HORIZONTAL);
        if (gifts != null) {
            for (UserSignGift gift : gifts) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setText(gift.title);
                // Width 0 with weight 1 gives every cell the same share of the row.
                addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }

    /** Marks the days already signed: the first signDay cells. */
    public void setSignDay(int signDay) {
        for (int i = 0; i < getChildCount(); i++) {
            // setSignDay(3) selects cells 0 to 2 and clears the rest, so a lower count unmarks
            // days.
            getChildAt(i).setSelected(i < signDay);
        }
    }
}
