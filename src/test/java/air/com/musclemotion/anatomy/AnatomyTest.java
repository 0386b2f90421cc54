/*
 * Drives the anatomy tab, its sheet and the search under Robolectric after signing in through
 * LoginActivity with a server-issued token. Helpers find the primary fragment of the main nav host
 * and of the sheet's own nav host inside AnatomyFragment, so tests can assert on both levels of
 * navigation. Interactions tap visible texts after waiting for them, and assertions read visible
 * texts, view visibility, back-stack arguments and view-model fields. One test turns a user's paid
 * flag on in the server's store, and an @After hook turns it off again.
 */
package air.com.musclemotion.anatomy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import air.com.musclemotion.Screens;
import air.com.musclemotion.TestApp;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment;
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.MovementsLayoutManager;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;
import air.com.musclemotion.ui.home.AnatomyHomeFragment;
import air.com.musclemotion.ui.theory.video.model.VideoPresentationContext;
import air.com.musclemotion.view.activities.LoginActivity;
import server.User;
import unnamed.AnatomyMode;

/** The anatomy tab, the muscle and joint overviews in its sheet, and the search, from a signed-in start. */
@RunWith(RobolectricTestRunner.class)
public class AnatomyTest {

    /**
     * Set only by the premium test; the user whose paid flag it changed.
     */
    private User paidUser;

    @After
    public void unpay() {
        // Null when the test changed no flag; otherwise the flag is reset so later tests see that
        // user unpaid again.
        if (paidUser != null) {
            paidUser.paid = false;
        }
    }

    /**
     * Plants a token for the given user, then starts the main activity from the intent
     * LoginActivity started.
     */
    private static AnatomyMainActivity signedIn(String email) {
        User user = TestApp.server().store().findUserByEmail(email);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sp_token", TestApp.server().store().issueToken(user)).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(AnatomyMainActivity.class, next).setup().get();
    }

    /** Signed in, the user opens the Anatomy tab. */
    private static AnatomyMainActivity anatomyTab(String email) {
        AnatomyMainActivity main = signedIn(email);
        // Selects the tab through the activity's binding; the assertion confirms navigation
        // reached the anatomy destination.
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.AnatomyFragment);
        assertEquals(R.id.AnatomyFragment, Screens.destination(main));
        return main;
    }

    private static Fragment shown(AnatomyMainActivity main) {
        // Null while there is no nav controller; otherwise the primary fragment of the nav host's
        // child manager.
        return Screens.navController(main) == null ? null
                : ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static NavController sheetNav(AnatomyMainActivity main) {
        // The sheet keeps its own NavHostFragment inside AnatomyFragment; the cast fails if the
        // anatomy destination is not on top.
        AnatomyFragment anatomy = (AnatomyFragment) shown(main);
        return ((NavHostFragment) anatomy.getChildFragmentManager().findFragmentById(R.id.sheet_nav_host)).getNavController();
    }

    private static Fragment sheetScreen(AnatomyMainActivity main) {
        AnatomyFragment anatomy = (AnatomyFragment) shown(main);
        return ((NavHostFragment) anatomy.getChildFragmentManager().findFragmentById(R.id.sheet_nav_host))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until a shown text view reads [text], then taps it. */
    private static void tap(Activity activity, String text) {
        Screens.waitFor(() -> Screens.findText(activity.getWindow().getDecorView(), text) != null);
        // The view is looked up again because the wait yields only a boolean, then settle lets the
        // click's effects run.
        Screens.findText(activity.getWindow().getDecorView(), text).performClick();
        Screens.settle(200);
    }

    private static void waitForText(Activity activity, String text) {
        Screens.waitFor(() -> Screens.visibleTexts(activity).contains(text));
    }

    @Test
    public void anatomyTabListsTheModelAndOpensATappedMuscleInTheSheet() {
        AnatomyMainActivity main = anatomyTab("anna.demo@example.com");
        // The model's list must load before a muscle can be tapped.
        waitForText(main, "Pectoralis major");

        tap(main, "Biceps brachii");

        // A tapped muscle opens the muscular overview in the sheet, with the bottom navigation
        // still shown.
        assertEquals(R.id.sheetMuscularOverviewFragment, sheetNav(main).getCurrentDestination().getId());
        waitForText(main, "A two-headed muscle on the front of the upper arm.");
        assertTrue(Screens.visibleTexts(main).contains("Biceps brachii"));
        assertTrue(main.getBinding().bottomNavigation.isShown());

        // Closing the sheet hides the sheet container.
        main.findViewById(R.id.sheet_close).performClick();
        Screens.settle(200);
        assertEquals(View.GONE, main.findViewById(R.id.anatomy_sheet).getVisibility());
    }

    @Test
    public void homeOpensTheAnatomyOnItsItemInTheGivenLayer() {
        AnatomyMainActivity main = signedIn("anna.demo@example.com");
        ((AnatomyHomeFragment) shown(main)).navigateToAnatomy("jointHead2", AnatomyMode.BONES);

        assertEquals(R.id.AnatomyFragment, Screens.destination(main));
        waitForText(main, "Humerus");
        assertFalse(Screens.visibleTexts(main).contains("Deltoid"));
        Screens.waitFor(() -> sheetScreen(main) instanceof SubJointFragment);
        waitForText(main, "Elbow joint");
        assertFalse(main.getBinding().bottomNavigation.isShown());
    }

    @Test
    public void muscleOverviewLinksToItsVideoAndExercisesAndTakesTheViewResult() {
        AnatomyMainActivity main = anatomyTab("anna.demo@example.com");
        tap(main, "Biceps brachii");
        NavController sheet = sheetNav(main);
        MuscularOverviewFragment overview = (MuscularOverviewFragment) sheetScreen(main);

        // The link navigates the sheet to the video; its arguments carry the item id and the
        // origin-insertion presentation context.
        tap(main, "Watch origin & insertion");
        assertEquals(R.id.videoFragment, sheet.getCurrentDestination().getId());
        Bundle videoArgs = sheet.getCurrentBackStackEntry().getArguments();
        assertEquals("v-biceps-origin-insertion", videoArgs.getString("item_id"));
        assertEquals(VideoPresentationContext.ANATOMY_DETAILS_BOTTOM_SHEET_ORIGIN_INSERTION, videoArgs.getSerializable("presentation_context"));

        Bundle viewResult = new Bundle();
        viewResult.putInt("key_video_length", 60);
        viewResult.putInt("key_video_view_time", 45);
        // The view result is set on the manager that holds the overview, as the video screen
        // would; after back returns to the overview, its view model is expected to mark the video
        // viewed with 60 and 45.
        overview.getParentFragmentManager().setFragmentResult("key_view_result", viewResult);
        main.findViewById(R.id.sheet_back).performClick();
        Screens.waitFor(() -> overview.getViewModel().getOriginInsertionViewed());
        assertEquals(60, overview.getViewModel().getOriginInsertionVideoLength());
        assertEquals(45, overview.getViewModel().getOriginInsertionViewTime());

        tap(main, "Biceps curl");
        assertEquals(R.id.ExerciseDetailsFragment, sheet.getCurrentDestination().getId());
        // Exercise details open inside the sheet; playUntil keeps the clock moving while waiting
        // for the title.
        Screens.playUntil(() -> Screens.visibleTexts(main).contains("Biceps Curl"), 20);
        assertTrue(Screens.visibleTexts(main).contains("Biceps Brachii"));
    }

    @Test
    public void subJointListsTheMovementsOfEachPartAndOpensTheirVideos() {
        AnatomyMainActivity main = anatomyTab("anna.demo@example.com");
        // Switches the model to the bones layer before opening a joint.
        tap(main, "Bones");
        tap(main, "Knee joint");
        NavController sheet = sheetNav(main);
        SubJointFragment joint = (SubJointFragment) sheetScreen(main);

        ((TabLayout) main.findViewById(R.id.tab_view_and_movements)).getTabAt(1).select();
        waitForText(main, "Knee flexion");
        RecyclerView movements = main.findViewById(R.id.rv_movements);
        assertTrue(movements.getLayoutManager() instanceof MovementsLayoutManager);
        ((TabLayout) main.findViewById(R.id.tabParts)).getTabAt(1).select();
        waitForText(main, "Patellar glide");
        assertFalse(Screens.visibleTexts(main).contains("Knee flexion"));

        tap(main, "Patellar glide");
        assertEquals(R.id.videoFragment, sheet.getCurrentDestination().getId());
        assertEquals("v-patella-glide", sheet.getCurrentBackStackEntry().getArguments().getString("item_id"));
        // Opening a movement's video also records its id as viewed in the joint's view model.
        assertTrue(joint.getViewModel().getViewedMovementVideos().contains("v-patella-glide"));
    }

    /** Opens the search from the anatomy tab and types [query]. */
    private static AnatomyMainActivity search(String query) {
        AnatomyMainActivity main = anatomyTab("anna.demo@example.com");
        // The field showing the search hint opens the search destination; the query is then typed
        // into the search field.
        tap(main, main.getString(R.string.search_hint));
        assertEquals(R.id.searchFragment, Screens.destination(main));
        EditText field = main.findViewById(R.id.et_search);
        field.performClick();
        field.setText(query);
        return main;
    }

    @Test
    public void searchListsMatchingItemsAndOpensAnExercise() {
        // "bi" matches the exercise and the muscle but not Squat.
        AnatomyMainActivity main = search("bi");
        waitForText(main, "Biceps curl");
        assertTrue(Screens.visibleTexts(main).contains("Biceps brachii"));
        assertFalse(Screens.visibleTexts(main).contains("Squat"));

        tap(main, "Biceps curl");

        assertEquals(R.id.ExerciseDetailsFragment, Screens.destination(main));
        Screens.playUntil(() -> Screens.visibleTexts(main).contains("Biceps Curl"), 20);
        assertTrue(Screens.visibleTexts(main).contains("Biceps Brachii"));
    }

    @Test
    public void aMuscleFoundBySearchOpensInTheAnatomySheet() {
        AnatomyMainActivity main = search("delt");
        // For the unpaid demo user the muscle is listed as locked, and tapping it opens the
        // anatomy sheet with the locked notice.
        tap(main, "Deltoid (locked)");

        assertEquals(R.id.AnatomyFragment, Screens.destination(main));
        Screens.waitFor(() -> sheetScreen(main) instanceof MuscularOverviewFragment);
        waitForText(main, main.getString(R.string.anatomy_item_locked));
    }

    @Test
    public void searchWithoutResultsShowsTheNothingFoundNotice() {
        AnatomyMainActivity main = search("xyz");
        // No matches: the placeholder is shown and the result list is hidden.
        Screens.waitFor(() -> main.findViewById(R.id.not_founded_layout_placeholder).getVisibility() == View.VISIBLE);
        assertTrue(Screens.visibleTexts(main).contains(main.getString(R.string.nothing_found)));
        assertEquals(View.GONE, main.findViewById(R.id.rv_search_items).getVisibility());
    }

    @Test
    public void emptiedQueryClearsTheResultsAndShowsRecentSearches() {
        AnatomyMainActivity main = search("squat");
        waitForText(main, "Squat");
        EditText field = main.findViewById(R.id.et_search);
        // Submitting with the search action stores the query among recent searches; two queries
        // are submitted here.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(200);
        // A second submitted search is kept too.
        field.setText("delt");
        waitForText(main, "Deltoid (locked)");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(200);

        field.performClick();
        // An emptied query hides both results and placeholder and shows the recent-search group,
        // listing both submitted queries.
        field.setText("");
        Screens.waitFor(() -> main.findViewById(R.id.rv_search_items).getVisibility() == View.GONE);
        assertEquals(View.GONE, main.findViewById(R.id.not_founded_layout_placeholder).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.group_recently_searched).getVisibility());
        waitForText(main, "squat");
        waitForText(main, "delt");

        // A tap on the background behind the field ends the typing.
        View background = main.findViewById(R.id.search_background);
        // A tap on the background hides the recent-search group.
        Screens.tap(background, 5, 500);
        assertEquals(View.GONE, main.findViewById(R.id.group_recently_searched).getVisibility());
    }

    @Test
    public void premiumItemsAreLockedUntilTheUserHasPaid() {
        // An unpaid user sees the locked notice and no origin-insertion link.
        AnatomyMainActivity free = anatomyTab("ben.tester@example.com");
        tap(free, "Deltoid");
        waitForText(free, free.getString(R.string.anatomy_item_locked));
        assertFalse(Screens.visibleTexts(free).contains("Watch origin & insertion"));

        paidUser = TestApp.server().store().findUserByEmail("ben.tester@example.com");
        // With the flag on, a fresh sign-in shows the full description and the link.
        paidUser.paid = true;
        AnatomyMainActivity paid = anatomyTab("ben.tester@example.com");
        tap(paid, "Deltoid");
        waitForText(paid, "The rounded muscle of the shoulder.");
        assertTrue(Screens.visibleTexts(paid).contains("Watch origin & insertion"));
    }
}
