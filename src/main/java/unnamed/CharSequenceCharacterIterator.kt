@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.text.CharacterIterator

/** A [CharacterIterator] over text[0, end): the Compose text library's iterator. */
fun CharSequenceCharacterIterator(text: CharSequence, end: Int): CharacterIterator =
    androidx.compose.ui.text.android.CharSequenceCharacterIterator(text, 0, end)
