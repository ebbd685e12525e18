/*
 * Turns a view and a layout id, or a tag, into the generated binding for the app's data-binding
 * layouts. Only fragment_employee is handled; any other layout id gives null and any other tag
 * gives 0.
 */
package com.zenterix.dgr.punjab_msewa;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.dgr.punjab_msewa.databinding.FragmentEmployeeBindingImpl;

/**
 * The app's data-binding mapper, as the data-binding compiler writes it: fragment_employee is the
 * one data-binding layout, with the variables designation (1) and name (2).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String FRAGMENT_EMPLOYEE_TAG = "layout/fragment_employee_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.fragment_employee) {
      // The root's tag must be exactly layout/fragment_employee_0; a view of this layout with any
      // other tag throws rather than returning null.
      if (FRAGMENT_EMPLOYEE_TAG.equals(view.getTag())) {
        return new FragmentEmployeeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_employee is invalid. Received: " + view.getTag());
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout with several root views is mapped, so this form always answers null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return FRAGMENT_EMPLOYEE_TAG.equals(tag) ? R.layout.fragment_employee : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    switch (localId) {
      // Id 0, _all, is the id data binding uses for a change to every property; ids above 2 have
      // no name and give null.
      case 0: return "_all";
      case 1: return "designation";
      case 2: return "name";
      default: return null;
    }
  }
}
