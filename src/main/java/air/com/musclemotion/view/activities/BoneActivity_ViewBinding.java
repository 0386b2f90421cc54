/*
 * Looks up BoneActivity's image, rotate button, zoom frame and video player view in the source
 * view and stores them in the activity's fields. unbind nulls these four and then lets the toolbar
 * binding clear its own field.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.view.custom.CustomZoomLayout;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import androidx.media3.ui.PlayerView;

/**
 * Binds BoneActivity's views, as ButterKnife generates it. The base class binds the toolbar.
 */
public class BoneActivity_ViewBinding extends DrawerBaseViewActivity_ViewBinding {
  private BoneActivity target;

  @UiThread
  public BoneActivity_ViewBinding(BoneActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, so
    // the layout must contain all four views with these types.
    target.imageLayer = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageLayer'", ImageView.class);
    target.rotateButton = Utils.findRequiredViewAsType(source, R.id.rotate_layer, "field 'rotateButton'", ImageView.class);
    target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoomLayout, "field 'zoomLayout'", CustomZoomLayout.class);
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerView, "field 'simpleExoPlayerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    BoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.imageLayer = null;
    target.rotateButton = null;
    target.zoomLayout = null;
    target.simpleExoPlayerView = null;

    super.unbind();
  }
}
