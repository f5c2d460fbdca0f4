/*
 * Exposes a Lazy whose initializer is a PaymentCenterTutorialSteps instance, run on first access.
 */
package unnamed

object LazyHolder5 {
    val lazyInstance: Lazy<Any?> = lazy(PaymentCenterTutorialSteps())
}
