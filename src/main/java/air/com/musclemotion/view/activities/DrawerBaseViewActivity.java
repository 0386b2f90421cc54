package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IBaseVA;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the older screens: shows the screen's layout under a toolbar titled with its drawer
 * title, binds its views and keeps its presenter for as long as the screen lives.
 */
public abstract class DrawerBaseViewActivity extends AppCompatActivity implements IBaseVA {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Nullable
    private IBasePA.VA presenter;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract String getDrawerTitle();

    /**
     * The item of the navigation drawer that stands for this screen.
     */
    public abstract int getDrawerId();

    public abstract String getTagName();

    public abstract IBasePA.VA createPresenter();

    /**
     * Called once the views are bound and the presenter exists.
     */
    public abstract void initViews(Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setToolbarTitle(getDrawerTitle());
        presenter = createPresenter();
        initViews(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Nullable
    public IBasePA.VA getPresenter() {
        return presenter;
    }

    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Loads the screen's content again.
     */
    public void reloadData() {
        if (presenter != null) {
            presenter.onViewCreated();
        }
    }

    public void showMessage(String message) {
        App.getApp().showToast(message);
    }

    @Override
    public void showError(AppError appError) {
        Logger.e(getTagName(), appError.getMessage());
        showMessage(appError.getMessage());
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onViewDestroyed();
        }
        unbinder.unbind();
        super.onDestroy();
    }
}
