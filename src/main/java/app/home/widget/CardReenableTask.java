/*
 * A delayed task that CardClickListener posts on a card's handler to end that card's one-second
 * click lockout.
 */
package app.home.widget;

public final class CardReenableTask implements Runnable {
    public final com.st.pf.app.home.view.HomeActivityCardView card;

    public CardReenableTask(com.st.pf.app.home.view.HomeActivityCardView homeActivityCardView, int action) {
        this.action = action;
        this.card = homeActivityCardView;
    }

    public final int action;

    @Override
    public final void run() {
        // Every branch sets canClick to true, so the action value given to the constructor has no
        // effect on the result.
        switch (action) {
            case 0:
                card.canClick = true;
                break;
            case 1:
                card.canClick = true;
                break;
            default:
                card.canClick = true;
                break;
        }
    }
}
