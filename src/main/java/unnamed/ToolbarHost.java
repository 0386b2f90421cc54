package unnamed;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarHost {

    Toolbar getToolbar();

    void showToolbar();

    /** Shows the toolbar with its up navigation back in place. */
    void resetToolbar();

    void setToolbarTitle(String title);
}
