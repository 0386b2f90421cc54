package air.com.musclemotion.view.activities;

import android.content.Intent;

import androidx.navigation.NavOptions;

import air.com.musclemotion.anatomy.R;
import air.com.musclemotion.ui.AnatomyMainActivity;
import unnamed.ActivityCallback;
import unnamed.BaseActivity;

/**
 * The launcher: hosts the sign-in graph, which starts at the splash screen. The splash screen
 * reports whether a session token is stored, and this activity routes on it.
 */
public class LoginActivity extends BaseActivity implements ActivityCallback {

    @Override
    protected int getGraphResId() {
        return R.xml.login_graph;
    }

    @Override
    protected int getBottomMenuResId() {
        return 0;
    }

    @Override
    protected boolean getShowsToolbar() {
        return false;
    }

    @Override
    public void setupToolbarWithNavController() {
        // The sign-in screens draw their own toolbars.
    }

    @Override
    public void setTokenEmpty(boolean isTokenEmpty) {
        if (isTokenEmpty) {
            getNavController().navigate(R.id.WelcomeFragment, null,
                    new NavOptions.Builder().setPopUpTo(R.id.SplashFragment, true).build());
        } else {
            startActivity(new Intent(this, AnatomyMainActivity.class));
            finish();
        }
    }
}
