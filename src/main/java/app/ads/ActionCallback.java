/*
 * One-method callback that ClickAction fires through the presenter's rewardDialog field.
 */
package app.ads;

public interface ActionCallback {
    void onTriggered();
}
