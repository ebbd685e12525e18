/*
 * Lets the Hilt component fill a given FCMMessagingService's injected fields.
 */
package com.zenterix.dgr.punjab_msewa.app.firebase;

public interface FCMMessagingService_GeneratedInjector {
  void injectFCMMessagingService(FCMMessagingService fCMMessagingService);
}
