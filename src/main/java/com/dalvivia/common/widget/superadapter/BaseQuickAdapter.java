/*
 * Turns a list of items into RecyclerView rows and adds three kinds of extra rows around it.
 * getItemCount and getItemViewType derive the row layout from the same two checks, showEmpty and
 * showLoading, so both agree on where the content ends. Paging runs as a loop: binding the loading
 * row calls the load-more listener and sets loadingMore, then the caller appends a page and calls
 * notifyDataChangedAfterLoadMore, which clears the flag so the next binding of the loading row
 * asks for another page. Subclasses supply only the binding of item rows, through
 * onBindContentViewHolder.
 */
package com.dalvivia.common.widget.superadapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for one item layout. Rows come in this order: the items (or the empty view
 * while there are none), the footer views, then a loading row while more pages can be loaded.
 * Item positions equal the indexes in getData(), since there is no header.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only TYPE_CONTENT rows get the click listener, the subclass binding and a single grid cell;
     * the other three types are the extra rows.
     */
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_LOADING = 3;

    protected List<T> mDataList = new ArrayList<>();

    private final int layoutResId;
    /**
     * While this is null the empty row never appears, so an empty list shows no content row at
     * all.
     */
    private View emptyView;
    /**
     * Created on the first addFooterView and then kept; every footer view goes into it, so all
     * footers share one row.
     */
    private LinearLayout footerLayout;

    /**
     * The loading row shows only while next pages are open and the list holds at least one full
     * page, so a short first page never asks for more.
     */
    private int pageSize;
    /**
     * nextLoadEnable says whether another page may exist; loadingMore says a request is already
     * out and blocks asking again until a method that clears it runs.
     */
    private boolean nextLoadEnable;
    private boolean loadingMore;

    private RequestLoadMoreListener requestLoadMoreListener;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * Called for each item row, after the item click listener is set, so a row may replace it.
     */
    protected abstract void onBindContentViewHolder(BaseViewHolder holder, int realPosition);

    public List<T> getData() {
        return mDataList;
    }

    public T getItem(int position) {
        return mDataList.get(position);
    }

    /**
     * Keeps the given list itself, so later changes to it show on the next refresh.
     */
    public void setNewData(List<T> data) {
        // Clearing loadingMore here means a refresh also releases a page request that was still
        // out.
        mDataList = data == null ? new ArrayList<T>() : data;
        loadingMore = false;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // Leaves loadingMore set, so after a paged request the caller still needs
        // notifyDataChangedAfterLoadMore before another page is asked for.
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    public void openLoadMore(int pageSize, boolean enable) {
        // pageSize starts at 0, so with only the one-argument overload the size check in
        // showLoading passes for any non-empty list.
        this.pageSize = pageSize;
        openLoadMore(enable);
    }

    public void openLoadMore(boolean enable) {
        nextLoadEnable = enable;
        loadingMore = false;
        notifyDataSetChanged();
    }

    /**
     * Ends the current page request; isNextLoad tells whether a further page may follow.
     */
    public void notifyDataChangedAfterLoadMore(boolean isNextLoad) {
        nextLoadEnable = isNextLoad;
        loadingMore = false;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.requestLoadMoreListener = requestLoadMoreListener;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.onRecyclerViewItemClickListener = listener;
    }

    private boolean showEmpty() {
        return emptyView != null && mDataList.isEmpty();
    }

    private boolean showLoading() {
        // Example with pageSize 10: seven items from a first page give no loading row, while ten
        // give one. An empty list never shows it, which also keeps the empty view and the loading
        // row apart.
        return nextLoadEnable && requestLoadMoreListener != null && !mDataList.isEmpty()
                && mDataList.size() >= pageSize;
    }

    @Override
    public int getItemCount() {
        // Example: 10 items, a footer and paging open give 10 + 1 + 1 = 12 rows; an empty list
        // with an empty view and a footer gives 1 + 1 = 2.
        int count = showEmpty() ? 1 : mDataList.size();
        if (footerLayout != null) {
            count++;
        }
        if (showLoading()) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int contentCount = showEmpty() ? 1 : mDataList.size();
        // Positions below contentCount are items or the single empty row; the next position is the
        // footer if there is one, and any position after that is the loading row.
        if (position < contentCount) {
            return showEmpty() ? TYPE_EMPTY : TYPE_CONTENT;
        }
        if (footerLayout != null && position == contentCount) {
            return TYPE_FOOTER;
        }
        return TYPE_LOADING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_EMPTY:
                return new BaseViewHolder(emptyView);
            case TYPE_FOOTER:
                return new BaseViewHolder(footerLayout);
            case TYPE_LOADING:
                return new BaseViewHolder(createLoadingView(parent.getContext()));
            default:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Inflating through DataBindingUtil attaches a binding that
                // BaseViewHolder.getBinding can find later; a layout without data binding gives
                // null and is inflated the plain way.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false);
                View view = binding != null ? binding.getRoot() : inflater.inflate(layoutResId, parent, false);
                return new BaseViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_CONTENT:
                final BaseViewHolder contentHolder = (BaseViewHolder) holder;
                if (onRecyclerViewItemClickListener != null) {
                    contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getLayoutPosition is read at click time rather than using the bound
                            // position, so the listener gets the row's current index in getData.
                            onRecyclerViewItemClickListener.onItemClick(v, contentHolder.getLayoutPosition());
                        }
                    });
                }
                onBindContentViewHolder(contentHolder, position);
                break;
            case TYPE_LOADING:
                // Reaching the loading row asks for the next page once; the caller ends the
                // request with notifyDataChangedAfterLoadMore.
                if (!loadingMore) {
                    // The flag is set before the listener runs, so a rebind of the loading row
                    // during or after the callback does not send a second request.
                    loadingMore = true;
                    requestLoadMoreListener.onLoadMoreRequested();
                }
                break;
            default:
                break;
        }
    }

    /**
     * In a grid the empty view, footer and loading row take a whole line.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The layout manager is read only once, when the adapter is attached, so it has to be set
        // on the RecyclerView before setAdapter for this to take effect.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example with 3 columns: items take 1 cell each, three per line, while the
                    // empty view, footer or loading row takes all 3.
                    return getItemViewType(position) == TYPE_CONTENT ? 1 : gridManager.getSpanCount();
                }
            });
        }
    }

    private static View createLoadingView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        layout.setPadding(padding, padding, padding, padding);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        layout.addView(progressBar);
        TextView text = new TextView(context);
        text.setText("正在加载...");
        text.setTextColor(Color.GRAY);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        return layout;
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
