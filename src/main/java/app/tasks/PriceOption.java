package app.tasks;

import currency.Amount;

/** One price a selector offers, in its currency. */
public class PriceOption {
    public final Amount price;

    public PriceOption(Amount price) {
        this.price = price;
    }
}
