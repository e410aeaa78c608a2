/*
 * Holds the station list loaded through the station model and serves it to the view, filtered by
 * prefix search and indexed by sort letter for fast scrolling. loadStations and downloadStations
 * both lead to onTrainStation, which replaces the stored list and shows it unfiltered.
 * filterStations and the SectionIndexer methods read that stored list, so they see stations only
 * after that event has arrived.
 */
package com.melverex.professional.presenter;

import android.text.TextUtils;
import android.widget.SectionIndexer;

import com.melverex.professional.app.BasePresenter;
import com.melverex.professional.greendao.Station;
import com.melverex.professional.model.IStationModel;
import com.melverex.professional.model.event.StationEvent;
import com.melverex.professional.model.impl.StationModel;
import com.melverex.professional.view.ITrainStationView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TrainStationPresenter extends BasePresenter implements SectionIndexer {
    List<Station> stations;
    private int selectedPosition = -1;
    ITrainStationView view;
    IStationModel stationModel;

    public TrainStationPresenter(ITrainStationView view) {
        super(view);
        this.view = view;
        stationModel = new StationModel();
        addModel(stationModel);
    }

    /**
     * 列车站搜索
     *
     * @param filterStr
     */
    public void filterStations(String filterStr) {
        // The flag passed to showStations ends up false only for an unfiltered non-empty list; any
        // search, or any empty result, passes true.
        boolean showFiltered = true;
        List<Station> filterList = new ArrayList<Station>();
        boolean hasFilter = false;

        if (TextUtils.isEmpty(filterStr)) {
            // An empty search shows the full stored list; nothing is shown if no list has been
            // loaded.
            filterList = stations;
            view.hideLoading();
            if (filterList == null) return;
        } else {
            filterList.clear();
            if (stations == null) return;
            for (Station filterableString : stations) {
                String stationName = filterableString.getStationName();
                String quanPin = filterableString.getQuanPin();
                String jianPin = filterableString.getJianPin();
                // Case-sensitive prefix match against name, quanPin or jianPin; a station that
                // matches more than one is still added once.
                if (stationName.startsWith(filterStr.toString()) ||
                        quanPin.startsWith(filterStr.toString()) ||
                        jianPin.startsWith(filterStr.toString())) {
                    filterList.add(filterableString);
                }
            }
            hasFilter = true;
        }

        // 无结果时总是按筛选结果显示
        if (filterList.size() == 0) {
            view.showEmpty();
            view.showError();
        } else {
            view.hideLoading();
            showFiltered = hasFilter;
        }
        view.showStations(filterList, showFiltered);
    }

    public void loadStations() {
        stationModel.getTrainStationList();
    }

    /**
     * 更新数据库数据
     */
    public void downloadStations() {
        view.showProgress();
        stationModel.downloadTrainStationList();
    }

    /**
     * 获取首字母在listview中的位置
     *
     * @param section 字母的Ascill值
     * @return 字母在listview中位置，找不到时为-1
     */
    @Override
    public int getPositionForSection(int section) {
        // Linear scan returning the first station whose uppercased first sort letter equals the
        // code, so section 66 matches a station sorted under "b" or "B".
        for (int i = 0; i < stations.size(); i++) {
            String sortStr = stations.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char的ascill值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Positions past the end give 0; otherwise the first sort letter's char code, not
        // uppercased.
        if (stations.size() <= position) {
            return 0;
        }
        return stations.get(position).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied.
        return new Object[0];
    }

    @Subscribe
    public void onTrainStation(StationEvent event) {
        // Hides the progress from downloadStations; a null list is stored but not shown.
        view.hideProgress();
        stations = event.getList();
        if (stations != null) {
            view.showStations(stations, false);
        }
    }
}
