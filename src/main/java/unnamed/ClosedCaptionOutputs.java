package unnamed;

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
        int i = 0;
        while (true) {
            TrackOutput[] outputs = this.trackOutputs;
            if (i < outputs.length) {
                idGenerator.a();
                idGenerator.b();
                TrackOutput output = extractorOutput.p(idGenerator.d, 3);
                Format format = this.captionFormats.get(i);
                String str = format.n;
                boolean z = "application/cea-608".equals(str) || "application/cea-708".equals(str);
                Preconditions3.checkArgument("Invalid closed caption MIME type provided: " + str, z);
                String str2 = format.a;
                if (str2 == null) {
                    idGenerator.b();
                    str2 = idGenerator.e;
                }
                Format.Builder builder = new Format.Builder();
                builder.a = str2;
                builder.m = MimeTypes.l(str);
                builder.e = format.e;
                builder.d = format.d;
                builder.G = format.H;
                builder.p = format.q;
                output.f(new Format(builder));
                outputs[i] = output;
                i++;
            } else {
                return;
            }
        }
    }
}
