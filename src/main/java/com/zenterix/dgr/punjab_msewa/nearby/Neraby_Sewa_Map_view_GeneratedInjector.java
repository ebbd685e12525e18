package com.zenterix.dgr.punjab_msewa.nearby;

/**
 * Declares the call that sets the injected fields of a Neraby_Sewa_Map_view.
 */
public interface Neraby_Sewa_Map_view_GeneratedInjector {
  void injectNeraby_Sewa_Map_view(Neraby_Sewa_Map_view neraby_Sewa_Map_view);
}
