package com.syrira.realgreen.feature_medication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.feature_medication.databinding.ActivityPhrInfosheetDataBindingImpl;
import com.syrira.realgreen.feature_medication.databinding.ActivityPhrInfosheetListBindingImpl;
import com.syrira.realgreen.feature_medication.databinding.ActivityPhrMedicationBindingImpl;
import com.syrira.realgreen.feature_medication.databinding.ActivityPhrMedicationAddBindingImpl;
import com.syrira.realgreen.feature_medication.databinding.FragmentPhrMedicationDetailsBindingImpl;
import com.syrira.realgreen.feature_medication.databinding.FragmentPhrMedicationImageSliderBindingImpl;
import com.syrira.realgreen.feature_medication.databinding.FragmentPhrMedicationPriceBindingImpl;
import com.syrira.realgreen.feature_medication.databinding.InlinePhrNotesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPHRINFOSHEETDATA = 1;
  private static final int LAYOUT_ACTIVITYPHRINFOSHEETLIST = 2;
  private static final int LAYOUT_ACTIVITYPHRMEDICATION = 3;
  private static final int LAYOUT_ACTIVITYPHRMEDICATIONADD = 4;
  private static final int LAYOUT_FRAGMENTPHRMEDICATIONDETAILS = 5;
  private static final int LAYOUT_FRAGMENTPHRMEDICATIONIMAGESLIDER = 6;
  private static final int LAYOUT_FRAGMENTPHRMEDICATIONPRICE = 7;
  private static final int LAYOUT_INLINEPHRNOTES = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_medication.R.layout.activity_phr_infosheet_data, LAYOUT_ACTIVITYPHRINFOSHEETDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_medication.R.layout.activity_phr_infosheet_list, LAYOUT_ACTIVITYPHRINFOSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_medication.R.layout.activity_phr_medication, LAYOUT_ACTIVITYPHRMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_medication.R.layout.activity_phr_medication_add, LAYOUT_ACTIVITYPHRMEDICATIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_medication.R.layout.fragment_phr_medication_details, LAYOUT_FRAGMENTPHRMEDICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_medication.R.layout.fragment_phr_medication_image_slider, LAYOUT_FRAGMENTPHRMEDICATIONIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_medication.R.layout.fragment_phr_medication_price, LAYOUT_FRAGMENTPHRMEDICATIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_medication.R.layout.inline_phr_notes, LAYOUT_INLINEPHRNOTES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPHRINFOSHEETDATA: {
          if ("layout/activity_phr_infosheet_data_0".equals(tag)) {
            return new ActivityPhrInfosheetDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phr_infosheet_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHRINFOSHEETLIST: {
          if ("layout/activity_phr_infosheet_list_0".equals(tag)) {
            return new ActivityPhrInfosheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phr_infosheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHRMEDICATION: {
          if ("layout/activity_phr_medication_0".equals(tag)) {
            return new ActivityPhrMedicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phr_medication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHRMEDICATIONADD: {
          if ("layout/activity_phr_medication_add_0".equals(tag)) {
            return new ActivityPhrMedicationAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phr_medication_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHRMEDICATIONDETAILS: {
          if ("layout/fragment_phr_medication_details_0".equals(tag)) {
            return new FragmentPhrMedicationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phr_medication_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHRMEDICATIONIMAGESLIDER: {
          if ("layout/fragment_phr_medication_image_slider_0".equals(tag)) {
            return new FragmentPhrMedicationImageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phr_medication_image_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHRMEDICATIONPRICE: {
          if ("layout/fragment_phr_medication_price_0".equals(tag)) {
            return new FragmentPhrMedicationPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phr_medication_price is invalid. Received: " + tag);
        }
        case  LAYOUT_INLINEPHRNOTES: {
          if ("layout/inline_phr_notes_0".equals(tag)) {
            return new InlinePhrNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_phr_notes is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_phr_infosheet_data_0", com.syrira.realgreen.feature_medication.R.layout.activity_phr_infosheet_data);
      sKeys.put("layout/activity_phr_infosheet_list_0", com.syrira.realgreen.feature_medication.R.layout.activity_phr_infosheet_list);
      sKeys.put("layout/activity_phr_medication_0", com.syrira.realgreen.feature_medication.R.layout.activity_phr_medication);
      sKeys.put("layout/activity_phr_medication_add_0", com.syrira.realgreen.feature_medication.R.layout.activity_phr_medication_add);
      sKeys.put("layout/fragment_phr_medication_details_0", com.syrira.realgreen.feature_medication.R.layout.fragment_phr_medication_details);
      sKeys.put("layout/fragment_phr_medication_image_slider_0", com.syrira.realgreen.feature_medication.R.layout.fragment_phr_medication_image_slider);
      sKeys.put("layout/fragment_phr_medication_price_0", com.syrira.realgreen.feature_medication.R.layout.fragment_phr_medication_price);
      sKeys.put("layout/inline_phr_notes_0", com.syrira.realgreen.feature_medication.R.layout.inline_phr_notes);
    }
  }
}
