/*
 * Holds the string keys used with StoreUserData and the parameter names used in requests, plus a
 * few mutable static fields that act as state shared across the app.
 */
package com.brasazo.helper;

public class Constants {
    public static final String IS_LOGED_IN = "is_loged_in";
    /**
     * Not final, so any code can overwrite it, and every reader sees the latest value.
     */
    public static String TODAY_DATE = "";
    /**
     * This has the same text as PARAM_TOKEN, but this one keys the stored value while PARAM_TOKEN
     * names the request field.
     */
    public static final String TOKEN = "token";
    public static final String FCM_1browser = "browser";

    public static final String USER_ID = "user_id";
    public static final String IS_SIGNUP = "is_signup";
    public static final String SOCIAL_ID = "social_id";
    /**
     * InstallReferrerReceiver writes the install referrer under this key.
     */
    public static final String REFERRAL_CODE = "code";
    public static final String NAME = "name";
    public static final String EMAIL = "email";
    /**
     * WalletFragment reads and writes the cached balance under this key.
     */
    public static final String COIN = "coin";
    public static final String CURRENT_BALANCE = "current_balance";
    public static final String SHARE_LINK = "SHARE_LINK";
    public static final String REFERRER_URL = "REFERRER_URL";

    public static String AD_ID = "";
    public static final String API_AD = "";
    public static String ad_boolean;
    public static final String imageurl="imageurl";
    /*
     * PARAMETERS
     * */

    public static final String PARAM_PAGE = "page";

    public static final String PARAM_TOKEN = "token";
    public static final String PARAM_EMAIL = "email";
    public static final String PARAM_NAME = "name";
    public static final String PARAM_SOCIAL_ID = "social_id";
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_NUMBER = "number";
    public static final String PARAM_ADDREESS = "address";
    public static final String PARAM_AMOUNT = "amount";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_DESCRIPTION = "description";

}
