/*
 * Operations the passenger edit view calls on its presenter, on top of the base Presenter
 * lifecycle: loading certificate types, saving, reading and deleting the passenger.
 */
package app.passenger.edit.di;

import com.melverex.app.pojo.pojo12306.Passenger;

import app.core.Presenter;

/**
 * 用户修改乘客信息处理类
 */

public interface PassengerEditPresenterContract extends Presenter {

    void loadCertificateTypes();

    /**
     * 保存乘客
     */
    void savePassenger();

    /**
     * 获取乘客信息
     *
     * @return 乘客信息
     */
    Passenger getPassenger();

    /**
     * 删除乘客
     */
    void deletePassenger();
}
