/*
 * Declares one method that takes a GrievanceProfileUpdate so that an implementing component can
 * fill its injected fields.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

public interface GrievanceProfileUpdate_GeneratedInjector {
  void injectGrievanceProfileUpdate(GrievanceProfileUpdate grievanceProfileUpdate);
}
