/*
 * Calls the profile presenter makes on its screen. They redraw the first account's state and
 * update the 12306 title. They also show either logout dialog, toggle the loading row and report
 * the queue wait time.
 */
package app.profile.ui;

import app.core.BaseView;

public interface ProfileView extends BaseView<ProfilePresenter> {
    ///////////////////////////////////////////////////////////////////////////
    // leyou 登录账号
    ///////////////////////////////////////////////////////////////////////////

    void showLogoutDialog();

    void refreshLeyouUser();

    ///////////////////////////////////////////////////////////////////////////
    // 12306 登录账号
    ///////////////////////////////////////////////////////////////////////////

    void updateAccountStatus();

    void showLogout12306Dialog();

    /**
     * ProfileFragment reads time as seconds and chooses a toast, a minutes message or a dialog
     * from it.
     */
    void showQueueTime(int time);
    void setLoadingVisible(boolean visible);
}
