/*
 * Declares the Dagger component tree Hilt uses for this app, with SingletonC at the root. Each
 * builder module installs one subcomponent in its parent and binds that child's Builder to Hilt's
 * matching builder interface, so Hilt's component managers can build children on demand.
 * SingletonC owns ActivityRetainedC and ServiceC. ActivityRetainedC owns ActivityC and ViewModelC,
 * ActivityC owns FragmentC and ViewC, and FragmentC owns ViewWithFragmentC. Each component also
 * extends the injector interfaces of the Android classes at its level, so those classes are filled
 * from that component and can use any binding from its ancestors.
 */
package com.zenterix.dgr.punjab_msewa.app;

import com.zenterix.dgr.punjab_msewa.app.di.AppModule;
import com.zenterix.dgr.punjab_msewa.app.di.EApiModule;
import com.zenterix.dgr.punjab_msewa.app.di.EmpModule;
import com.zenterix.dgr.punjab_msewa.app.di.MsewaModule;
import com.zenterix.dgr.punjab_msewa.app.di.SsoModule;
import com.zenterix.dgr.punjab_msewa.app.di.UiModule;
import com.zenterix.dgr.punjab_msewa.app.firebase.FCMMessagingService_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.BSDFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.EmployeeFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.EmployeeViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.HomeFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.HomeViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.NearByFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.NearByViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.NotificationFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.PsiecFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.PsiecViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.SchemeFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.SchemeViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.SplashFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.FragmentOtpViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.LoginFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.LoginViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.RegisterFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.RegisterViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.SessionFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.UpdateEmailFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.UpdateEmailViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.VerifyEmailFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.VerifyOtpFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.auth.VerifyOtpViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ApplyLeaveFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ApplyLeaveViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.CameraFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EditLeaveFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EditLeaveViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EmpNotificationsViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.EmpNotifications_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.MarkAttendanceFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.MarkAttendanceViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.SupportFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.SupportViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewAttendanceFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewAttendanceViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewLeaveFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.employee.ViewLeaveViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.EmpAttendanceFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.EmpAttendanceViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffAttendanceFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffAttendanceViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffLeaveFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.app.vvm.manager.StaffLeaveViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.torvolin.SignInFragment_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.nearby.Neraby_Sewa_Map_view_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.di.GrievanceModule;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceAadhaar_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceAppeal_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceEApiViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceHistoryDetail_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceHistoryViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceHome_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceInitViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceInit_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProcessViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProfileUpdate_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProfileViewModel_HiltModules;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceProfile_GeneratedInjector;
import com.zenterix.dgr.punjab_msewa.pgrs.ui.GrievanceSubmit_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import in.gov.almerel.dgrpg.core.di.CoreModule;

import javax.inject.Singleton;

/**
 * Holds only the nested types that Dagger reads; the outer class has no state and no behaviour of
 * its own.
 */
public final class MSewaApplication_HiltComponents {
  /**
   * Private, so the holder is never instantiated.
   */
  private MSewaApplication_HiltComponents() {
  }

  /**
   * Naming ViewWithFragmentC as a subcomponent here makes its Builder injectable in whichever
   * component installs this module, which is FragmentC.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete Builder under Hilt's builder type, the type ViewComponentManager asks
     * for through the entry point FragmentC implements. The six modules below repeat this pattern,
     * one per subcomponent.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every fragment component is a child of an activity component and
   * can reach UiModule and the other activity-level bindings.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so a view injected with a plain activity context gets a ViewC
   * whose parent is that activity's component.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC. A ViewModel's component therefore hangs
   * off the retained component that outlives configuration changes, and it cannot see the
   * activity-only bindings from UiModule.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so a fresh ActivityC can be built for each new activity
   * instance while the retained parent is kept.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which hands the retained builder out through the
   * ActivityRetainedComponentBuilderEntryPoint it implements.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC. ServiceComponentManager reaches this builder through the
   * ServiceComponentBuilderEntryPoint that SingletonC implements.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Root component with one instance per application; its modules supply bindings visible to every
   * descendant. ServiceC declares no modules, so anything injected into the messaging service must
   * be bound here. Implementing MSewaApplication_GeneratedInjector makes this the component that
   * fills the application's fields, as MSewaApplication_MembersInjector shows. The
   * FragmentGetContextFix module and entry point carry a flag that Hilt reads from this root
   * component.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CoreModule.class,
          EApiModule.class,
          EmpModule.class,
          GrievanceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          MsewaModule.class,
          SsoModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MSewaApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Service-level component with the FCM messaging service as its only injection target. It has no
   * modules, so it resolves every dependency from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements FCMMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {

    /**
     * The builder methods come from ServiceComponentBuilder, which receives the service instance
     * before build.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Retained across an activity's configuration changes. Each KeyModule adds one ViewModel class
   * name to a string set at this level, and HiltViewModelFactory checks a requested ViewModel
   * against that set before building a ViewModelC for it. A ViewModel therefore needs both its
   * KeyModule here and its BindsModule in ViewModelC. The lifecycle module supplies the retained
   * lifecycle that is read through ActivityRetainedLifecycleEntryPoint.
   */
  @Subcomponent(modules = {
      ViewModelCBuilderModule.class,
      ApplyLeaveViewModel_HiltModules.KeyModule.class,
      EditLeaveViewModel_HiltModules.KeyModule.class,
      EmpAttendanceViewModel_HiltModules.KeyModule.class,
      EmpNotificationsViewModel_HiltModules.KeyModule.class,
      EmployeeViewModel_HiltModules.KeyModule.class,
      FragmentOtpViewModel_HiltModules.KeyModule.class,
      GrievanceEApiViewModel_HiltModules.KeyModule.class,
      GrievanceHistoryViewModel_HiltModules.KeyModule.class,
      GrievanceInitViewModel_HiltModules.KeyModule.class,
      GrievanceProcessViewModel_HiltModules.KeyModule.class,
      GrievanceProfileViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HomeViewModel_HiltModules.KeyModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      MSewaViewModel_HiltModules.KeyModule.class,
      MarkAttendanceViewModel_HiltModules.KeyModule.class,
      NearByViewModel_HiltModules.KeyModule.class,
      PsiecViewModel_HiltModules.KeyModule.class,
      RegisterViewModel_HiltModules.KeyModule.class,
      SchemeViewModel_HiltModules.KeyModule.class,
      StaffAttendanceViewModel_HiltModules.KeyModule.class,
      StaffLeaveViewModel_HiltModules.KeyModule.class,
      SupportViewModel_HiltModules.KeyModule.class,
      UpdateEmailViewModel_HiltModules.KeyModule.class,
      VerifyOtpViewModel_HiltModules.KeyModule.class,
      ViewAttendanceViewModel_HiltModules.KeyModule.class,
      ViewLeaveViewModel_HiltModules.KeyModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {

    // Built through the entry point that SingletonC exposes; ActivityC and ViewModelC are then
    // built from this component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity, injecting MSewaActivity and Neraby_Sewa_Map_view. UiModule bindings
   * are visible here and in the fragment and view components below, but not in ViewModelC or
   * ServiceC, whose parents sit higher in the tree. The two view-model factory entry points give
   * the activity a factory that creates Hilt ViewModels through ViewModelC.
   */
  @Subcomponent(modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          UiModule.class
          })
  public abstract static class ActivityC implements MSewaActivity_GeneratedInjector,
          Neraby_Sewa_Map_view_GeneratedInjector,
          ActivityComponent,
          DefaultViewModelFactories.ActivityEntryPoint,
          HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
          FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ViewComponentManager.ViewComponentBuilderEntryPoint,
          GeneratedComponent {

    // ActivityComponentBuilder receives the activity instance before build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A new instance is built for each ViewModel the factory creates. Each BindsModule puts one
   * ViewModel into a map keyed by its class name, and the factory looks up the requested name in
   * that map. For example, MSewaViewModel_HiltModules maps the string
   * com.zenterix.dgr.punjab_msewa.app.MSewaViewModel to an MSewaViewModel built from MSewaApi and
   * AppCache.
   */
  @Subcomponent(modules = {
      ApplyLeaveViewModel_HiltModules.BindsModule.class,
      EditLeaveViewModel_HiltModules.BindsModule.class,
      EmpAttendanceViewModel_HiltModules.BindsModule.class,
      EmpNotificationsViewModel_HiltModules.BindsModule.class,
      EmployeeViewModel_HiltModules.BindsModule.class,
      FragmentOtpViewModel_HiltModules.BindsModule.class,
      GrievanceEApiViewModel_HiltModules.BindsModule.class,
      GrievanceHistoryViewModel_HiltModules.BindsModule.class,
      GrievanceInitViewModel_HiltModules.BindsModule.class,
      GrievanceProcessViewModel_HiltModules.BindsModule.class,
      GrievanceProfileViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HomeViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      MSewaViewModel_HiltModules.BindsModule.class,
      MarkAttendanceViewModel_HiltModules.BindsModule.class,
      NearByViewModel_HiltModules.BindsModule.class,
      PsiecViewModel_HiltModules.BindsModule.class,
      RegisterViewModel_HiltModules.BindsModule.class,
      SchemeViewModel_HiltModules.BindsModule.class,
      StaffAttendanceViewModel_HiltModules.BindsModule.class,
      StaffLeaveViewModel_HiltModules.BindsModule.class,
      SupportViewModel_HiltModules.BindsModule.class,
      UpdateEmailViewModel_HiltModules.BindsModule.class,
      VerifyOtpViewModel_HiltModules.BindsModule.class,
      ViewAttendanceViewModel_HiltModules.BindsModule.class,
      ViewLeaveViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
          HiltViewModelFactory.ViewModelFactoriesEntryPoint,
          GeneratedComponent {
    // ViewModelComponentBuilder receives the ViewModel's saved-state handle and retained lifecycle
    // before build.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * For views injected with an activity context. It has no modules and no injector interfaces of
   * its own, so it only passes on bindings from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance per fragment. Each fragment named in the injector list is filled from here, with
   * bindings from ActivityC, ActivityRetainedC and SingletonC. A fragment missing from this list
   * has no injector in this component. DefaultViewModelFactories.FragmentEntryPoint supplies the
   * fragments' ViewModel factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BSDFragment_GeneratedInjector,
      EmployeeFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      NearByFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      PsiecFragment_GeneratedInjector,
      SchemeFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      SessionFragment_GeneratedInjector,
      UpdateEmailFragment_GeneratedInjector,
      VerifyEmailFragment_GeneratedInjector,
      VerifyOtpFragment_GeneratedInjector,
      ApplyLeaveFragment_GeneratedInjector,
      CameraFragment_GeneratedInjector,
      EditLeaveFragment_GeneratedInjector,
      EmpNotifications_GeneratedInjector,
      MarkAttendanceFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector,
      ViewAttendanceFragment_GeneratedInjector,
      ViewLeaveFragment_GeneratedInjector,
      EmpAttendanceFragment_GeneratedInjector,
      StaffAttendanceFragment_GeneratedInjector,
      StaffLeaveFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      GrievanceAadhaar_GeneratedInjector,
      GrievanceAppeal_GeneratedInjector,
      GrievanceHistoryDetail_GeneratedInjector,
      GrievanceHome_GeneratedInjector,
      GrievanceInit_GeneratedInjector,
      GrievanceProfileUpdate_GeneratedInjector,
      GrievanceProfile_GeneratedInjector,
      GrievanceSubmit_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {

    // FragmentComponentBuilder receives the fragment instance before build.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views created with a fragment's context. Its parent is FragmentC, so fragment bindings are
   * visible, but it adds no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
