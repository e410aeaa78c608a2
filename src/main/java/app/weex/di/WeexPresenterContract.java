package app.weex.di;

import com.melverex.app.pojo.enumeration.ServiceTypeEnum;

import app.core.AppCache;
import app.core.Presenter;

/**
 * On top of Presenter, WeexFragment needs only the AppCache it reads render options from; the rest
 * is what TrainModule calls on the presenter of the page it runs in.
 */
public interface WeexPresenterContract extends Presenter{
  AppCache getAppModel();
  AppCache getAppCache();
  void showStopovers(String date, String trainCode, String fromStationName, String toStationName);
  void submitOrder(ServiceTypeEnum serviceType);
}
