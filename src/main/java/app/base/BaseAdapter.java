package app.base;

import org.telegram.ui.Components.ak0;

/** A list adapter of the app (f(), the list's own, tells the list that the rows changed). */
public abstract class BaseAdapter extends ak0 {
}
