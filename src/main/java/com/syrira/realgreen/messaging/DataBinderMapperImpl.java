/*
 * Turns a layout id plus its root view's tag into the matching binding object for eight layouts,
 * and answers the reverse lookups from tag to layout id and from a numeric id to a variable name.
 * A layout id first maps through INTERNAL_LAYOUT_ID_LOOKUP to a small local number that picks the
 * switch case, and the view's tag must then equal that layout's expected string exactly. The
 * lookup tables are static maps filled once in static initializers, and collectDependencies lists
 * two further mappers.
 */
package com.syrira.realgreen.messaging;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.messaging.databinding.ActivityCoachingHomeBindingImpl;
import com.syrira.realgreen.messaging.databinding.FragmentSponsorListBindingImpl;
import com.syrira.realgreen.messaging.databinding.FragmentTopicsListBindingImpl;
import com.syrira.realgreen.messaging.databinding.LayoutItemEnrolledProgramBindingImpl;
import com.syrira.realgreen.messaging.databinding.MessagingActivityLoginBindingImpl;
import com.syrira.realgreen.messaging.databinding.MessagingActivityMessagesBindingImpl;
import com.syrira.realgreen.messaging.databinding.MessagingItemChannelBindingImpl;
import com.syrira.realgreen.messaging.databinding.SponsorListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYCOACHINGHOME = 1;

  private static final int LAYOUT_FRAGMENTSPONSORLIST = 2;

  private static final int LAYOUT_FRAGMENTTOPICSLIST = 3;

  private static final int LAYOUT_LAYOUTITEMENROLLEDPROGRAM = 4;

  private static final int LAYOUT_MESSAGINGACTIVITYLOGIN = 5;

  private static final int LAYOUT_MESSAGINGACTIVITYMESSAGES = 6;

  private static final int LAYOUT_MESSAGINGITEMCHANNEL = 7;

  private static final int LAYOUT_SPONSORLISTITEM = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coaching_home, LAYOUT_ACTIVITYCOACHINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sponsor_list, LAYOUT_FRAGMENTSPONSORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topics_list, LAYOUT_FRAGMENTTOPICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_enrolled_program, LAYOUT_LAYOUTITEMENROLLEDPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messaging_activity_login, LAYOUT_MESSAGINGACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messaging_activity_messages, LAYOUT_MESSAGINGACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messaging_item_channel, LAYOUT_MESSAGINGITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sponsor_list_item, LAYOUT_SPONSORLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id absent from the table gives 0, skips the switch and returns null; a
    // listed id with a null tag throws before any case is tried.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOACHINGHOME: {
          // Only this exact string builds the binding; any other non-null tag on this layout
          // throws IllegalArgumentException instead of returning null.
          if("layout/activity_coaching_home_0".equals(tag)) {
            return new ActivityCoachingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coaching_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPONSORLIST: {
          if("layout/fragment_sponsor_list_0".equals(tag)) {
            return new FragmentSponsorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sponsor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICSLIST: {
          if("layout/fragment_topics_list_0".equals(tag)) {
            return new FragmentTopicsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topics_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMENROLLEDPROGRAM: {
          if("layout/layout_item_enrolled_program_0".equals(tag)) {
            return new LayoutItemEnrolledProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_enrolled_program is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGINGACTIVITYLOGIN: {
          if("layout/messaging_activity_login_0".equals(tag)) {
            return new MessagingActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGINGACTIVITYMESSAGES: {
          if("layout/messaging_activity_messages_0".equals(tag)) {
            return new MessagingActivityMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_activity_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGINGITEMCHANNEL: {
          if("layout/messaging_item_channel_0".equals(tag)) {
            return new MessagingItemChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for messaging_item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_SPONSORLISTITEM: {
          if("layout/sponsor_list_item_0".equals(tag)) {
            return new SponsorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sponsor_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null at once; otherwise only the first view's tag is checked.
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
    // No multi-view binding is built here, so even a listed layout whose first view has a tag
    // returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverses the tag checks in the switch: "layout/sponsor_list_item_0" gives the
    // sponsor_list_item layout id, and any tag not in the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an id outside 0 to 6 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added, which appear in the list in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, its table is built only when convertBrIdToString first reads it.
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
   * Holds the same eight tags the switch tests, each keyed to its layout id, built on first use by
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_coaching_home_0", R.layout.activity_coaching_home);
      sKeys.put("layout/fragment_sponsor_list_0", R.layout.fragment_sponsor_list);
      sKeys.put("layout/fragment_topics_list_0", R.layout.fragment_topics_list);
      sKeys.put("layout/layout_item_enrolled_program_0", R.layout.layout_item_enrolled_program);
      sKeys.put("layout/messaging_activity_login_0", R.layout.messaging_activity_login);
      sKeys.put("layout/messaging_activity_messages_0", R.layout.messaging_activity_messages);
      sKeys.put("layout/messaging_item_channel_0", R.layout.messaging_item_channel);
      sKeys.put("layout/sponsor_list_item_0", R.layout.sponsor_list_item);
    }
  }
}
