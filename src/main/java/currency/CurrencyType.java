package currency;

/** The currencies a price can be paid in. */
public enum CurrencyType {
    STARS,
    TON
}
