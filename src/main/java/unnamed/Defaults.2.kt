package unnamed

/**
 * Always returns the same NeverMatchingRule object, never a new instance.
 */
fun defaults(): NeverMatchingRule {
    return NeverMatchingRule
}
