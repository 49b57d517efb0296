/*
 * Picks a StreamExtractor for a stream and keeps it together with the latest StreamInput. Each
 * sniffExtractor call wraps the reader in a new StreamInput at the given position. Once an
 * extractor has been chosen, later calls only replace the input. With a single candidate there is
 * no sniffing. Otherwise candidates are sniffed in order and the first that accepts wins, and if
 * none accepts an UnrecognizedStreamException is thrown.
 */
package ads.core;

import android.net.Uri;

import java.io.EOFException;
import java.util.Iterator;
import java.util.Map;
import java.util.RandomAccess;

import helpers.TextJoiner;

public final class ExtractorHolder implements MediaExtractorHolder {

    public final ExtractorProvider extractorFactory;

    public StreamInput extractorInput;

    public StreamExtractor extractor;

    public final void sniffExtractor(DataReader dataReader, Uri uri, Map responseHeaders, long position, long length, ExtractedOutput output) throws UnrecognizedStreamException {
        StreamInput input = new StreamInput(dataReader, position, length);
        this.extractorInput = input;
        // A previously chosen extractor is kept; it is neither re-sniffed nor re-initialised.
        if (this.extractor != null) {
            return;
        }
        StreamExtractor[] extractors = this.extractorFactory.createExtractors(uri, responseHeaders);
        int count = extractors.length;
        ReadOnlyListIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
        ReadOnlyListBuilder sniffFailures = new ReadOnlyListBuilder(count);
        if (count == 1) {
            this.extractor = extractors[0];
        } else {
            for (StreamExtractor candidate : extractors) {
                try {
                    if (candidate.sniff(input)) {
                        this.extractor = candidate;
                        break;
                    }
                    // Failure details are collected only when sniff returns false; an EOFException
                    // adds nothing.
                    sniffFailures.add(candidate.getSniffFailureDetails());
                } catch (EOFException e) {
                    // Input too short for this extractor: treated as a failed sniff.
                } finally {
                    // Unless an extractor was chosen, sniffing must leave the read position where
                    // it started. Resetting the peek position lets the next candidate sniff from
                    // the start.
                    StateChecks.check(this.extractor != null || input.position == position);
                    input.peekPosition = 0;
                }
            }
            if (this.extractor == null) {
                ReadOnlyArrayList extractorList = ReadOnlyList.copyOf(extractors);
                ExtractorNameFunction nameFunction = new ExtractorNameFunction(2);
                // The names produced by ExtractorNameFunction are appended to the builder with a
                // comma separator for the error message.
                Iterator it = (extractorList instanceof RandomAccess ? new RandomAccessTransformedList(extractorList, nameFunction) : new SequentialTransformedList(extractorList, nameFunction)).iterator();
                StringBuilder sb = new StringBuilder();
                TextJoiner.appendAll(sb, it, ", ");
                String string = androidx.activity.h_2.h("None of the available extractors (", sb.toString(), ") could read the stream.");
                ReadOnlyArrayList failures = sniffFailures.build();
                throw new UnrecognizedStreamException(string, failures);
            }
        }
        // Runs only on the call that first chooses an extractor.
        this.extractor.init(output);
    }
    
    public final long getPosition() {
        StreamInput input = this.extractorInput;
        if (input != null) {
            return input.position;
        }
        // -1 means sniffExtractor has never supplied an input.
        return -1;
    }

        public ExtractorHolder(ExtractorProvider extractorFactory) {
            this.extractorFactory = extractorFactory;
    }

}
