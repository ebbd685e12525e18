/*
 * Builds the HTTP stack for the mSewa backend: an OkHttpClient that trusts only one bundled CA
 * certificate and one hostname and adds JSON and auth headers. That client feeds a Retrofit, which
 * creates the MSewa, Digi, Auth and Nearby APIs. The client reads the token from AppCache on every
 * request, so a changed token is picked up without rebuilding the client. Every API created here
 * shares this one singleton client and Retrofit.
 */
package com.zenterix.dgr.punjab_msewa.app.di

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.zenterix.dgr.punjab_msewa.R
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
import com.zenterix.dgr.punjab_msewa.app.data.remote.AuthApi
import com.zenterix.dgr.punjab_msewa.app.data.remote.DigiApi
import com.zenterix.dgr.punjab_msewa.app.data.remote.MSewaApi
import com.zenterix.dgr.punjab_msewa.app.data.remote.NearbyApi

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import `in`.gov.almerel.dgrpg.core.di.CoreModule

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import javax.net.ssl.TrustManagerFactory

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [CoreModule::class])
object MsewaModule {

    @Provides
    @Singleton
    @Named("mSewaClient")
    fun provideMSewaClient(
        @ApplicationContext context: Context,
        cache: AppCache,
        loggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient {
        val cf: CertificateFactory = CertificateFactory.getInstance("X.509")

        // Load CAs from an InputStream
        val caInput: InputStream = context.resources.openRawResource(R.raw.msewa)
        // The use call closes the raw resource stream even if parsing throws. A malformed
        // certificate makes client creation fail with a CertificateException.
        val ca: Certificate = caInput.use { cf.generateCertificate(it) }

        // Create a KeyStore containing our trusted CAs
        val keyStoreType = KeyStore.getDefaultType()
        val keyStore = KeyStore.getInstance(keyStoreType)
        // Loading with nulls creates an empty keystore. It must be initialised before
        // setCertificateEntry, or that call throws.
        keyStore.load(null, null)
        keyStore.setCertificateEntry("certificate", ca)

        // Create a TrustManager that trusts the CAs in our KeyStore
        val tmfAlgorithm: String = TrustManagerFactory.getDefaultAlgorithm()
        val tmf: TrustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm)
        // The trust manager is built from this keystore alone, so system CAs are not trusted and
        // the server chain must lead to the bundled certificate.
        tmf.init(keyStore)

        // Create an SSLContext that uses our TrustManager
        val sslContext: SSLContext = SSLContext.getInstance("TLS")
        // Null key managers mean no client certificate is offered, and a null random source means
        // the default one is used.
        sslContext.init(null, tmf.trustManagers, null)

        // The host must equal esewa.almerel.gov.in exactly, and any other host or subdomain fails
        // the handshake.
        return OkHttpClient.Builder().sslSocketFactory(
            sslContext.socketFactory,
            tmf.trustManagers[0] as X509TrustManager
        ).hostnameVerifier { s, _ -> s == "esewa.almerel.gov.in" }
            .addInterceptor(object : Interceptor {
                // This interceptor is added before Chucker and logging, so both record the request
                // with these headers already set.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original = chain.request()

                    val requestBuilder: Request.Builder = original.newBuilder()
                    requestBuilder.header("Content-Type", "application/json")
                    // Asks the server to close the connection after each response, so connections
                    // are not reused.
                    requestBuilder.header("Connection", "close")
                    // The token is sent as stored, with no scheme prefix. An empty token leaves
                    // the Authorization header out entirely.
                    if (cache.token.isNotEmpty()) {
                        requestBuilder.header("Authorization", cache.token)
                    }

                    val request: Request = requestBuilder.build()
                    return chain.proceed(request)
                }
            })
            .addInterceptor(chuckerInterceptor)
            .addInterceptor(loggingInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Relative paths in the API interfaces resolve against this base URL, which ends in a slash as
     * Retrofit requires.
     */
    @Provides
    @Singleton
    @Named("mSewa")
    fun mSewaRetrofit(
        @Named("mSewaClient")
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl("https://esewa.almerel.gov.in/")
        .client(okHttpClient)
        .addConverterFactory(converterFactory)
        .build()

    @Provides
    @Singleton
    fun provideMSewaApi(@Named("mSewa") retrofit: Retrofit): MSewaApi =
        retrofit.create(MSewaApi::class.java)

    @Provides
    @Singleton
    fun provideDigiApi(@Named("mSewa") retrofit: Retrofit): DigiApi =
        retrofit.create(DigiApi::class.java)

    @Provides
    @Singleton
    fun provideAuthApi(@Named("mSewa") retrofit: Retrofit): AuthApi =
        retrofit.create(AuthApi::class.java)

    @Provides
    @Singleton
    fun provideNearbyApi(@Named("mSewa") retrofit: Retrofit): NearbyApi =
        retrofit.create(NearbyApi::class.java)
}
