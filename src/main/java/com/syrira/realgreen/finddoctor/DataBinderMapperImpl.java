/*
 * Turns a layout id plus an inflated root view into the matching binding object, and answers the
 * reverse and side lookups that the androidx data binding framework asks a DataBinderMapper for.
 * getDataBinder first translates the incoming R.layout value into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string expected
 * for that layout before constructing the binding class. getLayoutId goes the other way, from a
 * tag string to the R.layout value, through InnerLayoutIdLookup, and convertBrIdToString reads
 * names from InnerBrLookup. All three tables are static, filled once when their class is
 * initialized and only read afterwards, so every instance shares them.
 */
package com.syrira.realgreen.finddoctor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.finddoctor.databinding.ActivityDoctorFilterBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ActivityDoctorInsuranceNetworkBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ActivityDoctorLocationDetailsBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ActivityDoctorLocationsBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ActivityDoctorProfileBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ActivityDoctorSearchResultBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ActivityPopularSpecialitiesBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ActivityProfileBiographyDetailsBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ActivityProfileInsurancePlanBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ActivityProfileMoreInfoBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ActivitySearchDoctorBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ActivitySearchInsurancesBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.HeaderDoctorSearchResultBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.HeaderLocationBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ItemCallingDialogBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ItemDoctorLocationBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ItemDoctorProfileLocationBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ItemDoctorSearchResultBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ItemInsuranceBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ItemLocationBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ItemLocationDialogBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ItemPopularSpecialityBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ItemPopularSpecialityBrowseBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ItemSearchResultSpecialtyBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.SearchResultDoctorItemBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ToolbarDoctorProfileBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ToolbarInsuranceSearchBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ViewCallDialogBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ViewDoctorDetailsBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ViewDoctorFullProfileBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ViewDoctorProfileBindingImpl;
import com.syrira.realgreen.finddoctor.databinding.ViewPhrDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles the 32 layouts of this package: any layout id it does not know yields null from
 * getDataBinder, any tag it does not know yields 0 from getLayoutId, and collectDependencies
 * returns two further mappers alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 32 with no gaps or repeats. None may be 0, because
   * SparseIntArray.get returns 0 for a key it lacks and getDataBinder treats any value not above 0
   * as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYDOCTORFILTER = 1;

  private static final int LAYOUT_ACTIVITYDOCTORINSURANCENETWORK = 2;

  private static final int LAYOUT_ACTIVITYDOCTORLOCATIONDETAILS = 3;

  private static final int LAYOUT_ACTIVITYDOCTORLOCATIONS = 4;

  private static final int LAYOUT_ACTIVITYDOCTORPROFILE = 5;

  private static final int LAYOUT_ACTIVITYDOCTORSEARCHRESULT = 6;

  private static final int LAYOUT_ACTIVITYPOPULARSPECIALITIES = 7;

  private static final int LAYOUT_ACTIVITYPROFILEBIOGRAPHYDETAILS = 8;

  private static final int LAYOUT_ACTIVITYPROFILEINSURANCEPLAN = 9;

  private static final int LAYOUT_ACTIVITYPROFILEMOREINFO = 10;

  private static final int LAYOUT_ACTIVITYSEARCHDOCTOR = 11;

  private static final int LAYOUT_ACTIVITYSEARCHINSURANCES = 12;

  private static final int LAYOUT_HEADERDOCTORSEARCHRESULT = 13;

  private static final int LAYOUT_HEADERLOCATION = 14;

  private static final int LAYOUT_ITEMCALLINGDIALOG = 15;

  private static final int LAYOUT_ITEMDOCTORLOCATION = 16;

  private static final int LAYOUT_ITEMDOCTORPROFILELOCATION = 17;

  private static final int LAYOUT_ITEMDOCTORSEARCHRESULT = 18;

  private static final int LAYOUT_ITEMINSURANCE = 19;

  private static final int LAYOUT_ITEMLOCATION = 20;

  private static final int LAYOUT_ITEMLOCATIONDIALOG = 21;

  private static final int LAYOUT_ITEMPOPULARSPECIALITY = 22;

  private static final int LAYOUT_ITEMPOPULARSPECIALITYBROWSE = 23;

  private static final int LAYOUT_ITEMSEARCHRESULTSPECIALTY = 24;

  private static final int LAYOUT_SEARCHRESULTDOCTORITEM = 25;

  private static final int LAYOUT_TOOLBARDOCTORPROFILE = 26;

  private static final int LAYOUT_TOOLBARINSURANCESEARCH = 27;

  private static final int LAYOUT_VIEWCALLDIALOG = 28;

  private static final int LAYOUT_VIEWDOCTORDETAILS = 29;

  private static final int LAYOUT_VIEWDOCTORFULLPROFILE = 30;

  private static final int LAYOUT_VIEWDOCTORPROFILE = 31;

  /**
   * Highest local number. Adding a layout means adding a constant here, a put in the static block
   * below, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup; the capacities
   * of 32 would also need to grow to stay exact.
   */
  private static final int LAYOUT_VIEWPHRDIALOG = 32;

  /**
   * Keys are R.layout values and values are the local numbers above. The initial capacity of 32
   * only avoids regrowth and does not cap the size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each put pairs one layout with its own constant. A duplicate constant would route two
    // layouts into one case, whose tag check would then reject the other layout's tag. A layout
    // left out here makes getDataBinder return null for it even though a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_filter, LAYOUT_ACTIVITYDOCTORFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_insurance_network, LAYOUT_ACTIVITYDOCTORINSURANCENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_location_details, LAYOUT_ACTIVITYDOCTORLOCATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_locations, LAYOUT_ACTIVITYDOCTORLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_profile, LAYOUT_ACTIVITYDOCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_search_result, LAYOUT_ACTIVITYDOCTORSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popular_specialities, LAYOUT_ACTIVITYPOPULARSPECIALITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_biography_details, LAYOUT_ACTIVITYPROFILEBIOGRAPHYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_insurance_plan, LAYOUT_ACTIVITYPROFILEINSURANCEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_more_info, LAYOUT_ACTIVITYPROFILEMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_doctor, LAYOUT_ACTIVITYSEARCHDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_insurances, LAYOUT_ACTIVITYSEARCHINSURANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_doctor_search_result, LAYOUT_HEADERDOCTORSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_location, LAYOUT_HEADERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calling_dialog, LAYOUT_ITEMCALLINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_location, LAYOUT_ITEMDOCTORLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_profile_location, LAYOUT_ITEMDOCTORPROFILELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_search_result, LAYOUT_ITEMDOCTORSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance, LAYOUT_ITEMINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_dialog, LAYOUT_ITEMLOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_speciality, LAYOUT_ITEMPOPULARSPECIALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_speciality_browse, LAYOUT_ITEMPOPULARSPECIALITYBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_specialty, LAYOUT_ITEMSEARCHRESULTSPECIALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_doctor_item, LAYOUT_SEARCHRESULTDOCTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_doctor_profile, LAYOUT_TOOLBARDOCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_insurance_search, LAYOUT_TOOLBARINSURANCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_dialog, LAYOUT_VIEWCALLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_doctor_details, LAYOUT_VIEWDOCTORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_doctor_full_profile, LAYOUT_VIEWDOCTORFULLPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_doctor_profile, LAYOUT_VIEWDOCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_phr_dialog, LAYOUT_VIEWPHRDIALOG);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.header_location looks up
   * to 14, so case LAYOUT_HEADERLOCATION requires the tag "layout/header_location_0", and a
   * HeaderLocationBindingImpl wrapping that view is returned. The component argument is passed to
   * the constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table gives 0 here. That skips the whole block and ends in the
    // null return at the bottom, without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the view itself, so the view must be the root of the layout that
      // layoutId names. For any known layout, a null view throws a NullPointerException at this
      // call.
      final Object tag = view.getTag();
      // For a known layout an untagged view is treated as an error rather than a miss, so the
      // caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. The table holds only the values 1 to
      // 32, each with a case, so the final return null is reached only for layout ids absent from
      // the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOCTORFILTER: {
          // The tag is compared by calling String.equals on the expected literal. A tag that is
          // not a String, or that differs in any character including the _0 suffix, falls through
          // to the throw below.
          if ("layout/activity_doctor_filter_0".equals(tag)) {
            return new ActivityDoctorFilterBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag, so a mismatch between the
          // view and layoutId shows both sides.
          throw new IllegalArgumentException("The tag for activity_doctor_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORINSURANCENETWORK: {
          if ("layout/activity_doctor_insurance_network_0".equals(tag)) {
            return new ActivityDoctorInsuranceNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_insurance_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORLOCATIONDETAILS: {
          if ("layout/activity_doctor_location_details_0".equals(tag)) {
            return new ActivityDoctorLocationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_location_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORLOCATIONS: {
          if ("layout/activity_doctor_locations_0".equals(tag)) {
            return new ActivityDoctorLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORPROFILE: {
          if ("layout/activity_doctor_profile_0".equals(tag)) {
            return new ActivityDoctorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORSEARCHRESULT: {
          if ("layout/activity_doctor_search_result_0".equals(tag)) {
            return new ActivityDoctorSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPULARSPECIALITIES: {
          if ("layout/activity_popular_specialities_0".equals(tag)) {
            return new ActivityPopularSpecialitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popular_specialities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEBIOGRAPHYDETAILS: {
          if ("layout/activity_profile_biography_details_0".equals(tag)) {
            return new ActivityProfileBiographyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_biography_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEINSURANCEPLAN: {
          if ("layout/activity_profile_insurance_plan_0".equals(tag)) {
            return new ActivityProfileInsurancePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_insurance_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEMOREINFO: {
          if ("layout/activity_profile_more_info_0".equals(tag)) {
            return new ActivityProfileMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_more_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDOCTOR: {
          if ("layout/activity_search_doctor_0".equals(tag)) {
            return new ActivitySearchDoctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_doctor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHINSURANCES: {
          if ("layout/activity_search_insurances_0".equals(tag)) {
            return new ActivitySearchInsurancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_insurances is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERDOCTORSEARCHRESULT: {
          if ("layout/header_doctor_search_result_0".equals(tag)) {
            return new HeaderDoctorSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_doctor_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLOCATION: {
          if ("layout/header_location_0".equals(tag)) {
            return new HeaderLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALLINGDIALOG: {
          if ("layout/item_calling_dialog_0".equals(tag)) {
            return new ItemCallingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calling_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORLOCATION: {
          if ("layout/item_doctor_location_0".equals(tag)) {
            return new ItemDoctorLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORPROFILELOCATION: {
          if ("layout/item_doctor_profile_location_0".equals(tag)) {
            return new ItemDoctorProfileLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_profile_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORSEARCHRESULT: {
          if ("layout/item_doctor_search_result_0".equals(tag)) {
            return new ItemDoctorSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSURANCE: {
          if ("layout/item_insurance_0".equals(tag)) {
            return new ItemInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insurance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATION: {
          if ("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONDIALOG: {
          if ("layout/item_location_dialog_0".equals(tag)) {
            return new ItemLocationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPULARSPECIALITY: {
          if ("layout/item_popular_speciality_0".equals(tag)) {
            return new ItemPopularSpecialityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popular_speciality is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPULARSPECIALITYBROWSE: {
          if ("layout/item_popular_speciality_browse_0".equals(tag)) {
            return new ItemPopularSpecialityBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popular_speciality_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTSPECIALTY: {
          if ("layout/item_search_result_specialty_0".equals(tag)) {
            return new ItemSearchResultSpecialtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_specialty is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTDOCTORITEM: {
          if ("layout/search_result_doctor_item_0".equals(tag)) {
            return new SearchResultDoctorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_doctor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDOCTORPROFILE: {
          if ("layout/toolbar_doctor_profile_0".equals(tag)) {
            return new ToolbarDoctorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_doctor_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARINSURANCESEARCH: {
          if ("layout/toolbar_insurance_search_0".equals(tag)) {
            return new ToolbarInsuranceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_insurance_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALLDIALOG: {
          if ("layout/view_call_dialog_0".equals(tag)) {
            return new ViewCallDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_call_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOCTORDETAILS: {
          if ("layout/view_doctor_details_0".equals(tag)) {
            return new ViewDoctorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_doctor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOCTORFULLPROFILE: {
          if ("layout/view_doctor_full_profile_0".equals(tag)) {
            return new ViewDoctorFullProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_doctor_full_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOCTORPROFILE: {
          if ("layout/view_doctor_profile_0".equals(tag)) {
            return new ViewDoctorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_doctor_profile is invalid. Received: " + tag);
        }
        // Last case. Each case follows the same pattern of one expected tag string per local
        // number, and each string must match the key used for that layout in InnerLayoutIdLookup
        // so that getLayoutId and getDataBinder agree.
        case  LAYOUT_VIEWPHRDIALOG: {
          if ("layout/view_phr_dialog_0".equals(tag)) {
            return new ViewPhrDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_phr_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this package's 32 layouts.
    return null;
  }

  /**
   * Multi-root form of getDataBinder: views holds the root views, and only the first one's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the first view must still carry a tag. Otherwise this throws, just as
      // the single-view form does.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so even a known layout with a tagged first view leaves the
      // switch and returns null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout value. Example: "layout/item_insurance_0" gives
   * R.layout.item_insurance, while an unknown string such as "layout/item_insurance_1", or a null
   * tag, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The boxed Integer is unboxed only after the null
    // check on the next line, which keeps an unknown tag from throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup; for example 5 gives "item" and 0 gives
   * "_all". Ids outside 0 to 7 give null, since SparseArray.get returns null for keys it does not
   * hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding new instances of
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl first and
   * com.syrira.realgreen.core.DataBinderMapperImpl second. Neither is cached, so each call
   * allocates both again, and the capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. As a nested static class, it is
   * initialized the first time sKeys is read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Eight entries keyed 0 to 7 with no gaps, so the capacity of 8 fits them exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Key 0 is "_all", and the remaining names follow in alphabetical order at keys 1 to 7.
      // Changing any pairing changes which name convertBrIdToString reports for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "generalItem");
      sKeys.put(4, "holder");
      sKeys.put(5, "item");
      sKeys.put(6, "name");
      sKeys.put(7, "practice");
    }
  }

  /**
   * Holds the tag-to-layout table behind getLayoutId. Like InnerBrLookup, it is initialized lazily
   * on the first call that reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 32 entries, one per layout constant, each keyed by the full tag string including the
     * "layout/" prefix and the "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must equal the literal that getDataBinder checks for the same layout. Example:
      // the tag "layout/view_phr_dialog_0" maps to R.layout.view_phr_dialog here, and
      // getDataBinder with that layout id accepts exactly that tag.
      sKeys.put("layout/activity_doctor_filter_0", com.syrira.realgreen.finddoctor.R.layout.activity_doctor_filter);
      sKeys.put("layout/activity_doctor_insurance_network_0", com.syrira.realgreen.finddoctor.R.layout.activity_doctor_insurance_network);
      sKeys.put("layout/activity_doctor_location_details_0", com.syrira.realgreen.finddoctor.R.layout.activity_doctor_location_details);
      sKeys.put("layout/activity_doctor_locations_0", com.syrira.realgreen.finddoctor.R.layout.activity_doctor_locations);
      sKeys.put("layout/activity_doctor_profile_0", com.syrira.realgreen.finddoctor.R.layout.activity_doctor_profile);
      sKeys.put("layout/activity_doctor_search_result_0", com.syrira.realgreen.finddoctor.R.layout.activity_doctor_search_result);
      sKeys.put("layout/activity_popular_specialities_0", com.syrira.realgreen.finddoctor.R.layout.activity_popular_specialities);
      sKeys.put("layout/activity_profile_biography_details_0", com.syrira.realgreen.finddoctor.R.layout.activity_profile_biography_details);
      sKeys.put("layout/activity_profile_insurance_plan_0", com.syrira.realgreen.finddoctor.R.layout.activity_profile_insurance_plan);
      sKeys.put("layout/activity_profile_more_info_0", com.syrira.realgreen.finddoctor.R.layout.activity_profile_more_info);
      sKeys.put("layout/activity_search_doctor_0", com.syrira.realgreen.finddoctor.R.layout.activity_search_doctor);
      sKeys.put("layout/activity_search_insurances_0", com.syrira.realgreen.finddoctor.R.layout.activity_search_insurances);
      sKeys.put("layout/header_doctor_search_result_0", com.syrira.realgreen.finddoctor.R.layout.header_doctor_search_result);
      sKeys.put("layout/header_location_0", com.syrira.realgreen.finddoctor.R.layout.header_location);
      sKeys.put("layout/item_calling_dialog_0", com.syrira.realgreen.finddoctor.R.layout.item_calling_dialog);
      sKeys.put("layout/item_doctor_location_0", com.syrira.realgreen.finddoctor.R.layout.item_doctor_location);
      sKeys.put("layout/item_doctor_profile_location_0", com.syrira.realgreen.finddoctor.R.layout.item_doctor_profile_location);
      sKeys.put("layout/item_doctor_search_result_0", com.syrira.realgreen.finddoctor.R.layout.item_doctor_search_result);
      sKeys.put("layout/item_insurance_0", com.syrira.realgreen.finddoctor.R.layout.item_insurance);
      sKeys.put("layout/item_location_0", com.syrira.realgreen.finddoctor.R.layout.item_location);
      sKeys.put("layout/item_location_dialog_0", com.syrira.realgreen.finddoctor.R.layout.item_location_dialog);
      sKeys.put("layout/item_popular_speciality_0", com.syrira.realgreen.finddoctor.R.layout.item_popular_speciality);
      sKeys.put("layout/item_popular_speciality_browse_0", com.syrira.realgreen.finddoctor.R.layout.item_popular_speciality_browse);
      sKeys.put("layout/item_search_result_specialty_0", com.syrira.realgreen.finddoctor.R.layout.item_search_result_specialty);
      sKeys.put("layout/search_result_doctor_item_0", com.syrira.realgreen.finddoctor.R.layout.search_result_doctor_item);
      sKeys.put("layout/toolbar_doctor_profile_0", com.syrira.realgreen.finddoctor.R.layout.toolbar_doctor_profile);
      sKeys.put("layout/toolbar_insurance_search_0", com.syrira.realgreen.finddoctor.R.layout.toolbar_insurance_search);
      sKeys.put("layout/view_call_dialog_0", com.syrira.realgreen.finddoctor.R.layout.view_call_dialog);
      sKeys.put("layout/view_doctor_details_0", com.syrira.realgreen.finddoctor.R.layout.view_doctor_details);
      sKeys.put("layout/view_doctor_full_profile_0", com.syrira.realgreen.finddoctor.R.layout.view_doctor_full_profile);
      sKeys.put("layout/view_doctor_profile_0", com.syrira.realgreen.finddoctor.R.layout.view_doctor_profile);
      sKeys.put("layout/view_phr_dialog_0", com.syrira.realgreen.finddoctor.R.layout.view_phr_dialog);
    }
  }
}
