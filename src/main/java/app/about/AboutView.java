/*
 * Operations the about fragment calls on its presenter: the hotline list, dialing, and the
 * callback for a granted permission.
 */
package app.about;

import app.core.Presenter;

//关于页面的Presenter接口
public interface AboutView extends Presenter {

    // comma-separated service hotline numbers
    String getServicePhones();

    void dialPhone(String phone);

    void showProgress();

    void showInfo();

    void onCallPhonePermitted();

}
