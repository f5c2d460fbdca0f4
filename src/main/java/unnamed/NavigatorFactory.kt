/*
 * Builds a DrawContext from the given params, nothing more.
 */
package unnamed

public fun create(params: DrawSpec.Params): DrawContext =
    DrawContext(params)
