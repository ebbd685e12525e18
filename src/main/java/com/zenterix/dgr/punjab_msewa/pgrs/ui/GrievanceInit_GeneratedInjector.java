/*
 * Declares one method that takes a GrievanceInit so that an implementing component can fill its
 * injected fields.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

public interface GrievanceInit_GeneratedInjector {
  void injectGrievanceInit(GrievanceInit grievanceInit);
}
