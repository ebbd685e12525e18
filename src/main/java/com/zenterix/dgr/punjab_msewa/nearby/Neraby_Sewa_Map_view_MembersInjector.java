/*
 * Dagger members injector for Neraby_Sewa_Map_view: it holds a NearbyApi provider and, on
 * injectMembers, asks it for an instance and writes that straight into the activity's field.
 */
package com.zenterix.dgr.punjab_msewa.nearby;

import com.zenterix.dgr.punjab_msewa.app.data.remote.NearbyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the single NearbyApi field of a Neraby_Sewa_Map_view, which must stay visible from this
 * package.
 */
public final class Neraby_Sewa_Map_view_MembersInjector implements MembersInjector<Neraby_Sewa_Map_view> {
  private final Provider<NearbyApi> nearbyApiProvider;

  public Neraby_Sewa_Map_view_MembersInjector(Provider<NearbyApi> nearbyApiProvider) {
    this.nearbyApiProvider = nearbyApiProvider;
  }

  public static MembersInjector<Neraby_Sewa_Map_view> create(
      Provider<NearbyApi> nearbyApiProvider) {
    return new Neraby_Sewa_Map_view_MembersInjector(nearbyApiProvider);
  }

  @Override
  public void injectMembers(Neraby_Sewa_Map_view instance) {
    // Calls get() once per injection; whether instances are shared is decided by the provider's
    // binding.
    injectNearbyApi(instance, nearbyApiProvider.get());
  }

  public static void injectNearbyApi(Neraby_Sewa_Map_view instance, NearbyApi nearbyApi) {
    // Plain field assignment, so the field must not be private.
    instance.nearbyApi = nearbyApi;
  }
}
