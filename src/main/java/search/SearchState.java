package search;

/**
 * The search of a search panel's query, posted with a delay while the user types.
 */
public interface SearchState extends Runnable {
}
