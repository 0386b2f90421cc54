/*
 * Shows a list of VideoItem rows in a RecyclerView, picking a row layout from each item's type and
 * filling it with titles, an image loaded by Glide, and lock, like, coming-soon and delete
 * controls. The item list is held by reference and read by getItemCount, getItemViewType and
 * onBindViewHolder. deleteItem, clearItems and the drag callbacks onItemMove and onItemDismiss
 * change it in place, each followed by a notify call so the RecyclerView stays in step. Taps go
 * outward through the listener fields: available items reach the click listener, locked ones open
 * the payment screen, and like and delete taps pass the bound item to their callbacks.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.activities.BasePaymentActivity;
import air.com.musclemotion.view.custom.LikeView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VideoAdapter<T extends VideoItem>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements DragAndDropTouchHelperAdapter
{
    /**
     * Image paths with this ending, or the null.png one below, are treated as having no picture
     * and get the placeholder without a network load.
     */
    private final String imagePngPostfix = "image_.png";
    private final String nullPngPostfix = "null.png";
    /**
     * Public and stored by reference, so outside code and this adapter share the same list. It may
     * be null until setItems is called.
     */
    public List<T> items;

    /**
     * Held weakly so the adapter does not keep the activity alive; get() can return null once the
     * activity is gone.
     */
    private WeakReference<Activity> activityContext;
    private TheoryClickListener clickListener;
    private ResultCallback<T> likeClickListener;
    private ResultCallback<T> deleteClickListener;
    private DragListener<T> dragListener;
    /**
     * Read only in onBindViewHolder, so changing it through applyEditMode affects rows only as
     * they are bound again.
     */
    private boolean isEditMode;

    public VideoAdapter(Activity activityContext) {
        this.activityContext = new WeakReference<>(activityContext);
    }

    public VideoAdapter(List<T> items, Activity activityContext) {
        this(activityContext);
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        switch (viewType) {
            case 3:
                layoutId = R.layout.item_progress;
                break;
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                layoutId = R.layout.item_exercise_like;
                break;
            case 0:
                layoutId = R.layout.item_theory_new;
                break;
            case 10:
                layoutId = R.layout.mm_plans_item_layout;
                break;
            default:
                layoutId = R.layout.item_feed;
        }
        ViewHolder viewHolder = createViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(layoutId, parent, false));
        // Every layout chosen above needs a view with id item, because the listener is attached to
        // it without a null check. The holder is passed rather than a position, so the position is
        // read at tap time.
        viewHolder.item.setOnClickListener(v -> onItemClick(viewHolder));
        return viewHolder;
    }

    /**
     * Only stores the flag. Rows already on screen show or hide their delete buttons only after a
     * notify call.
     */
    public void applyEditMode(boolean isEdit) {
        isEditMode = isEdit;
    }

    /**
     * Empties the shared list itself, so the caller's list is cleared too. Does nothing while
     * items is null.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Public so subclasses can supply their own holder type; onCreateViewHolder always goes
     * through it.
     */
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    private void launchPaymentActivity(Context context) {
        context.startActivity(BasePaymentActivity.prepareIntent(context));
    }

    /**
     * Both locked-click handlers open the payment screen from the lock layer's context. The view
     * argument is not used.
     */
    public void onLockedItemClick(ViewHolder viewHolder, View view) {
        launchPaymentActivity(viewHolder.lockLayer.getContext());
    }

    public void onLockedThemeClick(ViewHolder viewHolder, View view) {
        launchPaymentActivity(viewHolder.lockLayer.getContext());
    }

    /**
     * Removes by equals; an item that is not found gives -1 and nothing changes. For five items
     * and a match at index 2, the rows at 2 and 3 are rebound after removal, since getItemCount is
     * then 4 and the range length is 4 - 2.
     */
    public void deleteItem(T item) {
        int idx = items.indexOf(item);
        if (idx >= 0) {
            items.remove(idx);
            notifyItemRemoved(idx);
            notifyItemRangeChanged(idx, getItemCount() - idx);
        }
    }

    /**
     * getAdapterPosition can be -1 after the row was removed, and the bounds check drops such
     * taps. A locked item opens payment instead of reaching the click listener.
     */
    public void onItemClick(ViewHolder viewHolder) {
        int adapterPosition = viewHolder.getAdapterPosition();
        if (adapterPosition >= 0 && adapterPosition < items.size()) {
            T item = items.get(adapterPosition);
            if (item.isAvailable()) {
                if (clickListener != null) {
                    clickListener.onTheoryClick(item);
                }
            } else {
                launchPaymentActivity(viewHolder.itemView.getContext());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter may be attached before setItems.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        T item = items.get(position);
        // A null item gets the plain row, which onBindViewHolder hides.
        if (item == null) {
            return 0;
        }
        int type = item.getType();
        // likeable items of type 0 use the like layout (type 9)
        if (type == 0 && item.isLikeType()) {
            type = 9;
        }
        return type;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder baseItemHolder, int position) {
        final ViewHolder viewHolder = (ViewHolder) baseItemHolder;
        // A recycled holder keeps whatever the previous item set, so each branch below resets the
        // views it uses.
        final T item = items.get(position);
        if (item == null) {
            viewHolder.item.setVisibility(View.GONE);
            return;
        }
        // Type 3 is the loading row: only the spinner is shown, and the stale image is removed.
        if (item.getType() == 3) {
            viewHolder.progress.setVisibility(View.VISIBLE);
            viewHolder.image.setImageDrawable(null);
            return;
        }

        // Type 10 fills the plan card. The spinner stays visible until Glide reports success or
        // failure.
        if (item.getType() == 10) {
            viewHolder.numberOFWeek.setVisibility(View.GONE);
            viewHolder.planName.setText(item.getTitle());
            viewHolder.descriptionView.setText(item.getSubtitle());
            viewHolder.progress.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.backgroundView.getContext())
                    .load(item.getImage())
                    .apply(AppUtils.createRequestOptions()
                            .error(R.drawable.ic_play_circle_outline_white_24dp)
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            viewHolder.backgroundView.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
                            viewHolder.progress.setVisibility(View.GONE);
                            Logger.e(
                                    VideoAdapter.class.getSimpleName(),
                                    "onLoadFailed; " +
                                            "imageUrl - " +
                                            item.getImage() +
                                            " ; " +
                                            "error message - " +
                                            (e != null ? e.getMessage() : "null")
                            );
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            viewHolder.backgroundView.setImageDrawable(resource);
                            viewHolder.progress.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(viewHolder.backgroundView);
            if (viewHolder.editBtn != null) {
                viewHolder.editBtn.setVisibility(View.GONE);
            }
            if (item.isAvailable()) {
                viewHolder.lockLayer.setVisibility(View.GONE);
            } else {
                viewHolder.lockLayer.setVisibility(View.VISIBLE);
            }
            // The lock listener is set whether or not the item is locked; while the lock layer is
            // GONE it receives no taps.
            viewHolder.lockLayer.setOnClickListener(view -> onLockedThemeClick(viewHolder, view));
        } else {
            // Clearing the image first keeps a recycled row from showing the previous item's
            // picture while the new one loads.
            viewHolder.image.setImageDrawable(null);
            viewHolder.item.setVisibility(View.VISIBLE);
            viewHolder.title.setText(item.getTitle());
            if (viewHolder.text != null) {
                viewHolder.text.setText(item.getText());
                // Null or empty text hides the view, and the title below follows the same rule.
                viewHolder.text.setVisibility(item.getText() != null && item.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }
            viewHolder.title.setVisibility(item.getTitle() != null && item.getTitle().length() > 0 ? View.VISIBLE : View.GONE);
            viewHolder.progress.setVisibility(View.VISIBLE);
            if (viewHolder.subtitle != null) {
                viewHolder.subtitle.setText(item.getSubtitle());
            }
            final String image = item.getImage();
            // No request is made for empty paths or the two placeholder endings. For example, a
            // path ending in null.png shows the play icon and hides the spinner at once.
            if (TextUtils.isEmpty(image) || image.endsWith(imagePngPostfix) || image.endsWith(nullPngPostfix)) {
                viewHolder.image.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
                viewHolder.progress.setVisibility(View.GONE);
            } else {
                Glide.with(viewHolder.image.getContext())
                        .load(image)
                        .apply(AppUtils.createRequestOptions()
                                .error(R.drawable.ic_play_circle_outline_white_24dp)
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                viewHolder.image.setImageResource(R.drawable.ic_play_circle_outline_white_24dp);
                                viewHolder.progress.setVisibility(View.GONE);
                                Logger.e(
                                        VideoAdapter.class.getSimpleName(),
                                        "onLoadFailed; " +
                                                "imageUrl - " +
                                                image +
                                                " ; " +
                                                "error message - " +
                                                (e != null ? e.getMessage() : "null")
                                );
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                viewHolder.image.setImageDrawable(resource);
                                viewHolder.progress.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(viewHolder.image);
            }

            // Unlike the plan card, this branch attaches the lock listener only for locked items;
            // an available item just keeps the lock layer hidden.
            if (viewHolder.lockLayer != null) {
                if (item.isAvailable()) {
                    viewHolder.lockLayer.setVisibility(View.GONE);
                } else {
                    viewHolder.lockLayer.setVisibility(View.VISIBLE);
                    viewHolder.lockLayer.setOnClickListener(view -> onLockedItemClick(viewHolder, view));
                }
            }
            if (viewHolder.likeView != null) {
                // The like listener uses the item captured at bind time, and a later bind replaces
                // it with the new row's item.
                if (item.isLikeType()) {
                    viewHolder.likeView.setVisibility(View.VISIBLE);
                    viewHolder.likeView.setLiked(item.isLiked());
                    viewHolder.likeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Guests get the limit dialog instead of the callback, and only while
                            // the activity is still alive.
                            if (App.getApp().isGuest()) {
                                Activity activity = activityContext.get();
                                if (activity != null) {
                                    new AppDialogBuilder().showGuestLimitDialog(activity);
                                }
                            } else {
                                if (likeClickListener != null) {
                                    likeClickListener.onResult(item);
                                }
                            }
                        }
                    });
                } else {
                    viewHolder.likeView.setVisibility(View.GONE);
                }
            }
            if (item.isComingsoon()) {
                // Only comingSoonTitle is checked, so any layout containing it must also contain
                // comingSoonSubtitle.
                if (viewHolder.comingSoonTitle != null) {
                    viewHolder.comingSoonTitle.setVisibility(View.VISIBLE);
                    viewHolder.comingSoonSubtitle.setVisibility(View.VISIBLE);
                    viewHolder.comingSoonTitle.setText(R.string.coming_soon);
                    viewHolder.comingSoonTitle.setTextColor(ContextCompat.getColor(activityContext.get(), (R.color.selected_language_text)));
                    viewHolder.comingSoonTitle.setTextSize(20f);
                    viewHolder.comingSoonTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    viewHolder.comingSoonSubtitle.setText(R.string.we_are_working_on_it);
                    viewHolder.comingSoonSubtitle.setTextColor(ContextCompat.getColor(activityContext.get(), (R.color.selected_language_text)));
                    viewHolder.comingSoonSubtitle.setTextSize(12f);
                }
            } else {
                if (viewHolder.comingSoonTitle != null) {
                    // INVISIBLE rather than GONE keeps the space these views take in the layout.
                    viewHolder.comingSoonTitle.setVisibility(View.INVISIBLE);
                    viewHolder.comingSoonSubtitle.setVisibility(View.INVISIBLE);
                }
            }
            if (viewHolder.deleteImageView != null) {
                if (isEditMode) {
                    viewHolder.deleteImageView.setVisibility(View.VISIBLE);
                    viewHolder.deleteImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (deleteClickListener != null) {
                                deleteClickListener.onResult(item);
                            }
                        }
                    });
                } else {
                    viewHolder.deleteImageView.setVisibility(View.GONE);
                    // Clearing the listener means a recycled row outside edit mode cannot delete
                    // the item it showed before.
                    viewHolder.deleteImageView.setOnClickListener(null);
                }
            }
        }
    }

    @Override
    public void onDragFinished() {
        if (dragListener != null) {
            dragListener.onDragged(items);
        }
    }

    @Override
    public void onItemDismiss(int position) {
        // The list entry is removed before the RecyclerView is told, so later binds see the
        // shortened list.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Moves the item one step at a time so the items in between shift by one. From 1 to 3, it
        // swaps (1,2) and then (2,3): the dragged item lands at 3, and the old items at 2 and 3
        // move to 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        // A single move notification covers the whole shift and matches the order the swaps
        // produced.
        notifyItemMoved(fromPosition, toPosition);
    }

    public void refreshCurrentItems(@NonNull List<T> itemsForRefresh) {
        // Redraws the rows of items that are already in the list, matched by equals; items not in
        // the list are skipped. The list contents are not replaced.
        if (items != null) {
            for (T item : itemsForRefresh) {
                int index = items.indexOf(item);
                if (index >= 0) {
                    notifyItemChanged(index);
                }
            }
        }
    }

    public void setClickListener(TheoryClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    public void setDeleteClickListener(ResultCallback<T> deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row. Any later change the caller
     * makes to that list needs its own notify call.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setLikeClickListener(ResultCallback<T> likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    public interface DragListener<K extends VideoItem> {
        void onDragged(List<K> items);
    }

    public interface TheoryClickListener<K extends VideoItem> {
        void onTheoryClick(K item);
    }

    /**
     * Every field is optional because each row layout contains only some of these views; the
     * binding leaves the absent ones null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.like)
        @Nullable
        public LikeView likeView;
        @BindView(R.id.coming_soon_title)
        @Nullable
        public TextView comingSoonTitle;
        @BindView(R.id.coming_soon_subtitle)
        @Nullable
        public TextView comingSoonSubtitle;
        @BindView(R.id.image)
        @Nullable
        public ImageView image;
        @BindView(R.id.title)
        @Nullable
        public TextView title;
        @BindView(R.id.text)
        @Nullable
        public TextView text;
        @BindView(R.id.sub_title)
        @Nullable
        public TextView subtitle;
        @BindView(R.id.lock_layer)
        @Nullable
        public View lockLayer;
        @BindView(R.id.item)
        @Nullable
        public View item;
        @BindView(R.id.progress)
        @Nullable
        public ProgressBar progress;
        @BindView(R.id.delete_im)
        @Nullable
        public ImageView deleteImageView;
        /**
         * This id and the one for backgroundView come from the anatomy module's R class.
         */
        @BindView(air.com.musclemotion.anatomy.R.id.planName)
        @Nullable
        public TextView planName;
        @BindView(R.id.descriptionView)
        @Nullable
        public TextView descriptionView;
        /**
         * This field hides RecyclerView.ViewHolder's own itemView, so viewHolder.itemView in the
         * adapter means the view with id itemView, which is null when a layout has none.
         */
        @BindView(R.id.itemView)
        @Nullable
        public View itemView;
        @BindView(R.id.editBtn)
        @Nullable
        public ImageView editBtn;
        @BindView(R.id.numberOFWeek)
        @Nullable
        public TextView numberOFWeek;
        @BindView(air.com.musclemotion.anatomy.R.id.backgroundView)
        @Nullable
        public ImageView backgroundView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the fields above from the row, so they are set before onCreateViewHolder
            // attaches the click listener.
            ButterKnife.bind(this, itemView);
        }
    }
}
