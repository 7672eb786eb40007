/*
 * Keeps the views of one layout as public final fields, among them five included bindings: one
 * LampViewBinding and four RankingClipBinding. A subclass supplies every view at construction.
 * Nothing here is bound or updated, so the fields never change after the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.pf.common.view.BasicImageButton;

/**
 * The fortress ranking step (基地垒楼).
 */
public abstract class BasementStepOneBinding extends ViewDataBinding {
    public final LampViewBinding marqueeLayout;
    public final TextView prizeText;
    public final TextView countdownText;
    /**
     * Ranking clips are declared and passed in the order second, first, third, and a subclass must
     * keep that argument order.
     */
    public final RankingClipBinding secondRank;
    public final RankingClipBinding firstRank;
    public final RankingClipBinding thirdRank;
    public final RelativeLayout entryLayout;
    public final RecyclerView recyclerView;
    public final RankingClipBinding myRank;
    public final TextView remainingText;
    public final BasicImageButton buildButton;
    public final RelativeLayout floorTipLayout;
    public final TextView floorTipText;

    /**
     * Takes fourteen view arguments besides the component and root, and stores each unchanged in
     * the field of the same name.
     */
    public BasementStepOneBinding(Object _bindingComponent, View _root, LampViewBinding marqueeLayout, TextView prizeText, TextView countdownText, RankingClipBinding secondRank, RankingClipBinding firstRank, RankingClipBinding thirdRank, RelativeLayout entryLayout, RecyclerView recyclerView, RankingClipBinding myRank, TextView remainingText, BasicImageButton buildButton, RelativeLayout floorTipLayout, TextView floorTipText) {
        // Five local field slots, the same number as the included bindings passed in.
        super(_bindingComponent, _root, 5);
        this.marqueeLayout = marqueeLayout;
        this.prizeText = prizeText;
        this.countdownText = countdownText;
        this.secondRank = secondRank;
        this.firstRank = firstRank;
        this.thirdRank = thirdRank;
        this.entryLayout = entryLayout;
        this.recyclerView = recyclerView;
        this.myRank = myRank;
        this.remainingText = remainingText;
        this.buildButton = buildButton;
        this.floorTipLayout = floorTipLayout;
        this.floorTipText = floorTipText;
    }
}
