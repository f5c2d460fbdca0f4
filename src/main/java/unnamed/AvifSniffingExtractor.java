/*
 * Recognises a still-image container by peeking at its header. All real reading, seeking and
 * output wiring go to an inner reader set up for image/avif. g() is the sniff step. f(), h() and
 * m() forward unchanged to avifReader, a() does nothing, and b() returns this same instance.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

public final class AvifSniffingExtractor implements DU0 {
    /**
     * A four-byte buffer that is reused for each header word peeked in g().
     */
    public final Ey2 scratch = new Ey2(4);
    public final TN3 avifReader = new TN3("image/avif", -1, -1);

    @Override
    public final void a() {
    }

    @Override
    public final DU0 b() {
        return this;
    }

    @Override
    public final int f(EU0 input, pI2 position) throws EOFException, A80.a, Uf3.a, Xn.a, cj1, ql4.a, vX0.a {
        return avifReader.f(input, position);
    }

    // Skips the box size, then expects an "ftyp" box with the "avif" brand.
    @Override
    public final boolean g(EU0 input) {
        kx0 extractorInput = (kx0) input;
        boolean isAvif = false;
        extractorInput.m(4, false);
        Ey2 reader = this.scratch;
        // The scratch buffer is reset before each read, so w() reads the freshly peeked word from
        // offset 0.
        reader.D(4);
        extractorInput.d(reader.a, 0, 4, false);
        if (reader.w() == 1718909296) {
            // The brand word is read only when the type word matched. Any mismatch returns false
            // without reading further.
            reader.D(4);
            extractorInput.d(reader.a, 0, 4, false);
            if (reader.w() == 1635150182) {
                isAvif = true;
            }
        }
        return isAvif;
    }

    @Override
    public final void h(long position, long timeUs) {
        avifReader.h(position, timeUs);
    }

    @Override
    public final List i() {
        Pn1.b unused = Pn1.b;
        return Zh3.r;
    }

    @Override
    public final void m(FU0 output) {
        avifReader.m(output);
    }
}
