/*
 * The call the workout calendar view makes when a day is picked.
 */
package air.com.musclemotion.interfaces.workout.presenter;

public interface IWorkoutCalendarFragmentPA {

    interface VA {

        void onCalendarDaySelected(String day);
    }
}
