/*
 * Adds four entries to the scope through s90.b, each built from an L90 numbered 1 to 4, a flag
 * worked out from actionG, and a D74, E74, F74 or G74 made from state and actionG.
 */
package unnamed

class RequirementsLambda(val state: v90, val actionG: b74) : (s90) -> Unit {
    override fun invoke(scope: s90) {
        // Each of the four menu items is added together with whether it is enabled
        val hasAnyFormatting = !Ya4.c(actionG.a_4.c().b) && actionG.d && !actionG.e && !actionG.g
        s90.b(scope, L90(1), hasAnyFormatting, D74(state, actionG))

        val value = actionG.a_4
        val hasHighlight = !Ya4.c(value.c().b) && !actionG.g
        s90.b(scope, L90(2), hasHighlight, E74(state, actionG))

        val hasContent = actionG.d()
        s90.b(scope, L90(3), hasContent, F74(state, actionG))

        // This is true when Ya4.d of c().b differs from the length of c().a.
        val isLengthMismatch = Ya4.d(value.c().b) != value.c().a.length
        s90.b(scope, L90(4), isLengthMismatch, G74(state, actionG))
    }
}
