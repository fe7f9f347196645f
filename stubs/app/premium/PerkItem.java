// Stand-in for the base messenger's premium perk style: the gradient colours of a highlighted card.
package app.premium;

public class PerkItem {
    public final int[] colors;

    public PerkItem(int[] colors) {
        this.colors = colors;
    }
}
