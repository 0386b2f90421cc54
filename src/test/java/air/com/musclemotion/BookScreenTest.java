/*
 * Drives the book activity with a session token for a seeded user in the default preferences, and
 * once more with no token. The signed-in case waits for the reader fragment in the container to
 * show the opening chapter. It then rotates the screen to check both contents buttons, opens the
 * table of contents, picks the third entry and waits for the reader to show that chapter. Without
 * a token, the activity shows the guest message instead.
 */
package air.com.musclemotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.view.activities.BookActivity;

/**
 * The older book screen, opened by its intent for a signed-in user with storage access.
 */
@RunWith(RobolectricTestRunner.class)
public class BookScreenTest {

    /** The texts of the reader page shown on top. */
    private static List<String> readerTexts(BookActivity activity) {
        // A missing fragment or view gives an empty list, so waitFor keeps polling while the
        // reader is still being attached.
        Fragment reader = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return reader == null || reader.getView() == null ? List.of() : Screens.visibleTexts(reader.getView());
    }

    @Test
    public void opensTheChapterListAndTheChosenChapterInTheReader() {
        Application app = RuntimeEnvironment.getApplication();
        String token = TestApp.server().store().issueToken(TestApp.server().store().findUserByEmail("ben.tester@example.com"));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("sp_token", token).commit();
        // Android 13 and later grant no storage access, and the book opens without it.

        ActivityController<BookActivity> controller = Robolectric.buildActivity(BookActivity.class, new Intent(app, BookActivity.class)).setup();
        BookActivity activity = controller.get();
        Screens.waitFor(() -> readerTexts(activity).contains("Planes and Axes of Movement"));
        // Index 1 is the text after the chapter title, so the chapter body must be the second
        // visible text.
        assertTrue(readerTexts(activity).get(1).startsWith("Every movement of the body happens in a plane"));

        // Turned to landscape and back, the screen shows its portrait contents button again.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // In landscape, the horizontal contents button is the one shown.
        assertEquals(View.VISIBLE, activity.contentsHorizontal.getVisibility());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals(View.VISIBLE, activity.contentsVertical.getVisibility());

        activity.contentsVertical.performClick();
        assertEquals(View.VISIBLE, activity.tableOfContentLayout.getVisibility());
        // The contents list fills after the panel opens; four rows are expected, and the third is
        // the hip chapter.
        Screens.waitFor(() -> activity.tableOfContentsRecycler.getChildCount() == 4);
        assertEquals("Muscles of the Hip", ((TextView) activity.tableOfContentsRecycler.getChildAt(2)).getText().toString());

        activity.tableOfContentsRecycler.getChildAt(2).performClick();
        // Picking an entry hides the contents panel before the reader shows that chapter.
        assertEquals(View.GONE, activity.tableOfContentLayout.getVisibility());
        Screens.waitFor(() -> readerTexts(activity).contains("Muscles of the Hip"));
        assertTrue(readerTexts(activity).get(1).contains("The iliopsoas is the main flexor of the hip."));
    }

    @Test
    public void aGuestIsAskedToSignIn() {
        // This test stores no token, so the activity opens for a guest.
        BookActivity activity = Robolectric.buildActivity(BookActivity.class).setup().get();

        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.guest_error_message_book)));
    }
}
