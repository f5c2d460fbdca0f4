/*
 * Extension setters fill the messaging service's fields one at a time after it is constructed, and
 * a mapper turns a remote inbox banner into its UI model. Parameter names often differ from the
 * field each setter writes, so go by the assigned field and the type.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.notification.fcm.C24FirebaseMessagingService

/**
 * Internal, unlike the other setters, so only this module can set accountService.
 */
internal fun C24FirebaseMessagingService.injectNotificationChannel(authService: LoginStep) {
    this.accountService = authService
}

fun C24FirebaseMessagingService.injectNotificationManager(authService: AuthenticationService) {
    this.authenticationService = authService
}

fun C24FirebaseMessagingService.injectAnalytics(analyticsService: StorageBackend) {
    this.fcmHelper = analyticsService
}

fun C24FirebaseMessagingService.injectPushRepository(pushRepository: WorkEnqueuer) {
    this.c24MessageDispatcher = pushRepository
}

fun C24FirebaseMessagingService.injectLoginState(updateService: PluginServiceImpl) {
    this.tokenService = updateService
}

fun C24FirebaseMessagingService.injectPreferencesService(preferencesService: ArchiveService) {
    this.preferencesService = preferencesService
}

fun C24FirebaseMessagingService.injectTrackingService(trackingService: SessionTokenProvider) {
    this.refreshService = trackingService
}

/**
 * Missing strings become empty. Colours go through parseColorOrDefault with white and pairLight as
 * defaults. An icon code with no match in IconType.all gives a null iconResId.
 */
fun InboxBannerRemote.toProposalUiModel(): InboxBanner {
    return InboxBanner(
        backgroundColor = backgroundColor.parseColorOrDefault(AppColors.white),
        borderColor = borderColor.parseColorOrDefault(AppColors.pairLight),
        iconResId = IconType.all.find { it.code == icon }?.resId,
        linkText = linkText.orEmpty(),
        linkUrl = linkUrl.orEmpty(),
        text = text.orEmpty(),
        title = title.orEmpty()
    )
}
