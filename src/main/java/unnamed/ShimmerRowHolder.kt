/*
 * Holds three composable content objects under distinct keys, and none of their bodies draws
 * anything. Each body only checks whether the composer can skip the group.
 */
package unnamed

object ShimmerRowHolder {
    val firstShimmerRow: ComposableContent = ComposableContent(1176224864, false, FirstShimmerRowContent)

    val secondShimmerRow: ComposableContent = ComposableContent(-557730871, false, SecondShimmerRowContent)

    val thirdShimmerRow: ComposableContent = ComposableContent(-410845180, false, ThirdShimmerRowContent)

    /**
     * Пустое содержимое строки: только пропуск группы
     */
    object FirstShimmerRowContent : (ButtonScope, UiComposer, Int) -> Unit {

        override fun invoke(scope: ButtonScope, composer: UiComposer, changed: Int) {
            // The mask 0x11 keeps bits 0 and 4: changed = 16 gives 16 and skips when the composer
            // allows it; 17 or 0 fall through, and the body still emits nothing.
            if ((changed and 0x11) == 16 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            }
        }
    }

    object SecondShimmerRowContent : (ButtonScope, UiComposer, Int) -> Unit {

        override fun invoke(scope: ButtonScope, composer: UiComposer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            }
        }
    }

    object ThirdShimmerRowContent : (ButtonScope, UiComposer, Int) -> Unit {

        override fun invoke(scope: ButtonScope, composer: UiComposer, changed: Int) {
            if ((changed and 0x11) == 16 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            }
        }
    }
}
