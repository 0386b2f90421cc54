/*
 * Checks that each workout listener forwards its event to the right presenter, sheet behavior or
 * pager, calling it the way its view, adapter or handler would. One list records every forwarded
 * call, and the final assertion checks both what each listener passed and in what order.
 * Presenters are lambdas cast to the presenter interfaces, and anonymous subclasses of the
 * fragments override getPresenter or the container fragment, so no screen has to be shown.
 */
package air.com.musclemotion;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;
import air.com.musclemotion.interfaces.workout.presenter.IBaseWorkoutsFragmentPA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutCalendarFragmentPA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsListBottomSheetPA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;
import air.com.musclemotion.view.fragments.workout.BasePlanFragment;
import air.com.musclemotion.view.fragments.workout.BasePlanFragmentSheetBehaviorFragment;
import air.com.musclemotion.view.fragments.workout.BaseWorkoutsFragment;
import app.ui.workout.listeners.CalendarDayListener;
import app.ui.workout.listeners.CloseSheetClickListener;
import app.ui.workout.listeners.SetPageRunnable;
import app.ui.workout.listeners.ToggleSheetClickListener;
import app.ui.workout.listeners.WorkoutClickListener;
import app.ui.workout.listeners.WorkoutsBottomSheetItemListener;
import app.ui.workout.listeners.WorkoutsListBottomSheetItemListener;

/**
 * The workout screens' listeners, each called the way its view, adapter or handler calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutListenersTest {

    @Test
    public void eachListenerPassesItsEventOn() {
        Context context = RuntimeEnvironment.getApplication();
        // Each presenter lambda below appends here, so a listener that forwards nothing leaves no
        // entry.
        List<Object> calls = new ArrayList<>();

        new CalendarDayListener(() -> (IWorkoutCalendarFragmentPA.VA) day -> calls.add("day " + day))
                .onDayClicked("2024-05-02", Collections.emptyList());
        // With a null presenter the listener must neither throw nor record anything; the final
        // list holds a single day entry, which confirms it.
        new CalendarDayListener(() -> null).onDayClicked("2024-05-03", Collections.emptyList());

        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        // Without hideable the hidden state could not be reached by the close listener.
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        BasePlanFragmentSheetBehaviorFragment sheet = new BasePlanFragmentSheetBehaviorFragment() {
            @Override
            public Object getPresenter() {
                return (IBasePlanPA.VA) () -> calls.add("sheet closed");
            }
        };
        // The behavior is assigned to the field directly, as no layout attaches it to a sheet
        // view.
        sheet.bottomSheetBehavior = behavior;
        View close = new View(context);
        // Close hides the sheet and tells the presenter, recording "sheet closed".
        close.setOnClickListener(new CloseSheetClickListener(sheet));
        close.performClick();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.getState());
        View toggle = new View(context);
        // Toggle moves hidden to collapsed, then collapsed to expanded.
        toggle.setOnClickListener(new ToggleSheetClickListener(sheet));
        toggle.performClick();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.getState());
        toggle.performClick();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());

        BasePlanFragment plan = new BasePlanFragment() { };
        plan.viewPager = new ViewPager(context);
        // A minimal adapter with three pages, so item 2 is a valid last page for the runnable.
        plan.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(context);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Posted to the main looper as a handler would post it; idling the looper runs it before
        // the check.
        new Handler(Looper.getMainLooper()).post(new SetPageRunnable(plan, 2));
        ShadowLooper.idleMainLooper();
        assertEquals(2, plan.viewPager.getCurrentItem());

        // Gson reads this single-quoted JSON leniently; only the id is set.
        WorkoutEntity workout = new Gson().fromJson("{'id':'w-17'}", WorkoutEntity.class);
        // The presenter records "saved w-17", and the container fragment receives the entity
        // itself, which is why the workout object appears in the expected list.
        new WorkoutClickListener(new BaseWorkoutsFragment() {
            @Override
            public Object getPresenter() {
                return (IBaseWorkoutsFragmentPA.VA) id -> calls.add("saved " + id);
            }

            @Override
            public IBasePlanVA getContainerFragment() {
                return calls::add;
            }
        }).onClick(workout);

        WorkoutItemEntity item = new WorkoutItemEntity();
        // Both bottom-sheet listeners pass the selected item to their own presenter type, recorded
        // as "item" and "exercise".
        new WorkoutsBottomSheetItemListener(() -> (IWorkoutsBottomSheetPA.VA) selected -> calls.add("item"))
                .workoutItemSelected(item);
        new WorkoutsListBottomSheetItemListener(() -> (IWorkoutsListBottomSheetPA.VA) selected -> calls.add("exercise"))
                .workoutItemSelected(item);

        // Order matters: it must match the order the listeners were called in above.
        assertEquals(Arrays.asList("day 2024-05-02", "sheet closed", "saved w-17", workout, "item", "exercise"), calls);
    }
}
