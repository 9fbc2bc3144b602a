package com.brasazo.pojos;

import java.util.List;

/**
 * The redeem history reply: status, message and the redeem requests.
 */
public class RedeemHistory {
    private String status;
    private String msg;
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
