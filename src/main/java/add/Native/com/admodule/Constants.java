/*
 * Holds the values that AddShow and AndroidUtils read. These are the DES key material, the numeric
 * request ids that CallFinalApi switches on, and byte arrays for the base URLs and endpoint paths.
 * The byte arrays are passed to AndroidUtils.decrypt, which reads each one as UTF-8 Base64 text
 * and decrypts it with key. The request ids must stay distinct, because they are used as case
 * labels in a single switch.
 */
package add.Native.com.admodule;

public class Constants {
    /**
     * AndroidUtils.decrypt uses this as DES key material, so only its first 8 UTF-8 bytes matter
     * and it must have at least 8.
     */
    public static final String key = "<DES_KEY>";
    public static final String base64key = "<BASE64_KEY>";

    public static final int id_login=1298;
    public static final int id_signup=1398;
    public static final int id_add_coin=1498;
    public static final int id_redeem_request=1598;
    public static final int id_get_notification=1698;
    public static final int id_get_balance=1798;
    public static final int id_get_redeem_history=1898;
    public static final int id_date=1998;
    public static final int id_get_transaction=2098;
    public static final int id_get_adId=2198;

    /**
     * Neither of these ids appears in CallFinalApi's switch, so passing one there leaves no call
     * to enqueue.
     */
    public static final int PublicSignUP = 3498;
    public static final int ApplyPromoCode = 3598;
    /**
     * This is the base for callAPI, so its decrypted text must be a full URL that Retrofit
     * accepts.
     */
    public static final byte[] BASE_URL = {117,54,119,109,86,65,73,70,98,115,105,84,105,119,78,65,106,66,118,56,108,72,65,65,79,48,71,87,110,118,98,121,76,66,112,80,73,104,108,43,120,122,109,90,55,76,103,115,107,121,112,104,76,103,61,61,10};
    public static final byte[] url_login = {89,51,85,68,88,50,117,109,86,86,115,107,70,102,81,83,81,80,70,110,110,119,61,61,10};
    public static final byte[] url_signup = {69,84,86,119,118,47,109,98,54,119,71,75,52,67,104,98,72,54,100,101,49,65,61,61,10};
    public static final byte[] url_add_coin = {70,106,69,114,106,54,75,72,104,51,110,117,55,122,117,89,106,88,102,118,80,81,61,61,10};
    public static final byte[] url_redeem_request = {75,77,110,114,100,106,48,97,122,73,102,48,113,75,114,87,117,79,88,73,98,89,114,103,75,70,115,102,112,49,55,85,10};
    public static final byte[] url_get_notification = {56,106,52,116,122,97,69,54,73,81,98,70,73,104,77,89,89,47,73,116,55,119,61,61,10};
    public static final byte[] url_get_balance = {100,111,110,100,79,77,51,118,53,102,79,86,71,111,98,107,109,53,69,103,108,65,61,61,10};
    public static final byte[] url_get_redeem_history = {119,43,115,101,106,79,119,122,112,105,51,88,115,85,122,89,116,121,83,48,79,100,49,77,98,112,90,81,56,105,90,81,10};
    public static final byte[] url_date = {115,101,72,111,82,55,116,97,56,56,71,89,118,77,97,122,43,90,71,86,120,65,61,61,10};
    public static final byte[] url_get_transaction = {120,100,66,57,69,78,115,75,119,108,48,78,68,70,109,57,49,83,111,81,121,68,100,83,67,54,75,72,52,113,75,115,10};
    /**
     * This path is used only with callAPIAD, together with the "app" query parameter.
     */
    public static final byte[] url_getAdId = {109,116,103,105,108,97,103,112,110,111,99,107,70,102,81,83,81,80,70,110,110,119,61,61,10};
    /**
     * This is the base URL for callAPIAD, used only by the ad-id request.
     */
    public static final byte[] url_baseforAd = {43,52,109,115,114,57,52,88,69,70,77,73,65,81,81,115,111,48,77,43,112,84,66,114,103,97,53,78,87,116,49,113,67,67,76,57,106,81,65,50,66,67,111,61,10};
}
