/*
 * Turns Android layout resource ids and view tags into the binding classes for this app's
 * data-bound layouts. getDataBinder first translates a layout id through a sparse table into a
 * local number from 1 to 95. It then compares the view's tag string, shaped like folder/name_0,
 * against the tags of that layout's resource-folder variants, and the match decides which binding
 * class is constructed. Two nested tables, each built on first use, answer the reverse questions:
 * tag string to layout id, and binding-variable number to variable name. A null or zero result
 * always means "not handled here". The id table, the switch cases and the tag table must stay in
 * step, or a tag accepted by one part is rejected by another.
 */
package com.jaltetix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltetix.databinding.AboutLayoutBindingImpl;
import com.jaltetix.databinding.ActivitySearchBindingImpl;
import com.jaltetix.databinding.CategoryItemBindingImpl;
import com.jaltetix.databinding.CategoryLayoutBindingImpl;
import com.jaltetix.databinding.ChangePasswordBindingImpl;
import com.jaltetix.databinding.ContainerLayoutBindingImpl;
import com.jaltetix.databinding.ContentFrameBindingImpl;
import com.jaltetix.databinding.CoverTabLayoutBindingLargeImpl;
import com.jaltetix.databinding.CoverTabLayoutBindingLargeLandImpl;
import com.jaltetix.databinding.CreateAccountBindingImpl;
import com.jaltetix.databinding.CreateAccountLinkBindingImpl;
import com.jaltetix.databinding.DialogsContainerFragmentBindingImpl;
import com.jaltetix.databinding.DoublePageLayoutBindingImpl;
import com.jaltetix.databinding.ExploreCategoryLayoutBindingImpl;
import com.jaltetix.databinding.ExploreContainerBindingImpl;
import com.jaltetix.databinding.ExploreLayoutBindingImpl;
import com.jaltetix.databinding.ExploreLayoutBindingLargeLandImpl;
import com.jaltetix.databinding.ExplorePageItemLayoutBindingImpl;
import com.jaltetix.databinding.ExplorePagerCategoryLayoutBindingImpl;
import com.jaltetix.databinding.ExplorePagerLayoutBindingImpl;
import com.jaltetix.databinding.ForgotPasswordBindingImpl;
import com.jaltetix.databinding.FragmentAppDiscontinueAnnouncementBindingImpl;
import com.jaltetix.databinding.FragmentMagazinePasswordLayoutBindingImpl;
import com.jaltetix.databinding.FragmentMagazinePasswordLayoutBindingLargeImpl;
import com.jaltetix.databinding.FragmentMultisetBindingImpl;
import com.jaltetix.databinding.FragmentMultisetBindingLargeImpl;
import com.jaltetix.databinding.FragmentMultisetBindingLargeLandImpl;
import com.jaltetix.databinding.FragmentMultisetListBindingImpl;
import com.jaltetix.databinding.FragmentMultisetMatrixBindingImpl;
import com.jaltetix.databinding.FragmentMultisetPageBindingImpl;
import com.jaltetix.databinding.FragmentShareBindingImpl;
import com.jaltetix.databinding.FragmentThumbnailGridViewerBindingImpl;
import com.jaltetix.databinding.FragmentUpdateLayoutBindingImpl;
import com.jaltetix.databinding.FragmentYouWouldLikeBindingImpl;
import com.jaltetix.databinding.InnerMagazineViewLayoutBindingImpl;
import com.jaltetix.databinding.IssuesLayoutBindingImpl;
import com.jaltetix.databinding.LayoutAccountPasswordInputBindingImpl;
import com.jaltetix.databinding.LayoutAccountTextInputBindingImpl;
import com.jaltetix.databinding.LayoutBannerBindingImpl;
import com.jaltetix.databinding.LayoutBottomCreateAccountLinkBindingImpl;
import com.jaltetix.databinding.LayoutBottomLoginLinkBindingImpl;
import com.jaltetix.databinding.LayoutButtonBindingImpl;
import com.jaltetix.databinding.LayoutChangePasswordBindingImpl;
import com.jaltetix.databinding.LayoutCustomProgressBindingImpl;
import com.jaltetix.databinding.LayoutExploreMagazineItemBindingImpl;
import com.jaltetix.databinding.LayoutExploreSubPagerBindingImpl;
import com.jaltetix.databinding.LayoutExploreSubPagerBindingLargeImpl;
import com.jaltetix.databinding.LayoutExploreTopTabBindingImpl;
import com.jaltetix.databinding.LayoutIssueHeaderBindingImpl;
import com.jaltetix.databinding.LayoutLeaveCommentBindingImpl;
import com.jaltetix.databinding.LayoutLoginBindingImpl;
import com.jaltetix.databinding.LayoutLoginBindingLargeImpl;
import com.jaltetix.databinding.LayoutMagazineTextInfoBindingImpl;
import com.jaltetix.databinding.LayoutMessageDialogBindingImpl;
import com.jaltetix.databinding.LayoutMyLibraryItemPhoneBindingImpl;
import com.jaltetix.databinding.LayoutMyLibraryItemTabletBindingImpl;
import com.jaltetix.databinding.LayoutNoMagazineBindingImpl;
import com.jaltetix.databinding.LayoutReadSubscribeBindingImpl;
import com.jaltetix.databinding.LayoutReadSubscribeBindingLargeImpl;
import com.jaltetix.databinding.LayoutSearchNoResultBindingImpl;
import com.jaltetix.databinding.LayoutSubscriptionFooterBindingImpl;
import com.jaltetix.databinding.LayoutSubscriptionHeaderBindingImpl;
import com.jaltetix.databinding.LayoutSubscriptionsBindingImpl;
import com.jaltetix.databinding.LayoutSubscriptionsBindingLargeImpl;
import com.jaltetix.databinding.LayoutWebviewBindingImpl;
import com.jaltetix.databinding.LibraryLayoutBindingImpl;
import com.jaltetix.databinding.LoginGuestBindingImpl;
import com.jaltetix.databinding.LoginLayoutBindingImpl;
import com.jaltetix.databinding.MultisetListItemLayoutBindingImpl;
import com.jaltetix.databinding.NavigatePageToolbarLayoutBindingImpl;
import com.jaltetix.databinding.NavigationGuestLayoutBindingImpl;
import com.jaltetix.databinding.NavigationLayoutBindingImpl;
import com.jaltetix.databinding.NavigationMenuItemBindingImpl;
import com.jaltetix.databinding.NavigationUserLayoutBindingImpl;
import com.jaltetix.databinding.NoNetworkLayoutBindingImpl;
import com.jaltetix.databinding.NoNetworkLayoutBindingLargeImpl;
import com.jaltetix.databinding.NotificationHeaderLayoutBindingImpl;
import com.jaltetix.databinding.NotificationLayoutBindingImpl;
import com.jaltetix.databinding.NotificationSettingsListItemBindingImpl;
import com.jaltetix.databinding.PagePreviewLayoutBindingImpl;
import com.jaltetix.databinding.PopupMediaLayoutBindingImpl;
import com.jaltetix.databinding.PopupYoutubeLayoutBindingImpl;
import com.jaltetix.databinding.PopupYoutubeLayoutBindingV21Impl;
import com.jaltetix.databinding.PrivacyPolicyBindingImpl;
import com.jaltetix.databinding.PrivateContentLayoutBindingImpl;
import com.jaltetix.databinding.ProgressFooterBindingImpl;
import com.jaltetix.databinding.RecyclerLayoutBindingImpl;
import com.jaltetix.databinding.RecyclerNoMargineLayoutBindingImpl;
import com.jaltetix.databinding.RedesignExplorePagerCategoryLayoutBindingImpl;
import com.jaltetix.databinding.RedesignIssuesLayoutBindingImpl;
import com.jaltetix.databinding.RowMagazineIssueBindingImpl;
import com.jaltetix.databinding.RowMagazineIssueBindingLandImpl;
import com.jaltetix.databinding.RowSubscriptionTypeBindingImpl;
import com.jaltetix.databinding.SearchBoxLayoutBindingImpl;
import com.jaltetix.databinding.SearchContentItemLayoutBindingImpl;
import com.jaltetix.databinding.SearchContentLayoutBindingImpl;
import com.jaltetix.databinding.SearchContentLoadStateFooterBindingImpl;
import com.jaltetix.databinding.SelectedIssueLayoutBindingImpl;
import com.jaltetix.databinding.ShoutboxMsgRowBindingImpl;
import com.jaltetix.databinding.SinglePageLayoutBindingImpl;
import com.jaltetix.databinding.SubscriptionsMainLayoutBindingImpl;
import com.jaltetix.databinding.TableOfContentsItemLayoutBindingImpl;
import com.jaltetix.databinding.TableOfContentsLayoutBindingImpl;
import com.jaltetix.databinding.TextOnlyLayoutBindingImpl;
import com.jaltetix.databinding.TwoFactorLayoutBindingImpl;
import com.jaltetix.databinding.WebviewLayoutBindingImpl;
import com.jaltetix.databinding.YouWouldLikeListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method takes its answer from static tables only; the class has no instance fields,
 * so separate instances always answer identically and share no mutable state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 95, because SparseIntArray.get returns
   * 0 for an absent key and getDataBinder treats 0 as "not a layout of this mapper"; a new layout
   * must take the next free number, 96, and never 0.
   */
  private static final int LAYOUT_ABOUTLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYSEARCH = 2;

  private static final int LAYOUT_CATEGORYITEM = 3;

  private static final int LAYOUT_CATEGORYLAYOUT = 4;

  private static final int LAYOUT_CHANGEPASSWORD = 5;

  private static final int LAYOUT_CONTAINERLAYOUT = 6;

  private static final int LAYOUT_CONTENTFRAME = 7;

  /**
   * cover_tab_layout has only large and large-land folder variants, so getDataBinder has no plain
   * layout/ tag for this number and rejects one if it arrives.
   */
  private static final int LAYOUT_COVERTABLAYOUT = 8;

  private static final int LAYOUT_CREATEACCOUNT = 9;

  private static final int LAYOUT_CREATEACCOUNTLINK = 10;

  private static final int LAYOUT_DIALOGSCONTAINERFRAGMENT = 11;

  private static final int LAYOUT_DOUBLEPAGELAYOUT = 12;

  private static final int LAYOUT_EXPLORECATEGORYLAYOUT = 13;

  private static final int LAYOUT_EXPLORECONTAINER = 14;

  private static final int LAYOUT_EXPLORELAYOUT = 15;

  private static final int LAYOUT_EXPLOREPAGEITEMLAYOUT = 16;

  private static final int LAYOUT_EXPLOREPAGERCATEGORYLAYOUT = 17;

  private static final int LAYOUT_EXPLOREPAGERLAYOUT = 18;

  private static final int LAYOUT_FORGOTPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTAPPDISCONTINUEANNOUNCEMENT = 20;

  private static final int LAYOUT_FRAGMENTMAGAZINEPASSWORDLAYOUT = 21;

  /**
   * fragment_multiset is the only layout here with three folder variants (default, large,
   * large-land); each has its own binding class, yet all share this single local number.
   */
  private static final int LAYOUT_FRAGMENTMULTISET = 22;

  private static final int LAYOUT_FRAGMENTMULTISETLIST = 23;

  private static final int LAYOUT_FRAGMENTMULTISETMATRIX = 24;

  private static final int LAYOUT_FRAGMENTMULTISETPAGE = 25;

  private static final int LAYOUT_FRAGMENTSHARE = 26;

  private static final int LAYOUT_FRAGMENTTHUMBNAILGRIDVIEWER = 27;

  private static final int LAYOUT_FRAGMENTUPDATELAYOUT = 28;

  private static final int LAYOUT_FRAGMENTYOUWOULDLIKE = 29;

  private static final int LAYOUT_INNERMAGAZINEVIEWLAYOUT = 30;

  private static final int LAYOUT_ISSUESLAYOUT = 31;

  private static final int LAYOUT_LAYOUTACCOUNTPASSWORDINPUT = 32;

  private static final int LAYOUT_LAYOUTACCOUNTTEXTINPUT = 33;

  private static final int LAYOUT_LAYOUTBANNER = 34;

  private static final int LAYOUT_LAYOUTBOTTOMCREATEACCOUNTLINK = 35;

  private static final int LAYOUT_LAYOUTBOTTOMLOGINLINK = 36;

  private static final int LAYOUT_LAYOUTBUTTON = 37;

  private static final int LAYOUT_LAYOUTCHANGEPASSWORD = 38;

  private static final int LAYOUT_LAYOUTCUSTOMPROGRESS = 39;

  private static final int LAYOUT_LAYOUTEXPLOREMAGAZINEITEM = 40;

  private static final int LAYOUT_LAYOUTEXPLORESUBPAGER = 41;

  private static final int LAYOUT_LAYOUTEXPLORETOPTAB = 42;

  private static final int LAYOUT_LAYOUTISSUEHEADER = 43;

  private static final int LAYOUT_LAYOUTLEAVECOMMENT = 44;

  private static final int LAYOUT_LAYOUTLOGIN = 45;

  private static final int LAYOUT_LAYOUTMAGAZINETEXTINFO = 46;

  private static final int LAYOUT_LAYOUTMESSAGEDIALOG = 47;

  private static final int LAYOUT_LAYOUTMYLIBRARYITEMPHONE = 48;

  private static final int LAYOUT_LAYOUTMYLIBRARYITEMTABLET = 49;

  private static final int LAYOUT_LAYOUTNOMAGAZINE = 50;

  private static final int LAYOUT_LAYOUTREADSUBSCRIBE = 51;

  private static final int LAYOUT_LAYOUTSEARCHNORESULT = 52;

  private static final int LAYOUT_LAYOUTSUBSCRIPTIONFOOTER = 53;

  private static final int LAYOUT_LAYOUTSUBSCRIPTIONHEADER = 54;

  private static final int LAYOUT_LAYOUTSUBSCRIPTIONS = 55;

  private static final int LAYOUT_LAYOUTWEBVIEW = 56;

  private static final int LAYOUT_LIBRARYLAYOUT = 57;

  private static final int LAYOUT_LOGINGUEST = 58;

  private static final int LAYOUT_LOGINLAYOUT = 59;

  private static final int LAYOUT_MULTISETLISTITEMLAYOUT = 60;

  private static final int LAYOUT_NAVIGATEPAGETOOLBARLAYOUT = 61;

  private static final int LAYOUT_NAVIGATIONGUESTLAYOUT = 62;

  private static final int LAYOUT_NAVIGATIONLAYOUT = 63;

  private static final int LAYOUT_NAVIGATIONMENUITEM = 64;

  private static final int LAYOUT_NAVIGATIONUSERLAYOUT = 65;

  private static final int LAYOUT_NONETWORKLAYOUT = 66;

  private static final int LAYOUT_NOTIFICATIONHEADERLAYOUT = 67;

  private static final int LAYOUT_NOTIFICATIONLAYOUT = 68;

  private static final int LAYOUT_NOTIFICATIONSETTINGSLISTITEM = 69;

  private static final int LAYOUT_PAGEPREVIEWLAYOUT = 70;

  private static final int LAYOUT_POPUPMEDIALAYOUT = 71;

  /**
   * This number covers a default variant and a layout-v21 variant; the v21 qualifier selects the
   * file by platform API level rather than by screen size, and the tag tells the two apart.
   */
  private static final int LAYOUT_POPUPYOUTUBELAYOUT = 72;

  private static final int LAYOUT_PRIVACYPOLICY = 73;

  private static final int LAYOUT_PRIVATECONTENTLAYOUT = 74;

  private static final int LAYOUT_PROGRESSFOOTER = 75;

  private static final int LAYOUT_RECYCLERLAYOUT = 76;

  private static final int LAYOUT_RECYCLERNOMARGINELAYOUT = 77;

  private static final int LAYOUT_REDESIGNEXPLOREPAGERCATEGORYLAYOUT = 78;

  private static final int LAYOUT_REDESIGNISSUESLAYOUT = 79;

  /**
   * row_magazine_issue is the only layout here with a plain layout-land variant, qualified by
   * orientation alone rather than by screen size and orientation together.
   */
  private static final int LAYOUT_ROWMAGAZINEISSUE = 80;

  private static final int LAYOUT_ROWSUBSCRIPTIONTYPE = 81;

  private static final int LAYOUT_SEARCHBOXLAYOUT = 82;

  private static final int LAYOUT_SEARCHCONTENTITEMLAYOUT = 83;

  private static final int LAYOUT_SEARCHCONTENTLAYOUT = 84;

  private static final int LAYOUT_SEARCHCONTENTLOADSTATEFOOTER = 85;

  private static final int LAYOUT_SELECTEDISSUELAYOUT = 86;

  private static final int LAYOUT_SHOUTBOXMSGROW = 87;

  private static final int LAYOUT_SINGLEPAGELAYOUT = 88;

  private static final int LAYOUT_SUBSCRIPTIONSMAINLAYOUT = 89;

  private static final int LAYOUT_TABLEOFCONTENTSITEMLAYOUT = 90;

  private static final int LAYOUT_TABLEOFCONTENTSLAYOUT = 91;

  private static final int LAYOUT_TEXTONLYLAYOUT = 92;

  private static final int LAYOUT_TWOFACTORLAYOUT = 93;

  private static final int LAYOUT_WEBVIEWLAYOUT = 94;

  private static final int LAYOUT_YOUWOULDLIKELISTITEM = 95;

  /**
   * Keys are R.layout ids and values are the local numbers above; the initial capacity of 95
   * equals the number of constants, and SparseIntArray accepts arbitrary int keys without needing
   * an array as large as the ids themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Each put pairs one layout resource with its local number, and the pairing must stay
    // one-to-one: a layout id put twice keeps only the last value, and a local number reused for
    // two layouts would send both to the same switch case and its tag checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_layout, LAYOUT_ABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_layout, LAYOUT_CATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password, LAYOUT_CHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_layout, LAYOUT_CONTAINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_frame, LAYOUT_CONTENTFRAME);
    // Only the resource id is registered, not the folder variants: all folder variants of a layout
    // share one R.layout id, so cover_tab_layout gets a single entry here and the variant is
    // decided later from the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_tab_layout, LAYOUT_COVERTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_account, LAYOUT_CREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_account_link, LAYOUT_CREATEACCOUNTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogs_container_fragment, LAYOUT_DIALOGSCONTAINERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_page_layout, LAYOUT_DOUBLEPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_category_layout, LAYOUT_EXPLORECATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_container, LAYOUT_EXPLORECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_layout, LAYOUT_EXPLORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_page_item_layout, LAYOUT_EXPLOREPAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_pager_category_layout, LAYOUT_EXPLOREPAGERCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_pager_layout, LAYOUT_EXPLOREPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_discontinue_announcement, LAYOUT_FRAGMENTAPPDISCONTINUEANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magazine_password_layout, LAYOUT_FRAGMENTMAGAZINEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiset, LAYOUT_FRAGMENTMULTISET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiset_list, LAYOUT_FRAGMENTMULTISETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiset_matrix, LAYOUT_FRAGMENTMULTISETMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiset_page, LAYOUT_FRAGMENTMULTISETPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thumbnail_grid_viewer, LAYOUT_FRAGMENTTHUMBNAILGRIDVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_layout, LAYOUT_FRAGMENTUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_you_would_like, LAYOUT_FRAGMENTYOUWOULDLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inner_magazine_view_layout, LAYOUT_INNERMAGAZINEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.issues_layout, LAYOUT_ISSUESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_password_input, LAYOUT_LAYOUTACCOUNTPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_text_input, LAYOUT_LAYOUTACCOUNTTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_create_account_link, LAYOUT_LAYOUTBOTTOMCREATEACCOUNTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_login_link, LAYOUT_LAYOUTBOTTOMLOGINLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_button, LAYOUT_LAYOUTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_password, LAYOUT_LAYOUTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_progress, LAYOUT_LAYOUTCUSTOMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_explore_magazine_item, LAYOUT_LAYOUTEXPLOREMAGAZINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_explore_sub_pager, LAYOUT_LAYOUTEXPLORESUBPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_explore_top_tab, LAYOUT_LAYOUTEXPLORETOPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_issue_header, LAYOUT_LAYOUTISSUEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_leave_comment, LAYOUT_LAYOUTLEAVECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_magazine_text_info, LAYOUT_LAYOUTMAGAZINETEXTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_message_dialog, LAYOUT_LAYOUTMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_library_item_phone, LAYOUT_LAYOUTMYLIBRARYITEMPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_library_item_tablet, LAYOUT_LAYOUTMYLIBRARYITEMTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_magazine, LAYOUT_LAYOUTNOMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_read_subscribe, LAYOUT_LAYOUTREADSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_no_result, LAYOUT_LAYOUTSEARCHNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscription_footer, LAYOUT_LAYOUTSUBSCRIPTIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscription_header, LAYOUT_LAYOUTSUBSCRIPTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscriptions, LAYOUT_LAYOUTSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_webview, LAYOUT_LAYOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_layout, LAYOUT_LIBRARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_guest, LAYOUT_LOGINGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_layout, LAYOUT_LOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiset_list_item_layout, LAYOUT_MULTISETLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigate_page_toolbar_layout, LAYOUT_NAVIGATEPAGETOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_guest_layout, LAYOUT_NAVIGATIONGUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_layout, LAYOUT_NAVIGATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_menu_item, LAYOUT_NAVIGATIONMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_user_layout, LAYOUT_NAVIGATIONUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_network_layout, LAYOUT_NONETWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_header_layout, LAYOUT_NOTIFICATIONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_layout, LAYOUT_NOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_list_item, LAYOUT_NOTIFICATIONSETTINGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_preview_layout, LAYOUT_PAGEPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_media_layout, LAYOUT_POPUPMEDIALAYOUT);
    // One entry serves both the default and the v21 file of this popup layout, because both
    // resolve to the same R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_youtube_layout, LAYOUT_POPUPYOUTUBELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_policy, LAYOUT_PRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.private_content_layout, LAYOUT_PRIVATECONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_footer, LAYOUT_PROGRESSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_layout, LAYOUT_RECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_no_margine_layout, LAYOUT_RECYCLERNOMARGINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redesign_explore_pager_category_layout, LAYOUT_REDESIGNEXPLOREPAGERCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redesign_issues_layout, LAYOUT_REDESIGNISSUESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_magazine_issue, LAYOUT_ROWMAGAZINEISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_subscription_type, LAYOUT_ROWSUBSCRIPTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_box_layout, LAYOUT_SEARCHBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_content_item_layout, LAYOUT_SEARCHCONTENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_content_layout, LAYOUT_SEARCHCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_content_load_state_footer, LAYOUT_SEARCHCONTENTLOADSTATEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_issue_layout, LAYOUT_SELECTEDISSUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoutbox_msg_row, LAYOUT_SHOUTBOXMSGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_page_layout, LAYOUT_SINGLEPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscriptions_main_layout, LAYOUT_SUBSCRIPTIONSMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_of_contents_item_layout, LAYOUT_TABLEOFCONTENTSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_of_contents_layout, LAYOUT_TABLEOFCONTENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_only_layout, LAYOUT_TEXTONLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_factor_layout, LAYOUT_TWOFACTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_layout, LAYOUT_WEBVIEWLAYOUT);
    // Last of 95 puts, matching the constants 1 to 95; a layout missing from this block makes
    // getDataBinder return null for it even if a case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.you_would_like_list_item, LAYOUT_YOUWOULDLIKELISTITEM);
  }

  /**
   * Builds the binding for one view in two steps: the layout id chooses a case, and the view's tag
   * chooses a class within that case. It returns null when layoutId is not in the table, throws
   * RuntimeException when a known layout's view has no tag, and throws IllegalArgumentException
   * when the tag names no variant listed for that layout. Only this view's own tag is read; no
   * child view is inspected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0 from SparseIntArray.get, which the next test sends
    // straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag check entirely, so an untagged view of an unknown layout returns
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every string comparison in the chosen case.
      final Object tag = view.getTag();
      // A known layout whose view lacks a tag throws here instead of returning null, so a null
      // result from this method always means the layout id itself was not recognised.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares exact tag literals using literal.equals(tag); a tag that is not a
      // String never equals a literal and so ends in that case's IllegalArgumentException. Every
      // local number from 1 to 95 has a case that either returns or throws, so no known layout
      // falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTLAYOUT: {
          // Example: a view inflated from about_layout carries the tag "layout/about_layout_0",
          // the comparison succeeds and AboutLayoutBindingImpl is returned; any other tag, even
          // that of another known layout, throws below.
          if ("layout/about_layout_0".equals(tag)) {
            return new AboutLayoutBindingImpl(component, view);
          }
          // Reached when layoutId says about_layout but the tag differs, meaning the view and the
          // id disagree; the message includes the received tag so the two can be compared.
          throw new IllegalArgumentException("The tag for about_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          // The _0 suffix is part of the exact string; a tag that differs only in that suffix
          // still fails the comparison and throws.
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEM: {
          // category_item and category_layout are separate layouts with local numbers 3 and 4;
          // their tag stems differ, so a view from one never matches the other's case.
          if ("layout/category_item_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLAYOUT: {
          if ("layout/category_layout_0".equals(tag)) {
            return new CategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORD: {
          if ("layout/change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERLAYOUT: {
          if ("layout/container_layout_0".equals(tag)) {
            return new ContainerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFRAME: {
          if ("layout/content_frame_0".equals(tag)) {
            return new ContentFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_COVERTABLAYOUT: {
          // Only the two large-screen tags are accepted; a view tagged "layout/cover_tab_layout_0"
          // has no branch and reaches the throw. The order of the two checks has no effect, since
          // the strings differ and at most one can equal the tag.
          if ("layout-large-land/cover_tab_layout_0".equals(tag)) {
            return new CoverTabLayoutBindingLargeLandImpl(component, view);
          }
          // Example: tag "layout-large/cover_tab_layout_0" fails the large-land comparison above
          // and matches here, giving CoverTabLayoutBindingLargeImpl.
          if ("layout-large/cover_tab_layout_0".equals(tag)) {
            return new CoverTabLayoutBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cover_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEACCOUNT: {
          if ("layout/create_account_0".equals(tag)) {
            return new CreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEACCOUNTLINK: {
          if ("layout/create_account_link_0".equals(tag)) {
            return new CreateAccountLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_account_link is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCONTAINERFRAGMENT: {
          // The component argument is handed to the constructor as received; this method never
          // checks it, so a null component reaches the binding class unchanged.
          if ("layout/dialogs_container_fragment_0".equals(tag)) {
            return new DialogsContainerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogs_container_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOUBLEPAGELAYOUT: {
          if ("layout/double_page_layout_0".equals(tag)) {
            return new DoublePageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for double_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLORECATEGORYLAYOUT: {
          // Only the layout-large tag is listed, yet the class built carries no Large suffix; the
          // tag string, not the class name, tells which folder was matched, and a default-folder
          // tag throws.
          if ("layout-large/explore_category_layout_0".equals(tag)) {
            return new ExploreCategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLORECONTAINER: {
          if ("layout/explore_container_0".equals(tag)) {
            return new ExploreContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_container is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLORELAYOUT: {
          // explore_layout has default and large-land variants only; a tag such as
          // "layout-large/explore_layout_0" matches neither and throws.
          if ("layout/explore_layout_0".equals(tag)) {
            return new ExploreLayoutBindingImpl(component, view);
          }
          // The large-land class is chosen only on this exact tag; a large tag without -land has
          // no branch that falls back to it.
          if ("layout-large-land/explore_layout_0".equals(tag)) {
            return new ExploreLayoutBindingLargeLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREPAGEITEMLAYOUT: {
          if ("layout/explore_page_item_layout_0".equals(tag)) {
            return new ExplorePageItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_page_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREPAGERCATEGORYLAYOUT: {
          if ("layout/explore_pager_category_layout_0".equals(tag)) {
            return new ExplorePagerCategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_pager_category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREPAGERLAYOUT: {
          if ("layout/explore_pager_layout_0".equals(tag)) {
            return new ExplorePagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_pager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORD: {
          if ("layout/forgot_password_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPDISCONTINUEANNOUNCEMENT: {
          // The error message below names the layout by its stem alone, without folder or _0
          // suffix, while the received tag shown beside it keeps both.
          if ("layout/fragment_app_discontinue_announcement_0".equals(tag)) {
            return new FragmentAppDiscontinueAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_discontinue_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAGAZINEPASSWORDLAYOUT: {
          // Two variants; the large check comes first, but because the strings are distinct,
          // swapping the two checks would change no result.
          if ("layout-large/fragment_magazine_password_layout_0".equals(tag)) {
            return new FragmentMagazinePasswordLayoutBindingLargeImpl(component, view);
          }
          if ("layout/fragment_magazine_password_layout_0".equals(tag)) {
            return new FragmentMagazinePasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_magazine_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTISET: {
          // Three exact strings are tried in turn; with tag
          // "layout-large-land/fragment_multiset_0" the first two comparisons fail and the third
          // builds FragmentMultisetBindingLargeLandImpl. Adding a fourth variant means adding a
          // branch here and a matching key in InnerLayoutIdLookup.
          if ("layout/fragment_multiset_0".equals(tag)) {
            return new FragmentMultisetBindingImpl(component, view);
          }
          if ("layout-large/fragment_multiset_0".equals(tag)) {
            return new FragmentMultisetBindingLargeImpl(component, view);
          }
          if ("layout-large-land/fragment_multiset_0".equals(tag)) {
            return new FragmentMultisetBindingLargeLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiset is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTISETLIST: {
          if ("layout/fragment_multiset_list_0".equals(tag)) {
            return new FragmentMultisetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiset_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTISETMATRIX: {
          if ("layout/fragment_multiset_matrix_0".equals(tag)) {
            return new FragmentMultisetMatrixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiset_matrix is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTISETPAGE: {
          if ("layout/fragment_multiset_page_0".equals(tag)) {
            return new FragmentMultisetPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiset_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHUMBNAILGRIDVIEWER: {
          if ("layout/fragment_thumbnail_grid_viewer_0".equals(tag)) {
            return new FragmentThumbnailGridViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thumbnail_grid_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATELAYOUT: {
          if ("layout/fragment_update_layout_0".equals(tag)) {
            return new FragmentUpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUWOULDLIKE: {
          if ("layout/fragment_you_would_like_0".equals(tag)) {
            return new FragmentYouWouldLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_you_would_like is invalid. Received: " + tag);
        }
        case  LAYOUT_INNERMAGAZINEVIEWLAYOUT: {
          if ("layout/inner_magazine_view_layout_0".equals(tag)) {
            return new InnerMagazineViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inner_magazine_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ISSUESLAYOUT: {
          if ("layout/issues_layout_0".equals(tag)) {
            return new IssuesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for issues_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACCOUNTPASSWORDINPUT: {
          if ("layout/layout_account_password_input_0".equals(tag)) {
            return new LayoutAccountPasswordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_password_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACCOUNTTEXTINPUT: {
          if ("layout/layout_account_text_input_0".equals(tag)) {
            return new LayoutAccountTextInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_account_text_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNER: {
          if ("layout/layout_banner_0".equals(tag)) {
            return new LayoutBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMCREATEACCOUNTLINK: {
          if ("layout/layout_bottom_create_account_link_0".equals(tag)) {
            return new LayoutBottomCreateAccountLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_create_account_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMLOGINLINK: {
          if ("layout/layout_bottom_login_link_0".equals(tag)) {
            return new LayoutBottomLoginLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_login_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUTTON: {
          if ("layout/layout_button_0".equals(tag)) {
            return new LayoutButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANGEPASSWORD: {
          if ("layout/layout_change_password_0".equals(tag)) {
            return new LayoutChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMPROGRESS: {
          if ("layout/layout_custom_progress_0".equals(tag)) {
            return new LayoutCustomProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPLOREMAGAZINEITEM: {
          if ("layout/layout_explore_magazine_item_0".equals(tag)) {
            return new LayoutExploreMagazineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_explore_magazine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPLORESUBPAGER: {
          // The large variant is checked before the default; both tags map back to the same
          // R.layout id in the tag table, so getLayoutId cannot tell them apart and only this
          // switch picks between the two classes.
          if ("layout-large/layout_explore_sub_pager_0".equals(tag)) {
            return new LayoutExploreSubPagerBindingLargeImpl(component, view);
          }
          if ("layout/layout_explore_sub_pager_0".equals(tag)) {
            return new LayoutExploreSubPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_explore_sub_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPLORETOPTAB: {
          if ("layout/layout_explore_top_tab_0".equals(tag)) {
            return new LayoutExploreTopTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_explore_top_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTISSUEHEADER: {
          if ("layout/layout_issue_header_0".equals(tag)) {
            return new LayoutIssueHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_issue_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEAVECOMMENT: {
          if ("layout/layout_leave_comment_0".equals(tag)) {
            return new LayoutLeaveCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_leave_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGIN: {
          // Example: a view inflated from the large folder's layout_login carries
          // "layout-large/layout_login_0", fails this default comparison, matches the next one and
          // yields LayoutLoginBindingLargeImpl.
          if ("layout/layout_login_0".equals(tag)) {
            return new LayoutLoginBindingImpl(component, view);
          }
          if ("layout-large/layout_login_0".equals(tag)) {
            return new LayoutLoginBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAGAZINETEXTINFO: {
          if ("layout/layout_magazine_text_info_0".equals(tag)) {
            return new LayoutMagazineTextInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_magazine_text_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMESSAGEDIALOG: {
          if ("layout/layout_message_dialog_0".equals(tag)) {
            return new LayoutMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYLIBRARYITEMPHONE: {
          if ("layout/layout_my_library_item_phone_0".equals(tag)) {
            return new LayoutMyLibraryItemPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_library_item_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYLIBRARYITEMTABLET: {
          // Like explore_category_layout, only a layout-large tag is accepted here and the class
          // built carries no Large suffix; a default-folder tag for this layout throws.
          if ("layout-large/layout_my_library_item_tablet_0".equals(tag)) {
            return new LayoutMyLibraryItemTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_library_item_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOMAGAZINE: {
          if ("layout/layout_no_magazine_0".equals(tag)) {
            return new LayoutNoMagazineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_magazine is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADSUBSCRIBE: {
          // Large variant first, then default; exactly one of the two literals can match, and the
          // returned class follows the folder named in the tag.
          if ("layout-large/layout_read_subscribe_0".equals(tag)) {
            return new LayoutReadSubscribeBindingLargeImpl(component, view);
          }
          if ("layout/layout_read_subscribe_0".equals(tag)) {
            return new LayoutReadSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_read_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHNORESULT: {
          if ("layout/layout_search_no_result_0".equals(tag)) {
            return new LayoutSearchNoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_no_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBSCRIPTIONFOOTER: {
          if ("layout/layout_subscription_footer_0".equals(tag)) {
            return new LayoutSubscriptionFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscription_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBSCRIPTIONHEADER: {
          if ("layout/layout_subscription_header_0".equals(tag)) {
            return new LayoutSubscriptionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscription_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBSCRIPTIONS: {
          // layout_subscriptions lists the default before the large variant, the reverse of
          // layout_read_subscribe above; in both, the order has no effect because the literals
          // never equal the same tag.
          if ("layout/layout_subscriptions_0".equals(tag)) {
            return new LayoutSubscriptionsBindingImpl(component, view);
          }
          if ("layout-large/layout_subscriptions_0".equals(tag)) {
            return new LayoutSubscriptionsBindingLargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscriptions is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBVIEW: {
          if ("layout/layout_webview_0".equals(tag)) {
            return new LayoutWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBRARYLAYOUT: {
          if ("layout/library_layout_0".equals(tag)) {
            return new LibraryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for library_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINGUEST: {
          if ("layout/login_guest_0".equals(tag)) {
            // login_guest, login_layout and layout_login are three distinct layouts with local
            // numbers 58, 59 and 45; each tag is accepted only in its own case, and only
            // layout_login has a large variant.
            return new LoginGuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_guest is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUT: {
          if ("layout/login_layout_0".equals(tag)) {
            return new LoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTISETLISTITEMLAYOUT: {
          if ("layout/multiset_list_item_layout_0".equals(tag)) {
            return new MultisetListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiset_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATEPAGETOOLBARLAYOUT: {
          if ("layout/navigate_page_toolbar_layout_0".equals(tag)) {
            return new NavigatePageToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigate_page_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONGUESTLAYOUT: {
          if ("layout/navigation_guest_layout_0".equals(tag)) {
            // navigation_guest_layout, navigation_layout and navigation_user_layout are separate
            // cases, numbers 62, 63 and 65; none of them has folder variants.
            return new NavigationGuestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_guest_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONLAYOUT: {
          if ("layout/navigation_layout_0".equals(tag)) {
            return new NavigationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONMENUITEM: {
          if ("layout/navigation_menu_item_0".equals(tag)) {
            return new NavigationMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONUSERLAYOUT: {
          if ("layout/navigation_user_layout_0".equals(tag)) {
            return new NavigationUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NONETWORKLAYOUT: {
          // Example: tag "layout/no_network_layout_0" fails this large comparison, matches the
          // next and yields NoNetworkLayoutBindingImpl.
          if ("layout-large/no_network_layout_0".equals(tag)) {
            return new NoNetworkLayoutBindingLargeImpl(component, view);
          }
          if ("layout/no_network_layout_0".equals(tag)) {
            return new NoNetworkLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_network_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONHEADERLAYOUT: {
          if ("layout/notification_header_layout_0".equals(tag)) {
            return new NotificationHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLAYOUT: {
          if ("layout/notification_layout_0".equals(tag)) {
            return new NotificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSLISTITEM: {
          if ("layout/notification_settings_list_item_0".equals(tag)) {
            return new NotificationSettingsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEPREVIEWLAYOUT: {
          if ("layout/page_preview_layout_0".equals(tag)) {
            return new PagePreviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_preview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMEDIALAYOUT: {
          if ("layout/popup_media_layout_0".equals(tag)) {
            return new PopupMediaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_media_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPYOUTUBELAYOUT: {
          // The default tag and the layout-v21 tag each build their own class; the tag reflects
          // which folder's file was inflated, so both branches must stay listed for views inflated
          // from either folder.
          if ("layout/popup_youtube_layout_0".equals(tag)) {
            return new PopupYoutubeLayoutBindingImpl(component, view);
          }
          if ("layout-v21/popup_youtube_layout_0".equals(tag)) {
            return new PopupYoutubeLayoutBindingV21Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_youtube_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYPOLICY: {
          if ("layout/privacy_policy_0".equals(tag)) {
            return new PrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVATECONTENTLAYOUT: {
          if ("layout/private_content_layout_0".equals(tag)) {
            return new PrivateContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for private_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSFOOTER: {
          if ("layout/progress_footer_0".equals(tag)) {
            return new ProgressFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERLAYOUT: {
          if ("layout/recycler_layout_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERNOMARGINELAYOUT: {
          // The tag literal must equal the resource name character for character; renaming the
          // layout changes its tag and needs this literal, the key in InnerLayoutIdLookup and the
          // R.layout reference changed together.
          if ("layout/recycler_no_margine_layout_0".equals(tag)) {
            return new RecyclerNoMargineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_no_margine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REDESIGNEXPLOREPAGERCATEGORYLAYOUT: {
          // redesign_explore_pager_category_layout (78) and explore_pager_category_layout (17) are
          // separate layouts; each tag is matched only in its own case.
          if ("layout/redesign_explore_pager_category_layout_0".equals(tag)) {
            return new RedesignExplorePagerCategoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redesign_explore_pager_category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REDESIGNISSUESLAYOUT: {
          if ("layout/redesign_issues_layout_0".equals(tag)) {
            return new RedesignIssuesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redesign_issues_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAGAZINEISSUE: {
          // The landscape tag is checked first; a view from the default folder fails it, matches
          // the next literal and gets RowMagazineIssueBindingImpl.
          if ("layout-land/row_magazine_issue_0".equals(tag)) {
            return new RowMagazineIssueBindingLandImpl(component, view);
          }
          if ("layout/row_magazine_issue_0".equals(tag)) {
            return new RowMagazineIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_magazine_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBSCRIPTIONTYPE: {
          if ("layout/row_subscription_type_0".equals(tag)) {
            return new RowSubscriptionTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_subscription_type is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBOXLAYOUT: {
          if ("layout/search_box_layout_0".equals(tag)) {
            return new SearchBoxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_box_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCONTENTITEMLAYOUT: {
          if ("layout/search_content_item_layout_0".equals(tag)) {
            return new SearchContentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_content_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCONTENTLAYOUT: {
          if ("layout/search_content_layout_0".equals(tag)) {
            return new SearchContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCONTENTLOADSTATEFOOTER: {
          if ("layout/search_content_load_state_footer_0".equals(tag)) {
            return new SearchContentLoadStateFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_content_load_state_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDISSUELAYOUT: {
          if ("layout/selected_issue_layout_0".equals(tag)) {
            return new SelectedIssueLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selected_issue_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOUTBOXMSGROW: {
          if ("layout/shoutbox_msg_row_0".equals(tag)) {
            return new ShoutboxMsgRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shoutbox_msg_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEPAGELAYOUT: {
          if ("layout/single_page_layout_0".equals(tag)) {
            return new SinglePageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONSMAINLAYOUT: {
          if ("layout/subscriptions_main_layout_0".equals(tag)) {
            return new SubscriptionsMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscriptions_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLEOFCONTENTSITEMLAYOUT: {
          if ("layout/table_of_contents_item_layout_0".equals(tag)) {
            return new TableOfContentsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_of_contents_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLEOFCONTENTSLAYOUT: {
          if ("layout/table_of_contents_layout_0".equals(tag)) {
            return new TableOfContentsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_of_contents_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTONLYLAYOUT: {
          if ("layout/text_only_layout_0".equals(tag)) {
            return new TextOnlyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_only_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOFACTORLAYOUT: {
          if ("layout/two_factor_layout_0".equals(tag)) {
            return new TwoFactorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_factor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWLAYOUT: {
          // webview_layout (94) and layout_webview (56) are different layouts with mirrored stems;
          // their tags differ, so neither case accepts the other's views.
          if ("layout/webview_layout_0".equals(tag)) {
            return new WebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_YOUWOULDLIKELISTITEM: {
          // Last case, number 95; the switch needs no default branch, because every number placed
          // in INTERNAL_LAYOUT_ID_LOOKUP has a case that returns or throws.
          if ("layout/you_would_like_list_item_0".equals(tag)) {
            return new YouWouldLikeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for you_would_like_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no local number; every recognised layout returns a binding or
    // throws before this point.
    return null;
  }

  /**
   * Overload taking several root views. Null or empty arrays return null; an unknown layoutId
   * returns null; a known layoutId whose first view has no tag throws RuntimeException. The switch
   * below lists no layouts, so a known layoutId with a tagged first view also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the table lookup, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so control leaves the switch at once and reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: turns a tag string into its R.layout id, with 0
   * for a null or unknown tag. Several tags give the same id; "layout/fragment_multiset_0",
   * "layout-large/fragment_multiset_0" and "layout-large-land/fragment_multiset_0" all return
   * R.layout.fragment_multiset.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the same 0 a failed lookup would, but without reading
    // InnerLayoutIdLookup, so the tag table is not built for a null argument.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initialiser, so the
    // 107-entry map is built on the first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer; testing it before unboxing turns the miss into 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name using the 57-entry table keyed 0 to 56; any
   * other number gives null, as SparseArray.get does for an absent key. Example: 9 gives
   * "onBtnSubmitClickListener" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call reads InnerBrLookup.sKeys and thereby builds that table; later calls reuse
    // it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one dependent mapper, the base adapters mapper from the data binding library, in a
   * list sized for exactly one entry; a new list and a new mapper instance are created on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class shares the simple name
    // DataBinderMapperImpl with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable-number-to-name pairs for convertBrIdToString, the only place that reads sKeys;
   * as a nested static class it is initialised on that first read.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 57 equals the number of puts below, keys 0 through 56 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      // Key 0 holds "_all"; keys 1 to 56 follow the names in alphabetical order, so inserting a
      // name shifts the number of every name sorted after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "navigatePageToolbarListener");
      sKeys.put(2, "onBannerClickListener");
      sKeys.put(3, "onBottomWrapperClickListener");
      sKeys.put(4, "onBtnAccessClickListener");
      sKeys.put(5, "onBtnFacebookLoginClickListener");
      sKeys.put(6, "onBtnPurchaseClickListener");
      sKeys.put(7, "onBtnReadClickListener");
      sKeys.put(8, "onBtnRetryClickListener");
      sKeys.put(9, "onBtnSubmitClickListener");
      sKeys.put(10, "onBtnSubscribeClickListener");
      sKeys.put(11, "onBtnTwitterLoginClickListener");
      sKeys.put(12, "onBtnUpdateClickListener");
      sKeys.put(13, "onButtonFirstClickListener");
      sKeys.put(14, "onButtonSecondClickListener");
      // 13 and 14 are the first-button and second-button names; each variable gets its own number
      // even when names differ by one word.
      sKeys.put(15, "onCloseBtnClickListener");
      sKeys.put(16, "onCrashlyticsInitClickListener");
      sKeys.put(17, "onCreateAccountClickListener");
      sKeys.put(18, "onCreateAccountListener");
      sKeys.put(19, "onForgetPasswordListener");
      sKeys.put(20, "onHeaderImageLayoutClickListener");
      sKeys.put(21, "onImageViewClickListener");
      sKeys.put(22, "onItemContainerLayoutClickListener");
      sKeys.put(23, "onIvBackgroundClickListener");
      sKeys.put(24, "onIvCloudClickListener");
      sKeys.put(25, "onIvCoverClickListener");
      sKeys.put(26, "onIvDeleteClickListener");
      sKeys.put(27, "onIvShareEmailClickListener");
      sKeys.put(28, "onIvShareFacebookClickListener");
      sKeys.put(29, "onIvShareMoreClickListener");
      sKeys.put(30, "onIvSharePinterestClickListener");
      sKeys.put(31, "onIvShareTwitterClickListener");
      sKeys.put(32, "onIvShareWhatsAppClickListener");
      // 33 and 34 are the click and long-click names for the same stem; the long-click variant
      // sorts right after the plain one and so takes the next number.
      sKeys.put(33, "onLayoutCoverContainerClickListener");
      sKeys.put(34, "onLayoutCoverContainerLongClickListener");
      sKeys.put(35, "onLayoutFrontClickListener");
      sKeys.put(36, "onLayoutItem1ClickListener");
      sKeys.put(37, "onLayoutItem2ClickListener");
      sKeys.put(38, "onLayoutItemClickListener");
      sKeys.put(39, "onLayoutRootClickListener");
      sKeys.put(40, "onLoginClickListener");
      sKeys.put(41, "onPageLeftClickListener");
      sKeys.put(42, "onPageRightClickListener");
      sKeys.put(43, "onPopupDialogClickListener");
      sKeys.put(44, "onPrivacyPolicyClickListener");
      sKeys.put(45, "onTermsOfServiceClickListener");
      sKeys.put(46, "onTvCreateAccountClickListener");
      sKeys.put(47, "onTvForgotPasswordClickListener");
      sKeys.put(48, "onTvJoinJaltetixClickListener");
      sKeys.put(49, "onTvLoginClickListener");
      sKeys.put(50, "onTvLoginGuestClickListener");
      sKeys.put(51, "onTvRecoverAccountClickListener");
      sKeys.put(52, "onViewImageClickListener");
      sKeys.put(53, "onViewImageLongClickListener");
      sKeys.put(54, "onViewImageTouchListener");
      // 55 and 56 are the only names here that do not end in Listener; they sit last because they
      // sort after every name starting with "on" or "navigate".
      sKeys.put(55, "privacyPolicyVisibility");
      // Highest key, 56; any number above it gets null from convertBrIdToString.
      sKeys.put(56, "termOfServiceVisibility");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the inverse of the tag checks in getDataBinder; like
   * InnerBrLookup it is built on the first read of sKeys, which happens only in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 107 equals the entry count: one key per folder variant, so 12 more keys
     * than the 95 layouts. The 12 extra come from ten layouts with two variants each, counting
     * cover_tab_layout, plus fragment_multiset with three.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // Keys are the exact literals tested in getDataBinder; a key here with no matching branch
      // there would let getLayoutId accept a tag that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/about_layout_0", com.jaltetix.R.layout.about_layout);
      sKeys.put("layout/activity_search_0", com.jaltetix.R.layout.activity_search);
      sKeys.put("layout/category_item_0", com.jaltetix.R.layout.category_item);
      sKeys.put("layout/category_layout_0", com.jaltetix.R.layout.category_layout);
      sKeys.put("layout/change_password_0", com.jaltetix.R.layout.change_password);
      sKeys.put("layout/container_layout_0", com.jaltetix.R.layout.container_layout);
      sKeys.put("layout/content_frame_0", com.jaltetix.R.layout.content_frame);
      // cover_tab_layout's two tags are not adjacent in this table; a HashMap ignores insertion
      // order, so only the set of keys and their values matter.
      sKeys.put("layout-large-land/cover_tab_layout_0", com.jaltetix.R.layout.cover_tab_layout);
      sKeys.put("layout/create_account_0", com.jaltetix.R.layout.create_account);
      sKeys.put("layout/create_account_link_0", com.jaltetix.R.layout.create_account_link);
      sKeys.put("layout/dialogs_container_fragment_0", com.jaltetix.R.layout.dialogs_container_fragment);
      sKeys.put("layout/double_page_layout_0", com.jaltetix.R.layout.double_page_layout);
      sKeys.put("layout-large/cover_tab_layout_0", com.jaltetix.R.layout.cover_tab_layout);
      sKeys.put("layout-large/explore_category_layout_0", com.jaltetix.R.layout.explore_category_layout);
      sKeys.put("layout/explore_container_0", com.jaltetix.R.layout.explore_container);
      sKeys.put("layout/explore_layout_0", com.jaltetix.R.layout.explore_layout);
      sKeys.put("layout-large-land/explore_layout_0", com.jaltetix.R.layout.explore_layout);
      sKeys.put("layout/explore_page_item_layout_0", com.jaltetix.R.layout.explore_page_item_layout);
      sKeys.put("layout/explore_pager_category_layout_0", com.jaltetix.R.layout.explore_pager_category_layout);
      sKeys.put("layout/explore_pager_layout_0", com.jaltetix.R.layout.explore_pager_layout);
      sKeys.put("layout/forgot_password_0", com.jaltetix.R.layout.forgot_password);
      sKeys.put("layout/fragment_app_discontinue_announcement_0", com.jaltetix.R.layout.fragment_app_discontinue_announcement);
      sKeys.put("layout-large/fragment_magazine_password_layout_0", com.jaltetix.R.layout.fragment_magazine_password_layout);
      sKeys.put("layout/fragment_magazine_password_layout_0", com.jaltetix.R.layout.fragment_magazine_password_layout);
      // The three fragment_multiset tags on this line and the next two all store the same R.layout
      // id, which is why getLayoutId cannot recover the folder variant from its result.
      sKeys.put("layout/fragment_multiset_0", com.jaltetix.R.layout.fragment_multiset);
      sKeys.put("layout-large/fragment_multiset_0", com.jaltetix.R.layout.fragment_multiset);
      sKeys.put("layout-large-land/fragment_multiset_0", com.jaltetix.R.layout.fragment_multiset);
      sKeys.put("layout/fragment_multiset_list_0", com.jaltetix.R.layout.fragment_multiset_list);
      sKeys.put("layout/fragment_multiset_matrix_0", com.jaltetix.R.layout.fragment_multiset_matrix);
      sKeys.put("layout/fragment_multiset_page_0", com.jaltetix.R.layout.fragment_multiset_page);
      sKeys.put("layout/fragment_share_0", com.jaltetix.R.layout.fragment_share);
      sKeys.put("layout/fragment_thumbnail_grid_viewer_0", com.jaltetix.R.layout.fragment_thumbnail_grid_viewer);
      sKeys.put("layout/fragment_update_layout_0", com.jaltetix.R.layout.fragment_update_layout);
      sKeys.put("layout/fragment_you_would_like_0", com.jaltetix.R.layout.fragment_you_would_like);
      sKeys.put("layout/inner_magazine_view_layout_0", com.jaltetix.R.layout.inner_magazine_view_layout);
      sKeys.put("layout/issues_layout_0", com.jaltetix.R.layout.issues_layout);
      sKeys.put("layout/layout_account_password_input_0", com.jaltetix.R.layout.layout_account_password_input);
      sKeys.put("layout/layout_account_text_input_0", com.jaltetix.R.layout.layout_account_text_input);
      sKeys.put("layout/layout_banner_0", com.jaltetix.R.layout.layout_banner);
      sKeys.put("layout/layout_bottom_create_account_link_0", com.jaltetix.R.layout.layout_bottom_create_account_link);
      sKeys.put("layout/layout_bottom_login_link_0", com.jaltetix.R.layout.layout_bottom_login_link);
      sKeys.put("layout/layout_button_0", com.jaltetix.R.layout.layout_button);
      sKeys.put("layout/layout_change_password_0", com.jaltetix.R.layout.layout_change_password);
      sKeys.put("layout/layout_custom_progress_0", com.jaltetix.R.layout.layout_custom_progress);
      sKeys.put("layout/layout_explore_magazine_item_0", com.jaltetix.R.layout.layout_explore_magazine_item);
      sKeys.put("layout-large/layout_explore_sub_pager_0", com.jaltetix.R.layout.layout_explore_sub_pager);
      sKeys.put("layout/layout_explore_sub_pager_0", com.jaltetix.R.layout.layout_explore_sub_pager);
      sKeys.put("layout/layout_explore_top_tab_0", com.jaltetix.R.layout.layout_explore_top_tab);
      sKeys.put("layout/layout_issue_header_0", com.jaltetix.R.layout.layout_issue_header);
      sKeys.put("layout/layout_leave_comment_0", com.jaltetix.R.layout.layout_leave_comment);
      sKeys.put("layout/layout_login_0", com.jaltetix.R.layout.layout_login);
      sKeys.put("layout-large/layout_login_0", com.jaltetix.R.layout.layout_login);
      sKeys.put("layout/layout_magazine_text_info_0", com.jaltetix.R.layout.layout_magazine_text_info);
      sKeys.put("layout/layout_message_dialog_0", com.jaltetix.R.layout.layout_message_dialog);
      sKeys.put("layout/layout_my_library_item_phone_0", com.jaltetix.R.layout.layout_my_library_item_phone);
      // The tablet item layout is reachable only through its layout-large tag, matching the single
      // branch for it in getDataBinder.
      sKeys.put("layout-large/layout_my_library_item_tablet_0", com.jaltetix.R.layout.layout_my_library_item_tablet);
      sKeys.put("layout/layout_no_magazine_0", com.jaltetix.R.layout.layout_no_magazine);
      sKeys.put("layout-large/layout_read_subscribe_0", com.jaltetix.R.layout.layout_read_subscribe);
      sKeys.put("layout/layout_read_subscribe_0", com.jaltetix.R.layout.layout_read_subscribe);
      sKeys.put("layout/layout_search_no_result_0", com.jaltetix.R.layout.layout_search_no_result);
      sKeys.put("layout/layout_subscription_footer_0", com.jaltetix.R.layout.layout_subscription_footer);
      sKeys.put("layout/layout_subscription_header_0", com.jaltetix.R.layout.layout_subscription_header);
      sKeys.put("layout/layout_subscriptions_0", com.jaltetix.R.layout.layout_subscriptions);
      sKeys.put("layout-large/layout_subscriptions_0", com.jaltetix.R.layout.layout_subscriptions);
      sKeys.put("layout/layout_webview_0", com.jaltetix.R.layout.layout_webview);
      sKeys.put("layout/library_layout_0", com.jaltetix.R.layout.library_layout);
      sKeys.put("layout/login_guest_0", com.jaltetix.R.layout.login_guest);
      sKeys.put("layout/login_layout_0", com.jaltetix.R.layout.login_layout);
      sKeys.put("layout/multiset_list_item_layout_0", com.jaltetix.R.layout.multiset_list_item_layout);
      sKeys.put("layout/navigate_page_toolbar_layout_0", com.jaltetix.R.layout.navigate_page_toolbar_layout);
      sKeys.put("layout/navigation_guest_layout_0", com.jaltetix.R.layout.navigation_guest_layout);
      sKeys.put("layout/navigation_layout_0", com.jaltetix.R.layout.navigation_layout);
      sKeys.put("layout/navigation_menu_item_0", com.jaltetix.R.layout.navigation_menu_item);
      sKeys.put("layout/navigation_user_layout_0", com.jaltetix.R.layout.navigation_user_layout);
      sKeys.put("layout-large/no_network_layout_0", com.jaltetix.R.layout.no_network_layout);
      sKeys.put("layout/no_network_layout_0", com.jaltetix.R.layout.no_network_layout);
      sKeys.put("layout/notification_header_layout_0", com.jaltetix.R.layout.notification_header_layout);
      sKeys.put("layout/notification_layout_0", com.jaltetix.R.layout.notification_layout);
      sKeys.put("layout/notification_settings_list_item_0", com.jaltetix.R.layout.notification_settings_list_item);
      sKeys.put("layout/page_preview_layout_0", com.jaltetix.R.layout.page_preview_layout);
      sKeys.put("layout/popup_media_layout_0", com.jaltetix.R.layout.popup_media_layout);
      sKeys.put("layout/popup_youtube_layout_0", com.jaltetix.R.layout.popup_youtube_layout);
      // The v21 tag maps to the same id as the default tag on the line above; the two differ only
      // in folder qualifier.
      sKeys.put("layout-v21/popup_youtube_layout_0", com.jaltetix.R.layout.popup_youtube_layout);
      sKeys.put("layout/privacy_policy_0", com.jaltetix.R.layout.privacy_policy);
      sKeys.put("layout/private_content_layout_0", com.jaltetix.R.layout.private_content_layout);
      sKeys.put("layout/progress_footer_0", com.jaltetix.R.layout.progress_footer);
      sKeys.put("layout/recycler_layout_0", com.jaltetix.R.layout.recycler_layout);
      sKeys.put("layout/recycler_no_margine_layout_0", com.jaltetix.R.layout.recycler_no_margine_layout);
      sKeys.put("layout/redesign_explore_pager_category_layout_0", com.jaltetix.R.layout.redesign_explore_pager_category_layout);
      sKeys.put("layout/redesign_issues_layout_0", com.jaltetix.R.layout.redesign_issues_layout);
      // The landscape and default tags of row_magazine_issue give one id; getDataBinder alone
      // separates them into two binding classes.
      sKeys.put("layout-land/row_magazine_issue_0", com.jaltetix.R.layout.row_magazine_issue);
      sKeys.put("layout/row_magazine_issue_0", com.jaltetix.R.layout.row_magazine_issue);
      sKeys.put("layout/row_subscription_type_0", com.jaltetix.R.layout.row_subscription_type);
      sKeys.put("layout/search_box_layout_0", com.jaltetix.R.layout.search_box_layout);
      sKeys.put("layout/search_content_item_layout_0", com.jaltetix.R.layout.search_content_item_layout);
      sKeys.put("layout/search_content_layout_0", com.jaltetix.R.layout.search_content_layout);
      sKeys.put("layout/search_content_load_state_footer_0", com.jaltetix.R.layout.search_content_load_state_footer);
      sKeys.put("layout/selected_issue_layout_0", com.jaltetix.R.layout.selected_issue_layout);
      sKeys.put("layout/shoutbox_msg_row_0", com.jaltetix.R.layout.shoutbox_msg_row);
      sKeys.put("layout/single_page_layout_0", com.jaltetix.R.layout.single_page_layout);
      sKeys.put("layout/subscriptions_main_layout_0", com.jaltetix.R.layout.subscriptions_main_layout);
      sKeys.put("layout/table_of_contents_item_layout_0", com.jaltetix.R.layout.table_of_contents_item_layout);
      sKeys.put("layout/table_of_contents_layout_0", com.jaltetix.R.layout.table_of_contents_layout);
      sKeys.put("layout/text_only_layout_0", com.jaltetix.R.layout.text_only_layout);
      sKeys.put("layout/two_factor_layout_0", com.jaltetix.R.layout.two_factor_layout);
      sKeys.put("layout/webview_layout_0", com.jaltetix.R.layout.webview_layout);
      // Last entry; with the puts above, 107 keys for 95 distinct layout ids, one id per layout in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/you_would_like_list_item_0", com.jaltetix.R.layout.you_would_like_list_item);
    }
  }
}
