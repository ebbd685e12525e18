/*
 * Dagger module of singletons shared by the network clients. The one Gson instance feeds the
 * converter factory, and the Chucker interceptor is built around the singleton collector, so all
 * recorded calls go to one store.
 */
package `in`.gov.almerel.dgrpg.core.di

import android.app.Application

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.converter.gson.GsonConverterFactory

/**
 * What every client shares: request logging, the Chucker recorder and the Gson converter.
 */
@Module
object CoreModule {

    /**
     * BODY level logs headers and the full body of every request and response.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    @Provides
    @Singleton
    fun provideChuckerCollector(application: Application): ChuckerCollector =
        ChuckerCollector(application)

    @Provides
    @Singleton
    fun provideChuckerInterceptor(
        application: Application,
        chuckerCollector: ChuckerCollector
    ): ChuckerInterceptor = ChuckerInterceptor.Builder(application)
        .collector(chuckerCollector)
        .build()

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory =
        GsonConverterFactory.create(gson)
}
