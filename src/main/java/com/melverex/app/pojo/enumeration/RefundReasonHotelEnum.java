/*
 * Pairs six reasons with an int code and a display label. getName(int) scans values() for the
 * label and valueOf(int) switches to the constant; both return null for any unlisted code.
 */
package com.melverex.app.pojo.enumeration;

public enum RefundReasonHotelEnum {
    ONE(11,"行程变更"),
    TWO(14,"酒店位置不合适"),
    THREE(15,"不愿告知原因"),
    FOUR(17,"错误预订"),
    FIVE(19,"通过其他途径预订"),
    /**
     * The codes are not contiguous: 11, 14, 15, 17, 19 and 3, with SIX holding 3, as it does in
     * the flight and train reason enums.
     */
    SIX(3,"其他");

    public int value = 0;
    public String name = null;

    RefundReasonHotelEnum(int value,String name){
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
     * Linear scan in declaration order; for example, getName(17) reaches FOUR and returns its
     * label, and getName(12) returns null.
     */
    public static String getName(int value){
        for(RefundReasonHotelEnum item : RefundReasonHotelEnum.values()){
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
    public static RefundReasonHotelEnum valueOf(int value){
        switch (value){
            case 11:
                return RefundReasonHotelEnum.ONE;
            case 14:
                return RefundReasonHotelEnum.TWO;
            case 15:
                return RefundReasonHotelEnum.THREE;
            case 17:
                return RefundReasonHotelEnum.FOUR;
            case 19:
                return RefundReasonHotelEnum.FIVE;
            case 3:
                return RefundReasonHotelEnum.SIX;
            default:
                return null;
        }
    }
}
