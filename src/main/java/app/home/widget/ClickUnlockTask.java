/*
 * A delayed task that SearchClickListener posts on HomeView's handler. When it runs, it sets
 * clickEnabled back to true whatever kind it was given, which reopens the shared click guard.
 */
package app.home.widget;

public final class ClickUnlockTask implements Runnable {
    public final HomeView homeView;

    public ClickUnlockTask(HomeView homeView, int kind) {
        this.kind = kind;
        this.homeView = homeView;
    }

    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                homeView.clickEnabled = true;
                break;
            default:
                homeView.clickEnabled = true;
                break;
        }
    }
}
