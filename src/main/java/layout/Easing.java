package layout;

/** The eased progress of the community sheet's page transitions: a cubic ease-in-out of a 0..1 progress. */
public final class Easing {
    private Easing() {
    }

    public static float apply(float t) {
        t = Math.max(0f, Math.min(1f, t));
        return t < 0.5f ? 4f * t * t * t : 1f - (float) Math.pow(-2f * t + 2f, 3) / 2f;
    }

    /** apply under another name. */
    public static float ease(float t) {
        return apply(t);
    }
}
