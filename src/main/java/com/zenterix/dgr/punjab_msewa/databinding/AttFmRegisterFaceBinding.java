/*
 * Binds the face-registration layout att_fm_register_face: inflate builds the view tree and passes
 * its root to bind. bind finds the camera PreviewView, the face ImageView and three
 * MaterialButtons by id. It stores them with the root in a holder whose fields never change.
 * Callers reach the camera and buttons through the public fields and give getRoot() to the host.
 * If any of the five ids is missing from the tree, bind throws instead of returning a partial
 * holder.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenterix.dgr.punjab_msewa.R;

public final class AttFmRegisterFaceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final MaterialButton clearFace;

  @NonNull
  public final MaterialButton detectFace;

  @NonNull
  public final ImageView facePreview;

  @NonNull
  public final MaterialButton submit;

  private AttFmRegisterFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraView, @NonNull MaterialButton clearFace,
      @NonNull MaterialButton detectFace, @NonNull ImageView facePreview,
      @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.clearFace = clearFace;
    this.detectFace = detectFace;
    this.facePreview = facePreview;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttFmRegisterFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttFmRegisterFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens below through addView, which throws a NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.att_fm_register_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttFmRegisterFaceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just searched, so the message
    // below names the first missing view. For example, if camera_view and clear_face are found but
    // detect_face is not, the error reports detect_face.
    missingId: {
      id = R.id.camera_view;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.clear_face;
      MaterialButton clearFace = ViewBindings.findChildViewById(rootView, id);
      if (clearFace == null) {
        break missingId;
      }

      id = R.id.detect_face;
      MaterialButton detectFace = ViewBindings.findChildViewById(rootView, id);
      if (detectFace == null) {
        break missingId;
      }

      id = R.id.face_preview;
      ImageView facePreview = ViewBindings.findChildViewById(rootView, id);
      if (facePreview == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new AttFmRegisterFaceBinding((ConstraintLayout) rootView, cameraView, clearFace,
          detectFace, facePreview, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
