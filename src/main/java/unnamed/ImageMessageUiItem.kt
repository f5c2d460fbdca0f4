/*
 * Image message model; equals, hashCode and copy use only url, uuid and messageId.
 */
package unnamed

data class ImageMessageUiItem(val url: String, val uuid: String, val messageId: String) {
    /**
     * The properties declared in the body are mutable and left out of data-class equality.
     */
    var mimeType: String? = null
    var caption: String? = null
    var state: MessageForwarder? = null
    var rawPayload: String? = null
}
