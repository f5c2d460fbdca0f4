package unnamed

import android.view.KeyEvent
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.BannerConfigurationRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.ContactConfigRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.ProfileSettingItemRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.QuoteCreationConfigurationRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.UploadConfigurationRemote

/**
 * Falls back to simpleName because canonicalName is null for anonymous and local classes; a null
 * view gives null.
 */
internal fun getViewClassName(view: KeyEvent.Callback?): String? =
    view?.run { this.javaClass.canonicalName ?: this.javaClass.simpleName }

/**
 * Every mapper here fails fast: any missing required field throws IllegalArgumentException, so one
 * incomplete remote entry rejects the whole object instead of getting defaults.
 */
internal fun BannerConfigurationRemote.toCommonSettings() = BannerConfiguration2(
    id             = this.key ?: throw IllegalArgumentException("Required value was null."),
    timeout        = this.durationMs?.toInt() ?: throw IllegalArgumentException("Required value was null."),
    text           = this.text ?: throw IllegalArgumentException("Required value was null."),
    backgroundColor = this.backgroundColor ?: throw IllegalArgumentException("Required value was null."),
    textColor       = this.textColor ?: throw IllegalArgumentException("Required value was null."),
)

internal fun ContactConfigRemote.toBrandSettings() = ContactConfig3(
    title           = this.title ?: throw IllegalArgumentException("Required value was null."),
    phoneNumberText = this.phoneNumberDisplayed ?: throw IllegalArgumentException("Required value was null."),
    phoneCallString = this.phoneNumberCallable ?: throw IllegalArgumentException("Required value was null."),
    mailText        = this.mail ?: throw IllegalArgumentException("Required value was null."),
)

/**
 * picture is the only optional field: a missing imageBundleId gives a null picture rather than an
 * exception.
 */
internal fun ProfileSettingItemRemote.toPriceSettings() = ProfileSettingItem(
    id      = this.id ?: throw IllegalArgumentException("Required value was null."),
    picture = this.imageBundleId?.let { AppUtils.getDrawableId(it) },
    label   = this.label ?: throw IllegalArgumentException("Required value was null."),
    path    = this.path ?: throw IllegalArgumentException("Required value was null."),
)

/**
 * Price limits stay in cents and counts pass through toInt(); no unit conversion happens here.
 */
internal fun QuoteCreationConfigurationRemote.toRangeSettings() = QuoteCreationConfiguration(
    maxNumberOfQuotes       = this.maxNumberOfQuotes?.toInt() ?: throw IllegalArgumentException("Required value was null."),
    minPriceInputInCent     = this.minPriceInputInCent?.toInt() ?: throw IllegalArgumentException("Required value was null."),
    maxPriceInputInCent     = this.maxPriceInputInCent?.toInt() ?: throw IllegalArgumentException("Required value was null."),
    maxNumberOfAttachments  = this.maxNumberOfAttachments?.toInt() ?: throw IllegalArgumentException("Required value was null."),
)

/**
 * Sizes stay in megabytes and are only converted to Float.
 */
internal fun UploadConfigurationRemote.toSizeSettings() = UploadConfiguration2(
    maxFileSizeDocumentsInMb = this.maxUploadFileSizeDocumentsInMb?.toFloat() ?: throw IllegalArgumentException("Required value was null."),
    maxFileSizeImagesInMb  = this.maxUploadFileSizeImagesInMb?.toFloat() ?: throw IllegalArgumentException("Required value was null."),
)
