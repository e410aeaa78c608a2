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

    public FlightApi(StubServer server) {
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
