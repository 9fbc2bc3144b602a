package com.brasazo.pojos;

/**
 * One coin transaction of the user.
 */
public class TransactionPojo {
    public String created_date;
    public String amount;
    public String title;
}
