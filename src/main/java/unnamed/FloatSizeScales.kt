package unnamed

import androidx.compose.ui.layout.ContentScale

/** ContentScale's companion values under the names the image code gives them. */
object FloatSizeScales {
    /** Scales by the larger of the width and height factors, cropping the rest (ContentScale.Crop). */
    val MaxScale: ContentScale = ContentScale.Crop

    /** Scales uniformly to fit inside the bounds (ContentScale.Fit). */
    val FillOrFitScale: ContentScale = ContentScale.Fit

    /** Scales so the height fills the bounds (ContentScale.FillHeight). */
    val HeightScale: ContentScale = ContentScale.FillHeight
}

/** The [FloatSizeScales] object read off the companion, as FloatSizeScale.FloatSizeScales.HeightScale (TitleCardKt2). */
val ContentScale.Companion.FloatSizeScales: unnamed.FloatSizeScales get() = unnamed.FloatSizeScales

/** [FloatSizeScales.FillOrFitScale] on the companion, as FloatSizeScale.FillOrFit (FloatSizeScale = ContentScale). */
val ContentScale.Companion.FillOrFit: ContentScale get() = FloatSizeScales.FillOrFitScale
