/*
 * Builds a platform AudioTrack from a TrackConfig. On SDK 23 and later it uses the builder, and
 * before that the plain constructor. Attributes come from the wrapper unless the config asks for
 * tunneling, in which case a fixed attribute set is built instead.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public final class AudioSinkTrackFactory implements AudioTrackSink.TrackProvider {
    /**
     * Tunneling returns a newly built attribute set; otherwise the wrapper's stored attributes are
     * returned, so the wrapper is only read when tunneling is false.
     */
    public static AudioAttributes createAudioAttributes(AudioAttributesWrapper audioAttributesWrapper, boolean tunneling) {
        if (tunneling) {
            return new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build();
        }
        return audioAttributesWrapper.getAttributes().attributes;
    }

    public final AudioTrack createAudioTrack(TrackConfig config, AudioAttributesWrapper audioAttributesWrapper, int sessionId) {
        int sdkInt = ExoUtil.sdkInt;
        int sampleRate = config.sampleRate;
        int channelMask = config.channelMask;
        int encoding = config.encoding;
        boolean tunneling = config.tunneling;
        if (sdkInt >= 23) {
            AudioFormat audioFormat = ExoUtil.buildAudioFormat(encoding, channelMask, sampleRate);
            AudioAttributes audioAttributes = createAudioAttributes(audioAttributesWrapper, tunneling);
            AudioTrack.Builder builder = new AudioTrack.Builder().setAudioAttributes(audioAttributes).setAudioFormat(audioFormat).setTransferMode(1).setBufferSizeInBytes(config.bufferSize).setSessionId(sessionId);
            // Offloaded playback is only set from SDK 29, so on SDK 23 to 28 config.offload has no
            // effect.
            if (sdkInt >= 29) {
                AudioTrackApi29.setOffloadedPlayback(builder, config.offload);
            }
            return builder.build();
        }
        // Below SDK 23 the same attributes, format, buffer size and session go to the constructor,
        // and offload is not applied.
        return new AudioTrack(createAudioAttributes(audioAttributesWrapper, tunneling), ExoUtil.buildAudioFormat(encoding, channelMask, sampleRate), config.bufferSize, 1, sessionId);
    }
}
