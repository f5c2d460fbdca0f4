package unnamed

/**
 * The constraint set the compiled ConstraintLayout content builds from its scope (NetworkAwareContent:
 * `remember { InlineConstraintSet(scope) }`): the library's @PublishedApi ConstraintSetForInlineDsl, which its
 * inline `ConstraintLayout { }` constructs the same way (javap shows the class
 * @PublishedApi). Kotlin cannot name that class (a typealias of it is "internal"), so it is built through
 * [InlineConstraintSets] and typed as its public ConstraintSet, the type the measure policy takes.
 */
fun InlineConstraintSet(scope: ChildLayoutScope): androidx.constraintlayout.compose.ConstraintSet =
    InlineConstraintSets.create(scope)
