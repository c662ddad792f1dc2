/*
 * Walks the atoms at the top level of the input, reading a size and type header for each and
 * skipping every atom until one has the type constant tested in j. That atom is exposed as track
 * metadata with a format built from image/heic. The input from its position onward is then handed
 * to a nested zzamp extractor through a zzahp reader built with that offset. state records the
 * step: 0 reads a header, 1 skips an atom, 2 sets up the nested extractor, 3 delegates to it and 4
 * has ended. k must be called before j, because j uses output.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzagh;
import com.google.android.gms.internal.ads.zzagi;
import com.google.android.gms.internal.ads.zzagk;
import com.google.android.gms.internal.ads.zzahh;
import com.google.android.gms.internal.ads.zzahj;
import com.google.android.gms.internal.ads.zzahp;
import com.google.android.gms.internal.ads.zzahr;
import com.google.android.gms.internal.ads.zzaht;
import com.google.android.gms.internal.ads.zzaji;
import com.google.android.gms.internal.ads.zzamp;
import com.google.android.gms.internal.ads.zzanx;
import com.google.android.gms.internal.ads.zzap;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzt;
import com.google.android.gms.internal.ads.zzv;

public final class HeicExtractor implements zzagh {

    public final zzeu scratch = new zzeu(16);
    public zzagk output;
    public zzahp inputReader;
    /**
     * state 4 is terminal: j then keeps returning -1 until h with position 0 resets it.
     */
    public byte state = 0;
    public zzamp nestedExtractor;

    /**
     * metaOffset stays -1 until the matching atom is found, and h with position 0 sets it back to
     * -1.
     */
    public long metaOffset = -1;
    public zzagi input;
    public long atomSize;
    public int atomType;
    /**
     * headerBytes counts the header bytes already consumed for the current atom. A value of 0
     * makes the next pass read a fresh header.
     */
    public int headerBytes;

    @Override
    public void k(zzagk output) {
        this.output = output;
    }

    @Override
    public boolean i(zzagi input) {
        return ContainerSniffer.sniff(input, true);
    }

    @Override
    public int j(zzagi extractorInput, zzahh seekPosition) {
        while (true) {
            switch (state) {
                case 0:
                    // When t returns false, no header is read. Instead output gets y1 and h with a
                    // zzahj, state becomes 4 and -1 is returned.
                    if (headerBytes == 0) {
                        if (!extractorInput.t(scratch.a, 0, 8, true)) {
                            zzagk extractorOutput = output;
                            extractorOutput.getClass();
                            extractorOutput.y1();
                            output.h(new zzahj(-9223372036854775807L, 0L));
                            state = 4;
                            return -1;
                        }
                        headerBytes = 8;
                        scratch.D(0);
                        atomSize = scratch.N();
                        atomType = scratch.b();
                    }
                    // A size of 1 makes eight more bytes be read into scratch at offset 8.
                    // atomSize is replaced by the value read from them, and headerBytes becomes
                    // 16.
                    if (atomSize == 1) {
                        extractorInput.q(8, 8, scratch.a);
                        headerBytes += 8;
                        atomSize = scratch.j();
                    }
                    if (atomType != 1836086884) {
                        state = 1;
                    } else {
                        // Example: position 1000, headerBytes 8 and atomSize 500 give zzaji
                        // arguments 992 for the atom start and 492 for its body length, with
                        // metaOffset set to 1000.
                        long position = extractorInput.o1();
                        metaOffset = position;
                        zzaji photoMetadata = new zzaji(
                                0L,
                                position - (long) headerBytes,
                                -9223372036854775807L,
                                position,
                                atomSize - headerBytes);
                        zzagk extractorOutput = output;
                        extractorOutput.getClass();
                        zzaht trackOutput = extractorOutput.g(1024, 4);
                        zzt formatBuilder = new zzt();
                        formatBuilder.c("image/heic");
                        formatBuilder.k = new zzap(photoMetadata);
                        trackOutput.e(new zzv(formatBuilder));
                        state = 2;
                    }
                    continue;
                case 1:
                    // Skips the rest of the current atom. For example, atomSize 100 with
                    // headerBytes 8 skips 92 bytes, then the header is cleared so state 0 reads
                    // the next atom.
                    extractorInput.e((int) (atomSize - (long) headerBytes));
                    headerBytes = 0;
                    state = 0;

                    continue;
                case 2:
                    // The nested extractor is created once and reused, but a new reader is built
                    // each time state 2 runs.
                    if (nestedExtractor == null) {
                        nestedExtractor = new zzamp(zzanx.s2, 8);
                    }
                    inputReader = new zzahp(extractorInput, metaOffset);
                    // If the nested extractor's i accepts the reader, the extractor gets a zzahr
                    // with metaOffset and output, and state moves to 3. Otherwise output is ended
                    // as it is at the end of input.
                    if (nestedExtractor.i(inputReader)) {
                        zzamp extractor = nestedExtractor;
                        long offset = metaOffset;
                        zzagk extractorOutput = output;
                        extractorOutput.getClass();
                        extractor.k(new zzahr(offset, extractorOutput));
                        state = 3;
                    } else {
                        zzagk extractorOutput = output;
                        extractorOutput.getClass();
                        extractorOutput.y1();
                        output.h(new zzahj(-9223372036854775807L, 0L));
                        state = 4;
                    }
                    continue;
                case 3:
                    // The reader is rebuilt whenever the caller passes a different input object
                    // from the last call. input is first assigned here, so the first pass through
                    // state 3 always rebuilds it.
                    if (inputReader == null || extractorInput != input) {
                        input = extractorInput;
                        inputReader = new zzahp(extractorInput, metaOffset);
                    }
                    zzamp extractor = nestedExtractor;
                    extractor.getClass();
                    int result = extractor.j(inputReader, seekPosition);
                    // A result of 1 has seekPosition.a increased by metaOffset, the same offset
                    // the reader was built with.
                    if (result == 1) {
                        seekPosition.a += metaOffset;
                    }
                    return result;
                case 4:
                    return -1;
                default:
                    return -1;
            }
        }
    }


    @Override
    public void h(long position, long timeUs) {
        // Position 0 resets to state 0 and drops the nested extractor. Any other position is
        // forwarded unchanged only while in state 3, and does nothing in other states.
        if (position == 0) {
            state = 0;
            headerBytes = 0;
            metaOffset = -1;
            if (nestedExtractor != null) {
                nestedExtractor = null;
            }
        } else if (state == 3) {
            zzamp extractor = nestedExtractor;
            extractor.getClass();
            extractor.h(position, timeUs);
        }
    }

    @Override
    public void f1() {
        if (nestedExtractor != null) {
            nestedExtractor = null;
        }
    }
}
