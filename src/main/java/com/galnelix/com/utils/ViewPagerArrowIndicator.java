/*
 * Places a pager's title strip between a left and a right arrow, and shows or hides each arrow to
 * match the pager's current page. The constructor builds both arrow views with their default
 * images. setViewPager then stores the pager, makes each arrow move one page with a smooth scroll,
 * adds a page listener and rearranges the children. Each page check reads the stored pager, so
 * setViewPager must run before any of them.
 */
package com.galnelix.com.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.galnelix.R;

public class ViewPagerArrowIndicator extends LinearLayout {

    public ImageView nextArrow;
    public ImageView previousArrow;
    public ViewPager viewPager;

    public ViewPagerArrowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public static boolean isAtFirstPageOf(ViewPagerArrowIndicator indicator) {
        return indicator.isAtFirstPage();
    }

    public static ViewPager getViewPagerOf(ViewPagerArrowIndicator indicator) {
        return indicator.viewPager;
    }

    public static boolean isAtLastPageOf(ViewPagerArrowIndicator indicator) {
        return indicator.isAtLastPage();
    }

    public static void updateArrowsOf(ViewPagerArrowIndicator indicator) {
        indicator.updateArrowVisibility();
    }

    /**
     * The arrows are only created here; they are not added to the layout until layoutArrows runs.
     */
    public final void init(Context context) {
        setOrientation(HORIZONTAL);

        previousArrow = new ImageView(context);
        nextArrow = new ImageView(context);
        setArrowImages(R.drawable.left_arrow,R.drawable.right_arrow);
    }

    public void setArrowImages(int previousArrowResId, int nextArrowResId) {
        previousArrow.setImageResource(previousArrowResId);
        nextArrow.setImageResource(nextArrowResId);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        previousArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard keeps the previous arrow from moving below index 0; the page listener
                // then refreshes both arrows.
                if (!isAtFirstPage()) {
                    ViewPagerArrowIndicator.this.getViewPagerOf(ViewPagerArrowIndicator.this)
                            .setCurrentItem(ViewPagerArrowIndicator.this.getViewPagerOf(ViewPagerArrowIndicator.this).getCurrentItem() - 1, true);
                }
            }
        });

        nextArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAtLastPage()) {
                    ViewPagerArrowIndicator.this.getViewPagerOf(ViewPagerArrowIndicator.this)
                            .setCurrentItem(ViewPagerArrowIndicator.this.getViewPagerOf(ViewPagerArrowIndicator.this).getCurrentItem() + 1, true);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ViewPagerArrowIndicator.this.updateArrowsOf(ViewPagerArrowIndicator.this);
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        layoutArrows();
    }

    public final void setCenterGravity() {
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * The view must already hold a child at index 0 whose params are LinearLayout.LayoutParams.
     * That child is removed and added back between the arrows with weight 1, so it takes the width
     * the arrows leave. The final order is previous arrow, strip, next arrow.
     */
    public final void layoutArrows() {
        setCenterGravity();
        View pagerTabStrip = getChildAt(0);
        this.removeViewAt(0);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pagerTabStrip.getLayoutParams();
        layoutParams.weight = 1;
        pagerTabStrip.setLayoutParams(layoutParams);

        this.addView(previousArrow);
        this.addView(pagerTabStrip);
        this.addView(nextArrow);
        // Sets the first arrow state here, because the page already on screen has not passed
        // through onPageSelected.
        updateArrowVisibility();
    }

    public final void updateArrowVisibility() {
        if (isAtFirstPage()) {
            // INVISIBLE keeps the arrow's space, so the strip does not shift sideways when an
            // arrow hides.
            previousArrow.setVisibility(INVISIBLE);
        } else {
            previousArrow.setVisibility(VISIBLE);
        }
        if (isAtLastPage()) {
            nextArrow.setVisibility(INVISIBLE);
        } else {
            nextArrow.setVisibility(VISIBLE);
        }
    }

    public final boolean isAtFirstPage() {
        return this.viewPager.getCurrentItem() == 0;
    }

    public final boolean isAtLastPage() {
        // With an adapter count of 3 the last index is 2, so this is true only when the current
        // item is 2.
        return this.viewPager.getCurrentItem() == this.viewPager.getAdapter().getCount() - 1;
    }

}
