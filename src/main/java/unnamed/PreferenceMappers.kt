/*
 * Holds two mappers. observePreference wraps a PreferencesObserver for one key in a callback flow.
 * toBannerModel checks a BannerRemote and converts it to BannerData. It returns null for a banner
 * equal to the default, for a link title that has no url, or for a missing identifier, and it
 * fills in defaults for the color and both flags.
 */
package unnamed

import android.content.SharedPreferences
import android.graphics.Color
import java.util.Locale

fun SharedPreferences.observePreference(key: PreferenceKey): PreferenceFlow<String> {
    return CallbackFlows.createCallbackFlow(PreferencesObserver(this, key, null))
}

fun BannerRemote.toBannerModel(): BannerData? {
    // A banner equal to BannerRemote() counts as absent and maps to null.
    if (this == BannerRemote()) {
        return null
    }
    val iconName = icon
    val iconResource: Int? = if (iconName != null) ResourceUtilsKt.resolveIcon(iconName) else null
    val iconType = icon
    // The icon name is uppercased with Locale.ROOT, so the match ignores case. The two listed
    // names get no tint holder, and any other non-null icon gets light blue.
    val bannerIcon: ColorHolder? = if (iconType != null) {
        when (iconType.uppercase(Locale.ROOT)) {
            "TOP_PROFI", "PROFIS_PRIME" -> null
            else -> ColorHolder(CraftsmenColors.colorBlueLight)
        }
    } else {
        null
    }
    val title = linkTitle
    // Only a non-blank link title requires a url. A null url or an empty url then rejects the
    // banner.
    if (title != null && !title.isBlank()) {
        val target = url
        if (target == null || target.length == 0) {
            if (BuildFlags.DEBUG) {
                Log2.logInfo("[craftsmen]Response contains linkTitle, but no url to navigate to")
            }
            return null
        }
    }
    // requireNotNull inside runCatching turns a null identifier into a failure result instead of a
    // thrown exception.
    val identifierResult = runCatching { requireNotNull(identifier) }
    if (identifierResult.exceptionOrNull() != null) {
        if (BuildFlags.DEBUG) {
            Log2.logInfo("[craftsmen]Got Banner response with null identifier")
        }
        return null
    }
    val bannerId = identifierResult.getOrThrow()
    val colorHex = color
    // A null or unparseable hex string falls back to the accent color and is logged in debug
    // builds, because Color.parseColor throws on bad input.
    val foregroundColor = runCatching {
        ColorHolder(ColorConverters.fromArgb(Color.parseColor(requireNotNull(colorHex))))
    }.getOrElse {
        val logMessage = "Got Banner response with broken color hex: " + colorHex
        if (BuildFlags.DEBUG) {
            TagLogger.logDebug("[craftsmen]", logMessage)
        }
        ColorHolder(CraftsmenColors.colorAccent)
    }
    // A missing closable flag counts as true, and a missing dismissible flag counts as false.
    val closable = isClosable ?: true
    val dismissible = isDismissible ?: false
    return BannerData(foregroundColor.packedValue, iconResource, bannerIcon, closable, dismissible, this.title, content, linkTitle, url, bannerId)
}

/** The file's mappers under the name their Kotlin callers write (CraftsmenServiceInfoViewModel; a Kotlin file cannot name the file's facade). */
object PreferenceMappers {
    fun toBannerModel(banner: BannerRemote): BannerData? = banner.toBannerModel()
}
