/*
 * View contract for showing a hotel selector and a hotel list, with paired calls that show and
 * hide progress.
 */
package app.hotel.query;

import com.melverex.app.pojo.HotelDetail;
import com.melverex.app.pojo.HotelSelector;

import app.core.BaseView;

import java.util.List;

public interface HotelSelectorView extends BaseView<HotelQueryView> {
    void showSelector(HotelSelector selector);

    void showHotels(List<HotelDetail> hotels);

    void showProgress4();

    void hideProgress4();
}
