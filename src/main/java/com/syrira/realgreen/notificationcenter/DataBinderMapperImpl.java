/*
 * Resolves the two notification center layouts to their binding classes. A layout resource id is
 * first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's
 * tag must match the expected tag before the matching Impl is built. InnerLayoutIdLookup maps the
 * same tags back to resource ids, and InnerBrLookup maps binding ids to names. A layout not listed
 * here yields null, and collectDependencies returns the mappers of the other modules.
 */
package com.syrira.realgreen.notificationcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.notificationcenter.databinding.FragmentNotificationCenterBindingImpl;
import com.syrira.realgreen.notificationcenter.databinding.ItemNotificationCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class  DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONCENTER = 1;

  private static final int LAYOUT_ITEMNOTIFICATIONCENTER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_center, LAYOUT_FRAGMENTNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_center, LAYOUT_ITEMNOTIFICATIONCENTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layoutId from another module is absent, so get gives 0, this branch is skipped
    // and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view cannot be checked against the expected layout tag, so it fails at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNOTIFICATIONCENTER: {
          // The match must be exact; this string has to stay identical to the key in
          // InnerLayoutIdLookup.
          if ("layout/fragment_notification_center_0".equals(tag)) {
            return new FragmentNotificationCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONCENTER: {
          if ("layout/item_notification_center_0".equals(tag)) {
            return new ItemNotificationCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_center is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null; otherwise a known layout with an untagged first view
    // throws, and every other path returns null.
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
    // A null or unknown tag gives 0, the same value that means no layout in the lookups above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.core.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.messaging.DataBinderMapperImpl());
    return result;
  }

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

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same root tags that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_notification_center_0", R.layout.fragment_notification_center);
      sKeys.put("layout/item_notification_center_0", R.layout.item_notification_center);
    }
  }
}
