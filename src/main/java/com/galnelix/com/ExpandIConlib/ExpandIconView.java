package com.galnelix.com.ExpandIConlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Arrow icon of the legacy history menus: each toggle() turns it half a turn, animated over the
 * set duration, so it points down when the menu is closed and up when it is open.
 */
public class ExpandIconView extends AppCompatImageView {
    private long animationDuration = 300;
    private boolean expanded;

    public ExpandIconView(Context context) {
        super(context);
    }

    public ExpandIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void toggle() {
        expanded = !expanded;
        animate().rotation(expanded ? 180f : 0f).setDuration(animationDuration).start();
    }
}
