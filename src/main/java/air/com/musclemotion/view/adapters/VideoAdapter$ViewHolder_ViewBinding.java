/*
 * Connects a VideoAdapter.ViewHolder to the views inside one inflated row. The constructor looks
 * up each id in the row and stores the result in the matching public holder field, and unbind
 * later sets every one of those fields back to null. Each lookup is optional, so a field stays
 * null when the inflated layout has no view with that id. This lets one holder class serve several
 * row layouts.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.view.custom.LikeView;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which also marks the binding as released.
   */
  private VideoAdapter.ViewHolder target;

  /**
   * Must run on the UI thread, as the annotation states. source is the row root that every lookup
   * searches.
   */
  @UiThread
  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.likeView = Utils.findOptionalViewAsType(source, R.id.like, "field 'likeView'", LikeView.class);
    target.comingSoonTitle = Utils.findOptionalViewAsType(source, R.id.coming_soon_title, "field 'comingSoonTitle'", TextView.class);
    target.comingSoonSubtitle = Utils.findOptionalViewAsType(source, R.id.coming_soon_subtitle, "field 'comingSoonSubtitle'", TextView.class);
    target.image = Utils.findOptionalViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findOptionalViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.subtitle = Utils.findOptionalViewAsType(source, R.id.sub_title, "field 'subtitle'", TextView.class);
    // Plain View fields are read with findViewById, so no type check is needed and a missing id
    // also yields null.
    target.lockLayer = source.findViewById(R.id.lock_layer);
    target.item = source.findViewById(R.id.item);
    target.progress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.deleteImageView = Utils.findOptionalViewAsType(source, R.id.delete_im, "field 'deleteImageView'", ImageView.class);
    // This id and the one for backgroundView come from the anatomy module's R class rather than
    // this package's.
    target.planName = Utils.findOptionalViewAsType(source, air.com.musclemotion.anatomy.R.id.planName, "field 'planName'", TextView.class);
    target.descriptionView = Utils.findOptionalViewAsType(source, R.id.descriptionView, "field 'descriptionView'", TextView.class);
    target.itemView = source.findViewById(R.id.itemView);
    target.editBtn = Utils.findOptionalViewAsType(source, R.id.editBtn, "field 'editBtn'", ImageView.class);
    target.numberOFWeek = Utils.findOptionalViewAsType(source, R.id.numberOFWeek, "field 'numberOFWeek'", TextView.class);
    target.backgroundView = Utils.findOptionalViewAsType(source, air.com.musclemotion.anatomy.R.id.backgroundView, "field 'backgroundView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the holder is no longer reachable
    // from this binding.
    this.target = null;

    target.likeView = null;
    target.comingSoonTitle = null;
    target.comingSoonSubtitle = null;
    target.image = null;
    target.title = null;
    target.text = null;
    target.subtitle = null;
    target.lockLayer = null;
    target.item = null;
    target.progress = null;
    target.deleteImageView = null;
    target.planName = null;
    target.descriptionView = null;
    target.itemView = null;
    target.editBtn = null;
    target.numberOFWeek = null;
    target.backgroundView = null;
  }
}
