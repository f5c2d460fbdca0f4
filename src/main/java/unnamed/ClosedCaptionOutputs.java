/*
 * Registers one text track for each closed-caption Format and declares on it a format copied from
 * the list. The track array has the same length as the list and holds nulls until
 * createTrackOutputs fills it, index for index. The pending-sample queue is linked to this object
 * through a CaptionSampleConsumer.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.TsPayloadReader;
import java.util.List;

public final class ClosedCaptionOutputs {
    public final List<Format> captionFormats;
    public final PendingSampleQueue lazyHolder;
    public final TrackOutput[] trackOutputs;

    public ClosedCaptionOutputs(List<Format> list) {
        this.captionFormats = list;
        this.trackOutputs = new TrackOutput[list.size()];
        this.lazyHolder = new PendingSampleQueue(new CaptionSampleConsumer(this));
    }

    public final void createTrackOutputs(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < this.trackOutputs.length; i++) {
            // A new ID is generated before the track and format IDs are read, so each caption gets
            // its own.
            idGenerator.generateNewId();
            TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), C.TRACK_TYPE_TEXT);
            Format format = this.captionFormats.get(i);
            String mimeType = format.sampleMimeType;
            boolean isCaption = MimeTypes.APPLICATION_CEA608.equals(mimeType) || MimeTypes.APPLICATION_CEA708.equals(mimeType);
            // Only CEA-608 and CEA-708 MIME types pass; any other type fails checkArgument with
            // this message.
            Preconditions3.checkArgument("Invalid closed caption MIME type provided: " + mimeType, isCaption);
            // A format's own id wins; the generator's id is used only when that id is null.
            String formatId = format.id != null ? format.id : idGenerator.getFormatId();
            output.format(new Format.Builder()
                    .setId(formatId)
                    .setSampleMimeType(mimeType)
                    .setSelectionFlags(format.selectionFlags)
                    .setLanguage(format.language)
                    .setAccessibilityChannel(format.accessibilityChannel)
                    .setInitializationData(format.initializationData)
                    .build());
            this.trackOutputs[i] = output;
        }
    }
}
