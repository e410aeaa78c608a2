/*
 * Adds train orders through the stub server and checks the order tab in MainActivity. It checks
 * that the list holds only the signed-in user's orders, newest first, and that a tap opens the
 * detail screen for that order. It also checks paging of ten orders at a time with load-more and
 * refresh, and the sign-in hint shown when nobody is signed in. ordersTab, find and trainOrder
 * come from OrderDetailActivityTest.
 */
package app.order.di;

import static com.melverex.app.category.order.detail.OrderDetailActivityTest.find;
import static com.melverex.app.category.order.detail.OrderDetailActivityTest.ordersTab;
import static com.melverex.app.category.order.detail.OrderDetailActivityTest.trainOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.melverex.app.category.main.MainActivity;
import com.melverex.app.category.order.detail.OrderDetailActivity;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.Screens;
import app.util.CacheUtil;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    private StubServer server;

    @Before
    public void start() {
        // Clears cached data from an earlier test before the new server starts.
        CacheUtil.memoryCache.clear();
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSignedInUsersOrdersShowAndATapOpensOne() {
        // trainOrder returns the new order's id. Its names become the order's passengers.
        String first = trainOrder(server, "王小明");
        String second = trainOrder(server, "王小明", "李芳");
        // This order is moved to another user, so it must not show in the list.
        ObjectNode other = server.orders.get(trainOrder(server, "赵敏"));
        other.put("user_id", "10002");
        // Cancelling the first order makes the list show it as 已取消.
        server.orders.cancel(first);

        MainActivity main = ordersTab();
        RecyclerView list = find(main.getWindow().getDecorView(), RecyclerView.class);
        // Only the two orders of the signed-in user are listed.
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> texts = Screens.texts(main);
        assertTrue(texts.containsAll(List.of("G101", "北京南 - 上海虹桥", "￥201", "待支付", "￥100.5", "已取消")));
        assertFalse(texts.contains("登录后可查看订单"));

        // The top row is the later order, second, which the detail screen must show with both its
        // passengers.
        list.getChildAt(0).performClick();
        Activity detail = Screens.next();
        assertTrue(detail instanceof OrderDetailActivity);
        Screens.idle(1000);
        assertTrue(Screens.texts(detail).containsAll(List.of(second, "王小明", "李芳")));
    }

    @Test
    public void moreOrdersLoadPageByPage() {
        // Twelve orders are more than the first page of ten.
        for (int i = 0; i < 12; i++) trainOrder(server, "王小明");
        MainActivity main = ordersTab();
        OrderFragment orders = (OrderFragment) main.getSupportFragmentManager().findFragmentByTag("tag_approval");
        assertEquals(10, orders.adapter.getItemCount());
        // Scrolling far past the end triggers loading of the next page, which adds the remaining
        // two.
        find(orders.getView(), RecyclerView.class).scrollBy(0, 100000);
        Screens.idle(1000);
        assertEquals(12, orders.adapter.getItemCount());
        // Refreshing reloads from the first page, so the count drops back to ten.
        orders.binding.recyclerView.refresh();
        Screens.idle(1000);
        assertEquals(10, orders.adapter.getItemCount());
    }

    @Test
    public void nobodySignedInSeesTheSignInHint() {
        trainOrder(server, "王小明");
        // Unlike ordersTab, this builds MainActivity directly, and the assertions below expect no
        // signed-in user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_navigation_approval).performClick();
        Screens.idle(1000);
        assertTrue(Screens.texts(main).contains("登录后可查看订单"));
        assertFalse(Screens.texts(main).contains("G101"));
    }
}
