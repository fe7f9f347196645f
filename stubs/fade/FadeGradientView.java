// Stand-in for the base messenger's fade over a list's edges under a relocated package; widgets.FadeGradientView holds the state.
package fade;

public class FadeGradientView extends widgets.FadeGradientView {
    public FadeGradientView(android.content.Context context) {
        super(context);
    }
}
