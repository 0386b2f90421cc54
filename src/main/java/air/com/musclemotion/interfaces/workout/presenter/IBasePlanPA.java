/*
 * The call a plan view makes when its bottom sheet closes.
 */
package air.com.musclemotion.interfaces.workout.presenter;

public interface IBasePlanPA {

    interface VA {

        void onCloseBottomSheetSelected();
    }
}
