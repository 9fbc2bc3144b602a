package com.brasazo.pojos;

/**
 * One notification: its text and date.
 */
public class NotificationPojo {
    public String name;
    public String date;
}
