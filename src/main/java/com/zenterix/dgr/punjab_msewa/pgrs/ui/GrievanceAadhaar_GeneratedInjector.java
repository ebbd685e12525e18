/*
 * Declares one method that takes a GrievanceAadhaar so that an implementing component can fill its
 * injected fields.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

public interface GrievanceAadhaar_GeneratedInjector {
  void injectGrievanceAadhaar(GrievanceAadhaar grievanceAadhaar);
}
