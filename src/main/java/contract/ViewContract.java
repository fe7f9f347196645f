package contract;

/**
 * Marks a view that takes part in the app's view contract (see layout.BaseLayoutView).
 */
public interface ViewContract {
}
