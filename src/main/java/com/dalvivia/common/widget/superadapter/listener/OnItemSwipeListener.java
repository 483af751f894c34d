/*
 * Callbacks for swiping RecyclerView items: three get a holder and its position, while the moving
 * one gets a Canvas, x and y offsets and an active flag.
 */
package com.dalvivia.common.widget.superadapter.listener;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

public interface OnItemSwipeListener {
	void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

	void clearView(RecyclerView.ViewHolder viewHolder, int pos);

	void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

	void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder,
						   float dX, float dY, boolean isCurrentlyActive);
}
