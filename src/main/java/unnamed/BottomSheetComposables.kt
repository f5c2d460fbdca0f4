/*
 * Provides three fixed pieces of bottom-sheet content as shared singletons. The first is a 20 dp
 * search icon tinted with the primary color from the title color key. The other two are text
 * blocks that differ only in how many filler words they take from the word list: 20 or 200. Each
 * text block shows a heading, a 10 dp spacer, then the filler paragraph.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object BottomSheetComposables {

    val bottomSheetIcon: ComposableLambda = BottomSheetIconComposable

    val bottomSheetHelloLambda: ComposableAmbientLambda = BottomSheetHelloContent

    val bottomSheetLongLambda: ComposableAmbientLambda = BottomSheetLongContent

    private object BottomSheetIconComposable: ComposableLambda {

        @Composable
        override fun invoke() {
            Icon(
                painter = painterResource(R.drawable.search_24px),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = ColorKeys.title.current.primary
            )
        }
    }

    private object BottomSheetHelloContent: ComposableAmbientLambda {
        @Composable
        override fun ModifierTransform.invoke() {
            Text("Hello BottomSheet")
            Spacer(Modifier.size(10.dp))
            // Cycles through the word list to build a filler text of fixed length
            var wordsUsed = 0
            // The word list must not be empty, since the index is taken modulo this size; with 5
            // words, 20 takes cycle through the list four times.
            val wordCount = LoremText.words.size
            // The outer sequenceOf(...).joinToString() has a single element, so the filler string
            // passes through unchanged.
            Text(
                sequenceOf(
                    generateSequence { LoremText.words[wordsUsed++ % wordCount] }.take(20).joinToString(" ")
                ).joinToString()
            )
        }
    }

    private object BottomSheetLongContent: ComposableAmbientLambda {
        @Composable
        override fun ModifierTransform.invoke() {
            Text("Hello BottomSheet")
            Spacer(Modifier.size(10.dp))
            // Cycles through the word list to build a filler text of fixed length
            var wordsUsed = 0
            // wordsUsed is local, so each composition starts again from the first word; 200 takes
            // over 5 words would cycle 40 times.
            val wordCount = LoremText.words.size
            Text(
                sequenceOf(
                    generateSequence { LoremText.words[wordsUsed++ % wordCount] }.take(200).joinToString(" ")
                ).joinToString()
            )
        }
    }
}
