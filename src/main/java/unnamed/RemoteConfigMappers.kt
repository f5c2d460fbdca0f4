/*
 * Converts nullable remote settings objects from two plugins into their non-null app models. Every
 * required field is checked with the elvis operator. A null stops the whole conversion with an
 * IllegalArgumentException whose message is the same for every field, so the message does not say
 * which field failed. Numeric fields are narrowed with toInt or toFloat on the way. The
 * RemoteConfigMappers object re-exposes only the five non-events mappers as member functions; the
 * events mappers are called as extensions.
 */
package unnamed

import android.view.KeyEvent
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.BannerConfigurationRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.ContactConfigRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.ProfileSettingItemRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.QuoteCreationConfigurationRemote
import de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings.UploadConfigurationRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.BannerConfigurationRemote as EventsBannerConfigurationRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.ContactConfigRemote as EventsContactConfigRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.QuoteCreationConfigurationRemote as EventsQuoteCreationConfigurationRemote
import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings.UploadConfigurationRemote as EventsUploadConfigurationRemote

/**
 * A null callback yields null. Otherwise the canonical name is used; for classes that have none,
 * such as anonymous or local classes, the simple name is used instead. Any Android View can be
 * passed, since View implements KeyEvent.Callback.
 */
internal fun getViewClassName(view: KeyEvent.Callback?): String? =
    view?.run { this.javaClass.canonicalName ?: this.javaClass.simpleName }

/**
 * Arguments are evaluated top to bottom, so the first null stops evaluation. durationMs passes
 * through toInt, which narrows whatever numeric type the remote holds.
 */
internal fun BannerConfigurationRemote.toCommonSettings() = BannerConfiguration2(
    key            = this.key ?: throw IllegalArgumentException("Required value was null."),
    durationMs     = this.durationMs?.toInt() ?: throw IllegalArgumentException("Required value was null."),
    text           = this.text ?: throw IllegalArgumentException("Required value was null."),
    backgroundColor = this.backgroundColor ?: throw IllegalArgumentException("Required value was null."),
    textColor       = this.textColor ?: throw IllegalArgumentException("Required value was null."),
)

/**
 * All four contact fields are required; phone numbers and mail are copied as received, with no
 * formatting or validation here.
 */
internal fun ContactConfigRemote.toBrandSettings() = ContactConfig3(
    title           = this.title ?: throw IllegalArgumentException("Required value was null."),
    phoneNumberDisplayed = this.phoneNumberDisplayed ?: throw IllegalArgumentException("Required value was null."),
    phoneNumberCallable = this.phoneNumberCallable ?: throw IllegalArgumentException("Required value was null."),
    mail            = this.mail ?: throw IllegalArgumentException("Required value was null."),
)

/**
 * Only imageBundleId is optional. A null gives a null imageResId instead of throwing, while a
 * present value is resolved through AppUtils.getDrawableId.
 */
internal fun ProfileSettingItemRemote.toPriceSettings() = ProfileSettingItem(
    id      = this.id ?: throw IllegalArgumentException("Required value was null."),
    imageResId = this.imageBundleId?.let { AppUtils.getDrawableId(it) },
    label   = this.label ?: throw IllegalArgumentException("Required value was null."),
    path    = this.path ?: throw IllegalArgumentException("Required value was null."),
)

/**
 * All four limits are required and narrowed to Int. The price bounds stay in cents, so a remote
 * 500 stays 500, with no rescaling.
 */
internal fun QuoteCreationConfigurationRemote.toRangeSettings() = QuoteCreationConfiguration(
    maxNumberOfQuotes       = this.maxNumberOfQuotes?.toInt() ?: throw IllegalArgumentException("Required value was null."),
    minPriceInputInCent     = this.minPriceInputInCent?.toInt() ?: throw IllegalArgumentException("Required value was null."),
    maxPriceInputInCent     = this.maxPriceInputInCent?.toInt() ?: throw IllegalArgumentException("Required value was null."),
    maxNumberOfAttachments  = this.maxNumberOfAttachments?.toInt() ?: throw IllegalArgumentException("Required value was null."),
)

/**
 * Both size limits stay in megabytes and become Float, so a remote 2.5 stays 2.5.
 */
internal fun UploadConfigurationRemote.toSizeSettings() = UploadConfiguration2(
    maxUploadFileSizeDocumentsInMb = this.maxUploadFileSizeDocumentsInMb?.toFloat() ?: throw IllegalArgumentException("Required value was null."),
    maxUploadFileSizeImagesInMb  = this.maxUploadFileSizeImagesInMb?.toFloat() ?: throw IllegalArgumentException("Required value was null."),
)

// The events plugin's settings.

internal fun EventsBannerConfigurationRemote.toBannerConfiguration(): BannerConfiguration =
    // The events settings' banner (AppSettings.bannerConfiguration): key, duration, text and its two colours.
    BannerConfiguration(
        key = key ?: throw IllegalArgumentException("Required value was null."),
        durationMs = durationMs?.toInt() ?: throw IllegalArgumentException("Required value was null."),
        text = text ?: throw IllegalArgumentException("Required value was null."),
        backgroundColor = backgroundColor ?: throw IllegalArgumentException("Required value was null."),
        textColor = textColor ?: throw IllegalArgumentException("Required value was null."),
    )

/**
 * Follows the same required-field rule as the non-events contact mapper but builds the events
 * plugin's ContactConfig type.
 */
internal fun EventsContactConfigRemote.toContactConfig() =
    ContactConfig(
        title = title ?: throw IllegalArgumentException("Required value was null."),
        phoneNumberDisplayed =
            phoneNumberDisplayed ?: throw IllegalArgumentException("Required value was null."),
        phoneNumberCallable =
            phoneNumberCallable ?: throw IllegalArgumentException("Required value was null."),
        mail = mail ?: throw IllegalArgumentException("Required value was null."),
    )

/**
 * Mirrors toRangeSettings field for field but builds QuoteCreationConfig for the events settings.
 */
internal fun EventsQuoteCreationConfigurationRemote.toQuoteCreationConfiguration() =
    QuoteCreationConfig(
        maxNumberOfQuotes = maxNumberOfQuotes?.toInt() ?: throw IllegalArgumentException("Required value was null."),
        minPriceInputInCent = minPriceInputInCent?.toInt() ?: throw IllegalArgumentException("Required value was null."),
        maxPriceInputInCent = maxPriceInputInCent?.toInt() ?: throw IllegalArgumentException("Required value was null."),
        maxNumberOfAttachments =
            maxNumberOfAttachments?.toInt() ?: throw IllegalArgumentException("Required value was null."),
    )

/**
 * Mirrors toSizeSettings with the events upload type; both sizes are required and become Float.
 */
internal fun EventsUploadConfigurationRemote.toUploadConfiguration() =
    UploadConfig(
        maxUploadFileSizeDocumentsInMb =
            maxUploadFileSizeDocumentsInMb?.toFloat() ?: throw IllegalArgumentException("Required value was null."),
        maxUploadFileSizeImagesInMb =
            maxUploadFileSizeImagesInMb?.toFloat() ?: throw IllegalArgumentException("Required value was null."),
    )

/** The mappers above as statics of the file, the way the settings code calls them. */
internal object RemoteConfigMappers {
    // Each member only calls the matching extension, so behaviour is identical, including the
    // IllegalArgumentException on a missing field.
    fun toCommonSettings(remote: BannerConfigurationRemote) = remote.toCommonSettings()

    fun toBrandSettings(remote: ContactConfigRemote) = remote.toBrandSettings()

    fun toPriceSettings(remote: ProfileSettingItemRemote) = remote.toPriceSettings()

    fun toRangeSettings(remote: QuoteCreationConfigurationRemote) = remote.toRangeSettings()

    fun toSizeSettings(remote: UploadConfigurationRemote) = remote.toSizeSettings()
}
