/*
 * Renders one profile tab item by matching its runtime type to a single section composable. Each
 * branch extends the caller's modifier, mostly with full width, the theme's card background and
 * padding, and passes onUrlAction along. Screen-level pieces such as the recommended-steps CTA
 * action, the service-tag flags, the gallery scroll state and the status content, options and
 * selection come from ServiceListState. Only the media branch uses onMediaClick, and only the
 * Ticket branch uses visible and onReviewsHasBecomeVisible.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
// The profile overview's customer reviews section (CustomerReviewsRemote.toProfile() builds it).
import unnamed.LessonItem as Ticket
// The profile overview's certified documents section (the titled list of documents with badges).
import unnamed.CertifiedDocuments as InfoCardContent

/**
 * Renders individual tab items in the profile screen.
 *
 * Maps `ProfileTabItem` to corresponding visual components
 * (e.g., cards, banners, media galleries).
 */
object ProfileTabItemHost {

    /**
     * Renders a single tab item based on its type.
     * Forwards standard actions (URL clicks) to the provided callback.
     */
    @Composable
    fun renderItem(
        modifier: Modifier,
        state: ServiceListState,
        profileTabItem: IdentifiedItem,
        onMediaClick: (Long?, String) -> Unit,
        onUrlAction: (String) -> Unit,
        onReviewsHasBecomeVisible: () -> Unit,
        visible: Boolean,
    ) {
        // Branches are tested top to bottom, and only the first matching type renders. An item
        // matching none of them renders nothing, because this when has no else branch. Every chain
        // starts from the caller's modifier, so those modifiers apply outermost. Paddings stack:
        // padding(all = 16.dp) followed by padding(bottom = 8.dp) leaves content 16 dp from the
        // top, start and end, and 24 dp from the bottom.
        when (profileTabItem) {
            is Header3 -> MessageHeader(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(LocalTheme.current.cardBackground)
                    .padding(vertical = 16.dp, horizontal = 16.dp),
                item = profileTabItem,
                onUrlAction = onUrlAction
            )

            is RecommendedSteps -> ArticleCard(
                modifier = modifier,
                state = profileTabItem,
                onUrlAction = onUrlAction,
                onCtaClick = state.recommendedStepsCtaAction
            )

            is InfoCardContent -> InfoCardSection(
                modifier = modifier
                    .fillMaxWidth()
                    .background(LocalTheme.current.cardBackground)
                    .padding(all = 16.dp)
                    .padding(top = 0.dp, start = 0.dp, end = 0.dp, bottom = 8.dp),
                item = profileTabItem,
                onUrlAction = onUrlAction
            )

            is ServiceTags -> ServiceTagsSection(
                modifier = modifier
                    .fillMaxWidth()
                    .background(LocalTheme.current.cardBackground)
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                item = profileTabItem,
                onUrlAction = onUrlAction,
                // The screen's "more tags" flag and tags sheet (ServiceListState).
                showMoreButton = state.showServiceTagMoreButton,
                showBottomSheet = state.showServiceTagsBottomSheet
            )

            is AboutMyServiceState -> AboutMyServiceSection(
                modifier = modifier
                    .fillMaxWidth()
                    .background(LocalTheme.current.cardBackground)
                    .padding(vertical = 16.dp, horizontal = 0.dp)
                    .padding(top = 0.dp, start = 0.dp, end = 0.dp, bottom = 8.dp),
                item = profileTabItem,
                onUrlAction = onUrlAction
            )

            is ProfileOverviewMedia -> ProfileMediaGallery(
                modifier =
                    modifier
                        .height(
                            with(LocalConfiguration.current) {
                                // The height is 35% of LocalConfiguration's screenHeightDp,
                                // converted from Float to dp. On an 800 dp tall screen the gallery
                                // is 280 dp high. Reading the composition local makes this branch
                                // recompose when the configuration changes. Because height comes
                                // before padding, the later 8 dp top padding falls inside that
                                // height instead of adding to it.
                                screenHeightDp.times(
                                    0.35f
                                )
                            }.dp
                        ) // More than 1/3rd, less than half the screen height
                        .fillMaxWidth()
                        .background(LocalTheme.current.cardBackground)
                        .padding(top = 8.dp),
                item = profileTabItem,
                galleryScrollState = state.galleryScrollState,
                onMediaClick = onMediaClick,
                onUrlAction = onUrlAction
            )

            is ProfileDivider -> DividerLine(
                modifier =
                    modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(LocalTheme.current.dividerColor())
            )

            is ProfileOverviewBanner -> {
                // remember keeps one BannerClickAction across recompositions and builds a new one
                // only when the banner or onUrlAction changes. This gives ClickableCard a stable
                // onClick while both inputs stay equal.
                val handleBannerClick = remember(profileTabItem, onUrlAction) {
                    // Captures both the banner and the URL callback, which is why both are
                    // remember keys. Leaving either out would keep the click bound to an old item
                    // or an old callback after it changed.
                    BannerClickAction(profileTabItem, onUrlAction)
                }

                // Here the 16 dp side padding and the 8 dp top and bottom padding act as margins
                // around the card. No background is set in this call, unlike most other branches.
                ClickableCard(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 8.dp),
                    onClick = handleBannerClick,
                    item = profileTabItem
                )
            }

            is PriceOffer ->
                RenderContent(
                    modifier =
                        modifier
                            .fillMaxWidth()
                            .background(LocalTheme.current.cardBackground)
                            .padding(all = 16.dp)
                            .padding(
                                top = 0.dp,
                                start = 0.dp,
                                end = 0.dp,
                                bottom = 8.dp
                            ),
                    item = profileTabItem,
                    onUrlAction = onUrlAction
                )

            is ServiceAvailability ->
                ContentWithUrlActions(
                    modifier =
                        modifier
                            .fillMaxWidth()
                            .background(LocalTheme.current.cardBackground)
                            .padding(all = 16.dp)
                            .padding(
                                top = 0.dp,
                                start = 0.dp,
                                end = 0.dp,
                                bottom = 8.dp
                            ),
                    item = profileTabItem,
                    onUrlAction = onUrlAction
                )

            is ProfileActionItem -> {
                // The item's own action, kept as long as the item stays the same
                val itemAction = remember(profileTabItem) {
                    // Only profileTabItem is a remember key, so a new action is built only when
                    // the item changes. The constant 2 is passed as it stands, and onUrlAction is
                    // not captured here.
                    TabItemAction(profileTabItem, 2)
                }

                // Receives onUrlAction and the remembered itemAction as separate parameters. Its
                // padding stacks to 16 dp at the top and sides and 24 dp at the bottom.
                ProfileActionSection(
                    modifier =
                        modifier
                            .fillMaxWidth()
                            .background(LocalTheme.current.cardBackground)
                            .padding(all = 16.dp)
                            .padding(
                                top = 0.dp,
                                start = 0.dp,
                                end = 0.dp,
                                bottom = 8.dp
                            ),
                    item = profileTabItem,
                    onUrlAction = onUrlAction,
                    onAction = itemAction
                )
            }

            is ProfileStatusItem ->
                ProfileStatusSection(
                    modifier =
                        modifier
                            .fillMaxWidth()
                            .background(LocalTheme.current.cardBackground)
                            .padding(all = 16.dp),
                    item = profileTabItem,
                    onUrlAction = onUrlAction,
                    content = state.statusContent,
                    options = state.statusOptions,
                    selection = state.statusSelection
                )

            is SocialMedia ->
                LocationSections(
                    modifier =
                        modifier
                            .fillMaxWidth()
                            .background(LocalTheme.current.cardBackground)
                            .padding(vertical = 16.dp, horizontal = 16.dp),
                    item = profileTabItem,
                    onUrlAction = onUrlAction
                )

            is AboutMeState -> BannerContentRenderer.renderBannerContent(
                modifier = modifier
                    .fillMaxWidth()
                    .background(LocalTheme.current.cardBackground)
                    .padding(all = 16.dp),
                state = profileTabItem,
                onUrlAction = onUrlAction
            )

            is Ticket -> ReviewsSection(
                modifier = modifier
                    .fillMaxWidth()
                    .background(LocalTheme.current.cardBackground)
                    .padding(top = 16.dp)
                    .padding(top = 0.dp, start = 0.dp, end = 0.dp, bottom = 8.dp),
                isVisible = visible,
                item = profileTabItem,
                onUrl = onUrlAction,
                onReviewsVisible = onReviewsHasBecomeVisible
            )
        }
    }
}
