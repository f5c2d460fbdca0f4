package unnamed

/**
 * The lessons RequestReviewsWebFragment's bridge, built lazily (like [ReloadFunction], a kind-keyed
 * Function0): the handler that builds that fragment, [RequestReviewsFragmentProvider].
 */
class RequestReviewsFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any = RequestReviewsFragmentProvider()
}
