package unnamed

// The banner this collector hands to RequestsViewModel.banner (MutableState<BannerData?>), under the name its lambda types it by.
import kotlinx.coroutines.CoroutineScope
import unnamed.BannerData as Banner
import kotlinx.coroutines.flow.collectLatest

class ObserveBannersCoroutine(
    val viewModel: InboxViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The launcher's form, with the (unused) completion of the compiled suspend lambda (InboxViewModel). */
    constructor(viewModel: InboxViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted banner, or null, replaces the current banner state.
        viewModel.bannerSource.banners.collectLatest { banner: Banner? ->
            val bannerState = viewModel.uiState.banner
            // A shown banner gets wired to the view model's dismiss action
            bannerState.value = banner?.also { it.onDismiss = viewModel::dismissBanner }
        }
    }
}
