/*
 * Runs the bone activity under Robolectric against bones written straight into the default Realm:
 * store() inserts one bone parsed from JSON, then open() builds and sets up the activity for that
 * bone id. The tests check the title, the rotate button and the clip the player loads. They also
 * check that a bone with no rotation step hides the button and that an unknown id finishes the
 * activity. Finally, taps on the video are mapped to a sub-muscle box that opens the muscular
 * overview.
 */
package air.com.musclemotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.datasource.RawResourceDataSource;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.view.activities.BoneActivity;
import air.com.musclemotion.view.activities.MuscularOverviewActivity;
import io.realm.Realm;

/**
 * The older bone screen, opened by its intent for a bone in the local store.
 */
@RunWith(RobolectricTestRunner.class)
public class BoneScreenTest {

    /**
     * Raw resource URI of the bundled clip, used both as the stored bone's video and as the URI
     * the player must load.
     */
    private static final String VIDEO = RawResourceDataSource.buildRawResourceUri(R.raw.mm_video).toString();

    /**
     * Each bone is committed in its own transaction and the instance closed before the activity is
     * built, so the bone is already in the store when the screen looks it up.
     */
    private static void store(String json) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(new Gson().fromJson(json, AssetBoneCJ.class));
        realm.commitTransaction();
        realm.close();
    }

    private static BoneActivity open(String boneId) {
        return Robolectric.buildActivity(BoneActivity.class,
                BoneActivity.prepareIntent(RuntimeEnvironment.getApplication(), boneId)).setup().get();
    }

    @Test
    public void showsTheStoredBoneAndRotateStepsThroughItsVideo() {
        // The JSON uses single quotes, which Gson's lenient parsing accepts. The sub-muscle box
        // edges are percentages of the video frame, as the tap tests below rely on.
        store("{'id':'femur','name':'Femur','video':'" + VIDEO + "','rotationStep':300,'duration':1000,"
                + "'subMuscles':[{'muscleId':'','name':'Head of femur','left':40,'top':5,'right':60,'bottom':20}]}");
        BoneActivity activity = open("femur");

        assertTrue(Screens.visibleTexts(activity).contains("Femur"));
        assertEquals(View.VISIBLE, activity.rotateButton.getVisibility());
        Player player = activity.simpleExoPlayerView.getPlayer();
        assertEquals(Uri.parse(VIDEO), player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getPlayWhenReady());

        // With a rotationStep of 300, two rotate clicks leave the player at 300 ms and still set
        // to play.
        activity.rotateButton.performClick();
        activity.rotateButton.performClick();
        assertEquals(300, player.getCurrentPosition());
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void aBoneThatDoesNotTurnHidesRotateAndAnUnknownBoneClosesTheScreen() {
        store("{'id':'patella','name':'Patella','video':'" + VIDEO + "','rotationStep':0,'duration':1000}");
        // A rotationStep of 0 marks a bone that does not turn, so the button is removed from
        // layout, not just made invisible.
        assertEquals(View.GONE, open("patella").rotateButton.getVisibility());

        // No stored bone has this id, so setup ends with the activity finishing.
        assertTrue(open("no-such-bone").isFinishing());
    }

    @Test
    public void aTapOnAVideoWithSideBarsFindsTheMuscleUnderIt() {
        store("{'id':'tibia','name':'Tibia','video':'" + VIDEO + "','rotationStep':300,'duration':1000,"
                + "'subMuscles':[{'muscleId':'muscle_biceps_brachii','name':'Biceps brachii','left':0,'top':0,'right':30,'bottom':100}]}");
        BoneActivity activity = open("tibia");
        View video = activity.simpleExoPlayerView;
        // A clip half as wide as the player at its full height: the frame has a bar on each side.
        ReflectionHelpers.setField(activity, "videoWidth", video.getWidth() / 2);
        ReflectionHelpers.setField(activity, "videoHeight", video.getHeight());

        // 15% across the frame, which starts a quarter of the way across the player.
        Screens.tap(video, video.getWidth() * (0.25f + 0.15f / 2), video.getHeight() / 2f);
        // For a 1000 px wide player, the tap lands at x = 325, which is 75 px into the 500 px
        // frame and so 15% across it, inside the box from 0 to 30. The started activity shows the
        // hit was found.
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aTappedMuscleOpensItsOverview() {
        store("{'id':'humerus','name':'Humerus','video':'" + VIDEO + "','rotationStep':300,'duration':1000,"
                + "'subMuscles':[{'muscleId':'muscle_biceps_brachii','name':'Biceps brachii','left':0,'top':0,'right':100,'bottom':100}]}");
        BoneActivity activity = open("humerus");
        // Robolectric decodes no video frames, so the clip's size arrives as the player would report it.
        ReflectionHelpers.setField(activity, "videoWidth", 64);
        ReflectionHelpers.setField(activity, "videoHeight", 36);

        View video = activity.simpleExoPlayerView;
        // The box spans the whole frame, so a tap at the centre hits it however the 64 by 36 clip
        // is fitted into the player.
        Screens.tap(video, video.getWidth() / 2f, video.getHeight() / 2f);
        // The overview is built from the intent the bone screen started, as the system would
        // launch it.
        MuscularOverviewActivity overview = Robolectric.buildActivity(MuscularOverviewActivity.class,
                Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();

        // The description appears only after loading, so the test waits for it before checking the
        // muscle name.
        Screens.waitFor(() -> Screens.visibleTexts(overview).contains("A two-headed muscle on the front of the upper arm."));
        assertTrue(Screens.visibleTexts(overview).contains("Biceps brachii"));

        // Back on the overview closes it.
        overview.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(overview.isFinishing());
    }
}
