/*
 * Detects and reads WebP images: sniff compares two four-byte words of the RIFF header, while
 * read, seek and init go straight to a WebpReader built with -1, -1 and image/webp. release does
 * nothing, getExtractor returns this instance, and getFormats returns ImmutableLists.EMPTY.
 */
package ads.core;

import java.util.List;

public final class WebpExtractor implements Extractor {

    /**
     * One four-byte scratch buffer serves both peeks in sniff and is reset before each, so
     * readUnsignedInt reads the bytes just peeked.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(4);
    public final WebpReader reader = new WebpReader(-1, -1, "image/webp");

    @Override // ads.core.Extractor
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        return this.reader.read(extractorInput, positionHolder);
    }

    @Override // ads.core.Extractor
    public final void seek(long position, long timeUs) {
        this.reader.seek(position, timeUs);
    }

    @Override // ads.core.Extractor
    public final void init(ExtractorOutput extractorOutput) {
        this.reader.init(extractorOutput);
    }

    @Override // ads.core.Extractor
    public final void release() {
    }

    @Override // ads.core.Extractor
    public final boolean sniff(ExtractorInput extractorInput) {
        this.scratch.reset(4);
        byte[] bytes = this.scratch.data;
        // The cast means sniff works only with a DefaultExtractorInput; any other implementation
        // throws ClassCastException.
        DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) extractorInput;
        defaultExtractorInput.peekFully(bytes, 0, 4, false);
        // "RIFF"
        if (this.scratch.readUnsignedInt() != 1380533830L) {
            return false;
        }
        // Skips bytes 4 to 7, the RIFF chunk size, so the second peek reads bytes 8 to 11.
        defaultExtractorInput.advancePeekPosition(4, false);
        this.scratch.reset(4);
        defaultExtractorInput.peekFully(this.scratch.data, 0, 4, false);
        // "WEBP"
        return this.scratch.readUnsignedInt() == 1464156752L;
    }

    @Override // ads.core.Extractor
    public final Extractor getExtractor() {
        return this;
    }

    @Override // ads.core.Extractor
    public final List getFormats() {
        Format format = MimeTypes.FORMAT;
        return ImmutableLists.EMPTY;
    }
}
