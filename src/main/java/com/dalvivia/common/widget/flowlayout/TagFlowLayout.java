/*
 * setAdapter rebuilds all children: each adapter view is wrapped in a TagView that takes over its
 * layout params and gets a click listener bound to its position. Taps go through onTagTapped,
 * which flips the TagView, updates the set of selected positions and then informs the select
 * listener, followed by the tag-click listener.
 */
package com.dalvivia.common.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. A tap on a tag selects or unselects it and is reported
 * to the listeners; child i is the TagView of adapter position i. While disabled, taps do nothing.
 */
public class TagFlowLayout extends FlowLayout {

    private final Set<Integer> selectedPositions = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        // Positions chosen under the old adapter mean nothing for the new views, so selection
        // starts empty.
        selectedPositions.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            // The tag's margins move to its holder, which is what the flow lays out.
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            // The params become MarginLayoutParams, which FlowLayout casts to; a tag without
            // params gets wrap-content.
            tagView.setLayoutParams(tagParams == null ? generateDefaultLayoutParams() : generateLayoutParams(tagParams));
            tag.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The inner view copies the TagView's drawable state, so the checked state reaches a
            // selector on the tag.
            tag.setDuplicateParentStateEnabled(true);
            tagView.addView(tag);
            addView(tagView);
            // A final copy of i is needed for the anonymous listener to capture.
            final int position = i;
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagTapped(tagView, position);
                }
            });
        }
    }

    private void onTagTapped(TagView tagView, int position) {
        if (!isEnabled()) {
            return;
        }
        tagView.toggle();
        if (tagView.isChecked()) {
            selectedPositions.add(position);
        } else {
            selectedPositions.remove(position);
        }
        if (onSelectListener != null) {
            // The listener gets a copy, so it cannot change the layout's own set.
            onSelectListener.onSelected(new HashSet<>(selectedPositions));
        }
        if (onTagClickListener != null) {
            // The boolean the listener returns is not used here.
            onTagClickListener.onTagClick(tagView, position, this);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
