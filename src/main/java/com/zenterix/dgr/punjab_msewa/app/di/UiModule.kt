/*
 * Binds LoaderUi to LoaderUiImpl. The binding is unscoped, so each injection gets a new instance
 * with its own dialog state.
 */
package com.zenterix.dgr.punjab_msewa.app.di

import dagger.Binds
import dagger.Module

@Module
interface UiModule {

    @Binds
    fun bindLoaderUi(impl: LoaderUiImpl): LoaderUi
}
