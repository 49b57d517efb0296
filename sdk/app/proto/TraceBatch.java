/*
 * Message holding two lists of longs and two lists of nested EventRecord and MetricRecord entries.
 * Static helpers change a given batch directly: clear methods point a field back at a shared empty
 * list, and addAll methods swap in a writable copy before appending. Readers get counts and the
 * live lists, and dynamicMethod serves the generic message machinery with instances, builders,
 * field layout and a lazily built parser.
 */
package app.proto;

import java.util.ArrayList;
import java.util.List;

public final class TraceBatch extends MessageBase<TraceBatch, TraceBatch.Builder> implements MessageLike {
    /**
     * A single instance is created in the static block, and both getDefaultInstance and
     * emptyInstance return it.
     */
    private static final TraceBatch defaultInstance;
    private static volatile MessageParser<TraceBatch> parser;
    /**
     * Each list field starts as a shared empty constant, so it must not be written in place until
     * it has been replaced by a copy.
     */
    private LongList eventIds = LongArrayList.EMPTY;
    private ProtoList<EventRecord> events = (ProtoList<EventRecord>) (ProtoList) ProtoArrayList.EMPTY;
    private LongList sampleIds = LongArrayList.EMPTY;
    private ProtoList<MetricRecord> metrics = (ProtoList<MetricRecord>) (ProtoList) ProtoArrayList.EMPTY;

    public static final class Builder extends MessageBase.BuilderBase<TraceBatch, Builder> implements MessageLike {
        public Builder() {
            super(TraceBatch.getDefaultInstance());
        }
    }

    static {
        TraceBatch traceBatch = new TraceBatch();
        defaultInstance = traceBatch;
        MessageBase.registerDefaultInstance(TraceBatch.class, traceBatch);
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static TraceBatch getDefaultInstance() {
        return defaultInstance;
    }

    public static TraceBatch emptyInstance() {
        return defaultInstance;
    }

    /**
     * Clearing swaps in the shared empty constant rather than emptying the current list, so a list
     * already handed out through a getter keeps its contents.
     */
    public static void clearEvents(TraceBatch batch) {
        batch.events = (ProtoList<EventRecord>) (ProtoList) ProtoArrayList.EMPTY;
    }

    public static void clearSampleIds(TraceBatch batch) {
        batch.sampleIds = LongArrayList.EMPTY;
    }

    public static void addAllSampleIds(TraceBatch batch, List list) {
        LongList ids = batch.sampleIds;
        // Shared or frozen lists are copied before they are written to.
        if (!((ProtoListBase) ids).isMutable) {
            batch.sampleIds = MessageBase.copyLongList(ids);
        }
        MessageSupport.addAll(list, batch.sampleIds);
    }

    public static void clearMetrics(TraceBatch batch) {
        batch.metrics = (ProtoList<MetricRecord>) (ProtoList) ProtoArrayList.EMPTY;
    }

    public static void clearEventIds(TraceBatch batch) {
        batch.eventIds = LongArrayList.EMPTY;
    }

    public static void addAllEventIds(TraceBatch batch, List list) {
        LongList ids = batch.eventIds;
        // This is the same copy-before-write step as in addAllSampleIds: a list that is not
        // mutable is copied first.
        if (!((ProtoListBase) ids).isMutable) {
            batch.eventIds = MessageBase.copyLongList(ids);
        }
        MessageSupport.addAll(list, batch.eventIds);
    }

    public static void addAllEvents(TraceBatch batch, ArrayList list) {
        ProtoList<EventRecord> current = batch.events;
        // Message lists are checked with isModifiable rather than the isMutable field, and a list
        // that reports false is copied before the append.
        if (!current.isModifiable()) {
            batch.events = MessageBase.copyProtoList(current);
        }
        MessageSupport.addAll(list, batch.events);
    }

    public static void addAllMetrics(TraceBatch batch, List list) {
        ProtoList<MetricRecord> current = batch.metrics;
        if (!current.isModifiable()) {
            batch.metrics = MessageBase.copyProtoList(current);
        }
        MessageSupport.addAll(list, batch.metrics);
    }

    public final int getSampleIdCount() {
        // The size field is read through a cast, which throws ClassCastException if sampleIds
        // holds any LongList other than LongArrayList.
        return ((LongArrayList) sampleIds).size;
    }

    public final int getMetricCount() {
        return metrics.size();
    }

    public final int getEventIdCount() {
        return ((LongArrayList) eventIds).size;
    }

    public final ProtoList getEvents() {
        return events;
    }

    /**
     * Returns the field itself, not a copy, so later addAll calls that append in place show
     * through it.
     */
    public final List<Long> getSampleIds() {
        return sampleIds;
    }

    public final ProtoList getMetrics() {
        return metrics;
    }

    public final List<Long> getEventIds() {
        return eventIds;
    }

    public final int getEventCount() {
        return events.size();
    }

    /* Dispatches the generic message operations (create, build, describe, parse). */
    @Override
    public final Object dynamicMethod(int i) {
        // The incoming kind is shifted down by one before it indexes MethodSwitchMap.ordinals, and
        // the number found there picks the case.
        switch (MethodSwitchMap.ordinals[i - 1]) {
            case 1:
                return new TraceBatch();
            case 2:
                return new Builder();
            case 3:
                // The class entries name the element types of the two nested record lists.
                Object[] fieldInfo = {"", "", "", EventRecord.class, "", MetricRecord.class};
                return new MessageInfo(defaultInstance, "", fieldInfo);
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked creation: the volatile field is read once outside the lock and
                // again inside it, so only one parser is stored even when threads race.
                MessageParser<TraceBatch> result = parser;
                if (result == null) {
                    synchronized (TraceBatch.class) {
                        result = parser;
                        if (result == null) {
                            result = new MessageBase.DefaultParser<>();
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any number without a case ends here, including 0 for an unmapped kind.
                throw new UnsupportedOperationException();
        }
    }
}
