package com.dalvivia.tiantianling.business.mine.ttl.activities;

import static org.junit.Assert.assertEquals;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.mine.ttl.MineTest;

import org.junit.Test;

public class AdviceBackTest extends MineTest {

    @Test
    public void feedbackIsSent() throws Exception {
        String phone = "13915000091";
        signIn(phone);
        mineTab().getView().findViewById(R.id.back_advice).performClick();
        AdviceBackActivity advice = follow(AdviceBackActivity.class);
        advice.binding.suggestEt.setText("希望多上架数码商品");
        click(advice, R.id.commit);
        waitFor(advice::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals("希望多上架数码商品", backend.user(phone).getJSONArray("feedbacks").getJSONObject(0).getString("content"));
    }
}
