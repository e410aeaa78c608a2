/*
 * Serves two fixed answers built from lists read once at construction, so an edit to the JSON
 * files needs a restart. Stop rows are tied to telecodes only by station name through stationCode.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Stands for 12306 (https://kyfw.12306.cn/, reached through the CONNECT tunnel): the station list
 * script, from data/stations.json; a train's stops, from data/trains.json.
 */
public class Railway {

    public final JsonNode stations;
    public final JsonNode trains;

    public Railway(StubServer server) {
        stations = StubServer.data("stations.json").get("list");
        trains = StubServer.data("trains.json").get("list");
        server.on(StubServer.RAILWAY, "/otn/resources/js/framework/station_name.js", this::stationNameJs);
        server.on(StubServer.RAILWAY, "/otn/czxx/queryByTrainNo", this::queryByTrainNo);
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

    /**
     * The stops of the train train_no, as 12306 lists them: the first row also carries the train's own
     * fields; the rows from from_station_telecode to to_station_telecode are enabled. An unknown train
     * gives an empty list.
     */
    public Response queryByTrainNo(Request request) {
        ArrayNode items = StubServer.JSON.createArrayNode();
        for (JsonNode train : trains) {
            if (!train.path("train_no").asText().equals(request.param("train_no"))) {
                continue;
            }
            JsonNode stops = train.get("stops");
            int from = stops.size(), to = -1;
            for (int i = 0; i < stops.size(); i++) {
                String code = stationCode(stops.get(i).path("station_name").asText());
                if (code.equals(request.param("from_station_telecode"))) from = i;
                if (code.equals(request.param("to_station_telecode"))) to = i;
            }
            for (int i = 0; i < stops.size(); i++) {
                JsonNode stop = stops.get(i);
                ObjectNode item = items.addObject();
                if (i == 0) {
                    item.put("start_station_name", stop.path("station_name").asText());
                    item.put("station_train_code", train.path("station_train_code").asText());
                    item.put("train_class_name", train.path("train_class_name").asText());
                    item.put("service_type", train.path("service_type").asText());
                    item.put("end_station_name", stops.get(stops.size() - 1).path("station_name").asText());
                }
                item.put("station_no", String.format("%02d", i + 1));
                item.put("station_name", stop.path("station_name").asText());
                item.put("arrive_time", stop.path("arrive_time").asText());
                item.put("start_time", stop.path("start_time").asText());
                item.put("stopover_time", i == 0 || i == stops.size() - 1 ? "----"
                        : minutes(stop.path("start_time").asText()) - minutes(stop.path("arrive_time").asText()) + "分钟");
                item.put("isEnabled", i >= from && i <= to);
            }
        }
        ObjectNode resp = StubServer.JSON.createObjectNode();
        resp.put("validateMessagesShowId", "_validatorMessage");
        resp.put("status", true);
        resp.put("httpstatus", 200);
        resp.putObject("data").set("data", items);
        resp.putArray("messages");
        resp.putObject("validateMessages");
        return Response.json(resp);
    }

    public String stationCode(String name) {
        for (JsonNode station : stations) {
            if (station.path("station_name").asText().equals(name)) {
                return station.path("station_code").asText();
            }
        }
        return "";
    }

    /** "HH:mm" as minutes of the day. */
    public static int minutes(String time) {
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
    }
}
