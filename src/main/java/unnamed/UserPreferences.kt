package unnamed

import android.content.SharedPreferences

import de.talrato.profis.partner.plugin.portal.PortalPlugin

/**
 * Each userId reads its own encrypted file, so flags never carry between users. Key strings are
 * persisted; renaming one drops values saved under the old key.
 */
class UserPreferences(val userId: Int) {

    // Determines if the user has seen the inbox tutorial
    val hasSeenInboxTutorial by create(
        false,
        "HAS_SEEN_INBOX_TUTORIAL",
        ::getSharedPreferences,
        true,
    )

    // Determines if the user has made at least one quote offer
    val hasAtLeastMadeOneQuoteOffer by create(
        false,
        "HAS_MADE_FIRST_QUOTE_OFFER",
        ::getSharedPreferences,
        false,
    )

    // Determines if the messenger calendar entry showcase has been shown
    var messengerCalendarEntryShown by create(
        false,
        "HAS_SEEN_MESSENGER_CALENDER_ENTRY_SHOWCASE",
        ::getSharedPreferences,
        true,
    )

    // Determines if the payment center showcase has been shown
    val paymentCenterShowcaseShown by create(
        false,
        "HAS_SEEN_PAYMENT_CENTER_SHOWCASE",
        ::getSharedPreferences,
        true,
    )

    // Determines if the user has seen the payment center tutorial
    var hasSeenPaymentCenterTutorial by create(
        false,
        "HAS_SEEN_PAYMENT_CENTER_TUTORIAL",
        ::getSharedPreferences,
        true,
    )

    // Stores the first login time of the current user. If it is not set yet, it is -1.
    val loginTime by create(-1L, "FIRST_LOGIN_TIME", ::getSharedPreferences, true)

    /**
     * File name embeds the user, e.g. userId 42 opens "portal_user_repository_42".
     */
    fun getSharedPreferences(): SharedPreferences =
        EncryptedPreferencesFactory.getSharedPreferences(
            PortalPlugin.getInstance().context,
            "portal_user_repository_$userId",
        )
}
