/*
 * Closed set of exactly two singleton options, so a when over it can be exhaustive.
 */
package unnamed

internal sealed class SealedOption : KindBase() {
    object FirstOption : SealedOption()
    object SecondOption : SealedOption()
}
