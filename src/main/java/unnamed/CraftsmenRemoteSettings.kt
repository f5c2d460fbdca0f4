package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * The craftsmen remote settings' quote and upload limits, as the quote and upload code reads them through the
 * plug-in's component (CraftsmenComponentImpl settings() / configuration()). [current] reads the settings in force
 * on each call.
 */
class CraftsmenRemoteSettings internal constructor(private val settings: Settings5) {
    /** The VAT rate in percent (the quote constants' tax_in_int), as the gross/net summary reads it. */
    val company: Company
        get() = Company(settings.quoteConstants.taxInInt)

    /** The lower bound of a fixed price in cents (min_total_price_in_cents). */
    val quoting: Quoting
        get() = Quoting(settings.quoteConstants.minTotalPriceInCents)

    /** The largest document (certificate) upload in megabytes. */
    val upload: Upload
        get() = Upload(settings.uploadConfig.maxUploadFileSizeDocumentsInMb)

    /**
     * The down payment minimums: the settings hold the amount only, so the minimum percentage is 0. The text limit is
     * the longest price item name (max_name_length_of_price_item), as the price item title field cuts its text to it.
     */
    val limits: Limits
        get() = Limits(settings.quoteConstants.minDownPaymentInCent, 0, settings.quoteConstants.maxNameLengthOfPriceItem)

    /** The compression limits in megabytes: documents (compressed before saving) and images (after saving). */
    val uploadLimits: UploadLimits
        get() = UploadLimits(
            settings.uploadConfig.maxUploadFileSizeDocumentsInMb,
            settings.uploadConfig.maxUploadFileSizeImagesInMb,
        )

    class Company(val vatRate: Int)

    class Quoting(val minimumPriceInCents: Int)

    class Upload(val sizeLimit: Float)

    class Limits(val minDownPaymentInCent: Int, val minDownPaymentPercent: Int, val maxTextLength: Int)

    class UploadLimits(val maxFileSize: Float, val maxCompressedImageSize: Float)

    companion object {
        /** The craftsmen plug-in's current remote settings. */
        @JvmStatic
        fun current(): CraftsmenRemoteSettings =
            CraftsmenRemoteSettings(CraftsmenPlugin.serviceProvider.remoteConfigService.getCurrentSettings())
    }
}
