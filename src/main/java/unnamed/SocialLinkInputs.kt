package unnamed

/**
 * The social media screen's six link inputs as SubmitCraftsmenAction reads them (input1..input6, in the
 * state's order: website, xing, linkedin, facebook, instagram, pinterest): each one's current item.
 */
internal class SocialLinkInputHolder(private val item: MutableValue<UrlInputItemState>) {
    val value: SocialLinkInput
        get() = SocialLinkInput(item.value)
}

/**
 * One link input: [key] is the input's id, the name the API reports a validation error's source by (the
 * request body's field name); [error] its error text; [handler] the requester that brings it into view.
 */
internal class SocialLinkInput(item: UrlInputItemState) {
    val key: String = item.id
    val error: MutableValue<String?> = item.errorText
    val handler: ViewRequester = item.viewRequester
}

internal val ProfileOverviewSocialLinksState.input1 get() = SocialLinkInputHolder(websiteItemState)
internal val ProfileOverviewSocialLinksState.input2 get() = SocialLinkInputHolder(xingItemState)
internal val ProfileOverviewSocialLinksState.input3 get() = SocialLinkInputHolder(linkedinItemState)
internal val ProfileOverviewSocialLinksState.input4 get() = SocialLinkInputHolder(facebookItemState)
internal val ProfileOverviewSocialLinksState.input5 get() = SocialLinkInputHolder(instagramItemState)
internal val ProfileOverviewSocialLinksState.input6 get() = SocialLinkInputHolder(pinterestItemState)

/** A validation error's message shown below its input: the error's detail (as SubmitRequestLambda shows it). */
internal val ApiError.message: String?
    get() = detail

/** Asks the screen to bring [requester]'s input into view (the RequestFocus event CollectUiStateEffect handles). */
internal suspend fun ProfileEditViewModel.focusRequestSideEffect(requester: ViewRequester) =
    uiState.events.emit(ViewRequestEvent.RequestFocus(requester))

/** The generic error dialog's primary button: submits the entered links again. */
internal class DialogButtonListener(private val viewModel: ProfileEditViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.submitUrls()
    }
}
