/*
 * Turns player and media-source callbacks into listener events, each stamped with an EventTime for
 * the window, period and position the callback concerns. Every callback builds its EventTime from
 * one of getCurrentEventTime, getReadingEventTime, getEventTime or getEventTimeForWindow, then
 * calls notifyListeners. notifyListeners records that EventTime in eventTimes under the event id,
 * then queues and flushes the event on the ListenerSet. mediaPeriodQueue holds the tracked current
 * and reading period ids and the timelines known for them. onTimelineChanged and
 * onPositionDiscontinuity refresh currentPeriodId before building their EventTime. setPlayer must
 * run before any callback, because building an EventTime dereferences player.
 */
package ads.core;

import android.os.Looper;
import android.util.SparseArray;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

import base.PositionDiscontinuityEvent;
import dispatch.FormatEvent;
import helpers.ErrorChangedEvent;
import loading.LoadStartEvent;
import support.GenericEvent;
import support.VolumeEvent;
import tasks.AudioAttributesEvent;
import tracks.TrackEvent;

public final class AnalyticsCollector implements PlayerEventListener {

    /**
     * Scratch period passed to getPeriodByUid and shared with mediaPeriodQueue, which receives it
     * at construction.
     */
    public final TimelinePeriod period = new TimelinePeriod();

    /**
     * Scratch window filled by getWindow when a window's default position is looked up.
     */
    public final TimelineWindow window = new TimelineWindow();

    public final Clock clock;

    public final MediaPeriodQueueTracker mediaPeriodQueue = new MediaPeriodQueueTracker(this.period);

    /**
     * Latest EventTime per event id; each notifyListeners call overwrites the entry for its id.
     */
    public final SparseArray eventTimes = new SparseArray();

    /**
     * Replaced in setPlayer by a set bound to the player's looper that keeps the same listener
     * holders.
     */
    public ListenerSet listeners;

    public Player player;

    public HandlerWrapper handler;

    /**
     * Cleared when a position discontinuity arrives with reason 1.
     */
    public boolean seeking;

    public AnalyticsCollector(Clock clock) {
        // getClass() throws NullPointerException on a null clock before any field is set.
        clock.getClass();
        this.clock = clock;
        // Bound to the current or main looper until setPlayer rebuilds it on the player's looper.
        this.listeners = new ListenerSet(Util.getCurrentOrMainLooper(), clock, new ListenerFlushCallback(22));
    }

    /**
     * Drops the period id for an empty timeline. For an ad period, the position is the player's
     * position only if this window is current and the player is in that same ad group and ad
     * index, otherwise 0. For content, a current window uses the content position and another
     * window uses its default position in ms, for example 5,000,000 us becomes 5000 ms.
     */
    public final EventTime generateEventTime(Timeline timeline, int windowIndex, MediaPeriodId mediaPeriodId) {
        MediaPeriodId periodId;
        if (timeline.isEmpty()) {
            periodId = null;
        } else {
            periodId = mediaPeriodId;
        }
        long realtimeMs = this.clock.elapsedRealtime();
        // Current only when both the timeline and the window index match the player's.
        boolean isCurrent = timeline.equals(this.player.getCurrentTimeline()) && windowIndex == this.player.getCurrentWindowIndex();
        long position = 0;
        if (periodId != null && periodId.isAd()) {
            if (isCurrent && this.player.getCurrentAdGroupIndex() == periodId.adGroupIndex && this.player.getCurrentAdIndexInAdGroup() == periodId.adIndexInAdGroup) {
                position = this.player.getCurrentPosition();
            }
        } else if (isCurrent) {
            position = this.player.getContentPosition();
        } else if (!timeline.isEmpty()) {
            position = Util.usToMs(timeline.getWindow(windowIndex, this.window, 0L).defaultPositionUs);
        }
        // Besides the requested context, the EventTime also carries the player's current timeline,
        // window, tracked current period, position and total buffered duration.
        MediaPeriodId currentPeriodId = (MediaPeriodId) this.mediaPeriodQueue.currentPeriodId;
        return new EventTime(realtimeMs, timeline, windowIndex, periodId, position, this.player.getCurrentTimeline(), this.player.getCurrentWindowIndex(), currentPeriodId, this.player.getCurrentPosition(), this.player.getTotalBufferedDuration());
    }

    public final EventTime getCurrentEventTime() {
        return getEventTime((MediaPeriodId) this.mediaPeriodQueue.currentPeriodId);
    }

    /**
     * If the tracked timelines know the period id, the window index comes from that period's uid.
     * Otherwise the player's current window is used, with Timeline.EMPTY when the index is past
     * the window count, for example index 3 in a 3-window timeline.
     */
    public final EventTime getEventTime(MediaPeriodId mediaPeriodId) {
        // Precondition: setPlayer has been called, otherwise this throws NullPointerException.
        this.player.getClass();
        Timeline timeline;
        if (mediaPeriodId == null) {
            timeline = null;
        } else {
            timeline = (Timeline) ((ReadOnlyMap) this.mediaPeriodQueue.timelines).get(mediaPeriodId);
        }
        if (mediaPeriodId != null && timeline != null) {
            TimelinePeriod period = this.period;
            return generateEventTime(timeline, timeline.getPeriodByUid(mediaPeriodId.periodUid, period).windowIndex, mediaPeriodId);
        }
        int windowIndex = this.player.getCurrentWindowIndex();
        Timeline currentTimeline = this.player.getCurrentTimeline();
        return generateEventTime(windowIndex >= currentTimeline.getWindowCount() ? Timeline.EMPTY : currentTimeline, windowIndex, null);
    }

    /**
     * Used by load and format callbacks that give a window index. A period id the tracker does not
     * know is paired with Timeline.EMPTY, so generateEventTime drops it.
     */
    public final EventTime getEventTimeForWindow(int windowIndex, MediaPeriodId mediaPeriodId) {
        Player player = this.player;
        player.getClass();
        if (mediaPeriodId != null) {
            return (Timeline) ((ReadOnlyMap) this.mediaPeriodQueue.timelines).get(mediaPeriodId) != null ? getEventTime(mediaPeriodId) : generateEventTime(Timeline.EMPTY, windowIndex, mediaPeriodId);
        }
        Timeline timeline = player.getCurrentTimeline();
        return generateEventTime(windowIndex >= timeline.getWindowCount() ? Timeline.EMPTY : timeline, windowIndex, null);
    }

    /**
     * Same lookup as getCurrentEventTime, but keyed by the tracked reading period id.
     */
    public final EventTime getReadingEventTime() {
        return getEventTime((MediaPeriodId) this.mediaPeriodQueue.readingPeriodId);
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        // Each callback passes a fixed event id; that id keys both eventTimes and the ListenerSet
        // queue.
        notifyListeners(getCurrentEventTime(), 12, new AudioAttributesEvent(14, 0));
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        // Stored under key -1 in eventTimes like any other id.
        notifyListeners(getCurrentEventTime(), -1, new DeviceVolumeEvent());
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        EventTime eventTime = getEventTimeForWindow(windowIndex, mediaPeriodId);
        // Load and format callbacks use ids 1000 to 1004 and window-based event times.
        notifyListeners(eventTime, 1004, new FormatEvent(eventTime, 7, mediaLoadData));
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        notifyListeners(getCurrentEventTime(), 3, new GenericEvent(22, 0));
    }

    @Override
    public final void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        notifyListeners(getEventTimeForWindow(windowIndex, mediaPeriodId), 1002, new CancelEvent((Object) null));
    }

    @Override
    public final void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        notifyListeners(getEventTimeForWindow(windowIndex, mediaPeriodId), 1001, new MetadataEvent(0));
    }

    @Override
    public final void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEvent, MediaLoadData mediaEvent, IOException error, boolean wasCanceled) {
        EventTime eventTime = getEventTimeForWindow(windowIndex, mediaPeriodId);
        notifyListeners(eventTime, 1003, new LoadErrorEvent(eventTime, loadEvent, mediaEvent, error, wasCanceled));
    }

    @Override
    public final void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        notifyListeners(getEventTimeForWindow(windowIndex, mediaPeriodId), 1000, new LoadStartEvent(null));
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        notifyListeners(getCurrentEventTime(), 7, new GenericEvent(23, 0));
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        notifyListeners(getCurrentEventTime(), 1, new MediaItemEvent());
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        notifyListeners(getCurrentEventTime(), 14, new MetadataEvent(21, null));
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        notifyListeners(getCurrentEventTime(), 5, new FlagEvent());
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        notifyListeners(getCurrentEventTime(), 2, new ParametersEvent(15, 0));
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        EventTime eventTime = getCurrentEventTime();
        notifyListeners(eventTime, 4, new IntEventTask(playbackState, 2, eventTime));
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        MediaPeriodId mediaPeriodId;
        EventTime eventTime;
        // The instanceof test is also false for null. Errors that carry a period id are stamped at
        // that period, and all others at the current period.
        if (error instanceof PlaybackError && (mediaPeriodId = error.mediaPeriodId) != null) {
            eventTime = getEventTime(mediaPeriodId);
        } else {
            eventTime = getCurrentEventTime();
        }
        notifyListeners(eventTime, 10, new TaggedEventTask(eventTime, 10, error));
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackError error) {
        MediaPeriodId mediaPeriodId;
        EventTime eventTime;
        if (error instanceof PlaybackError && (mediaPeriodId = error.mediaPeriodId) != null) {
            eventTime = getEventTime(mediaPeriodId);
        } else {
            eventTime = getCurrentEventTime();
        }
        // Uses the same id, 10, as onPlayerError, so both share one eventTimes entry.
        notifyListeners(eventTime, 10, new ErrorChangedEvent());
    }

    @Override
    public final void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        if (reason == 1) {
            reason = 1;
            this.seeking = false;
        }
        MediaPeriodQueueTracker mediaPeriodQueue = this.mediaPeriodQueue;
        Player player = this.player;
        player.getClass();
        // Recomputed before getCurrentEventTime so the event reflects the period after the jump.
        mediaPeriodQueue.currentPeriodId = MediaPeriodQueueTracker.findCurrentPeriodId(player, (ReadOnlyList) mediaPeriodQueue.queue, (MediaPeriodId) mediaPeriodQueue.playingPeriodId, (TimelinePeriod) mediaPeriodQueue.period);
        EventTime eventTime = getCurrentEventTime();
        notifyListeners(eventTime, 11, new PositionDiscontinuityEvent(reason, oldPosition, newPosition, eventTime));
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        notifyListeners(getCurrentEventTime(), 6, new SimpleEvent());
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        notifyListeners(getReadingEventTime(), 23, new FlagEvent(null));
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        notifyListeners(getReadingEventTime(), 24, new GenericEvent());
    }

    @Override
    public final void onTimelineChanged(int reason) {
        Player player = this.player;
        player.getClass();
        MediaPeriodQueueTracker mediaPeriodQueue = this.mediaPeriodQueue;
        // The current period and then the timeline are refreshed first, so the EventTime built
        // below sees the new timeline.
        mediaPeriodQueue.currentPeriodId = MediaPeriodQueueTracker.findCurrentPeriodId(player, (ReadOnlyList) mediaPeriodQueue.queue, (MediaPeriodId) mediaPeriodQueue.playingPeriodId, (TimelinePeriod) mediaPeriodQueue.period);
        mediaPeriodQueue.updateTimeline(player.getCurrentTimeline());
        notifyListeners(getCurrentEventTime(), 0, new TimelineChangedEvent());
    }

    @Override
    public final void onTrackSelectionChanged(TrackSelectionInfo trackSelection) {
        EventTime eventTime = getReadingEventTime();
        notifyListeners(eventTime, 25, new TrackEvent(eventTime, trackSelection));
    }

    @Override
    public final void onVolumeChanged(VolumeState volumeState) {
        notifyListeners(getCurrentEventTime(), 13, new SimpleEvent(25, 0));
    }

    @Override
    public final void onAudioVolumeChanged(float volume) {
        notifyListeners(getReadingEventTime(), 22, new VolumeEvent(null));
    }

    /**
     * Fails StateChecks.check if a player is already set while the queue still holds periods. A
     * handler is created on the given looper, and the ListenerSet is rebuilt there with the same
     * holders, clock and thread-check flag, with a PlayerEventsForwarder as its callback.
     */
    public final void setPlayer(Player player, Looper looper) {
        StateChecks.check(this.player == null || ((ReadOnlyList) this.mediaPeriodQueue.queue).isEmpty());
        player.getClass();
        this.player = player;
        this.handler = this.clock.createHandler(looper, null);
        ListenerSet listeners = this.listeners;
        PlayerEventsForwarder forwarder = new PlayerEventsForwarder(this, player);
        boolean throwsWhenUsingWrongThread = listeners.throwsWhenUsingWrongThread;
        CopyOnWriteArraySet listenerHolders = listeners.listeners;
        Clock listenerClock = listeners.clock;
        this.listeners = new ListenerSet(listenerHolders, looper, listenerClock, forwarder, throwsWhenUsingWrongThread);
    }

    /**
     * The EventTime is recorded before the event is queued, and the queue is flushed within this
     * same call.
     */
    public final void notifyListeners(EventTime eventTime, int eventId, ListenerEvent event) {
        this.eventTimes.put(eventId, eventTime);
        ListenerSet listeners = this.listeners;
        listeners.queueEvent(eventId, event);
        listeners.flushEvents();
    }
}
