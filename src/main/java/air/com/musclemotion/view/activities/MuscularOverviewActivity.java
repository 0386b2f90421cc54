package air.com.musclemotion.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import air.com.musclemotion.anatomy.R;
import unnamed.BaseActivity;
import unnamed.OverviewArgs;

/**
 * The muscle overview of the older screens, opened for one muscle: the anatomy sheet's graph,
 * started on the overview of that muscle as a screen of its own, with its own toolbar.
 */
public class MuscularOverviewActivity extends BaseActivity {

    private static final String KEY_ID = "key_id";

    public static Intent prepareIntent(Context context, String muscleId) {
        final Intent intent = new Intent(context, MuscularOverviewActivity.class);
        intent.putExtra(KEY_ID, muscleId);
        return intent;
    }

    @Override
    protected int getGraphResId() {
        return R.xml.anatomy_sheet_graph;
    }

    @Override
    protected Bundle getStartArgs() {
        final Bundle args = new Bundle();
        args.putString(OverviewArgs.KEY_ITEM_ID, getIntent().getStringExtra(KEY_ID));
        return args;
    }

    @Override
    protected boolean getShowsToolbar() {
        return false;
    }

    @Override
    protected int getBottomMenuResId() {
        return 0;
    }

    @Override
    public void setupToolbarWithNavController() {
        // The activity's toolbar stays hidden (the overview shows its own): nothing to set up.
    }
}
