/*
 * Declares one method that takes a GrievanceAppeal so that an implementing component can fill its
 * injected fields.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

public interface GrievanceAppeal_GeneratedInjector {
  void injectGrievanceAppeal(GrievanceAppeal grievanceAppeal);
}
