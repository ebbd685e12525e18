/*
 * Injects the messaging service. A component manager is created once per service on first demand,
 * and generatedComponent goes through it. onCreate injects the FCMMessagingService subclass before
 * the superclass's onCreate runs, so injected fields are ready for any later callbacks.
 */
package com.zenterix.dgr.punjab_msewa.app.firebase;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of FCMMessagingService: gives the service its component under the singleton one and
 * injects it in onCreate.
 */
public abstract class Hilt_FCMMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  protected void inject() {
    // The flag keeps repeated inject calls from setting the fields twice.
    if (!injected) {
      injected = true;
      // Safe only because FCMMessagingService extends Hilt_FCMMessagingService.
      ((FCMMessagingService_GeneratedInjector) this.generatedComponent()).injectFCMMessagingService(UnsafeCasts.<FCMMessagingService>unsafeCast(this));
    }
  }
}
