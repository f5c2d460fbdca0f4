/*
 * Lambda that calls owner.createViewModel each time it runs and returns its result, which may be
 * null.
 */
package unnamed

import unnamed.ViewModelFactoryOwner as LayoutNode2

internal class ViewModelLambda(private val owner: LayoutNode2) : () -> Any? {
    override fun invoke(): Any? = owner.createViewModel()
}
