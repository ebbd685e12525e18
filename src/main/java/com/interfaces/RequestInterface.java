/*
 * Declares the TorvoLin HTTP endpoints for tokens, file listing, upload, download, issuers and
 * document searches; Retrofit generates the implementation from these annotations, and the caller
 * queues or executes each Call.
 */
package com.interfaces;

import com.GalriRo.Requests.Torvolin.MTorvolinCodeIssuedDocRequest;
import com.GalriRo.Requests.Torvolin.MTorvolinDownloadRequest;
import com.GalriRo.Requests.Torvolin.MTorvolinFileUploadRequest;
import com.GalriRo.Requests.Torvolin.MTorvolinIssuedDocumentRequest;
import com.GalriRo.Requests.Torvolin.MTorvolinLogoutRequest;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for TorvoLin calls. Each returns the raw body unparsed, so callers must
 * read and close it themselves. A Call runs once; clone it to retry.
 */
public interface RequestInterface {
    /**
     * The token is sent as a URL-encoded accessToken query parameter, so it appears in the request
     * URL.
     */
    @GET("m-sewa/api/modules/torvolin/v1/GetRefreshAccessToken")
    Call<ResponseBody> getRefreshToken(
            @Query("accessToken") String accessToken
    );

    @POST("m-sewa/api/modules/torvolin/v1/RevokeToken")
    Call<ResponseBody> getRevokeToken(
            @Body MTorvolinLogoutRequest mTorvolinLogoutRequest
    );

    @POST("m-sewa/api/modules/torvolin/v1/GetFileApi")
    Call<ResponseBody> getFileList(
            @Body MTorvolinIssuedDocumentRequest mTorvolinIssuedDocumentRequest
    );


    @POST("m-sewa/api/modules/torvolin/v1/UploadFile")
    Call<ResponseBody> uploadFileIndigilocker(
            @Body MTorvolinFileUploadRequest mTorvoLinFileUploadRequest
    );

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL, unlike the paths written without one.
     */
    @POST("/m-sewa/api/modules/torvolin/v1/PullSelectedDocument")
    Call<ResponseBody> pullselecteddocument(
            @Body JSONObject pullSelectedDocument

    );

    @POST("m-sewa/api/modules/torvolin/v1/GetFileFromURI")
    Call<ResponseBody> getDownloadedFile(
            @Body MTorvolinDownloadRequest mTorvolinDownloadRequest
    );

    @GET("m-sewa/api/modules/torvolin/v1/GetIssuersList")
    Call<ResponseBody> getIssuerList();

    /**
     * Retrofit URL-encodes orgId into the {orgid} segment, and a null value makes Retrofit throw
     * when the request is built.
     */
    @GET("m-sewa/api/modules/torvolin/v1/GetIssuerDocument/{orgid}")
    Call<ResponseBody> getIssuerChildList(
            @Path("orgid") String orgId
    );

    @GET("/m-sewa/api/modules/torvolin/v1/SearchParametersForDocument/{orgid}/{doctype}")
    Call<ResponseBody> getDocumentList(
            @Path("orgid") String orgId,
            @Path("doctype") String docType
    );

    /**
     * No body parameter is declared, so Retrofit sends this POST with an empty body; the leading
     * slash also makes it resolve from the host root.
     */
    @POST("/m-sewa/api/modules/torvolin/v1/GetTorvoLinResponse")
    Call<ResponseBody> getCode();

    @POST("m-sewa/api/modules/torvolin/v1/GetAccessToken")
    Call<ResponseBody> getAccessToken(
            @Body MTorvolinCodeIssuedDocRequest mTorvolinCodeIssuedDocRequest
    );

}
