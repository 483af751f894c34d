/*
 * Callbacks for dragging RecyclerView items: start and end get one holder and position; moving
 * gets source and target holders with both positions.
 */
package com.dalvivia.common.widget.superadapter.listener;

import android.support.v7.widget.RecyclerView;

public interface OnItemDragListener {
	void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

	void onItemDragMoving(RecyclerView.ViewHolder source, int from,
						  RecyclerView.ViewHolder target, int to);

	void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
