package com.zenterix.dgr.punjab_msewa.app.vvm.employee;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of CameraFragment: injects it through its generated injector (the rest is in HiltFragment). */
public abstract class Hilt_CameraFragment extends HiltFragment {
  Hilt_CameraFragment() {
    super();
  }

  Hilt_CameraFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectFragment() {
    // Safe only because CameraFragment extends Hilt_CameraFragment.
    ((CameraFragment_GeneratedInjector) generatedComponent()).injectCameraFragment(UnsafeCasts.<CameraFragment>unsafeCast(this));
  }
}
