/*
 * Holds one raw train search response and turns it into TrainItem objects on demand. Each entry in
 * result is a pipe-separated row. getList splits each row, copies fixed columns into a TrainItem,
 * resolves station names through the telecode-to-name map, and attaches the seat list from
 * TrainSeat.parseTrainSeat. Set result, map and startDate before the first getList call, because
 * the parsed list is built only once and then cached.
 */
package com.melverex.professional.model.entities;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrainData implements Serializable {

    private String flag;
    /**
     * Station telecode to name lookup, used for columns 4 to 7 of every row; when null, the four
     * station names are left unset.
     */
    private Map<String, String> map;

    /**
     * Raw rows, one pipe-separated string per train; getList iterates it without a null check, so
     * it must be set before parsing.
     */
    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    // Lazily parses the pipe-separated result rows into train items.
    public List<TrainItem> getList() {
        if (list == null) {
            list = new ArrayList<>();

            for (String train : result) {
                if (!TextUtils.isEmpty(train)) {
                    // A limit of -1 keeps trailing empty columns so indexes stay fixed: "a||b|"
                    // gives 4 fields, while the default split would drop the last one and give 3.
                    String[] tp = train.split("[|]", -1);
                    // Rows with fewer than 35 fields are skipped silently, since the reads below
                    // go up to index 34.
                    if (tp.length >= 35) {
                        TrainItem item = new TrainItem();

                        item.setSecretStr(tp[0]);
                        item.setButtonTextInfo(tp[1]);
                        item.setTrain_no(tp[2]);
                        item.setStation_train_code(tp[3]);
                        item.setStart_station_telecode(tp[4]);
                        item.setEnd_station_telecode(tp[5]);
                        item.setFrom_station_telecode(tp[6]);
                        item.setTo_station_telecode(tp[7]);
                        if (map != null) {
                            item.setStart_station_name(map.get(tp[4]));
                            item.setEnd_station_name(map.get(tp[5]));
                            item.setFrom_station_name(map.get(tp[6]));
                            item.setTo_station_name(map.get(tp[7]));
                        }
                        item.setStart_time(tp[8]);
                        item.setArrive_time(tp[9]);
                        item.setLishi(tp[10]);
                        item.setCanWebBuy(tp[11]);
                        item.setYp_info(tp[12]);
                        // A non-empty startDate on this object replaces the date from column 13
                        // for every parsed item.
                        if (!TextUtils.isEmpty(startDate)) {
                            item.setStart_train_date(startDate);
                        } else {
                            item.setStart_train_date(tp[13]);
                        }
                        item.setTrain_seat_feature(tp[14]);
                        item.setLocation_code(tp[15]);
                        item.setFrom_station_no(tp[16]);
                        item.setTo_station_no(tp[17]);
                        item.setIs_support_card(tp[18]);

                        item.setGr_num(tp[21]);
                        item.setQt_num(tp[22]);
                        item.setRw_num(tp[23]);
                        item.setRz_num(tp[24]);
                        item.setTz_num(tp[25]);
                        item.setWz_num(tp[26]);
                        item.setYw_num(tp[28]);
                        item.setYz_num(tp[29]);
                        item.setZe_num(tp[30]);
                        item.setZy_num(tp[31]);
                        item.setSwz_num(tp[32]);
                        item.setYp_ex(tp[33]);
                        item.setSeat_types(tp[34]);

                        // Runs after all seat counts and seat_types are set, so the seat parser
                        // receives a fully filled item.
                        List<TrainSeat> trainSeatList = TrainSeat.parseTrainSeat(item);
                        item.setTrainSeatList(trainSeatList);
                        list.add(item);
                    }
                }
            }
        }

        // Later changes to result, map or startDate do not rebuild this cached list.
        return list;
    }

    /**
     * Filled by the first getList call; as a non-transient field it is serialized together with
     * the raw rows.
     */
    private List<TrainItem> list;

    private String startDate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
