// Stand-in for ViewPagerIndicator's TitlePageIndicator (served only as an apklib): a text view that
// shows the title of the pager's current page.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows only the current page's title as centred text, updated on page selection; the library's
 * indicator also draws neighbouring titles.
 */
public class TitlePageIndicator extends TextView {
    private ViewPager pager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            showTitle(position);
        }
    };

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        if (pager != null) pager.removeOnPageChangeListener(pageListener);
        pager = viewPager;
        pager.addOnPageChangeListener(pageListener);
        showTitle(pager.getCurrentItem());
    }

    private void showTitle(int position) {
        PagerAdapter adapter = pager.getAdapter();
        setText(adapter != null && position < adapter.getCount() ? adapter.getPageTitle(position) : null);
    }
}
