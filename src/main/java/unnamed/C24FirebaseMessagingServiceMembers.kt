/*
 * One static setter per field fills the injected fields of a C24FirebaseMessagingService after the
 * service exists. Each setter writes one field and nothing else. Setter names don't match the
 * fields they fill, so go by each body.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.notification.fcm.C24FirebaseMessagingService

/**
 * Sets the Firebase messaging service's injected members (its members injector; the core graph
 * calls one function a member).
 */
object C24FirebaseMessagingServiceMembers {
    @JvmStatic
    fun injectNotificationHandler(service: C24FirebaseMessagingService, messageDispatcher: WorkEnqueuer) {
        service.c24MessageDispatcher = messageDispatcher
    }

    @JvmStatic
    fun injectAppConfig(service: C24FirebaseMessagingService, authenticationService: AuthenticationService) {
        service.authenticationService = authenticationService
    }

    @JvmStatic
    fun injectDispatchers(service: C24FirebaseMessagingService, preferencesService: ArchiveService) {
        service.preferencesService = preferencesService
    }

    @JvmStatic
    fun injectSessionManager(service: C24FirebaseMessagingService, refreshService: SessionTokenProvider) {
        service.refreshService = refreshService
    }

    @JvmStatic
    fun injectPushTokenRepository(service: C24FirebaseMessagingService, pluginService: PluginServiceImpl) {
        // The tokenService field receives the plugin service here.
        service.tokenService = pluginService
    }

    @JvmStatic
    @JvmName("injectCoreStorage")
    internal fun injectCoreStorage(service: C24FirebaseMessagingService, accountService: LoginStep) {
        service.accountService = accountService
    }

    @JvmStatic
    fun injectSessionRepository(service: C24FirebaseMessagingService, bottomBadgeService: StorageBackend) {
        // The fcmHelper field receives the storage backend here.
        service.fcmHelper = bottomBadgeService
    }
}
