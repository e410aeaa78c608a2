package com.melverex.app.pojo;

/**
 * Common base of the pickable places (train stations, airports, hotel cities): the station lists,
 * their search and their letter index read only these values.
 */
public abstract class Station {

    public abstract String getPinyin();

    public abstract String getShortPinyin();

    public abstract String getSortLetters();

    public abstract String getStationName();
}
