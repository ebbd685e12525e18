/*
 * Implements the employee screen binding. A static table maps view ids to slots of the array that
 * mapBindings fills from the view tree, and the private constructor hands those slots to the base
 * class. A bitmask of dirty flags decides which text views executeBindings refreshes. setName and
 * setDesignation store the value, set their flag, notify listeners and request a rebind;
 * executeBindings then takes and clears the flags under the lock and writes only the changed
 * strings, while bit 0x4 from invalidateAll forces both to refresh.
 */
package com.zenterix.dgr.punjab_msewa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenterix.dgr.punjab_msewa.R;

public class FragmentEmployeeBindingImpl extends FragmentEmployeeBinding  {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are not listed here,
        // and the constructor takes them as the root and the two text views that receive bound
        // values, clearing their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_profile, 3);
        sViewsWithIds.put(R.id.linearColumngroupsixtyseven, 4);
        sViewsWithIds.put(R.id.overview, 5);
        sViewsWithIds.put(R.id.overview_month, 6);
        sViewsWithIds.put(R.id.overview_one, 7);
        sViewsWithIds.put(R.id.present_count, 8);
        sViewsWithIds.put(R.id.present_progress, 9);
        sViewsWithIds.put(R.id.absent_count, 10);
        sViewsWithIds.put(R.id.absent_progress, 11);
        sViewsWithIds.put(R.id.holiday_count, 12);
        sViewsWithIds.put(R.id.holiday_progress, 13);
        sViewsWithIds.put(R.id.overview_two, 14);
        sViewsWithIds.put(R.id.half_day_count, 15);
        sViewsWithIds.put(R.id.half_day_progress, 16);
        sViewsWithIds.put(R.id.short_leave_count, 17);
        sViewsWithIds.put(R.id.short_leave_progress, 18);
        sViewsWithIds.put(R.id.leave_count, 19);
        sViewsWithIds.put(R.id.leave_progress, 20);
        sViewsWithIds.put(R.id.message_layout, 21);
        sViewsWithIds.put(R.id.message, 22);
        sViewsWithIds.put(R.id.title, 23);
        sViewsWithIds.put(R.id.mark_type, 24);
        sViewsWithIds.put(R.id.row_one, 25);
        sViewsWithIds.put(R.id.mark_attendance, 26);
        sViewsWithIds.put(R.id.view_attendance, 27);
        sViewsWithIds.put(R.id.row_two, 28);
        sViewsWithIds.put(R.id.leave_status, 29);
        sViewsWithIds.put(R.id.app_support, 30);
        sViewsWithIds.put(R.id.manager_layout, 31);
        sViewsWithIds.put(R.id.staff_attendance, 32);
        sViewsWithIds.put(R.id.staff_leaves, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size, one slot for each index 0 to 33 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so each index must match the
        // id table; absentCount, for example, comes from bindings[10], which the table assigns to
        // R.id.absent_count. The 0 local field count means no observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (com.zenterix.dgr.punjab_msewa.core.views.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (android.widget.Switch) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once the views are held as
        // fields.
        this.mboundView0.setTag(null);
        this.txtDesigner.setTag(null);
        this.txtEmpname.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so both text views are written even
        // if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both masks in executeBindings:
                // 0x4 & 0x6 = 0x4 and 0x4 & 0x5 = 0x4. Any pending name or designation flag is
                // therefore already covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a flag set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids for name (2) and designation (1) are the same ones given to
        // notifyPropertyChanged below; a value that is not a String throws ClassCastException, and
        // any other id returns false to show the variable does not belong to this layout.
        if (2 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setDesignation((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // OR keeps any flag already pending, so setting name and then designation before a
            // bind leaves 0x3 and both views update in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only schedules the bind, so several setter calls before it runs are handled in a single
        // executeBindings.
        super.requestRebind();
    }
    public void setDesignation(@Nullable java.lang.String Designation) {
        this.mDesignation = Designation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them inside one lock, so a setter running during the bind
            // sets a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the flags are cleared, so a value set at this point is either
        // written now or flagged for the next pass.
        final java.lang.String name = mName;
        final java.lang.String designation = mDesignation;
        // 0x6 combines designation (0x2) with full refresh (0x4); after only setDesignation, flags
        // 0x2 give 0x2 & 0x6 = 0x2, which writes txtDesigner, and 0x2 & 0x5 = 0, which skips
        // txtEmpname.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesigner, designation);
        }
        // 0x5 combines name (0x1) with full refresh (0x4); after only setName, 0x1 & 0x5 = 0x1
        // writes txtEmpname.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmpname, name);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to report.
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): designation
        flag 2 (0x4L): null
    flag mapping end*/
}
