package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The orders of every service (train 1, flight 2, hotel 4: order_child_type), kept in memory by order id
 * in the LyOrder JSON shape, and the routes that list, show, cancel and refund them: order.travelapp.example
 * (order/order_list, order_detail, order_cancel, order_refund), api.flight (leyouorder/list_order,
 * query_order, order_cancel) and api.hotel (client2/get_order_list, get_order_detail, cancel_order).
 * The create-order routes of each service add their orders here with add(); an order starts unpaid
 * (待支付, cancellable) and only a test's own call, markPaid(), pays it.
 */
public class Orders {

    public static final int PAGE_SIZE = 10;

    public final StubServer server;
    public final Map<String, ObjectNode> byId = new LinkedHashMap<>();
    public int lastId = 10000000;

    public Orders(StubServer server) {
        this.server = server;
        server.on(StubServer.ORDER, "order/order_list", r -> list(r.param("user_id"), r.param("type"), r.param("page")));
        server.on(StubServer.ORDER, "order/order_detail", r -> detail(r.param("order_id")));
        server.on(StubServer.ORDER, "order/order_cancel", r -> cancel(r.param("order_id")));
        server.on(StubServer.ORDER, "order/order_refund", this::refund);
        server.on(StubServer.FLIGHT, "leyouorder/list_order", r -> list(r.param("user_id"), "2", r.param("page")));
        server.on(StubServer.FLIGHT, "leyouorder/query_order", r -> detail(r.param("order_id")));
        server.on(StubServer.FLIGHT, "leyouorder/order_cancel", r -> cancel(r.param("order_id")));
        server.on(StubServer.HOTEL, "client2/get_order_list", r -> list(r.param("user_id"), "4", r.param("page")));
        server.on(StubServer.HOTEL, "client2/get_order_detail", r -> detail(r.param("order_id")));
        server.on(StubServer.HOTEL, "client2/cancel_order", r -> cancel(r.param("order_id")));
    }

    /**
     * Stores a new order: user_id, order_child_type, order_total_amount and order_child_info (one per
     * passenger or room) come from the caller; a missing order_id, order_child_id, order_createtime or
     * order_real_price (what is paid: the total, less a coupon once paid) is filled in, and the order and
     * its passengers start unpaid (待支付: may be paid or cancelled). Returns the stored order.
     */
    public ObjectNode add(ObjectNode order) {
        if (!order.hasNonNull("order_id")) {
            order.put("order_id", "LY" + (++lastId));
        }
        String orderId = order.get("order_id").asText();
        if (!order.hasNonNull("order_createtime")) {
            order.put("order_createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        if (!order.hasNonNull("order_real_price")) {
            order.put("order_real_price", order.path("order_total_amount").asDouble());
        }
        order.put("order_status", "待支付");
        order.set("flag", flag(1, 1, 0, 0));
        int i = 0;
        for (JsonNode child : order.withArray("order_child_info")) {
            ObjectNode childInfo = (ObjectNode) child;
            childInfo.put("order_id", orderId);
            if (!childInfo.hasNonNull("order_child_id")) {
                childInfo.put("order_child_id", orderId + "-" + (++i));
            }
            childInfo.put("order_status", "待支付");
            childInfo.set("flag", flag(1, 1, 0, 0));
        }
        byId.put(orderId, order);
        return order;
    }

    public ObjectNode get(String orderId) {
        return orderId == null ? null : byId.get(orderId);
    }

    /** Marks an order paid, as the payer's bank would (tests only): its tickets are issued, refundable and changeable. */
    public void markPaid(String orderId) {
        synchronized (server) {
            ObjectNode order = get(orderId);
            order.put("order_status", "出票成功");
            order.put("order_pay_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            order.set("flag", flag(0, 0, 1, 1));
            for (JsonNode child : order.withArray("order_child_info")) {
                ((ObjectNode) child).put("order_status", "出票成功");
                ((ObjectNode) child).set("flag", flag(0, 0, 1, 1));
            }
        }
    }

    /** The user's orders of one service type, newest first, PAGE_SIZE a page from page 1. */
    public Response list(String userId, String type, String page) {
        List<ObjectNode> orders = new ArrayList<>();
        for (ObjectNode order : byId.values()) {
            if (order.path("user_id").asText().equals(userId) && order.path("order_child_type").asText().equals(type)) {
                orders.add(0, order);
            }
        }
        int from = (Math.max(1, page == null ? 1 : Integer.parseInt(page)) - 1) * PAGE_SIZE;
        ObjectNode data = StubServer.JSON.createObjectNode();
        ArrayNode list = data.putArray("order");
        for (int i = from; i < Math.min(orders.size(), from + PAGE_SIZE); i++) {
            list.add(orders.get(i));
        }
        return Response.ok(data);
    }

    public Response detail(String orderId) {
        ObjectNode order = get(orderId);
        if (order == null) {
            return Response.fail(404, "订单不存在");
        }
        ObjectNode data = StubServer.JSON.createObjectNode();
        data.set("order", order);
        return Response.ok(data);
    }

    /** Only an order whose cancel flag is up (unpaid) can be cancelled. */
    public Response cancel(String orderId) {
        ObjectNode order = get(orderId);
        if (order == null) {
            return Response.fail(404, "订单不存在");
        }
        if (order.path("flag").path("is_cancel").asInt() != 1) {
            return Response.fail(400, "订单当前状态不能取消");
        }
        order.put("order_status", "已取消");
        order.set("flag", flag(0, 0, 0, 0));
        for (JsonNode child : order.withArray("order_child_info")) {
            ((ObjectNode) child).put("order_status", "已取消");
            ((ObjectNode) child).set("flag", flag(0, 0, 0, 0));
        }
        return Response.ok(StubServer.JSON.createObjectNode());
    }

    /**
     * refund: a JSON list of RefundOrderChild (order_child_id, order_id, refund_reason...). Each named
     * passenger that is refundable becomes 申请退票 (code 3009, no longer refundable) with its reason;
     * the order then has a refund record (有退改记录).
     */
    public Response refund(Request request) throws Exception {
        JsonNode refunds = StubServer.JSON.readTree(request.param("refund"));
        if (!refunds.isArray() || refunds.size() == 0) {
            return Response.fail(400, "请选择退票乘客");
        }
        List<ObjectNode> children = new ArrayList<>();
        for (JsonNode refund : refunds) {
            ObjectNode child = child(get(refund.path("order_id").asText()), refund.path("order_child_id").asText());
            if (child == null || child.path("flag").path("is_refund").asInt() != 1) {
                return Response.fail(400, "乘客不能退票");
            }
            children.add(child);
        }
        for (int i = 0; i < children.size(); i++) {
            ObjectNode child = children.get(i);
            child.put("order_code", 3009);
            child.put("order_status", "申请退票");
            child.put("refund_reason", refunds.get(i).path("refund_reason").asText());
            child.set("flag", flag(0, 0, 0, 0));
            get(child.path("order_id").asText()).put("order_status", "有退改记录");
        }
        return Response.ok(StubServer.JSON.createObjectNode());
    }

    public static ObjectNode child(ObjectNode order, String orderChildId) {
        if (order != null) {
            for (JsonNode child : order.withArray("order_child_info")) {
                if (child.path("order_child_id").asText().equals(orderChildId)) {
                    return (ObjectNode) child;
                }
            }
        }
        return null;
    }

    /** A line of the order's price detail (order_price_detail_new): its group, what it is, what it costs. */
    public static void line(ArrayNode lines, String name, String title, String content) {
        lines.addObject().put("name", name).put("title", title).put("content", content);
    }

    /** 553.0 → "553", 276.5 → "276.5". */
    public static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** What may be done with an order or a passenger: cancel, pay, refund, change (resign). */
    public static ObjectNode flag(int cancel, int pay, int refund, int resign) {
        ObjectNode flag = StubServer.JSON.createObjectNode();
        flag.put("is_cancel", cancel);
        flag.put("is_pay", pay);
        flag.put("is_refund", refund);
        flag.put("is_resign", resign);
        return flag;
    }
}
