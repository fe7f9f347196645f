/*
 * Shows each palette colour as a row with its hex code written in that colour. The adapter reads
 * the array and selectedIndex when a row is bound, and a tap gives the consumer the colour value,
 * not its index.
 */
package colors;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import functions.Consumer;

/** A list of a palette's colours, one row each, the selected one in bold; a tap hands the row's colour on. */
public class ColorListView extends RecyclerView {
    /**
     * -1 matches no position, so no row is bold until an index is set.
     */
    private int selectedIndex = -1;

    public ColorListView(Context context, int[] colors, Consumer onPick) {
        super(context);
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                TextView row = (TextView) holder.itemView;
                int color = colors[position];
                // Masking drops the alpha so the code has six digits: 0xff368ad1 prints as
                // #368AD1.
                row.setText(String.format("#%06X", color & 0xffffff));
                row.setTextColor(color);
                row.setTypeface(position == selectedIndex ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                row.setOnClickListener(v -> onPick.accept(color));
            }

            @Override
            public int getItemCount() {
                return colors.length;
            }
        });
    }

    /**
     * Only stores the index; rows already bound keep their typeface until they are bound again.
     */
    public void setSelectedColorIndex(int index) {
        selectedIndex = index;
    }

    public int getSelectedColorIndex() {
        return selectedIndex;
    }
}
