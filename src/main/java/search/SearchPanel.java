package search;

import android.widget.EditText;

import java.util.ArrayList;

/**
 * A search field with its results: the query typed into input is searched by state; while a search
 * runs the parent's controls are disabled.
 */
public abstract class SearchPanel {
    /** The results found for the query. */
    public static class Results {
        public final ArrayList<Object> items = new ArrayList<>();

        public void clear() {
            items.clear();
        }
    }

    /** The controls of the screen the panel is in, disabled while a search runs. */
    public interface Controls {
        void setEnabledState(boolean enabled);
    }

    /** The screen the panel is in. */
    public static class Parent {
        public final Controls controls;

        public Parent(Controls controls) {
            this.controls = controls;
        }
    }

    public final Parent parent;
    public final EditText input;
    public final SearchState state;
    public final Results adapter = new Results();
    /** The result picked (null: none). */
    public Object selected;
    /** Set while a search of the typed query is pending. */
    public boolean isSearching;

    protected SearchPanel(Parent parent, EditText input, SearchState state) {
        this.parent = parent;
        this.input = input;
        this.state = state;
    }

    /** Shows the results as they are now. */
    public abstract void refreshResults();
}
