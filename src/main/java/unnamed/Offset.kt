// The facade takes another name: OffsetKt is the object in OffsetKt.kt (BorderNode's OffsetKt.packOffset).
@file:JvmName("OffsetAlias")

package unnamed

/** Compose's Offset, which files of this package name without an import. */
typealias Offset = androidx.compose.ui.geometry.Offset
