package app.ads;

/**
 * Data for the reward dialog. RewardObserver sets amount to 5 or 8 and copies the scene type into
 * type.
 */
public final class RewardPopupInfo {
    public boolean closable;
    public long busId;
    public String message;
    public String cancelText;
    public int amount;
    public int state;
    public String rewardName;
    public String title;
    public int count = 0;
    public int type;
}
