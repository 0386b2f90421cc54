/*
 * Provides workout list helpers for a pager page: it derives a day name from a calendar date
 * string, and it sorts workouts by their start-date strings.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.model.IWorkoutsPagerFragmentMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsPagerFragmentPA;
import air.com.musclemotion.utils.WorkoutUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class WorkoutsPagerFragmentModel extends BaseWorkoutsModel implements IWorkoutsPagerFragmentMA {

	public WorkoutsPagerFragmentModel(IWorkoutsPagerFragmentPA.MA presenter) {
		super(presenter);
	}

	@Override
	public String getDayNameForDate(WorkoutEntity item, Object data) {
		String dayName = "";
		try {
			String calendarDate = (String) data;
			// The date is stored on the item before parsing, so it is kept even when parsing fails
			// and an empty day name is returned.
			item.setCalendarDate(calendarDate);
			dayName = WorkoutUtils.getDayName(calendarDate);
		} catch (ParseException ignored) {
		}
		return dayName;
	}

	/**
	 * Sorts the workouts by their start date.
	 */
	@Override
	public void sortWorkouts(List<WorkoutEntity> workoutsList) {
		Collections.sort(workoutsList, new Comparator<WorkoutEntity>() {
			@Override
			public int compare(WorkoutEntity workout1, WorkoutEntity workout2) {
				SimpleDateFormat formatter = WorkoutUtils.getStartDateFormat();
				try {
					Date firstDate = formatter.parse(workout1.getDateForSorting());
					Date secondDate = formatter.parse(workout2.getDateForSorting());
					// Items whose dates fail to parse compare as equal; because Collections.sort
					// is stable, they keep their relative order.
					return firstDate != null ? firstDate.compareTo(secondDate) : 0;
				} catch (ParseException e) {
					e.printStackTrace();
				}
				return 0;
			}
		});
	}

}
