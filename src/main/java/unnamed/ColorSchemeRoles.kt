package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// The names the screens read the scheme's roles under.

val ColorScheme.textColor: Color get() = onSurface

/** A screen's background (the cookie consent page, the component styles' secondary role): the scheme's surface. */
val ColorScheme.surfaceColor: Color get() = surface

val ColorScheme.textPrimary: Color get() = onSurface

val ColorScheme.primaryText: Color get() = onSurface

val ColorScheme.contentColor: Color get() = onSurface

/** The text colour the plain text screens read (PaddedTextLayout, TextComposable2). */
val ColorScheme.color: Color get() = onSurface

val ColorScheme.iconColor: Color get() = onSurface

val ColorScheme.textSecondary: Color get() = onSurfaceVariant

val ColorScheme.secondaryText: Color get() = onSurfaceVariant

val ColorScheme.mutedText: Color get() = onSurfaceVariant

val ColorScheme.subtitleTextColor: Color get() = onSurfaceVariant

val ColorScheme.iconTint: Color get() = onSurfaceVariant

val ColorScheme.divider: Color get() = outlineVariant

val ColorScheme.dividerColor: Color get() = outlineVariant

val ColorScheme.border: Color get() = outline

val ColorScheme.borderColor: Color get() = outline

/** A text field's border while it shows no error (StyledTileComposables). */
fun ColorScheme.inputBorderColor(): Color = outline

val ColorScheme.backgroundColor: Color get() = background

val ColorScheme.cardBackground: Color get() = surface

/** The brand accent, the same color that [accentColor] gives as a packed value. */
val ColorScheme.accent: Color get() = Color(CraftsmenColors.colorAccent.toULong())

/** The maintenance banner's link colour (AnimatedBannerContent, a lost name): the brand [accent], as the banner marks its text. */
val ColorScheme.gton: Color get() = accent

val ColorScheme.contentPrimary: Color get() = onSurface

/** The surface color that stands against the primary container. */
val ColorScheme.contrastSurface: Color get() = surface

val ColorScheme.labelText: Color get() = onSurface

/** The color laid over content to dim it (the scheme's scrim). */
val ColorScheme.overlay: Color get() = scrim

/** The screen background a loading indicator stands on while nothing has loaded (ColorBackdrop). */
val ColorScheme.backdrop: Color get() = background

/** [textColor] in the call form the compiled screens use. */
fun ColorScheme.textColor(): Color = textColor

fun ColorScheme.primaryTextColor(): Color = primaryText

fun ColorScheme.iconColor(): Color = iconColor

fun ColorScheme.secondaryText(): Color = secondaryText

fun ColorScheme.dividerColor(): Color = dividerColor

val ColorScheme.primaryTextColor: Color get() = primaryText

val ColorScheme.text: Color get() = onSurface

val ColorScheme.title: Color get() = onSurface

val ColorScheme.titleColor: Color get() = onSurface

val ColorScheme.separator: Color get() = outlineVariant

val ColorScheme.listBackground: Color get() = background

// More roles under the names the screens read them, mapped on Material 3's conventions: text and
// content on onSurface (muted ones on onSurfaceVariant), links and accents on primary, badges on
// error, disabled containers on onSurface at 12 %.

val ColorScheme.screenBackground: Color get() = background

/** The background of the content laid on a screen's background (the attachments' list area): the surface. */
val ColorScheme.contentBackground: Color get() = surface

/** The background of a section inside that content (the attachments screen's details column): the surface. */
val ColorScheme.sectionBackground: Color get() = surface

/** The label on a primary button (the attachments screen's send button): onPrimary. */
val ColorScheme.buttonText: Color get() = onPrimary

val ColorScheme.content: Color get() = onSurface

val ColorScheme.defaultContent: Color get() = onSurface

val ColorScheme.mutedTextColor: Color get() = onSurfaceVariant

val ColorScheme.mutedContent: Color get() = onSurfaceVariant

val ColorScheme.mutedColor: Color get() = onSurfaceVariant

val ColorScheme.onSurfaceSecondary: Color get() = onSurfaceVariant

val ColorScheme.secondaryContent: Color get() = onSurfaceVariant

val ColorScheme.subtleContent: Color get() = onSurfaceVariant

val ColorScheme.labelColor: Color get() = onSurfaceVariant

val ColorScheme.linkColor: Color get() = primary

val ColorScheme.link: Color get() = primary

/** A link that cannot be followed now: disabled content, onSurface at 38 % (ContentSectionComposable). */
val ColorScheme.disabledLinkColor: Color get() = onSurface.copy(alpha = 0.38f)

val ColorScheme.textAccent: Color get() = primary

val ColorScheme.errorColor: Color get() = error

val ColorScheme.cardBorder: Color get() = outlineVariant

val ColorScheme.outlineDefault: Color get() = outline

val ColorScheme.progressTrack: Color get() = surfaceVariant

val ColorScheme.disabledContainer: Color get() = onSurface.copy(alpha = 0.12f)

/** [disabledContainer] in call form (the FAQ form's send button). */
fun ColorScheme.disabledContainer(): Color = disabledContainer

val ColorScheme.disabledButtonContainer: Color get() = disabledContainer

val ColorScheme.disabledContainerColor: Color get() = disabledContainer

val ColorScheme.badgeColor: Color get() = error

val ColorScheme.badgeBackground: Color get() = error

val ColorScheme.onBadge: Color get() = onError

val ColorScheme.badgeText: Color get() = onError

// The roles the dropdown field styles (CardColors.kt) read.

/** The background of a field that only shows its value. */
fun ColorScheme.alternateBackground(): Color = surfaceVariant

/** Divider and label of a field at rest. */
fun ColorScheme.neutralColor(): Color = outline

/** The label of a collapsed field with a selected value. */
fun ColorScheme.activeLabelColor(): Color = primary

fun ColorScheme.inactiveColor(): Color = onSurfaceVariant

/** The text of a selected value. */
val ColorScheme.selected: Color get() = onSurface

/** Text and border of a selected chip on [actionPrimary], and the background of an unselected one. */
val ColorScheme.contrast: Color get() = onPrimary

/** The background of a selected chip. */
val ColorScheme.actionPrimary: Color get() = primary

// More roles the screens read from the scheme (ColorKeys locals), on Material 3's conventions.

val ColorScheme.container: Color get() = surfaceContainer

val ColorScheme.containerColor: Color get() = surfaceContainer

val ColorScheme.secondaryColor: Color get() = secondary

val ColorScheme.highlightColor: Color get() = primaryContainer

/** The background of a clickable title row (StateComponents' ToggleableTitle): [highlightColor]. */
val ColorScheme.highlightedSurface: Color get() = highlightColor

val ColorScheme.bodyText: Color get() = onSurface

val ColorScheme.defaultColor: Color get() = onSurface

val ColorScheme.textTextField: Color get() = onSurface

// Its own JVM name: the getter of labelText above would clash with this one's (getLabelText).
@get:JvmName("getLabelTextVariant")
val ColorScheme.LabelText: Color get() = onSurfaceVariant

val ColorScheme.secondaryButtonText: Color get() = primary

/** Warnings: the error container and its content. */
val ColorScheme.warningBackground: Color get() = errorContainer

val ColorScheme.warningText: Color get() = onErrorContainer

val ColorScheme.destructiveBackground: Color get() = error

val ColorScheme.indicatorBackground: Color get() = surfaceVariant

/** The dot that marks an active choice (the search header's sort button while a sort is chosen): the scheme's primary. */
val ColorScheme.indicator: Color get() = primary

val ColorScheme.neutralMuted: Color get() = outlineVariant

val ColorScheme.iconFrame: Color get() = outlineVariant

/** The contact support card's avatar ring and the fill behind the avatar: RecommendedSteps' iconFrame and background. */
val ColorScheme.avatarBorder: Color get() = iconFrame

val ColorScheme.avatarBackground: Color get() = background

/** A tag with content, and an empty one. */
val ColorScheme.tagColor: Color get() = secondaryContainer

val ColorScheme.emptyTagColor: Color get() = surfaceVariant

/** A neutral control: a dropdown's border and arrow, and a disabled button's container (its text is surface). */
val ColorScheme.controlColor: Color get() = outline

/** The title color of the blocker screens (the scheme's onSurface, as [title]). */
val ColorScheme.titleText: Color get() = onSurface

/** The craftsmen palette's translucent white (30 %): the progress bars' backdrop on the pager sheet. */
val ColorScheme.colorShadow: Color get() = Color(CraftsmenColors.colorShadow.toULong())

/** The theme's colours read through the theme (`LocalTheme.current.colors.textPrimary`): the scheme itself. */
val ColorScheme.colors: ColorScheme get() = this

/** A section's subtitle under its title: muted text (onSurfaceVariant, as [secondaryText]). */
val ColorScheme.subtitleText: Color get() = onSurfaceVariant

/** The craftsmen palette's light blue as a packed colour (the secondary "absagen" button label). */
val ColorScheme.colorLight: Long get() = CraftsmenColors.colorLight

/** A dialog's message text: Material 3's dialog text content colour (onSurfaceVariant). */
val ColorScheme.dialogTextColor: Color get() = onSurfaceVariant

/** Text a step below [secondaryText] (the offer's field labels): the scheme's outline. */
val ColorScheme.tertiaryText: Color get() = outline

/** The plain gray of hint and toggle texts (the hire hint): the scheme's outline. */
val ColorScheme.gray: Color get() = outline

/** The background of a small label ("new", LabelText; the service labels): the brand accent, primary. */
val ColorScheme.labelBackground: Color get() = primary

/** The text on [labelBackground] (LabelText reads it under this name): onPrimary. */
val ColorScheme.regularSpacing: Color get() = onPrimary

/** The text colour of a reset link (NoResultsWithReset's "Filter zurücksetzen"): a link, primary (as [linkColor]). */
val ColorScheme.colorScheme: Color get() = primary

/** The colour of the animated status label ("Loading…", "Saving…", AnimatedLabel): onSurfaceVariant, Material 3's label text. */
fun ColorScheme.labelColor(): Color = onSurfaceVariant

/** The subtle chevron of a row (ErrorState): onSurfaceVariant. */
val ColorScheme.iconSubtle: Color get() = onSurfaceVariant

/** The warning icon of an error state (ErrorState): Material 3's error colour. */
val ColorScheme.iconWarning: Color get() = error

/** The border of a field in error (BannerScaffold's emphasized banner): Material 3's outlined field error border, error. */
val ColorScheme.errorBorderColor: Color get() = error

/** The border of a focused field (BannerScaffold, PaddingValuesFactory): Material 3's outlined field focus border, primary. */
val ColorScheme.focusedBorderColor: Color get() = primary

/** The border of an unfocused field (PaddingValuesFactory): Material 3's outlined field border, outline. */
val ColorScheme.unfocusedBorderColor: Color get() = outline

/** The border of a disabled field (PaddingValuesFactory): Material 3's disabled outline, onSurface at 12 % alpha. */
val ColorScheme.disabledBorderColor: Color get() = onSurface.copy(alpha = 0.12f)

/** The border of a hovered field (PaddingValuesFactory, the search field): Material 3's outlined field hover border, onSurface. */
val ColorScheme.hoveredBorderColor: Color get() = onSurface

// More roles under the names single screens read them, mapped on Material 3's component defaults.

/** Disabled button text and content (ActionButtonKt2 / ActionButtonKt3): onSurface at 38 %. */
val ColorScheme.disabledText: Color get() = onSurface.copy(alpha = 0.38f)

val ColorScheme.disabledContent: Color get() = onSurface.copy(alpha = 0.38f)

/** A disabled button's container (ActionButtonKt3): onSurface at 12 %. */
fun ColorScheme.disabledBackground(): Color = disabledContainer

/** The text a field's user types (AnimatedVisibilityContent13) and body text (AnimatedVisibilityContents): onSurface. */
val ColorScheme.inputTextContentColor: Color get() = onSurface

val ColorScheme.bodyColor: Color get() = onSurface

/** Secondary text (ArticleContent), a text field's placeholder (InputTextField): onSurfaceVariant. */
val ColorScheme.secondaryContentColor: Color get() = onSurfaceVariant

val ColorScheme.placeholderTextColor: Color get() = onSurfaceVariant

/** The icon of a failed attachment (AttachmentsKt): error. */
fun ColorScheme.errorIconTint(): Color = error

/** A bottom sheet's container (BottomSheetKt3): Material 3's sheet default, surfaceContainerLow. */
val ColorScheme.sheetBackground: Color get() = surfaceContainerLow

/** A top bar's container (ConfigSectionsKt, LessonCardComposables): Material 3's top app bar default, surface. */
val ColorScheme.topBarBackground: Color get() = surface

val ColorScheme.toolbarBackground: Color get() = surface

/** Text on a primary background (HeaderItemsKt): onPrimary. */
val ColorScheme.contentOnPrimary: Color get() = onPrimary

/** A progress indicator (HomeServicesPanel's loading strip): primary. */
val ColorScheme.progressIndicator: Color get() = primary

/** Selected and unselected radio buttons and tabs (RadioFieldGroup, TabRow): primary / onSurfaceVariant. */
val ColorScheme.selectionColor: Color get() = primary

val ColorScheme.selectedColor: Color get() = primary

val ColorScheme.unselectedColor: Color get() = onSurfaceVariant

/** An empty or error state's icon and description (ScreenStateView): onSurfaceVariant. */
val ColorScheme.icon: Color get() = onSurfaceVariant

val ColorScheme.description: Color get() = onSurfaceVariant

/** A text field's disabled text, cursor and borders (MessageInputBox, SearchBarComposables, TabSelectorScreen). */
val ColorScheme.textDisabled: Color get() = onSurface.copy(alpha = 0.38f)

val ColorScheme.textCursor: Color get() = primary

val ColorScheme.errorOutline: Color get() = error

val ColorScheme.outlineFocused: Color get() = primary

val ColorScheme.expandedBorderColor: Color get() = primary

val ColorScheme.idleBorderColor: Color get() = outline

val ColorScheme.dropdownBorder: Color get() = outline

/** Disabled containers of cards and buttons (QuoteContent, QuoteDetailsScreen, PriceCardKt, RefreshScreens): onSurface at 12 %. */
val ColorScheme.cardDisabledContainer: Color get() = disabledContainer

val ColorScheme.disabledSurfaceColor: Color get() = disabledContainer

val ColorScheme.disabledButton: Color get() = disabledContainer

/** A disabled button's content (ActionButton): onSurface at 38 %. */
val ColorScheme.buttonDisabledContent: Color get() = onSurface.copy(alpha = 0.38f)

/** Muted texts: hints, supporting and secondary texts, placeholders (onSurfaceVariant). */
val ColorScheme.hintText: Color get() = onSurfaceVariant

val ColorScheme.subtleText: Color get() = onSurfaceVariant

val ColorScheme.textMuted: Color get() = onSurfaceVariant

val ColorScheme.supportingTextColor: Color get() = onSurfaceVariant

val ColorScheme.contentSecondary: Color get() = onSurfaceVariant

fun ColorScheme.placeholderColor(): Color = onSurfaceVariant

/** Section titles (RefreshScreens, ItemListScreens): onSurface. */
val ColorScheme.sectionTitle: Color get() = onSurface

fun ColorScheme.sectionTitleColor(): Color = onSurface

/** An error text or icon (AttachmentComposables): error. */
val ColorScheme.contentError: Color get() = error

/** Tertiary content (DiscountEditor): the tertiary role. */
val ColorScheme.tertiaryContent: Color get() = tertiary

/** A segmented button's colours (SegmentedChoiceKt, SingleChoiceSegmentedRow): Material 3's segmented button defaults. */
val ColorScheme.segmentSelectedContainer: Color get() = secondaryContainer

val ColorScheme.segmentSelectedContent: Color get() = onSecondaryContainer

val ColorScheme.segmentUnselectedContent: Color get() = onSurface

/** A screen's content background (ScreenContent): background. */
val ColorScheme.backgroundContent: Color get() = background

/** A selectable list's items and its dropdown (SelectionBar): Material 3's menu and selected item defaults. */
val ColorScheme.enabledItemColor: Color get() = onSurface

val ColorScheme.disabledItemColor: Color get() = onSurface.copy(alpha = 0.38f)

val ColorScheme.selectedItemBackground: Color get() = secondaryContainer

/** A checked cell's background (the availability grid's): the selected item background. */
val ColorScheme.selectedCellColor: Color get() = selectedItemBackground

val ColorScheme.dropdownBackground: Color get() = surfaceContainer

/** A clickable card row enabled or not (ComposeScreens): Material 3's card container, or the disabled container. */
val ColorScheme.enabledCardBackground: Color get() = surfaceContainerHighest

val ColorScheme.disabledCardBackground: Color get() = disabledContainer

/** The files card's row action text and row text (ComposeScreens), as its sibling StateComponents colours them: primary, onSurface. */
val ColorScheme.actionTextColor: Color get() = primary

val ColorScheme.itemTextColor: Color get() = onSurface

/** The border of a table cell (AvailabilityTable): outlineVariant. */
val ColorScheme.cellBorderColor: Color get() = outlineVariant

/** CraftsmenColors' brand colours under the names the screens read them on the scheme, as [accent] does. */
val ColorScheme.colorPeach: Color get() = Color(CraftsmenColors.colorPeach.toULong())

val ColorScheme.colorPale: Color get() = Color(CraftsmenColors.colorPale.toULong())

val ColorScheme.colorBlack: Color get() = Color(CraftsmenColors.colorBlack.toULong())

val ColorScheme.colorBrandBlueDark: Color get() = Color(CraftsmenColors.colorBrandBlueDark.toULong())

val ColorScheme.info: Color get() = Color(CraftsmenColors.colorInfo.toULong())

val ColorScheme.highlight: Color get() = Color(CraftsmenColors.colorHighlight.toULong())

/** The colour of drawn drop shadows (ComposeScreens2's content sheet): black at coloredShadow's default 15 %. */
val ColorScheme.shadowColor: Color get() = Color.Black.copy(alpha = 0.15f)

// The image thumbnails' overlay roles (CraftsmenImageComposables: the "+N" badge, the error
// placeholder, the video play icon): the scrim at half alpha, and onSecondary on it as the badge text.

val ColorScheme.thumbnailOverlay: Color get() = scrim.copy(alpha = 0.5f)

val ColorScheme.playIconBackground: Color get() = scrim.copy(alpha = 0.5f)

val ColorScheme.iconOnOverlay: Color get() = onSecondary

/** The fee error row's message colour (ErrorStateKt2, `ChtTheme.colors.colorPrimary`): the scheme's primary. */
val ColorScheme.colorPrimary: Color get() = primary

/** The contact card's background (ProfileCards): the scheme's surface variant. */
val ColorScheme.secondaryBackground: Color get() = surfaceVariant

/** The contact card's headline and row titles (ProfileCards): the scheme's primary. */
val ColorScheme.primarybackground: Color get() = primary

/** The contact card's subline (ProfileCards): the scheme's secondary text. */
val ColorScheme.infotext: Color get() = onSurfaceVariant

/** The dotted filler between the settings previews' glyphs (SearchSettingsPreviews): the scheme's outline. */
val ColorScheme.value01: Color get() = outline

/** The rotated settings row glyph's tint (SearchSettingsPreviews): the scheme's onSurface. */
fun ColorScheme.onSurface1(): Color = onSurface
