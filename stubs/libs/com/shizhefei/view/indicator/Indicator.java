// Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator), which no registry serves here.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/**
 * A row of tabs, one per page, that IndicatorViewPager keeps in step with its ViewPager.
 */
public interface Indicator {

    /** Told how selected each tab is: 1 for the selected tab, 0 for the others. */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }

    /** Told which tab the user tapped. */
    interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /** Gives the number of tabs and builds each tab's view. */
    interface TabAdapter {
        int getCount();

        View getViewForTab(int position, View convertView, ViewGroup container);
    }

    /** Builds the tabs again from the adapter, handing each the view it had before. */
    void setTabAdapter(TabAdapter adapter);

    /** Marks the tab of the given page as selected. */
    void setCurrentItem(int position);

    /** Moves the scroll bar while the pager is between two pages. */
    void onPageScrolled(int position, float positionOffset);

    /** Returns the tab view of a position, or null. */
    View getItemView(int position);

    void setScrollBar(ScrollBar scrollBar);

    void setOnTransitionListener(OnTransitionListener listener);

    void setOnItemSelectListener(OnItemSelectedListener listener);
}
