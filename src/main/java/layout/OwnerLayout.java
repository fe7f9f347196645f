package layout;

/**
 * A layout that owns an app.dispatch.AnchorInfo (kind 1).
 */
public interface OwnerLayout {
}
