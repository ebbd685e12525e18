package com.zenterix.dgr.punjab_msewa.app;

/**
 * Declares the call that sets the injected fields of the MSewaApplication.
 */
public interface MSewaApplication_GeneratedInjector {
  void injectMSewaApplication(MSewaApplication mSewaApplication);
}
