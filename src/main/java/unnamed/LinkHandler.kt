package unnamed

/** An app-link handler under PluginStatusKt's name: it tells whether a link can be used ([RequestCachePolicy.canUseCache]). */
typealias LinkHandler = RequestCachePolicy

/** CertificateViewModel's name for [OpenUrlAdapter] (the sibling branch passes that one): opens a certificate's url. */
internal fun LinkHandler(viewModel: CertificateViewModel): (String) -> Unit = OpenUrlAdapter(viewModel)
