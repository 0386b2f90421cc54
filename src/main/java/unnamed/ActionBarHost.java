package unnamed;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * The host activity's toolbar as the screens drive it. The configure calls all do one thing:
 * show or hide the toolbar for the screen now shown.
 */
public interface ActionBarHost {

    @Nullable
    Toolbar getToolbar();

    void updateActionBar();

    default void setActionBar() {
        updateActionBar();
    }

    default void configureActionBar() {
        updateActionBar();
    }

    default void setupActionBar() {
        updateActionBar();
    }

    default void setup() {
        updateActionBar();
    }

    default void onChildScreenShown() {
        updateActionBar();
    }

    void hide();

    void showActionbar();

    void showSystemUi();

    void setTitle(CharSequence title);

    default void setActionBarTitle(String title) {
        setTitle(title);
    }

    void setHomeButtonVisible(boolean visible);
}
