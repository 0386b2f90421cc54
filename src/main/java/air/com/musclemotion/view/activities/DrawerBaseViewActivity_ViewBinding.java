/*
 * Root of the binding chain for the older screens. It stores the target and sets its toolbar
 * field, and unbind clears that field.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the toolbar of the older screens, as ButterKnife generates it.
 */
public class DrawerBaseViewActivity_ViewBinding implements Unbinder {
  private DrawerBaseViewActivity target;

  @UiThread
  public DrawerBaseViewActivity_ViewBinding(DrawerBaseViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Subclasses must call this from their own unbind, after clearing their fields, because this is
   * where the toolbar is cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    DrawerBaseViewActivity target = this.target;
    // The target is nulled here, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
