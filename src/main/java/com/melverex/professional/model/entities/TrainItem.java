/*
 * Serializable value object for one train in a search result, filled column by column by
 * TrainData.getList. Most accessors return stored strings unchanged, but a few adjust values on
 * the way in or out. Button text loses "<br/>" tags when set, and the start and arrive getters
 * show "24:00" as "-----". The day difference between departure and arrival is derived lazily from
 * start_time and lishi, then cached. Seat details live in trainSeatList, which is attached after
 * all seat fields are set.
 */
package com.melverex.professional.model.entities;

import android.text.TextUtils;

import com.melverex.app.pojo.pojo12306.TrainSeat;

import java.io.Serializable;
import java.util.List;

public class TrainItem implements Serializable {
    private String secretStr;

    private String buttonTextInfo;
    public String getSecretStr() {
        return secretStr;
    }

    /**
     * Cache for getDay_difference; null means not yet computed, and setDay_difference can preset
     * it so the calculation is skipped.
     */
    private String day_difference;
    private String start_train_date;
    private String train_no;
    private String station_train_code;
    private String start_station_telecode;
    private String end_station_telecode;
    private String from_station_telecode;
    private String to_station_telecode;
    private String start_station_name;
    private String end_station_name;
    private String from_station_name;
    private String to_station_name;
    private String start_time;
    private String arrive_time;
    /**
     * Duration as zero-padded "HH:MM"; getDay_difference reads it by fixed character positions.
     */
    private String lishi;
    private String canWebBuy;
    private String yp_info;
    private String train_seat_feature;
    private String location_code;
    private String from_station_no;
    private String to_station_no;
    private String is_support_card;
    private String gg_num;
    private String gr_num;
    private String qt_num;
    private String rw_num;
    private String rz_num;
    private String tz_num;
    private String wz_num;
    private String yb_num;
    private String yw_num;
    private String yz_num;
    private String ze_num;
    private String zy_num;
    private String swz_num;
    private String yp_ex;
    private String seat_types;
    private String train_class_name;
    /**
     * Built by TrainData from this item's own fields, then stored here.
     */
    private List<TrainSeat> trainSeatList;

    public String getArrive_time() {
        // Only the returned value is replaced; the field itself keeps "24:00".
        return "24:00".equals(arrive_time) ? "-----" : arrive_time;
    }

    public String getButtonTextInfo() {
        return buttonTextInfo;
    }

    public String getCanWebBuy() {
        return canWebBuy;
    }

    // Number of days between departure and arrival, from start time plus travel duration.
    public String getDay_difference() {
        if (day_difference == null) {
            // This exact duration yields an empty string and skips all parsing.
            if ("99:59".equals(lishi)) {
                day_difference = "";
            } else {
                int sumtime;

                // The offsets 0-2 and 3-5 require both strings in zero-padded "HH:MM" form; a null
                // or differently laid out value makes substring or parseInt throw.
                int shour = Integer.parseInt(lishi.substring(0, 2)),
                        smin = Integer.parseInt(lishi.substring(3, 5)),
                        bhour = Integer.parseInt(start_time.substring(0, 2)),
                        bmin = Integer.parseInt(start_time.substring(3, 5));

                // Minutes are added first so that a carry becomes one extra hour; the leftover
                // minutes in sumtime are not used afterward. Example: start 22:30 and duration
                // 05:40 give 70 minutes, so the duration hours become 6 and sumtime becomes 10.
                sumtime = smin + bmin;
                if (sumtime >= 60) {
                    shour++;
                    sumtime -= 60;
                }
                // Arrival hour counted from midnight of the departure day; in the example 6 + 22 =
                // 28.
                int day = shour + bhour;
                // Each 24-hour band adds one day, so 28 falls in the 24 to 47 band and gives "1".
                // A sum of 96 or more matches no band and leaves the cache null, so the
                // calculation runs again on the next call.
                if (day < 24) {
                    day_difference = "0";
                } else if (day < 48) {
                    day_difference = "1";
                } else if (day < 72) {
                    day_difference = "2";
                } else if (day < 96) {
                    day_difference = "3";
                }
            }
        }
        return day_difference;
    }

    public String getEnd_station_name() {
        return end_station_name;
    }

    public String getEnd_station_telecode() {
        return end_station_telecode;
    }

    public String getFrom_station_name() {
        return from_station_name;
    }

    public String getFrom_station_no() {
        return from_station_no;
    }

    public String getFrom_station_telecode() {
        return from_station_telecode;
    }

    public String getGg_num() {
        return gg_num;
    }

    public String getGr_num() {
        return gr_num;
    }

    public String getIs_support_card() {
        return is_support_card;
    }

    public String getLishi() {
        return lishi;
    }

    public String getLocation_code() {
        return location_code;
    }

    public String getQt_num() {
        return qt_num;
    }

    public String getRw_num() {
        return rw_num;
    }

    public String getRz_num() {
        return rz_num;
    }

    public String getSeat_types() {
        return seat_types;
    }

    public String getStart_station_name() {
        return start_station_name;
    }

    public String getStart_station_telecode() {
        return start_station_telecode;
    }

    public String getStart_time() {
        // Same "24:00" substitution as getArrive_time; getDay_difference reads the raw field, not
        // this returned value.
        return "24:00".equals(start_time) ? "-----" : start_time;
    }

    public String getStart_train_date() {
        return start_train_date;
    }

    public String getStation_train_code() {
        return station_train_code;
    }

    public String getSwz_num() {
        return swz_num;
    }

    public String getTo_station_name() {
        return to_station_name;
    }

    public String getTo_station_no() {
        return to_station_no;
    }

    public String getTo_station_telecode() {
        return to_station_telecode;
    }

    public List<TrainSeat> getTrainSeatList() {
        return trainSeatList;
    }

    public String getTrain_class_name() {
        return train_class_name;
    }

    public String getTrain_no() {
        return train_no;
    }

    public String getTrain_seat_feature() {
        return train_seat_feature;
    }

    public String getTz_num() {
        return tz_num;
    }

    public String getWz_num() {
        return wz_num;
    }

    public String getYb_num() {
        return yb_num;
    }

    public String getYp_ex() {
        return yp_ex;
    }

    public String getYp_info() {
        return yp_info;
    }

    public String getYw_num() {
        return yw_num;
    }

    public String getYz_num() {
        return yz_num;
    }

    public String getZe_num() {
        return ze_num;
    }


    public String getZy_num() {
        return zy_num;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public void setButtonTextInfo(String buttonTextInfo) {
        // Null and empty input are stored unchanged; otherwise every "<br/>" occurrence is removed
        // before storing.
        this.buttonTextInfo = !TextUtils.isEmpty(buttonTextInfo) ? buttonTextInfo.replace("<br/>", "") : buttonTextInfo;
    }

    public void setCanWebBuy(String canWebBuy) {
        this.canWebBuy = canWebBuy;
    }

    public void setDay_difference(String day_difference) {
        this.day_difference = day_difference;
    }

    public void setEnd_station_name(String end_station_name) {
        this.end_station_name = end_station_name;
    }

    public void setEnd_station_telecode(String end_station_telecode) {
        this.end_station_telecode = end_station_telecode;
    }

    public void setFrom_station_name(String from_station_name) {
        this.from_station_name = from_station_name;
    }

    public void setFrom_station_no(String from_station_no) {
        this.from_station_no = from_station_no;
    }

    public void setFrom_station_telecode(String from_station_telecode) {
        this.from_station_telecode = from_station_telecode;
    }

    public void setGg_num(String gg_num) {
        this.gg_num = gg_num;
    }

    public void setGr_num(String gr_num) {
        this.gr_num = gr_num;
    }

    public void setIs_support_card(String is_support_card) {
        this.is_support_card = is_support_card;
    }

    public void setLishi(String lishi) {
        this.lishi = lishi;
    }

    public void setLocation_code(String location_code) {
        this.location_code = location_code;
    }

    public void setQt_num(String qt_num) {
        this.qt_num = qt_num;
    }

    public void setRw_num(String rw_num) {
        this.rw_num = rw_num;
    }

    public void setRz_num(String rz_num) {
        this.rz_num = rz_num;
    }

    public void setSeat_types(String seat_types) {
        this.seat_types = seat_types;
    }

    public void setSecretStr(String secretStr) {
        this.secretStr = secretStr;
    }

    public void setStart_station_name(String start_station_name) {
        this.start_station_name = start_station_name;
    }

    public void setStart_station_telecode(String start_station_telecode) {
        this.start_station_telecode = start_station_telecode;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStart_train_date(String start_train_date) {
        this.start_train_date = start_train_date;
    }

    public void setStation_train_code(String station_train_code) {
        this.station_train_code = station_train_code;
    }

    public void setSwz_num(String swz_num) {
        this.swz_num = swz_num;
    }

    public void setTo_station_name(String to_station_name) {
        this.to_station_name = to_station_name;
    }

    public void setTo_station_no(String to_station_no) {
        this.to_station_no = to_station_no;
    }

    public void setTo_station_telecode(String to_station_telecode) {
        this.to_station_telecode = to_station_telecode;
    }

    public void setTrainSeatList(List<TrainSeat> trainSeatList) {
        this.trainSeatList = trainSeatList;
    }

    public void setTrain_class_name(String train_class_name) {
        this.train_class_name = train_class_name;
    }

    public void setTrain_no(String train_no) {
        this.train_no = train_no;
    }

    public void setTrain_seat_feature(String train_seat_feature) {
        this.train_seat_feature = train_seat_feature;
    }

    public void setTz_num(String tz_num) {
        this.tz_num = tz_num;
    }

    public void setWz_num(String wz_num) {
        this.wz_num = wz_num;
    }

    public void setYb_num(String yb_num) {
        this.yb_num = yb_num;
    }

    public void setYp_ex(String yp_ex) {
        this.yp_ex = yp_ex;
    }

    public void setYp_info(String yp_info) {
        this.yp_info = yp_info;
    }

    public void setYw_num(String yw_num) {
        this.yw_num = yw_num;
    }

    public void setYz_num(String yz_num) {
        this.yz_num = yz_num;
    }

    public void setZe_num(String ze_num) {
        this.ze_num = ze_num;
    }

    public void setZy_num(String zy_num) {
        this.zy_num = zy_num;
    }
}
