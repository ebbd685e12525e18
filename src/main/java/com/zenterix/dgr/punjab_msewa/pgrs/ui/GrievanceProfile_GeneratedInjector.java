/*
 * Declares the single method that injects a GrievanceProfile's fields.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

public interface GrievanceProfile_GeneratedInjector {
  void injectGrievanceProfile(GrievanceProfile grievanceProfile);
}
