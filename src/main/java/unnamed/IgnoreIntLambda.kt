package unnamed

/**
 * The lazy list's default content type ("null for every index", ComposeHelpersKt.render), the same lambda as
 * [NullResultLambda] under the name the helper uses.
 */
typealias IgnoreIntLambda = NullResultLambda
