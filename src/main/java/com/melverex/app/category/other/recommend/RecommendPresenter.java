/*
 * Presenter for the recommended-apps screen: on construction it registers itself with its view,
 * serves the app list straight from the injected cache, and reports each click on an app to the
 * server as a hit count.
 */
package com.melverex.app.category.other.recommend;

import android.support.annotation.NonNull;

import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.RecommendApp;

import app.core.AppCache;
import app.api.MainApi;
import app.api.UserApi;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.recommend.di.RecommendPresenterContract;
import app.recommend.di.RecommendView;
import app.util.ApiClient;

import java.util.List;

import javax.inject.Inject;

public class RecommendPresenter implements RecommendPresenterContract {
  public final RecommendView view;

  @Inject public AppCache appModel;
  @Inject public MainApi adminService;
  @Inject public UserApi userService;

  /**
   * The view receives this presenter during construction, so the view must exist first; the
   * injected fields are still null at this point and are filled by field injection afterwards.
   */
  public RecommendPresenter(@NonNull RecommendView view) {
    this.view = view;
    this.view.setPresenter(this);
  }

  @Override
  public void stop() {
    view.showContent();
  }

  @Override
  public void onAppClicked(int id) {
    // The request's outcome is ignored because every callback is empty, so a click records a hit
    // without changing the screen.
    ApiClient.subscribe(adminService.recordHitCount(id).map(
        new ResponseTransformer()), new ProgressObserver(new ResultCallback<EmptyData>() {
      @Override
      public void onStart() {}

      @Override
      public void onSuccess(EmptyData emptyData) {}

      @Override
      public void onCancel() {}
    }, view));
  }

  @Override
  public void start() {
    view.init();
  }

  @Override public List<RecommendApp> getRecommendApps() {
    return appModel.getRecommendApps();
  }
}
