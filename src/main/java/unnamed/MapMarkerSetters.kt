package unnamed

/** The marker's alpha, as FloatUpdateAction sets it through the delegate. */
fun MapMarker.updateFloat(value: Float) {
    alpha = value
}

/** The marker's rotation, as FloatUpdateAction2 sets it through the delegate. */
fun MapMarker.setFloatProperty(value: Float) {
    rotation = value
}

/** The marker as UpdateNotificationSetting reaches its remote side. */
val MapMarker.remote: MapMarker get() = this

/** Whether the marker can be dragged, as UpdateNotificationSetting sets it. */
fun MapMarker.setFlag(value: Boolean) {
    isDraggable = value
}
