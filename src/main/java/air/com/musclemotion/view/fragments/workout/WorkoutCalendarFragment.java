package air.com.musclemotion.view.fragments.workout;

/**
 * What the listeners of this workout screen reach: its presenter, or null when none is attached.
 */
public interface WorkoutCalendarFragment {

    Object getPresenter();
}
