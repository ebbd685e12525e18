/*
 * Declares the single method that injects a GrievanceSubmit's fields.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

public interface GrievanceSubmit_GeneratedInjector {
  void injectGrievanceSubmit(GrievanceSubmit grievanceSubmit);
}
