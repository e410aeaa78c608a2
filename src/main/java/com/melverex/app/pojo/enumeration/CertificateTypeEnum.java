/*
 * Links four document kinds to three codes each: a zero-based id, an int value and a one-character
 * value12306 string, plus a display name that toString also returns. The static lookups scan
 * values() in declaration order, return the first match, and fall back to 1, 0 or null when
 * nothing matches; valueOf(int) switches directly on value.
 */
package com.melverex.app.pojo.enumeration;

public enum CertificateTypeEnum {

    ID_CARD(0, 1, "1", "身份证"),
    PASSPORT(1, 2, "B", "护照"),
    TAIWAN_PASSPORT(2, 5, "G", "台湾通行证"),
    HONGKONG_PASSPORT(3, 6, "C", "港澳通行证");

    /**
     * The constructor overwrites each of these initializers, so no constant ever shows these
     * defaults.
     */
    public int value = 0;
    public String value12306 = null;
    public String name = null;
    public int id = 0;

    CertificateTypeEnum(int id, int value, String value12306, String name) {
        this.value12306 = value12306;
        this.value = value;
        this.name = name;
        this.id = id;
    }

    /**
     * 根据12306证件类型获取value
     *
     * @param key 12306证件类型 1 B G C
     * @return 对应的value，未匹配时返回1
     */
    public static int changeValueFrom12306(String key) {
        for (CertificateTypeEnum item : CertificateTypeEnum.values()) {
            // The constant's own value12306 is the receiver, so a null key fails equals and falls
            // through instead of throwing; for example, key "B" matches PASSPORT and returns 2.
            if (item.value12306().equals(key)) {
                return item.value();
            }
        }
        // The fallback 1 equals ID_CARD's value, so an unknown code comes back the same as an ID
        // card.
        return 1;
    }

    public static int getIdFromValue12306(String key) {
        for (CertificateTypeEnum item : CertificateTypeEnum.values()) {
            if (item.value12306().equals(key)) {
                return item.id;
            }
        }
        // The fallback 0 is also ID_CARD's id, so a miss gives the same result as key "1".
        return 0;
    }

    public static String getNameFromId(int key) {
        for (CertificateTypeEnum item : CertificateTypeEnum.values()) {
            if (item.getId() == key) {
                return item.name;
            }
        }
        return null;
    }

    public static String getNameFromValue(int key) {
        for (CertificateTypeEnum item : CertificateTypeEnum.values()) {
            if (item.value() == key) {
                return item.name;
            }
        }
        return null;
    }

    public static String getValue12306FormId(int id) {
        for (CertificateTypeEnum item : CertificateTypeEnum.values()) {
            if (item.getId() == id) {
                return item.value12306;
            }
        }
        return null;
    }

    /**
     * Converts the zero-based id to value: id 2 gives 5. An unknown id returns 0, which no
     * constant uses as its value.
     */
    public static int getValueFromId(int id) {
        for (CertificateTypeEnum item : CertificateTypeEnum.values()) {
            if (item.getId() == id) {
                return item.value;
            }
        }
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public int value() {
        return this.value;
    }

    public String value12306() {
        return this.value12306;
    }

    /**
     * Overloads the generated valueOf(String) and matches on value, not id: 5 gives
     * TAIWAN_PASSPORT, and 0 or 3 give null.
     */
    public static CertificateTypeEnum valueOf(int value) {
        switch (value) {
            case 1:
                return CertificateTypeEnum.ID_CARD;
            case 2:
                return CertificateTypeEnum.PASSPORT;
            case 5:
                return CertificateTypeEnum.TAIWAN_PASSPORT;
            case 6:
                return CertificateTypeEnum.HONGKONG_PASSPORT;
            default:
                return null;
        }
    }
}
