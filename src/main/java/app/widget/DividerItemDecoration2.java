/*
 * Leaves empty gaps between items by setting each item's offsets, drawing nothing. getItemOffsets
 * picks a leading and a trailing gap from the showDividers bits. It puts them on top and bottom
 * for a vertical list, or on left and right otherwise.
 */
package app.widget;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Spaces the items of a linear list. showDividers takes LinearLayout's flags: SHOW_DIVIDER_BEGINNING
 * (1) before the first item, SHOW_DIVIDER_MIDDLE (2) between items, SHOW_DIVIDER_END (4) after the
 * last one; 7 gives all three.
 */
public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    public int orientation;
    public int space;
    public int showDividers;

    public DividerItemDecoration2(int orientation, int space, int showDividers) {
        this.orientation = orientation;
        this.space = space;
        this.showDividers = showDividers;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int before = 0;
        int after = 0;
        if (position == 0) {
            if ((showDividers & LinearLayout.SHOW_DIVIDER_BEGINNING) != 0) {
                before = space;
            }
        } else if ((showDividers & LinearLayout.SHOW_DIVIDER_MIDDLE) != 0) {
            before = space;
        }
        // With flags 6 (middle and end) and three items, item 0 gets no gaps, item 1 gets space
        // before, and item 2 gets space before and after.
        if (position == state.getItemCount() - 1 && (showDividers & LinearLayout.SHOW_DIVIDER_END) != 0) {
            after = space;
        }
        // Any orientation other than LinearLayoutManager.VERTICAL is laid out as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
