package unnamed

/** Material's base EdgeTreatment: a straight edge with no cut or bump. */
typealias NoCornerTreatment = com.google.android.material.shape.EdgeTreatment
