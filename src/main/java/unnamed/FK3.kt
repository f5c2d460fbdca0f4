package unnamed

/** Lost name of Material 3's Shapes (what LocalShapes gives). */
typealias FK3 = androidx.compose.material3.Shapes
