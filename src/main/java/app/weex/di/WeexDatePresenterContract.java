package app.weex.di;

import app.core.AppCache;

/**
 * Page type is set before rendering, and getTrainParam supplies init data only for TRAIN pages.
 * The train list opens on this page, so its presenter also serves TrainModule.
 */
public interface WeexDatePresenterContract extends WeexPresenterContract{
  AppCache getAppModel();
  /**
   * WeexDateFragment passes a value compared against PageTypeEnum ordinals.
   */
  void setPageType(int type);
  String getTrainParam();
}
