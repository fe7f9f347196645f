package app.tasks;

import currency.CurrencyType;
import java.util.HashMap;

/** The prices offered per currency, the currency chosen, and the progress of the button a price was chosen with. */
public class PriceSelector {
    public final HashMap<CurrencyType, PriceOption> options = new HashMap<>();
    public CurrencyType currency = CurrencyType.STARS;
    public progress.ProgressHandle progress;
}
