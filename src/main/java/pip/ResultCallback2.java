package pip;

/** Told when the attached picture-in-picture content changes (null, null: detached). */
public interface ResultCallback2 {
    void onResult(Object item, Object view);
}
