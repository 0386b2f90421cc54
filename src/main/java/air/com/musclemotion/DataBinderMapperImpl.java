/*
 * Turns layout resource ids into data-binding objects for three pricing layouts, and maps binding
 * tags and variable ids back to their ids and names. getDataBinder first maps the resource id to a
 * small internal constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against
 * the expected tag string and builds the matching binding. getLayoutId does the reverse lookup
 * from tag to resource id through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. collectDependencies returns one other mapper instance.
 */
package air.com.musclemotion;

import air.com.musclemotion.databinding.BasePricingPlanFragmentBindingImpl;
import air.com.musclemotion.databinding.PlansTypeSelectorViewBindingImpl;
import air.com.musclemotion.databinding.PricingFeaturesItemBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_BASEPRICINGPLANFRAGMENT = 1;

  private static final int LAYOUT_PLANSTYPESELECTORVIEW = 2;

  private static final int LAYOUT_PRICINGFEATURESITEM = 3;

  /**
   * SparseIntArray.get yields 0 for a missing key, which is why the internal constants start at 1;
   * 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.musclemotion.R.layout.base_pricing_plan_fragment, LAYOUT_BASEPRICINGPLANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.musclemotion.R.layout.plans_type_selector_view, LAYOUT_PLANSTYPESELECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(air.com.musclemotion.R.layout.pricing_features_item, LAYOUT_PRICINGFEATURESITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list always holds exactly this one dependency mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id absent from the lookup gives 0, skips the switch and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose view has no tag is treated as an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEPRICINGPLANFRAGMENT: {
          // The tag must match this exact string. For example, a base_pricing_plan_fragment view
          // tagged "layout/base_pricing_plan_fragment_0" gets a
          // BasePricingPlanFragmentBindingImpl; any other tag throws.
          if ("layout/base_pricing_plan_fragment_0".equals(tag)) {
            return new BasePricingPlanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_pricing_plan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PLANSTYPESELECTORVIEW: {
          if ("layout/plans_type_selector_view_0".equals(tag)) {
            return new PlansTypeSelectorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plans_type_selector_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICINGFEATURESITEM: {
          if ("layout/pricing_features_item_0".equals(tag)) {
            return new PricingFeaturesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pricing_features_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is read, and only to reject a null tag. For every id this method
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 16.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 17 equals the number of entries, ids 0 through 16.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerBottom");
      sKeys.put(2, "bannerChangeListener");
      sKeys.put(3, "bannerLog");
      sKeys.put(4, "bannerTop");
      sKeys.put(5, "billedInfo");
      sKeys.put(6, "defaultPricingModel");
      sKeys.put(7, "featureModel");
      sKeys.put(8, "planChangeListener");
      sKeys.put(9, "pricingModel");
      sKeys.put(10, "pricingPlansModel");
      sKeys.put(11, "selectorView");
      sKeys.put(12, "tariffListItem");
      sKeys.put(13, "textButtonBannerBottom");
      sKeys.put(14, "textDescriptionBannerBottom");
      sKeys.put(15, "textDescriptionBannerTop");
      sKeys.put(16, "textTittleBannerTop");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * These keys must equal the tag strings compared in getDataBinder, so that getLayoutId and
     * getDataBinder agree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/base_pricing_plan_fragment_0", air.com.musclemotion.R.layout.base_pricing_plan_fragment);
      sKeys.put("layout/plans_type_selector_view_0", air.com.musclemotion.R.layout.plans_type_selector_view);
      sKeys.put("layout/pricing_features_item_0", air.com.musclemotion.R.layout.pricing_features_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
