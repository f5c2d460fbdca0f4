/*
 * Provides a content color to up to three slots of a container during composition, each color
 * taken from the six-color set according to the highlighted flag. The content and secondary slots
 * get a provider only when they are present. The body slot always gets one, and it also receives
 * both optional slots along with the body lambda.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ColoredContainerContent(
    private val content: Function2<Composer, Int, Unit>?,
    private val colors: ULongSextuple,
    private val highlighted: Boolean,
    private val secondaryContent: Function2<Composer, Int, Unit>?,
    private val body: BodyLambda
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the whole body is
        // skipped and no colors are provided.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The optional content branch sits in its own replaceable group, so adding or removing
            // content changes only this group.
            composer.startReplaceableGroup(1264683960)
            val store = ContentColorLocals.localContentColor

            if (content != null) {
                val color = (if (highlighted) colors.highlightedContentColor else colors.contentColor).let(::Color2)
                val hState = store.createState(color)
                CompositionLocalProviders.provideLocal(
                    hState,
                    ComposableLambdas.create(2035552199, ContentSlotLambda(content), composer),
                    composer,
                    56
                )
            }
            composer.endReplaceableGroup()

            val color = (if (highlighted) colors.highlightedBodyColor else colors.bodyColor).let(::Color2)
            val aState = store.createState(color)
            CompositionLocalProviders.provideLocal(
                aState,
                ComposableLambdas.create(-1728894036, BodySlotLambda(content, secondaryContent, body), composer),
                composer,
                56
            )

            if (secondaryContent != null) {
                val secondaryColor =
                    (if (highlighted) colors.highlightedSecondaryColor else colors.secondaryColor).let(::Color2)
                val sState = store.createState(secondaryColor)
                CompositionLocalProviders.provideLocal(
                    sState,
                    ComposableLambdas.create(580312062, SecondarySlotLambda(secondaryContent), composer),
                    composer,
                    56
                )
            }
        }
    }
}
