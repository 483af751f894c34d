// Stand-in for the RollViewPager library (com.jude.rollviewpager), which no registry serves here.
package com.jude.rollviewpager;

/**
 * Told which page of a RollPagerView was tapped; the position counts the adapter's real pages.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
