package app.bidi;

/** A text direction algorithm; ProxyHolder reads the first strong character itself. */
public interface DirectionAlgorithm {
}
