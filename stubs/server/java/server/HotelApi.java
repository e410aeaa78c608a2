package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Stands for api.hotel.travelapp.example: the hotel filters (star levels, price ranges), seeded from
 * data/hotels.json.
 */
public class HotelApi {

    /** The key the app takes for "不限" (HotelQueryFragment counts no selection keyed "100"); row 0 of each list. */
    public static final String UNLIMITED = "100";

    public final JsonNode stars;
    public final JsonNode priceBounds;

    public HotelApi(StubServer server) {
        JsonNode data = StubServer.data("hotels.json");
        stars = data.get("stars");
        priceBounds = data.get("price_bounds");
        server.on(StubServer.HOTEL, "client2/get_hotel_selectors", this::selectors);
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
}
