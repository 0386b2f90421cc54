package air.com.musclemotion;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.AnatomyMainActivity;
import air.com.musclemotion.view.activities.LoginActivity;

/** Starting the theory screens as a signed-in, unpaid user. */
final class TheoryTestSupport {

    private TheoryTestSupport() {
    }

    /** The program from its launcher, signed in as an unpaid user, on the Theory tab with its chapters shown. */
    static AnatomyMainActivity openTheoryTab() {
        String token = TestApp.server().store().issueToken(TestApp.server().store().findUserByEmail("anna.demo@example.com"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("sp_token", token).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        AnatomyMainActivity main = Robolectric.buildActivity(AnatomyMainActivity.class, next).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.TheoryFragment);
        Screens.waitFor(() -> {
            RecyclerView chapters = main.findViewById(R.id.rv_sub_chapters);
            return chapters != null && chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 4;
        });
        return main;
    }

    /** Points the app at a port where nothing listens, so its requests fail. */
    static void serverDown() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("sp_server", "http://127.0.0.1:1/").commit();
    }

    /**
     * The preview list of a chapter's row once its previews have loaded; the row that shows them
     * may be a new one, as the feed rebinds a chapter when its previews arrive.
     */
    static RecyclerView previews(AnatomyMainActivity main, int position) {
        RecyclerView chapters = main.findViewById(R.id.rv_sub_chapters);
        Screens.waitFor(() -> {
            RecyclerView previews = row(chapters, position).findViewById(R.id.rv_previews);
            return previews.isAttachedToWindow() && previews.getAdapter().getItemCount() > 0;
        });
        return row(chapters, position).findViewById(R.id.rv_previews);
    }

    /** The row of a list at a position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
