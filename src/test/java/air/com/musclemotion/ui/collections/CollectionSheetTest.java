/*
 * Drives the collection sheet end to end under Robolectric. Each test signs a user in by
 * committing a token to default shared preferences, lets LoginActivity start its next activity,
 * builds AnatomyMainActivity from that intent, navigates to the video screen and opens the sheet
 * from its download button. Helpers then read the sheet's dialog views directly: its visible
 * texts, a folder row found by its exact name, and the saved-state label. The tests cover choosing
 * an existing folder and saving, creating a folder across an activity recreation (checked by
 * querying the server over HTTP), and refusing a blank name.
 */
package air.com.musclemotion.ui.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import air.com.musclemotion.Screens;
import air.com.musclemotion.TestApp;
import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.view.activities.LoginActivity;
import unnamed.VideoArgs;

/**
 * The folder pages of a video's collection sheet (opened by the video screen's download button),
 * against the stand-in server's folders. The screen is tall enough for the sheet to show every
 * folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h900dp")
public class CollectionSheetTest {

    /**
     * Set by videoScreen; kept so the create-folder test can authorise its direct HTTP request as
     * the same signed-in user.
     */
    private String token;
    /**
     * Kept so a test can recreate the main activity while the sheet is open.
     */
    private ActivityController<AnatomyMainActivity> controller;

    /**
     * The token must be committed before LoginActivity is built, because the intent
     * AnatomyMainActivity is built from is the one LoginActivity records as its next started
     * activity. Returns only once the download button exists and the video's title is visible, so
     * callers can click straight away.
     */
    private AnatomyMainActivity videoScreen(String email, String videoId, String title) {
        server.User user = TestApp.server().store().findUserByEmail(email);
        token = TestApp.server().store().issueToken(user);
        // commit rather than apply, so the token is written before LoginActivity reads
        // preferences.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sp_token", token).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        controller = Robolectric.buildActivity(AnatomyMainActivity.class, next).setup();
        AnatomyMainActivity main = controller.get();
        Screens.navController(main).navigate(R.id.action_global_to_videoFragment,
                VideoArgs.build(new ArrayList<>(Collections.singletonList(videoId)), "theory", videoId, null, 0));
        Screens.waitFor(() -> main.findViewById(R.id.btn_download) != null && Screens.visibleTexts(main).contains(title));
        return main;
    }

    /** Opens the sheet and waits for its folder list. */
    private static Dialog openSheet(AnatomyMainActivity main, String folder) {
        // Idling the main looper runs the pending main-thread work, so the sheet is showing before
        // getLatestDialog reads it.
        main.findViewById(R.id.btn_download).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The folders load asynchronously, so callers pass the name of a folder the account
        // already has, and the wait ends when it appears.
        Screens.waitFor(() -> texts(sheet).contains(folder));
        return sheet;
    }

    /**
     * Reads texts from the dialog's whole decor view, so labels and buttons count as well as
     * folder rows.
     */
    private static List<String> texts(Dialog sheet) {
        return Screens.visibleTexts(sheet.getWindow().getDecorView());
    }

    /**
     * Scans only the list's current child views, which the h900dp qualifier makes tall enough to
     * hold every folder. The match on the name is exact, and the test fails with an AssertionError
     * if no row matches.
     */
    private static View folderRow(Dialog sheet, String name) {
        ViewGroup list = sheet.findViewById(R.id.rv_collections_folder);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_folder_name);
            if (name.equals(title.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no folder " + name);
    }

    /**
     * The label saying whether the video is already in a folder.
     */
    private static String savedState(Dialog sheet) {
        return ((TextView) sheet.findViewById(R.id.tv_saved_state)).getText().toString();
    }

    @Test
    public void aFolderIsSavedToAndTheVideoShowsAsSaved() {
        AnatomyMainActivity main = videoScreen("anna.demo@example.com", "v-shoulder-abduction", "Shoulder Abduction");
        Dialog sheet = openSheet(main, "Shoulder Work");
        // This account is expected to start with these three folders.
        assertTrue(texts(sheet).containsAll(List.of("Leg Day", "Shoulder Work", "Warm-up")));
        assertEquals("Not saved to a folder", savedState(sheet));
        // Done starts disabled while no folder is chosen.
        assertFalse(sheet.findViewById(R.id.button_done).isEnabled());

        folderRow(sheet, "Shoulder Work").performClick();
        // Both Done becoming enabled and the row's check mark showing are awaited before Done is
        // pressed.
        Screens.waitFor(() -> sheet.findViewById(R.id.button_done).isEnabled()
                && folderRow(sheet, "Shoulder Work").findViewById(R.id.iv_folder_selected).getVisibility() == View.VISIBLE);
        sheet.findViewById(R.id.button_done).performClick();
        // The sheet closing marks the end of the save, and the toast then names the chosen folder.
        Screens.waitFor(() -> !sheet.isShowing());
        assertEquals("Saved to Shoulder Work", ShadowToast.getTextOfLatestToast());

        // A new sheet is opened and read, so the label comes from a fresh load rather than from
        // the dismissed dialog's views.
        Dialog again = openSheet(main, "Shoulder Work");
        assertEquals("Saved to a folder", savedState(again));
    }

    @Test
    public void aFolderCreatedFromTheSheetIsMadeOnTheServerAndChosen() throws IOException {
        AnatomyMainActivity main = videoScreen("ben.tester@example.com", "v-hip-flexion", "Hip Flexion");
        openSheet(main, "Revision");
        // The screen turns while the sheet is open; the sheet comes back with its folders.
        controller.recreate();
        // After recreation the sheet is looked up again instead of reusing the dialog openSheet
        // returned, and its folders are awaited anew.
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screens.waitFor(() -> texts(sheet).contains("Revision"));
        // The same button first opens the name field and then, once text is entered, submits the
        // name.
        sheet.findViewById(R.id.button_create_folder).performClick();
        Screens.waitFor(() -> sheet.findViewById(R.id.edit_text) != null);
        ((EditText) sheet.findViewById(R.id.edit_text)).setText("Stretching");
        sheet.findViewById(R.id.button_create_folder).performClick();

        // Success means the editor has closed, the new folder is listed, and it is already the
        // selected row.
        Screens.waitFor(() -> sheet.findViewById(R.id.edit_text) == null && texts(sheet).contains("Stretching")
                && folderRow(sheet, "Stretching").findViewById(R.id.iv_folder_selected).getVisibility() == View.VISIBLE);
        assertTrue(sheet.findViewById(R.id.button_done).isEnabled());

        // Asks the server's saved-folders endpoint directly, sending the raw token as the
        // Authorization header, so the folder is shown to exist on the server and not only on
        // screen; the check is a substring match on the JSON body.
        HttpURLConnection folders = (HttpURLConnection) new URL(TestApp.server().baseUrl() + "folders?type=type_saved").openConnection();
        folders.setRequestProperty("Authorization", token);
        try (InputStream body = folders.getInputStream()) {
            assertTrue(new String(body.readAllBytes(), StandardCharsets.UTF_8).contains("\"name\":\"Stretching\""));
        }
    }

    @Test
    public void anEmptyFolderNameIsRefused() {
        AnatomyMainActivity main = videoScreen("carla.free@example.com", "v-hip-extension", "Hip Extension");
        Dialog sheet = openSheet(main, "Favourites");
        sheet.findViewById(R.id.button_create_folder).performClick();
        Screens.waitFor(() -> sheet.findViewById(R.id.edit_text) != null);
        ((EditText) sheet.findViewById(R.id.edit_text)).setText("   ");
        sheet.findViewById(R.id.button_create_folder).performClick();
        // A fixed settle gives the click's handling time to run before the error views are
        // checked.
        Screens.settle(200);

        TextView error = sheet.findViewById(R.id.tv_error);
        assertNotNull(error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Title cannot be empty", error.getText().toString());
        // The same message must appear both in the separate error TextView and as the
        // TextInputLayout's error.
        assertEquals("Title cannot be empty", String.valueOf(((TextInputLayout) sheet.findViewById(R.id.input_layout)).getError()));
        sheet.findViewById(R.id.button_cancel).performClick();
        Screens.waitFor(() -> sheet.findViewById(R.id.edit_text) == null);
        // After cancelling, the list holds only the one existing folder, so nothing was created.
        assertEquals(List.of("Favourites"), folderNames(sheet));
    }

    /**
     * Names of the list's current child rows, in display order, used to prove the list is exactly
     * the expected folders.
     */
    private static List<String> folderNames(Dialog sheet) {
        List<String> names = new ArrayList<>();
        ViewGroup list = sheet.findViewById(R.id.rv_collections_folder);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_folder_name)).getText().toString());
        }
        return names;
    }
}
