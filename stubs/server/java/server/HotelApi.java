package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for api.hotel.travelapp.example: the hotel filters (star levels, price ranges), the cities, the
 * hotel list (filtered, sorted and paged), a hotel with its rooms, the nightly prices of a rate plan and
 * the hotel orders, all seeded from data/hotels.json. Booked rooms are taken from each night's
 * availability; an order is kept in the shared Orders (unpaid).
 */
public class HotelApi {

    /** The key the app takes for "不限" (HotelQueryFragment counts no selection keyed "100"); row 0 of each list. */
    public static final String UNLIMITED = "100";

    /** Hotels a page of get_hotel_list. */
    public static final int PAGE_SIZE = 5;

    /** The fee for mailing the invoice (the app adds the same 10). */
    public static final int MAIL_PRICE = 10;

    public final StubServer server;
    public final JsonNode stars;
    public final JsonNode priceBounds;
    public final JsonNode locations;
    public final JsonNode hotels;
    /** Rooms booked of a rate plan a night: "rate_plan_id date" → rooms. */
    public final Map<String, Integer> booked = new HashMap<>();

    public HotelApi(StubServer server) {
        this.server = server;
        JsonNode data = StubServer.data("hotels.json");
        stars = data.get("stars");
        priceBounds = data.get("price_bounds");
        locations = data.get("location_list");
        hotels = data.get("hotels");
        server.on(StubServer.HOTEL, "client2/get_hotel_selectors", this::selectors);
        server.on(StubServer.HOTEL, "client2/get_location_list", this::locations);
        server.on(StubServer.HOTEL, "client2/get_hotel_list", this::hotelList);
        server.on(StubServer.HOTEL, "client2/get_hotel_info", this::hotelInfo);
        server.on(StubServer.HOTEL, "client2/pre_book", this::preBook);
        server.on(StubServer.HOTEL, "client2/get_sale_price", this::salePrices);
        server.on(StubServer.HOTEL, "client2/create_order", this::createOrder);
    }

    /** The star levels, and price ranges cut at the price bounds ("0-150", ..., "600-"), each after 不限. */
    public Response selectors(Request request) {
        ObjectNode data = StubServer.JSON.createObjectNode();
        ArrayNode starList = data.putArray("hotel_star_list");
        starList.addObject().put("hotel_star", UNLIMITED).put("hotel_star_desc", "不限");
        for (JsonNode star : stars) {
            starList.addObject().put("hotel_star", star.path("star").asText()).put("hotel_star_desc", star.path("desc").asText());
        }
        ArrayNode priceList = data.putArray("price_range_list");
        priceList.addObject().put("price_range", UNLIMITED).put("price_range_desc", "不限");
        int low = 0;
        for (JsonNode bound : priceBounds) {
            int high = bound.asInt();
            priceList.addObject().put("price_range", low + "-" + high)
                    .put("price_range_desc", low == 0 ? high + "元以下" : low + "-" + high + "元");
            low = high;
        }
        priceList.addObject().put("price_range", low + "-").put("price_range_desc", low + "元以上");
        return Response.ok(data);
    }

    /** The provinces with their cities and districts. */
    public Response locations(Request request) {
        ObjectNode data = StubServer.JSON.createObjectNode();
        data.set("location_list", locations);
        return Response.ok(data);
    }

    /**
     * A city's hotels (city_code), narrowed by district_code, keyword (in the name or address), hotel_star
     * and price_range (comma lists; 不限 matches all), sorted by order_by (10 as listed, 9 nearest to
     * latitude/longitude, 8 and 7 price up and down, 6 and 5 star up and down), page (from 1) of PAGE_SIZE.
     */
    public Response hotelList(Request request) {
        String city = request.param("city_code");
        String district = request.param("district_code");
        String keyword = request.param("keyword");
        List<String> starFilter = list(request.param("hotel_star"));
        List<String> priceFilter = list(request.param("price_range"));
        Double latitude = number(request.param("latitude"));
        Double longitude = number(request.param("longitude"));
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode hotel : hotels) {
            if (city != null && !city.equals(hotel.path("city_code").asText())) continue;
            if (district != null && !district.equals(hotel.path("district_code").asText())) continue;
            if (keyword != null && !hotel.path("hotel_chn_name").asText().contains(keyword)
                    && !hotel.path("chn_address").asText().contains(keyword)) continue;
            if (starFilter != null && !starFilter.contains(hotel.path("hotel_star").asText())) continue;
            int minPrice = minPrice(hotel);
            if (priceFilter != null && !inRanges(minPrice, priceFilter)) continue;
            ObjectNode detail = detail(hotel);
            detail.put("min_price", String.valueOf(minPrice));
            if (latitude != null && longitude != null) {
                detail.put("distance", String.format("%.2f", distance(latitude, longitude,
                        hotel.path("latitude").asDouble(), hotel.path("longitude").asDouble())));
            }
            found.add(detail);
        }
        Comparator<ObjectNode> byPrice = Comparator.comparingInt(h -> h.path("min_price").asInt());
        Comparator<ObjectNode> byStar = Comparator.comparingInt(h -> h.path("hotel_star").asInt());
        switch (request.param("order_by") == null ? "10" : request.param("order_by")) {
            case "9":
                found.sort(Comparator.comparingDouble(h -> h.path("distance").asDouble(Double.MAX_VALUE)));
                break;
            case "8":
                found.sort(byPrice);
                break;
            case "7":
                found.sort(byPrice.reversed());
                break;
            case "6":
                found.sort(byStar.thenComparing(byPrice));
                break;
            case "5":
                found.sort(byStar.reversed().thenComparing(byPrice));
                break;
            default:
                break;
        }
        int page = Math.max(1, request.param("page") == null ? 1 : Integer.parseInt(request.param("page")));
        ObjectNode data = StubServer.JSON.createObjectNode();
        ArrayNode list = data.putArray("hotel_list");
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            list.add(found.get(i));
        }
        return Response.ok(data);
    }

    /** A hotel (hotel_id) for a stay (start_date to end_date): its detail, its rooms at their price a night, its images. */
    public Response hotelInfo(Request request) {
        JsonNode hotel = hotel(request.param("hotel_id"));
        if (hotel == null) {
            return Response.fail(404, "酒店不存在");
        }
        List<LocalDate> nights = nights(request.param("start_date"), request.param("end_date"));
        if (nights == null) {
            return Response.fail(400, "入住日期有误");
        }
        ObjectNode data = StubServer.JSON.createObjectNode();
        ObjectNode detail = detail(hotel);
        detail.put("min_price", String.valueOf(minPrice(hotel)));
        data.set("hotel_detail", detail);
        ArrayNode rooms = data.putArray("room_info");
        for (JsonNode room : hotel.path("rooms")) {
            rooms.add(roomInfo(hotel, room, nights));
        }
        ArrayNode images = data.putArray("hotel_images");
        for (JsonNode image : hotel.path("images")) {
            images.addObject().put("hotel_id", hotel.path("hotel_id").asText()).put("image_url", image.asText());
        }
        return Response.ok(data);
    }

    /** Before booking a rate plan for a stay: whether it can be booked, and its nightly prices. */
    public Response preBook(Request request) {
        JsonNode[] found = ratePlan(request.param("rate_plan_id"));
        if (found == null) {
            return Response.fail(404, "房型不存在");
        }
        List<LocalDate> nights = nights(request.param("start_date"), request.param("end_date"));
        if (nights == null) {
            return Response.fail(400, "入住日期有误");
        }
        if (available(found[1], nights) < 1) {
            return Response.fail(400, "该房型已满房");
        }
        ObjectNode data = StubServer.JSON.createObjectNode();
        data.put("can_immediate", "1");
        data.put("cancel_description", found[1].path("refund_rule_type_desc").asText());
        data.put("min_adv_cancel_hours", "6");
        data.set("sale_price_list", salePriceList(found[1], nights));
        return Response.ok(data);
    }

    /** The nightly prices and rooms left of a rate plan for a stay. */
    public Response salePrices(Request request) {
        JsonNode[] found = ratePlan(request.param("rate_plan_id"));
        if (found == null) {
            return Response.fail(404, "房型不存在");
        }
        List<LocalDate> nights = nights(request.param("start_date"), request.param("end_date"));
        if (nights == null) {
            return Response.fail(400, "入住日期有误");
        }
        ObjectNode data = StubServer.JSON.createObjectNode();
        data.set("sale_price_list", salePriceList(found[1], nights));
        return Response.ok(data);
    }

    /**
     * Books room_num rooms of a rate plan for a stay, one guest a room (guest_name, a JSON list of names),
     * for a signed-in user (user_id) with a contact: the rooms are taken from each night, and the order
     * (the nightly prices times the rooms, plus the mailing fee when mail_info is given) is kept unpaid,
     * with its price lines: the room fee by night for the rooms, the mailing.
     */
    public Response createOrder(Request request) throws Exception {
        JsonNode hotel = hotel(request.param("hotel_id"));
        JsonNode[] found = ratePlan(request.param("rate_plan_id"));
        if (hotel == null || found == null || found[0] != hotel) {
            return Response.fail(404, "房型不存在");
        }
        JsonNode room = found[1];
        List<LocalDate> nights = nights(request.param("start_date"), request.param("end_date"));
        if (nights == null) {
            return Response.fail(400, "入住日期有误");
        }
        if (request.param("user_id") == null || request.param("user_id").isEmpty()) {
            return Response.fail(401, "请先登录");
        }
        int rooms = request.param("room_num") == null ? 0 : Integer.parseInt(request.param("room_num"));
        if (rooms < 1) {
            return Response.fail(400, "请选择房间数");
        }
        if (rooms > available(room, nights)) {
            return Response.fail(400, "该房型房间不足");
        }
        JsonNode guests = StubServer.JSON.readTree(request.param("guest_name") == null ? "[]" : request.param("guest_name"));
        if (!guests.isArray() || guests.size() != rooms) {
            return Response.fail(400, "每间房需填写一位入住人");
        }
        for (JsonNode guest : guests) {
            if (guest.asText().trim().isEmpty()) {
                return Response.fail(400, "请填写完整房客信息");
            }
        }
        String contactName = request.param("contact_name");
        String contactPhone = request.param("contact_phone");
        if (contactName == null || contactName.isEmpty() || contactPhone == null || contactPhone.isEmpty()) {
            return Response.fail(400, "请填写联系人");
        }
        String mail = request.param("mail_info");
        int roomPrice = room.path("price").asInt() * nights.size();
        int total = roomPrice * rooms + (mail == null ? 0 : MAIL_PRICE);
        for (LocalDate night : nights) {
            booked.merge(room.path("rate_plan_id").asText() + " " + night, rooms, Integer::sum);
        }

        ObjectNode extension = StubServer.JSON.createObjectNode();
        extension.set("hotel_info", detail(hotel));
        if (mail != null) {
            extension.set("mail_info", StubServer.JSON.readTree(mail));
        }
        extension.putObject("original_request").put("guest_name", request.param("guest_name")).put("room_num", String.valueOf(rooms));
        extension.set("room_info", roomInfo(hotel, room, nights));
        extension.set("sale_info", salePriceList(room, nights));

        ObjectNode order = StubServer.JSON.createObjectNode();
        order.put("user_id", request.param("user_id"));
        order.put("order_child_type", 4);
        order.put("order_type", "4");
        order.put("order_total_amount", total);
        order.put("order_ticket_price", roomPrice);
        order.put("order_total_tickets", rooms);
        order.put("order_user_name", contactName);
        order.put("order_user_mobile", contactPhone);
        order.put("user_phone", contactPhone);
        order.put("order_extension", StubServer.JSON.writeValueAsString(extension));
        ArrayNode lines = order.putArray("order_price_detail_new");
        lines.addObject().put("name", "房费").put("title", "房费").put("hotel_count", rooms).set("content", salePriceList(room, nights));
        if (mail != null) {
            Orders.line(lines, "服务", "邮寄费", "¥" + MAIL_PRICE);
        }
        ArrayNode children = order.putArray("order_child_info");
        for (JsonNode guest : guests) {
            children.addObject()
                    .put("passenger", guest.asText())
                    .put("start_station", hotel.path("hotel_chn_name").asText())
                    .put("arrive_station", room.path("room_type_name").asText())
                    .put("start_time", request.param("start_date"))
                    .put("arrive_time", request.param("end_date"))
                    .put("order_ticket_price", roomPrice);
        }
        server.orders.add(order);

        ObjectNode data = StubServer.JSON.createObjectNode();
        data.put("order_id", order.path("order_id").asText());
        data.set("order", order);
        return Response.ok(data);
    }

    /** The hotel fields the app reads as a HotelDetail (without its rooms and images). */
    public ObjectNode detail(JsonNode hotel) {
        ObjectNode detail = StubServer.JSON.createObjectNode();
        hotel.fields().forEachRemaining(field -> {
            if (!field.getKey().equals("rooms") && !field.getKey().equals("images")) {
                detail.set(field.getKey(), field.getValue());
            }
        });
        for (JsonNode star : stars) {
            if (star.path("star").asText().equals(hotel.path("hotel_star").asText())) {
                detail.put("hotel_star_desc", star.path("desc").asText());
            }
        }
        for (JsonNode province : locations) {
            for (JsonNode city : province.path("city_list")) {
                if (city.path("city_code").asText().equals(hotel.path("city_code").asText())) {
                    detail.put("city_name", city.path("city_name").asText());
                    for (JsonNode district : city.path("district_list")) {
                        if (district.path("district_code").asText().equals(hotel.path("district_code").asText())) {
                            detail.put("district_name", district.path("district_name").asText());
                        }
                    }
                }
            }
        }
        return detail;
    }

    /** A room as the app reads a RoomInfo: its price a night, and full (room_state 3) when a night has none left. */
    public ObjectNode roomInfo(JsonNode hotel, JsonNode room, List<LocalDate> nights) {
        boolean full = available(room, nights) < 1;
        ObjectNode info = StubServer.JSON.createObjectNode();
        info.put("hotel_id", hotel.path("hotel_id").asText());
        info.put("room_type_id", room.path("room_type_id").asText());
        info.put("room_type_name", room.path("room_type_name").asText());
        info.put("rate_plan_id", room.path("rate_plan_id").asText());
        info.put("sale_price", room.path("price").asInt());
        info.put("bed_type_desc", room.path("bed_type_desc").asText());
        info.put("breakfast_type_desc", room.path("breakfast_type_desc").asText());
        info.put("refund_rule_type_desc", room.path("refund_rule_type_desc").asText());
        info.put("description", room.path("description").asText());
        info.put("room_state", full ? "3" : "1");
        info.put("room_state_desc", full ? "满房" : "可预订");
        info.put("start_date", nights.get(0).toString());
        info.put("end_date", nights.get(nights.size() - 1).plusDays(1).toString());
        return info;
    }

    public ArrayNode salePriceList(JsonNode room, List<LocalDate> nights) {
        ArrayNode list = StubServer.JSON.createArrayNode();
        for (LocalDate night : nights) {
            list.addObject()
                    .put("sale_date", night.toString())
                    .put("sale_price", room.path("price").asInt())
                    .put("available_rooms", room.path("available").asInt() - booked(room, night))
                    .put("room_state", room.path("available").asInt() - booked(room, night) > 0 ? "1" : "3");
        }
        return list;
    }

    /** The fewest rooms left over the nights. */
    public int available(JsonNode room, List<LocalDate> nights) {
        int fewest = Integer.MAX_VALUE;
        for (LocalDate night : nights) {
            fewest = Math.min(fewest, room.path("available").asInt() - booked(room, night));
        }
        return fewest;
    }

    public int booked(JsonNode room, LocalDate night) {
        return booked.getOrDefault(room.path("rate_plan_id").asText() + " " + night, 0);
    }

    public int minPrice(JsonNode hotel) {
        int min = Integer.MAX_VALUE;
        for (JsonNode room : hotel.path("rooms")) {
            min = Math.min(min, room.path("price").asInt());
        }
        return min;
    }

    public JsonNode hotel(String hotelId) {
        for (JsonNode hotel : hotels) {
            if (hotel.path("hotel_id").asText().equals(hotelId)) {
                return hotel;
            }
        }
        return null;
    }

    /** The hotel and the room of a rate plan, or null. */
    public JsonNode[] ratePlan(String ratePlanId) {
        for (JsonNode hotel : hotels) {
            for (JsonNode room : hotel.path("rooms")) {
                if (room.path("rate_plan_id").asText().equals(ratePlanId)) {
                    return new JsonNode[]{hotel, room};
                }
            }
        }
        return null;
    }

    /** The nights from start (yyyy-MM-dd) up to the day before end, or null when there are none. */
    public static List<LocalDate> nights(String start, String end) {
        try {
            LocalDate from = LocalDate.parse(start);
            LocalDate to = LocalDate.parse(end);
            if (!to.isAfter(from)) {
                return null;
            }
            List<LocalDate> nights = new ArrayList<>();
            for (LocalDate night = from; night.isBefore(to); night = night.plusDays(1)) {
                nights.add(night);
            }
            return nights;
        } catch (DateTimeParseException | NullPointerException e) {
            return null;
        }
    }

    /** A comma list, or null (no filter) when absent or holding 不限. */
    public static List<String> list(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        List<String> items = Arrays.asList(value.split(","));
        return items.contains(UNLIMITED) ? null : items;
    }

    /** Whether a price lies in one of the ranges "low-high" (high excluded) or "low-". */
    public static boolean inRanges(int price, List<String> ranges) {
        for (String range : ranges) {
            String[] bounds = range.split("-", -1);
            int low = Integer.parseInt(bounds[0]);
            boolean underHigh = bounds[1].isEmpty() || price < Integer.parseInt(bounds[1]);
            if (price >= low && underHigh) {
                return true;
            }
        }
        return false;
    }

    public static Double number(String value) {
        try {
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Kilometres between two places on the earth's surface. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
