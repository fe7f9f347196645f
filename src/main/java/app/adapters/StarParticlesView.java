package app.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import app.dispatch.x1_2;
import org.telegram.messenger.AndroidUtilities;

/**
 * The country search of a list: each result is a country code, shown by its name in the current
 * locale. A locale-sensitive search also matches the name in English.
 */
public class StarParticlesView extends SearchAdapter {
    public StarParticlesView(boolean localeSensitive, boolean sortResults) {
        super(localeSensitive, sortResults);
    }

    /** The codes searched. */
    public String[] codes() {
        return Locale.getISOCountries();
    }

    @Override
    public boolean D(x1_2 holder) {
        return true;
    }

    @Override
    public int b() {
        return results.size();
    }

    @Override
    public void t(x1_2 holder, int position) {
        ((TextView) holder.itemView).setText(new Locale("", (String) results.get(position)).getDisplayCountry());
    }

    @Override
    public x1_2 x(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(AndroidUtilities.dp(16), AndroidUtilities.dp(12), AndroidUtilities.dp(16), AndroidUtilities.dp(12));
        return new x1_2(view);
    }
}
