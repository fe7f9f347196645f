// Stand-in for a relocated base messenger runnable; kind 14 shows a contact search's results (search id, results, names) on its searcher.
package dispatch;

import java.util.ArrayList;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int id;
    public final ArrayList<?> results;
    public final ArrayList<?> names;
    public final int kind;

    public DispatchRunnable(Object target, int id, ArrayList<?> results, ArrayList<?> names, int kind) {
        this.target = target;
        this.id = id;
        this.results = results;
        this.names = names;
        this.kind = kind;
    }

    @Override
    public void run() {
        org.telegram.ui.Components.MentionSearcher searcher = (org.telegram.ui.Components.MentionSearcher) target;
        searcher.searchId = id;
        searcher.results = results;
        searcher.names = names;
    }
}
