package unnamed

import com.google.android.gms.maps.model.Circle

/** A circle on the map as a node of the map's composition; leaving the composition removes it from the map. */
class CircleNode(
    val circle: Circle,
    var onCircleClick: (Circle) -> Unit,
) : ProgressCallback {
    override fun onStart() {
        circle.remove()
    }

    // Attaching and clearing the map need nothing of a circle.
    override fun onSuccess() {}

    override fun onFailure() {}
}
