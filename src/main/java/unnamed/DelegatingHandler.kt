package unnamed

/**
 * Every xf member forwards to delegate, and nothing is overridden here.
 */
class DelegatingHandler(
    @JvmField val delegate: xf,
) : Ie, xf by delegate
