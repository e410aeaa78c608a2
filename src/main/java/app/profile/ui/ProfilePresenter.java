/*
 * Operations the profile screen asks of its presenter, grouped into the first account and the
 * 12306 account, plus order-queue handling.
 */
package app.profile.ui;

import com.melverex.app.pojo.LyUser;

import app.core.Presenter;

/**
 * ProfileFragment treats a null from getLeyouUser as logged out and reads isLoggedIn12306 on each
 * title update.
 */
public interface ProfilePresenter extends Presenter {
    ///////////////////////////////////////////////////////////////////////////
    // leyou 账号
    ///////////////////////////////////////////////////////////////////////////
    void loadLeyouUser();

    /**
     * 获取当前乐游账号
     *
     * @return 当前乐游账号
     */
    LyUser getLeyouUser();

    /**
     * 退出乐游账号
     */
    void logoutLeyouAccount();

    void loginLeyouAccount();

    void loadUserInfo();


    ///////////////////////////////////////////////////////////////////////////
    // 12306 账号
    ///////////////////////////////////////////////////////////////////////////

    boolean isLoggedIn12306();

    void login12306Account();

    void loadAccountStatus();

    /**
     * 退出 12306 账号
     */
    void logout12306Account();

    void checkLoginStatus();

    void checkTicketStatus();

    void resetOrderQueue();

    void refreshAccountView();

    void queryQueueStatus();

    void checkQueueWaitTime();

    /**
     * Called when the user picks the cancel choice in the long-queue dialog.
     */
    void cancelQueue();

    void clearUserSession();
}
