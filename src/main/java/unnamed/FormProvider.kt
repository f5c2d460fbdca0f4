/*
 * Exposes one read-only QuoteTimeBorders value.
 */
package unnamed

interface FormProvider {
    val form: QuoteTimeBorders
}
