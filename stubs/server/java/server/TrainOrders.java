package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Train orders. Own service (order.travelapp.example): the insurance kinds (new_get_insurance_type,
 * from data/train_orders.json) and insert_order, which stores the order in the shared order store
 * (Orders) unpaid. 12306 (through the CONNECT tunnel), for the signed-in account (Passport's tk
 * session): submitOrderRequest books the train named by secretStr (here the train's train_no) →
 * initDc answers the booking page with its token → checkOrderInfo → getQueueCount → confirmSingleForQueue
 * queues the order; queryOrderWaitTime counts the queue down (queue_millis) and then gives the order's
 * sequence number, the order now unfinished (待支付) → resultOrderForDcQueue; queryMyOrderNoComplete
 * lists the unfinished orders, cancelNoCompleteMyOrder cancels one, cancelQueueNoCompleteMyOrder
 * leaves the queue. Fares: fare_per_stop of the seat type times the stops travelled.
 */
public class TrainOrders {

    public static final Pattern SEAT = Pattern.compile("(\\d)([A-F])");

    public final StubServer server;
    public final JsonNode data;
    /** Bookings by REPEAT_SUBMIT_TOKEN (after initDc), and the account's booking before it. */
    public final Map<String, ObjectNode> bookings = new HashMap<>();
    public final Map<String, ObjectNode> booked = new HashMap<>();
    /** Queued orders by account: the booking, passengers, seats and when the queue ends. */
    public final Map<String, ObjectNode> queue = new HashMap<>();
    /** Unfinished 12306 orders (OrderDB shape) by account. */
    public final Map<String, List<ObjectNode>> unfinished = new HashMap<>();
    /** Tickets sold by train and seat type. */
    public final Map<String, Integer> sold = new HashMap<>();
    public int lastSequence = 0;

    public TrainOrders(StubServer server) {
        this.server = server;
        data = StubServer.data("train_orders.json");
        server.on(StubServer.ORDER, "order/new_get_insurance_type", r -> "2".equals(r.param("type")) ? server.flight.insuranceTypes(r) : insuranceTypes());
        server.on(StubServer.ORDER, "order/insert_order", this::insertOrder);
        server.on(StubServer.RAILWAY, "/otn/leftTicket/submitOrderRequest", this::submitOrderRequest);
        server.on(StubServer.RAILWAY, "/otn/confirmPassenger/initDc", this::initDc);
        server.on(StubServer.RAILWAY, "/otn/confirmPassenger/checkOrderInfo", this::checkOrderInfo);
        server.on(StubServer.RAILWAY, "/otn/confirmPassenger/getQueueCount", this::getQueueCount);
        server.on(StubServer.RAILWAY, "/otn/confirmPassenger/confirmSingleForQueue", this::confirmSingleForQueue);
        server.on(StubServer.RAILWAY, "/otn/confirmPassenger/queryOrderWaitTime", this::queryOrderWaitTime);
        server.on(StubServer.RAILWAY, "/otn/confirmPassenger/resultOrderForDcQueue", this::resultOrderForDcQueue);
        server.on(StubServer.RAILWAY, "/otn/queryOrder/queryMyOrderNoComplete", this::queryMyOrderNoComplete);
        server.on(StubServer.RAILWAY, "/otn/queryOrder/cancelNoCompleteMyOrder", this::cancelNoCompleteMyOrder);
        server.on(StubServer.RAILWAY, "/otn/queryOrder/cancelQueueNoCompleteMyOrder", this::cancelQueueNoCompleteMyOrder);
    }

    public Response insuranceTypes() {
        ObjectNode result = StubServer.JSON.createObjectNode();
        result.set("list", data.get("insurance_kinds"));
        return Response.ok(result);
    }

    /**
     * An own-service train order: one order_child_info a passenger (passengers: JSON list of
     * passenger, certificates_type/number, passenger_type, order_ticket_price, seat_class and
     * seat_number), seat numbers not given from choose_seats ("1A2F") in passenger order, the insurance
     * (JSON) on each. A 12306 order paid through the service comes as source 1 with its sequence number
     * as tickets_number and the 12306 account as ticket_username. The price lines: tickets by passenger
     * type, the insurance a passenger.
     */
    public Response insertOrder(Request request) throws Exception {
        JsonNode passengers = StubServer.JSON.readTree(request.param("passengers") == null ? "[]" : request.param("passengers"));
        if (request.param("user_id") == null || !passengers.isArray() || passengers.size() == 0) {
            return Response.fail(400, "请添加乘客");
        }
        JsonNode insurance = request.param("insurance") == null ? null : StubServer.JSON.readTree(request.param("insurance"));
        List<String> seats = seats(request.param("choose_seats"));
        ObjectNode order = StubServer.JSON.createObjectNode();
        order.put("user_id", request.param("user_id"));
        order.put("order_child_type", 1);
        order.put("source", request.param("source") == null ? 0 : Integer.parseInt(request.param("source")));
        order.put("order_user_name", request.param("order_user_name"));
        order.put("order_user_mobile", request.param("order_user_mobile"));
        order.put("order_total_amount", Double.parseDouble(request.param("order_total_amount")));
        order.put("order_ticket_price", Double.parseDouble(request.param("order_ticket_price")));
        order.put("order_total_tickets", passengers.size());
        ObjectNode extension = StubServer.JSON.createObjectNode();
        extension.put("order_code", request.param("train_code"));
        extension.put("seat_class", request.param("seat_class"));
        extension.put("ticket_username", request.param("ticket_username") == null ? request.param("order_user_name") : request.param("ticket_username"));
        extension.put("tickets_number", request.param("tickets_number") == null ? String.valueOf(passengers.size()) : request.param("tickets_number"));
        order.put("order_extension", extension.toString());
        ArrayNode children = order.putArray("order_child_info");
        for (int i = 0; i < passengers.size(); i++) {
            JsonNode passenger = passengers.get(i);
            ObjectNode child = children.addObject();
            child.put("passenger", passenger.path("passenger").asText());
            child.put("certificates_type", passenger.path("certificates_type").asInt());
            child.put("certificates_number", passenger.path("certificates_number").asText());
            child.put("passenger_type", passenger.path("passenger_type").asInt());
            child.put("order_ticket_price", passenger.path("order_ticket_price").asDouble());
            child.put("seat_class", passenger.path("seat_class").asText());
            child.put("seat_number", passenger.hasNonNull("seat_number") ? passenger.path("seat_number").asText() : i < seats.size() ? seats.get(i) : "");
            child.put("order_child_code", request.param("train_code"));
            child.put("tickets_number", request.param("train_code"));
            child.put("start_station", request.param("start_station"));
            child.put("arrive_station", request.param("arrive_station"));
            child.put("start_time", request.param("start_time"));
            child.put("arrive_time", request.param("arrive_time"));
            ArrayNode insurances = child.putArray("insurance");
            if (insurance != null) {
                insurances.add(insurance);
            }
        }
        Map<String, Integer> tickets = new LinkedHashMap<>();
        Map<String, Double> fares = new HashMap<>();
        for (JsonNode passenger : passengers) {
            String type = passenger.path("passenger_type").asInt() == 1 ? "儿童" : "成人";
            tickets.merge(type, 1, Integer::sum);
            fares.put(type, passenger.path("order_ticket_price").asDouble());
        }
        ArrayNode lines = order.putArray("order_price_detail_new");
        tickets.forEach((type, count) -> Orders.line(lines, type, "票价", "¥" + Orders.amount(fares.get(type)) + "*" + count + "人"));
        if (insurance != null) {
            Orders.line(lines, "服务", insurance.path("insurance_name").asText(),
                    "¥" + Orders.amount(insurance.path("insurance_pay_price").asDouble()) + "*" + passengers.size() + "人");
        }
        ObjectNode stored = server.orders.add(order);
        ObjectNode created = StubServer.JSON.createObjectNode();
        for (String key : new String[]{"order_id", "user_id", "source", "order_child_type", "order_total_amount",
                "order_ticket_price", "order_total_tickets", "order_user_name", "order_user_mobile",
                "order_createtime", "order_status", "order_extension"}) {
            created.set(key, stored.get(key));
        }
        return Response.ok(created);
    }

    /** "1A2F" → ["1A", "2F"]. */
    public static List<String> seats(String chooseSeats) {
        List<String> seats = new ArrayList<>();
        Matcher matcher = SEAT.matcher(chooseSeats == null ? "" : chooseSeats);
        while (matcher.find()) {
            seats.add(matcher.group());
        }
        return seats;
    }

    /** 12306's answer that stopped: status false and the message. */
    public static Response refused(String message) {
        ObjectNode resp = StubServer.JSON.createObjectNode();
        resp.put("validateMessagesShowId", "_validatorMessage");
        resp.put("status", false);
        resp.put("httpstatus", 200);
        resp.putArray("messages").add(message);
        return Response.json(resp);
    }

    public JsonNode train(String trainNo) {
        for (JsonNode train : server.railway.trains) {
            if (train.path("train_no").asText().equals(trainNo)) {
                return train;
            }
        }
        return null;
    }

    public Response submitOrderRequest(Request request) {
        String account = server.passport.account(request);
        if (account == null) {
            return refused("用户未登录");
        }
        JsonNode train = train(request.param("secretStr"));
        if (train == null) {
            return refused("车次信息已过期，请重新查询");
        }
        int from = -1, to = -1;
        JsonNode stops = train.get("stops");
        for (int i = 0; i < stops.size(); i++) {
            String name = stops.get(i).path("station_name").asText();
            if (name.equals(request.param("query_from_station_name"))) from = i;
            if (name.equals(request.param("query_to_station_name"))) to = i;
        }
        if (from < 0 || to <= from) {
            return refused("车次不经过所选车站");
        }
        ObjectNode booking = StubServer.JSON.createObjectNode();
        booking.put("account", account);
        booking.put("train_no", train.path("train_no").asText());
        booking.put("train_code", train.path("station_train_code").asText());
        booking.put("train_date", request.param("train_date"));
        booking.put("from", from);
        booking.put("to", to);
        booked.put(account, booking);
        return Passport.railway("N");
    }

    /** The booking page: its token, key_check_isChange and leftTicketStr, as the page's script has them. */
    public Response initDc(Request request) {
        String account = server.passport.account(request);
        ObjectNode booking = account == null ? null : booked.remove(account);
        if (booking == null) {
            return Response.text("text/html", "<html><body>系统忙，请稍后重试</body></html>");
        }
        String token = server.passport.token();
        booking.put("key_check_isChange", server.passport.token());
        bookings.put(token, booking);
        return Response.text("text/html", "<html><head><script>\n"
                + "var globalRepeatSubmitToken = '" + token + "';\n"
                + "var ticketInfoForPassengerForm={'key_check_isChange':'" + booking.path("key_check_isChange").asText()
                + "','leftTicketStr':'" + booking.path("train_no").asText() + "','train_location':'P2'};\n"
                + "</script></head><body></body></html>");
    }

    public ObjectNode booking(Request request) {
        ObjectNode booking = bookings.get(request.param("REPEAT_SUBMIT_TOKEN"));
        String account = server.passport.account(request);
        return booking != null && booking.path("account").asText().equals(account) ? booking : null;
    }

    /** passengerTicketStr: "seatType,0,ticketType,name,idType,idNo,mobile,N" joined by "_". */
    public static List<String[]> passengers(String passengerTicketStr) {
        List<String[]> passengers = new ArrayList<>();
        if (passengerTicketStr != null && !passengerTicketStr.isEmpty()) {
            for (String one : passengerTicketStr.split("_")) {
                String[] fields = one.split(",", -1);
                if (fields.length < 8 || fields[3].isEmpty() || fields[5].isEmpty()) {
                    return null;
                }
                passengers.add(fields);
            }
        }
        return passengers;
    }

    public Response checkOrderInfo(Request request) {
        ObjectNode booking = booking(request);
        if (booking == null) {
            return refused("用户未登录");
        }
        List<String[]> passengers = passengers(request.param("passengerTicketStr"));
        ObjectNode result = StubServer.JSON.createObjectNode();
        if (passengers == null || passengers.isEmpty()) {
            result.put("submitStatus", false);
            result.put("errMsg", "请选择乘车人");
            return Passport.railway(result);
        }
        String seatType = passengers.get(0)[0];
        result.put("submitStatus", true);
        result.put("canChooseSeats", "OMP9".contains(seatType) ? "Y" : "N");
        result.put("choose_Seats", "OMP9");
        return Passport.railway(result);
    }

    public int left(String trainNo, String seatType) {
        return data.path("tickets_per_seat").asInt() - sold.getOrDefault(trainNo + " " + seatType, 0);
    }

    public Response getQueueCount(Request request) {
        ObjectNode booking = booking(request);
        if (booking == null) {
            return refused("用户未登录");
        }
        int queued = 0;
        for (ObjectNode entry : queue.values()) {
            if (entry.path("train_no").asText().equals(booking.path("train_no").asText())) queued++;
        }
        int left = left(booking.path("train_no").asText(), request.param("seatType"));
        ObjectNode result = StubServer.JSON.createObjectNode();
        result.put("count", String.valueOf(queued));
        result.put("ticket", String.valueOf(left));
        result.put("op_2", String.valueOf(queued > left));
        return Passport.railway(result);
    }

    public Response confirmSingleForQueue(Request request) {
        ObjectNode booking = booking(request);
        ObjectNode result = StubServer.JSON.createObjectNode();
        List<String[]> passengers = passengers(request.param("passengerTicketStr"));
        if (booking == null || !booking.path("key_check_isChange").asText().equals(request.param("key_check_isChange"))) {
            result.put("submitStatus", false);
            result.put("errMsg", "订单信息已过期，请重新提交");
            return Passport.railway(result);
        }
        if (passengers == null || passengers.isEmpty()) {
            result.put("submitStatus", false);
            result.put("errMsg", "请选择乘车人");
            return Passport.railway(result);
        }
        if (left(booking.path("train_no").asText(), passengers.get(0)[0]) < passengers.size()) {
            result.put("submitStatus", false);
            result.put("errMsg", "余票不足");
            return Passport.railway(result);
        }
        String account = booking.path("account").asText();
        bookings.remove(request.param("REPEAT_SUBMIT_TOKEN"));
        ObjectNode entry = booking.deepCopy();
        // The wait is a fixed queue_millis from the data file. On 12306 the queue time varies from
        // one order to the next.
        entry.put("ready", System.currentTimeMillis() + data.path("queue_millis").asLong());
        entry.put("passengerTicketStr", request.param("passengerTicketStr"));
        entry.put("choose_seats", request.param("choose_seats"));
        queue.put(account, entry);
        result.put("isAsync", "1");
        result.put("submitStatus", true);
        return Passport.railway(result);
    }

    /** Seconds still to wait; once the queue ends the order is made (unfinished) and its number given, waitTime -1. */
    public Response queryOrderWaitTime(Request request) {
        String account = server.passport.account(request);
        ObjectNode entry = account == null ? null : queue.get(account);
        ObjectNode result = StubServer.JSON.createObjectNode();
        result.put("queryOrderWaitTimeStatus", true);
        if (entry == null) {
            result.put("waitTime", -1);
            result.put("waitCount", 0);
            return Passport.railway(result);
        }
        long remaining = entry.path("ready").asLong() - System.currentTimeMillis();
        if (remaining > 0) {
            result.put("waitTime", (int) ((remaining + 999) / 1000));
            result.put("waitCount", 1);
            return Passport.railway(result);
        }
        if (!entry.has("sequence_no")) {
            entry.put("sequence_no", makeOrder(account, entry));
        }
        result.put("waitTime", -1);
        result.put("waitCount", 0);
        result.put("orderId", entry.path("sequence_no").asText());
        return Passport.railway(result);
    }

    /** The queued order becomes an unfinished order (OrderDB shape): seats given, tickets sold. */
    public String makeOrder(String account, ObjectNode entry) {
        JsonNode train = train(entry.path("train_no").asText());
        JsonNode stops = train.get("stops");
        int from = entry.path("from").asInt(), to = entry.path("to").asInt();
        List<String[]> passengers = passengers(entry.path("passengerTicketStr").asText());
        String seatType = passengers.get(0)[0];
        String soldKey = entry.path("train_no").asText() + " " + seatType;
        double fare = data.path("fare_per_stop").path(seatType).asDouble() * (to - from);
        List<String> chosen = seats(entry.path("choose_seats").asText());
        String sequenceNo = "E" + (100000000 + (++lastSequence));

        ObjectNode order = StubServer.JSON.createObjectNode();
        order.put("sequence_no", sequenceNo);
        order.put("order_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.put("train_code_page", entry.path("train_code").asText());
        order.put("start_train_date_page", entry.path("train_date").asText() + " " + stops.get(from).path("start_time").asText());
        order.put("start_time_page", stops.get(from).path("start_time").asText());
        order.put("arrive_time_page", stops.get(to).path("arrive_time").asText());
        order.putArray("from_station_name_page").add(stops.get(from).path("station_name").asText());
        order.putArray("to_station_name_page").add(stops.get(to).path("station_name").asText());
        order.put("ticket_totalnum", passengers.size());
        order.put("ticket_price_all", fare * passengers.size());
        order.put("ticket_total_price_page", String.valueOf(fare * passengers.size()));
        order.put("cancel_flag", "Y");
        order.put("pay_flag", "Y");
        ArrayNode names = order.putArray("array_passer_name_page");
        ArrayNode tickets = order.putArray("tickets");
        for (int i = 0; i < passengers.size(); i++) {
            String[] passenger = passengers.get(i);
            int number = sold.merge(soldKey, 1, Integer::sum);
            String seat = i < chosen.size() ? chosen.get(i) : (1 + (number - 1) / 5) + "ABCDF".substring((number - 1) % 5, (number - 1) % 5 + 1);
            names.add(passenger[3]);
            ObjectNode ticket = tickets.addObject();
            // Every ticket is placed in coach 05, a fixed value. 12306 assigns tickets to coaches
            // across the whole train.
            ticket.put("coach_no", "05");
            ticket.put("seat_name", String.format("%03d", Integer.parseInt(seat.substring(0, seat.length() - 1)))
                    + seat.substring(seat.length() - 1) + "号");
            ticket.put("ticket_status_name", "待支付");
            ticket.put("seat_type_name", data.path("seat_names").path(seatType).asText());
            ticket.put("ticket_type_code", passenger[2]);
            ticket.put("str_ticket_price_page", String.valueOf(fare));
            ObjectNode dto = ticket.putObject("passengerDTO");
            dto.put("passenger_name", passenger[3]);
            dto.put("passenger_id_type_code", passenger[4]);
            dto.put("passenger_id_no", passenger[5]);
        }
        order.put("seat_type_name", data.path("seat_names").path(seatType).asText());
        unfinished.computeIfAbsent(account, k -> new ArrayList<>()).add(order);
        return sequenceNo;
    }

    public Response resultOrderForDcQueue(Request request) {
        String account = server.passport.account(request);
        ObjectNode entry = account == null ? null : queue.get(account);
        ObjectNode result = StubServer.JSON.createObjectNode();
        boolean made = entry != null && entry.path("sequence_no").asText().equals(request.param("orderSequence_no"));
        if (made) {
            queue.remove(account);
        }
        result.put("submitStatus", made);
        return Passport.railway(result);
    }

    public Response queryMyOrderNoComplete(Request request) {
        String account = server.passport.account(request);
        if (account == null) {
            return refused("用户未登录");
        }
        ObjectNode result = StubServer.JSON.createObjectNode();
        ArrayNode list = result.putArray("orderDBList");
        unfinished.getOrDefault(account, new ArrayList<>()).forEach(list::add);
        result.put("to_page", "db");
        return Passport.railway(result);
    }

    /** Cancels an unfinished order. */
    public Response cancelNoCompleteMyOrder(Request request) {
        String account = server.passport.account(request);
        ObjectNode result = StubServer.JSON.createObjectNode();
        result.put("existError", "Y");
        if (account == null) {
            return Passport.railway(result);
        }
        for (Iterator<ObjectNode> it = unfinished.getOrDefault(account, new ArrayList<>()).iterator(); it.hasNext(); ) {
            ObjectNode order = it.next();
            if (order.path("sequence_no").asText().equals(request.param("sequence_no"))) {
                it.remove();
                result.put("existError", "N");
            }
        }
        return Passport.railway(result);
    }

    /** Leaves the queue before the order is made. */
    public Response cancelQueueNoCompleteMyOrder(Request request) {
        String account = server.passport.account(request);
        ObjectNode entry = account == null ? null : queue.get(account);
        ObjectNode result = StubServer.JSON.createObjectNode();
        if (entry == null || entry.has("sequence_no")) {
            result.put("existError", "Y");
            result.put("errorMsg", "没有排队中的订单");
        } else {
            queue.remove(account);
            result.put("existError", "N");
        }
        return Passport.railway(result);
    }
}
