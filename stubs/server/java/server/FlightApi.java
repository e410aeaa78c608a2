package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands for api.flight.travelapp.example: the airports (data/airports.json), and the flights, their
 * cabins and the cabins' refund and change rules (data/flights.json). A flight flies every day, or on
 * the ISO weekdays it lists; the flights of a day are computed from it.
 */
public class FlightApi {

    /** How many days ahead the deals look for a flight's next day. */
    public static final int DEAL_DAYS = 14;

    public final JsonNode airports;
    public final JsonNode airportNames;
    public final JsonNode flights;
    public final JsonNode rules;
    public final JsonNode insurances;
    public final StubServer server;

    public FlightApi(StubServer server) {
        this.server = server;
        insurances = StubServer.data("insurances.json");
        airports = StubServer.data("airports.json").get("list");
        JsonNode data = StubServer.data("flights.json");
        airportNames = data.get("airport_names");
        flights = data.get("flights");
        rules = data.get("rules");
        server.on(StubServer.FLIGHT, "flightquery/get_hot_city_list", this::hotCities);
        server.on(StubServer.FLIGHT, "flightquery/get_hot_city_flight", this::hotCityFlights);
        server.on(StubServer.FLIGHT, "flightquery/flight_query", this::query);
        server.on(StubServer.FLIGHT, "flightquery/get_plane_rules", this::planeRules);
        server.on(StubServer.FLIGHT, "leyoucity/city_flight_list", this::airportList);
        server.on(StubServer.FLIGHT, "leyouorder/create_order", this::createOrder);
    }

    /** The insurance kinds sold with flights (order.travelapp.example new_get_insurance_type, type 2: TrainOrders hands that type here), each with its insurances (InsuranceKindList). */
    public Response insuranceTypes(Request request) {
        ObjectNode data = StubServer.JSON.createObjectNode();
        ArrayNode list = data.putArray("list");
        JsonNode kinds = insurances.path(String.valueOf(request.param("type")));
        if (kinds.isArray()) {
            list.addAll((ArrayNode) kinds);
        }
        return Response.ok(data);
    }

    public JsonNode insurance(int id) {
        for (JsonNode kinds : insurances) {
            for (JsonNode kind : kinds) {
                for (JsonNode insurance : kind.path("list")) {
                    if (insurance.path("id").asInt() == id) {
                        return insurance;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A flight order (LyOrder, order_child_type 2) for a cabin (seat_class) of a flight (flight_no) on
     * its day (dep_date): one order_child_info per passenger (passengers: JSON list of Passenger,
     * passenger_type "2" a child, "100" an infant, else an adult; stored as the order's 0 adult, 1 child,
     * 2 infant), times as "yyyy-MM-dd HH:mm" and "HH:mm", each with the insurances asked for
     * (insurance: JSON list of ids). Total: each adult the fare and taxes, each child or infant its
     * fare, each insurance per passenger, and MAIL_PRICE when the invoice is mailed (mail_info).
     * Needs at least one adult and at most one child or infant, as the booking rules say. The price
     * lines: fares and taxes by passenger type, each insurance, the mailing.
     */
    public Response createOrder(Request request) throws Exception {
        if (request.param("user_id") == null || request.param("user_id").isEmpty()) {
            return Response.fail(401, "请先登录");
        }
        JsonNode flight = null;
        for (JsonNode f : flights) {
            if (f.path("flight_no").asText().equals(request.param("flight_no"))) {
                flight = f;
            }
        }
        LocalDate date;
        try {
            date = LocalDate.parse(String.valueOf(request.param("dep_date")));
        } catch (DateTimeParseException e) {
            return Response.fail(400, "日期格式错误");
        }
        if (flight == null || !flies(flight, date)) {
            return Response.fail(404, "航班不存在");
        }
        JsonNode cabin = null;
        for (JsonNode c : flight.path("cabins")) {
            if (c.path("seatClass").asText().equals(request.param("seat_class"))) {
                cabin = c;
            }
        }
        if (cabin == null) {
            return Response.fail(404, "舱位不存在");
        }
        JsonNode passengers = StubServer.JSON.readTree(request.param("passengers") == null ? "[]" : request.param("passengers"));
        if (!passengers.isArray() || passengers.size() == 0) {
            return Response.fail(400, "请添加乘客");
        }
        int adults = 0;
        int others = 0;
        for (JsonNode passenger : passengers) {
            String type = passenger.path("passenger_type").asText();
            if (type.equals("2") || type.equals("100")) {
                others++;
            } else {
                adults++;
            }
        }
        if (adults == 0) {
            return Response.fail(400, "没有成人旅客");
        }
        if (others > 1) {
            return Response.fail(400, "只能选择一个儿童或者婴儿旅客");
        }
        String contactName = request.param("contact_name");
        String contactPhone = request.param("contact_phone");
        if (contactName == null || contactName.isEmpty() || contactPhone == null || contactPhone.isEmpty()) {
            return Response.fail(400, "请填写联系人");
        }
        ArrayNode insurance = StubServer.JSON.createArrayNode();
        for (JsonNode id : StubServer.JSON.readTree(request.param("insurance") == null ? "[]" : request.param("insurance"))) {
            JsonNode found = insurance(id.asInt());
            if (found == null) {
                return Response.fail(404, "保险不存在");
            }
            insurance.add(found);
        }
        String mail = request.param("mail_info");

        double adultPrice = cabin.path("parPrice").asDouble() + cabin.path("airportTax").asDouble() + cabin.path("fuelTax").asDouble();
        double total = mail == null ? 0 : HotelApi.MAIL_PRICE;
        ObjectNode order = StubServer.JSON.createObjectNode();
        ArrayNode children = order.putArray("order_child_info");
        int[] counts = new int[3];
        for (JsonNode passenger : passengers) {
            String type = passenger.path("passenger_type").asText();
            double price = type.equals("2") ? cabin.path("child_price").asDouble()
                    : type.equals("100") ? cabin.path("baby_price").asDouble() : adultPrice;
            // stored as the order's passenger type: 0 adult, 1 child, 2 infant
            int passengerType = type.equals("2") ? 1 : type.equals("100") ? 2 : 0;
            counts[passengerType]++;
            for (JsonNode i : insurance) {
                total += i.path("insurance_pay_price").asDouble();
            }
            total += price;
            children.addObject()
                    .put("passenger", passenger.path("passenger_name").asText())
                    .put("passenger_type", passengerType)
                    .put("order_child_code", flight.path("flight_no").asText())
                    .put("certificates_number", passenger.path("passenger_id_no").asText())
                    .put("seat_class", cabin.path("seatClassname").asText())
                    .put("policy_id", cabin.path("policyId").asText())
                    .put("start_station", airportNames.path(flight.path("dep_code").asText()).asText())
                    .put("arrive_station", airportNames.path(flight.path("arr_code").asText()).asText())
                    .put("start_time", date + " " + time(flight.path("dep_time").asText()))
                    .put("arrive_time", time(flight.path("arr_time").asText()))
                    .put("order_ticket_price", price)
                    .set("insurance", insurance.deepCopy());
        }

        ObjectNode extension = StubServer.JSON.createObjectNode();
        extension.put("airline_code", flight.path("airline_code").asText());
        extension.put("class_code", cabin.path("seatClass").asText());
        extension.put("dep_date", date.toString());
        extension.put("dep_code", flight.path("dep_code").asText());
        extension.put("arr_code", flight.path("arr_code").asText());
        if (mail != null) {
            extension.put("user_address_info", mail);
        }
        ArrayNode lines = order.putArray("order_price_detail_new");
        String[] types = {"成人", "儿童", "婴儿"};
        double[] fares = {cabin.path("parPrice").asDouble(), cabin.path("child_price").asDouble(), cabin.path("baby_price").asDouble()};
        for (int t = 0; t < 3; t++) {
            if (counts[t] == 0) continue;
            Orders.line(lines, types[t], "票价", "¥" + Orders.amount(fares[t]) + "*" + counts[t] + "人");
            if (t == 0) {
                Orders.line(lines, types[t], "机建费", "¥" + Orders.amount(cabin.path("airportTax").asDouble()) + "*" + counts[t] + "人");
                Orders.line(lines, types[t], "燃油费", "¥" + Orders.amount(cabin.path("fuelTax").asDouble()) + "*" + counts[t] + "人");
            }
        }
        for (JsonNode i : insurance) {
            Orders.line(lines, "保险", i.path("insurance_type_name").asText(),
                    "¥" + Orders.amount(i.path("insurance_pay_price").asDouble()) + "*" + passengers.size() + "人");
        }
        if (mail != null) {
            Orders.line(lines, "服务", "发票邮寄费", "¥" + Orders.amount(HotelApi.MAIL_PRICE));
        }
        order.put("user_id", request.param("user_id"));
        order.put("order_child_type", 2);
        order.put("order_type", "2");
        order.put("order_total_amount", total);
        order.put("order_ticket_price", cabin.path("parPrice").asDouble());
        order.put("order_total_tickets", passengers.size());
        order.put("order_user_name", contactName);
        order.put("order_user_mobile", contactPhone);
        order.put("user_phone", contactPhone);
        order.put("order_extension", StubServer.JSON.writeValueAsString(extension));
        server.orders.add(order);
        return Response.ok(order);
    }

    /** "0800" (the flight's time) → "08:00", as the order's times read. */
    public static String time(String hhmm) {
        return hhmm.substring(0, 2) + ":" + hhmm.substring(2);
    }

    /** Each city with a hot airport once, in the airports' order; FlightHotCityList reads "list". */
    public Response hotCities(Request request) {
        ObjectNode data = StubServer.JSON.createObjectNode();
        ArrayNode list = data.putArray("list");
        Set<String> seen = new HashSet<>();
        for (JsonNode airport : airports) {
            if (airport.path("hot").asBoolean() && seen.add(airport.path("city_code").asText())) {
                list.addObject().put("city_name", airport.path("city_name").asText()).put("city_code", airport.path("city_code").asText());
            }
        }
        return Response.ok(data);
    }

    /** The airports as Airport reads them ("list" of id, airport, city_code, city_name, pinyin, short_pinyin). */
    public Response airportList(Request request) {
        ObjectNode data = StubServer.JSON.createObjectNode();
        ArrayNode list = data.putArray("list");
        for (JsonNode airport : airports) {
            ObjectNode item = airport.deepCopy();
            item.remove("hot");
            list.add(item);
        }
        return Response.ok(data);
    }

    /**
     * The deals from a city (city_code): for each city its flights reach, the cheapest cabin of them
     * on each flight's next flying day from tomorrow on (FlightHotFlight: fly_date, price, discount).
     */
    public Response hotCityFlights(Request request) {
        String from = request.param("city_code");
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        Map<String, ObjectNode> deals = new LinkedHashMap<>();
        for (JsonNode flight : flights) {
            JsonNode dep = airport(flight.path("dep_code").asText());
            JsonNode arr = airport(flight.path("arr_code").asText());
            if (dep == null || arr == null || !dep.path("city_code").asText().equals(from)) {
                continue;
            }
            LocalDate day = tomorrow;
            while (!flies(flight, day) && day.isBefore(tomorrow.plusDays(DEAL_DAYS))) {
                day = day.plusDays(1);
            }
            if (!flies(flight, day)) {
                continue;
            }
            for (JsonNode cabin : flight.path("cabins")) {
                String to = arr.path("city_code").asText();
                ObjectNode deal = deals.get(to);
                if (deal == null || cabin.path("parPrice").asDouble() < deal.path("price").asDouble()) {
                    deal = StubServer.JSON.createObjectNode();
                    deal.put("from_city_name", dep.path("city_name").asText());
                    deal.put("from_city_code", from);
                    deal.put("to_city_name", arr.path("city_name").asText());
                    deal.put("to_city_code", to);
                    deal.put("fly_date", day.toString());
                    deal.put("price", cabin.path("parPrice").asDouble());
                    deal.put("discount", cabin.path("discount").asDouble());
                    deals.put(to, deal);
                }
            }
        }
        ObjectNode data = StubServer.JSON.createObjectNode();
        data.putArray("list").addAll(deals.values());
        return Response.ok(data);
    }

    /**
     * The flights of a day (date, yyyy-MM-dd) between two cities or airports (orgAirportCode,
     * dstAirportCode: a city code or an airport code), as Flight reads them: camelCase, the cabins a
     * JSON string of an object keyed by seat class.
     */
    public Response query(Request request) throws Exception {
        String org = request.param("orgAirportCode");
        String dst = request.param("dstAirportCode");
        LocalDate date;
        try {
            date = LocalDate.parse(String.valueOf(request.param("date")));
        } catch (DateTimeParseException e) {
            return Response.fail(400, "日期格式错误");
        }
        ObjectNode data = StubServer.JSON.createObjectNode();
        ArrayNode list = data.putArray("list");
        for (JsonNode flight : flights) {
            String depCode = flight.path("dep_code").asText();
            String arrCode = flight.path("arr_code").asText();
            if (!serves(depCode, org) || !serves(arrCode, dst) || !flies(flight, date)) {
                continue;
            }
            ObjectNode item = list.addObject();
            item.put("airlineCode", flight.path("airline_code").asText());
            item.put("airlineCodename", flight.path("airline_codename").asText());
            item.put("flightNo", flight.path("flight_no").asText());
            item.put("depCode", depCode);
            item.put("depCodename", airportNames.path(depCode).asText());
            item.put("arrCode", arrCode);
            item.put("arrCodename", airportNames.path(arrCode).asText());
            item.put("depDate", date.toString());
            item.put("depTime", flight.path("dep_time").asText());
            item.put("arrTime", flight.path("arr_time").asText());
            item.put("planeModel", flight.path("plane_model").asText());
            item.put("terminal", flight.path("terminal").asText());
            ObjectNode cabins = StubServer.JSON.createObjectNode();
            for (JsonNode cabin : flight.path("cabins")) {
                ObjectNode c = cabin.deepCopy();
                c.remove("seats");
                // Cabin.seatStatus: "A" for plenty, else the number of seats left.
                c.put("seatStatus", cabin.path("seats").asText());
                cabins.set(cabin.path("seatClass").asText(), c);
            }
            item.put("cabin", StubServer.JSON.writeValueAsString(cabins));
        }
        return Response.ok(data);
    }

    /**
     * One PlaneRule per item of rules_param (a JSON array of airline_code, class_code, ...), in
     * order: the airline's own rule for the class, else the class's rule.
     */
    public Response planeRules(Request request) {
        JsonNode items;
        try {
            items = StubServer.JSON.readTree(String.valueOf(request.param("rules_param")));
        } catch (Exception e) {
            return Response.fail(400, "参数错误");
        }
        if (items == null || !items.isArray()) {
            return Response.fail(400, "参数错误");
        }
        ArrayNode data = StubServer.JSON.createArrayNode();
        for (JsonNode item : items) {
            JsonNode rule = rule(item.path("airline_code").asText(), item.path("class_code").asText());
            if (rule == null) {
                return Response.fail(404, "没有" + item.path("class_code").asText() + "舱的退改规则");
            }
            ObjectNode r = rule.deepCopy();
            r.remove("airline_code");
            r.remove("class_code");
            data.add(r);
        }
        return Response.ok(data);
    }

    public JsonNode rule(String airlineCode, String classCode) {
        JsonNode general = null;
        for (JsonNode rule : rules) {
            if (!rule.path("class_code").asText().equals(classCode)) {
                continue;
            }
            if (rule.path("airline_code").asText().equals(airlineCode)) {
                return rule;
            }
            if (!rule.has("airline_code") && general == null) {
                general = rule;
            }
        }
        return general;
    }

    public JsonNode airport(String code) {
        for (JsonNode airport : airports) {
            if (airport.path("airport").asText().equals(code)) {
                return airport;
            }
        }
        return null;
    }

    /** Whether the airport (code) is the one asked for, or lies in the city asked for. */
    public boolean serves(String airportCode, String asked) {
        JsonNode airport = airport(airportCode);
        return airportCode.equals(asked) || (airport != null && airport.path("city_code").asText().equals(asked));
    }

    /** Every day when the flight lists no weekdays, else on those ISO weekdays (1 Monday .. 7 Sunday). */
    public static boolean flies(JsonNode flight, LocalDate day) {
        if (!flight.has("weekdays")) {
            return true;
        }
        for (JsonNode weekday : flight.get("weekdays")) {
            if (weekday.asInt() == day.getDayOfWeek().getValue()) {
                return true;
            }
        }
        return false;
    }
}
