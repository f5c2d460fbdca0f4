package unnamed

/**
 * QuoteTemplateEditWebFragment's URL matcher, built lazily: the handler of the template edit route
 * ([QuoteTemplateEditDestination], whose fallback fragment is that web fragment).
 */
class QuoteTemplateEditPolicyProvider : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = QuoteTemplateEditDestination()
}

/**
 * QuoteTemplateNewWebFragment's URL matcher: the handler of the new-template route
 * ([QuoteTemplateEditDestination2], key "profile_templates_new").
 */
class QuoteTemplateNewPolicyProvider : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = QuoteTemplateEditDestination2()
}
