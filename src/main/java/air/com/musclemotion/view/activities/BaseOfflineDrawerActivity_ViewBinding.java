/*
 * Sets the activity's empty-state text and progress view fields once the parent binding has set
 * the toolbar. unbind clears both fields before handing off to the parent.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

/**
 * Binds the empty-state and progress views of the network screens, as ButterKnife generates it.
 */
public class BaseOfflineDrawerActivity_ViewBinding extends DrawerBaseViewActivity_ViewBinding {
  private BaseOfflineDrawerActivity target;

  @UiThread
  public BaseOfflineDrawerActivity_ViewBinding(BaseOfflineDrawerActivity target, View source) {
    // Runs first, so the toolbar is bound before this class's fields.
    super(target, source);

    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
  }

  @Override
  public void unbind() {
    BaseOfflineDrawerActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.progressView = null;

    super.unbind();
  }
}
