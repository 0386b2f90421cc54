package air.com.musclemotion.view.activities;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The muscle overview of the older screens, opened for one muscle.
 */
public class MuscularOverviewActivity extends AppCompatActivity {

    private static final String KEY_ID = "key_id";

    public static Intent prepareIntent(Context context, String muscleId) {
        final Intent intent = new Intent(context, MuscularOverviewActivity.class);
        intent.putExtra(KEY_ID, muscleId);
        return intent;
    }
}
