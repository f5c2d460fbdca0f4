package unnamed

/** The outline shape of a text field (its border follows it): Compose's Shape under the name the field styles give it. */
typealias FieldShape = androidx.compose.ui.graphics.Shape
