/*
 * Carries one redeem request's id, number, amount, method, status and creation date, all as
 * Strings. Nothing in the class assigns them, so they are filled from outside and only read
 * through the getters.
 */
package com.brasazo.pojos;

/**
 * One redeem request, as the redeem history reply holds it.
 */
public class Datum {
    private String id;
    private String number;
    private String amount;
    private String method;
    private String status;
    private String created_date;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getAmount() {
        return amount;
    }

    public String getMethod() {
        return method;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated_date() {
        return created_date;
    }
}
