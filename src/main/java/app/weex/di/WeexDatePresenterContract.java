package app.weex.di;

import app.core.AppCache;
import app.core.Presenter;

/**
 * Page type is set before rendering, and getTrainParam supplies init data only for TRAIN pages.
 */
public interface WeexDatePresenterContract extends Presenter{
  AppCache getAppModel();
  /**
   * WeexDateFragment passes a value compared against PageTypeEnum ordinals.
   */
  void setPageType(int type);
  String getTrainParam();
}
