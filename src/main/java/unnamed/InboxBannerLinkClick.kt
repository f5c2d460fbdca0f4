package unnamed

/**
 * The inbox banner's link tap (BannerComposable's link text): fires the banner's [InboxBanner.linkUrl]
 * through the core's navigation, which opens it in the plugin it belongs to (or outside the app).
 */
fun InboxBanner.onLinkClick() {
    val application = requireNotNull(ApplicationHolder.application)
    (application as CoreHomeServicesProvider).coreHomeServices.navigationService.navigate(linkUrl)
}
