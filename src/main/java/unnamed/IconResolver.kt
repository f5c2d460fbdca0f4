/*
 * Maps an icon id to a drawable resource id by trying a fixed table first, then StaticIcons, and
 * returns null when neither knows the id. In debug builds a miss is logged with the uppercased id.
 */
package unnamed

fun resolveIcon(iconId: String): Int? {
    return when {
        // The table is checked before StaticIcons, so an id known to both resolves to the table's
        // drawable.
        resolveStaticIcon(iconId) != null -> resolveStaticIcon(iconId)
        StaticIcons.resolveIcon(iconId) != null -> StaticIcons.resolveIcon(iconId)
        // This branch is reached only on a miss in a debug build; it logs and still yields null,
        // while release builds take the else branch.
        BuildFlags.DEBUG -> {
            val message = "Cannot find icon for iconId: ${iconId.uppercase()}"
            if (BuildFlags.DEBUG) {
                TagLogger.log("[craftsmen]", message)
            }
            null
        }

        else -> null
    }
}

fun resolveStaticIcon(iconId: String): Int? {
    // Matching uses the uppercased id, so "gift", "Gift" and "GIFT" all give ic_gift; any id not
    // listed returns null, which lets resolveIcon fall through to StaticIcons.
    when (iconId.uppercase()) {
        "CREDIT_CARD" ->
            return R.drawable.ic_credit_card

        "CERTIFICATE" ->
            return R.drawable.ic_certificate

        "GIFT" ->
            return R.drawable.ic_gift

        "SERVICE_DESCRIPTION" ->
            return R.drawable.ic_tool

        "TOOLS" ->
            return R.drawable.ic_tools

        "PROFILE" ->
            return R.drawable.ic_profile

        "TOP_PROFI" ->
            return R.drawable.ic_top_profi

        "CREDIT_CARD_ACTIVE" ->
            return R.drawable.ic_credit_card_orange

        "CREDIT_CARD_INACTIVE" ->
            return R.drawable.ic_credit_card_grey

        "CHATS_ACTIVE" ->
            return R.drawable.ic_chat_active

        "CHATS_INACTIVE" ->
            return R.drawable.ic_chat_grey

        "JOBS_ACTIVE" ->
            return R.drawable.ic_jobs_active

        "JOBS_INACTIVE" ->
            return R.drawable.ic_jobs_grey

        "HELP_AND_CONTACT" ->
            return R.drawable.ic_support

        "WARNING" ->
            return R.drawable.ic_warning

        "PRIME_ACTIVE" ->
            return R.drawable.ic_prime_active

        "PRIME_INACTIVE" ->
            return R.drawable.ic_prime_inactive

        "PROFILE_OUTLINE" ->
            return R.drawable.ic_profil_outline

        "NOTIFICATION_BELL" ->
            return R.drawable.ic_notification_bell

        "REVIEWS" ->
            return R.drawable.ic_reviews

        else -> return null
    }
}
