package com.syrira.realgreen.feature_shp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syrira.realgreen.feature_shp.databinding.FragmentQuestionnaireBindingImpl;
import com.syrira.realgreen.feature_shp.databinding.FragmentShpEditBindingImpl;
import com.syrira.realgreen.feature_shp.databinding.FragmentShpsListBindingImpl;
import com.syrira.realgreen.feature_shp.databinding.ShpEntryBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTQUESTIONNAIRE = 1;

  private static final int LAYOUT_FRAGMENTSHPEDIT = 2;

  private static final int LAYOUT_FRAGMENTSHPSLIST = 3;

  private static final int LAYOUT_SHPENTRY = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.fragment_questionnaire, LAYOUT_FRAGMENTQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.fragment_shp_edit, LAYOUT_FRAGMENTSHPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.fragment_shps_list, LAYOUT_FRAGMENTSHPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.shp_entry, LAYOUT_SHPENTRY);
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
        case  LAYOUT_FRAGMENTQUESTIONNAIRE: {
          if ("layout/fragment_questionnaire_0".equals(tag)) {
            return new FragmentQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHPEDIT: {
          if ("layout/fragment_shp_edit_0".equals(tag)) {
            return new FragmentShpEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shp_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHPSLIST: {
          if ("layout/fragment_shps_list_0".equals(tag)) {
            return new FragmentShpsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shps_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SHPENTRY: {
          if ("layout/shp_entry_0".equals(tag)) {
            return new ShpEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shp_entry is invalid. Received: " + tag);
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_questionnaire_0", com.syrira.realgreen.feature_shp.R.layout.fragment_questionnaire);
      sKeys.put("layout/fragment_shp_edit_0", com.syrira.realgreen.feature_shp.R.layout.fragment_shp_edit);
      sKeys.put("layout/fragment_shps_list_0", com.syrira.realgreen.feature_shp.R.layout.fragment_shps_list);
      sKeys.put("layout/shp_entry_0", com.syrira.realgreen.feature_shp.R.layout.shp_entry);
    }
  }
}
