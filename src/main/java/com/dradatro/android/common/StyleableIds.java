/*
 * Collects named int constants as compile-time static fields of a final class, listed
 * alphabetically by name rather than by value, so code reading one has the number copied in when
 * compiled and neighbouring declarations are not neighbouring numbers.
 */
package com.dradatro.android.common;

/**
 * Only static fields are declared; the class has no methods, and being final it cannot be
 * subclassed to add more.
 */
public final class StyleableIds {
	/**
	 * PreferenceScreenIcon comes first because its capital P sorts before lowercase letters in a
	 * character-by-character ordering; its value, 2130772065, sits between queryHint at 2130772064
	 * and adSpaceId at 2130772066.
	 */
	public final static int PreferenceScreenIcon                 = 2130772065;
	/**
	 * Values do not follow declaration order here: actionBarDivider is 2130771982, while
	 * actionBarSize two lines below is 2130771981 and actionBarStyle is 2130771978.
	 */
	public final static int actionBarDivider                     = 2130771982;
	public final static int actionBarItemBackground              = 2130771983;
	public final static int actionBarSize                        = 2130771981;
	public final static int actionBarSplitStyle                  = 2130771979;
	public final static int actionBarStyle                       = 2130771978;
	public final static int actionBarTabBarStyle                 = 2130771975;
	public final static int actionBarTabStyle                    = 2130771974;
	public final static int actionBarTabTextStyle                = 2130771976;
	public final static int actionBarWidgetTheme                 = 2130771980;
	public final static int actionButtonStyle                    = 2130772026;
	public final static int actionDropDownStyle                  = 2130772025;
	public final static int actionMenuTextAppearance             = 2130771984;
	public final static int actionMenuTextColor                  = 2130771985;
	public final static int actionModeBackground                 = 2130771988;
	public final static int actionModeCloseButtonStyle           = 2130771987;
	public final static int actionModeCloseDrawable              = 2130771990;
	public final static int actionModePopupWindowStyle           = 2130771992;
	public final static int actionModeShareDrawable              = 2130771991;
	public final static int actionModeSplitBackground            = 2130771989;
	public final static int actionModeStyle                      = 2130771986;
	public final static int actionOverflowButtonStyle            = 2130771977;
	public final static int actionSpinnerItemStyle               = 2130772031;
	public final static int activatedBackgroundIndicator         = 2130772039;
	public final static int activityChooserViewStyle             = 2130772038;
	/**
	 * These three values run Id, Portrait, Landscape (2130772066, 2130772067, 2130772068), while
	 * the alphabetical declaration puts Landscape before Portrait.
	 */
	public final static int adSpaceId                            = 2130772066;
	public final static int adSpaceIdLandscape                   = 2130772068;
	public final static int adSpaceIdPortrait                    = 2130772067;
	/**
	 * titleTextStyle holds the lowest value in the class, 2130771968, followed by
	 * subtitleTextStyle at 2130771969 and this field at 2130771970, though the three are declared
	 * far apart.
	 */
	public final static int background                           = 2130771970;
	public final static int backgroundSplit                      = 2130771971;
	public final static int backgroundStacked                    = 2130772046;
	/**
	 * Within each badge pair Width has the lower number: badgeWidth 2130772093 and badgeHeight
	 * 2130772094, then progressBadgeWidth 2130772095 and progressBadgeHeight 2130772096.
	 */
	public final static int badgeHeight                          = 2130772094;
	public final static int badgeWidth                           = 2130772093;
	public final static int buttonStyleSmall                     = 2130771993;
	public final static int centerVertical                       = 2130772092;
	public final static int customNavigationLayout               = 2130772047;
	public final static int description                          = 2130772076;
	public final static int descriptionIcon                      = 2130772085;
	public final static int displayOptions                       = 2130772041;
	public final static int divider                              = 2130771973;
	public final static int dividerVertical                      = 2130772024;
	public final static int dropDownListViewStyle                = 2130772028;
	public final static int dropdownListPreferredItemHeight      = 2130772030;
	public final static int expandActivityOverflowButtonDrawable = 2130772062;
	public final static int fadeOutDelay                         = 2130772071;
	public final static int fadeOutDuration                      = 2130772072;
	public final static int flipWith                             = 2130772070;
	public final static int fontFamily                           = 2130772074;
	public final static int headerBackground                     = 2130772056;
	public final static int height                               = 2130771972;
	public final static int homeAsUpIndicator                    = 2130772027;
	public final static int homeLayout                           = 2130772048;
	public final static int horizontalDivider                    = 2130772054;
	public final static int horizontalSpacing                    = 2130772087;
	public final static int icon                                 = 2130772044;
	public final static int iconifiedByDefault                   = 2130772063;
	public final static int indeterminateProgressStyle           = 2130772050;
	public final static int initialActivityCount                 = 2130772061;
	public final static int itemBackground                       = 2130772057;
	public final static int itemIconDisabledAlpha                = 2130772059;
	public final static int itemPadding                          = 2130772052;
	public final static int itemTextAppearance                   = 2130772053;
	/**
	 * Consecutive values are spread across the file: horizontalSpacing 2130772087, verticalSpacing
	 * 2130772088, layout_breakLine 2130772089, layout_horizontalSpacing 2130772090, spacing
	 * 2130772091 and centerVertical 2130772092.
	 */
	public final static int layout_breakLine                     = 2130772089;
	public final static int layout_horizontalSpacing             = 2130772090;
	public final static int lineColor                            = 2130772073;
	public final static int listPopupWindowStyle                 = 2130772037;
	public final static int listPreferredItemHeightSmall         = 2130772018;
	public final static int listPreferredItemPaddingLeft         = 2130772019;
	public final static int listPreferredItemPaddingRight        = 2130772020;
	public final static int logo                                 = 2130772045;
	public final static int navigationMode                       = 2130772040;
	public final static int orientation                          = 2130772075;
	public final static int popupMenuStyle                       = 2130772029;
	public final static int preserveIconSpacing                  = 2130772060;
	public final static int progressBadgeHeight                  = 2130772096;
	public final static int progressBadgeWidth                   = 2130772095;
	public final static int progressBarPadding                   = 2130772051;
	public final static int progressBarStyle                     = 2130772049;
	public final static int queryHint                            = 2130772064;
	/**
	 * The fields from searchAutoCompleteTextView to searchViewVoiceIcon use values between
	 * 2130772004 and 2130772015, not in the order declared: searchViewCloseIcon is 2130772006
	 * while searchViewEditQuery is 2130772010, and textColorSearchUrl, declared much later, takes
	 * 2130772014.
	 */
	public final static int searchAutoCompleteTextView           = 2130772004;
	public final static int searchDropdownBackground             = 2130772005;
	public final static int searchResultListItemHeight           = 2130772015;
	public final static int searchViewCloseIcon                  = 2130772006;
	public final static int searchViewEditQuery                  = 2130772010;
	public final static int searchViewEditQueryBackground        = 2130772011;
	public final static int searchViewGoIcon                     = 2130772007;
	public final static int searchViewSearchIcon                 = 2130772008;
	public final static int searchViewTextField                  = 2130772012;
	public final static int searchViewTextFieldRight             = 2130772013;
	public final static int searchViewVoiceIcon                  = 2130772009;
	public final static int selectableItemBackground             = 2130771994;
	public final static int spacing                              = 2130772091;
	public final static int spinnerDropDownItemStyle             = 2130772003;
	public final static int spinnerItemStyle                     = 2130772002;
	public final static int subtitle                             = 2130772043;
	public final static int subtitleTextStyle                    = 2130771969;
	public final static int textAppearanceLargePopupMenu         = 2130771996;
	public final static int textAppearanceListItemSmall          = 2130772021;
	public final static int textAppearanceSearchResultSubtitle   = 2130772017;
	public final static int textAppearanceSearchResultTitle      = 2130772016;
	public final static int textAppearanceSmall                  = 2130771998;
	public final static int textAppearanceSmallPopupMenu         = 2130771997;
	public final static int textColorDescription                 = 2130772082;
	public final static int textColorPrimary                     = 2130771999;
	public final static int textColorPrimaryDisableOnly          = 2130772000;
	public final static int textColorPrimaryInverse              = 2130772001;
	public final static int textColorSearchUrl                   = 2130772014;
	public final static int textColorUnit                        = 2130772084;
	public final static int textColorValue                       = 2130772083;
	public final static int textSizeDescription                  = 2130772079;
	public final static int textSizeUnit                         = 2130772081;
	public final static int textSizeValue                        = 2130772080;
	/**
	 * title is 2130772042 and subtitle 2130772043, while titleTextStyle and subtitleTextStyle sit
	 * at the other end of the range with 2130771968 and 2130771969.
	 */
	public final static int title                                = 2130772042;
	public final static int titleTextStyle                       = 2130771968;
	public final static int unit                                 = 2130772078;
	public final static int useRobotoFont                        = 2130772086;
	public final static int value                                = 2130772077;
	public final static int verticalDivider                      = 2130772055;
	public final static int verticalSpacing                      = 2130772088;
	/**
	 * vpiTabPageIndicatorStyle holds the highest value in the class, 2130772097.
	 */
	public final static int vpiTabPageIndicatorStyle             = 2130772097;
	/**
	 * windowNoTitle, windowActionBar, windowActionBarOverlay, windowActionModeOverlay and
	 * windowSplitActionBar hold 2130772032 to 2130772036, while windowAnimationStyle,
	 * windowContentOverlay and the two windowMinWidth fields take values from other parts of the
	 * range.
	 */
	public final static int windowActionBar                      = 2130772033;
	public final static int windowActionBarOverlay               = 2130772034;
	public final static int windowActionModeOverlay              = 2130772035;
	public final static int windowAnimationStyle                 = 2130772058;
	public final static int windowContentOverlay                 = 2130771995;
	public final static int windowMinWidthMajor                  = 2130772022;
	public final static int windowMinWidthMinor                  = 2130772023;
	public final static int windowNoTitle                        = 2130772032;
	public final static int windowSplitActionBar                 = 2130772036;
	/**
	 * yocKeywords, last by name, takes 2130772069, between adSpaceIdLandscape at 2130772068 and
	 * flipWith at 2130772070.
	 */
	public final static int yocKeywords                          = 2130772069;
}
