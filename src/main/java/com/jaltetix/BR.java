/*
 * Holds the integer ids that Android data binding uses to name bindable variables and observable
 * properties. Binding code passes one of these ids to setVariable or notifyPropertyChanged to say
 * which variable is being set or which property changed, and the generated binding classes switch
 * on the same numbers.
 */
package com.jaltetix;

/**
 * Every member is a public static final int, so the values are compile-time constants and get
 * inlined into any class that reads them.
 */
public class BR {
  /**
   * The id zero is reserved: a change notified with it tells the binding to refresh every bound
   * property at once, not a single one.
   */
  public static final int _all = 0;

  /**
   * After _all the ids run from 1 to 56 with no gaps and in alphabetical order of name. For
   * example, onBtnUpdateClickListener (12) sorts before onButtonFirstClickListener (13) because
   * "Btn" sorts before "But". Refer to the constant rather than its number.
   */
  public static final int navigatePageToolbarListener = 1;

  public static final int onBannerClickListener = 2;

  public static final int onBottomWrapperClickListener = 3;

  public static final int onBtnAccessClickListener = 4;

  public static final int onBtnFacebookLoginClickListener = 5;

  public static final int onBtnPurchaseClickListener = 6;

  public static final int onBtnReadClickListener = 7;

  public static final int onBtnRetryClickListener = 8;

  public static final int onBtnSubmitClickListener = 9;

  public static final int onBtnSubscribeClickListener = 10;

  public static final int onBtnTwitterLoginClickListener = 11;

  public static final int onBtnUpdateClickListener = 12;

  public static final int onButtonFirstClickListener = 13;

  public static final int onButtonSecondClickListener = 14;

  public static final int onCloseBtnClickListener = 15;

  public static final int onCrashlyticsInitClickListener = 16;

  public static final int onCreateAccountClickListener = 17;

  public static final int onCreateAccountListener = 18;

  public static final int onForgetPasswordListener = 19;

  public static final int onHeaderImageLayoutClickListener = 20;

  public static final int onImageViewClickListener = 21;

  public static final int onItemContainerLayoutClickListener = 22;

  public static final int onIvBackgroundClickListener = 23;

  public static final int onIvCloudClickListener = 24;

  public static final int onIvCoverClickListener = 25;

  public static final int onIvDeleteClickListener = 26;

  public static final int onIvShareEmailClickListener = 27;

  public static final int onIvShareFacebookClickListener = 28;

  public static final int onIvShareMoreClickListener = 29;

  public static final int onIvSharePinterestClickListener = 30;

  public static final int onIvShareTwitterClickListener = 31;

  public static final int onIvShareWhatsAppClickListener = 32;

  public static final int onLayoutCoverContainerClickListener = 33;

  public static final int onLayoutCoverContainerLongClickListener = 34;

  public static final int onLayoutFrontClickListener = 35;

  public static final int onLayoutItem1ClickListener = 36;

  public static final int onLayoutItem2ClickListener = 37;

  public static final int onLayoutItemClickListener = 38;

  public static final int onLayoutRootClickListener = 39;

  public static final int onLoginClickListener = 40;

  public static final int onPageLeftClickListener = 41;

  public static final int onPageRightClickListener = 42;

  public static final int onPopupDialogClickListener = 43;

  public static final int onPrivacyPolicyClickListener = 44;

  public static final int onTermsOfServiceClickListener = 45;

  public static final int onTvCreateAccountClickListener = 46;

  public static final int onTvForgotPasswordClickListener = 47;

  public static final int onTvJoinJaltetixClickListener = 48;

  public static final int onTvLoginClickListener = 49;

  public static final int onTvLoginGuestClickListener = 50;

  public static final int onTvRecoverAccountClickListener = 51;

  public static final int onViewImageClickListener = 52;

  public static final int onViewImageLongClickListener = 53;

  public static final int onViewImageTouchListener = 54;

  /**
   * The last two ids are not listeners but visibility properties; a layout variable bound under
   * them can drive whether a view is shown.
   */
  public static final int privacyPolicyVisibility = 55;

  public static final int termOfServiceVisibility = 56;
}
