/*
 * Contract for the hotel query screen's filter state: city, location, districts, star and price
 * options and selected indexes, with reset to clear them.
 */
package app.hotel.query;

import com.melverex.app.pojo.HotelCity;
import com.melverex.app.pojo.HotelDistrict;
import com.melverex.app.pojo.HotelPriceRange;
import com.melverex.app.pojo.HotelStar;
import com.melverex.app.pojo.LocationInfo;

import app.core.Presenter;

import java.util.LinkedHashMap;
import java.util.List;

public interface HotelQueryView extends Presenter {
    HotelCity getCity();

    LocationInfo getLocation();

    void setSelectedIndex(int index);

    void setCityName(String name);

    void setDistrict(HotelDistrict district);

    List<HotelDistrict> getDistricts();

    /**
     * LinkedHashMap keeps insertion order, so star and price options come back in the order they
     * were added.
     */
    LinkedHashMap<String, HotelStar> getHotelStars();

    void setHotelStars(LinkedHashMap<String, HotelStar> stars);

    LinkedHashMap<String, HotelPriceRange> getPriceRanges();

    void setPriceRanges(LinkedHashMap<String, HotelPriceRange> priceRanges);

    void reset();

    void setSelectedDateIndex(int index);
}
