/*
 * Holds a list of TrainNoItem under the property data, with a plain getter and setter.
 */
package com.melverex.app.pojo.pojo12306;

import java.util.List;

public class TrainNoItemList {

    public List<TrainNoItem> data;

    public List<TrainNoItem> getData() {
        return data;
    }

    public void setData(List<TrainNoItem> data) {
        this.data = data;
    }
}
