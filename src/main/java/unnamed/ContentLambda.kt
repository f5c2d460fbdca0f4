package unnamed

class ContentLambda(val content: (MenuScope) -> Unit, val holder: ContextMenuColors) : (ModifierTransform, X40, Int) -> Unit {
    override fun invoke(scope: ModifierTransform, composer: X40, changed: Int) {
        if ((changed and 0x11) == 16 && composer.r()) {
            composer.y()
        } else {
            val menuScope = composer.f().let {
                // A new MenuScope is made only when the slot holds X40.a.a; later runs reuse it.
                if (it === X40.a.a) {
                    val result = MenuScope()
                    composer.D(result)
                    result
                } else {
                    it
                }
            } as MenuScope
            // Cleared first so each run rebuilds the items rather than appending to the previous
            // run's.
            menuScope.items.clear()
            content(menuScope)
            menuScope.render(holder, composer, 0)
        }
    }
}
