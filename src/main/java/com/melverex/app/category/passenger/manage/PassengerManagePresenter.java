/*
 * Loads and caches the passenger list for the current service type and records what the list
 * screen chooses. Most getters and setters forward straight to AppCache, which acts as the shared
 * store: the edit screen reads the passenger set by editPassenger. syncPassengers either reuses
 * the cached list or asks a server: the railway API with the token, or the user API for the
 * logged-in user. Both request paths end in showPassengers, which caches the list before
 * displaying it.
 */
package com.melverex.app.category.passenger.manage;

import android.support.annotation.NonNull;

import com.melverex.app.pojo.GetLyPassengers;
import com.melverex.app.pojo.LyUser;
import com.melverex.app.pojo.RailwayResp;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.app.pojo.pojo12306.GetPassengers;
import com.melverex.app.pojo.pojo12306.Passenger;

import app.api.RailwayApi;
import app.api.UserApi;
import app.core.AppCache;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.passenger.adapter.PassengerListView;
import app.passenger.adapter.PassengerManageView;
import app.util.ApiClient;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 乘客管理 Presenter: the passengers of the 12306 account (getPassengerDTOs) or of the own account
 * (its link men), kept in AppCache until a sync or a change; the chosen ones go back to the caller
 * through AppCache's passenger map.
 */
public class PassengerManagePresenter implements PassengerManageView {
    /**
     * Not assigned here, nor are the two services; they must be set before start runs.
     */
    public AppCache appModel;
    public UserApi userService;
    public RailwayApi railwayService;

    public final PassengerListView view;

    public PassengerManagePresenter(@NonNull PassengerListView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.init();
    }

    @Override
    public void stop() {
        view.showContent();
    }

    @Override
    public LinkedHashMap<String, Passenger> getPassengers() {
        // Key order follows insertion, as a LinkedHashMap keeps it.
        return appModel.getPassengerMap();
    }

    @Override
    public LinkedHashMap<String, Passenger> getSelectedPassengers() {
        return appModel.getSelectedPassengerMap();
    }

    @Override
    public Calendar getCalendar() {
        return appModel.getCalendar();
    }

    @Override
    public void setServiceType(ServiceTypeEnum serviceTypeEnum) {
        appModel.setServiceType(serviceTypeEnum);
    }

    @Override
    public ServiceTypeEnum getServiceType() {
        return appModel.getServiceType();
    }

    /**
     * Shows the kept list unless a refresh is asked for (or nothing is kept yet); otherwise asks
     * the account's server.
     */
    @Override
    public void syncPassengers(ServiceTypeEnum serviceTypeEnum, boolean refresh) {
        // The cache is not tagged by service type, so after switching type, refresh must be true
        // to load the other list.
        if (!refresh && appModel.getPassengers() != null) {
            view.showPassengers(appModel.getPassengers());
            return;
        }
        if (serviceTypeEnum == ServiceTypeEnum.TRAIN_12306) {
            // The token comes from AppCache; the second argument is sent empty.
            ApiClient.subscribe(railwayService.getPassengers(appModel.getToken(), ""),
                    new ProgressObserver<>(new ResultCallback<RailwayResp<GetPassengers>>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(RailwayResp<GetPassengers> resp) {
                            GetPassengers data = resp.getData();
                            // A missing list is treated as not logged in: the server's exMsg is
                            // shown when present, and the cache keeps its old value.
                            if (data == null || data.getNormalPassengers() == null) {
                                view.showToast(data != null && data.getExMsg() != null ? data.getExMsg() : "请您先登录12306");
                                return;
                            }
                            showPassengers(data.getNormalPassengers());
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, view));
        } else {
            LyUser user = appModel.getLyUser();
            // Without a logged-in user, no request is made.
            if (user == null) {
                view.showToast("请您先登录");
                return;
            }
            ApiClient.subscribe(userService.getContacts(user.getUserId()).map(new ResponseTransformer<GetLyPassengers>()),
                    new ProgressObserver<>(new ResultCallback<GetLyPassengers>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(GetLyPassengers data) {
                            showPassengers(data.getPassengerList());
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, view));
        }
    }

    public final void showPassengers(List<Passenger> passengers) {
        // Cached before showing, so a later call with refresh false reuses this list.
        appModel.setPassengers(passengers);
        view.showPassengers(passengers);
    }

    /**
     * The passenger the edit screen works on.
     */
    @Override
    public void editPassenger(Passenger p) {
        // Stored for the edit screen, whose presenter reads it back through getPassenger.
        appModel.setPassenger(p);
    }

    @Override
    public void setSelectedPassengers(LinkedHashMap<String, Passenger> selectedPassengers) {
        // Replaces the stored selection with the given map.
        appModel.setSelectedMap(selectedPassengers);
    }

    /**
     * 添加乘客
     */
    @Override
    public void refresh() {
        // Same route as PassengerAddActivity. This presenter does not reload afterwards, so the
        // new passenger appears after a sync with refresh true.
        view.navigate("/passenger/add");
    }
}
