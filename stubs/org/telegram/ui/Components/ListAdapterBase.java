// Stand-in for the base messenger's list adapter base class.
package org.telegram.ui.Components;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
