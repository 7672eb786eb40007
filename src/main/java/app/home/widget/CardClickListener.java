/*
 * Opens a screen from a home activity card and blocks repeat taps for one second. The action code
 * picks the screen: 0 starts ZeroLuckyRewardActivity, and 1 or any other value starts
 * CheckInActivity. Each branch clears the card's canClick flag, posts a CardReenableTask on the
 * card's handler to set the flag back after 1000 ms, and then starts the activity from the card's
 * context.
 */
package app.home.widget;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.st.pf.app.activity.activity.CheckInActivity;
import com.st.pf.app.activity.activity.ZeroLuckyRewardActivity;

public final class CardClickListener implements View.OnClickListener {
    public final com.st.pf.app.home.view.HomeActivityCardView card;

    public CardClickListener(com.st.pf.app.home.view.HomeActivityCardView homeActivityCardView, int action) {
        this.action = action;
        this.card = homeActivityCardView;
    }

    public final int action;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // A tap inside the one-second window finds canClick false and does nothing, so
                // each window gets at most one activity launch.
                if (card.canClick) {
                    card.canClick = false;
                    // The number passed to CardReenableTask does not change its effect, because
                    // every branch of its run method sets canClick to true.
                    card.handler.postDelayed(new CardReenableTask(card, 1), 1000);
                    Context context = card.context;
                    Intent intent = new Intent(context, ZeroLuckyRewardActivity.class);
                    context.startActivity(intent);
                }
                break;
            case 1:
                if (card.canClick) {
                    card.canClick = false;
                    card.handler.postDelayed(new CardReenableTask(card, 2), 1000);
                    Context context = card.context;
                    Intent intent = new Intent(context, CheckInActivity.class);
                    context.startActivity(intent);
                }
                break;
            // Any action other than 0 or 1 takes this branch, which opens the same screen as
            // action 1.
            default:
                if (card.canClick) {
                    card.canClick = false;
                    card.handler.postDelayed(new CardReenableTask(card, 0), 1000);
                    Context context = card.context;
                    Intent intent = new Intent(context, CheckInActivity.class);
                    context.startActivity(intent);
                }
                break;
        }
    }
}
