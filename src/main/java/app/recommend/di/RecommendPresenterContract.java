/*
 * Presenter contract for the recommend screen: it supplies the app list and takes the id of a
 * tapped app.
 */
package app.recommend.di;

import com.melverex.app.pojo.RecommendApp;

import app.core.Presenter;

import java.util.List;

public interface RecommendPresenterContract extends Presenter {

  List<RecommendApp> getRecommendApps();

  void onAppClicked(int appId);
}
