package com.teldalio.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import unnamed.ArrayHelper

/**
 * A [RecyclerView.ItemDecoration] that adjusts the offsets/padding of each item
 * in a [RecyclerView].
 */
class SpacingDecoration
@JvmOverloads
constructor(
    /**
     * The standard spacing (in pixels) that will be applied to every itemView. In the case of a
     * [GridLayoutManager], this value is set as the gutter between columns.
     */
    var spacing: Int = 0,
    /**
     * The vertical spacing (in pixels) that will be applied to the top and/or bottom of the item's
     * [Rect].
     */
    var verticalSpacing: Int = 0,
    /**
     * If true, the spacing will be applied to outer edges of the layout. If false, the spacing
     * will only be applied between elements.
     */
    var includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    var excludedPositions: Array<Int> = emptyArray()

    override fun getItemOffsets(outRect: Rect, view: View,
                                parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)

        // Excluded positions keep the offsets from super and get no spacing.
        if (ArrayHelper.contains(excludedPositions, position)) {
            return
        }

        val layoutManager = parent.layoutManager

        if (layoutManager is GridLayoutManager) {
            // The column is derived from the position, which holds only when every item spans one
            // column.
            val column = position % layoutManager.spanCount
            applyGridOffsets(outRect, position, column, layoutManager.spanCount)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // Staggered items can land in any span, so the column is read from the layout params.
            val column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            applyGridOffsets(outRect, position, column, layoutManager.spanCount)
        } else if (layoutManager is LinearLayoutManager) {
            if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                outRect.top = verticalSpacing
                outRect.bottom = verticalSpacing
                if (includeEdge) {
                    // With includeEdge, the first item gets leading spacing and every item gets
                    // trailing spacing. Without it, only items after the first get leading
                    // spacing. Either way, neighbours end up one spacing apart.
                    if (position == 0) {
                        outRect.left = spacing
                    }
                    outRect.right = spacing
                } else if (position > 0) {
                    outRect.left = spacing
                }
            } else {
                // In vertical lists, spacing is applied to both sides of every item, whether or
                // not includeEdge is set.
                outRect.left = spacing
                outRect.right = spacing
                if (includeEdge) {
                    if (position == 0) {
                        outRect.top = verticalSpacing
                    }
                    outRect.bottom = verticalSpacing
                } else if (position > 0) {
                    outRect.top = verticalSpacing
                }
            }
        }
    }

    /**
     * Applies the offsets to the provided [Rect] for either a grid or staggered layout.
     *
     * @param outRect The offsets Rect to be configured for the item in the LayoutManager.
     * @param position The position of the current View in the RecyclerView, zero-indexed.
     * @param column The column (x position) of the current View in the RecyclerView.
     * @param spanCount The number of columns in the RecyclerView's LayoutManager.
     */
    private fun applyGridOffsets(outRect: Rect, position: Int, column: Int, spanCount: Int) {
        // Example: spacing 30, three columns. Columns 0, 1, 2 get left/right of 30/10, 20/20,
        // 10/30. Every gap is 30, and so is each outer edge.
        if (includeEdge) {
            // The spacing is split between the left and right sides based on the column
            // and the column count of the current View.
            outRect.left = spacing * (spanCount - column) / spanCount
            outRect.right = spacing * (column + 1) / spanCount

            // Only the first row gets top spacing. Every row gets bottom spacing, so rows end up
            // verticalSpacing apart.
            if (position < spanCount) {
                outRect.top = verticalSpacing
            }

            outRect.bottom = verticalSpacing
        } else {
            // The spacing is distributed by the current item's index in the number of columns.
            outRect.left = spacing * column / spanCount
            // Example: spacing 30, three columns. Columns 0, 1, 2 get left/right of 0/20, 10/10,
            // 20/0. Gaps are 30 and the outer edges 0.
            outRect.right = spacing * (spanCount - 1 - column) / spanCount

            if (position >= spanCount) {
                outRect.top = verticalSpacing
            }
        }
    }
}
