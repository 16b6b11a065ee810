/*
 * Resolves this module's layout resources to their binding classes in two steps.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small local constant. A switch then checks
 * the root view's tag against the expected layout marker before constructing the matching binding
 * class. The two nested holders give the reverse maps (tag string to layout id, and variable id to
 * name), each built on first use. collectDependencies names the mappers of the base adapters
 * library and the core module, so layouts from those modules can be resolved too.
 */
package com.syrira.realgreen.topics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.topics.databinding.ActivityTopicDescriptionModalBindingImpl;
import com.syrira.realgreen.topics.databinding.ActivityTopicDetailsBindingImpl;
import com.syrira.realgreen.topics.databinding.FragmentTopicListBindingImpl;
import com.syrira.realgreen.topics.databinding.HeaderTopicBindingImpl;
import com.syrira.realgreen.topics.databinding.ItemTopicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * checks read 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYTOPICDESCRIPTIONMODAL = 1;

  private static final int LAYOUT_ACTIVITYTOPICDETAILS = 2;

  private static final int LAYOUT_FRAGMENTTOPICLIST = 3;

  private static final int LAYOUT_HEADERTOPIC = 4;

  private static final int LAYOUT_ITEMTOPIC = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.topics.R.layout.activity_topic_description_modal, LAYOUT_ACTIVITYTOPICDESCRIPTIONMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.topics.R.layout.activity_topic_details, LAYOUT_ACTIVITYTOPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.topics.R.layout.fragment_topic_list, LAYOUT_FRAGMENTTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.topics.R.layout.header_topic, LAYOUT_HEADERTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.topics.R.layout.item_topic, LAYOUT_ITEMTOPIC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_topic yields 5, so the LAYOUT_ITEMTOPIC case runs and requires the
    // tag layout/item_topic_0. Any other resource id yields 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag carries the layout marker string. A known layout with an untagged root
      // cannot be matched, so it is reported as an error instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTOPICDESCRIPTIONMODAL: {
          if ("layout/activity_topic_description_modal_0".equals(tag)) {
            return new ActivityTopicDescriptionModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_description_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAILS: {
          if ("layout/activity_topic_details_0".equals(tag)) {
            return new ActivityTopicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICLIST: {
          if ("layout/fragment_topic_list_0".equals(tag)) {
            return new FragmentTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTOPIC: {
          if ("layout/header_topic_0".equals(tag)) {
            return new HeaderTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            return new ItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. The switch below has no cases, so a known layout whose
    // first view is tagged also ends in null; only an untagged first view throws.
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
    // Reverse of the tag check above: a marker such as layout/header_topic_0 maps to
    // R.layout.header_topic, and null or unknown tags give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The core module owns the tofu_toolbar layout that both activity bindings include.
    result.add(new com.syrira.realgreen.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so the map is filled only when convertBrIdToString first touches it, because Java
   * initialises a nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "generalItem");
      sKeys.put(4, "holder");
      sKeys.put(5, "item");
      sKeys.put(6, "name");
      sKeys.put(7, "topicItem");
    }
  }

  /**
   * Loaded lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_topic_description_modal_0", com.syrira.realgreen.topics.R.layout.activity_topic_description_modal);
      sKeys.put("layout/activity_topic_details_0", com.syrira.realgreen.topics.R.layout.activity_topic_details);
      sKeys.put("layout/fragment_topic_list_0", com.syrira.realgreen.topics.R.layout.fragment_topic_list);
      sKeys.put("layout/header_topic_0", com.syrira.realgreen.topics.R.layout.header_topic);
      sKeys.put("layout/item_topic_0", com.syrira.realgreen.topics.R.layout.item_topic);
    }
  }
}
