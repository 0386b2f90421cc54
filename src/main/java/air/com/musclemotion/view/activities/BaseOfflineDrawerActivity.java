package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

/**
 * An older screen whose content is loaded from the network: it shows progress while loading and a
 * message in place of content that cannot be shown.
 */
public abstract class BaseOfflineDrawerActivity extends DrawerBaseViewActivity {

    @BindView(R.id.empty_view)
    public TextView emptyView;
    @BindView(R.id.progress_view)
    public View progressView;

    public void showProgressView() {
        emptyView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    public void unlockUi() {
        progressView.setVisibility(View.GONE);
    }
}
