package app.braritor;

/** Told when a community's pending join requests change. */
public interface CallController {
    void onChanged();
}
