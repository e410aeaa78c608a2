/*
 * Reuses OrderDetailActivityTest's helpers to put a paid two-passenger order on the StubServer and
 * open its detail. From there it goes to the refund screen, picks only the second passenger,
 * chooses a reason from the dialog list and submits. Afterwards it reads each passenger's status
 * from the server: only the chosen passenger is in refund, with the reason stored, and the
 * order-level status shows a refund record.
 */
package com.melverex.app.category.order.refund;

import static com.melverex.app.category.order.detail.OrderDetailActivityTest.openNewestOrder;
import static com.melverex.app.category.order.detail.OrderDetailActivityTest.trainOrder;
import static com.melverex.app.category.user.login.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.Screens;
import app.util.CacheUtil;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderRefundActivityTest {

    private StubServer server;

    @Before
    public void start() {
        // Keeps data cached by earlier tests out of this run.
        CacheUtil.memoryCache.clear();
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aRefundOfOnePassengerReachesTheServer() {
        String orderId = trainOrder(server, "王小明", "李芳");
        server.orders.markPaid(orderId);
        Activity detail = openNewestOrder();
        click(detail.getWindow().getDecorView(), "退票");
        Activity refund = Screens.next();
        assertTrue(refund instanceof OrderRefundActivity);
        assertTrue(Screens.texts(refund).containsAll(java.util.List.of("王小明", "李芳", "退票原因")));

        // Selects only the second passenger; the first must stay as issued.
        click(refund.getWindow().getDecorView(), "李芳");
        click(refund.getWindow().getDecorView(), "退票原因");
        ListView reasons = ((AlertDialog) Screens.dialog()).getListView();
        // Looks the reason up by its text so the test does not depend on its position in the list;
        // if the text is missing, the loop runs past the adapter's end and throws.
        int changed = 0;
        while (!"改变行程".equals(reasons.getAdapter().getItem(changed).toString())) changed++;
        // The position is also passed as the item id.
        reasons.performItemClick(reasons.getAdapter().getView(changed, null, reasons), changed, changed);
        assertTrue(Screens.texts(refund).contains("改变行程"));
        click(refund.getWindow().getDecorView(), "提交");
        Screens.idle(1000);

        // Child index 0 and index 1 follow the passenger order given to `trainOrder`.
        JsonNode children = server.orders.get(orderId).get("order_child_info");
        assertEquals("出票成功", children.get(0).get("order_status").asText());
        assertEquals("申请退票", children.get(1).get("order_status").asText());
        assertEquals("改变行程", children.get(1).get("refund_reason").asText());
        // A single refunded passenger is enough to change the order-level status.
        assertEquals("有退改记录", server.orders.get(orderId).get("order_status").asText());
        assertTrue(refund.isFinishing());
    }
}
