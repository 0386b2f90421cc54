/*
 * Click handler that toggles a plan fragment's bottom sheet between expanded and collapsed.
 */
package app.ui.workout.listeners;

import air.com.musclemotion.view.fragments.workout.BasePlanFragmentSheetBehaviorFragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ToggleSheetClickListener implements View.OnClickListener {
    public final BasePlanFragmentSheetBehaviorFragment sheetFragment;

    @Override
    public final void onClick(View view) {
        // Only a collapsed sheet expands. Any other state, including expanded or hidden, collapses
        // it, so tapping while the sheet is hidden brings it back collapsed.
        if (sheetFragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            sheetFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheetFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public ToggleSheetClickListener(BasePlanFragmentSheetBehaviorFragment sheetFragment) {
        this.sheetFragment = sheetFragment;
    }
}
