/*
 * Wires the whole object graph for the app with Hilt and Dagger: a singleton component caches
 * network clients, API interfaces, preference stores and caches, and child components for the
 * retained activity scope, activities, fragments, views, ViewModels and services reach those
 * caches through parent references. Creation runs top-down: Builder makes SingletonCImpl, whose
 * builders make ActivityRetainedCImpl and ServiceCImpl; ActivityRetainedCImpl makes ActivityCImpl,
 * which makes FragmentCImpl, ViewCImpl and ViewModel builders. Each SwitchingProvider turns an
 * integer id into one binding, and wrapping it in DoubleCheck makes it a cached per-component
 * instance. Fragment, activity, service and application injection copy those cached values into
 * fields through the MembersInjector helpers.
 */
package com.zenterix.dgr.punjab_msewa.app;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.zenterix.dgr.punjab_msewa.app.data.local.AppCache;
import com.zenterix.dgr.punjab_msewa.app.data.local.EmpCache;
import com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache;
import com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi;
import com.zenterix.dgr.punjab_msewa.app.data.remote.AuthApi;
import com.zenterix.dgr.punjab_msewa.app.data.remote.DigiApi;
import com.zenterix.dgr.punjab_msewa.app.data.remote.MSewaApi;
import com.zenterix.dgr.punjab_msewa.app.data.remote.NearbyApi;
import com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi;
import com.zenterix.dgr.punjab_msewa.app.data.remote.StaffApi;
import com.zenterix.dgr.punjab_msewa.app.di.AppModule;
import com.zenterix.dgr.punjab_msewa.app.di.AppModule_ProvideAppCacheFactory;
import com.zenterix.dgr.punjab_msewa.app.di.AppModule_ProvideDeviceTokenFactory;
import com.zenterix.dgr.punjab_msewa.app.di.AppModule_ProvideExecutorServiceFactory;
import com.zenterix.dgr.punjab_msewa.app.di.AppModule_ProvideSharedPreferencesFactory;
import com.zenterix.dgr.punjab_msewa.app.di.EApiModule;
import com.zenterix.dgr.punjab_msewa.app.di.EApiModule_ProvideEApiClientFactory;
import com.zenterix.dgr.punjab_msewa.app.di.EApiModule_ProvideEApiFactory;
import com.zenterix.dgr.punjab_msewa.app.di.EmpModule;
import com.zenterix.dgr.punjab_msewa.app.di.EmpModule_ProvideAttendanceApiFactory;
import com.zenterix.dgr.punjab_msewa.app.di.EmpModule_ProvideEmpCacheFactory;
import com.zenterix.dgr.punjab_msewa.app.di.EmpModule_ProvideEmpPreferencesFactory;
import com.zenterix.dgr.punjab_msewa.app.di.EmpModule_ProvideStaffApiFactory;
import com.zenterix.dgr.punjab_msewa.app.di.LoaderUi;
import com.zenterix.dgr.punjab_msewa.app.di.LoaderUiImpl;
import com.zenterix.dgr.punjab_msewa.app.di.MsewaModule;
import com.zenterix.dgr.punjab_msewa.app.di.MsewaModule_MSewaRetrofitFactory;
import com.zenterix.dgr.punjab_msewa.app.di.MsewaModule_ProvideAuthApiFactory;
import com.zenterix.dgr.punjab_msewa.app.di.MsewaModule_ProvideDigiApiFactory;
import com.zenterix.dgr.punjab_msewa.app.di.MsewaModule_ProvideMSewaApiFactory;
import com.zenterix.dgr.punjab_msewa.app.di.MsewaModule_ProvideMSewaClientFactory;
import com.zenterix.dgr.punjab_msewa.app.di.MsewaModule_ProvideNearbyApiFactory;
import com.zenterix.dgr.punjab_msewa.app.di.SsoInterceptor;
import com.zenterix.dgr.punjab_msewa.app.di.SsoModule;
import com.zenterix.dgr.punjab_msewa.app.di.SsoModule_ProvideSsoApiFactory;
import com.zenterix.dgr.punjab_msewa.app.di.SsoModule_ProvideSsoCacheFactory;
import com.zenterix.dgr.punjab_msewa.app.di.SsoModule_ProvideSsoClientFactory;
import com.zenterix.dgr.punjab_msewa.app.di.SsoModule_ProvideSsoPreferencesFactory;
import com.zenterix.dgr.punjab_msewa.app.firebase.FCMMessagingService;
import com.zenterix.dgr.punjab_msewa.app.firebase.FCMMessagingService_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.BSDFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.EmployeeFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.EmployeeFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.EmployeeViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.EmployeeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.HomeFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.HomeFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.HomeViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.NearByFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.NearByFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.NearByViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.NearByViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.NotificationFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.NotificationFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.PsiecFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.PsiecFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.PsiecViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.PsiecViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.SchemeFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.SchemeViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.SchemeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.SplashFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.SplashFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.FragmentOtpViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.FragmentOtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.LoginFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.LoginFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.LoginViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.RegisterFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.RegisterFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.RegisterViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.SessionFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.SessionFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.UpdateEmailFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.UpdateEmailFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.UpdateEmailViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.VerifyEmailFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.VerifyEmailFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.VerifyOtpFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.VerifyOtpFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.VerifyOtpViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.VerifyOtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ApplyLeaveFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ApplyLeaveFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ApplyLeaveViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ApplyLeaveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.CameraFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.CameraFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EditLeaveFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EditLeaveFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EditLeaveViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EditLeaveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EmpNotifications;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EmpNotificationsViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EmpNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EmpNotifications_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.MarkAttendanceFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.MarkAttendanceFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.MarkAttendanceViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.MarkAttendanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.SupportFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.SupportFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.SupportViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.SupportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewAttendanceFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewAttendanceFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewAttendanceViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewAttendanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewLeaveFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewLeaveFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewLeaveViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewLeaveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.EmpAttendanceFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.EmpAttendanceFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.EmpAttendanceViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.EmpAttendanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffAttendanceFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffAttendanceFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffAttendanceViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffAttendanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffLeaveFragment;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffLeaveFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffLeaveViewModel;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffLeaveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.torvolin.SignInFragment;
import com.zenterix.dgr.punjab_msewa.torvolin.SignInFragment_MembersInjector;
import com.zenterix.dgr.punjab_msewa.nearby.Neraby_Sewa_Map_view;
import com.zenterix.dgr.punjab_msewa.nearby.Neraby_Sewa_Map_view_MembersInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache;
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.EApi;
import com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi;
import com.zenterix.dgr.punjab_msewa.pgrs.di.AuthInterceptor;
import com.zenterix.dgr.punjab_msewa.pgrs.di.CacheInterceptor;
import com.zenterix.dgr.punjab_msewa.pgrs.di.GrievanceModule;
import com.zenterix.dgr.punjab_msewa.pgrs.di.GrievanceModule_ProvideAuthInterceptorFactory;
import com.zenterix.dgr.punjab_msewa.pgrs.di.GrievanceModule_ProvideGrievanceApiFactory;
import com.zenterix.dgr.punjab_msewa.pgrs.di.GrievanceModule_ProvideGrievanceCacheFactory;
import com.zenterix.dgr.punjab_msewa.pgrs.di.GrievanceModule_ProvideGrievanceClientFactory;
import com.zenterix.dgr.punjab_msewa.pgrs.di.GrievanceModule_ProvideGrievancePreferencesFactory;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceAadhaar;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceAadhaar_MembersInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceAppeal;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceAppeal_MembersInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceEApiViewModel;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceEApiViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceHistoryDetail;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceHistoryDetail_MembersInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceHistoryViewModel;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceHome;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceHome_MembersInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceInit;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceInitViewModel;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceInitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceInit_MembersInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProcessViewModel;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProcessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProfile;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProfileUpdate;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProfileUpdate_MembersInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProfileViewModel;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProfile_MembersInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceSubmit;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceSubmit_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import in.gov.almerel.dgrpg.core.di.CoreModule;
import in.gov.almerel.dgrpg.core.di.CoreModule_ProvideChuckerCollectorFactory;
import in.gov.almerel.dgrpg.core.di.CoreModule_ProvideChuckerInterceptorFactory;
import in.gov.almerel.dgrpg.core.di.CoreModule_ProvideGsonConverterFactoryFactory;
import in.gov.almerel.dgrpg.core.di.CoreModule_ProvideGsonFactory;
import in.gov.almerel.dgrpg.core.di.CoreModule_ProvideLoggingInterceptorFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holder for the component implementation and its builders; nothing outside can instantiate it, so
 * builder() is the only entry point into the graph.
 */
public final class DaggerMSewaApplication_HiltComponents_SingletonC {
  /**
   * Private so the class is used only as a namespace; every component is reached through builder()
   * rather than through an instance of this outer class.
   */
  private DaggerMSewaApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns an independent Builder, so building twice yields two SingletonCImpl objects
   * whose cached singletons are entirely separate from one another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the singleton component is made; only
   * ApplicationContextModule is kept, since every other module's provision methods are called
   * statically by the switching providers below.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called; build() rejects a null value here, so
     * it is the one mandatory input of the builder.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Only rejects null with a NullPointerException and then discards the instance, because
      // AppModule bindings are reached through static factory calls such as
      // AppModule_ProvideAppCacheFactory.provideAppCache and need no module object.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Stores the module after rejecting null; calling this twice keeps the last instance, which
      // is the one whose application object every singleton binding will later receive.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coreModule(CoreModule coreModule) {
      // Same pattern as the other deprecated setters: a non-null CoreModule is accepted and
      // dropped, because the Gson, logging and Chucker bindings come from static CoreModule
      // factory methods.
      Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder eApiModule(EApiModule eApiModule) {
      Preconditions.checkNotNull(eApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder empModule(EmpModule empModule) {
      Preconditions.checkNotNull(empModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder msewaModule(MsewaModule msewaModule) {
      Preconditions.checkNotNull(msewaModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder grievanceModule(GrievanceModule grievanceModule) {
      Preconditions.checkNotNull(grievanceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder ssoModule(SsoModule ssoModule) {
      Preconditions.checkNotNull(ssoModule);
      return this;
    }

    public MSewaApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule() was never called, which stops
      // a component from existing without the application object that the preferences, Chucker and
      // HTTP client bindings all require.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Hands the stored module to a new SingletonCImpl, whose constructor sets up all its cached
      // providers before returning the component to the caller.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for a view component that lives under a fragment; it carries all four ancestor
   * components so the built component can reach singleton, retained, activity and fragment
   * bindings.
   */
  private static final class ViewWithFragmentCBuilder implements MSewaApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects a null view immediately, so a missing view is reported here rather than later when
      // build() checks the requirement.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MSewaApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException if view() was not called first, enforcing that the setter
      // runs before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same shape as ViewWithFragmentCBuilder but without a fragment ancestor, for views whose
   * component hangs directly off an activity.
   */
  private static final class ViewCBuilder implements MSewaApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MSewaApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The built ViewCImpl gets the same singleton, retained and activity components this builder
      // was created with by ActivityCImpl.viewComponentBuilder().
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for the per-ViewModel component; ActivityCImpl creates one with the singleton and
   * retained components, and both setters must run before build().
   */
  private static final class ViewModelCBuilder implements MSewaApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null SavedStateHandle throws NullPointerException here instead of surfacing later inside
      // ViewModel construction.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MSewaApplication_HiltComponents.ViewModelC build() {
      // Both checks run in order, so when neither setter was called the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build creates a new ViewModelCImpl with its own set of 26 switching providers, tied
      // to the retained component the builder carried.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services hang directly off the singleton component, so this builder holds only SingletonCImpl
   * and no activity or retained parent.
   */
  private static final class ServiceCBuilder implements MSewaApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MSewaApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service argument is required but the built ServiceCImpl injects purely from singleton
      // caches.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views inside a fragment; it declares no bindings of its own and only keeps
   * parent references, while the view parameter is accepted but not stored.
   */
  private static final class ViewWithFragmentCImpl extends MSewaApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in a field in the same way the other components do, so nested builders
     * and providers can be handed this component as an ordinary argument.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component that performs members injection for every fragment type listed; every
   * injected value comes from a singleton cache except LoaderUi, which comes from the owning
   * activity component.
   */
  private static final class FragmentCImpl extends MSewaApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed to viewWithFragmentComponentBuilder(), so views built under this
     * fragment see it as their fragment parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void injectEmployeeFragment(EmployeeFragment arg0) {
      // Each public inject method forwards to a private helper that sets the fields and returns
      // the instance; callers ignore the return value, so the only effect is on the fragment's
      // fields.
      injectEmployeeFragment2(arg0);
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
      injectHomeFragment2(arg0);
    }

    @Override
    public void injectNearByFragment(NearByFragment arg0) {
      injectNearByFragment2(arg0);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment arg0) {
      injectNotificationFragment2(arg0);
    }

    @Override
    public void injectPsiecFragment(PsiecFragment arg0) {
      injectPsiecFragment2(arg0);
    }

    @Override
    public void injectSplashFragment(SplashFragment arg0) {
      injectSplashFragment2(arg0);
    }

    @Override
    public void injectLoginFragment(LoginFragment arg0) {
      injectLoginFragment2(arg0);
    }

    @Override
    public void injectRegisterFragment(RegisterFragment arg0) {
      injectRegisterFragment2(arg0);
    }

    @Override
    public void injectSessionFragment(SessionFragment arg0) {
      injectSessionFragment2(arg0);
    }

    @Override
    public void injectUpdateEmailFragment(UpdateEmailFragment arg0) {
      injectUpdateEmailFragment2(arg0);
    }

    @Override
    public void injectVerifyEmailFragment(VerifyEmailFragment arg0) {
      injectVerifyEmailFragment2(arg0);
    }

    @Override
    public void injectVerifyOtpFragment(VerifyOtpFragment arg0) {
      injectVerifyOtpFragment2(arg0);
    }

    @Override
    public void injectApplyLeaveFragment(ApplyLeaveFragment arg0) {
      injectApplyLeaveFragment2(arg0);
    }

    @Override
    public void injectCameraFragment(CameraFragment arg0) {
      injectCameraFragment2(arg0);
    }

    @Override
    public void injectEditLeaveFragment(EditLeaveFragment arg0) {
      injectEditLeaveFragment2(arg0);
    }

    @Override
    public void injectEmpNotifications(EmpNotifications arg0) {
      injectEmpNotifications2(arg0);
    }

    @Override
    public void injectMarkAttendanceFragment(MarkAttendanceFragment arg0) {
      injectMarkAttendanceFragment2(arg0);
    }

    @Override
    public void injectSupportFragment(SupportFragment arg0) {
      injectSupportFragment2(arg0);
    }

    @Override
    public void injectViewAttendanceFragment(ViewAttendanceFragment arg0) {
      injectViewAttendanceFragment2(arg0);
    }

    @Override
    public void injectViewLeaveFragment(ViewLeaveFragment arg0) {
      injectViewLeaveFragment2(arg0);
    }

    @Override
    public void injectEmpAttendanceFragment(EmpAttendanceFragment arg0) {
      injectEmpAttendanceFragment2(arg0);
    }

    @Override
    public void injectStaffAttendanceFragment(StaffAttendanceFragment arg0) {
      injectStaffAttendanceFragment2(arg0);
    }

    @Override
    public void injectStaffLeaveFragment(StaffLeaveFragment arg0) {
      injectStaffLeaveFragment2(arg0);
    }

    @Override
    public void injectSignInFragment(SignInFragment arg0) {
      injectSignInFragment2(arg0);
    }

    @Override
    public void injectGrievanceAadhaar(GrievanceAadhaar arg0) {
      injectGrievanceAadhaar2(arg0);
    }

    @Override
    public void injectGrievanceAppeal(GrievanceAppeal arg0) {
      injectGrievanceAppeal2(arg0);
    }

    @Override
    public void injectGrievanceHistoryDetail(GrievanceHistoryDetail arg0) {
      injectGrievanceHistoryDetail2(arg0);
    }

    @Override
    public void injectGrievanceHome(GrievanceHome arg0) {
      injectGrievanceHome2(arg0);
    }

    @Override
    public void injectGrievanceInit(GrievanceInit arg0) {
      injectGrievanceInit2(arg0);
    }

    @Override
    public void injectGrievanceProfileUpdate(GrievanceProfileUpdate arg0) {
      injectGrievanceProfileUpdate2(arg0);
    }

    @Override
    public void injectGrievanceProfile(GrievanceProfile arg0) {
      injectGrievanceProfile2(arg0);
    }

    @Override
    public void injectGrievanceSubmit(GrievanceSubmit arg0) {
      injectGrievanceSubmit2(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragments use the same ViewModel key set and a
      // ViewModel builder bound to the same retained component as their activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A fresh builder on every call, each carrying this fragment component plus its three
      // ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Both values come from DoubleCheck providers in SingletonCImpl, so every EmployeeFragment
     * instance receives the same AppCache and EmpCache objects that the ViewModels and other
     * fragments also receive.
     */
    private EmployeeFragment injectEmployeeFragment2(EmployeeFragment instance) {
      EmployeeFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      EmployeeFragment_MembersInjector.injectEmpCache(instance, singletonCImpl.provideEmpCacheProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // HomeFragment gets both the app-wide AppCache and the SSO cache; the SsoCache is built on
      // its own preferences (singleton id 16), separate from the AppCache preferences (id 1).
      HomeFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      HomeFragment_MembersInjector.injectSsoCache(instance, singletonCImpl.provideSsoCacheProvider.get());
      return instance;
    }

    private NearByFragment injectNearByFragment2(NearByFragment instance) {
      NearByFragment_MembersInjector.injectCache(instance, singletonCImpl.provideAppCacheProvider.get());
      return instance;
    }

    private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      return instance;
    }

    private PsiecFragment injectPsiecFragment2(PsiecFragment instance) {
      PsiecFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      return instance;
    }

    private SplashFragment injectSplashFragment2(SplashFragment instance) {
      SplashFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      // LoginFragment reads the same SsoCache object that LoginViewModel does not take; the
      // ViewModel gets AppCache and SsoApi instead, so login state flows through two shared
      // objects.
      LoginFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      LoginFragment_MembersInjector.injectSsoCache(instance, singletonCImpl.provideSsoCacheProvider.get());
      return instance;
    }

    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
      RegisterFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      RegisterFragment_MembersInjector.injectSsoCache(instance, singletonCImpl.provideSsoCacheProvider.get());
      return instance;
    }

    private SessionFragment injectSessionFragment2(SessionFragment instance) {
      SessionFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      // The AuthApi comes from the shared mSewa Retrofit (singleton case 17 calls case 7), so this
      // fragment and VerifyOtpViewModel hold the same AuthApi instance.
      SessionFragment_MembersInjector.injectAuthApi(instance, singletonCImpl.provideAuthApiProvider.get());
      return instance;
    }

    private UpdateEmailFragment injectUpdateEmailFragment2(UpdateEmailFragment instance) {
      // Only the SSO cache is injected here; UpdateEmailViewModel separately gets AppCache and
      // SsoApi.
      UpdateEmailFragment_MembersInjector.injectSsoCache(instance, singletonCImpl.provideSsoCacheProvider.get());
      return instance;
    }

    private VerifyEmailFragment injectVerifyEmailFragment2(VerifyEmailFragment instance) {
      VerifyEmailFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      VerifyEmailFragment_MembersInjector.injectSsoCache(instance, singletonCImpl.provideSsoCacheProvider.get());
      return instance;
    }

    /**
     * Sets five fields in a fixed order; reading singletonCImpl.provideSsoApiProvider first may
     * build the SSO client, which in turn builds and caches the SsoInterceptor before the last
     * line requests it.
     */
    private VerifyOtpFragment injectVerifyOtpFragment2(VerifyOtpFragment instance) {
      VerifyOtpFragment_MembersInjector.injectSsoApi(instance, singletonCImpl.provideSsoApiProvider.get());
      VerifyOtpFragment_MembersInjector.injectAuthApi(instance, singletonCImpl.provideAuthApiProvider.get());
      VerifyOtpFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      VerifyOtpFragment_MembersInjector.injectSSoCache(instance, singletonCImpl.provideSsoCacheProvider.get());
      // The SsoInterceptor handed to the fragment is the very instance the SSO OkHttpClient was
      // built with (singleton case 19 uses ssoInterceptorProvider), so any state the fragment sets
      // on it is seen by requests made through SsoApi.
      VerifyOtpFragment_MembersInjector.injectSsoInterceptor(instance, singletonCImpl.ssoInterceptorProvider.get());
      return instance;
    }

    private ApplyLeaveFragment injectApplyLeaveFragment2(ApplyLeaveFragment instance) {
      ApplyLeaveFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      return instance;
    }

    private CameraFragment injectCameraFragment2(CameraFragment instance) {
      CameraFragment_MembersInjector.injectCache(instance, singletonCImpl.provideAppCacheProvider.get());
      return instance;
    }

    private EditLeaveFragment injectEditLeaveFragment2(EditLeaveFragment instance) {
      EditLeaveFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      // The ExecutorService is a single app-wide instance from singleton case 21, so every
      // EditLeaveFragment submits work to the same executor rather than one of its own.
      EditLeaveFragment_MembersInjector.injectExecutorService(instance, singletonCImpl.provideExecutorServiceProvider.get());
      return instance;
    }

    private EmpNotifications injectEmpNotifications2(EmpNotifications instance) {
      EmpNotifications_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      return instance;
    }

    private MarkAttendanceFragment injectMarkAttendanceFragment2(MarkAttendanceFragment instance) {
      MarkAttendanceFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      // MarkAttendanceFragment and MarkAttendanceViewModel both receive the same EmpCache, built
      // on the employee preferences from singleton id 14.
      MarkAttendanceFragment_MembersInjector.injectEmpCache(instance, singletonCImpl.provideEmpCacheProvider.get());
      return instance;
    }

    private SupportFragment injectSupportFragment2(SupportFragment instance) {
      SupportFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      return instance;
    }

    private ViewAttendanceFragment injectViewAttendanceFragment2(ViewAttendanceFragment instance) {
      ViewAttendanceFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      return instance;
    }

    private ViewLeaveFragment injectViewLeaveFragment2(ViewLeaveFragment instance) {
      ViewLeaveFragment_MembersInjector.injectCache(instance, singletonCImpl.provideAppCacheProvider.get());
      return instance;
    }

    private EmpAttendanceFragment injectEmpAttendanceFragment2(EmpAttendanceFragment instance) {
      EmpAttendanceFragment_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      return instance;
    }

    private StaffAttendanceFragment injectStaffAttendanceFragment2(StaffAttendanceFragment instance) {
      StaffAttendanceFragment_MembersInjector.injectCache(instance, singletonCImpl.provideAppCacheProvider.get());
      return instance;
    }

    private StaffLeaveFragment injectStaffLeaveFragment2(StaffLeaveFragment instance) {
      StaffLeaveFragment_MembersInjector.injectCache(instance, singletonCImpl.provideAppCacheProvider.get());
      return instance;
    }

    private SignInFragment injectSignInFragment2(SignInFragment instance) {
      // DigiApi is created from the shared mSewa Retrofit (case 22 calls case 7), so it shares the
      // mSewa OkHttpClient, its interceptors and converter with the other five APIs built from
      // that Retrofit.
      SignInFragment_MembersInjector.injectDigiApi(instance, singletonCImpl.provideDigiApiProvider.get());
      return instance;
    }

    private GrievanceAadhaar injectGrievanceAadhaar2(GrievanceAadhaar instance) {
      // The first call to provideGrievanceApiProvider.get() anywhere runs a chain: case 23 needs
      // the grievance client (24), which needs the AuthInterceptor (25), which needs
      // GrievanceCache (4), which needs the grievance preferences (5); each result is cached so
      // later fragments skip the chain.
      GrievanceAadhaar_MembersInjector.injectCache(instance, singletonCImpl.provideGrievanceCacheProvider.get());
      GrievanceAadhaar_MembersInjector.injectApi(instance, singletonCImpl.provideGrievanceApiProvider.get());
      return instance;
    }

    private GrievanceAppeal injectGrievanceAppeal2(GrievanceAppeal instance) {
      GrievanceAppeal_MembersInjector.injectApi(instance, singletonCImpl.provideGrievanceApiProvider.get());
      GrievanceAppeal_MembersInjector.injectCache(instance, singletonCImpl.provideGrievanceCacheProvider.get());
      // LoaderUi is taken from the activity component, not the singleton, so fragments in one
      // activity share one LoaderUiImpl while fragments in another activity get a different
      // instance tied to that activity.
      GrievanceAppeal_MembersInjector.injectLoaderUi(instance, activityCImpl.bindLoaderUiProvider.get());
      return instance;
    }

    private GrievanceHistoryDetail injectGrievanceHistoryDetail2(GrievanceHistoryDetail instance) {
      GrievanceHistoryDetail_MembersInjector.injectCache(instance, singletonCImpl.provideGrievanceCacheProvider.get());
      return instance;
    }

    private GrievanceHome injectGrievanceHome2(GrievanceHome instance) {
      GrievanceHome_MembersInjector.injectCache(instance, singletonCImpl.provideGrievanceCacheProvider.get());
      return instance;
    }

    private GrievanceInit injectGrievanceInit2(GrievanceInit instance) {
      GrievanceInit_MembersInjector.injectCache(instance, singletonCImpl.provideGrievanceCacheProvider.get());
      // GrievanceInit gets two different caches: GrievanceCache on the grievance preferences (id
      // 5) and AppCache on the main preferences (id 1).
      GrievanceInit_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      return instance;
    }

    private GrievanceProfileUpdate injectGrievanceProfileUpdate2(GrievanceProfileUpdate instance) {
      GrievanceProfileUpdate_MembersInjector.injectSsoCache(instance, singletonCImpl.provideSsoCacheProvider.get());
      // The SsoCache and GrievanceCache are separate objects on separate preference stores, so
      // values written through one are not visible through the other.
      GrievanceProfileUpdate_MembersInjector.injectCache(instance, singletonCImpl.provideGrievanceCacheProvider.get());
      return instance;
    }

    private GrievanceProfile injectGrievanceProfile2(GrievanceProfile instance) {
      // Same per-activity LoaderUi as GrievanceAppeal and GrievanceSubmit, cached by
      // bindLoaderUiProvider in ActivityCImpl.
      GrievanceProfile_MembersInjector.injectLoaderUi(instance, activityCImpl.bindLoaderUiProvider.get());
      GrievanceProfile_MembersInjector.injectSsoCache(instance, singletonCImpl.provideSsoCacheProvider.get());
      return instance;
    }

    private GrievanceSubmit injectGrievanceSubmit2(GrievanceSubmit instance) {
      GrievanceSubmit_MembersInjector.injectCache(instance, singletonCImpl.provideGrievanceCacheProvider.get());
      // Receives the same GrievanceCache the AuthInterceptor reads, so anything this fragment
      // stores there can affect the grievance client's requests made afterwards.
      GrievanceSubmit_MembersInjector.injectLoaderUi(instance, activityCImpl.bindLoaderUiProvider.get());
      return instance;
    }

    // No members to inject.
    @Override
    public void injectBSDFragment(BSDFragment arg0) {
    }

    // No members to inject.
    @Override
    public void injectSchemeFragment(SchemeFragment arg0) {
    }
  }

  /**
   * Per-ViewModel component: it exposes a map from ViewModel class name to a provider, and each
   * provider builds a new ViewModel from singleton-scoped dependencies.
   */
  private static final class ViewModelCImpl extends MSewaApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to every SwitchingProvider created in initialize().
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these 26 providers is wrapped in DoubleCheck, so each get() constructs a brand new
     * ViewModel; keeping one instance per screen is left to whatever holds the ViewModel after
     * creation.
     */
    private Provider<ApplyLeaveViewModel> applyLeaveViewModelProvider;

    private Provider<EditLeaveViewModel> editLeaveViewModelProvider;

    private Provider<EmpAttendanceViewModel> empAttendanceViewModelProvider;

    private Provider<EmpNotificationsViewModel> empNotificationsViewModelProvider;

    private Provider<EmployeeViewModel> employeeViewModelProvider;

    private Provider<FragmentOtpViewModel> fragmentOtpViewModelProvider;

    private Provider<GrievanceEApiViewModel> grievanceEApiViewModelProvider;

    private Provider<GrievanceHistoryViewModel> grievanceHistoryViewModelProvider;

    private Provider<GrievanceInitViewModel> grievanceInitViewModelProvider;

    private Provider<GrievanceProcessViewModel> grievanceProcessViewModelProvider;

    private Provider<GrievanceProfileViewModel> grievanceProfileViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MSewaViewModel> mSewaViewModelProvider;

    private Provider<MarkAttendanceViewModel> markAttendanceViewModelProvider;

    private Provider<NearByViewModel> nearByViewModelProvider;

    private Provider<PsiecViewModel> psiecViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<SchemeViewModel> schemeViewModelProvider;

    private Provider<StaffAttendanceViewModel> staffAttendanceViewModelProvider;

    private Provider<StaffLeaveViewModel> staffLeaveViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<UpdateEmailViewModel> updateEmailViewModelProvider;

    private Provider<VerifyOtpViewModel> verifyOtpViewModelProvider;

    private Provider<ViewAttendanceViewModel> viewAttendanceViewModelProvider;

    private Provider<ViewLeaveViewModel> viewLeaveViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Runs before the constructor returns, so getHiltViewModelMap() never sees a null provider
      // field.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 25 must match the case labels in SwitchingProvider.get(); changing a number here
      // without the switch makes this field return a different ViewModel class, which the
      // unchecked cast does not catch at this point.
      this.applyLeaveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.editLeaveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.empAttendanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.empNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.employeeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.fragmentOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.grievanceEApiViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.grievanceHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.grievanceInitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.grievanceProcessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.grievanceProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      // Id 13 is the only entry whose class sits outside the vvm and pgrs packages; its key and
      // case still follow the same id scheme.
      this.mSewaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.markAttendanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.nearByViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.psiecViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.schemeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.staffAttendanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.staffLeaveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.updateEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.verifyOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.viewAttendanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      // Id 25 is the highest; the switch's default branch throws for anything beyond it.
      this.viewLeaveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a 26-entry map keyed by fully qualified class name; the raw Provider casts are
      // needed because a Provider<ApplyLeaveViewModel> is not a Provider<ViewModel> under Java's
      // invariant generics. These keys must equal the strings returned by
      // ActivityCImpl.getViewModelKeys(), so adding a ViewModel means updating this map, that set
      // and the switch together.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(26).put("com.zenterix.dgr.punjab_msewa.app.vvm.employee.ApplyLeaveViewModel", ((Provider) applyLeaveViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.employee.EditLeaveViewModel", ((Provider) editLeaveViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.manager.EmpAttendanceViewModel", ((Provider) empAttendanceViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.employee.EmpNotificationsViewModel", ((Provider) empNotificationsViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.EmployeeViewModel", ((Provider) employeeViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.auth.FragmentOtpViewModel", ((Provider) fragmentOtpViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceEApiViewModel", ((Provider) grievanceEApiViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceHistoryViewModel", ((Provider) grievanceHistoryViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceInitViewModel", ((Provider) grievanceInitViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProcessViewModel", ((Provider) grievanceProcessViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProfileViewModel", ((Provider) grievanceProfileViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.auth.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.MSewaViewModel", ((Provider) mSewaViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.employee.MarkAttendanceViewModel", ((Provider) markAttendanceViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.NearByViewModel", ((Provider) nearByViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.PsiecViewModel", ((Provider) psiecViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.auth.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.SchemeViewModel", ((Provider) schemeViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffAttendanceViewModel", ((Provider) staffAttendanceViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffLeaveViewModel", ((Provider) staffLeaveViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.employee.SupportViewModel", ((Provider) supportViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.auth.UpdateEmailViewModel", ((Provider) updateEmailViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.auth.VerifyOtpViewModel", ((Provider) verifyOtpViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewAttendanceViewModel", ((Provider) viewAttendanceViewModelProvider)).put("com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewLeaveViewModel", ((Provider) viewLeaveViewModelProvider)).build();
    }

    /**
     * One provider class serving all 26 ViewModels: the id picks a constructor at get() time, and
     * dependencies are read from the singleton component at that moment rather than captured when
     * the provider is made.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      private final SingletonCImpl singletonCImpl;

      @SuppressWarnings("unchecked")
      private final ActivityRetainedCImpl activityRetainedCImpl;

      @SuppressWarnings("unchecked")
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it is the only thing that distinguishes one instance of this class
       * from another.
       */
      @SuppressWarnings("unchecked")
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example id 23 builds VerifyOtpViewModel from four singleton values: AppCache,
        // SsoCache, SsoApi and AuthApi; since all four are cached, two VerifyOtpViewModel
        // instances share every dependency.
        switch (id) {
          case 0: // com.zenterix.dgr.punjab_msewa.app.vvm.employee.ApplyLeaveViewModel
          // ApplyLeaveViewModel gets AttendanceApi, which singleton case 26 creates from the
          // shared mSewa Retrofit.
          return (T) new ApplyLeaveViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideAttendanceApiProvider.get());

          case 1: // com.zenterix.dgr.punjab_msewa.app.vvm.employee.EditLeaveViewModel
          return (T) new EditLeaveViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideAttendanceApiProvider.get());

          case 2: // com.zenterix.dgr.punjab_msewa.app.vvm.manager.EmpAttendanceViewModel
          // Argument order differs between ViewModels: here StaffApi comes before AppCache, while
          // StaffLeaveViewModel (case 20) takes AppCache first, so each case follows its own
          // constructor's signature.
          return (T) new EmpAttendanceViewModel(singletonCImpl.provideStaffApiProvider.get(), singletonCImpl.provideAppCacheProvider.get());

          case 3: // com.zenterix.dgr.punjab_msewa.app.vvm.employee.EmpNotificationsViewModel
          return (T) new EmpNotificationsViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideAttendanceApiProvider.get());

          case 4: // com.zenterix.dgr.punjab_msewa.app.vvm.EmployeeViewModel
          return (T) new EmployeeViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideAttendanceApiProvider.get());

          case 5: // com.zenterix.dgr.punjab_msewa.app.vvm.auth.FragmentOtpViewModel
          // FragmentOtpViewModel uses SsoApi, whose client carries the SsoInterceptor; the
          // AppCache passed alongside is the same object as everywhere else.
          return (T) new FragmentOtpViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideSsoApiProvider.get());

          case 6: // com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceEApiViewModel
          // EApi comes from singleton case 28, built on the EApi client (case 29) that has only
          // logging and Chucker interceptors and no application context.
          return (T) new GrievanceEApiViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideEApiProvider.get());

          case 7: // com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceHistoryViewModel
          // Three dependencies: AppCache, GrievanceCache and GrievanceApi; asking for GrievanceApi
          // may trigger the full grievance chain of cases 23, 24, 25, 4 and 5 the first time.
          return (T) new GrievanceHistoryViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideGrievanceCacheProvider.get(), singletonCImpl.provideGrievanceApiProvider.get());

          case 8: // com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceInitViewModel
          return (T) new GrievanceInitViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideGrievanceApiProvider.get());

          case 9: // com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProcessViewModel
          return (T) new GrievanceProcessViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideGrievanceApiProvider.get());

          case 10: // com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProfileViewModel
          // GrievanceProfileViewModel is the one ViewModel holding both EApi and GrievanceApi, so
          // it talks through two different OkHttpClient instances (singleton ids 29 and 24).
          return (T) new GrievanceProfileViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideEApiProvider.get(), singletonCImpl.provideGrievanceApiProvider.get());

          case 11: // com.zenterix.dgr.punjab_msewa.app.vvm.HomeViewModel
          // HomeViewModel receives MSewaApi (singleton case 30), which shares the mSewa Retrofit
          // with NearbyApi, AuthApi, DigiApi, AttendanceApi and StaffApi.
          return (T) new HomeViewModel(singletonCImpl.provideMSewaApiProvider.get(), singletonCImpl.provideAppCacheProvider.get());

          case 12: // com.zenterix.dgr.punjab_msewa.app.vvm.auth.LoginViewModel
          return (T) new LoginViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideSsoApiProvider.get());

          // MSewaViewModel is in this class's own package, which is why it appears without an
          // import. Its map key is "com.zenterix.dgr.punjab_msewa.app.MSewaViewModel".
          case 13: // com.zenterix.dgr.punjab_msewa.app.MSewaViewModel
          return (T) new MSewaViewModel(singletonCImpl.provideMSewaApiProvider.get(), singletonCImpl.provideAppCacheProvider.get());

          case 14: // com.zenterix.dgr.punjab_msewa.app.vvm.employee.MarkAttendanceViewModel
          // MarkAttendanceViewModel is the only ViewModel taking EmpCache, the same instance
          // injected into MarkAttendanceFragment and EmployeeFragment.
          return (T) new MarkAttendanceViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideEmpCacheProvider.get(), singletonCImpl.provideAttendanceApiProvider.get());

          case 15: // com.zenterix.dgr.punjab_msewa.app.vvm.NearByViewModel
          // NearByViewModel and the Neraby_Sewa_Map_view activity share one NearbyApi instance
          // from singleton case 6.
          return (T) new NearByViewModel(singletonCImpl.provideNearbyApiProvider.get(), singletonCImpl.provideAppCacheProvider.get());

          case 16: // com.zenterix.dgr.punjab_msewa.app.vvm.PsiecViewModel
          return (T) new PsiecViewModel(singletonCImpl.provideMSewaApiProvider.get(), singletonCImpl.provideAppCacheProvider.get());

          case 17: // com.zenterix.dgr.punjab_msewa.app.vvm.auth.RegisterViewModel
          return (T) new RegisterViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideSsoApiProvider.get());

          case 18: // com.zenterix.dgr.punjab_msewa.app.vvm.SchemeViewModel
          return (T) new SchemeViewModel(singletonCImpl.provideMSewaApiProvider.get(), singletonCImpl.provideAppCacheProvider.get());

          case 19: // com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffAttendanceViewModel
          return (T) new StaffAttendanceViewModel(singletonCImpl.provideStaffApiProvider.get(), singletonCImpl.provideAppCacheProvider.get());

          case 20: // com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffLeaveViewModel
          return (T) new StaffLeaveViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideStaffApiProvider.get());

          case 21: // com.zenterix.dgr.punjab_msewa.app.vvm.employee.SupportViewModel
          return (T) new SupportViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideAttendanceApiProvider.get());

          case 22: // com.zenterix.dgr.punjab_msewa.app.vvm.auth.UpdateEmailViewModel
          return (T) new UpdateEmailViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideSsoApiProvider.get());

          case 23: // com.zenterix.dgr.punjab_msewa.app.vvm.auth.VerifyOtpViewModel
          // Needs four values in this order; the SsoApi and AuthApi come from two different HTTP
          // stacks, the SSO client and the mSewa client respectively.
          return (T) new VerifyOtpViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideSsoCacheProvider.get(), singletonCImpl.provideSsoApiProvider.get(), singletonCImpl.provideAuthApiProvider.get());

          case 24: // com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewAttendanceViewModel
          return (T) new ViewAttendanceViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideAttendanceApiProvider.get());

          case 25: // com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewLeaveViewModel
          return (T) new ViewLeaveViewModel(singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideAttendanceApiProvider.get());

          // The AssertionError carries the bad id; initialize() only passes 0 to 25, so this
          // branch runs only if those numbers and the cases drift apart.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component: it injects the activities, scopes LoaderUi to one instance per
   * activity, and creates the fragment, view and ViewModel builders that carry this activity as
   * their parent.
   */
  private static final class ActivityCImpl extends MSewaApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Read later by SwitchingProvider case 0 to construct LoaderUiImpl, so it must be assigned
     * before any LoaderUi is requested; the constructor sets it before initialize().
     */
    private final Activity activity;

    private Provider<LoaderUiImpl> loaderUiImplProvider;

    /**
     * Wrapping in DoubleCheck gives one LoaderUiImpl per ActivityCImpl; loaderUiImplProvider alone
     * would build a new one on each get().
     */
    private Provider<LoaderUi> bindLoaderUiProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      this.loaderUiImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
      // The raw cast lets a Provider<LoaderUiImpl> serve as Provider<LoaderUi>, which is how
      // requests for the interface receive the implementation.
      this.bindLoaderUiProvider = DoubleCheck.provider((Provider) loaderUiImplProvider);
    }

    @Override
    public void injectMSewaActivity(MSewaActivity arg0) {
      // Forwards to the private helper, which sets AppCache and GrievanceCache from the singleton
      // caches.
      injectMSewaActivity2(arg0);
    }

    @Override
    public void injectNeraby_Sewa_Map_view(Neraby_Sewa_Map_view arg0) {
      // Neraby_Sewa_Map_view is injected at activity level, unlike the fragments, and its only
      // field is the NearbyApi.
      injectNeraby_Sewa_Map_view2(arg0);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the set of 26 ViewModel keys with a fresh ViewModelCBuilder; fragments reach the
      // same result through FragmentCImpl.getHiltInternalFactoryFactory, which calls this method.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Collects the same 26 class-name keys that ViewModelCImpl.getHiltViewModelMap() uses, each
      // supplied by that ViewModel's key factory; a key present here but absent from the map would
      // have no provider to look up.
      return SetBuilder.<String>newSetBuilder(26).add(ApplyLeaveViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditLeaveViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EmpAttendanceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EmpNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EmployeeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FragmentOtpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GrievanceEApiViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GrievanceHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GrievanceInitViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GrievanceProcessViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GrievanceProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MSewaViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MarkAttendanceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NearByViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PsiecViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SchemeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StaffAttendanceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StaffLeaveViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SupportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UpdateEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VerifyOtpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ViewAttendanceViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ViewLeaveViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on every call; each build from it yields a separate ViewModelCImpl.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Gives fragments this activity component as parent, which is how FragmentCImpl later
      // reaches bindLoaderUiProvider.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components built here have no fragment parent; for views inside a fragment the
      // builder comes from FragmentCImpl instead.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private MSewaActivity injectMSewaActivity2(MSewaActivity instance) {
      // MSewaActivity gets both AppCache and GrievanceCache, the same objects shared with
      // fragments, ViewModels and, for GrievanceCache, the AuthInterceptor.
      MSewaActivity_MembersInjector.injectMCache(instance, singletonCImpl.provideAppCacheProvider.get());
      MSewaActivity_MembersInjector.injectGrievanceCache(instance, singletonCImpl.provideGrievanceCacheProvider.get());
      return instance;
    }

    private Neraby_Sewa_Map_view injectNeraby_Sewa_Map_view2(Neraby_Sewa_Map_view instance) {
      // NearbyApi comes from singleton case 6, which resolves the shared Retrofit (case 7) and
      // through it the mSewa client (case 8).
      Neraby_Sewa_Map_view_MembersInjector.injectNearbyApi(instance, singletonCImpl.provideNearbyApiProvider.get());
      return instance;
    }

    /**
     * Switching provider for activity-scoped bindings; it currently knows one id, and reads the
     * activity from the ActivityCImpl it holds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      private final SingletonCImpl singletonCImpl;

      @SuppressWarnings("unchecked")
      private final ActivityRetainedCImpl activityRetainedCImpl;

      @SuppressWarnings("unchecked")
      private final ActivityCImpl activityCImpl;

      @SuppressWarnings("unchecked")
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenterix.dgr.punjab_msewa.app.di.LoaderUiImpl
          // LoaderUiImpl is constructed with this component's own Activity, so each activity's
          // loader is bound to that activity.
          return (T) new LoaderUiImpl(activityCImpl.activity);

          // Any id other than 0 throws; initialize() only creates id 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the fragment component; fragment() must be called before build().
   */
  private static final class FragmentCBuilder implements MSewaApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException here rather than at build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MSewaApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment is passed on but FragmentCImpl does not keep it; every fragment binding comes
      // from ancestor components.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * View component attached directly to an activity; it declares no bindings and keeps only its
   * three ancestors, without the view passed to it.
   */
  private static final class ViewCImpl extends MSewaApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Builder for the retained activity component; it needs no input beyond the singleton, so
   * build() has no requirement to check and cannot fail on a missing setter.
   */
  private static final class ActivityRetainedCBuilder implements MSewaApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MSewaApplication_HiltComponents.ActivityRetainedC build() {
      // Each build gives a new retained component with its own cached ActivityRetainedLifecycle.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Service component; its only job shown is to inject FCMMessagingService from singleton caches,
   * and the service argument is not stored.
   */
  private static final class ServiceCImpl extends MSewaApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectFCMMessagingService(FCMMessagingService arg0) {
      injectFCMMessagingService2(arg0);
    }

    private FCMMessagingService injectFCMMessagingService2(FCMMessagingService instance) {
      // AppCache, device token Task and ChuckerCollector are the same instances injected into
      // MSewaApplication, because all three come from DoubleCheck providers on the singleton.
      FCMMessagingService_MembersInjector.injectAppCache(instance, singletonCImpl.provideAppCacheProvider.get());
      // The Task object is created once by singleton case 2 and reused, so the service and the
      // application observe the same token request rather than starting separate ones.
      FCMMessagingService_MembersInjector.injectDeviceToken(instance, singletonCImpl.provideDeviceTokenProvider.get());
      FCMMessagingService_MembersInjector.injectChuckerCollector(instance, singletonCImpl.provideChuckerCollectorProvider.get());
      return instance;
    }
  }

  /**
   * Application-wide component holding 31 bindings; each is a DoubleCheck around a
   * SwitchingProvider, so every binding is built lazily on first use and then returned unchanged
   * for the component's lifetime.
   */
  private static final class SingletonCImpl extends MSewaApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Field declaration order, initialize() order and switch ids are all unrelated; for instance
     * this field is declared first but gets id 21 and is assigned late in initialize().
     */
    private Provider<ExecutorService> provideExecutorServiceProvider;

    /**
     * Four SharedPreferences fields exist (ids 1, 5, 14 and 16); because they share a type they
     * are kept apart only by which field and module method supplies them, and each backs a
     * different cache.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<AppCache> provideAppCacheProvider;

    private Provider<Task<String>> provideDeviceTokenProvider;

    private Provider<ChuckerCollector> provideChuckerCollectorProvider;

    private Provider<SharedPreferences> provideGrievancePreferencesProvider;

    private Provider<GrievanceCache> provideGrievanceCacheProvider;

    private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    private Provider<ChuckerInterceptor> provideChuckerInterceptorProvider;

    /**
     * Four OkHttpClient fields exist: this one (id 8), the SSO client (19), the grievance client
     * (24) and the EApi client (29); each is cached separately and carries its own interceptor
     * set.
     */
    private Provider<OkHttpClient> provideMSewaClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    /**
     * The single Retrofit instance; six API interfaces are created from it, while SsoApi,
     * GrievanceApi and EApi are built from their own clients instead.
     */
    private Provider<Retrofit> mSewaRetrofitProvider;

    private Provider<NearbyApi> provideNearbyApiProvider;

    private Provider<SharedPreferences> provideEmpPreferencesProvider;

    private Provider<EmpCache> provideEmpCacheProvider;

    private Provider<SharedPreferences> provideSsoPreferencesProvider;

    private Provider<SsoCache> provideSsoCacheProvider;

    private Provider<AuthApi> provideAuthApiProvider;

    private Provider<OkHttpClient> provideSsoClientProvider;

    private Provider<SsoInterceptor> ssoInterceptorProvider;

    private Provider<SsoApi> provideSsoApiProvider;

    private Provider<DigiApi> provideDigiApiProvider;

    private Provider<OkHttpClient> provideGrievanceClientProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    private Provider<GrievanceApi> provideGrievanceApiProvider;

    private Provider<AttendanceApi> provideAttendanceApiProvider;

    private Provider<StaffApi> provideStaffApiProvider;

    private Provider<EApi> provideEApiProvider;

    private Provider<OkHttpClient> provideEApiClientProvider;

    private Provider<MSewaApi> provideMSewaApiProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Providers are set up before the constructor returns, so nothing can call get() on a null
      // field through this component.
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order does not matter here, because a SwitchingProvider reads sibling fields
      // only inside get(), and no get() runs until initialize() has finished; a get() during this
      // method would hit fields still null.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      // DoubleCheck caches the first result and returns it on every later call, so AppCache is one
      // object shared by the application, service, activity, all fragments and every ViewModel.
      this.provideAppCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.provideDeviceTokenProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideChuckerCollectorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideGrievancePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      // GrievanceCache (id 4) depends on the grievance preferences (id 5); both are cached, so the
      // preferences are opened once even though several bindings end up depending on them.
      this.provideGrievanceCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      // Building the mSewa client (id 8) pulls in AppCache (0), the logging interceptor (9) and
      // the Chucker interceptor (10).
      this.provideMSewaClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.mSewaRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideNearbyApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideEmpPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideEmpCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideSsoPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.provideSsoCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.provideAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      // The SsoInterceptor is cached on its own field so the same object can be injected into
      // VerifyOtpFragment and also used when the SSO client (id 19) is built.
      this.ssoInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.provideSsoClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.provideSsoApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideExecutorServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideDigiApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.provideGrievanceClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      // GrievanceApi (id 23) is last in its chain: it needs the grievance client (24), which needs
      // the AuthInterceptor (25).
      this.provideGrievanceApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideAttendanceApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.provideStaffApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.provideEApiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideEApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      // Id 30 is the highest singleton id; ids 0 to 30 give the 31 cached bindings this component
      // holds.
      this.provideMSewaApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
    }

    @Override
    public void injectMSewaApplication(MSewaApplication arg0) {
      // Forwards to the private helper that sets three fields on the application object.
      injectMSewaApplication2(arg0);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, meaning no module contributes a value to this Boolean set, so the
      // consuming code sees no entries.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Every call creates a new builder; each retained component it builds gets its own lifecycle
      // provider.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Every service injection starts from a fresh builder, but all of them share this
      // singleton's caches.
      return new ServiceCBuilder(singletonCImpl);
    }

    private MSewaApplication injectMSewaApplication2(MSewaApplication instance) {
      // Injection asks for AppCache first; if nothing has requested it yet this runs case 0, which
      // opens the main preferences through case 1.
      MSewaApplication_MembersInjector.injectMCache(instance, provideAppCacheProvider.get());
      MSewaApplication_MembersInjector.injectDeviceToken(instance, provideDeviceTokenProvider.get());
      // The collector given to the application is the same object ChuckerInterceptor (case 10) was
      // built with, so both refer to one collector.
      MSewaApplication_MembersInjector.injectChucker(instance, provideChuckerCollectorProvider.get());
      return instance;
    }

    /**
     * Switching provider for singleton bindings; each case builds one value, resolving its inputs
     * through the other cached providers so shared pieces are created once.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      private final SingletonCImpl singletonCImpl;

      @SuppressWarnings("unchecked")
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Tracing a first AppCache request: provideAppCacheProvider.get() enters DoubleCheck,
        // which calls this with id 0; case 0 asks provideSharedPreferencesProvider, reaching case
        // 1, which builds preferences from the Application; both results are cached, so the next
        // request returns the stored AppCache without entering this switch.
        switch (id) {
          case 0: // com.zenterix.dgr.punjab_msewa.app.data.local.AppCache
          return (T) AppModule_ProvideAppCacheFactory.provideAppCache(singletonCImpl.provideSharedPreferencesProvider.get());

          case 1: // android.content.SharedPreferences
          // The Application comes from the stored ApplicationContextModule; this is why build()
          // insists that module is set.
          return (T) AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // com.google.android.gms.tasks.Task<java.lang.String>
          // Takes no inputs; because the result is cached, the Task is created once for the
          // component.
          return (T) AppModule_ProvideDeviceTokenFactory.provideDeviceToken();

          case 3: // com.chuckerteam.chucker.api.ChuckerCollector
          // The collector is created from the Application and then reused by ChuckerInterceptor,
          // the application and FCMMessagingService.
          return (T) CoreModule_ProvideChuckerCollectorFactory.provideChuckerCollector(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4: // com.zenterix.dgr.punjab_msewa.pgrs.data.local.GrievanceCache
          // The cache is built over the grievance-specific preferences from case 5, not the main
          // preferences from case 1.
          return (T) GrievanceModule_ProvideGrievanceCacheFactory.provideGrievanceCache(singletonCImpl.provideGrievancePreferencesProvider.get());

          case 5: // android.content.SharedPreferences
          return (T) GrievanceModule_ProvideGrievancePreferencesFactory.provideGrievancePreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // com.zenterix.dgr.punjab_msewa.app.data.remote.NearbyApi
          // NearbyApi, AuthApi (17), DigiApi (22), AttendanceApi (26), StaffApi (27) and MSewaApi
          // (30) all call into this same cached Retrofit, so they share its client and converter.
          return (T) MsewaModule_ProvideNearbyApiFactory.provideNearbyApi(singletonCImpl.mSewaRetrofitProvider.get());

          case 7: // retrofit2.Retrofit
          // Combines the mSewa client (case 8) with the shared GsonConverterFactory (case 11); the
          // Retrofit is built once and reused by all six APIs that depend on it.
          return (T) MsewaModule_MSewaRetrofitFactory.mSewaRetrofit(singletonCImpl.provideMSewaClientProvider.get(), singletonCImpl.provideGsonConverterFactoryProvider.get());

          case 8: // okhttp3.OkHttpClient
          // The only client that receives provideContext rather than provideApplication, and the
          // only one given AppCache, so it can reach values the app stores in that cache.
          return (T) MsewaModule_ProvideMSewaClientFactory.provideMSewaClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppCacheProvider.get(), singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.provideChuckerInterceptorProvider.get());

          case 9: // okhttp3.logging.HttpLoggingInterceptor
          // The logging interceptor has no inputs and is cached, so all four OkHttpClient
          // instances share one logging interceptor object.
          return (T) CoreModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          case 10: // com.chuckerteam.chucker.api.ChuckerInterceptor
          // Built from the Application and the cached collector of case 3; the resulting
          // interceptor is shared by all four clients.
          return (T) CoreModule_ProvideChuckerInterceptorFactory.provideChuckerInterceptor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideChuckerCollectorProvider.get());

          case 11: // retrofit2.converter.gson.GsonConverterFactory
          // One converter factory, wrapping the single cached Gson of case 12, serves the mSewa
          // Retrofit and the SsoApi, GrievanceApi and EApi builders, so all four parse JSON the
          // same way.
          return (T) CoreModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(singletonCImpl.provideGsonProvider.get());

          case 12: // com.google.gson.Gson
          return (T) CoreModule_ProvideGsonFactory.provideGson();

          case 13: // com.zenterix.dgr.punjab_msewa.app.data.local.EmpCache
          // EmpCache sits on its own preferences from case 14, separate from AppCache,
          // GrievanceCache and SsoCache.
          return (T) EmpModule_ProvideEmpCacheFactory.provideEmpCache(singletonCImpl.provideEmpPreferencesProvider.get());

          case 14: // android.content.SharedPreferences
          return (T) EmpModule_ProvideEmpPreferencesFactory.provideEmpPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 15: // com.zenterix.dgr.punjab_msewa.app.data.local.SsoCache
          // SsoCache uses the SSO preferences of case 16; fragments, VerifyOtpViewModel and
          // GrievanceProfile all receive this single instance.
          return (T) SsoModule_ProvideSsoCacheFactory.provideSsoCache(singletonCImpl.provideSsoPreferencesProvider.get());

          case 16: // android.content.SharedPreferences
          return (T) SsoModule_ProvideSsoPreferencesFactory.provideSsoPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 17: // com.zenterix.dgr.punjab_msewa.app.data.remote.AuthApi
          return (T) MsewaModule_ProvideAuthApiFactory.provideAuthApi(singletonCImpl.mSewaRetrofitProvider.get());

          case 18: // com.zenterix.dgr.punjab_msewa.app.data.remote.SsoApi
          // Unlike the six mSewa APIs, SsoApi is created from its own client and the shared
          // converter factory rather than from the cached Retrofit.
          return (T) SsoModule_ProvideSsoApiFactory.provideSsoApi(singletonCImpl.provideSsoClientProvider.get(), singletonCImpl.provideGsonConverterFactoryProvider.get());

          case 19: // okhttp3.OkHttpClient
          // The SSO client combines three interceptors: the cached SsoInterceptor (20), the shared
          // logging interceptor (9) and the shared Chucker interceptor (10).
          return (T) SsoModule_ProvideSsoClientFactory.provideSsoClient(singletonCImpl.ssoInterceptorProvider.get(), singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.provideChuckerInterceptorProvider.get());

          case 20: // com.zenterix.dgr.punjab_msewa.app.di.SsoInterceptor
          // Constructed directly with its no-argument constructor; the DoubleCheck at the field
          // makes it a single instance for the component.
          return (T) new SsoInterceptor();

          case 21: // java.util.concurrent.ExecutorService
          // Takes no inputs; cached, so the whole app shares one ExecutorService.
          return (T) AppModule_ProvideExecutorServiceFactory.provideExecutorService();

          case 22: // com.zenterix.dgr.punjab_msewa.app.data.remote.DigiApi
          return (T) MsewaModule_ProvideDigiApiFactory.provideDigiApi(singletonCImpl.mSewaRetrofitProvider.get());

          case 23: // com.zenterix.dgr.punjab_msewa.pgrs.data.remote.GrievanceApi
          // Like SsoApi, built from a dedicated client plus the shared converter factory instead
          // of the mSewa Retrofit.
          return (T) GrievanceModule_ProvideGrievanceApiFactory.provideGrievanceApi(singletonCImpl.provideGrievanceClientProvider.get(), singletonCImpl.provideGsonConverterFactoryProvider.get());

          case 24: // okhttp3.OkHttpClient
          // CacheInterceptor is created inline with new, but because this case runs only once
          // under DoubleCheck, only one CacheInterceptor is made per component.
          return (T) GrievanceModule_ProvideGrievanceClientFactory.provideGrievanceClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), new CacheInterceptor(), singletonCImpl.provideAuthInterceptorProvider.get(), singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.provideChuckerInterceptorProvider.get());

          case 25: // com.zenterix.dgr.punjab_msewa.pgrs.di.AuthInterceptor
          // Built over the cached GrievanceCache, so values that grievance screens store in that
          // cache are visible to the interceptor attached to the grievance client.
          return (T) GrievanceModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(singletonCImpl.provideGrievanceCacheProvider.get());

          case 26: // com.zenterix.dgr.punjab_msewa.app.data.remote.AttendanceApi
          // AttendanceApi is created from the mSewa Retrofit; eight ViewModels take it, all
          // receiving the same instance.
          return (T) EmpModule_ProvideAttendanceApiFactory.provideAttendanceApi(singletonCImpl.mSewaRetrofitProvider.get());

          case 27: // com.zenterix.dgr.punjab_msewa.app.data.remote.StaffApi
          return (T) EmpModule_ProvideStaffApiFactory.provideStaffApi(singletonCImpl.mSewaRetrofitProvider.get());

          case 28: // com.zenterix.dgr.punjab_msewa.pgrs.data.remote.EApi
          // EApi depends on its own client (29) and the shared converter factory (11).
          return (T) EApiModule_ProvideEApiFactory.provideEApi(singletonCImpl.provideEApiClientProvider.get(), singletonCImpl.provideGsonConverterFactoryProvider.get());

          case 29: // okhttp3.OkHttpClient
          // The EApi client receives only logging and Chucker interceptors, with no context, cache
          // or auth interceptor.
          return (T) EApiModule_ProvideEApiClientFactory.provideEApiClient(singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.provideChuckerInterceptorProvider.get());

          case 30: // com.zenterix.dgr.punjab_msewa.app.data.remote.MSewaApi
          return (T) MsewaModule_ProvideMSewaApiFactory.provideMSewaApi(singletonCImpl.mSewaRetrofitProvider.get());

          // Any id outside 0 to 30 throws AssertionError with the id; initialize() uses exactly
          // those ids.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained activity component: it holds one cached ActivityRetainedLifecycle and builds activity
   * components that share it along with the singleton.
   */
  private static final class ActivityRetainedCImpl extends MSewaApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every getActivityRetainedLifecycle() call on this component
     * returns the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only one binding exists at this level, created lazily on first request.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activities built from this component share its retained lifecycle, while each gets its own
      // LoaderUi.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switching provider for the retained scope; it has a single case, the lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      private final SingletonCImpl singletonCImpl;

      @SuppressWarnings("unchecked")
      private final ActivityRetainedCImpl activityRetainedCImpl;

      @SuppressWarnings("unchecked")
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The lifecycle comes from a static library factory and needs no input from this
          // component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the activity component; activity() must be called before build().
   */
  private static final class ActivityCBuilder implements MSewaApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here, before it could reach LoaderUiImpl.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MSewaApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity is stored in the new ActivityCImpl, where SwitchingProvider case 0 reads it
      // to build LoaderUiImpl.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
