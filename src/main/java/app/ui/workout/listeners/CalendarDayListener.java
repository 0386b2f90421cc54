/*
 * Forwards a day tap from WorkoutCalendarView to the presenter of the owning
 * WorkoutCalendarFragment, cast to IWorkoutCalendarFragmentPA.VA. Only the day string is passed
 * on; the list argument is ignored.
 */
package app.ui.workout.listeners;

import air.com.musclemotion.interfaces.workout.presenter.IWorkoutCalendarFragmentPA;
import air.com.musclemotion.view.custom.workout.WorkoutCalendarView;
import air.com.musclemotion.view.fragments.workout.WorkoutCalendarFragment;

import java.util.List;

public final class CalendarDayListener implements WorkoutCalendarView.WorkoutCalendarListener {
    public final WorkoutCalendarFragment calendarFragment;

    @Override
    public final void onDayClicked(String day, List list) {
        // Taps that arrive while the fragment has no presenter are dropped.
        if (calendarFragment.getPresenter() != null) {
            ((IWorkoutCalendarFragmentPA.VA) calendarFragment.getPresenter()).onCalendarDaySelected(day);
        }
    }

    public CalendarDayListener(WorkoutCalendarFragment calendarFragment) {
        this.calendarFragment = calendarFragment;
    }
}
