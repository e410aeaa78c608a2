package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands for api.flight.travelapp.example: the hot departure cities of the flight deals, from the
 * airports of data/airports.json marked hot.
 */
public class FlightApi {

    public final JsonNode airports;

    public FlightApi(StubServer server) {
        airports = StubServer.data("airports.json").get("list");
        server.on(StubServer.FLIGHT, "flightquery/get_hot_city_list", this::hotCities);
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
}
