/*
 * Declares two Retrofit POST calls that take no arguments, one for signup and one for sign-in.
 * Both return the raw ResponseBody, with nothing converted.
 */
package com.zenterix.dgr.punjab_msewa.app.data.remote;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;

public interface DigiApi {

    @POST("m-sewa/api/modules/torvolin/v1/Authorize/signup")
    Call<ResponseBody> signUp();

    @POST("m-sewa/api/modules/torvolin/v1/Authorize")
    Call<ResponseBody> signIn();


}
