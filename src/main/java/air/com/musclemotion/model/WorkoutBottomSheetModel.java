/*
 * Loads the workout entities for a list of ids from the local database on the io scheduler and
 * hands the resulting list to the presenter.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.model.IWorkoutsBottomSheetMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WorkoutBottomSheetModel extends BaseModel<IWorkoutsBottomSheetPA.MA>
		implements IWorkoutsBottomSheetMA {

	public WorkoutBottomSheetModel(IWorkoutsBottomSheetPA.MA presenter) {
		super(presenter);
	}

	private Observable<List<WorkoutEntity>> getWorkoutsFromDB(ArrayList<String> ids) {
		// Observable.create defers the query until subscription, so nothing is read until
		// loadWorkouts subscribes on the io scheduler.
		return Observable.create(new WorkoutBottomSheetModelOnSwitchTabSubscribe(ids));
	}

	@Override
	public void loadWorkouts(ArrayList<String> ids) {
		// The result is passed to the presenter on the main thread. Each call adds a new subscription to
		// the model's composite subscription.
		getCompositeSubscription().add(getWorkoutsFromDB(ids)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(items -> getPresenter().onGetWorkoutsFromDB(items))
		);
	}
}
