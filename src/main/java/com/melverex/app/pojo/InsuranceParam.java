/*
 * Holds an insurance entry whose field names are already in snake_case and whose prices are
 * Strings, and can produce a copy of itself through clone.
 */
package com.melverex.app.pojo;

public class InsuranceParam implements Cloneable {
    public int id;
    public String insurance_name;
    public String insurance_type;
    public String insurance_platform_price;
    public String insurance_pay_price;

    /**
     * super.clone makes a shallow field-by-field copy. That is enough here because the fields are
     * an int and immutable Strings, so changing the copy leaves the original alone. Because the
     * class implements Cloneable, the catch branch is not reached and stu stays non-null.
     */
    @Override
    public Object clone() {
        InsuranceParam stu = null;
        try{
            stu = (InsuranceParam)super.clone();
        }catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }

    public int getId() {
        return id;
    }

    public String getInsurance_name() {
        return insurance_name;
    }

    public String getInsurance_pay_price() {
        return insurance_pay_price;
    }

    public String getInsurance_platform_price() {
        return insurance_platform_price;
    }

    public String getInsurance_type() {
        return insurance_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInsurance_name(String insurance_name) {
        this.insurance_name = insurance_name;
    }

    public void setInsurance_pay_price(String insurance_pay_price) {
        this.insurance_pay_price = insurance_pay_price;
    }

    public void setInsurance_platform_price(String insurance_platform_price) {
        this.insurance_platform_price = insurance_platform_price;
    }

    public void setInsurance_type(String insurance_type) {
        this.insurance_type = insurance_type;
    }
}
