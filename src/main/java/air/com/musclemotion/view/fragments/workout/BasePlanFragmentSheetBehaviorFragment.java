package air.com.musclemotion.view.fragments.workout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * What the listeners of a plan screen with a bottom sheet reach: the sheet's behavior and the
 * screen's presenter (null when none is attached).
 */
public abstract class BasePlanFragmentSheetBehaviorFragment {

    public BottomSheetBehavior<?> bottomSheetBehavior;

    public abstract Object getPresenter();
}
