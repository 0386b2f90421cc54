/*
 * Supplies the payment carousel with one PaymentItemFragment per plan and, as a page transformer,
 * shrinks each page's root_container by its distance from the centre. getItem gives the page at
 * PaymentActivity.FIRST_PAGE a starting scale of 1.0 and every other page 0.7, so cards have the
 * right size before any scroll. After that, transformPage sets the scale again on each scroll.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.PlanModel;
import air.com.musclemotion.view.activities.PaymentActivity;
import air.com.musclemotion.view.custom.CarouselLinearLayout;
import air.com.musclemotion.view.fragments.PaymentItemFragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class CarouselPagerAdapter extends FragmentStatePagerAdapter implements ViewPager.PageTransformer {

    public static final float BIG_SCALE = 1f;
    private static final float DIFF_SCALE = 0.3f;
    /**
     * 0.7, the scale a page gets one full page away from the centre.
     */
    private static final float SMALL_SCALE = BIG_SCALE - DIFF_SCALE;

    private PaymentActivity context;
    private List<PlanModel> mItems;
    /**
     * Set by getItem right before it is passed on, so it holds no state from one call to the next.
     */
    private float scale;

    public CarouselPagerAdapter(PaymentActivity context, FragmentManager fm, List<PlanModel> mItems) {
        super(fm);
        this.context = context;
        this.mItems = mItems;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        try {
            if (position == PaymentActivity.FIRST_PAGE) {
                scale = BIG_SCALE;
            } else {
                scale = SMALL_SCALE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return PaymentItemFragment.newInstance(context, mItems.get(position), scale);
    }

    @Override
    public void transformPage(View page, float position) {
        CarouselLinearLayout root = page.findViewById(R.id.root_container);
        float scaleFactor;

        // Pages to either side lose 0.3 per page of distance. For example, position 0.5 gives 0.85
        // and position -1 gives 0.7.
        if (position > 0) {
            scaleFactor = BIG_SCALE - (position * DIFF_SCALE);
        } else {
            scaleFactor = BIG_SCALE + (position * DIFF_SCALE);
        }
        // Far pages would go below zero (position 4 gives 1 - 1.2 = -0.2), so the scale is clamped
        // at 0.
        root.setScaleBoth(scaleFactor < 0 ? 0 : scaleFactor);
    }
}
