/*
 * Binds custom_logged_layout: inflate builds the LinearLayout tree, and bind resolves five
 * required descendants by id. They are the device_ip_address and device_name TextViews, the
 * image_phone and menu_session ImageViews, and the t_current_scene TextView. bind stores them in
 * public final fields that never change afterwards, and getRoot() returns the root for the host. A
 * missing id makes bind throw a NullPointerException naming it rather than return a holder with a
 * null field.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenterix.dgr.punjab_msewa.R;

public final class CustomLoggedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceIpAddress;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView menuSession;

  @NonNull
  public final TextView tCurrentScene;

  private CustomLoggedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceIpAddress, @NonNull TextView deviceName,
      @NonNull ImageView imagePhone, @NonNull ImageView menuSession,
      @NonNull TextView tCurrentScene) {
    this.rootView = rootView;
    this.deviceIpAddress = deviceIpAddress;
    this.deviceName = deviceName;
    this.imagePhone = imagePhone;
    this.menuSession = menuSession;
    this.tCurrentScene = tCurrentScene;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoggedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoggedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only shapes layout params. Attachment
    // is the explicit addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_logged_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoggedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Views are searched in field order, and the block exits at the first null with id left on it.
    // If device_ip_address and device_name exist but image_phone does not, the error names
    // image_phone.
    missingId: {
      id = R.id.device_ip_address;
      TextView deviceIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceIpAddress == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.menu_session;
      ImageView menuSession = ViewBindings.findChildViewById(rootView, id);
      if (menuSession == null) {
        break missingId;
      }

      id = R.id.t_current_scene;
      TextView tCurrentScene = ViewBindings.findChildViewById(rootView, id);
      if (tCurrentScene == null) {
        break missingId;
      }

      return new CustomLoggedLayoutBinding((LinearLayout) rootView, deviceIpAddress, deviceName,
          imagePhone, menuSession, tCurrentScene);
    }
    // getResourceName converts the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
