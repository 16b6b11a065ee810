package com.syrira.realgreen;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syrira.realgreen.databinding.FragmentFeedInlineBindingImpl;
import com.syrira.realgreen.databinding.ViewMainFeedHeaderBindingImpl;
import com.syrira.realgreen.databinding.ViewOnboardingCheckboxBindingImpl;
import com.syrira.realgreen.databinding.ViewOnboardingFieldDateBindingImpl;
import com.syrira.realgreen.databinding.ViewOnboardingFieldSelectBindingImpl;
import com.syrira.realgreen.databinding.ViewOnboardingFieldTextBindingImpl;
import com.syrira.realgreen.databinding.ViewOnboardingModalTextBindingImpl;
import com.syrira.realgreen.databinding.ViewOnboardingTextBindingImpl;
import com.syrira.realgreen.databinding.ViewRatCheckBoxBindingImpl;
import com.syrira.realgreen.databinding.ViewRatGroupBindingImpl;
import com.syrira.realgreen.databinding.ViewRatRadioBindingImpl;
import com.syrira.realgreen.databinding.ViewRealAgeBindingImpl;
import com.syrira.realgreen.databinding.ViewRealAgeLineBindingImpl;
import com.syrira.realgreen.databinding.ViewRelationshipsEmptyBindingImpl;
import com.syrira.realgreen.databinding.ViewSelectQuestionBindingImpl;
import com.syrira.realgreen.databinding.ViewSeparatorBindingImpl;
import com.syrira.realgreen.databinding.ViewSessionAlertBindingImpl;
import com.syrira.realgreen.databinding.ViewSleepBindingImpl;
import com.syrira.realgreen.databinding.ViewStressTrackerBindingImpl;
import com.syrira.realgreen.databinding.ViewSummaryVsBindingImpl;
import com.syrira.realgreen.databinding.ViewValuePickerBindingImpl;
import com.syrira.realgreen.databinding.WalletCardDetailAnthemBindingImpl;
import com.syrira.realgreen.databinding.WalletCardDetailAnthemImageBindingImpl;
import com.syrira.realgreen.databinding.WalletCardDetailPartnerHeaderBindingImpl;
import com.syrira.realgreen.databinding.WalletCardDetailSyriraHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. A layout is first translated to
 * an internal id from 1 to 267, and an internal id of 0 means the layout does not belong to this
 * module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, with the internal id as the value. SparseIntArray.get returns 0
   * for a missing key, so internal ids must start at 1 for 0 to keep meaning "unknown".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(267);

  /**
   * Handles internal ids 251 to 300. Only 251 to 267 have cases, and any other id falls through to
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  251: {
        // The view's tag must be exactly "layout/<name>_0". A mismatched tag throws instead of
        // returning null, so a view inflated from a different layout is reported rather than
        // silently left unbound. A non-String tag never equals the literal, so it also throws.
        if ("layout/view_rat_check_box_0".equals(tag)) {
          return new ViewRatCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rat_check_box is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/view_rat_group_0".equals(tag)) {
          return new ViewRatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rat_group is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/view_rat_radio_0".equals(tag)) {
          return new ViewRatRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rat_radio is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/view_real_age_0".equals(tag)) {
          // This binding's constructor takes a View array, so the single root is wrapped in a
          // one-element array.
          return new ViewRealAgeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_real_age is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/view_real_age_line_0".equals(tag)) {
          return new ViewRealAgeLineBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_real_age_line is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/view_relationships_empty_0".equals(tag)) {
          return new ViewRelationshipsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_relationships_empty is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/view_select_question_0".equals(tag)) {
          return new ViewSelectQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_question is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/view_separator_0".equals(tag)) {
          return new ViewSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_separator is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/view_session_alert_0".equals(tag)) {
          return new ViewSessionAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_session_alert is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/view_sleep_0".equals(tag)) {
          return new ViewSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sleep is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/view_stress_tracker_0".equals(tag)) {
          return new ViewStressTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_stress_tracker is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/view_summary_vs_0".equals(tag)) {
          return new ViewSummaryVsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_summary_vs is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/view_value_picker_0".equals(tag)) {
          return new ViewValuePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_value_picker is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/wallet_card_detail_anthem_0".equals(tag)) {
          return new WalletCardDetailAnthemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_card_detail_anthem is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/wallet_card_detail_anthem_image_0".equals(tag)) {
          return new WalletCardDetailAnthemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_card_detail_anthem_image is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/wallet_card_detail_partner_header_0".equals(tag)) {
          return new WalletCardDetailPartnerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_card_detail_partner_header is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/wallet_card_detail_syrira_header_0".equals(tag)) {
          return new WalletCardDetailSyriraHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_card_detail_syrira_header is invalid. Received: " + tag);
      }
    }
    // Reached only for ids in this block that have no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An internal id of 0 means the layout is not one of this module's, so the method returns null
    // without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view being bound must carry its layout tag, and a missing tag is an error here rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      int sw = (localizedLayoutId - 1) / 50;
      // Subtracting 1 first keeps multiples of 50 in the lower block. For example, 50 gives 49/50
      // = 0, 51 gives 1, and 254 gives 253/50 = 5. Internal ids above 300 would give 6 or more and
      // return null.
      switch(sw) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup because the tag is read from element 0.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and it alone decides which binding is built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layouts whose bindings accept several root views are listed: 132, 242 to 248, 254 and
      // 255. Case order does not matter to the switch. Any other id returns null even if the
      // single-view method would handle it.
      switch(localizedLayoutId) {
        case  132: {
          if ("layout/fragment_feed_inline_0".equals(tag)) {
            return new FragmentFeedInlineBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_inline is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/view_real_age_0".equals(tag)) {
            return new ViewRealAgeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_real_age is invalid. Received: " + tag);
        }
        case  255: {
          if ("layout/view_real_age_line_0".equals(tag)) {
            return new ViewRealAgeLineBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_real_age_line is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/view_main_feed_header_0".equals(tag)) {
            return new ViewMainFeedHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_main_feed_header is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/view_onboarding_checkbox_0".equals(tag)) {
            return new ViewOnboardingCheckboxBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_checkbox is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/view_onboarding_field_date_0".equals(tag)) {
            return new ViewOnboardingFieldDateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_field_date is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/view_onboarding_field_select_0".equals(tag)) {
            return new ViewOnboardingFieldSelectBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_field_select is invalid. Received: " + tag);
        }
        case  246: {
          if ("layout/view_onboarding_field_text_0".equals(tag)) {
            return new ViewOnboardingFieldTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_field_text is invalid. Received: " + tag);
        }
        case  247: {
          if ("layout/view_onboarding_modal_text_0".equals(tag)) {
            return new ViewOnboardingModalTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_modal_text is invalid. Received: " + tag);
        }
        case  248: {
          if ("layout/view_onboarding_text_0".equals(tag)) {
            return new ViewOnboardingTextBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_onboarding_text is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Auto-unboxing a null Integer would throw, so a miss is turned into 0 explicitly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brisavio.realgreen.askmd.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.benefits.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.core.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.feature_medication.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.feature_shp.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.feature_user_wallet.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.finddoctor.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.messaging.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.notificationcenter.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.origami.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.realage.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.search.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.topics.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.tracker.DataBinderMapperImpl());
    result.add(new com.syrira.thcrecyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the tag-to-layout-id map is only initialized when getLayoutId first
   * uses it. It is sized for the same 267 layouts as the internal lookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(267);
  }
}
