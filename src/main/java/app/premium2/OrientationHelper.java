package app.premium2;

/** The giveaway screen part that posts a prepaid giveaway for its target chat. */
public class OrientationHelper {
    /** The chat or channel the giveaway is for. */
    public Object giveawayTarget;

    public OrientationHelper(Object giveawayTarget) {
        this.giveawayTarget = giveawayTarget;
    }
}
