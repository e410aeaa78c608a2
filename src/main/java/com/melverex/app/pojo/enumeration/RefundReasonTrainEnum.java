/*
 * Pairs six reasons with an int code and a display label. getName(int) scans values() for the
 * label and valueOf(int) switches to the constant; both return null for any unlisted code.
 */
package com.melverex.app.pojo.enumeration;

public enum RefundReasonTrainEnum {

    ONE(20,"现在不走了"),
    TWO(21,"改变行程"),
    THREE(22,"个人信息填错"),
    FOUR(23,"选错日期"),
    FIVE(24,"选错车次"),
    /**
     * Codes run 20 to 24 for ONE to FIVE, and SIX takes 3, the same code SIX uses in the flight
     * and hotel reason enums.
     */
    SIX(3,"其他");

    public int value = 0;
    public String name = null;

    RefundReasonTrainEnum(int value,String name){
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
     * Linear scan in declaration order; for example, getName(22) reaches THREE and returns its
     * label, and getName(25) returns null.
     */
    public static String getName(int value){
        for(RefundReasonTrainEnum item : RefundReasonTrainEnum.values()){
            if(item.value() == value){
                return item.name;
            }
        }
        return null;
    }

    /**
     * Must list the same codes as the constants; a code added to a constant but not here would
     * resolve through getName(int) and give null here.
     */
    public static RefundReasonTrainEnum valueOf(int value){
        switch (value){
            case 20:
                return RefundReasonTrainEnum.ONE;
            case 21:
                return RefundReasonTrainEnum.TWO;
            case 22:
                return RefundReasonTrainEnum.THREE;
            case 23:
                return RefundReasonTrainEnum.FOUR;
            case 24:
                return RefundReasonTrainEnum.FIVE;
            case 3:
                return RefundReasonTrainEnum.SIX;
            default:
                return null;
        }
    }
}
