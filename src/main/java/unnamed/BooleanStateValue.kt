/*
 * Extends Flow2 with a current value; implementing it needs an InheritanceOptInMarker opt-in.
 */
package unnamed

@SubclassOptInRequired(InheritanceOptInMarker::class)
interface BooleanStateValue<T> : Flow2<T> {
    val value: T
}
