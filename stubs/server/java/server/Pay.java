package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands for pay.travelapp.example (the pay methods, and pay: a trade for an order, answered with what
 * the method needs) and the users' coupons of user.travelapp.example (interface/get_user_coupon), seeded
 * from data/pay.json: each user holds one coupon of each kind listed there. Nobody pays here: a trade
 * stays unpaid (the Alipay order string says WAIT_BUYER_PAY), unless a test has called markPaid for its
 * order first; then the trade goes through when it is made (TRADE_SUCCESS) and the order is paid.
 */
public class Pay {

    public final Orders orders;
    public final JsonNode data;
    /** The trades made, in order: trade_no, order_id, pay_type, amount, coupon_id, repair_id, paid. */
    public final List<ObjectNode> trades = new ArrayList<>();
    /** Each user's coupons by id, made on the user's first coupon request or payment. */
    public final Map<String, Map<Integer, ObjectNode>> coupons = new LinkedHashMap<>();
    public final Set<String> paidByPayer = new HashSet<>();
    public int lastCouponId = 0;

    public Pay(StubServer server) {
        orders = server.orders;
        data = StubServer.data("pay.json");
        server.on(StubServer.PAY, "interface/get_pay_list", this::payList);
        server.on(StubServer.PAY, "interface/pay", this::pay);
        server.on(StubServer.PAY, "web/pay", this::webPay);
        server.on(StubServer.USER, "interface/get_user_coupon", this::userCoupons);
    }

    /** Tests only: the payer of this order pays, so its next trade goes through. */
    public void markPaid(String orderId) {
        synchronized (orders.server) {
            paidByPayer.add(orderId);
        }
    }

    /** The last trade made, or null. */
    public ObjectNode lastTrade() {
        synchronized (orders.server) {
            return trades.isEmpty() ? null : trades.get(trades.size() - 1);
        }
    }

    /** PayTypeList: each method under its key, with the pages a web payment returns to. */
    public Response payList(Request request) {
        ObjectNode list = StubServer.JSON.createObjectNode();
        for (JsonNode method : data.path("pay_list")) {
            ObjectNode item = list.putObject(method.path("key").asText());
            item.put("type", method.path("type").asText());
            item.put("back_url", "http://" + StubServer.PAY + "/index.php?r=web/back");
            item.put("fill_url", "http://" + StubServer.PAY + "/index.php?r=web/fill");
        }
        return Response.ok(list);
    }

    /**
     * A trade for an order of the payer (pay_user_id): the order's total less the coupon (coupon_id),
     * or a top-up's price (repair_id), paid by pay_type. Answers PayDetail for that method.
     */
    public Response pay(Request request) throws Exception {
        ObjectNode order = orders.get(request.param("order_id"));
        String userId = request.param("pay_user_id");
        if (order == null || !order.path("user_id").asText().equals(userId)) {
            return Response.fail(404, "订单不存在");
        }
        String payType = request.param("pay_type");
        if (!payTypes().contains(payType)) {
            return Response.fail(400, "不支持的支付方式");
        }
        String repairId = request.param("repair_id");
        BigDecimal amount;
        ObjectNode coupon = null;
        if (repairId != null) {
            JsonNode repair = repair(order, repairId);
            if (repair == null) {
                return Response.fail(400, "补款单不存在");
            }
            amount = new BigDecimal(repair.path("repair_total_Price").asText());
        } else {
            if (order.path("flag").path("is_pay").asInt() != 1) {
                return Response.fail(400, "订单当前状态不能支付");
            }
            amount = new BigDecimal(order.path("order_total_amount").asText());
            if (request.param("coupon_id") != null) {
                coupon = userCoupons(userId).get(Integer.parseInt(request.param("coupon_id")));
                if (coupon == null || !usable(coupon, order.path("order_child_type").asInt(), amount)) {
                    return Response.fail(400, "优惠券不可用");
                }
                amount = amount.subtract(new BigDecimal(coupon.path("coupon_money").asText())).max(BigDecimal.ZERO);
            }
        }
        ObjectNode trade = StubServer.JSON.createObjectNode();
        trade.put("trade_no", "P" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (trades.size() + 1));
        trade.put("order_id", order.path("order_id").asText());
        trade.put("pay_type", payType);
        trade.put("amount", amount.toPlainString());
        trade.put("coupon_id", coupon == null ? null : coupon.path("id").asText());
        trade.put("repair_id", repairId);
        trade.put("paid", false);
        trades.add(trade);
        if (paidByPayer.remove(trade.path("order_id").asText())) {
            trade.put("paid", true);
            orders.markPaid(trade.path("order_id").asText());
            order.put("order_real_price", amount.doubleValue());
            if (coupon != null) {
                coupon.put("coupon_use_status", 1);
                order.put("coupon_fee", coupon.path("coupon_money").asDouble());
            }
        }
        return Response.ok(payDetail(trade, order));
    }

    /** What the method needs: WeChat a prepay id, Alipay a signed order string, UnionPay a trade number, the web methods a page. */
    public ObjectNode payDetail(ObjectNode trade, ObjectNode order) throws Exception {
        String tradeNo = trade.path("trade_no").asText();
        ObjectNode detail = StubServer.JSON.createObjectNode();
        switch (trade.path("pay_type").asText()) {
            case "wxpay":
                detail.put("app_id", data.path("wechat").path("app_id").asText());
                detail.put("partner_id", data.path("wechat").path("partner_id").asText());
                detail.put("prepay_id", "wx" + tradeNo);
                detail.put("key", data.path("wechat").path("key").asText());
                break;
            case "alipay":
                String content = "app_id=" + data.path("alipay").path("app_id").asText()
                        + "&out_trade_no=" + tradeNo
                        + "&total_amount=" + trade.path("amount").asText()
                        + "&subject=" + order.path("order_id").asText()
                        + "&trade_status=" + (trade.path("paid").asBoolean() ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY");
                detail.put("ali_sign", content + "&sign=" + md5(content));
                break;
            case "unionpay":
                detail.put("tn", tradeNo);
                break;
            default:
                detail.put("pay_info", "http://" + StubServer.PAY + "/index.php?r=web/pay&trade_no=" + tradeNo);
                break;
        }
        return detail;
    }

    /** The page of a web payment: its amount and whether it is paid. */
    public Response webPay(Request request) {
        for (ObjectNode trade : trades) {
            if (trade.path("trade_no").asText().equals(request.param("trade_no"))) {
                return Response.text("text/html", "<html><body><p>订单 " + trade.path("order_id").asText() + "</p><p>￥"
                        + trade.path("amount").asText() + "</p><p>" + (trade.path("paid").asBoolean() ? "已支付" : "待支付")
                        + "</p></body></html>");
            }
        }
        return Response.fail(404, "交易不存在").status(404);
    }

    /**
     * Coupons: the user's unused ones of a type (type; the all-products kind counts for every type).
     * With order_total_amount all of them, each marked fit_condition when the total reaches its
     * limit; else page (from 1) of page_num.
     */
    public Response userCoupons(Request request) {
        String type = request.param("type");
        String total = request.param("order_total_amount");
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode coupon : userCoupons(request.param("user_id")).values()) {
            int couponType = coupon.path("coupon_type").asInt();
            if (coupon.path("coupon_use_status").asInt() == 0
                    && (type == null || couponType == 0 || String.valueOf(couponType).equals(type))) {
                ObjectNode item = coupon.deepCopy();
                item.put("useful_time_flag", !expired(coupon));
                item.put("fit_condition", total != null && new BigDecimal(total).compareTo(new BigDecimal(coupon.path("coupon_limit_money").asText())) >= 0);
                list.add(item);
            }
        }
        int page = 1;
        int from = 0;
        int to = list.size();
        if (total == null) {
            page = Math.max(1, Integer.parseInt(request.param("page") == null ? "1" : request.param("page")));
            int pageNum = Integer.parseInt(request.param("page_num") == null ? "20" : request.param("page_num"));
            from = Math.min(list.size(), (page - 1) * pageNum);
            to = Math.min(list.size(), from + pageNum);
        }
        ObjectNode data = StubServer.JSON.createObjectNode();
        ArrayNode couponList = data.putArray("coupon_list");
        for (ObjectNode item : list.subList(from, to)) {
            couponList.add(item);
        }
        data.put("total", list.size());
        data.put("page", page);
        return Response.ok(data);
    }

    public Map<Integer, ObjectNode> userCoupons(String userId) {
        Map<Integer, ObjectNode> mine = coupons.get(userId);
        if (mine == null) {
            mine = new LinkedHashMap<>();
            for (JsonNode kind : data.path("coupons")) {
                ObjectNode coupon = (ObjectNode) kind.deepCopy();
                coupon.put("id", ++lastCouponId);
                coupon.put("user_id", userId);
                coupon.put("coupon_use_status", 0);
                int limit = coupon.path("coupon_limit_money").asInt();
                coupon.put("money_limit_desc", limit > 0 ? "满" + limit + "元可用" : "无门槛");
                mine.put(lastCouponId, coupon);
            }
            coupons.put(userId, mine);
        }
        return mine;
    }

    public static boolean usable(ObjectNode coupon, int orderType, BigDecimal total) {
        int couponType = coupon.path("coupon_type").asInt();
        return coupon.path("coupon_use_status").asInt() == 0 && !expired(coupon)
                && (couponType == 0 || couponType == orderType)
                && total.compareTo(new BigDecimal(coupon.path("coupon_limit_money").asText())) >= 0;
    }

    public static boolean expired(JsonNode coupon) {
        return coupon.path("limit_end_time").asText().compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0;
    }

    public List<String> payTypes() {
        List<String> types = new ArrayList<>();
        for (JsonNode method : data.path("pay_list")) {
            types.add(method.path("type").asText());
        }
        return types;
    }

    public static JsonNode repair(ObjectNode order, String repairId) {
        if (order.path("order_repair").path("repair_id").asText().equals(repairId)) {
            return order.get("order_repair");
        }
        for (JsonNode repair : order.path("order_repair_all")) {
            if (repair.path("repair_id").asText().equals(repairId)) {
                return repair;
            }
        }
        return null;
    }

    public static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
