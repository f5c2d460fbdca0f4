/*
 * Renders the body of the social-media modal. It reads a SocialMediaInfo, lists the website and
 * each linked network it has, and then shows a badge saying whether any of them is present. When
 * there is no info yet, it renders nothing.
 */
package unnamed

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import unnamed.getFormattedString as pluralString

/**
 * Shows a title card whose title switches between verified and unverified text; the subtitle and
 * info icon are the same in both cases.
 */
@Composable
fun VerifiedBadge(verified: Boolean) {
    TitleCard(
        title = resString(
            if (verified) {
                R.string.modal_social_media_title_verified
            } else {
                R.string.modal_social_media_title_unverified
            },
        ),
        subtitle = resString(R.string.modal_social_media_subtitle_verification),
        infoIconPainter = resDrawable(R.drawable.ic_info_circle),
    )
}

@Composable
fun SocialMediaInfoContent(socialMediaInfoState: MutableValue<SocialMediaInfo?>) {
    val socialMediaInfo = socialMediaInfoState.value

    when (socialMediaInfo) {
        // While the info is null, nothing is emitted, not even the message or the container.
        null -> Unit
        else -> {
            val website = socialMediaInfo.website
            // Entries keep a fixed order: website, Xing, LinkedIn, Facebook, Instagram, Pinterest.
            // A false flag or an empty website adds no entry.
            val socialMediaLinks =
                buildList {
                    if (website.isNotEmpty()) {
                        // The website string is passed as the format argument of the website
                        // resource, so the entry shows the actual address.
                        add(
                            pluralString(
                                resId = R.string.modal_social_media_website,
                                website,
                            ),
                        )
                    }
                    if (socialMediaInfo.hasXing) {
                        add(resString(R.string.modal_social_media_xing))
                    }
                    if (socialMediaInfo.hasLinkedIn) {
                        add(resString(R.string.modal_social_media_linkedin))
                    }
                    if (socialMediaInfo.hasFacebook) {
                        add(resString(R.string.modal_social_media_facebook))
                    }
                    if (socialMediaInfo.hasInstagram) {
                        add(resString(R.string.modal_social_media_instagram))
                    }
                    if (socialMediaInfo.hasPinterest) {
                        add(resString(R.string.modal_social_media_pinterest))
                    }
                }
            // Tests the same six conditions that fill the list, so it is true exactly when the
            // list is non-empty. For example, setting only hasXing gives one entry and a verified
            // badge.
            val isVerified =
                (
                    website.isNotEmpty() ||
                        socialMediaInfo.hasFacebook ||
                        socialMediaInfo.hasInstagram ||
                        socialMediaInfo.hasLinkedIn ||
                        socialMediaInfo.hasPinterest ||
                        socialMediaInfo.hasXing
                )

            TextMessage(R.string.modal_social_media_text_message)

            ContentContainer(
                href = socialMediaInfo.navigationUrl,
            ) {
                CollapsibleStringList(strings = socialMediaLinks, Int.MAX_VALUE)
                // The divider separates the links from the badge and is left out when there are no
                // links, so the badge then stands alone.
                if (socialMediaLinks.isNotEmpty()) {
                    Divider()
                }
                // The badge is always shown inside the container; with no links it reads as
                // unverified.
                VerifiedBadge(verified = isVerified)
            }
        }
    }
}
