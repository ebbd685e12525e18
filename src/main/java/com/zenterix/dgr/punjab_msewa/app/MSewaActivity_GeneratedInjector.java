package com.zenterix.dgr.punjab_msewa.app;

/**
 * Declares the call that sets the injected fields of an MSewaActivity.
 */
public interface MSewaActivity_GeneratedInjector {
  void injectMSewaActivity(MSewaActivity mSewaActivity);
}
