/*
 * Two-way outcome without data: primary or secondary.
 */
package unnamed

internal sealed class ChoiceResult {
    object Primary: ChoiceResult()
    object Secondary: ChoiceResult()
}
