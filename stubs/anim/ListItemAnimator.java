// Stand-in for the relocated default list item animator.
package anim;

import androidx.recyclerview.widget.RecyclerView;

public class ListItemAnimator extends RecyclerView.ItemAnimator {
}
