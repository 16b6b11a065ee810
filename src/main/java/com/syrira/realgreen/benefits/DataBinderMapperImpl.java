/*
 * Turns layout ids and view tags into binding objects for ten layouts. getDataBinder first
 * translates an incoming layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the one string that layout expects before it builds the
 * matching BindingImpl. getLayoutId works in the other direction, from a tag string back to a
 * layout id. convertBrIdToString turns a variable id into its name, and collectDependencies lists
 * two more mappers, one from the base adapters library and one from the core package.
 */
package com.syrira.realgreen.benefits;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.benefits.databinding.BenefitsHeaderViewBindingImpl;
import com.syrira.realgreen.benefits.databinding.BenefitsListItemBindingImpl;
import com.syrira.realgreen.benefits.databinding.BenefitsSponsorItemBindingImpl;
import com.syrira.realgreen.benefits.databinding.BenefitsTitleViewBindingImpl;
import com.syrira.realgreen.benefits.databinding.FragmentBenefitsHomeBindingImpl;
import com.syrira.realgreen.benefits.databinding.FragmentBenefitsMultiSponsorsBindingImpl;
import com.syrira.realgreen.benefits.databinding.FragmentBenefitsProfileBindingImpl;
import com.syrira.realgreen.benefits.databinding.HealthcareBenefitBasicItemBindingImpl;
import com.syrira.realgreen.benefits.databinding.HealthcareBenefitCurrencyItemBindingImpl;
import com.syrira.realgreen.benefits.databinding.HealthcareBenefitListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 10 with no gaps. 0 stays free because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder reads that 0 as an unknown layout.
   */
  private static final int LAYOUT_BENEFITSHEADERVIEW = 1;

  private static final int LAYOUT_BENEFITSLISTITEM = 2;

  private static final int LAYOUT_BENEFITSSPONSORITEM = 3;

  private static final int LAYOUT_BENEFITSTITLEVIEW = 4;

  private static final int LAYOUT_FRAGMENTBENEFITSHOME = 5;

  private static final int LAYOUT_FRAGMENTBENEFITSMULTISPONSORS = 6;

  private static final int LAYOUT_FRAGMENTBENEFITSPROFILE = 7;

  private static final int LAYOUT_HEALTHCAREBENEFITBASICITEM = 8;

  private static final int LAYOUT_HEALTHCAREBENEFITCURRENCYITEM = 9;

  private static final int LAYOUT_HEALTHCAREBENEFITLIST = 10;

  /**
   * Sized for the ten layouts registered below. Keys are the layout ids and values are the local
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // A layout is only bound by this mapper if it has both a line here and a case in
    // getDataBinder's switch. With no line here, the lookup gives 0 and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefits_header_view, LAYOUT_BENEFITSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefits_list_item, LAYOUT_BENEFITSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefits_sponsor_item, LAYOUT_BENEFITSSPONSORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefits_title_view, LAYOUT_BENEFITSTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefits_home, LAYOUT_FRAGMENTBENEFITSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefits_multi_sponsors, LAYOUT_FRAGMENTBENEFITSMULTISPONSORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefits_profile, LAYOUT_FRAGMENTBENEFITSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.healthcare_benefit_basic_item, LAYOUT_HEALTHCAREBENEFITBASICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.healthcare_benefit_currency_item, LAYOUT_HEALTHCAREBENEFITCURRENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.healthcare_benefit_list, LAYOUT_HEALTHCAREBENEFITLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id missing from the table gives 0, the test below fails, and control falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. For a known layout, a root
      // with no tag is an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: compare the tag with one fixed string, build that
      // layout's binding on a match, and throw IllegalArgumentException otherwise.
      switch(localizedLayoutId) {
        case  LAYOUT_BENEFITSHEADERVIEW: {
          // The literal is on the left, so a tag that is not a String simply fails equals instead
          // of causing a cast error. The string is the same key that InnerLayoutIdLookup maps back
          // to this layout.
          if("layout/benefits_header_view_0".equals(tag)) {
            return new BenefitsHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefits_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFITSLISTITEM: {
          if("layout/benefits_list_item_0".equals(tag)) {
            return new BenefitsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefits_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFITSSPONSORITEM: {
          if("layout/benefits_sponsor_item_0".equals(tag)) {
            return new BenefitsSponsorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefits_sponsor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFITSTITLEVIEW: {
          if("layout/benefits_title_view_0".equals(tag)) {
            return new BenefitsTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefits_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITSHOME: {
          if("layout/fragment_benefits_home_0".equals(tag)) {
            return new FragmentBenefitsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefits_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITSMULTISPONSORS: {
          if("layout/fragment_benefits_multi_sponsors_0".equals(tag)) {
            return new FragmentBenefitsMultiSponsorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefits_multi_sponsors is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITSPROFILE: {
          if("layout/fragment_benefits_profile_0".equals(tag)) {
            return new FragmentBenefitsProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefits_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHCAREBENEFITBASICITEM: {
          if("layout/healthcare_benefit_basic_item_0".equals(tag)) {
            return new HealthcareBenefitBasicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthcare_benefit_basic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHCAREBENEFITCURRENCYITEM: {
          if("layout/healthcare_benefit_currency_item_0".equals(tag)) {
            return new HealthcareBenefitCurrencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthcare_benefit_currency_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHCAREBENEFITLIST: {
          if("layout/healthcare_benefit_list_0".equals(tag)) {
            return new HealthcareBenefitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for healthcare_benefit_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every known case
    // in the switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout, a missing tag throws; every other
      // path through this method ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers see 0 as "no match" in both
    // cases.
    if (tag == null) {
      return 0;
    }
    // Looked up by the full tag string, for example layout/benefits_list_item_0. The null check
    // before unboxing makes a miss return 0 instead of throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Resolves the id only against InnerBrLookup. SparseArray.get returns null for an id it lacks,
    // for example 7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class means it is built on first use of convertBrIdToString, not
   * when the mapper loads. It holds seven names under ids 0 to 6.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "generalItem");
      sKeys.put(4, "holder");
      sKeys.put(5, "item");
      sKeys.put(6, "name");
    }
  }

  /**
   * Also built on first use, from the first getLayoutId call. Each key is a layout's tag string
   * and each value its layout id, which is the reverse of the check getDataBinder makes.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/benefits_header_view_0", com.syrira.realgreen.benefits.R.layout.benefits_header_view);
      sKeys.put("layout/benefits_list_item_0", com.syrira.realgreen.benefits.R.layout.benefits_list_item);
      sKeys.put("layout/benefits_sponsor_item_0", com.syrira.realgreen.benefits.R.layout.benefits_sponsor_item);
      sKeys.put("layout/benefits_title_view_0", com.syrira.realgreen.benefits.R.layout.benefits_title_view);
      sKeys.put("layout/fragment_benefits_home_0", com.syrira.realgreen.benefits.R.layout.fragment_benefits_home);
      sKeys.put("layout/fragment_benefits_multi_sponsors_0", com.syrira.realgreen.benefits.R.layout.fragment_benefits_multi_sponsors);
      sKeys.put("layout/fragment_benefits_profile_0", com.syrira.realgreen.benefits.R.layout.fragment_benefits_profile);
      sKeys.put("layout/healthcare_benefit_basic_item_0", com.syrira.realgreen.benefits.R.layout.healthcare_benefit_basic_item);
      sKeys.put("layout/healthcare_benefit_currency_item_0", com.syrira.realgreen.benefits.R.layout.healthcare_benefit_currency_item);
      sKeys.put("layout/healthcare_benefit_list_0", com.syrira.realgreen.benefits.R.layout.healthcare_benefit_list);
    }
  }
}
