/*
 * Receives AudioTrack stream events and marks the host sink's presentation as ended. Only
 * onPresentationEnded changes state.
 */
package ads.core;

import android.media.AudioTrack;

public final class StreamEventListener extends AudioTrack.StreamEventCallback {

    public final StreamEventHelper host;

    public final void onDataRequest(AudioTrack audioTrack, int sizeInFrames) {
        audioTrack.equals(this.host.sink.audioTrack);
    }

    public final void onPresentationEnded(AudioTrack audioTrack) {
        // Events from a track other than the sink's current one are ignored.
        if (audioTrack.equals(this.host.sink.audioTrack)) {
            this.host.sink.presentationEnded = true;
        }
    }

    public final void onTearDown(AudioTrack audioTrack) {
        audioTrack.equals(this.host.sink.audioTrack);
    }

    public StreamEventListener(StreamEventHelper host) {
        super();
        this.host = host;
    }
    
}
