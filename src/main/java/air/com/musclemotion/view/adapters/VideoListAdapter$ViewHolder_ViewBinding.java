/*
 * Butter Knife binding for VideoListAdapter.ViewHolder. The constructor fills the holder's image
 * and item fields from the row view and throws if either id is missing or has another type. unbind
 * nulls both fields.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoListAdapter.ViewHolder target;

  public VideoListAdapter$ViewHolder_ViewBinding(VideoListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VideoListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.item = null;
  }
}
