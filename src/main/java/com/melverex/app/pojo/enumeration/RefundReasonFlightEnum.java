/*
 * Pairs four reasons with an int code and a display label. getName(int) scans values() for the
 * label and valueOf(int) switches to the constant; both return null for an unknown code.
 */
package com.melverex.app.pojo.enumeration;

public enum RefundReasonFlightEnum {
    ONE(0,"我要改变行程，我不想飞了"),
    TWO(1,"填错名字，选错日期，选错航班"),
    THREE(2,"航班延误或取消，航班时刻变更"),
    /**
     * SIX carries code 3, so constant names do not follow the codes.
     */
    SIX(3,"其他");

    public int value = 0;
    public String name = null;

    RefundReasonFlightEnum(int value,String name){
        this.value = value;
        this.name = name;
    }

    public String getName(){
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public int value(){
        return this.value;
    }

    /**
     * Overloads the instance getName(); for example, getName(2) finds THREE and returns its label.
     */
    public static String getName(int value){
        for(RefundReasonFlightEnum item : RefundReasonFlightEnum.values()){
            if(item.value() == value){
                return item.name;
            }
        }
        return null;
    }

    public static RefundReasonFlightEnum valueOf(int value){
        switch (value){
            case 0:
                return RefundReasonFlightEnum.ONE;
            case 1:
                return RefundReasonFlightEnum.TWO;
            case 2:
                return RefundReasonFlightEnum.THREE;
            case 3:
                return RefundReasonFlightEnum.SIX;
            default:
                return null;
        }
    }
}
