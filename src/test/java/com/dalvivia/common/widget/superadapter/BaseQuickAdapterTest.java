/*
 * Drives BaseQuickAdapter's load-more row by hand, with no layout pass, to check when the extra
 * row appears and when it fires the listener. A full page adds the row, and binding it fires the
 * listener once however often it is bound. After notifyDataChangedAfterLoadMore(false) the row is
 * gone, and a new page shorter than the page size never gets one.
 */
package com.dalvivia.common.widget.superadapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Paging: a full page shows a loading row that asks for the next page once, until told no more. */
public class BaseQuickAdapterTest extends AppTest {

    /**
     * Counts the load-more listener's calls; it is a field so the lambda can change it.
     */
    private int requests;

    @Test
    public void loadingRowAsksOnceForTheNextPage() {
        RecyclerView parent = new RecyclerView(app);
        // The bind does nothing because only the extra row's behaviour is under test.
        BaseQuickAdapter<String> adapter = new BaseQuickAdapter<String>(R.layout.layout_tab_tv) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder holder, int realPosition) {
            }
        };
        adapter.setOnLoadMoreListener(() -> requests++);
        adapter.setNewData(new ArrayList<>(Collections.nCopies(10, "goods")));
        adapter.openLoadMore(10, true);
        // 10 goods plus one loading row.
        assertEquals(11, adapter.getItemCount());

        RecyclerView.ViewHolder loading = adapter.createViewHolder(parent, adapter.getItemViewType(10));
        adapter.bindViewHolder(loading, 10);
        // Binding the loading row a second time must not ask again while the first request is
        // open.
        adapter.bindViewHolder(loading, 10);
        assertEquals(1, requests);

        adapter.addData(Arrays.asList("last"));
        adapter.notifyDataChangedAfterLoadMore(false);
        // 11 goods and no loading row once the adapter is told there is no more.
        assertEquals(11, adapter.getItemCount());

        adapter.setNewData(Collections.nCopies(5, "goods"));
        adapter.openLoadMore(10, true);
        // 5 is less than the page size of 10, so no loading row is added.
        assertEquals(5, adapter.getItemCount());
    }
}
