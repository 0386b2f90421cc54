/*
 * Lists a plan's features in a RecyclerView, showing each feature's text beside a selected or
 * not-selected icon chosen by isDisabled. Each holder finds its two views once, when its row is
 * inflated. Binding reads directly from the list passed to the constructor, so later changes to
 * that list appear only when the adapter is notified.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.PlanFeature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FeaturesAdapter extends RecyclerView.Adapter<FeaturesAdapter.FeaturesHolder> {

    private List<PlanFeature> mItems;

    public FeaturesAdapter(List<PlanFeature> mItems) {
        this.mItems = mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(FeaturesHolder holder, int position) {
        PlanFeature item = mItems.get(position);

        holder.textView.setText(item.getText());
        // Both branches set the icon, so a recycled row never keeps the previous feature's icon.
        if (item.isDisabled()) {
            holder.imageView.setImageResource(R.drawable.ic_feature_no_selected);
        } else {
            holder.imageView.setImageResource(R.drawable.ic_feature_selected);
        }
    }

    @Override
    public FeaturesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView, which then adds the row itself.
        return new FeaturesHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.feature_item_layout, parent, false));
    }

    class FeaturesHolder extends RecyclerView.ViewHolder {

        TextView textView;

        ImageView imageView;

        FeaturesHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
            imageView = itemView.findViewById(R.id.checked_feature);
        }
    }
}
