/*
 * Computes RecyclerView item offsets for several unrelated lists through one decoration class,
 * choosing the layout rule by kind and casting target to the owner that rule needs. Kinds 0, 1 and
 * 7 keep the base offsets and add the owner's bottomPadding under one row. Kind 2 spaces slider
 * items across the width, and kinds 3 and 4 use negative insets to cancel parent padding. Kinds 5
 * and 6 pad the last row, kind 8 spaces a three-column grid, and any other kind spaces a grid
 * adapter's rows.
 */
package app.premium2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.telegram.messenger.AccountController;
import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.ActionBarUtils;
import org.telegram.ui.Cells.SliderCell;
import org.telegram.ui.Cells.SmallCellView;
import org.telegram.ui.Components.EmptyStateImageView;
import org.telegram.ui.Components.HeaderView;
import org.telegram.ui.Components.ItemsView;
import org.telegram.ui.Components.RecyclerHost;
import org.telegram.ui.Components.SectionHeaderView;
import org.telegram.ui.Components.BoundsContainer;
import org.telegram.ui.ItemsPanelView;
import org.telegram.ui.GridView;
import org.telegram.ui.ItemListHolder;
import app.text.AdapterHolder;
import app.dispatch.ItemState;
import app.dispatch.ItemDecorationBase;

public final class SpacingDecoration extends ItemDecorationBase {

	/**
	 * kind picks the branch and target must match the type that branch casts to, or layout throws
	 * ClassCastException.
	 */
	public final int kind;
	public final Object target;

	public SpacingDecoration(Object target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void getItemOffsets(Rect outRect, View child, RecyclerView parent, ItemState state) {
		switch (kind) {
			case 0: {
				// Only kinds 0, 1 and 7 call super; other kinds change only the outRect fields
				// they set.
				super.getItemOffsets(outRect, child, parent, state);
				int position = RecyclerView.R(child);
				GiveawayContentView contentView = (GiveawayContentView) target;
				// Padding goes to the child whose position equals items.size(), one past the last
				// index, e.g. with 5 items the child at 5.
				if (position == contentView.items.size()) {
					outRect.bottom = contentView.bottomPadding;
				}
				return;
			}
			case 1: {
				super.getItemOffsets(outRect, child, parent, state);
				int position = RecyclerView.R(child);
				GiveawayGiftsView giftsView = (GiveawayGiftsView) target;
				if (position == giftsView.items.size()) {
					outRect.bottom = giftsView.bottomPadding;
				}
				return;
			}
			case 2: {
				int position = parent.T(child).b();
				SliderCell slider = (SliderCell) target;
				// Both edges get 14dp and the gaps share the remaining width over count - 1
				// spaces.
				int count = slider.getAdapter().b();
				int size = AndroidUtilities.dp(14);
				int i = 0;
				// Skipping the division for count of 0 or 1 avoids dividing by zero; i then stays
				// 0 and becomes 10dp below.
				if (count > 1) {
					i = ActionBarUtils.remainingWidth(72, count, slider.getWidth() - (size * 2)) / (count - 1);
				}
				// Any gap under 8dp is replaced by 10dp, so the minimum gap is 10dp rather than
				// 8dp.
				if (i < AndroidUtilities.dp(8)) {
					i = AndroidUtilities.dp(10);
				}
				// With a single item, the first and last checks both hold, so it gets 14dp on each
				// side and no gap.
				outRect.left = position == 0 ? size : 0;
				outRect.right = position == count - 1 ? size : i;
				return;
			}
			case 3: {
				View header = ((BoundsContainer) target).header;
				// Headers take negative insets equal to the header's padding so they span its full
				// width, and the child at position 1 gets 14dp above it.
				if (child instanceof HeaderView) {
					outRect.left = -header.getPaddingLeft();
					outRect.right = -header.getPaddingRight();
					return;
				}
				if (RecyclerView.R(child) == 1) {
					outRect.top = AndroidUtilities.dp(14);
					return;
				}
				return;
			}
			case 4: {
				ItemsView itemsView = (ItemsView) target;
				View view = itemsView.listView;
				if (child instanceof SmallCellView) {
					outRect.left = AndroidUtilities.dp(5);
					outRect.right = AndroidUtilities.dp(5);
					// Cells get 5dp on each side, plus 10dp on top past the first columnCount
					// positions for non-premium, non-compact views, e.g. with 4 columns the child
					// at 4 gets it and the one at 3 does not.
					if (RecyclerView.R(child) + 1 > itemsView.grid.columnCount && !AccountController.getInstance(itemsView.currentAccount).isPremium() && !itemsView.isCompact) {
						outRect.top = AndroidUtilities.dp(10);
					}
					return;
				}
				// Full-width rows cancel the list's horizontal padding, and section headers also
				// get 8dp of space above.
				if (child instanceof RecyclerHost || child instanceof SectionHeaderView) {
					outRect.left = -view.getPaddingLeft();
					outRect.right = -view.getPaddingRight();
					if (child instanceof SectionHeaderView) {
						outRect.top = AndroidUtilities.dp(8);
					}
					return;
				}
				if (child instanceof EmptyStateImageView) {
					outRect.bottom = AndroidUtilities.dp(12);
					return;
				}
				return;
			}
			case 5: {
				// Only the child whose position is the list's last index gets 4dp below.
				if (RecyclerView.R(child) == ((ArrayList) target).size() - 1) {
					outRect.bottom = AndroidUtilities.dp(4);
				}
				return;
			}
			case 6: {
				if (RecyclerView.R(child) == ((ItemListHolder) target).items.size() - 1) {
					outRect.bottom = AndroidUtilities.dp(4);
				}
				return;
			}
			case 7: {
				super.getItemOffsets(outRect, child, parent, state);
				int position = RecyclerView.R(child);
				ItemsPanelView panel = (ItemsPanelView) target;
				if (position == panel.items.size()) {
					outRect.bottom = panel.bottomPadding;
				}
				return;
			}
			case 8: {
				int position = RecyclerView.R(child);
				GridView grid = (GridView) target;
				int headCount = grid.itemsStartRow;
				// Rows outside [itemsStartRow, itemsStartRow + itemsCount) keep outRect unchanged.
				if (position < headCount || position >= headCount + grid.itemsCount) {
					return;
				}
				// Three-column grid: outer cells get extra spacing on their outer edges
				int itemPosition = position - headCount;
				// For example, itemsStartRow 2, itemsCount 7 and position 8 give itemPosition 6,
				// column 0 and row 2, which is the bottom row since (7-1)/3 is 2, so top 0, bottom
				// 8dp, left 10dp and right 0.
				int column = itemPosition % 3;
				int row = itemPosition / 3;
				boolean topRow = row == 0;
				boolean bottomRow = row == (grid.itemsCount - 1) / 3;
				boolean leftCell = column == 0;
				boolean rightCell = column == 2;
				outRect.top = topRow ? AndroidUtilities.dp(8) : 0;
				outRect.bottom = bottomRow ? AndroidUtilities.dp(8) : 0;
				outRect.left = leftCell ? AndroidUtilities.dp(10) : 0;
				outRect.right = rightCell ? AndroidUtilities.dp(10) : 0;
				return;
			}
			default: {
				int position = RecyclerView.R(child);
				AdapterHolder holder = (AdapterHolder) target;
				// Cells get 4dp on the right unless last in their row, always 4dp below, and left
				// and top are left unchanged.
				if (holder.gridAdapter.isLastInRow(position)) {
					outRect.right = 0;
				} else {
					outRect.right = AndroidUtilities.dp(4);
				}
				outRect.bottom = AndroidUtilities.dp(4);
			}
		}
	}
}
