/*
 * Builds one payment plan card for the carousel. newInstance packs a PlanModel and a starting
 * scale into arguments, and onCreateView inflates payment_item, applies the scale to
 * root_container and fills the card from the plan. The buy button passes the plan's Android
 * payment to the hosting activity, which must implement IPaymentVA. The tag shows either a
 * struck-through crossed tag with a promo label or the regular tag, and the plan's features fill a
 * vertical list through FeaturesAdapter.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.PlanModel;
import air.com.musclemotion.interfaces.view.IPaymentVA;
import air.com.musclemotion.view.activities.PaymentActivity;
import air.com.musclemotion.view.adapters.FeaturesAdapter;
import air.com.musclemotion.view.custom.CarouselLinearLayout;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentItemFragment extends Fragment{

    /**
     * Argument keys that newInstance and onCreateView must share.
     */
    private static final String VALUE = "value";
    private static final String SCALE = "scale";

    /**
     * The scale is the card's starting scale, such as 1.0 or 0.7 from the carousel.
     */
    public static Fragment newInstance(PaymentActivity context, PlanModel value, float scale) {
        Bundle b = new Bundle();
        b.putSerializable(VALUE, value);
        b.putFloat(SCALE, scale);
        // Fragment.instantiate creates the fragment through its no-argument constructor and
        // attaches these arguments, so the plan and scale are still there when the FragmentManager
        // recreates it.
        return Fragment.instantiate(context, PaymentItemFragment.class.getName(), b);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container there is nowhere to show the card, so no view is created.
        if(container == null){
            return null;
        }
        ConstraintLayout root_view = (ConstraintLayout) inflater.inflate(R.layout.payment_item, container, false);
        // Expects the arguments set by newInstance.
        PlanModel value = (PlanModel) this.getArguments().getSerializable(VALUE);
        CarouselLinearLayout item_root = root_view.findViewById(R.id.root_container);

        // Applies the starting scale so the card has its carousel size before the pager's
        // transformer first runs.
        item_root.setScaleBoth(getArguments().getFloat(SCALE));

        showInfo(item_root, value);

        return root_view;
    }

    private void showInfo(CarouselLinearLayout root_view, final PlanModel value) {
        // Without a plan the card keeps its inflated contents.
        if (value == null) return;

        ((TextView)root_view.findViewById(R.id.price)).setText(value.getPrice());
        ((TextView)root_view.findViewById(R.id.period)).setText(value.getPeriod());
        ((TextView)root_view.findViewById(R.id.billed)).setText(value.getBilled());
        AppCompatButton button_buy = root_view.findViewById(R.id.button_buy);
        button_buy.setText(value.getButtonTitle());
        button_buy.setOnClickListener(v -> {
            // The host is checked at click time, since the card can outlive a usable activity. The
            // cast requires the activity to implement IPaymentVA.
            if (getActivity() != null && !getActivity().isFinishing()) {
                ((IPaymentVA)getActivity()).showPaymentScreen(value.getAndroidPayment());
            }
        });



        TextView tags_text = root_view.findViewById(R.id.tags);
        // A non-empty crossed tag shows the promo label and the crossed tag struck through;
        // otherwise only the regular tag is shown.
        if (!TextUtils.isEmpty(value.getCrossedTag())) {
            TextView promo_tag = root_view.findViewById(R.id.promo_tag);
            promo_tag.setVisibility(View.VISIBLE);
            // Set text to PROMO label
            promo_tag.setText(value.getPromoTag());
            // Set crossed text
            tags_text.setText(value.getCrossedTag());
            // The OR adds the strike-through flag and keeps the paint flags already set.
            tags_text.setPaintFlags(tags_text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tags_text.setText(value.getRegularTag());
        }

        // Setup Feature list
        RecyclerView features_list = root_view.findViewById(R.id.features_recycler);
        // LinearLayoutManager lays out vertically by default.
        features_list.setLayoutManager(new LinearLayoutManager(getContext()));
        FeaturesAdapter adapter = new FeaturesAdapter(value.getFeatures());
        features_list.setAdapter(adapter);
    }
}
