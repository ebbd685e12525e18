/*
 * Declares one method that takes a GrievanceHome so that an implementing component can fill its
 * injected field.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

public interface GrievanceHome_GeneratedInjector {
  void injectGrievanceHome(GrievanceHome grievanceHome);
}
