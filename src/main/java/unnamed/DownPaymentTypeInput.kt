package unnamed

/**
 * The itemization draft's down payment rule under the name its readers use (QuoteDraftSync maps it
 * to the form's DownPaymentType), as QuoteGrossNetInput names the draft's QuoteGrossNet.
 */
typealias DownPaymentTypeInput = DownPaymentPriceRule
