package air.com.musclemotion.view.custom.workout;

import java.util.List;

/**
 * The workout calendar's contract with whoever listens to its days.
 */
public interface WorkoutCalendarView {

    interface WorkoutCalendarListener {

        /**
         * A day was tapped, with the workouts of that day.
         */
        void onDayClicked(String day, List list);
    }
}
