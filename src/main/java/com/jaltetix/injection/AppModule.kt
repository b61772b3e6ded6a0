/*
 * Hilt module that provides app-wide singletons: the application context, settings built from it,
 * two Retrofit instances and the API interfaces created from them, and a repository. Unqualified
 * bindings feed JCSIPApi and then TextOnlyRepository, while the "auth" qualified Retrofit feeds
 * only JCSIPAuthApi.
 */
package com.jaltetix.injection

import android.content.Context
import com.jaltetix.JaltetixApplication
import com.jaltetix.manager.JAppSettings
import com.jaltetix.manager.apiconnectionmanager.api.JCSIPApi
import com.jaltetix.manager.apiconnectionmanager.api.JCSIPAuthApi
import com.jaltetix.repository.TextOnlyRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideContext(): Context = JaltetixApplication.getContext()

    @Provides
    @Singleton
    fun provideJAppSettings(context: Context):JAppSettings {
        return JAppSettings(context)
    }

    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit{
        // Fully qualified because the retrofit-package classes share names with the imported API
        // interfaces.
        return com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi.createRetrofitInstance()
    }
    /**
     * The qualifier keeps the two Retrofit bindings apart; without it Hilt would report a
     * duplicate binding for Retrofit.
     */
    @Provides
    @Singleton
    @Named("auth")
    fun provideAuthRetrofit(): Retrofit{
        return com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPAuthApi.createRetrofitInstance()
    }

    @Provides
    @Singleton
    fun provideJCSIPApi(retrofit: Retrofit): JCSIPApi {
        return retrofit.create(JCSIPApi::class.java)
    }

    @Provides
    @Singleton
    fun provideJCSIPAuthApi(@Named("auth") retrofit: Retrofit): JCSIPAuthApi {
        return retrofit.create(JCSIPAuthApi::class.java)
    }

    @Provides
    @Singleton
    fun provideTextOnlyRepository(api: JCSIPApi): TextOnlyRepository {
        return TextOnlyRepository(api)
    }

}
