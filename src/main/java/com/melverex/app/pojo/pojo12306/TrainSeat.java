/*
 * Holds one seat entry's name, num text, float price and single-char type, with plain accessors;
 * TrainItem keeps a list of these.
 */
package com.melverex.app.pojo.pojo12306;

public class TrainSeat {
    public String name;
    public String num;
    public float price;
    public char type;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public float getPrice() {
        return price;
    }

    public char getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setType(char type) {
        this.type = type;
    }
}
