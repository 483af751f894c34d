/*
 * Checks the search screen. Hot keywords load into a flow layout, and tapping one fills the box
 * and shows results. An IME search action on typed text runs a new search, and a filter narrows
 * the results. An empty keyword is refused with a toast.
 */
package com.dalvivia.tiantianling.business.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.MainActivity;
import com.dalvivia.tiantianling.business.Shopper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchActivityTest extends AppTest {

    @Test
    public void hotKeywordsTypedKeywordsAndFiltersSearch() throws Exception {
        start(MainActivity.class, new Intent(app, MainActivity.class));
        SearchActivity search = start(SearchActivity.class, new Intent(app, SearchActivity.class));
        ViewGroup tags = search.findViewById(R.id.flowlayout);
        View results = search.findViewById(R.id.rv_search_result);
        // texts ends every view's text with '|', so each expected string lists whole views in
        // order. Here that is six hot keywords; for results it is name, price, 限量 and count for
        // each row.
        waitFor(() -> Shopper.texts(tags).equals("耳机|面膜|口红|坚果|T恤|保温杯|"));

        tags.getChildAt(0).performClick();
        // Tapping the first tag searches for it and returns one result. The keyword box and the
        // result panel are updated as well.
        waitFor(() -> Shopper.texts(results).equals("无线蓝牙耳机|￥59.00|限量|5|"));
        assertEquals("耳机", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_result).getVisibility());

        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("礼盒");
        // Sending IME_ACTION_SEARCH from the keyword box runs the search the same way the
        // keyboard's search key does.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> Shopper.texts(results).equals("每日坚果礼盒|￥68.00|限量|5|香薰蜡烛礼盒|￥79.00|限量|3|"));

        search.findViewById(R.id.ll_filter).performClick();
        search.findViewById(R.id.cb_by).performClick();
        // Opening the filter and checking cb_by leaves only the second of the two gift-box
        // results.
        waitFor(() -> Shopper.texts(results).equals("香薰蜡烛礼盒|￥79.00|限量|3|"));
    }

    @Test
    public void anEmptyKeywordAsksForOne() {
        SearchActivity search = start(SearchActivity.class, new Intent(app, SearchActivity.class));
        // With the box empty, the search button only shows a toast.
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("请输入关键词搜索", ShadowToast.getTextOfLatestToast());
    }
}
