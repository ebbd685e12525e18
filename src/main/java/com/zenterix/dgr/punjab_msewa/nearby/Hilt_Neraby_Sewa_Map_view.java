package com.zenterix.dgr.punjab_msewa.nearby;

import androidx.annotation.LayoutRes;

import com.zenterix.dgr.punjab_msewa.app.HiltActivity;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of Neraby_Sewa_Map_view: injects it through its generated injector (the rest is in HiltActivity). */
public abstract class Hilt_Neraby_Sewa_Map_view extends HiltActivity {
  Hilt_Neraby_Sewa_Map_view() {
    super();
  }

  Hilt_Neraby_Sewa_Map_view(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  protected void injectActivity() {
    // Safe only because Neraby_Sewa_Map_view extends Hilt_Neraby_Sewa_Map_view.
    ((Neraby_Sewa_Map_view_GeneratedInjector) generatedComponent()).injectNeraby_Sewa_Map_view(UnsafeCasts.<Neraby_Sewa_Map_view>unsafeCast(this));
  }
}
