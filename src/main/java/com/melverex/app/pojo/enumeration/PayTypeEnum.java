package com.melverex.app.pojo.enumeration;

/**
 * The pay method picked on the pay screen.
 */
public enum PayTypeEnum {

    ALIPAY, WECHAT_PAY, UNION_PAY, WEIFUTONG_WX_PAY, UNION_WX_PAY
    ;
}
