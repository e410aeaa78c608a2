/*
 * Tests the pay screen opened from an order's 立即支付 against StubServer, whose pay side records each
 * trade and can mark an order paid, and whose orders map holds each order's status. Each test
 * clears CacheUtil.memoryCache and creates one train order through
 * OrderDetailActivityTest.trainOrder. payScreen opens the newest order, taps 立即支付 and builds the
 * pay screen from the intent that tap started. The tests cover an Alipay attempt that fails, a
 * coupon lowering the amount, an order already paid, WeChat being absent and a web pay method
 * opening its page.
 */
package com.melverex.train.act.wxapi;

import static com.melverex.app.category.order.detail.OrderDetailActivityTest.openNewestOrder;
import static com.melverex.app.category.order.detail.OrderDetailActivityTest.trainOrder;
import static com.melverex.app.category.user.login.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.melverex.app.category.order.detail.OrderDetailActivityTest;
import com.melverex.app.category.order.result.pay.OrderPaySuccessActivity;
import com.melverex.app.category.other.coupon.CouponActivity;
import com.melverex.app.category.pay.WebPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.Screens;
import app.util.CacheUtil;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private StubServer server;
    /**
     * Id of the order made in start; the server's trade and order records are looked up by it.
     */
    private String orderId;

    @Before
    public void start() {
        CacheUtil.memoryCache.clear();
        server = StubServer.start();
        orderId = trainOrder(server, "王小明");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The order opened from the orders tab, and its 立即支付 tapped: the pay screen, its pay methods loaded. */
    private ActivityController<WXPayEntryActivity> payScreen() {
        Activity detail = openNewestOrder();
        click(detail.getWindow().getDecorView(), "立即支付");
        // Building the screen from the started intent gives the test its controller, so it can
        // pause and resume the pay screen itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<WXPayEntryActivity> pay = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
        Screens.idle(1000);
        return pay;
    }

    @Test
    public void alipayLeavesTheOrderUnpaidAndSaysSo() {
        Activity pay = payScreen().get();
        assertTrue(Screens.texts(pay).containsAll(List.of("E1234567", "北京南", "上海虹桥", "￥100.5", "支付宝支付", "微信支付")));
        // No method is picked, so the press uses the preselected 支付宝支付, which the trade's pay_type
        // confirms.
        click(pay.getWindow().getDecorView(), "立即支付");
        Screens.idle(1000);

        // markPaid was not called, so the trade stays unpaid and the screen stays open.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        ObjectNode trade = server.pay.lastTrade();
        assertEquals(orderId, trade.get("order_id").asText());
        assertEquals("alipay", trade.get("pay_type").asText());
        assertFalse(trade.get("paid").asBoolean());
        assertEquals("待支付", server.orders.get(orderId).get("order_status").asText());
        assertFalse(pay.isFinishing());
    }

    /** A coupon picked and the order paid with it: the next order's pay screen offers no coupon as picked. */
    @Test
    public void aCouponPickedLowersTheAmountSentAndIsGoneOnceUsed() {
        ActivityController<WXPayEntryActivity> pay = payScreen();
        click(pay.get().getWindow().getDecorView(), "优惠券");
        // Paused as it would be under the coupon screen, then resumed once a coupon is picked so
        // it reads the choice.
        pay.pause();
        Activity coupons = Screens.next();
        assertTrue(coupons instanceof CouponActivity);
        Screens.idle(1000);
        assertTrue(Screens.texts(coupons).containsAll(List.of("火车票使用", "产品通用")));
        // Only train-ticket and all-product coupons are offered; 酒店使用 ones are left out.
        assertFalse(Screens.texts(coupons).contains("酒店使用"));
        click(coupons.getWindow().getDecorView(), "火车票使用");
        assertTrue(coupons.isFinishing());

        pay.resume();
        // Example: the order is ￥100.5 and the coupon 20, so ￥80.5 is shown and later sent as the
        // amount.
        assertTrue(Screens.texts(pay.get()).containsAll(List.of("20元优惠券", "(已优惠20元)", "￥80.5")));
        // Marked paid before the press so the payment comes back as a success.
        server.pay.markPaid(orderId);
        click(pay.get().getWindow().getDecorView(), "立即支付");
        Screens.idle(1000);
        assertEquals("80.5", server.pay.lastTrade().get("amount").asText());
        assertTrue(Screens.next() instanceof OrderPaySuccessActivity);

        // A second order: its pay screen must not preselect the coupon used on the first and shows
        // the full ￥100.5.
        trainOrder(server, "王小红");
        List<String> next = Screens.texts(payScreen().get());
        assertFalse(next.toString(), next.contains("20元优惠券"));
        assertTrue(next.toString(), next.contains("￥100.5"));
    }

    @Test
    public void anOrderItsPayerPaidShowsTheResult() {
        ActivityController<WXPayEntryActivity> pay = payScreen();
        server.pay.markPaid(orderId);
        click(pay.get().getWindow().getDecorView(), "立即支付");
        Screens.idle(1000);

        assertTrue(pay.get().isFinishing());
        Activity result = Screens.next();
        assertTrue(result instanceof OrderPaySuccessActivity);
        assertTrue(Screens.texts(result).contains("支付成功"));
        assertTrue(Screens.texts(result).contains("支付成功，我们将尽快为您出票，如有疑问请拨打客服电话：400-820-1230"));
        // The server moves a paid order to 出票成功.
        assertEquals("出票成功", server.orders.get(orderId).get("order_status").asText());
    }

    @Test
    public void weChatIsNotInstalledAndWebMethodsOpenTheirPage() {
        Activity pay = payScreen().get();
        // No WeChat package is installed under Robolectric, so picking it only shows a toast.
        click(pay.getWindow().getDecorView(), "微信支付");
        click(pay.getWindow().getDecorView(), "立即支付");
        Screens.idle(1000);
        assertEquals("您没有安装微信", ShadowToast.getTextOfLatestToast());

        // The web pay method opens WebPayActivity on the server's pay URL carrying the new trade's
        // trade_no.
        click(pay.getWindow().getDecorView(), "威富通微信支付");
        click(pay.getWindow().getDecorView(), "立即支付");
        Screens.idle(1000);
        Activity web = Screens.next();
        assertTrue(web instanceof WebPayActivity);
        WebView page = OrderDetailActivityTest.find(web.getWindow().getDecorView(), WebView.class);
        String tradeNo = server.pay.lastTrade().get("trade_no").asText();
        assertEquals("http://pay.travelapp.example/index.php?r=web/pay&trade_no=" + tradeNo, shadowOf(page).getLastLoadedUrl());
    }
}
