/*
 * Fixed lists of Chinese city names; storeAirports looks up each hotCities name by city name to
 * build the hot airport list.
 */
package app.station.constants;

public interface CityLists {
    String[] majorCities = {"北京", "上海", "杭州", "广州", "南京", "武汉", "郑州", "长沙", "深圳", "成都", "西安", "合肥", "重庆", "汉口", "济南"};
    String[] hotCities = {"北京", "上海", "广州", "深圳", "杭州", "成都", "武汉", "西安", "重庆", "青岛", "长沙", "南京", "厦门", "昆明", "大连", "天津","郑州", "三亚", "济南", "福州"};
    String[] allCities = {"北京", "上海", "广州", "深圳", "成都", "杭州", "武汉", "西安", "重庆","青岛","南京", "厦门", "大连", "三亚", "济南", "沈阳", "苏州", "宁波"};
}
