package air.com.musclemotion;

import static org.junit.Assert.assertEquals;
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

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.view.activities.BoneActivity;
import io.realm.Realm;

/**
 * The older bone screen, opened by its intent for a bone in the local store.
 */
@RunWith(RobolectricTestRunner.class)
public class BoneScreenTest {

    private static final String VIDEO = RawResourceDataSource.buildRawResourceUri(R.raw.mm_video).toString();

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
        store("{'id':'femur','name':'Femur','video':'" + VIDEO + "','rotationStep':300,'duration':1000,"
                + "'subMuscles':[{'muscleId':'','name':'Head of femur','left':40,'top':5,'right':60,'bottom':20}]}");
        BoneActivity activity = open("femur");

        assertTrue(Screens.visibleTexts(activity).contains("Femur"));
        assertEquals(View.VISIBLE, activity.rotateButton.getVisibility());
        Player player = activity.simpleExoPlayerView.getPlayer();
        assertEquals(Uri.parse(VIDEO), player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getPlayWhenReady());

        activity.rotateButton.performClick();
        activity.rotateButton.performClick();
        assertEquals(300, player.getCurrentPosition());
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void aBoneThatDoesNotTurnHidesRotateAndAnUnknownBoneClosesTheScreen() {
        store("{'id':'patella','name':'Patella','video':'" + VIDEO + "','rotationStep':0,'duration':1000}");
        assertEquals(View.GONE, open("patella").rotateButton.getVisibility());

        assertTrue(open("no-such-bone").isFinishing());
    }
}
