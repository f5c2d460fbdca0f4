@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.Alignment

/** Compose's Alignment under its lost name. */
typealias f7 = Alignment

/** Alignment.Companion under its lost field name: `f7.a`. */
val Alignment.Companion.a: AlignmentFields get() = AlignmentFields

/** The alignments of Alignment.Companion under their lost field names (the fields in declaration order). */
object AlignmentFields {
    val a: Alignment get() = Alignment.TopStart
    val b: Alignment get() = Alignment.TopCenter
    val c: Alignment get() = Alignment.TopEnd
    val d: Alignment get() = Alignment.CenterStart
    val e: Alignment get() = Alignment.Center
    val f: Alignment get() = Alignment.CenterEnd
    val g: Alignment get() = Alignment.BottomStart
    val h: Alignment get() = Alignment.BottomCenter
    val i: Alignment get() = Alignment.BottomEnd
    val j: Alignment.Vertical get() = Alignment.Top
    val k: Alignment.Vertical get() = Alignment.CenterVertically
    val l: Alignment.Vertical get() = Alignment.Bottom
    val m: Alignment.Horizontal get() = Alignment.Start
    val n: Alignment.Horizontal get() = Alignment.CenterHorizontally
    val o: Alignment.Horizontal get() = Alignment.End
}
