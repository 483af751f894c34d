/*
 * Tests the first two steps of a trial order on its step screen, plus the goods-link check and the
 * help link. The two steps are adding to cart and sending the collection and shop-follow
 * screenshots. Each step picks pictures through the picker and waits for the commit button to
 * enable once the uploads end. It then reads the order back from the backend.
 */
package com.dalvivia.tiantianling.business.taste;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvivia.tiantianling.R;
import com.dalvivia.tiantianling.business.commonui.web.WebActivity;
import com.dalvivia.tiantianling.constant.ApiConstant;

import org.junit.Test;

public class UnRewardActivityTest extends TasteTest {

    private UnRewardActivity screen;

    private void openStep(String order) throws Exception {
        // The main screen starts first so the upload token is there before any picture is picked.
        main();
        screen = open(UnRewardActivity.class, order, s -> s.binding.getOrderBuyer() != null);
    }

    @Test
    public void stepOneChecksTheLinkAndSendsTheCartScreenshot() throws Exception {
        signIn("13914000011");
        String order = apply("5007");
        openStep(order);
        click(screen, R.id.iv_upload_cart);
        pick(screen, 0, 1);
        waitFor(() -> screen.binding.tvCommitAddCartStep.isEnabled());
        // The link sits inside extra text, and the check still finds it.
        screen.binding.edGoodsUrlCar.setText("【淘宝】" + ApiConstant.BASE_URL + "item.htm?id=600007 复制这条信息");
        click(screen, R.id.tv_verify_goods_car);
        waitForToast("验证成功");
        click(screen, R.id.tv_commit_add_cart_step);
        assertEquals(TasteTipsActivity.class.getName(), next("成功"));
        assertEquals(1, order(order).getIntValue("status"));
        assertHeld(order(order).getString("cartImages"), 1);
    }

    /** Sends the collection and shop-follow screenshots of an order whose cart was checked, and names the next screen. */
    private String stepTwo(String order) throws Exception {
        api().addCart(order, "").toBlocking().first();
        // The second step opens only two minutes after the cart step, so the clock is moved first.
        backend.advanceClock(2 * 60 * 1000);
        openStep(order);
        click(screen, R.id.iv_upload_collection);
        pick(screen, 2, 1);
        click(screen, R.id.iv_upload_focus);
        pick(screen, 1, 1);
        waitFor(() -> screen.binding.tvCommitFocus.isEnabled());
        click(screen, R.id.tv_commit_focus);
        return next("成功");
    }

    @Test
    public void stepTwoSendsCollectionAndFollowScreenshots() throws Exception {
        signIn("13914000012");
        String order = apply("5007");
        assertEquals(TasteTipsActivity.class.getName(), stepTwo(order));
        assertEquals(2, order(order).getIntValue("status"));
        String[] images = order(order).getString("favImages").split(",");
        assertEquals(2, images.length);
        // Each address carries a tag naming its kind, collection first. The tags are stripped to
        // reach the stored files.
        assertHeld(images[0].replace("?picname=collection", "") + "," + images[1].replace("?picname=focus", ""), 2);
    }

    @Test
    public void aGoldOrderGoesOnToClaimThePrize() throws Exception {
        signIn("13914000013");
        // A gold exchange is a sure win, so the second step leads to the claim screen and the
        // order goes to status 3 rather than 2.
        String order = String.valueOf(api().wingConvert("5008", "").toBlocking().first().getData().getOrderBuyerId());
        assertEquals(MissionsActivity.class.getName(), stepTwo(order));
        assertEquals(3, order(order).getIntValue("status"));
    }

    @Test
    public void checkAGoodsLink() throws Exception {
        signIn("13914000014");
        openStep(apply("5007"));
        click(screen, R.id.tv_find_nothing);
        OrderInfoActivity info = start(OrderInfoActivity.class, nextScreen());
        waitFor(() -> info.binding.getOrderSeller() != null);
        info.binding.edGoodsUrl.setText("taobao://item.taobao.com/item.htm?id=600007");
        click(info, R.id.tv_verify_goods);
        waitForToast("验证失败");
        info.binding.edGoodsUrl.setText(ApiConstant.BASE_URL + "item.htm?id=600007");
        click(info, R.id.tv_verify_goods);
        waitForToast("验证成功");
        click(info, R.id.commit);
        assertEquals(true, info.isFinishing());
    }

    @Test
    public void aGoodsLinkCheckedWithoutTheOrdersDetailFails() throws Exception {
        signIn("13914000016");
        // Order "0" does not exist, so its detail never loads, and the link check that follows
        // fails even for a good link.
        OrderInfoActivity info = start(OrderInfoActivity.class, new Intent(app, OrderInfoActivity.class).putExtra("orderId", "0"));
        waitForToast("订单不存在");
        info.binding.edGoodsUrl.setText(ApiConstant.BASE_URL + "item.htm?id=600007");
        click(info, R.id.tv_verify_goods);
        waitForToast("验证失败");
    }

    @Test
    public void helpLinkShowsThePromptForItsTag() throws Exception {
        signIn("13914000015");
        openStep(apply("5007"));
        click(screen, R.id.how_join_car);
        // The help tag's prompt is loaded into the web view as HTML data.
        WebActivity web = start(WebActivity.class, nextScreen());
        assertEquals("如何加入购物车", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("<p>在淘宝商品页点击“加入购物车”，截图购物车页面。</p>",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }
}
