package split;

/**
 * Loads the next page of a list once its end comes into view.
 */
public interface LoadMoreAction extends Runnable {
}
