/*
 * Declares one method that takes a GrievanceHistoryDetail so that an implementing component can
 * fill its injected field.
 */
package com.zenterix.dgr.punjab_msewa.pgrs.ui;

public interface GrievanceHistoryDetail_GeneratedInjector {
  void injectGrievanceHistoryDetail(GrievanceHistoryDetail grievanceHistoryDetail);
}
