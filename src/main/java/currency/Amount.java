package currency;

import org.telegram.tgnet.tl.TL_stars;

/** An amount of a currency, in whole units. */
public final class Amount {
    public final CurrencyType currency;
    public final long value;

    public Amount(CurrencyType currency, long value) {
        this.currency = currency;
        this.value = value;
    }

    /** The amount of a stars balance. */
    public static Amount of(TL_stars.StarsAmount amount) {
        return new Amount(CurrencyType.STARS, amount == null ? 0L : amount.amount);
    }

    /** The amount as a number of stars. */
    public long asStars() {
        return value;
    }
}
