package com.dalvivia.tiantianling.business.mine.ttl.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.find.gooddetail.FindGoodDetailActivity;
import com.dalvivia.tiantianling.business.mine.ttl.MineTest;

import org.junit.Test;

public class MyCollectionTest extends MineTest {

    @Test
    public void collectedGoodsArePagedAndOpenTheirDetail() throws Exception {
        signIn("13915000071");
        for (int id = 5001; id <= 5010; id++) ok(api().collection(String.valueOf(id)));
        mineTab().getView().findViewById(R.id.my_collection).performClick();
        RecyclerView list = follow(MyCollectionActivity.class).binding.collectionRec;
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        layout(list, 10);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        tapRow(list, "运动棉袜5双");
        Intent detail = started();
        assertEquals(FindGoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5010L, detail.getLongExtra("orderSellerId", 0));
    }
}
