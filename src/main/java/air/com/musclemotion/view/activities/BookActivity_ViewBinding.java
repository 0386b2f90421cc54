/*
 * Binds BookActivity's vertical and horizontal content frames, its table-of-contents frame and
 * that table's list into the activity's fields. The chain of parent bindings first sets the
 * toolbar, empty view and progress view. unbind clears these four fields and then calls the
 * parent, which clears the shared ones.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

/**
 * Binds BookActivity's views, as ButterKnife generates it. The base classes bind the shared ones.
 */
public class BookActivity_ViewBinding extends BaseOfflineDrawerActivity_ViewBinding {
  private BookActivity target;

  @UiThread
  public BookActivity_ViewBinding(BookActivity target, View source) {
    // The parent constructor binds the empty and progress views, and its own parent binds the
    // toolbar, all before the fields below.
    super(target, source);

    this.target = target;

    target.contentsVertical = Utils.findRequiredViewAsType(source, R.id.contentsVertical, "field 'contentsVertical'", FrameLayout.class);
    target.contentsHorizontal = Utils.findRequiredViewAsType(source, R.id.contentsHorizontal, "field 'contentsHorizontal'", FrameLayout.class);
    target.tableOfContentLayout = Utils.findRequiredViewAsType(source, R.id.tableOfContentLayout, "field 'tableOfContentLayout'", FrameLayout.class);
    target.tableOfContentsRecycler = Utils.findRequiredViewAsType(source, R.id.tableOfContentsRecycler, "field 'tableOfContentsRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw at the check above.
    this.target = null;

    target.contentsVertical = null;
    target.contentsHorizontal = null;
    target.tableOfContentLayout = null;
    target.tableOfContentsRecycler = null;

    super.unbind();
  }
}
