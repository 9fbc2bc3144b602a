/*
 * Builds a row of equal-width tabs, each an icon above a title, from the arrays given to
 * setViewPager, and keeps their highlight in step with a ViewPager. A click on a tab moves the
 * pager, and the pager's page-change listener then recolors the tabs through updateTabs. The
 * optional OnTabSelectListener hears of new selections and of reselections. setViewPager must run
 * before any click or page change, and both icon arrays are read with the tab index, so they must
 * be at least as long as titles.
 */
package com.brasazo.CustomViews;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasazo.listener.OnTabSelectListener;

/**
 * Bottom tab bar: one icon and title per ViewPager page, kept in step with the pager.
 */
public class TabBarLayout extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");
    private static final int COLOR_UNSELECTED = Color.GRAY;

    private ViewPager viewPager;
    private Integer[] selectedIcons;
    private Integer[] unselectedIcons;
    private OnTabSelectListener onTabSelectListener;

    public TabBarLayout(Context context) {
        // Delegates with null attributes so both constructors share the horizontal setup.
        this(context, null);
    }

    public TabBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager, String[] titles, Integer[] selectedIcons, Integer[] unselectedIcons) {
        this.viewPager = viewPager;
        this.selectedIcons = selectedIcons;
        this.unselectedIcons = unselectedIcons;
        // Drops tabs from an earlier call so that children match titles one to one, which
        // updateTabs relies on when it indexes by child position.
        removeAllViews();
        // 24 dp in pixels, truncated: density 2.0 gives 48, density 1.5 gives 36.
        int iconSize = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(getContext()), new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            // A final copy, so each click listener keeps its own tab index.
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            // Zero width with weight 1 splits the bar equally: three tabs on a 900 px bar get 300
            // px each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        // Paints the starting state, because the page listener only reacts to later selections.
        updateTabs(viewPager.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    private void onTabClick(int position) {
        // A tap on the tab already shown leaves the pager alone and only reports a reselection.
        if (viewPager.getCurrentItem() == position) {
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabReselect(position);
            }
            return;
        }
        viewPager.setCurrentItem(position);
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelect(position);
        }
    }

    /**
     * Assumes the structure setViewPager built: child 0 of each tab is the ImageView and child 1
     * the TextView. A current value with no matching tab, such as -1, leaves every tab unselected.
     */
    private void updateTabs(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == current;
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? selectedIcons[i] : unselectedIcons[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
        }
    }
}
