package unnamed

/**
 * The owner ViewModelLambda asks for a new view model on every call (first-commit name LayoutNode2, which
 * FlowStateFactory builds as something else; ViewModelLambda imports this one under it).
 */
interface ViewModelFactoryOwner {
    fun createViewModel(): Any?
}
