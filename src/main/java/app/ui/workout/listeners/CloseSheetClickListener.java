/*
 * Click handler that closes a plan fragment's bottom sheet by hiding it, then tells the fragment's
 * presenter, cast to IBasePlanPA.VA, that close was chosen.
 */
package app.ui.workout.listeners;

import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;
import air.com.musclemotion.view.fragments.workout.BasePlanFragmentSheetBehaviorFragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CloseSheetClickListener implements View.OnClickListener {
    public final BasePlanFragmentSheetBehaviorFragment sheetFragment;

    @Override
    public final void onClick(View view) {
        // The state check skips re-hiding a sheet that is already hidden. The presenter is still
        // notified in that case whenever one is attached.
        if (sheetFragment.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            sheetFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (sheetFragment.getPresenter() != null) {
            ((IBasePlanPA.VA) sheetFragment.getPresenter()).onCloseBottomSheetSelected();
        }
    }

    public CloseSheetClickListener(BasePlanFragmentSheetBehaviorFragment sheetFragment) {
        this.sheetFragment = sheetFragment;
    }
}
