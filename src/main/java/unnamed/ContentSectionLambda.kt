/*
 * Composable content for a card scope: it builds a vertical lazy list inside a modifier made from
 * a tween-based animation modifier and the Dimension held by stateHolder, and fills the list from
 * a remembered ContentSectionTask. The index parameter carries the change flags for scope.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

@Suppress("JoinDeclarationAndAssignment")
class ContentSectionLambda(
    val sectionState : ItemsHolder,
    val stateHolder: vA0,
    ) : Function3<CardScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CardScope, composer: Composer, index: Int) {
        var i = index
        // An undetermined scope slot is filled from composer.changed, with 4 for different and 2
        // for same.
        if (i and 0x6 == 0x0) {
            i = i or if (composer.changed(scope)) 0x4 else 0x2
        }
        if (i and 0x13 == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.f.e(
                androidx.compose.animation.c.a(
                    androidx.compose.ui.Modifier,
                    AnimationSpecs.tweenSpec(0, 0, null, 7), 2,
                ),
                (stateHolder.value as Dimension).value,
            )
            composer.startReplaceableGroup(-485710757)
            // The content lambda captures sectionState and scope, so it is rebuilt when either one
            // changes; i and 0xE equal to 4 means scope was marked different.
            val invalid = composer.changed(
                sectionState
            ) or (i and 0xE == 0x4)
            var `object` = composer.rememberedValue()
            if (invalid || `object` === Composer.Empty) {
                `object` = ContentSectionTask(
                    sectionState,
                    scope,
                )
                composer.updateValue(`object`)
            }
            val content = `object` as Function1<Any?, Unit>
            composer.endReplaceableGroup()
            LazyListLayout.verticalList(
                modifier,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                content,
                composer, 0, 254,
            )
        }
    }
}
