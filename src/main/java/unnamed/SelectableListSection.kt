/*
 * Draws a full-width LazyRow of items on a rounded surface background, with items 16 apart, and
 * rebuilds its item-content builder only when an input that feeds it changes. The change state of
 * each parameter is folded into _changed. That value decides whether the whole body can be skipped
 * and whether the remembered builder can be reused. A coroutine scope bound to the composition is
 * remembered and handed to the builder. The restart block calls the function again with the same
 * arguments.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier

import java.util.ArrayList

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function1

object SelectableListSection {
    fun SelectableList(
        modifier: Modifier,
        items: ArrayList<Any>,
        selectedIndex: Int,
        trailingText: Function1<Any, Unit>,
        state: LazyListState,
        onItemClick: Function1<Any, Unit>,
        onSecondary: Function1<Any, Unit>,
        composer: Composer,
        changed: Int
    ) {
        var _changed = changed

        val composer = composer.startRestartGroup(1466081501)

        // Each parameter owns a 3-bit slot above bit 0; when the caller left a slot at 0, the
        // composer is asked and the slot gets its changed or unchanged value (4 or 2 for
        // modifier).
        when {
            (changed and 6) == 0 -> {
                _changed = _changed or (if (composer.changed(modifier)) 4 else 2)
            }
        }
        when {
            (changed and 48) == 0 -> {
                _changed = _changed or (if (composer.changedInstance(items)) 32 else 16)
            }
        }
        when {
            (changed and 384) == 0 -> {
                _changed = _changed or (if (composer.changedInt(selectedIndex)) 256 else 128)
            }
        }
        when {
            (changed and 3072) == 0 -> {
                _changed = _changed or (if (composer.changedInstance(trailingText)) 2048 else 1024)
            }
        }

        when {
            (changed and 24576) == 0 -> {
                _changed = _changed or (if (composer.changed(state)) 16384 else 8192)
            }
        }

        when {
            (changed and 196608) == 0 -> {
                _changed = _changed or (if (composer.changedInstance(onItemClick)) 131072 else 65536)
            }
        }

        when {
            (changed and 1572864) == 0 -> {
                // After this last slot is filled, the check below skips the body only if every
                // slot reads unchanged and bit 0 is clear: with all seven parameters unchanged,
                // _changed is 2+16+128+1024+8192+65536+524288 = 599186.
                _changed = _changed or (if (composer.changedInstance(onSecondary)) 1048576 else 524288)
            }
        }
        when {
            (_changed and 599187) == 599186 && composer.skipping -> composer.skipToGroupEnd()
            else -> {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val remembered = composer.rememberedValue()
                // The remembered canceller keeps one composition-bound scope across
                // recompositions; only the first composition creates it.
                val coroutineScope = ((
                    if (remembered === Composer.Companion.Empty)
                        RememberedScopes.rememberCanceller(
                            EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer),
                            composer
                        )
                    else remembered
                ) as CompositionScopedCoroutineScopeCanceller).coroutineScope

                val selectableListContent = BackgroundKt.background(
                    SizeKt.e(SizeKt.d(modifier, 1.0f), ListDimens.itemHeight + 12),
                    (composer.consume(LocalTheme.colorsLocalKey) as ColorScheme).surface,
                    RoundedShape.shape
                )
                val spacing = 16f
                val horizontalArrangement = Arrangement.spacedBy(spacing)
                val contentPadding = PaddingKt.b(spacing, 0.0f, spacing, 10f, 2)
                composer.startReplaceableGroup(-618458122)
                // The slot tests read the caller's flags: (_changed and 896) == 256 means
                // selectedIndex changed; for state, a slot that is unset or uncertain falls back
                // to composer.changed(state); items and the scope are always rechecked by
                // instance.
                val invalid = composer.changedInstance(items) or
                    ((_changed and 896) == 256) or
                    ((_changed and 7168) == 2048) or
                    composer.changedInstance(coroutineScope) or
                    (((_changed and 57344) xor 24576) > 16384 && composer.changed(state) || (_changed and 24576) == 16384) or
                    ((_changed and 458752) == 131072) or
                    ((_changed and 3670016) == 1048576)

                var obj = composer.rememberedValue()
                if (invalid || (obj === Composer.Companion.Empty)) {
                    val itemsContent = LazyRowItemsBuilder(
                        items,
                        selectedIndex,
                        trailingText,
                        coroutineScope,
                        state,
                        onItemClick,
                        onSecondary
                    )
                    composer.updateRememberedValue(itemsContent)
                    obj = itemsContent
                }
                composer.end(false)

                // ((_changed shr 9) and 0x70) moves the state slot from bits 13-15 into LazyRow's
                // second slot, so 16384 becomes 32. 0x6180 marks the third and fifth arguments
                // (contentPadding, horizontalArrangement) as static. 232 sets bits 3, 5, 6 and 7,
                // matching the placeholder fourth, sixth, seventh and eighth arguments.
                LazyDsl_commonKt.LazyRow(
                    selectableListContent,
                    state,
                    contentPadding,
                    false,
                    horizontalArrangement,
                    null,
                    null,
                    false,
                    obj as Function1<Any?, Unit>,
                    composer,
                    ((_changed shr 9) and 0x70) or 0x6180,
                    232
                )
            }
        }
        // The restart block reruns with the same arguments and bit 0 set, so the skip check cannot
        // match and the body runs.
        composer.endRestartGroup()?.block = { nextComposer, _ ->
            SelectableList(
                modifier,
                items,
                selectedIndex,
                trailingText,
                state,
                onItemClick,
                onSecondary,
                nextComposer,
                changed or 0x1
            )
        }
    }

}
