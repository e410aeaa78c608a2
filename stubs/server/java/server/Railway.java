package server;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Stands for 12306 (https://kyfw.12306.cn/, reached through the CONNECT tunnel): the station list
 * script, from data/stations.json.
 */
public class Railway {

    public final JsonNode stations;

    public Railway(StubServer server) {
        stations = StubServer.data("stations.json").get("list");
        server.on(StubServer.RAILWAY, "/otn/resources/js/framework/station_name.js", this::stationNameJs);
    }

    /** var station_names ='@abbr|name|telecode|pinyin|short|index@...'; as the site's script has it. */
    public Response stationNameJs(Request request) {
        StringBuilder js = new StringBuilder("var station_names ='");
        int index = 0;
        for (JsonNode station : stations) {
            js.append('@').append(station.path("abbr").asText())
                    .append('|').append(station.path("station_name").asText())
                    .append('|').append(station.path("station_code").asText())
                    .append('|').append(station.path("pinyin").asText())
                    .append('|').append(station.path("short_pinyin").asText())
                    .append('|').append(index++);
        }
        return Response.text("application/javascript", js.append("';").toString());
    }
}
