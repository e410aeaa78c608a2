/*
 * Declares void train lookups on BaseModel; the two query methods take TrainStation objects, while
 * queryTicketPrice takes stations and date as plain Strings.
 */
package com.melverex.professional.model;

import com.melverex.professional.app.BaseModel;
import com.melverex.professional.greendao.TrainStation;

public interface ITrainQueryModel extends BaseModel {
    void query(TrainStation fromStation, TrainStation toStation, String trainDate, int arg);
    void queryByTrainNo(String trainNo, TrainStation fromStation, TrainStation toStation, String trainDate);
    void queryTicketPrice(String trainNo,String from, String to, String station_train_code, String train_date);
}
