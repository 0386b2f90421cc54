/*
 * Drives the Theory screens of AnatomyMainActivity through TheoryTestSupport. It checks navigation
 * destinations and arguments, list counts, visible texts and analytics events. Content comes from
 * the server's TheoryRoutes, and the last test edits that shared content in place, putting it back
 * in finally so other tests see the original chapters and view counts. Loading is asynchronous, so
 * checks poll through Screens.waitFor. Screens.playUntil advances the video screens, and
 * Screens.settle covers loads that leave no condition to poll.
 */
package air.com.musclemotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.view.activities.PaymentActivity;
import server.TheoryRoutes;

/**
 * The Theory tab, a chapter's sub-categories and the most viewed videos, against the
 * stand-in server; then what the lists show when empty or when the server cannot be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class TheoryScreensTest {

    private static RecyclerView chapters(AnatomyMainActivity main) {
        // The list is looked up on every call because returning to the Theory tab rebuilds its
        // views.
        return main.findViewById(R.id.rv_sub_chapters);
    }

    /** Taps "See all" on a chapter row of the Theory tab and waits for its screen. */
    private static void openChapter(AnatomyMainActivity main, int position) {
        TheoryTestSupport.row(chapters(main), position).findViewById(R.id.tv_see_all).performClick();
        // No wait comes before this check, so the tap must navigate synchronously.
        assertEquals(R.id.SubCategoriesFragment, Screens.destination(main));
    }

    private static Bundle arguments(AnatomyMainActivity main) {
        // The current back stack entry carries the chapter id and name that the tap passed.
        return Screens.navController(main).getCurrentBackStackEntry().getArguments();
    }

    @Test
    public void theoryTabShowsChaptersThatOpenTheirSubCategoriesAndExercises() {
        AnatomyMainActivity main = TheoryTestSupport.openTheoryTab();
        // Polls until all three chapter titles are shown.
        Screens.waitFor(() -> Screens.visibleTexts(main).containsAll(List.of("Kinesiology", "Planes of motion", "Postural Disorders")));

        openChapter(main, 0);
        // Row 0 is expected to be the kinesiology chapter.
        assertEquals("kinesiology", arguments(main).getString("categoryId"));
        assertEquals("Kinesiology", arguments(main).getString("categoryName"));

        Screens.navController(main).popBackStack();
        assertEquals(R.id.TheoryFragment, Screens.destination(main));
        // After going back, the tab reloads, so this waits for the rebuilt list to hold its four
        // rows.
        Screens.waitFor(() -> chapters(main) != null && chapters(main).getAdapter().getItemCount() == 4);
        RecyclerView exercises = TheoryTestSupport.previews(main, 3);
        // The preview list at index 3 holds three exercises once loaded.
        Screens.waitFor(() -> exercises.getAdapter().getItemCount() == 3);
        TheoryTestSupport.row(exercises, 0).performClick();
        assertEquals(R.id.ExerciseDetailsFragment, Screens.destination(main));
        // playUntil runs the exercise screen until its title is shown.
        Screens.playUntil(() -> Screens.visibleTexts(main).contains("Pendulum Swing"), 20);

        // Back on the Theory tab itself leaves the app.
        Screens.navController(main).popBackStack();
        assertEquals(R.id.TheoryFragment, Screens.destination(main));
        // No screen is left to pop on the Theory tab, so back finishes the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void subCategoriesShowTheirTabsAndGroupsAndOpenItems() {
        AnatomyMainActivity main = TheoryTestSupport.openTheoryTab();
        openChapter(main, 0);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // The two tabs come from the chapter's loaded sub-categories.
        Screens.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("Planes and axes", tabs.getTabAt(0).getText().toString());
        assertEquals("Joint movements", tabs.getTabAt(1).getText().toString());
        Screens.waitFor(() -> Screens.visibleTexts(main).contains("Axes of rotation"));
        assertTrue(Screens.visibleTexts(main).containsAll(List.of("All videos", "Planes of motion", "The frontal plane")));

        // Typing in the search keeps only the matching items.
        main.findViewById(R.id.iv_search).performClick();
        ((EditText) main.findViewById(R.id.et_search)).setText("frontal");
        // The filter runs on text change, so this waits until the non-matching item leaves the
        // screen.
        Screens.waitFor(() -> !Screens.visibleTexts(main).contains("Planes of motion"));
        assertTrue(Screens.visibleTexts(main).contains("The frontal plane"));
        // Each tap on the field brings up the keyboard.
        EditText field = main.findViewById(R.id.et_search);
        field.performClick();
        // The second tap checks that the keyboard is still shown after a repeat tap.
        field.performClick();
        assertTrue(Shadows.shadowOf(main.getSystemService(InputMethodManager.class)).isSoftInputVisible());

        // The group list is searched inside the pager, so only its pages are looked at.
        RecyclerView groups = ((ViewPager2) main.findViewById(R.id.pager)).findViewById(R.id.rv_groups);
        RecyclerView items = TheoryTestSupport.row(groups, 0).findViewById(R.id.rv_group_items);
        TheoryTestSupport.row(items, 0).performClick();
        assertEquals(R.id.videoFragment, Screens.destination(main));
        Screens.playUntil(() -> Screens.visibleTexts(main).contains("The frontal plane"), 50);
    }

    @Test
    public void mostViewedListsVideosByViewsAndOpensThemOrThePlans() {
        AnatomyMainActivity main = TheoryTestSupport.openTheoryTab();
        main.findViewById(R.id.layout_search).performClick();
        assertEquals(R.id.MostViewedVideosFragment, Screens.destination(main));
        RecyclerView videos = main.findViewById(R.id.videoItemRecycler);
        // Thirteen videos are expected in the server's most-viewed list.
        Screens.waitFor(() -> videos.getAdapter().getItemCount() == 13);
        assertTrue(Screens.visibleTexts(main).containsAll(List.of("Planes of motion", "Flexion and extension")));

        // A pull to refresh that brings the same list ends its spinner.
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipeRefreshLayout);
        // Calling the listener directly shows no spinner, so it is set first; the wait then proves
        // the screen stops it.
        refresh.setRefreshing(true);
        // The listener field is private, so reflection calls onRefresh the way a swipe would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        Screens.waitFor(() -> !refresh.isRefreshing());

        TheoryTestSupport.row(videos, 1).performClick();
        // The events are in logging order, so the last one is the one the tap logged.
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(main).getEvents();
        Bundle opened = events.get(events.size() - 1).second;
        assertEquals("Content Open", events.get(events.size() - 1).first);
        assertEquals("Flexion and extension", opened.getString("content_id"));
        // Row 1 is locked, so the tap logs locked as true and opens PaymentActivity instead of a
        // video.
        assertTrue(opened.getBoolean("locked"));
        Intent pricing = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pricing.getComponent().getClassName());

        // Row 2 is not locked and plays in videoFragment.
        TheoryTestSupport.row(videos, 2).performClick();
        assertEquals(R.id.videoFragment, Screens.destination(main));
        Screens.playUntil(() -> Screens.visibleTexts(main).contains("Kyphosis"), 50);
    }

    @Test
    public void emptyListsAndLoadErrorsShowNothingToOpen() {
        // This is the server's live content, so changes below apply to the next request.
        TheoryRoutes.Content content = TheoryRoutes.content(TestApp.server());
        JsonObject treatment = content.chapter("treatment_theory");
        JsonArray subcategories = treatment.getAsJsonArray("subcategories");
        List<Integer> views = new ArrayList<>();
        // Each item's views are saved in iteration order and then zeroed, so the most-viewed list
        // comes back empty. Restoring relies on values() iterating in the same order.
        content.items.values().forEach(item -> {
            views.add(item.get("views").getAsInt());
            item.addProperty("views", 0);
        });
        // The treatment chapter gets an empty array; the original is kept for finally.
        treatment.add("subcategories", new JsonArray());
        try {
            AnatomyMainActivity main = TheoryTestSupport.openTheoryTab();
            // A chapter without sub-categories: no pages and no tabs, only its header.
            openChapter(main, 2);
            // An empty result leaves nothing to wait on, so settle gives the load time to finish.
            Screens.settle(500);
            // With no sub-categories, no pager adapter is set.
            assertNull(((ViewPager2) main.findViewById(R.id.pager)).getAdapter());
            assertEquals(0, ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount());
            assertTrue(Screens.visibleTexts(main).contains("All videos"));

            // No viewed videos: an empty list, and the "nothing found" note only once a search finds nothing.
            Screens.navController(main).navigate(R.id.MostViewedVideosFragment);
            assertEquals(R.id.MostViewedVideosFragment, Screens.destination(main));
            View progress = main.findViewById(R.id.progressBar);
            // The progress bar hiding shows the empty list has loaded.
            Screens.waitFor(() -> progress.getVisibility() == View.GONE);
            RecyclerView videos = main.findViewById(R.id.videoItemRecycler);
            assertEquals(0, videos.getAdapter().getItemCount());
            View notFound = main.findViewById(R.id.not_founded_layout_placeholder);
            // The placeholder stays hidden for a plain empty list; setText below filters at once,
            // and the note appears only when nothing matches.
            assertEquals(View.GONE, notFound.getVisibility());
            ((EditText) main.findViewById(R.id.et_search)).setText("knee");
            assertEquals(View.VISIBLE, notFound.getVisibility());
            assertTrue(Screens.visibleTexts(main).contains("Nothing found"));

            // The videos are viewed again: a pull to refresh lists only those matching the typed text.
            int viewed = 0;
            // Saved counts go back in the same iteration order they were read.
            for (JsonObject item : content.items.values()) item.addProperty("views", views.get(viewed++));
            ((EditText) main.findViewById(R.id.et_search)).setText("flexion");
            SwipeRefreshLayout refresh = main.findViewById(R.id.swipeRefreshLayout);
            // Refreshing with the search text set makes the reloaded list filtered by that text.
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
            Screens.waitFor(() -> videos.getAdapter().getItemCount() > 0);
            assertTrue(Screens.visibleTexts(main).contains("Flexion and extension"));
            assertFalse(Screens.visibleTexts(main).contains("Planes of motion"));

            // The server cannot be reached: the lists stay empty and the spinners stop.
            TheoryTestSupport.serverDown();
            Screens.navController(main).navigate(R.id.MostViewedVideosFragment);
            // settle lets the failing request run before polling for the spinner to hide.
            Screens.settle(100);
            Screens.waitFor(() -> main.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            // A failed load leaves an empty adapter rather than none.
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.videoItemRecycler)).getAdapter().getItemCount());
            Bundle args = new Bundle();
            args.putString("categoryId", "kinesiology");
            // Navigating straight to the chapter, with only its id, loads its sub-categories while
            // the server is down.
            Screens.navController(main).navigate(R.id.SubCategoriesFragment, args);
            Screens.settle(1_000);
            // With the load failed, no pager adapter is set.
            assertNull(((ViewPager2) main.findViewById(R.id.pager)).getAdapter());
        } finally {
            // Put back in finally so the shared content is restored even when an assertion failed.
            treatment.add("subcategories", subcategories);
            int i = 0;
            for (JsonObject item : content.items.values()) item.addProperty("views", views.get(i++));
        }
    }
}
