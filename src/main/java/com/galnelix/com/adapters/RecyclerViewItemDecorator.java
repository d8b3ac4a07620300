/*
 * Adds spacing around items laid out as two columns, with even positions on the left and odd
 * positions on the right.
 */
package com.galnelix.com.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewItemDecorator extends RecyclerView.ItemDecoration{

    public int spacing;


    public RecyclerViewItemDecorator(int spacing) {
        this.spacing = spacing;

    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Every item gets full spacing below, but only positions 0 and 1 (the first row) get it
        // above, so rows are one spacing apart.
        outRect.bottom = spacing;
        if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }
        // Outer edges get full spacing and inner edges half; e.g. spacing 16 gives the left item
        // 16/8 and the right item 8/16, so the gap between columns is also 16.
        if((parent.getChildAdapterPosition(view) % 2) == 0) {
            outRect.left = spacing;
            outRect.right = spacing/2;
        } else {
            outRect.left = spacing/2;
            outRect.right = spacing;
        }

    }
}
