package add.Native.com.admodule;

public abstract class ErrorListner {

    // An HTTP 200 hands the body on as loaded; any other code (0 for a network failure) as failed
    public void getData(int responseCode, String tempvalue, int apiId, String body) {
        if (responseCode == 200) {
            onLoaded(body);
        } else {
            onFailed(body);
        }
    }

    public abstract void onLoaded(String response);

    public abstract void onFailed(String error);
}
