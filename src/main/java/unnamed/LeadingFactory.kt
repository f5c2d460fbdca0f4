package unnamed

/**
 * The default key selector of AnimationHelpers3's remembered flows: each value is its own key.
 */
class LeadingFactory : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
