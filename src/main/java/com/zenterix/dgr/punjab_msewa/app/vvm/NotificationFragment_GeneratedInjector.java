/*
 * Declares the hook through which a component injects a NotificationFragment's members.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
