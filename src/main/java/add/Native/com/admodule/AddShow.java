/*
 * Builds a device-description string and sends one backend request chosen by a numeric id,
 * reporting the outcome through an ErrorListner. CallFinalApi maps the id from Constants to an API
 * method, decrypts the stored endpoint path, encrypts the device description with Security for the
 * d_info field, optionally shows a progress dialog, then enqueues the call asynchronously. The
 * instance keeps a single ProgressDialog field shared by CallFinalApi, startDialog and
 * dissmissDialog. A second CallFinalApi on the same instance therefore replaces the dialog that
 * the first call's callback would dismiss.
 */
package add.Native.com.admodule;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddShow {
    private ProgressDialog progressDialog;

    /**
     * Joins key=value pairs with "||", giving for example
     * "name=X||model=Y||imei=I||version=1.0||udid=U". Empty or null manufacturer, model and
     * version become "unknown", while udid is used exactly as Settings returns it.
     */
    public static String getDeviceInfo(Context context) {
        String udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String imei;
        try {
            // Any exception here, such as a missing phone-state permission, switches to the fixed
            // fallback value below.
            imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            e.getMessage();
            // Fallback when the device id can't be read
            imei = "3481156846581195";
        }
        // This default is kept whenever the package lookup throws.
        String version = "2.4.4";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        if (manufacturer == null || manufacturer.equals(""))
            manufacturer = "unknown";
        if (model == null || model.equals(""))
            model = "unknown";
        if (version == null || version.equals(""))
            version = "unknown";
        String deviceInfo = "name=" + manufacturer + "||model=" + model + "||imei=" + imei + "||version=" + version + "||udid=" + udid;
        return deviceInfo;
    }

    /**
     * tempvalue is sent as the "data" field for login, signup, add_coin and redeem_request, as the
     * "app" query for the ad-id call, and is handed back to the listener on failure. token is used
     * only by the header-bearing calls.
     */
    public void CallFinalApi(final Context context, final ErrorListner errorListner, final int apiId, final String tempvalue, final String token, boolean showDialog) {
        // The dialog is created even when showDialog is false, so the dismiss paths always have an
        // object to check.
        progressDialog = new ProgressDialog(context);
        Call<ResponseBody> callForApi = null;
        try {
            switch (apiId) {

                case Constants.id_login :
                    callForApi = AndroidUtils.callAPI().login(AndroidUtils.decrypt(Constants.url_login), tempvalue, Security.encrypt(getDeviceInfo(context)));

                    break;
                case Constants.id_signup :
                    callForApi = AndroidUtils.callAPI().signup(AndroidUtils.decrypt(Constants.url_signup), tempvalue, Security.encrypt(getDeviceInfo(context)));

                    break;
                case Constants.id_add_coin:
                    callForApi = AndroidUtils.callAPI().add_coin(AndroidUtils.decrypt(Constants.url_add_coin), token, tempvalue, Security.encrypt(getDeviceInfo(context)));

                    break;
                case  Constants.id_redeem_request :
                    callForApi = AndroidUtils.callAPI().redeem_request(AndroidUtils.decrypt(Constants.url_redeem_request),token, tempvalue, Security.encrypt(getDeviceInfo(context)));

                    break;
                case Constants.id_get_notification :
                    callForApi = AndroidUtils.callAPI().getNotification(AndroidUtils.decrypt(Constants.url_get_notification), token, Security.encrypt(getDeviceInfo(context)));

                    break;
                case Constants.id_get_balance :
                    callForApi = AndroidUtils.callAPI().getBalance(AndroidUtils.decrypt(Constants.url_get_balance), token, Security.encrypt(getDeviceInfo(context)));

                    break;
                case Constants.id_get_redeem_history :
                    callForApi = AndroidUtils.callAPI().getRedeenHistory(AndroidUtils.decrypt(Constants.url_get_redeem_history), token, Security.encrypt(getDeviceInfo(context)));

                    break;
                case Constants.id_date :
                    callForApi = AndroidUtils.callAPI().getDate(AndroidUtils.decrypt(Constants.url_date));

                    break;
                case Constants.id_get_adId :
                    // This case uses callAPIAD, which builds its client on a different base URL
                    // than every other case.
                    callForApi = AndroidUtils.callAPIAD().getAdId(AndroidUtils.decrypt(Constants.url_getAdId),tempvalue);

                    break;
                // An unmatched id leaves callForApi null, so enqueue throws a
                // NullPointerException. The outer catch only logs it and dismisses the dialog, and
                // the listener is never called.
                default:
                    break;
                case Constants.id_get_transaction :
                    callForApi = AndroidUtils.callAPI().getTransaction(AndroidUtils.decrypt(Constants.url_get_transaction), token, Security.encrypt(getDeviceInfo(context)));

                    break;

            }
            if (showDialog)
                startDialog();
            callForApi.enqueue(new Callback<ResponseBody>() {
                // Failures report code 0 together with the original tempvalue and an empty body.
                // The listener can thus tell a network failure apart from an HTTP reply and still
                // see the payload it sent.
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (progressDialog!=null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (errorListner != null) {
                        errorListner.getData(0, tempvalue, apiId, "");
                    }
                }

                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // body().string() reads and consumes the stream, so it is read only once,
                        // here.
                        if (response.body() != null && errorListner != null) {
                                errorListner.getData(response.code(), null, apiId, response.body().string());
                            dissmissDialog();

                        } else {
                            // Retrofit gives a null body for non-2xx responses, so HTTP errors
                            // arrive here with their status code and an empty string.
                            errorListner.getData(response.code(), null, apiId, "");
                            if (progressDialog!=null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        dissmissDialog();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dissmissDialog();
        }
    }





    public void callAdIdApi(Context context, final ErrorListner errorListner, final int apiId, String tempvalue, String token, boolean showDialog){

    }
     /**
      * The field is set to null after dismissing, so startDialog does nothing until CallFinalApi
      * creates a new dialog.
      */
     public void dissmissDialog(){
         try {
             if (progressDialog != null) {
                 if (progressDialog.isShowing()) {
                     progressDialog.dismiss();
                 }
                 progressDialog = null;
             }
         }catch (Exception e){
             if(progressDialog!=null)
                 progressDialog=null;
         }
     }
     public void startDialog(){
         try {
             if (progressDialog != null) {
                 progressDialog.setMessage("Please Wait");
                 progressDialog.show();
             }
         }catch (Exception e){
             e.getMessage();
         }
     }

}
