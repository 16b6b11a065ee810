/*
 * Maps this module's 91 data-binding layouts from Android layout resource ids and root-view tags
 * to the binding class for each one, and maps binding-variable ids to their names. A caller passes
 * an R.layout id. getDataBinder turns it into a dense internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names that same layout, and
 * constructs the binding. Its switch is split between getDataBinder and
 * internalGetViewDataBinding1. getLayoutId goes the other way, from tag to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The constants, the lookup
 * tables, the tag literals and the switch cases are all filled in by hand and must stay in step.
 */
package com.syrira.realgreen.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrira.realgreen.core.databinding.ActionItemHorizontalBindingImpl;
import com.syrira.realgreen.core.databinding.ActivityArticleDetailsBindingImpl;
import com.syrira.realgreen.core.databinding.ActivityBrightcoveVideoBindingImpl;
import com.syrira.realgreen.core.databinding.ActivityConfActiveSleepBindingImpl;
import com.syrira.realgreen.core.databinding.ActivityConfListBindingImpl;
import com.syrira.realgreen.core.databinding.ActivityConfigurationBindingImpl;
import com.syrira.realgreen.core.databinding.ActivityDatabaseBindingImpl;
import com.syrira.realgreen.core.databinding.ActivityDevPanelBindingImpl;
import com.syrira.realgreen.core.databinding.ActivityPhrListBindingImpl;
import com.syrira.realgreen.core.databinding.ActivityQrScanBindingImpl;
import com.syrira.realgreen.core.databinding.ActivitySpecialityBindingImpl;
import com.syrira.realgreen.core.databinding.AvatarChangeBottomSheetBindingImpl;
import com.syrira.realgreen.core.databinding.BottomSheetFilterOptionsBindingImpl;
import com.syrira.realgreen.core.databinding.CardContentBindingImpl;
import com.syrira.realgreen.core.databinding.CardContentGroupedBindingImpl;
import com.syrira.realgreen.core.databinding.CardFooterBindingImpl;
import com.syrira.realgreen.core.databinding.CardFooterTipBindingImpl;
import com.syrira.realgreen.core.databinding.CardHeaderViewBindingImpl;
import com.syrira.realgreen.core.databinding.CardVideoBindingImpl;
import com.syrira.realgreen.core.databinding.CardVideoGroupedBindingImpl;
import com.syrira.realgreen.core.databinding.CardVideoSingleBindingImpl;
import com.syrira.realgreen.core.databinding.ContactDetailItemBindingImpl;
import com.syrira.realgreen.core.databinding.FragmentFullscreenInformationDialogBindingImpl;
import com.syrira.realgreen.core.databinding.FragmentPagesListBindingImpl;
import com.syrira.realgreen.core.databinding.FragmentPhrListBindingImpl;
import com.syrira.realgreen.core.databinding.FragmentPlaceDetailsBindingImpl;
import com.syrira.realgreen.core.databinding.FragmentSlideBindingImpl;
import com.syrira.realgreen.core.databinding.FragmentSlideshowBindingImpl;
import com.syrira.realgreen.core.databinding.FragmentWebviewBindingImpl;
import com.syrira.realgreen.core.databinding.GenericListTitleBindingImpl;
import com.syrira.realgreen.core.databinding.HeaderAlphabeticalBindingImpl;
import com.syrira.realgreen.core.databinding.HeaderSearchSuggestionBindingImpl;
import com.syrira.realgreen.core.databinding.HeaderViewHolderBindingImpl;
import com.syrira.realgreen.core.databinding.ItemAvatarOptionBindingImpl;
import com.syrira.realgreen.core.databinding.ItemDatabaseTableBindingImpl;
import com.syrira.realgreen.core.databinding.ItemListLoaderBindingImpl;
import com.syrira.realgreen.core.databinding.ItemNotificationBindingImpl;
import com.syrira.realgreen.core.databinding.ItemPreferencesBindingImpl;
import com.syrira.realgreen.core.databinding.ItemSearchSuggestionBindingImpl;
import com.syrira.realgreen.core.databinding.ItemServiceBindingImpl;
import com.syrira.realgreen.core.databinding.ItemSpecialityBindingImpl;
import com.syrira.realgreen.core.databinding.LeftIconOneLineListItemBindingImpl;
import com.syrira.realgreen.core.databinding.LeftIconTwoLineListItemBindingImpl;
import com.syrira.realgreen.core.databinding.LeftRadioOneLineListItemBindingImpl;
import com.syrira.realgreen.core.databinding.ModalContainerFragmentBindingImpl;
import com.syrira.realgreen.core.databinding.NavigationListItemBindingImpl;
import com.syrira.realgreen.core.databinding.OneLineListItemBindingImpl;
import com.syrira.realgreen.core.databinding.PlaceItemViewBindingImpl;
import com.syrira.realgreen.core.databinding.PoiWeekdayDetailsItemBindingImpl;
import com.syrira.realgreen.core.databinding.PopupHorizontalBindingImpl;
import com.syrira.realgreen.core.databinding.RightIconOneLineListItemBindingImpl;
import com.syrira.realgreen.core.databinding.RightIconTwoLineListItemBindingImpl;
import com.syrira.realgreen.core.databinding.RightTextOneLineListItemBindingImpl;
import com.syrira.realgreen.core.databinding.SingleChoiseFilterItemBindingImpl;
import com.syrira.realgreen.core.databinding.TofuChipBindingImpl;
import com.syrira.realgreen.core.databinding.TofuProgressToolbarBindingImpl;
import com.syrira.realgreen.core.databinding.TofuProgressbarSecondaryBindingImpl;
import com.syrira.realgreen.core.databinding.TofuToolbarBindingImpl;
import com.syrira.realgreen.core.databinding.TofuToolbarDetailsBindingImpl;
import com.syrira.realgreen.core.databinding.TofuToolbarDoctorDetailsBindingImpl;
import com.syrira.realgreen.core.databinding.TofuToolbarLeftIconBindingImpl;
import com.syrira.realgreen.core.databinding.TofuToolbarRightIconBindingImpl;
import com.syrira.realgreen.core.databinding.TofuToolbarRightTextBindingImpl;
import com.syrira.realgreen.core.databinding.TofuToolbarSearchSuggestionBindingImpl;
import com.syrira.realgreen.core.databinding.TofuToolbarTextActionBindingImpl;
import com.syrira.realgreen.core.databinding.TofuToolbarTextMenuBindingImpl;
import com.syrira.realgreen.core.databinding.ToolbarBindingImpl;
import com.syrira.realgreen.core.databinding.ToolbarSearchSuggestionBindingImpl;
import com.syrira.realgreen.core.databinding.ToolbarTextMenuBindingImpl;
import com.syrira.realgreen.core.databinding.ToolbarTransparentBindingImpl;
import com.syrira.realgreen.core.databinding.TooltipDialogTagBindingImpl;
import com.syrira.realgreen.core.databinding.TwoLineListItemBindingImpl;
import com.syrira.realgreen.core.databinding.ViewCardContentWithoutFooterBindingImpl;
import com.syrira.realgreen.core.databinding.ViewConnectionErrorBindingImpl;
import com.syrira.realgreen.core.databinding.ViewContentTagBindingImpl;
import com.syrira.realgreen.core.databinding.ViewEnhancedVideoCardBindingImpl;
import com.syrira.realgreen.core.databinding.ViewErrorBindingImpl;
import com.syrira.realgreen.core.databinding.ViewFeedSeparatorBindingImpl;
import com.syrira.realgreen.core.databinding.ViewFilterCheckboxBindingImpl;
import com.syrira.realgreen.core.databinding.ViewFilterRadioButtonBindingImpl;
import com.syrira.realgreen.core.databinding.ViewFindDoctorServerErrorBindingImpl;
import com.syrira.realgreen.core.databinding.ViewFullscreenArticleVideoBindingImpl;
import com.syrira.realgreen.core.databinding.ViewFullscreenVideoBindingImpl;
import com.syrira.realgreen.core.databinding.ViewNoInternetConnectionBindingImpl;
import com.syrira.realgreen.core.databinding.ViewSelectFallbackQuestionBindingImpl;
import com.syrira.realgreen.core.databinding.ViewSlideshowDetailsBindingImpl;
import com.syrira.realgreen.core.databinding.ViewSlideshowRecommendationBindingImpl;
import com.syrira.realgreen.core.databinding.WidgetFieldDateBindingImpl;
import com.syrira.realgreen.core.databinding.WidgetFieldDropDownBindingImpl;
import com.syrira.realgreen.core.databinding.WidgetListToolBarBindingImpl;
import com.syrira.realgreen.core.databinding.WindowInsetsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, and every method reads only static tables, so any two instances answer
 * every call the same way. The class keeps two rules: every layout known to it has exactly one
 * internal number, and that number has exactly one switch case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it doesn't hold,
   * and getDataBinder reads 0 as "not one of these layouts". The numbers run from 1 to 91 with no
   * gaps and follow the alphabetical order of the layout names, from action_item_horizontal as 1
   * to window_insets as 91.
   */
  private static final int LAYOUT_ACTIONITEMHORIZONTAL = 1;

  /**
   * Each of these constants means something only inside this class. It is a value stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and the label of one switch case, and it is never compared with an
   * R.layout id directly.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYBRIGHTCOVEVIDEO = 3;

  private static final int LAYOUT_ACTIVITYCONFACTIVESLEEP = 4;

  private static final int LAYOUT_ACTIVITYCONFLIST = 5;

  private static final int LAYOUT_ACTIVITYCONFIGURATION = 6;

  private static final int LAYOUT_ACTIVITYDATABASE = 7;

  private static final int LAYOUT_ACTIVITYDEVPANEL = 8;

  private static final int LAYOUT_ACTIVITYPHRLIST = 9;

  private static final int LAYOUT_ACTIVITYQRSCAN = 10;

  private static final int LAYOUT_ACTIVITYSPECIALITY = 11;

  private static final int LAYOUT_AVATARCHANGEBOTTOMSHEET = 12;

  private static final int LAYOUT_BOTTOMSHEETFILTEROPTIONS = 13;

  /**
   * Number 14 is used below as a worked example: R.layout.card_content maps to it, and only a root
   * view tagged "layout/card_content_0" passes the check in case 14.
   */
  private static final int LAYOUT_CARDCONTENT = 14;

  private static final int LAYOUT_CARDCONTENTGROUPED = 15;

  private static final int LAYOUT_CARDFOOTER = 16;

  private static final int LAYOUT_CARDFOOTERTIP = 17;

  private static final int LAYOUT_CARDHEADERVIEW = 18;

  private static final int LAYOUT_CARDVIDEO = 19;

  private static final int LAYOUT_CARDVIDEOGROUPED = 20;

  private static final int LAYOUT_CARDVIDEOSINGLE = 21;

  private static final int LAYOUT_CONTACTDETAILITEM = 22;

  private static final int LAYOUT_FRAGMENTFULLSCREENINFORMATIONDIALOG = 23;

  private static final int LAYOUT_FRAGMENTPAGESLIST = 24;

  private static final int LAYOUT_FRAGMENTPHRLIST = 25;

  private static final int LAYOUT_FRAGMENTPLACEDETAILS = 26;

  private static final int LAYOUT_FRAGMENTSLIDE = 27;

  private static final int LAYOUT_FRAGMENTSLIDESHOW = 28;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 29;

  private static final int LAYOUT_GENERICLISTTITLE = 30;

  private static final int LAYOUT_HEADERALPHABETICAL = 31;

  private static final int LAYOUT_HEADERSEARCHSUGGESTION = 32;

  private static final int LAYOUT_HEADERVIEWHOLDER = 33;

  private static final int LAYOUT_ITEMAVATAROPTION = 34;

  private static final int LAYOUT_ITEMDATABASETABLE = 35;

  private static final int LAYOUT_ITEMLISTLOADER = 36;

  private static final int LAYOUT_ITEMNOTIFICATION = 37;

  private static final int LAYOUT_ITEMPREFERENCES = 38;

  private static final int LAYOUT_ITEMSEARCHSUGGESTION = 39;

  private static final int LAYOUT_ITEMSERVICE = 40;

  private static final int LAYOUT_ITEMSPECIALITY = 41;

  private static final int LAYOUT_LEFTICONONELINELISTITEM = 42;

  private static final int LAYOUT_LEFTICONTWOLINELISTITEM = 43;

  private static final int LAYOUT_LEFTRADIOONELINELISTITEM = 44;

  private static final int LAYOUT_MODALCONTAINERFRAGMENT = 45;

  private static final int LAYOUT_NAVIGATIONLISTITEM = 46;

  private static final int LAYOUT_ONELINELISTITEM = 47;

  private static final int LAYOUT_PLACEITEMVIEW = 48;

  private static final int LAYOUT_POIWEEKDAYDETAILSITEM = 49;

  /**
   * Number 50 is the highest one that getDataBinder handles in its own switch. Any larger number
   * leaves that switch without a match and is resolved in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_POPUPHORIZONTAL = 50;

  /**
   * Numbers 51 to 91, starting here, have their cases only in internalGetViewDataBinding1. A new
   * layout numbered above 50 needs its case added there, not in getDataBinder.
   */
  private static final int LAYOUT_RIGHTICONONELINELISTITEM = 51;

  private static final int LAYOUT_RIGHTICONTWOLINELISTITEM = 52;

  private static final int LAYOUT_RIGHTTEXTONELINELISTITEM = 53;

  private static final int LAYOUT_SINGLECHOISEFILTERITEM = 54;

  private static final int LAYOUT_TOFUCHIP = 55;

  private static final int LAYOUT_TOFUPROGRESSTOOLBAR = 56;

  private static final int LAYOUT_TOFUPROGRESSBARSECONDARY = 57;

  private static final int LAYOUT_TOFUTOOLBAR = 58;

  private static final int LAYOUT_TOFUTOOLBARDETAILS = 59;

  private static final int LAYOUT_TOFUTOOLBARDOCTORDETAILS = 60;

  private static final int LAYOUT_TOFUTOOLBARLEFTICON = 61;

  private static final int LAYOUT_TOFUTOOLBARRIGHTICON = 62;

  private static final int LAYOUT_TOFUTOOLBARRIGHTTEXT = 63;

  private static final int LAYOUT_TOFUTOOLBARSEARCHSUGGESTION = 64;

  private static final int LAYOUT_TOFUTOOLBARTEXTACTION = 65;

  private static final int LAYOUT_TOFUTOOLBARTEXTMENU = 66;

  /**
   * The toolbar names close together here (toolbar, toolbar_search_suggestion, toolbar_text_menu,
   * toolbar_transparent) get separate numbers, and the exact tag comparison keeps them from being
   * mixed up.
   */
  private static final int LAYOUT_TOOLBAR = 67;

  private static final int LAYOUT_TOOLBARSEARCHSUGGESTION = 68;

  private static final int LAYOUT_TOOLBARTEXTMENU = 69;

  private static final int LAYOUT_TOOLBARTRANSPARENT = 70;

  private static final int LAYOUT_TOOLTIPDIALOGTAG = 71;

  private static final int LAYOUT_TWOLINELISTITEM = 72;

  private static final int LAYOUT_VIEWCARDCONTENTWITHOUTFOOTER = 73;

  private static final int LAYOUT_VIEWCONNECTIONERROR = 74;

  private static final int LAYOUT_VIEWCONTENTTAG = 75;

  private static final int LAYOUT_VIEWENHANCEDVIDEOCARD = 76;

  private static final int LAYOUT_VIEWERROR = 77;

  private static final int LAYOUT_VIEWFEEDSEPARATOR = 78;

  private static final int LAYOUT_VIEWFILTERCHECKBOX = 79;

  private static final int LAYOUT_VIEWFILTERRADIOBUTTON = 80;

  private static final int LAYOUT_VIEWFINDDOCTORSERVERERROR = 81;

  private static final int LAYOUT_VIEWFULLSCREENARTICLEVIDEO = 82;

  private static final int LAYOUT_VIEWFULLSCREENVIDEO = 83;

  private static final int LAYOUT_VIEWNOINTERNETCONNECTION = 84;

  private static final int LAYOUT_VIEWSELECTFALLBACKQUESTION = 85;

  private static final int LAYOUT_VIEWSLIDESHOWDETAILS = 86;

  private static final int LAYOUT_VIEWSLIDESHOWRECOMMENDATION = 87;

  private static final int LAYOUT_WIDGETFIELDDATE = 88;

  private static final int LAYOUT_WIDGETFIELDDROPDOWN = 89;

  private static final int LAYOUT_WIDGETLISTTOOLBAR = 90;

  /**
   * The highest number, 91, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup's map. window_insets is also the only layout that the View[] overload of
   * getDataBinder can bind.
   */
  private static final int LAYOUT_WINDOWINSETS = 91;

  /**
   * Translates an R.layout resource id into one of the internal numbers above. The array keeps its
   * keys sorted and finds a key by binary search, so lookup cost grows with the logarithm of the
   * 91 entries. Its capacity equals the entry count, so filling it never makes it grow. It is
   * declared before the static block, and Java runs static initializers in source order, so the
   * array exists before the block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(91);

  static {
    // Each put pairs one layout's resource id with its constant. A layout left out here is never
    // bound by this mapper even if it has a switch case, because getDataBinder returns null before
    // it reaches the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_item_horizontal, LAYOUT_ACTIONITEMHORIZONTAL);
    // R.layout.activity_article_details is stored against 2. The value side must match the case
    // label for the same layout, or getDataBinder would check the tag against the wrong layout and
    // throw IllegalArgumentException for a correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_details, LAYOUT_ACTIVITYARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brightcove_video, LAYOUT_ACTIVITYBRIGHTCOVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conf_active_sleep, LAYOUT_ACTIVITYCONFACTIVESLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conf_list, LAYOUT_ACTIVITYCONFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration, LAYOUT_ACTIVITYCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_database, LAYOUT_ACTIVITYDATABASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_panel, LAYOUT_ACTIVITYDEVPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phr_list, LAYOUT_ACTIVITYPHRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scan, LAYOUT_ACTIVITYQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speciality, LAYOUT_ACTIVITYSPECIALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar_change_bottom_sheet, LAYOUT_AVATARCHANGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_options, LAYOUT_BOTTOMSHEETFILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_content, LAYOUT_CARDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_content_grouped, LAYOUT_CARDCONTENTGROUPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_footer, LAYOUT_CARDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_footer_tip, LAYOUT_CARDFOOTERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_header_view, LAYOUT_CARDHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_video, LAYOUT_CARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_video_grouped, LAYOUT_CARDVIDEOGROUPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_video_single, LAYOUT_CARDVIDEOSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_detail_item, LAYOUT_CONTACTDETAILITEM);
    // Keys are R.layout values, so putting the same resource id twice would keep only the later
    // number. Each layout is listed once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen_information_dialog, LAYOUT_FRAGMENTFULLSCREENINFORMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pages_list, LAYOUT_FRAGMENTPAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phr_list, LAYOUT_FRAGMENTPHRLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_place_details, LAYOUT_FRAGMENTPLACEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide, LAYOUT_FRAGMENTSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slideshow, LAYOUT_FRAGMENTSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_list_title, LAYOUT_GENERICLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_alphabetical, LAYOUT_HEADERALPHABETICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_search_suggestion, LAYOUT_HEADERSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view_holder, LAYOUT_HEADERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar_option, LAYOUT_ITEMAVATAROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_database_table, LAYOUT_ITEMDATABASETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_loader, LAYOUT_ITEMLISTLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preferences, LAYOUT_ITEMPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion, LAYOUT_ITEMSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_speciality, LAYOUT_ITEMSPECIALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_icon_one_line_list_item, LAYOUT_LEFTICONONELINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_icon_two_line_list_item, LAYOUT_LEFTICONTWOLINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_radio_one_line_list_item, LAYOUT_LEFTRADIOONELINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_container_fragment, LAYOUT_MODALCONTAINERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_list_item, LAYOUT_NAVIGATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_line_list_item, LAYOUT_ONELINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_item_view, LAYOUT_PLACEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_weekday_details_item, LAYOUT_POIWEEKDAYDETAILSITEM);
    // Last entry whose number, 50, is served by getDataBinder's first switch. Every put below
    // lands in the range that internalGetViewDataBinding1 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_horizontal, LAYOUT_POPUPHORIZONTAL);
    // From this entry on, stored values are 51 or more.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_icon_one_line_list_item, LAYOUT_RIGHTICONONELINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_icon_two_line_list_item, LAYOUT_RIGHTICONTWOLINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_text_one_line_list_item, LAYOUT_RIGHTTEXTONELINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_choise_filter_item, LAYOUT_SINGLECHOISEFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tofu_chip, LAYOUT_TOFUCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tofu_progress_toolbar, LAYOUT_TOFUPROGRESSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tofu_progressbar_secondary, LAYOUT_TOFUPROGRESSBARSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tofu_toolbar, LAYOUT_TOFUTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tofu_toolbar_details, LAYOUT_TOFUTOOLBARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tofu_toolbar_doctor_details, LAYOUT_TOFUTOOLBARDOCTORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tofu_toolbar_left_icon, LAYOUT_TOFUTOOLBARLEFTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tofu_toolbar_right_icon, LAYOUT_TOFUTOOLBARRIGHTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tofu_toolbar_right_text, LAYOUT_TOFUTOOLBARRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tofu_toolbar_search_suggestion, LAYOUT_TOFUTOOLBARSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tofu_toolbar_text_action, LAYOUT_TOFUTOOLBARTEXTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tofu_toolbar_text_menu, LAYOUT_TOFUTOOLBARTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search_suggestion, LAYOUT_TOOLBARSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_text_menu, LAYOUT_TOOLBARTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_transparent, LAYOUT_TOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_dialog_tag, LAYOUT_TOOLTIPDIALOGTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_line_list_item, LAYOUT_TWOLINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_content_without_footer, LAYOUT_VIEWCARDCONTENTWITHOUTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_connection_error, LAYOUT_VIEWCONNECTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_content_tag, LAYOUT_VIEWCONTENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_enhanced_video_card, LAYOUT_VIEWENHANCEDVIDEOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feed_separator, LAYOUT_VIEWFEEDSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_checkbox, LAYOUT_VIEWFILTERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_filter_radio_button, LAYOUT_VIEWFILTERRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_doctor_server_error, LAYOUT_VIEWFINDDOCTORSERVERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fullscreen_article_video, LAYOUT_VIEWFULLSCREENARTICLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fullscreen_video, LAYOUT_VIEWFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_internet_connection, LAYOUT_VIEWNOINTERNETCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_fallback_question, LAYOUT_VIEWSELECTFALLBACKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slideshow_details, LAYOUT_VIEWSLIDESHOWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slideshow_recommendation, LAYOUT_VIEWSLIDESHOWRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_field_date, LAYOUT_WIDGETFIELDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_field_drop_down, LAYOUT_WIDGETFIELDDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_list_tool_bar, LAYOUT_WIDGETLISTTOOLBAR);
    // Last put, after which the array holds 91 pairs covering constants 1 to 91, one each.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.window_insets, LAYOUT_WINDOWINSETS);
  }

  /**
   * Binds a layout from a single root view in three steps: translate layoutId to an internal
   * number, reject a view with no tag, then require the tag to equal "layout/<layout name>_0" for
   * that exact layout before constructing the binding. It returns null only when layoutId isn't in
   * the table. A known layout with a missing or wrong tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.card_content yields 14, and a resource id that was never put into the
    // table yields 0, which skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 91, so a positive result means found and 0 means
    // absent.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. It is the only evidence checked that the
      // view matches layoutId, and a layout's name is matched only through this string.
      final Object tag = view.getTag();
      if(tag == null) {
        // Unknown layouts never reach this check, so a view without a tag fails only when its
        // layoutId belongs to this mapper. This throws a plain RuntimeException, while a tag that
        // doesn't match throws IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50 each end in a return or a throw, so control leaves this switch only for
      // numbers 51 to 91.
      switch(localizedLayoutId) {
        // Each case is its own braced block and ends in return or throw, so no case falls through
        // into the next one.
        case  LAYOUT_ACTIONITEMHORIZONTAL: {
          // equals is called on the string literal, so the comparison is by content and works with
          // a tag object of any type. A tag that isn't a String never matches and leads to the
          // throw below.
          if ("layout/action_item_horizontal_0".equals(tag)) {
            // The constructor gets the component and the same view whose tag was just checked.
            return new ActionItemHorizontalBindingImpl(component, view);
          }
          // The received tag is concatenated into the message. For example, passing a view tagged
          // "layout/card_footer_0" with the id of action_item_horizontal gives "The tag for
          // action_item_horizontal is invalid. Received: layout/card_footer_0".
          throw new IllegalArgumentException("The tag for action_item_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAILS: {
          if ("layout/activity_article_details_0".equals(tag)) {
            return new ActivityArticleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRIGHTCOVEVIDEO: {
          if ("layout/activity_brightcove_video_0".equals(tag)) {
            return new ActivityBrightcoveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brightcove_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFACTIVESLEEP: {
          if ("layout/activity_conf_active_sleep_0".equals(tag)) {
            return new ActivityConfActiveSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conf_active_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFLIST: {
          if ("layout/activity_conf_list_0".equals(tag)) {
            return new ActivityConfListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGURATION: {
          if ("layout/activity_configuration_0".equals(tag)) {
            return new ActivityConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATABASE: {
          if ("layout/activity_database_0".equals(tag)) {
            return new ActivityDatabaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_database is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVPANEL: {
          if ("layout/activity_dev_panel_0".equals(tag)) {
            return new ActivityDevPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dev_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHRLIST: {
          if ("layout/activity_phr_list_0".equals(tag)) {
            return new ActivityPhrListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phr_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRSCAN: {
          if ("layout/activity_qr_scan_0".equals(tag)) {
            return new ActivityQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALITY: {
          if ("layout/activity_speciality_0".equals(tag)) {
            return new ActivitySpecialityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speciality is invalid. Received: " + tag);
        }
        case  LAYOUT_AVATARCHANGEBOTTOMSHEET: {
          if ("layout/avatar_change_bottom_sheet_0".equals(tag)) {
            return new AvatarChangeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avatar_change_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTEROPTIONS: {
          if ("layout/bottom_sheet_filter_options_0".equals(tag)) {
            return new BottomSheetFilterOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter_options is invalid. Received: " + tag);
        }
        // Case 14: for R.layout.card_content the tag must be exactly "layout/card_content_0". A
        // view tagged "layout/card_content_grouped_0" fails here even though its name starts the
        // same way.
        case  LAYOUT_CARDCONTENT: {
          if ("layout/card_content_0".equals(tag)) {
            return new CardContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCONTENTGROUPED: {
          if ("layout/card_content_grouped_0".equals(tag)) {
            return new CardContentGroupedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_content_grouped is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFOOTER: {
          if ("layout/card_footer_0".equals(tag)) {
            return new CardFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFOOTERTIP: {
          if ("layout/card_footer_tip_0".equals(tag)) {
            return new CardFooterTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_footer_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDHEADERVIEW: {
          if ("layout/card_header_view_0".equals(tag)) {
            return new CardHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_header_view is invalid. Received: " + tag);
        }
        // The three video card variants, card_video, card_video_grouped and card_video_single,
        // each have their own number and tag. A view inflated from one is rejected under the id of
        // another, because the whole name before "_0" must match.
        case  LAYOUT_CARDVIDEO: {
          if ("layout/card_video_0".equals(tag)) {
            return new CardVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_video is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIDEOGROUPED: {
          if ("layout/card_video_grouped_0".equals(tag)) {
            return new CardVideoGroupedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_video_grouped is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIDEOSINGLE: {
          if ("layout/card_video_single_0".equals(tag)) {
            return new CardVideoSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_video_single is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTDETAILITEM: {
          if ("layout/contact_detail_item_0".equals(tag)) {
            return new ContactDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_detail_item is invalid. Received: " + tag);
        }
        // The longest layout name in this switch. The tag, the message text and the binding class
        // all derive from the same name and have to be renamed together.
        case  LAYOUT_FRAGMENTFULLSCREENINFORMATIONDIALOG: {
          if ("layout/fragment_fullscreen_information_dialog_0".equals(tag)) {
            return new FragmentFullscreenInformationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fullscreen_information_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGESLIST: {
          if ("layout/fragment_pages_list_0".equals(tag)) {
            return new FragmentPagesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pages_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHRLIST: {
          if ("layout/fragment_phr_list_0".equals(tag)) {
            return new FragmentPhrListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phr_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACEDETAILS: {
          if ("layout/fragment_place_details_0".equals(tag)) {
            return new FragmentPlaceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_place_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDE: {
          if ("layout/fragment_slide_0".equals(tag)) {
            return new FragmentSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDESHOW: {
          if ("layout/fragment_slideshow_0".equals(tag)) {
            return new FragmentSlideshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slideshow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        // The tag suffix is always "_0" here; a view tagged with any other suffix for the same
        // layout name is rejected.
        case  LAYOUT_GENERICLISTTITLE: {
          if ("layout/generic_list_title_0".equals(tag)) {
            return new GenericListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERALPHABETICAL: {
          if ("layout/header_alphabetical_0".equals(tag)) {
            return new HeaderAlphabeticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_alphabetical is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSEARCHSUGGESTION: {
          if ("layout/header_search_suggestion_0".equals(tag)) {
            return new HeaderSearchSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERVIEWHOLDER: {
          if ("layout/header_view_holder_0".equals(tag)) {
            return new HeaderViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATAROPTION: {
          if ("layout/item_avatar_option_0".equals(tag)) {
            return new ItemAvatarOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATABASETABLE: {
          if ("layout/item_database_table_0".equals(tag)) {
            return new ItemDatabaseTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_database_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTLOADER: {
          if ("layout/item_list_loader_0".equals(tag)) {
            return new ItemListLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_loader is invalid. Received: " + tag);
        }
        // Follows the same pattern as every case: one exact tag literal, one binding class, and
        // one error message naming the layout.
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREFERENCES: {
          if ("layout/item_preferences_0".equals(tag)) {
            return new ItemPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTION: {
          if ("layout/item_search_suggestion_0".equals(tag)) {
            return new ItemSearchSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICE: {
          if ("layout/item_service_0".equals(tag)) {
            return new ItemServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALITY: {
          if ("layout/item_speciality_0".equals(tag)) {
            return new ItemSpecialityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speciality is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTICONONELINELISTITEM: {
          if ("layout/left_icon_one_line_list_item_0".equals(tag)) {
            return new LeftIconOneLineListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for left_icon_one_line_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTICONTWOLINELISTITEM: {
          if ("layout/left_icon_two_line_list_item_0".equals(tag)) {
            return new LeftIconTwoLineListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for left_icon_two_line_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTRADIOONELINELISTITEM: {
          if ("layout/left_radio_one_line_list_item_0".equals(tag)) {
            return new LeftRadioOneLineListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for left_radio_one_line_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALCONTAINERFRAGMENT: {
          if ("layout/modal_container_fragment_0".equals(tag)) {
            return new ModalContainerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_container_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONLISTITEM: {
          if ("layout/navigation_list_item_0".equals(tag)) {
            return new NavigationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONELINELISTITEM: {
          if ("layout/one_line_list_item_0".equals(tag)) {
            return new OneLineListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_line_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEITEMVIEW: {
          if ("layout/place_item_view_0".equals(tag)) {
            return new PlaceItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for place_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POIWEEKDAYDETAILSITEM: {
          if ("layout/poi_weekday_details_item_0".equals(tag)) {
            return new PoiWeekdayDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_weekday_details_item is invalid. Received: " + tag);
        }
        // Last case of this switch, number 50. A number one higher skips every case above and
        // reaches the call below.
        case  LAYOUT_POPUPHORIZONTAL: {
          if ("layout/popup_horizontal_0".equals(tag)) {
            return new PopupHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_horizontal is invalid. Received: " + tag);
        }
      }
      // layouts past the first 50 are resolved by the second lookup
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP held no entry for layoutId. Returning null
    // rather than throwing leaves the decision about unknown layouts to the caller.
    return null;
  }

  /**
   * Second half of the single-view lookup. It takes the already translated number and the tag that
   * was already checked for null, so it repeats neither the table lookup nor the null check. Each
   * of numbers 51 to 91 has a case here that returns or throws.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the internal number only; the original R.layout id isn't passed in and
    // isn't needed.
    switch(internalId) {
      // Case 51, the first one this method handles. It uses the same exact-tag rule as the cases
      // in getDataBinder.
      case  LAYOUT_RIGHTICONONELINELISTITEM: {
        if ("layout/right_icon_one_line_list_item_0".equals(tag)) {
          return new RightIconOneLineListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_icon_one_line_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RIGHTICONTWOLINELISTITEM: {
        if ("layout/right_icon_two_line_list_item_0".equals(tag)) {
          return new RightIconTwoLineListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_icon_two_line_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RIGHTTEXTONELINELISTITEM: {
        if ("layout/right_text_one_line_list_item_0".equals(tag)) {
          return new RightTextOneLineListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for right_text_one_line_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLECHOISEFILTERITEM: {
        if ("layout/single_choise_filter_item_0".equals(tag)) {
          return new SingleChoiseFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_choise_filter_item is invalid. Received: " + tag);
      }
      // Number 55. Its tag is compared in full, "layout/tofu_chip_0", with no prefix matching.
      case  LAYOUT_TOFUCHIP: {
        if ("layout/tofu_chip_0".equals(tag)) {
          return new TofuChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tofu_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_TOFUPROGRESSTOOLBAR: {
        if ("layout/tofu_progress_toolbar_0".equals(tag)) {
          return new TofuProgressToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tofu_progress_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOFUPROGRESSBARSECONDARY: {
        if ("layout/tofu_progressbar_secondary_0".equals(tag)) {
          return new TofuProgressbarSecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tofu_progressbar_secondary is invalid. Received: " + tag);
      }
      // The tofu_toolbar family has nine related names, each with its own case. Only the exact
      // literal for the requested layout is accepted, so a view tagged
      // "layout/tofu_toolbar_details_0" throws under the plain tofu_toolbar id.
      case  LAYOUT_TOFUTOOLBAR: {
        if ("layout/tofu_toolbar_0".equals(tag)) {
          return new TofuToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tofu_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOFUTOOLBARDETAILS: {
        if ("layout/tofu_toolbar_details_0".equals(tag)) {
          return new TofuToolbarDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tofu_toolbar_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TOFUTOOLBARDOCTORDETAILS: {
        if ("layout/tofu_toolbar_doctor_details_0".equals(tag)) {
          return new TofuToolbarDoctorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tofu_toolbar_doctor_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TOFUTOOLBARLEFTICON: {
        if ("layout/tofu_toolbar_left_icon_0".equals(tag)) {
          return new TofuToolbarLeftIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tofu_toolbar_left_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_TOFUTOOLBARRIGHTICON: {
        if ("layout/tofu_toolbar_right_icon_0".equals(tag)) {
          return new TofuToolbarRightIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tofu_toolbar_right_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_TOFUTOOLBARRIGHTTEXT: {
        if ("layout/tofu_toolbar_right_text_0".equals(tag)) {
          return new TofuToolbarRightTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tofu_toolbar_right_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TOFUTOOLBARSEARCHSUGGESTION: {
        if ("layout/tofu_toolbar_search_suggestion_0".equals(tag)) {
          return new TofuToolbarSearchSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tofu_toolbar_search_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_TOFUTOOLBARTEXTACTION: {
        if ("layout/tofu_toolbar_text_action_0".equals(tag)) {
          return new TofuToolbarTextActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tofu_toolbar_text_action is invalid. Received: " + tag);
      }
      case  LAYOUT_TOFUTOOLBARTEXTMENU: {
        if ("layout/tofu_toolbar_text_menu_0".equals(tag)) {
          return new TofuToolbarTextMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tofu_toolbar_text_menu is invalid. Received: " + tag);
      }
      // The tag "layout/toolbar_0" must match exactly, so views tagged
      // "layout/toolbar_transparent_0" or "layout/toolbar_text_menu_0" are rejected here even
      // though the names share a prefix.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSEARCHSUGGESTION: {
        if ("layout/toolbar_search_suggestion_0".equals(tag)) {
          return new ToolbarSearchSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_search_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTEXTMENU: {
        if ("layout/toolbar_text_menu_0".equals(tag)) {
          return new ToolbarTextMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_text_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTRANSPARENT: {
        if ("layout/toolbar_transparent_0".equals(tag)) {
          return new ToolbarTransparentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLTIPDIALOGTAG: {
        if ("layout/tooltip_dialog_tag_0".equals(tag)) {
          return new TooltipDialogTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_dialog_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOLINELISTITEM: {
        if ("layout/two_line_list_item_0".equals(tag)) {
          return new TwoLineListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_line_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDCONTENTWITHOUTFOOTER: {
        if ("layout/view_card_content_without_footer_0".equals(tag)) {
          return new ViewCardContentWithoutFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_content_without_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONNECTIONERROR: {
        if ("layout/view_connection_error_0".equals(tag)) {
          return new ViewConnectionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_connection_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTENTTAG: {
        if ("layout/view_content_tag_0".equals(tag)) {
          return new ViewContentTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_content_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWENHANCEDVIDEOCARD: {
        if ("layout/view_enhanced_video_card_0".equals(tag)) {
          return new ViewEnhancedVideoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_enhanced_video_card is invalid. Received: " + tag);
      }
      // The shortest tag in the view_ group. An error-view layout bound under another view_ id
      // still fails the tag check.
      case  LAYOUT_VIEWERROR: {
        if ("layout/view_error_0".equals(tag)) {
          return new ViewErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDSEPARATOR: {
        if ("layout/view_feed_separator_0".equals(tag)) {
          return new ViewFeedSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFILTERCHECKBOX: {
        if ("layout/view_filter_checkbox_0".equals(tag)) {
          return new ViewFilterCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_checkbox is invalid. Received: " + tag);
      }
      // view_filter_checkbox and view_filter_radio_button are separate layouts with separate tags,
      // so a filter row must be bound with the id of the layout it was actually inflated from.
      case  LAYOUT_VIEWFILTERRADIOBUTTON: {
        if ("layout/view_filter_radio_button_0".equals(tag)) {
          return new ViewFilterRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFINDDOCTORSERVERERROR: {
        if ("layout/view_find_doctor_server_error_0".equals(tag)) {
          return new ViewFindDoctorServerErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_find_doctor_server_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLSCREENARTICLEVIDEO: {
        if ("layout/view_fullscreen_article_video_0".equals(tag)) {
          return new ViewFullscreenArticleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fullscreen_article_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLSCREENVIDEO: {
        if ("layout/view_fullscreen_video_0".equals(tag)) {
          return new ViewFullscreenVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fullscreen_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOINTERNETCONNECTION: {
        if ("layout/view_no_internet_connection_0".equals(tag)) {
          return new ViewNoInternetConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_internet_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTFALLBACKQUESTION: {
        if ("layout/view_select_fallback_question_0".equals(tag)) {
          return new ViewSelectFallbackQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_fallback_question is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSLIDESHOWDETAILS: {
        if ("layout/view_slideshow_details_0".equals(tag)) {
          return new ViewSlideshowDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slideshow_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSLIDESHOWRECOMMENDATION: {
        if ("layout/view_slideshow_recommendation_0".equals(tag)) {
          return new ViewSlideshowRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_slideshow_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETFIELDDATE: {
        if ("layout/widget_field_date_0".equals(tag)) {
          return new WidgetFieldDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_field_date is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETFIELDDROPDOWN: {
        if ("layout/widget_field_drop_down_0".equals(tag)) {
          return new WidgetFieldDropDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_field_drop_down is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETLISTTOOLBAR: {
        if ("layout/widget_list_tool_bar_0".equals(tag)) {
          return new WidgetListToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_list_tool_bar is invalid. Received: " + tag);
      }
      // Number 91, the last case, and the only layout also handled by the View[] overload.
      case  LAYOUT_WINDOWINSETS: {
        if ("layout/window_insets_0".equals(tag)) {
          // Unlike every other layout, the window_insets binding is built from a View array, so
          // the single view is wrapped in a one-element array. The View[] overload passes its own
          // array through unchanged.
          return new WindowInsetsBindingImpl(component, new View[]{view});
        }
        // The failure matches the other cases, so a wrong tag fails here the same way whichever
        // getDataBinder overload was called.
        throw new IllegalArgumentException("The tag for window_insets is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 91. getDataBinder never passes such a number, because
    // numbers 1 to 50 all return or throw earlier.
    return null;
  }

  /**
   * Binds from an array of root views. It returns null for a null or empty array before any
   * lookup, and also for every known layout except window_insets, the only case in this switch.
   * The null and tag checks follow the same order as the single-view path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for an empty array first keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view path. An id that isn't in the table gives 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of views[1] onward aren't checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root view has no tag throws here even when that layout has no
        // case below.
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.card_content with a non-null tag arrives here as 14, matches no
      // case, leaves the switch and returns null without comparing the tag text.
      switch(localizedLayoutId) {
        case  LAYOUT_WINDOWINSETS: {
          if ("layout/window_insets_0".equals(tag)) {
            // The whole array goes to the binding, whereas the single-view path wraps its one view
            // in a new array.
            return new WindowInsetsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for window_insets is invalid. Received: " + tag);
        }
      }
    }
    // Covers both an unknown layoutId and a known layout that has no View[] case.
    return null;
  }

  /**
   * Maps a tag string back to an R.layout id, the reverse of the tag check in getDataBinder. For
   * example, "layout/card_content_0" gives R.layout.card_content, and "layout/card_content_1" or
   * any other string not in the map gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result an unknown tag gets, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static initializer, so the map is
    // built on the first call to this method rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional picks the literal 0 when the lookup missed, so a null Integer is never
    // unboxed and no NullPointerException can occur.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using the seven entries in InnerBrLookup. For
   * example, 4 gives "holder". An id outside 0 to 6 gives null, because SparseArray.get returns
   * null for a missing key, and no exception is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here runs InnerBrLookup's static initializer and fills its array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on: exactly one, a new instance of the data-binding
   * library's base-adapters mapper, created on each call. The list's initial capacity of 1 matches
   * that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because it has the same simple name, DataBinderMapperImpl, as this
    // class; importing it would clash with the enclosing type.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in its own nested class, so the table is built only when
   * convertBrIdToString first reads it, under Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven puts below, so filling never makes the array grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all". Ids 1 to 6 follow the alphabetical order of their names, from "activity"
      // to "name".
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
   * Holds the tag-to-layout table read only by getLayoutId, and is built on first use like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One key per layout, 91 in all, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(91);

    static {
      // Keys are the same literals getDataBinder compares tags against. Changing one without the
      // other makes getLayoutId and getDataBinder disagree about a layout: the changed tag would
      // map back to an id whose binding rejects it.
      sKeys.put("layout/action_item_horizontal_0", R.layout.action_item_horizontal);
      sKeys.put("layout/activity_article_details_0", R.layout.activity_article_details);
      sKeys.put("layout/activity_brightcove_video_0", R.layout.activity_brightcove_video);
      sKeys.put("layout/activity_conf_active_sleep_0", R.layout.activity_conf_active_sleep);
      sKeys.put("layout/activity_conf_list_0", R.layout.activity_conf_list);
      sKeys.put("layout/activity_configuration_0", R.layout.activity_configuration);
      sKeys.put("layout/activity_database_0", R.layout.activity_database);
      sKeys.put("layout/activity_dev_panel_0", R.layout.activity_dev_panel);
      sKeys.put("layout/activity_phr_list_0", R.layout.activity_phr_list);
      sKeys.put("layout/activity_qr_scan_0", R.layout.activity_qr_scan);
      sKeys.put("layout/activity_speciality_0", R.layout.activity_speciality);
      sKeys.put("layout/avatar_change_bottom_sheet_0", R.layout.avatar_change_bottom_sheet);
      sKeys.put("layout/bottom_sheet_filter_options_0", R.layout.bottom_sheet_filter_options);
      sKeys.put("layout/card_content_0", R.layout.card_content);
      sKeys.put("layout/card_content_grouped_0", R.layout.card_content_grouped);
      sKeys.put("layout/card_footer_0", R.layout.card_footer);
      sKeys.put("layout/card_footer_tip_0", R.layout.card_footer_tip);
      sKeys.put("layout/card_header_view_0", R.layout.card_header_view);
      sKeys.put("layout/card_video_0", R.layout.card_video);
      sKeys.put("layout/card_video_grouped_0", R.layout.card_video_grouped);
      sKeys.put("layout/card_video_single_0", R.layout.card_video_single);
      sKeys.put("layout/contact_detail_item_0", R.layout.contact_detail_item);
      // The value is the R.layout id itself, not an internal number, so this map and
      // INTERNAL_LAYOUT_ID_LOOKUP together link tag, resource id and internal number for each
      // layout.
      sKeys.put("layout/fragment_fullscreen_information_dialog_0", R.layout.fragment_fullscreen_information_dialog);
      sKeys.put("layout/fragment_pages_list_0", R.layout.fragment_pages_list);
      sKeys.put("layout/fragment_phr_list_0", R.layout.fragment_phr_list);
      sKeys.put("layout/fragment_place_details_0", R.layout.fragment_place_details);
      sKeys.put("layout/fragment_slide_0", R.layout.fragment_slide);
      sKeys.put("layout/fragment_slideshow_0", R.layout.fragment_slideshow);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/generic_list_title_0", R.layout.generic_list_title);
      sKeys.put("layout/header_alphabetical_0", R.layout.header_alphabetical);
      sKeys.put("layout/header_search_suggestion_0", R.layout.header_search_suggestion);
      sKeys.put("layout/header_view_holder_0", R.layout.header_view_holder);
      sKeys.put("layout/item_avatar_option_0", R.layout.item_avatar_option);
      sKeys.put("layout/item_database_table_0", R.layout.item_database_table);
      sKeys.put("layout/item_list_loader_0", R.layout.item_list_loader);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_preferences_0", R.layout.item_preferences);
      sKeys.put("layout/item_search_suggestion_0", R.layout.item_search_suggestion);
      sKeys.put("layout/item_service_0", R.layout.item_service);
      sKeys.put("layout/item_speciality_0", R.layout.item_speciality);
      sKeys.put("layout/left_icon_one_line_list_item_0", R.layout.left_icon_one_line_list_item);
      sKeys.put("layout/left_icon_two_line_list_item_0", R.layout.left_icon_two_line_list_item);
      sKeys.put("layout/left_radio_one_line_list_item_0", R.layout.left_radio_one_line_list_item);
      sKeys.put("layout/modal_container_fragment_0", R.layout.modal_container_fragment);
      sKeys.put("layout/navigation_list_item_0", R.layout.navigation_list_item);
      sKeys.put("layout/one_line_list_item_0", R.layout.one_line_list_item);
      sKeys.put("layout/place_item_view_0", R.layout.place_item_view);
      sKeys.put("layout/poi_weekday_details_item_0", R.layout.poi_weekday_details_item);
      // popup_horizontal is the last layout from getDataBinder's first switch. The map doesn't
      // care about that split, since it keys only on tag strings.
      sKeys.put("layout/popup_horizontal_0", R.layout.popup_horizontal);
      sKeys.put("layout/right_icon_one_line_list_item_0", R.layout.right_icon_one_line_list_item);
      sKeys.put("layout/right_icon_two_line_list_item_0", R.layout.right_icon_two_line_list_item);
      sKeys.put("layout/right_text_one_line_list_item_0", R.layout.right_text_one_line_list_item);
      sKeys.put("layout/single_choise_filter_item_0", R.layout.single_choise_filter_item);
      sKeys.put("layout/tofu_chip_0", R.layout.tofu_chip);
      sKeys.put("layout/tofu_progress_toolbar_0", R.layout.tofu_progress_toolbar);
      sKeys.put("layout/tofu_progressbar_secondary_0", R.layout.tofu_progressbar_secondary);
      sKeys.put("layout/tofu_toolbar_0", R.layout.tofu_toolbar);
      sKeys.put("layout/tofu_toolbar_details_0", R.layout.tofu_toolbar_details);
      sKeys.put("layout/tofu_toolbar_doctor_details_0", R.layout.tofu_toolbar_doctor_details);
      sKeys.put("layout/tofu_toolbar_left_icon_0", R.layout.tofu_toolbar_left_icon);
      sKeys.put("layout/tofu_toolbar_right_icon_0", R.layout.tofu_toolbar_right_icon);
      sKeys.put("layout/tofu_toolbar_right_text_0", R.layout.tofu_toolbar_right_text);
      sKeys.put("layout/tofu_toolbar_search_suggestion_0", R.layout.tofu_toolbar_search_suggestion);
      sKeys.put("layout/tofu_toolbar_text_action_0", R.layout.tofu_toolbar_text_action);
      sKeys.put("layout/tofu_toolbar_text_menu_0", R.layout.tofu_toolbar_text_menu);
      // "layout/toolbar_0" maps to R.layout.toolbar. HashMap matches whole keys, so the longer
      // toolbar tags below resolve to their own layouts.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_search_suggestion_0", R.layout.toolbar_search_suggestion);
      sKeys.put("layout/toolbar_text_menu_0", R.layout.toolbar_text_menu);
      sKeys.put("layout/toolbar_transparent_0", R.layout.toolbar_transparent);
      sKeys.put("layout/tooltip_dialog_tag_0", R.layout.tooltip_dialog_tag);
      sKeys.put("layout/two_line_list_item_0", R.layout.two_line_list_item);
      sKeys.put("layout/view_card_content_without_footer_0", R.layout.view_card_content_without_footer);
      sKeys.put("layout/view_connection_error_0", R.layout.view_connection_error);
      sKeys.put("layout/view_content_tag_0", R.layout.view_content_tag);
      sKeys.put("layout/view_enhanced_video_card_0", R.layout.view_enhanced_video_card);
      sKeys.put("layout/view_error_0", R.layout.view_error);
      sKeys.put("layout/view_feed_separator_0", R.layout.view_feed_separator);
      sKeys.put("layout/view_filter_checkbox_0", R.layout.view_filter_checkbox);
      sKeys.put("layout/view_filter_radio_button_0", R.layout.view_filter_radio_button);
      sKeys.put("layout/view_find_doctor_server_error_0", R.layout.view_find_doctor_server_error);
      sKeys.put("layout/view_fullscreen_article_video_0", R.layout.view_fullscreen_article_video);
      sKeys.put("layout/view_fullscreen_video_0", R.layout.view_fullscreen_video);
      sKeys.put("layout/view_no_internet_connection_0", R.layout.view_no_internet_connection);
      sKeys.put("layout/view_select_fallback_question_0", R.layout.view_select_fallback_question);
      sKeys.put("layout/view_slideshow_details_0", R.layout.view_slideshow_details);
      sKeys.put("layout/view_slideshow_recommendation_0", R.layout.view_slideshow_recommendation);
      sKeys.put("layout/widget_field_date_0", R.layout.widget_field_date);
      sKeys.put("layout/widget_field_drop_down_0", R.layout.widget_field_drop_down);
      sKeys.put("layout/widget_list_tool_bar_0", R.layout.widget_list_tool_bar);
      // Last entry, window_insets, which brings the map to 91 keys, one for each internal number
      // from 1 to 91.
      sKeys.put("layout/window_insets_0", R.layout.window_insets);
    }
  }
}
