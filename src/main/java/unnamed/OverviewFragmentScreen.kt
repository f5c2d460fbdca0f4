package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The craftsmen profile overview (OverviewFragment): pull to refresh over the scrolling column of the
 * overview's sections, each drawn by its own section composable (a section draws nothing while its info is
 * null), and the loading indicator while the first load runs.
 */
@Composable
fun OverviewFragmentScreen(uiState: OverviewState) {
    PullRefreshWithHandler(
        isRefreshing = uiState.isRefreshing.value,
        refresh = uiState.refreshOverview,
        modifier = Modifier.fillMaxSize(),
    ) {
        if (uiState.isLoading.value) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingIndicator()
            }
        } else {
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                AnimatedBanner(uiState.banner)
                ProfileMainContent(uiState.profileMainInfo)
                AboutMeTile(uiState.profileMainInfo)
                HappinessGuaranteeComposables.HappinessGuaranteeSection(uiState.happinessGuaranteeInfo)
                DocumentsInfoContent(uiState.documentsInfo)
                GalleryComposables.GalleryContent(uiState.galleryInfo)
                showVideosState(uiState.videosInfo)
                SocialMediaInfoContent(uiState.socialMediaInfo)
                FaqInfoContent(uiState.faqInfo)
            }
        }
    }
}

/**
 * The overview's documents section (its documents_info): the names of the partner's documents under the section's
 * card, the whole section opening its navigation url (the certificates or documents page); nothing while it is null.
 */
@Composable
fun DocumentsInfoContent(documentsInfoState: State<DocumentsInfo?>) {
    val info = documentsInfoState.value ?: return
    ContentContainer(navigationUrl = info.navigationUrl) {
        CollapsibleStringList(strings = info.documents, Int.MAX_VALUE)
        TitleCard(
            title = resString(R.string.craftsmen_certificate_document_section_headline),
            subtitle = resString(R.string.certificate_card_text),
        )
    }
}
