/*
 * Composable body object that runs unless the composer allows it to skip. When it runs, it resets
 * textState, shows ContentHost with the fixed pager content, and creates two scopes from one
 * owner. Each scope becomes an entry that SelectionRow or ItemRow shows. Both mapper singletons
 * are remembered, so each is stored once and read back on later passes. helpersHash is read before
 * and after the children compose, so a change made during composition can be detected.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer

class ContentLambda29(
    val textState: MutableValue<Unit>,
    val pagerState: ChildLayoutScope,
    val onClick: () -> Unit,
    val interactionSource: InteractionHolder,
    val selectedState: NetworkConnectionState
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed equal 2 when no argument changed; only then, and only if the
        // composer allows skipping, is the whole group skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            textState.value = Unit
            val pager = pagerState
            // Snapshot taken before any child composes, compared with the live value at the end.
            val initialPage = pager.helpersHash
            val owner = StateScopes.obtain(pager, composer, -951149488).owner
            val firstScope = owner.newScope()
            val secondScope = owner.newScope()
            ContentHost.show(
                interactionSource,
                null,
                null,
                null,
                0,
                0f,
                null,
                null,
                false,
                false,
                null,
                null,
                null,
                WelcomePagerContent.pagerContent,
                composer,
                0,
                3072,
                8190)
            composer.startReplaceGroup(662075032)
            var firstMapper = composer.rememberedValue()
            // Composer.Empty means no value is stored in this slot yet, as on the first
            // composition; the mapper is stored then and reused afterwards.
            if (firstMapper === Composer.Empty) {
                firstMapper = FirstItemMapper.INSTANCE
                composer.updateRememberedValue(firstMapper)
            }
            val firstEntry = ScopeFactory.create(composer, firstScope, firstMapper as Function1<Any?, Any?>)
            SelectionRow.show(firstEntry, interactionSource, selectedState, composer, 384)
            composer.startReplaceGroup(662086379)
            var secondMapper = composer.rememberedValue()
            if (secondMapper === Composer.Empty) {
                secondMapper = SecondItemMapper.INSTANCE
                composer.updateRememberedValue(secondMapper)
            }
            ItemRow.show(0, 2, composer, null, ScopeFactory.create(composer, secondScope, secondMapper as Function1<Any?, Any?>))
            composer.endReplaceGroup()
            // The page changed while composing; report it once the composition is applied.
            if (pager.helpersHash != initialPage) {
                composer.recordSideEffect(onClick)
            }
        }
    }
}
