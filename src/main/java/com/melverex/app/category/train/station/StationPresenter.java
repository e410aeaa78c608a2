package com.melverex.app.category.train.station;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.api.RailwayApi;
import app.core.AppCache;
import app.airport.db.StationDbHelper;
import com.melverex.app.pojo.Station;
import com.melverex.app.pojo.TrainStation;
import com.melverex.app.pojo.enumeration.OrderByEnum;
import com.melverex.app.pojo.enumeration.StationTypeEnum;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import station.ui.StationPresenterContract;
import station.ui.StationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Train station picker: the lists come from the station table, the pick goes to the start or end
 * station by appModel.isStartStation().
 */
public class StationPresenter implements StationPresenterContract {
    public AppCache appModel;
    public RailwayApi railwayService;

    public final StationView view;

    public StationPresenter(@NonNull StationView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public StationDbHelper getRepository() {
        return appModel.getContactDao();
    }

    @Override
    public void start() {
        view.init();
        loadStations();
    }

    @Override
    public void stop() {
        view.showContent();
    }

    @Override
    public void deleteRecord(TrainStation trainStation) {
        if (appModel.isStartStation()) {
            appModel.setStartStation(trainStation);
        } else {
            appModel.setEndStation(trainStation);
        }
    }

    /**
     * Deletes existing RECORD rows with this name before inserting. A null station is ignored.
     */
    @Override
    public void saveRecord(TrainStation trainStation) {
        if (trainStation != null) {
            getRepository().deleteByNameAndType(trainStation.getStationName(), StationTypeEnum.RECORD);
            getRepository().insert(trainStation);
        }
    }

    @Override
    public void syncStations() {
        view.showProgress();
        railwayService.getStationNameJs().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                boolean imported = false;
                Exception error = null;
                try {
                    imported = response.body() != null && getRepository().parseAndImport(response.body().string());
                } catch (Exception e) {
                    e.printStackTrace();
                    error = e;
                }
                final boolean reload = imported;
                final Exception failure = error;
                view.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        if (failure != null) {
                            view.handleError(failure);
                        }
                        // Reloads from the database so the list reflects what was just imported.
                        if (reload) {
                            loadStations();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, final Throwable t) {
                view.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        view.hideProgress();
                        view.handleError(t);
                    }
                });
            }
        });
    }

    /**
     * Empty text restores the full list with its groups. Other text is a prefix match on name,
     * pinyin or short pinyin; an empty result shows the empty hint.
     */
    @Override
    public void filterStations(String text) {
        boolean isSearch = !TextUtils.isEmpty(text);
        List<Station> list = new ArrayList<Station>(
                getRepository().queryStations(text, StationTypeEnum.ALL_LIST, 0, OrderByEnum.ASC));
        if (list.size() == 0) {
            isSearch = true;
            view.showLoading();
        } else {
            view.hideLoading();
        }
        view.showStations(list, isSearch);
        view.scrollToTop();
    }

    public final void loadStations() {
        view.hideLoading();
        // Ordered by id, which the import gave in comparator order.
        view.showStations(new ArrayList<Station>(
                getRepository().findByTypeLimitOrdered(StationTypeEnum.ALL_LIST, 0, OrderByEnum.ASC)), false);
    }
}
