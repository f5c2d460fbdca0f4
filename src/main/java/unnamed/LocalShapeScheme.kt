package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's shapes local ([LocalShapes]) under the name the segmented rows read it by (SegmentedChoiceRowLambda). */
val LocalShapeScheme: ProvidableCompositionLocal<Shapes> get() = LocalShapes
