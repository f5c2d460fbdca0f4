package androidx.compose.ui.graphics

/** The app's lost name for [TransformOrigin] (its constructor from the packed Long is internal). */
typealias c = TransformOrigin
