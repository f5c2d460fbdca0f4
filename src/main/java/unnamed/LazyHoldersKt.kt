/*
 * Two lazily built values, each computed once from its supplier on first access.
 */
package unnamed

val lazyDefault = lazy(PromoItemsSupplier())
val lazyAlternate = lazy(ProfileBannerList())
