/*
 * Holds the Compose state of a social links editing screen: loading, refreshing and saving flags,
 * one shared event flow, and six URL inputs. Each input is built with a fixed id, title and
 * description strings and an icon, plus an inputText and a savedValue that both start empty. The
 * events and state getters return the same interactionState object, so anything emitted through
 * either name reaches the same collectors.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.R.drawable
import unnamed.R.string

class ProfileOverviewSocialLinksState {

    /**
     * Both flags start false, and nothing in this class changes them.
     */
    val isLoading = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)

    /** Whether a save of the links runs (set by ProfileEditViewModel.submit()). */
    val isSaving = mutableStateOf(false)

    /**
     * Created with default arguments, so there is no replay or buffer: emit suspends until every
     * subscriber has received the event, and an event emitted while nobody collects is lost.
     */
    val interactionState = MutableSharedFlow<ViewRequestEvent>()

    /** [interactionState] under the name the social media screen's fragment reads. */
    val events: MutableSharedFlow<ViewRequestEvent> get() = interactionState

    /** [interactionState] under the name the focus request (CollectStateContinuation) sends to. */
    val state: MutableSharedFlow<ViewRequestEvent> get() = interactionState

    /**
     * The item sits in its own MutableState so it can be replaced whole, while its inputText and
     * savedValue are separate states that can change without replacing it; title and description
     * are resolved by getStringRes once, when this class is constructed.
     */
    val websiteItemState = mutableStateOf(
        UrlInputItemState(
            id = "website",
            title = getStringRes(string.profile_overview_social_links_website_title),
            description = getStringRes(string.profile_overview_social_links_website_desc),
            iconRes = drawable.ic_profile_social_link_website,
            inputText = mutableStateOf(""),
            savedValue = mutableStateOf("")
        )
    )

    val xingItemState = mutableStateOf(
        UrlInputItemState(
            id = "xing",
            title = getStringRes(string.profile_overview_social_links_xing_title),
            description = getStringRes(string.profile_overview_social_links_xing_desc),
            iconRes = drawable.ic_profile_social_link_xing,
            inputText = mutableStateOf(""),
            savedValue = mutableStateOf("")
        )
    )

    val linkedinItemState = mutableStateOf(
        UrlInputItemState(
            id = "linkedin",
            title = getStringRes(string.profile_overview_social_links_linkedin_title),
            description = getStringRes(string.profile_overview_social_links_linkedin_desc),
            iconRes = drawable.ic_profile_social_link_linkedin,
            inputText = mutableStateOf(""),
            savedValue = mutableStateOf("")
        )
    )

    val facebookItemState = mutableStateOf(
        UrlInputItemState(
            id = "facebook",
            title = getStringRes(string.profile_overview_social_links_facebook_title),
            description = getStringRes(string.profile_overview_social_links_facebook_desc),
            iconRes = drawable.ic_profile_social_link_facebook,
            inputText = mutableStateOf(""),
            savedValue = mutableStateOf("")
        )
    )

    val instagramItemState = mutableStateOf(
        UrlInputItemState(
            id = "instagram",
            title = getStringRes(string.profile_overview_social_links_instagram_title),
            description = getStringRes(string.profile_overview_social_links_instagram_desc),
            iconRes = drawable.ic_profile_social_link_instagram,
            inputText = mutableStateOf(""),
            savedValue = mutableStateOf("")
        )
    )

    /**
     * Its id stays pinterest even when it is read through the youtube alias below.
     */
    val pinterestItemState = mutableStateOf(
        UrlInputItemState(
            id = "pinterest",
            title = getStringRes(string.profile_overview_social_links_pinterest_title),
            description = getStringRes(string.profile_overview_social_links_pinterest_desc),
            iconRes = drawable.ic_profile_social_link_pinterest,
            inputText = mutableStateOf(""),
            savedValue = mutableStateOf("")
        )
    )

    /*
     * The six inputs under the names ProfileEditViewModel.loadDetails fills them by. Its sixth link,
     * youtube, is the screen's sixth input, pinterest: the API, the stored links and the screen
     * have no youtube.
     */
    val website get() = websiteItemState
    /**
     * Like website, each alias returns the very MutableState held by its field, so a write through
     * either name is seen under both.
     */
    val facebook get() = facebookItemState
    val instagram get() = instagramItemState
    val linkedIn get() = linkedinItemState
    val xing get() = xingItemState
    val youtube get() = pinterestItemState

}
