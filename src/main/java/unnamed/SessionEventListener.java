/*
 * A BufferDecoder from input buffers to decoded images that also receives session events.
 */
package unnamed;

public interface SessionEventListener extends BufferDecoder<InputBufferData, DecodedImage, DecodeFailure> {

    interface Defaults {
        BitmapDecoding.DefaultFactory DEFAULT = new BitmapDecoding.DefaultFactory();
    }

    void onSessionEvent(InputBufferData inputBufferData);
}
