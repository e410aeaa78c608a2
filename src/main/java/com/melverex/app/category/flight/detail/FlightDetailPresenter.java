/*
 * Presenter of the flight detail screen. Its getters only read what the flight query left in
 * AppCache. selectCabin stores the picked cabin and fetches the flight insurance kinds. It
 * flattens them into one list in AppCache and then opens the fill-order route, where
 * FillFlightOrderPresenter reads both back. appModel and orderService are not assigned here and
 * must be set before use.
 */
package com.melverex.app.category.flight.detail;

import android.support.annotation.NonNull;

import com.melverex.app.pojo.Cabin;
import com.melverex.app.pojo.Flight;
import com.melverex.app.pojo.Insurance;
import com.melverex.app.pojo.InsuranceKind;
import com.melverex.app.pojo.InsuranceKindList;
import com.melverex.app.pojo.PlaneRule;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;

import app.api.MainApi;
import app.api.TrainOrderApi;
import app.core.AppCache;
import app.flight.detail.di.FlightDetailContract;
import app.flight.detail.di.FlightDetailView;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.util.ApiClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the flight and its cabins' rules stored by the flight query, and books a picked cabin.
 */
public class FlightDetailPresenter implements FlightDetailView {
    public AppCache appModel;
    public MainApi adminService;
    public TrainOrderApi orderService;

    public final FlightDetailContract view;

    /**
     * The view holds this presenter from the moment of construction.
     */
    public FlightDetailPresenter(@NonNull FlightDetailContract view) {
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
    public Flight getFlight() {
        return appModel.getFlight();
    }

    @Override
    public int getSeatCount() {
        // The seat count is AppCache's index value as it stands.
        return appModel.getIndex();
    }

    @Override
    public List<PlaneRule> getPlaneRules() {
        return appModel.getPlaneRules();
    }

    /**
     * 预订：记下所选舱位与可选的机票保险，打开填写订单页
     */
    @Override
    public void selectCabin(Cabin cabin) {
        // Stored before the request, so it stays stored even when the request fails and no
        // navigation happens.
        appModel.setCabin(cabin);
        ApiClient.subscribe(orderService.getInsuranceTypes(ServiceTypeEnum.FLIGHT.value()).map(new ResponseTransformer<InsuranceKindList>()),
                new ProgressObserver<>(new ResultCallback<InsuranceKindList>() {
                    @Override
                    public void onSuccess(InsuranceKindList data) {
                        List<Insurance> insurances = new ArrayList<>();
                        // A null body or list gives an empty insurance list, and the screen still
                        // opens; two kinds holding 2 and 3 insurances give one list of 5, in kind
                        // order.
                        if (data != null && data.getList() != null) {
                            for (InsuranceKind kind : data.getList()) {
                                insurances.addAll(kind.getList());
                            }
                        }
                        appModel.setInsuranceList(insurances);
                        // The fill screen opens only here, after the list is stored, so it finds
                        // both the cabin and the insurances.
                        view.navigate("/flight/fill");
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onStart() {
                    }
                }, view)
        );
    }
}
