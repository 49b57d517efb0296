/*
 * Records a byte span of a ByteSource: start is the source position at construction, then the
 * buffer position is set to that position plus the buffer's remaining count, and end is the
 * position afterwards, leaving the source consumed. close() does nothing.
 */
package ads.core;

import java.nio.Buffer;

public final class ModelBuffer extends ModelBase {
    static {
        androidx.activity.result.c_2.r(ModelBuffer.class);
    }

    public ModelBuffer(ByteSource byteSource, Handle handle) {
        long remaining = byteSource.buffer.remaining();
        this.source = byteSource;
        this.start = byteSource.position();
        // Advances the source by the bytes left in its buffer; the int cast truncates values past
        // Integer.MAX_VALUE.
        long newPosition = byteSource.position() + remaining;
        ((Buffer) byteSource.buffer).position((int) newPosition);
        this.end = byteSource.position();
        this.handle = handle;
    }

    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        String text = this.source.toString();
        // 7 covers the six characters of "model(" plus the closing parenthesis; text of length 10
        // gives capacity 17.
        int capacity = String.valueOf(text).length() + 7;
        return new StringBuilder(capacity).append("model(").append(text).append(")").toString();
    }
}
