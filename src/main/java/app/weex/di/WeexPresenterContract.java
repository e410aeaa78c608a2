package app.weex.di;

import app.core.AppCache;
import app.core.Presenter;

/**
 * On top of Presenter, WeexFragment needs only the AppCache it reads render options from.
 */
public interface WeexPresenterContract extends Presenter{
  AppCache getAppModel();
}
