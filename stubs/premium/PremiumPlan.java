// Stand-in for the base messenger's premium plan cell: the text switcher it shows its price with.
package premium;

public class PremiumPlan {
    public Object switcher;
}
