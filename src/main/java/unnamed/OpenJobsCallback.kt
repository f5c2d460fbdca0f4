package unnamed

/**
 * The events quote screen's add-attachments callback (QuoteFragment's attachments section, its compiled lambda of
 * kind 1): the quote's file picker, [FragmentValueSupplier] of kind 1.
 */
typealias OpenJobsCallback = FragmentValueSupplier
