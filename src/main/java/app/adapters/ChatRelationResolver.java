package app.adapters;

import java.util.ArrayList;

/**
 * Holds the rows shown before and after an update, which DiffCallback compares.
 */
public final class ChatRelationResolver {
    public final ArrayList oldItems = new ArrayList();
    public final ArrayList newItems = new ArrayList();
}
