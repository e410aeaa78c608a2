/*
 * Settings view contract whose one added method displays AppInfo.
 */
package com.melverex.professional.view;

import com.melverex.professional.app.BaseView;
import com.melverex.professional.model.entities.AppInfo;

public interface ISettingView extends BaseView {

    void showAppInfo(AppInfo appInfo);

}
