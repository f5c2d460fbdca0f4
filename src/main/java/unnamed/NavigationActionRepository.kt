/*
 * Holds the portal plugin's app link handlers as one fixed list. The list is built when the
 * repository is constructed, so each repository has its own handler instances, kept in the order
 * written here.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The portal plugin's navigation actions: the handlers of the app links (routes) it serves. */
class NavigationActionRepository {
    /**
     * The MutableStateFlow is typed as StateFlow, so callers cannot assign a new list through this
     * property. Nothing in this class changes it, so every collector receives this one list.
     */
    val actions: StateFlow<List<AppLinkInterceptor>> = MutableStateFlow(
        listOf(
            JobsAppLinkHandler(),
            RootJobsLink(),
            ArchivedJobsDeepLink(),
            InboxSelectionLink(),
            JobsTabLink(),
            NegotiationTabMediator(),
            RejectedJobsLinkHandler(),
            ChatsNavigationMediator(),
            ChatSearchAppLinkHandler(),
            ProfilesAppLinkHandler(),
            ProfilesOverviewNavigationAction(),
            PaymentWebAppLinkHandler(),
            PaymentRequestsDetailLinkHandler(),
            PaymentWebVerificationLinkHandler(),
            SettingsPaymentsDeepLinkHandler(),
            PaymentAccountDeepLink(),
            DataPrivacyOverviewMediator(),
            PrivacySettingsAppLink(),
            PrivacySettingsAgreementLinkHandler(),
            AccountDeletionDestination(),
            PasswordAndSecurityMediator(),
            ContactsDeepLinkHandler(),
            AppLinkHandler2(1),
            SettingsVerificationAppLink(),
            EmailReconfirmAppLinkHandler(),
            SetPasswordLinkHandler(),
            UnifiedLoginAppLinkHandler(),
            BlockerDestination(),
            UnifiedRegisterAppLinkHandler(),
            TutorialOverviewAppLink(),
            TutorialInboxAppLink(),
            TutorialPaymentAppLink(),
            MaintenanceAppLink(),
            WelcomeAppLink(),
        )
    )
}
