/*
 * Shows a row of square video thumbnails, each the size passed in, with an orange border for parts
 * and a white one otherwise. When an item has content, binding loads its url through Glide;
 * otherwise it shows a play icon, and a null entry hides the item frame. Clicks on an image go to
 * the listener from setVideoClickListener. That listener is read at click time, so it can be set
 * after holders exist.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.ThumbCJ;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    private List<ThumbCJ> thumbs;

    private VideoClickListener videoClickListener;

    /**
     * Side length in pixels, used for both the width and the height of every thumbnail.
     */
    private int height;

    public VideoListAdapter(List<ThumbCJ> thumbs, int height) {
        this.thumbs = thumbs;
        this.height = height;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return thumbs != null ? thumbs.size() : 0;
    }

    @Override
    public void onBindViewHolder(VideoListAdapter.ViewHolder holder, int position) {

        final ThumbCJ thumb = thumbs.get(position);

        // A null entry keeps its slot but hides its frame. The next line makes it visible again,
        // because holders are reused for other rows.
        if (thumb == null) {
            holder.item.setVisibility(View.GONE);
            return;
        }

        holder.item.setVisibility(View.VISIBLE);

        // The cast needs the image's parent in item_video_list to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.image.getLayoutParams();
        params.height = height;
        params.width = height;
        holder.image.setLayoutParams(params);

        // An empty content string skips loading and shows the play icon instead. getContent must
        // not return null here.
        if (!thumb.getContent().isEmpty()) {
            // Loads the url as a bitmap, showing a 60%-size thumbnail first and the play icon on
            // error. The target is tied to the image view, so a new load into a reused holder
            // cancels the earlier one.
            Glide.with(holder.image.getContext())
                    .load(thumb.getUrl())
                    .asBitmap()
                    .thumbnail(0.6f)
                    .error(R.drawable.ic_play_circle_outline_white_24dp)
                    .into(new BitmapImageViewTarget(holder.image) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                            if (holder.image != null) {
                                holder.image.setImageBitmap(resource);

                                // The border is set only when the bitmap or the error arrives, so
                                // a reused holder keeps its old border until then.
                                holder.image.setBackgroundResource(thumb.isPart()
                                        ? R.drawable.orange_border : R.drawable.white_border);

                            }
                        }

                        // Shows the play icon, with the item's border, when the image fails.
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // In Glide's ImageViewTarget, super puts the error drawable set above
                            // into the image view.
                            super.onLoadFailed(e, errorDrawable);
                            holder.image.setBackgroundResource(thumb.isPart()
                                    ? R.drawable.orange_border : R.drawable.white_border);
                        }
                    });
        } else {
            // Cancels a load still running for the item this holder showed before.
            Glide.clear(holder.image);
            holder.image.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);

            holder.image.setBackgroundResource(thumb.isPart()
                    ? R.drawable.orange_border : R.drawable.white_border);
        }


    }

    @Override
    public VideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent drops the layout root's own layout params, so the
        // RecyclerView supplies default ones.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_list, null);
        VideoListAdapter.ViewHolder holder = new VideoListAdapter.ViewHolder(view);

        // The listener is added once per holder and reads the adapter position at click time,
        // because the holder gets rebound to other rows.
        holder.image.setOnClickListener(v -> {
            if (videoClickListener != null) {
                videoClickListener.onItemClick(thumbs.get(holder.getAdapterPosition()));
            }
        });

        return holder;
    }

    public void setVideoClickListener(VideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    /**
     * The generated binding class fills these fields, so they must not be private.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image) ImageView image;

        @BindView(R.id.item) FrameLayout item;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives the ThumbCJ of the thumbnail that was clicked.
     */
    public interface VideoClickListener {
        void onItemClick(ThumbCJ thumb);
    }
}
