// Stand-in for the relocated copy of kotlinx.coroutines' Symbol: a named marker object.
package cc;

public final class f_2 {
    public final String symbol;

    public f_2(String symbol, int unused) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
