package com.melverex.app.pojo;

/**
 * Describes one train traveler and the seat bought for them. It has no naming annotation, but its
 * field names are already snake_case, so the JSON keys equal the field names.
 */
public class TrainTraveler {
    public String purchase_id;
    public String passenger;
    public String certificates_number;
    public String certificates_type;
    /**
     * Every value is a String, including the type codes that TrainOrderPassenger holds as Integer.
     * Jackson's default coercion reads a JSON number into these fields as text.
     */
    public String passenger_type;
    public String order_ticket_price;
    public String seat_class;
    public String seat_number;

    /**
     * The property name comes from the accessor, lowercasing its first letter, so
     * getCertificates_number yields certificates_number and matches the field.
     */
    public String getCertificates_number() {
        return certificates_number;
    }

    public String getCertificates_type() {
        return certificates_type;
    }

    public String getOrder_ticket_price() {
        return order_ticket_price;
    }

    public String getPassenger() {
        return passenger;
    }

    public String getPassenger_type() {
        return passenger_type;
    }

    public String getPurchase_id() {
        return purchase_id;
    }

    public String getSeat_class() {
        return seat_class;
    }

    public String getSeat_number() {
        return seat_number;
    }

    public void setCertificates_number(String certificates_number) {
        this.certificates_number = certificates_number;
    }

    public void setCertificates_type(String certificates_type) {
        this.certificates_type = certificates_type;
    }

    public void setOrder_ticket_price(String order_ticket_price) {
        this.order_ticket_price = order_ticket_price;
    }

    public void setPassenger(String passenger) {
        this.passenger = passenger;
    }

    public void setPassenger_type(String passenger_type) {
        this.passenger_type = passenger_type;
    }

    public void setPurchase_id(String purchase_id) {
        this.purchase_id = purchase_id;
    }

    public void setSeat_class(String seat_class) {
        this.seat_class = seat_class;
    }

    public void setSeat_number(String seat_number) {
        this.seat_number = seat_number;
    }


}
