/*
 * Declares one method through which a Hilt component injects the fields of a CameraFragment.
 */
package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

@SuppressWarnings("deprecation")
public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}
