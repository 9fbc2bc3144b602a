/*
 * Declares a Retrofit client interface for a backend whose endpoint path is supplied at call time
 * through the {method} path segment rather than fixed in the annotations. The POST calls are
 * form-encoded: "data" carries the caller's payload, "d_info" carries a device description, and
 * every call except login and signup also sends a "token" header. All methods return the raw
 * ResponseBody, so callers read and parse the body text themselves.
 */
package add.Native.com.admodule;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface API {

    //Main Api
    @FormUrlEncoded
    @POST("{method}")
    Call<ResponseBody> login(@Path("method") String method,
                             @Field("data") String othreInfo, @Field("d_info") String deviceInfo);

    @FormUrlEncoded
    @POST("{method}")
    Call<ResponseBody> signup(@Path("method") String method,
                              @Field("data") String data, @Field("d_info") String deviceInfo);

    @FormUrlEncoded
    @POST("{method}")
    Call<ResponseBody> add_coin(@Path("method") String method, @Header("token") String token,
                                @Field("data") String data, @Field("d_info") String deviceInfo);

    @FormUrlEncoded
    @POST("{method}")
    Call<ResponseBody> redeem_request(@Path("method") String method, @Header("token") String token,
                                      @Field("data") String data, @Field("d_info") String deviceInfo);

    @FormUrlEncoded
    @POST("{method}")
    Call<ResponseBody> getNotification(@Path("method") String method, @Header("token") String token,
                                       @Field("d_info") String deviceInfo);


    @FormUrlEncoded
    @POST("{method}")
    Call<ResponseBody> getBalance(@Path("method") String method, @Header("token") String token,
                                  @Field("d_info") String deviceInfo);

    @FormUrlEncoded
    @POST("{method}")
    Call<ResponseBody> getRedeenHistory(@Path("method") String method, @Header("token") String token,
                                        @Field("d_info") String deviceInfo);

    /**
     * getDate is a bare GET whose only input is the path, and getAdId below adds just the "app"
     * query value.
     */
    @GET("{method}")
    Call<ResponseBody> getDate(@Path("method") String method);

    @GET("{method}")
    Call<ResponseBody> getAdId(@Path("method") String method, @Query("app") String packageName);

    @FormUrlEncoded
    @POST("{method}")
    Call<ResponseBody> getTransaction(@Path("method") String method, @Header("token") String token,
                                      @Field("d_info") String deviceInfo);


}
