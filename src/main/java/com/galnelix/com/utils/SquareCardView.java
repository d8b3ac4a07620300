package com.galnelix.com.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class SquareCardView extends CardView {

    public SquareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the heightMeasureSpec to be same as the widthMeasureSpec
        // which results in a square tile.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
