/*
 * Tests the home screen and its details screen for a seeded user signed in by a token before each
 * test. After each test, the server's home sections are reset, because some tests edit them.
 * start() builds the main activity from the intent the login activity starts. click(),
 * clickSeeAll() and lockOf() find a text through find(), which scrolls the home list item by item
 * until that text is shown. The tests check where each item navigates and with which arguments,
 * the empty-list text, and the error and retry path.
 */
package air.com.musclemotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.view.activities.LoginActivity;
import server.HomeRoutes;
import server.StandInServer;
import unnamed.AnatomyMode;
import unnamed.EntryPoint;

/**
 * The home screen and its details screen, for a signed-in unpaid user, and the screens their items
 * open.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The shared server whose store issues tokens and whose home routes the tests read and edit.
     */
    private final StandInServer server = TestApp.server();
    private SharedPreferences preferences;

    @Before
    public void signIn() {
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.edit()
                .putString("sp_token", server.store().issueToken(server.store().findUserByEmail("anna.demo@example.com")))
                .commit();
    }

    @After
    public void restoreHome() {
        // Sections removed or cleared by a test are restored, so the next test sees the seeded
        // home.
        HomeRoutes.reset(server);
    }

    @Test
    public void homeSectionsLoadAndEachItemOpensItsScreen() {
        AnatomyMainActivity main = start();
        NavController nav = Screens.navController(main);
        Screens.waitFor(() -> Screens.visibleTexts(main).contains("Shoulder Flexion"));
        assertTrue(Screens.visibleTexts(main).containsAll(Arrays.asList("New videos", "Shoulder Abduction", "Popular videos")));

        // A locked video shows the lock and, for an unpaid user, opens the video screen like any other.
        assertTrue(lockOf(main, "Shoulder Abduction").isShown());
        // The lock shows only on the locked video; the free one beside it has none.
        assertFalse(lockOf(main, "Shoulder Flexion").isShown());
        click(main, "Shoulder Abduction");
        assertEquals(R.id.videoFragment, Screens.destination(main));
        Bundle video = nav.getCurrentBackStackEntry().getArguments();
        // A start position of 1 points at v-shoulder-abduction, the tapped video, within the
        // section's three ids passed to the video screen.
        assertEquals(1, video.getInt("start_position"));
        assertEquals(Arrays.asList("v-shoulder-flexion", "v-shoulder-abduction", "v-knee-extension"), video.getStringArrayList("video_ids"));
        // Up to 50 rounds are played for the video screen to show the tapped title.
        Screens.playUntil(() -> Screens.visibleTexts(main).contains("Shoulder Abduction"), 50);

        back(main);
        click(main, "Kinesiology");
        assertEquals(R.id.SubCategoriesFragment, Screens.destination(main));
        Screens.waitFor(() -> Screens.visibleTexts(main).contains("Planes and axes"));

        back(main);
        click(main, "Humerus");
        assertEquals(R.id.AnatomyFragment, Screens.destination(main));
        Screens.waitFor(() -> highlighted(main, "bone_humerus"));
        assertTrue(Screens.visibleTexts(main).contains("Knee joint"));
        // A bone item opens the anatomy in bones mode with that bone highlighted.
        assertEquals(AnatomyMode.BONES, nav.getCurrentBackStackEntry().getArguments().getSerializable("initial_mode_arg"));

        back(main);
        clickSeeAll(main, "New videos");
        assertEquals(R.id.homeDetailsFragment, Screens.destination(main));
        // See all passes the section's type key to the details screen.
        assertEquals("new_videos", nav.getCurrentBackStackEntry().getArguments().getString("type"));
    }

    @Test
    public void homeDetailsListsTheChosenTypeAndOpensItsVideos() {
        AnatomyMainActivity main = start();
        NavController nav = Screens.navController(main);
        Screens.waitFor(() -> Screens.visibleTexts(main).contains("Shoulder Flexion"));
        clickSeeAll(main, "New videos");

        Screens.waitFor(() -> Screens.visibleTexts(main).contains("Hip Extension"));
        // The toolbar shows the section's title for the chosen type.
        assertEquals("New videos", main.getToolbar().getTitle().toString());
        click(main, "Knee Extension");
        assertEquals(R.id.videoFragment, Screens.destination(main));
        Bundle video = nav.getCurrentBackStackEntry().getArguments();
        // In the details list, the tapped video is the first of its two ids, so the start position
        // is 0.
        assertEquals(0, video.getInt("start_position"));
        assertEquals(Arrays.asList("v-knee-extension", "v-hip-extension"), video.getStringArrayList("video_ids"));
        Screens.playUntil(() -> Screens.visibleTexts(main).contains("Knee Extension"), 50);
    }

    @Test
    public void anAnatomyItemOfHomeDetailsOpensItInTheAnatomy() {
        AnatomyMainActivity main = start();
        NavController nav = Screens.navController(main);
        // Navigates straight to the details with the anatomy type instead of going through See
        // all.
        nav.navigate(R.id.homeDetailsFragment, bundle("type", "featured_anatomy"));
        Screens.waitFor(() -> Screens.visibleTexts(main).contains("Femur"));

        click(main, "Femur");
        assertEquals(R.id.AnatomyFragment, Screens.destination(main));
        Screens.waitFor(() -> highlighted(main, "bone_femur"));
        // An item opened from home details enters the anatomy with the external entry point.
        assertEquals(EntryPoint.EXTERNAL, nav.getCurrentBackStackEntry().getArguments().getSerializable("fragment_entry_point_arg"));

        back(main);
        // A muscle item shows its description once loaded.
        click(main, "Biceps brachii");
        Screens.waitFor(() -> Screens.visibleTexts(main).contains("A two-headed muscle on the front of the upper arm."));
    }

    @Test
    public void emptyListsShowTheEmptyText() {
        List<HomeRoutes.Section> sections = HomeRoutes.sections(server);
        // The list is edited while holding its own monitor, so any reader that synchronizes on it
        // never sees it half cleared.
        synchronized (sections) {
            sections.forEach(section -> section.items.clear());
        }
        AnatomyMainActivity main = start();
        Screens.waitFor(() -> Screens.visibleTexts(main).contains(main.getString(R.string.home_list_empty)));
        // With every section empty, no section title is shown, only the empty text.
        assertFalse(Screens.visibleTexts(main).contains("New videos"));

        Screens.navController(main).navigate(R.id.homeDetailsFragment, bundle("type", "new_videos"));
        Screens.waitFor(() -> Screens.visibleTexts(main).contains("New videos"));
        assertTrue(Screens.visibleTexts(main).contains(main.getString(R.string.home_list_empty)));
    }

    @Test
    public void loadErrorsShowTheMessageAndRetryLoadsAgain() {
        // Nothing listens on port 1 of the local host, so the first load fails and the
        // no-connection message shows.
        preferences.edit().putString("sp_server", "http://127.0.0.1:1/").commit();
        AnatomyMainActivity main = start();
        Screens.waitFor(() -> Screens.visibleTexts(main).contains(main.getString(R.string.no_internet_connection)));

        // Pointing back at the server before retrying lets the retry load the sections.
        preferences.edit().putString("sp_server", server.baseUrl()).commit();
        click(main, main.getString(R.string.home_retry));
        Screens.waitFor(() -> Screens.visibleTexts(main).contains("Shoulder Flexion"));

        // The list is withdrawn on the server after the home showed it.
        List<HomeRoutes.Section> sections = HomeRoutes.sections(server);
        synchronized (sections) {
            // Removing the section after the home has shown it makes See all ask for a list that
            // no longer exists.
            sections.removeIf(section -> section.type.equals("new_videos"));
        }
        clickSeeAll(main, "New videos");
        Screens.waitFor(() -> Screens.visibleTexts(main).contains("This list is no longer available"));
    }

    /** The main activity as a signed-in start opens it. */
    private static AnatomyMainActivity start() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(AnatomyMainActivity.class, next).setup().get();
    }

    /** Whether the anatomy model shows the area with this id, highlighted. */
    private static boolean highlighted(AnatomyMainActivity main, String areaId) {
        // Areas are found by tag, and highlighted means shown with a bold typeface.
        TextView area = main.findViewById(R.id.model_view).findViewWithTag(areaId);
        return area != null && area.isShown() && area.getTypeface() != null && area.getTypeface().getStyle() == Typeface.BOLD;
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    private static void back(AnatomyMainActivity main) {
        main.getOnBackPressedDispatcher().onBackPressed();
        Screens.settle(100);
    }

    /** Clicks the shown text, or the item it is the title of, scrolling the lists down to find it. */
    private static void click(AnatomyMainActivity main, String text) {
        View view = find(main, text);
        // Climbs from the text to the nearest clickable ancestor with a listener, so a tapped
        // title reaches the item that handles it.
        while (!(view.isClickable() && view.hasOnClickListeners())) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screens.settle(100);
    }

    private static View lockOf(AnatomyMainActivity main, String title) {
        // The lock icon is looked up in the title's parent, so it must sit beside the title in the
        // item layout.
        return ((View) find(main, title).getParent()).findViewById(R.id.iv_lock);
    }

    private static void clickSeeAll(AnatomyMainActivity main, String sectionTitle) {
        ((View) find(main, sectionTitle).getParent()).findViewById(R.id.tv_see_all).performClick();
        Screens.settle(100);
    }

    private static View find(AnatomyMainActivity main, String text) {
        View root = main.getWindow().getDecorView();
        View view = Screens.findText(root, text);
        RecyclerView list = root.findViewById(R.id.rv_home);
        // Scrolls to each position in turn until the text appears; a missing or empty list leaves
        // the view null.
        for (int position = 0; view == null && list != null && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            Screens.settle(50);
            view = Screens.findText(root, text);
        }
        if (view == null) {
            // The failure names the text that could not be found.
            throw new AssertionError("not shown: " + text);
        }
        return view;
    }
}
