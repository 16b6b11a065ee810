/*
 * Turns a layout resource id and an inflated view into the matching binding object for nineteen
 * wallet layouts, whose resource ids come from the feature_shp R class. INTERNAL_LAYOUT_ID_LOOKUP
 * first maps the resource id to a local number from 1 to 19. The switch on that number then
 * compares the root view's tag with the one string expected for that layout before it constructs
 * the binding class. getLayoutId works the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps variable ids to names through InnerBrLookup.
 * Both inner tables are built only on first use, and collectDependencies returns two further
 * mappers each time it is called.
 */
package com.syrira.realgreen.feature_user_wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.feature_user_wallet.databinding.DisclaimerCardFooterBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailAnthemBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailAnthemImageBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailPartnerHeaderBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailSyriraHeaderBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartPurseBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartRestrictionsBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartSectionBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartSectionTipBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartSummaryBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartTransactionBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartTransactionSummaryBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletCardDetailWalmartTransactionsBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletListCardContainerBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletListCardImageBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletListDoubleLogoBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletListLogoLeftBindingImpl;
import com.syrira.realgreen.feature_user_wallet.databinding.WalletListTitleOnlyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can treat 0 as an unknown layout; a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_DISCLAIMERCARDFOOTER = 1;

  private static final int LAYOUT_WALLETCARDDETAILANTHEM = 2;

  private static final int LAYOUT_WALLETCARDDETAILANTHEMIMAGE = 3;

  private static final int LAYOUT_WALLETCARDDETAILPARTNERHEADER = 4;

  /**
   * This constant is paired with the wallet_card_detail_syrira_header layout in the static block,
   * in the switch, and with WalletCardDetailSyriraHeaderBindingImpl; that pairing, not the
   * constant's spelling, decides which binding is built.
   */
  private static final int LAYOUT_WALLETCARDDETAILSHARECAREHEADER = 5;

  private static final int LAYOUT_WALLETCARDDETAILWALMART = 6;

  private static final int LAYOUT_WALLETCARDDETAILWALMARTPURSE = 7;

  private static final int LAYOUT_WALLETCARDDETAILWALMARTRESTRICTIONS = 8;

  private static final int LAYOUT_WALLETCARDDETAILWALMARTSECTION = 9;

  private static final int LAYOUT_WALLETCARDDETAILWALMARTSECTIONTIP = 10;

  private static final int LAYOUT_WALLETCARDDETAILWALMARTSUMMARY = 11;

  private static final int LAYOUT_WALLETCARDDETAILWALMARTTRANSACTION = 12;

  private static final int LAYOUT_WALLETCARDDETAILWALMARTTRANSACTIONSUMMARY = 13;

  private static final int LAYOUT_WALLETCARDDETAILWALMARTTRANSACTIONS = 14;

  private static final int LAYOUT_WALLETLISTCARDCONTAINER = 15;

  private static final int LAYOUT_WALLETLISTCARDIMAGE = 16;

  private static final int LAYOUT_WALLETLISTDOUBLELOGO = 17;

  private static final int LAYOUT_WALLETLISTLOGOLEFT = 18;

  private static final int LAYOUT_WALLETLISTTITLEONLY = 19;

  /**
   * Keys are layout resource ids and values are the local numbers above; the capacity of 19
   * matches the nineteen put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs one layout resource id with its local number. A layout left out of this block
    // falls through getDataBinder to null even if the switch has a case for it, and two puts with
    // the same resource id would leave only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.disclaimer_card_footer, LAYOUT_DISCLAIMERCARDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_anthem, LAYOUT_WALLETCARDDETAILANTHEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_anthem_image, LAYOUT_WALLETCARDDETAILANTHEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_partner_header, LAYOUT_WALLETCARDDETAILPARTNERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_syrira_header, LAYOUT_WALLETCARDDETAILSHARECAREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart, LAYOUT_WALLETCARDDETAILWALMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_purse, LAYOUT_WALLETCARDDETAILWALMARTPURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_restrictions, LAYOUT_WALLETCARDDETAILWALMARTRESTRICTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_section, LAYOUT_WALLETCARDDETAILWALMARTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_section_tip, LAYOUT_WALLETCARDDETAILWALMARTSECTIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_summary, LAYOUT_WALLETCARDDETAILWALMARTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_transaction, LAYOUT_WALLETCARDDETAILWALMARTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_transaction_summary, LAYOUT_WALLETCARDDETAILWALMARTTRANSACTIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_transactions, LAYOUT_WALLETCARDDETAILWALMARTTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_list_card_container, LAYOUT_WALLETLISTCARDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_list_card_image, LAYOUT_WALLETLISTCARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_list_double_logo, LAYOUT_WALLETLISTDOUBLELOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_list_logo_left, LAYOUT_WALLETLISTLOGOLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrira.realgreen.feature_shp.R.layout.wallet_list_title_only, LAYOUT_WALLETLISTTITLEONLY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.wallet_list_logo_left yields 18 and reaches the wallet_list_logo_left
    // case, while a layout id from another module yields 0 and the method goes straight to
    // returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from unknown
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // For a layout this mapper owns, an untagged view cannot be checked against the expected
      // string, so the call fails with RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with a layout/ prefix and an _0 suffix.
      // Any other tag, for example one from a different layout, raises IllegalArgumentException
      // with the received value in its message.
      switch(localizedLayoutId) {
        case  LAYOUT_DISCLAIMERCARDFOOTER: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // fails the match and reaches the exception below instead of throwing
          // ClassCastException.
          if ("layout/disclaimer_card_footer_0".equals(tag)) {
            // The component and view are passed unchanged to the binding's public constructor,
            // which receives the same root view the tag was read from.
            return new DisclaimerCardFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disclaimer_card_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCARDDETAILANTHEM: {
          if ("layout/wallet_card_detail_anthem_0".equals(tag)) {
            return new WalletCardDetailAnthemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_card_detail_anthem is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCARDDETAILANTHEMIMAGE: {
          if ("layout/wallet_card_detail_anthem_image_0".equals(tag)) {
            return new WalletCardDetailAnthemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_card_detail_anthem_image is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCARDDETAILPARTNERHEADER: {
          if ("layout/wallet_card_detail_partner_header_0".equals(tag)) {
            return new WalletCardDetailPartnerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_card_detail_partner_header is invalid. Received: " + tag);
        }
        // The constant name differs from the layout name here, but the tag string, the error
        // message and the binding class all agree with the wallet_card_detail_syrira_header
        // layout.
        case  LAYOUT_WALLETCARDDETAILSHARECAREHEADER: {
          if ("layout/wallet_card_detail_syrira_header_0".equals(tag)) {
            return new WalletCardDetailSyriraHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_card_detail_syrira_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCARDDETAILWALMART: {
          if ("layout/wallet_card_detail_walmart_0".equals(tag)) {
            return new WalletCardDetailWalmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_card_detail_walmart is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCARDDETAILWALMARTPURSE: {
          if ("layout/wallet_card_detail_walmart_purse_0".equals(tag)) {
            return new WalletCardDetailWalmartPurseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_card_detail_walmart_purse is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCARDDETAILWALMARTRESTRICTIONS: {
          if ("layout/wallet_card_detail_walmart_restrictions_0".equals(tag)) {
            return new WalletCardDetailWalmartRestrictionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_card_detail_walmart_restrictions is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCARDDETAILWALMARTSECTION: {
          if ("layout/wallet_card_detail_walmart_section_0".equals(tag)) {
            return new WalletCardDetailWalmartSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_card_detail_walmart_section is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCARDDETAILWALMARTSECTIONTIP: {
          if ("layout/wallet_card_detail_walmart_section_tip_0".equals(tag)) {
            return new WalletCardDetailWalmartSectionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_card_detail_walmart_section_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCARDDETAILWALMARTSUMMARY: {
          if ("layout/wallet_card_detail_walmart_summary_0".equals(tag)) {
            return new WalletCardDetailWalmartSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_card_detail_walmart_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCARDDETAILWALMARTTRANSACTION: {
          if ("layout/wallet_card_detail_walmart_transaction_0".equals(tag)) {
            return new WalletCardDetailWalmartTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_card_detail_walmart_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCARDDETAILWALMARTTRANSACTIONSUMMARY: {
          if ("layout/wallet_card_detail_walmart_transaction_summary_0".equals(tag)) {
            return new WalletCardDetailWalmartTransactionSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_card_detail_walmart_transaction_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETCARDDETAILWALMARTTRANSACTIONS: {
          if ("layout/wallet_card_detail_walmart_transactions_0".equals(tag)) {
            return new WalletCardDetailWalmartTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_card_detail_walmart_transactions is invalid. Received: " + tag);
        }
        // The wallet_list layouts, local numbers 15 to 19, use the same one-tag check as the card
        // detail layouts above.
        case  LAYOUT_WALLETLISTCARDCONTAINER: {
          if ("layout/wallet_list_card_container_0".equals(tag)) {
            return new WalletListCardContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_list_card_container is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETLISTCARDIMAGE: {
          if ("layout/wallet_list_card_image_0".equals(tag)) {
            return new WalletListCardImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_list_card_image is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETLISTDOUBLELOGO: {
          if ("layout/wallet_list_double_logo_0".equals(tag)) {
            return new WalletListDoubleLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_list_double_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETLISTLOGOLEFT: {
          if ("layout/wallet_list_logo_left_0".equals(tag)) {
            return new WalletListLogoLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_list_logo_left is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETLISTTITLEONLY: {
          if ("layout/wallet_list_title_only_0".equals(tag)) {
            return new WalletListTitleOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_list_title_only is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because each local number from 1 to 19 has a case that
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag on a known layout throws, just as in
      // the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper builds a binding from several root views, so once the tag check
    // passes, the result is null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/wallet_list_title_only_0 gives R.layout.wallet_list_title_only.
    // Passing that id to getDataBinder maps it to local number 19, whose tag check accepts the
    // same string, so the two lookups agree in both directions.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key returns null from the HashMap, which becomes 0 here instead of a
    // NullPointerException when unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put into InnerBrLookup, so negative ids and ids
    // of 7 or more give null rather than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added below; each call builds a new list with new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the data binding library comes first, then the core module's
    // mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.syrira.realgreen.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-id-to-name table in a nested class, so its static block runs only when
   * convertBrIdToString first reads sKeys, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven ids, 0 to 6, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Example: convertBrIdToString(0) returns _all and convertBrIdToString(5) returns item,
      // because each number here is the key for the name beside it.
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
   * Built on the first getLayoutId call, like InnerBrLookup. Its nineteen tags are the strings the
   * getDataBinder switch accepts, and each is paired with the resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP keys on.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 19 rounds up to a 32-slot table, which holds the nineteen entries
     * without resizing at the default 0.75 load factor, since the threshold is 24.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Keys are full tag strings, including the layout/ prefix and _0 suffix, so a bare layout
      // name such as disclaimer_card_footer is not found and getLayoutId returns 0.
      sKeys.put("layout/disclaimer_card_footer_0", com.syrira.realgreen.feature_shp.R.layout.disclaimer_card_footer);
      sKeys.put("layout/wallet_card_detail_anthem_0", com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_anthem);
      sKeys.put("layout/wallet_card_detail_anthem_image_0", com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_anthem_image);
      sKeys.put("layout/wallet_card_detail_partner_header_0", com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_partner_header);
      sKeys.put("layout/wallet_card_detail_syrira_header_0", com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_syrira_header);
      sKeys.put("layout/wallet_card_detail_walmart_0", com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart);
      sKeys.put("layout/wallet_card_detail_walmart_purse_0", com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_purse);
      sKeys.put("layout/wallet_card_detail_walmart_restrictions_0", com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_restrictions);
      sKeys.put("layout/wallet_card_detail_walmart_section_0", com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_section);
      sKeys.put("layout/wallet_card_detail_walmart_section_tip_0", com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_section_tip);
      sKeys.put("layout/wallet_card_detail_walmart_summary_0", com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_summary);
      sKeys.put("layout/wallet_card_detail_walmart_transaction_0", com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_transaction);
      sKeys.put("layout/wallet_card_detail_walmart_transaction_summary_0", com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_transaction_summary);
      sKeys.put("layout/wallet_card_detail_walmart_transactions_0", com.syrira.realgreen.feature_shp.R.layout.wallet_card_detail_walmart_transactions);
      sKeys.put("layout/wallet_list_card_container_0", com.syrira.realgreen.feature_shp.R.layout.wallet_list_card_container);
      sKeys.put("layout/wallet_list_card_image_0", com.syrira.realgreen.feature_shp.R.layout.wallet_list_card_image);
      sKeys.put("layout/wallet_list_double_logo_0", com.syrira.realgreen.feature_shp.R.layout.wallet_list_double_logo);
      sKeys.put("layout/wallet_list_logo_left_0", com.syrira.realgreen.feature_shp.R.layout.wallet_list_logo_left);
      sKeys.put("layout/wallet_list_title_only_0", com.syrira.realgreen.feature_shp.R.layout.wallet_list_title_only);
    }
  }
}
