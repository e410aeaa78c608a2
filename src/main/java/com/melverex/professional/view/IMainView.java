/*
 * Main screen view contract: displays AppInfo, hides loading and shows an error state.
 */
package com.melverex.professional.view;

import com.melverex.professional.app.BaseView;
import com.melverex.professional.model.entities.AppInfo;

public interface IMainView extends BaseView {

    void showAppInfo(AppInfo appInfo);

    void hideLoading();

    void showError();
}
