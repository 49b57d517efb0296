/*
 * Runs one of several jobs chosen by an integer kind, keeping its inputs in three untyped slots
 * (target, argument, payload) whose meaning depends on that kind. Kind 0 hands a key and a map to
 * a holder's listener if one is set, and kind 1 calls b() on an AdTask. Kind 2 passes a bundle to
 * the store for an app, then reads that app's raw event rows in pages, rebuilds each one and
 * writes it back. Any other kind, including the 3 set by the three-argument constructor, may pass
 * an event through a per-app rule engine before sending it and any events the engine creates to
 * the sink. The constructors fill the slots, and run casts them to the types its branch expects.
 */
package app.event.tasks;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.g0_2;

import ads.core.AdListener;
import ads.core.AdTask;

import app.measurement.AppConfig;
import app.measurement.ConfigStore;
import app.measurement.Checks;
import app.measurement.EventData;
import app.measurement.EventParams;
import app.measurement.EventParcel;
import app.measurement.EventRecord;
import app.measurement.EventRow;
import app.measurement.EventSink;
import app.measurement.FlagDefinitions;
import app.measurement.LogPrefix;
import app.measurement.Logger;
import app.measurement.MeasurementCallback;
import app.measurement.MeasurementClient;
import app.measurement.MeasurementStore;
import app.measurement.ParcelUtils;
import app.measurement.ReceiverRegistrar;

import app.proto.EventProto;
import app.proto.PaidEvent;
import app.proto.ProtoEvent;
import app.proto.ProtoException;
import app.proto.ProtoList;
import app.proto.RuleEngine;

import rules.RuleResult;

import services.ServiceHelper;

import common.AppIdChecker;

import text.TextTemplates;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EventTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1 and 2 have their own cases, and every other value takes the
     * default event-logging branch.
     */
    public final int kind;
    /**
     * The three slots are cast in run according to kind, so a slot holding the wrong type fails
     * there with ClassCastException rather than here.
     */
    public Object target;
    public Object payload;
    public Object argument;

    /**
     * The parameters come in the order target, argument, payload, which differs from the field
     * order. Callers must place each object in the slot that the chosen kind reads.
     */
    public EventTask(Object target, Object argument, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Does nothing when the holder has no listener c.
            case 0:
                ListenerHolder holder = (ListenerHolder)this.target;
                String listenerKey = (String)this.argument;
                Map listenerData = (Map)this.payload;
                AdListener adListener = holder.c;
                if (adListener != null) {
                    adListener.z(listenerKey, listenerData);
                    return;
                }
                return;
            // Only the argument slot is read here; target and payload are ignored.
            case 1:
                AdTask adTask = (AdTask)this.argument;
                adTask.b();
                return;
            // Slot layout matches the (EventSink, Bundle, String) constructor: target is the sink,
            // payload the bundle and argument the app id. An empty bundle skips both the store
            // call and the rewrite.
            case 2:
                EventSink sink = (EventSink)this.target;
                Bundle params = (Bundle)this.payload;
                String appId = (String)this.argument;
                if (!params.isEmpty()) {
                    MeasurementStore store = sink.v.x;
                    Checks.p(store);
                    store.W(appId, params);
                    MeasurementStore rawStore = sink.v.x;
                    Checks.p(rawStore);
                    // Starting at -1 makes the first query "rowid > -1", so it begins at the
                    // lowest rowid.
                    long lastRowId = -1L;
                    rawStore.k();
                    rawStore.p();
                    // Rewrites the stored raw events of this app in pages of up to 1000 rows.
                    while (true) {
                        ArrayList arrayList = new ArrayList();
                        Cursor cursor = null;
                        try {
                            // The columns are read by position below: 0 rowid, 1 name, 2
                            // timestamp, 3 fingerprint, 4 data, 5 realtime. Ordering by rowid with
                            // a limit of 1000 means 2500 rows come back as pages of 1000, 1000 and
                            // 500, and a fourth, empty page ends the task.
                            cursor = rawStore.s().query("raw_events", new String[]{"rowid", "name", "timestamp", "metadata_fingerprint", "data", "realtime"}, "app_id = ? and rowid > ?", new String[]{appId, String.valueOf(lastRowId)}, null, null, "rowid", "1000");
                            // The loop ends here once a page comes back empty (or in the catch
                            // below); this return also skips the call after the loop, and the
                            // finally block still closes the cursor.
                            if (!cursor.moveToFirst()) {
                                return;
                            }
                            do {
                                long rowId = cursor.getLong(0);
                                long fingerprint = cursor.getLong(3);
                                long realtime = cursor.getLong(5);
                                // Only a stored 1 counts as true, and the flag is written back
                                // unchanged.
                                boolean z = realtime == 1;
                                byte[] blob = cursor.getBlob(4);
                                EventProto.Builder builder;
                                try {
                                    // Merges the stored bytes into a fresh builder; bytes that
                                    // cannot be parsed raise the IOException handled below.
                                    builder = (EventProto.Builder) ParcelUtils.G(EventProto.M(), blob);
                                } catch (IOException e) {
                                    rawStore.i().A.a(LogPrefix.p(appId), e, "Data loss. Failed to merge raw event. appId");
                                    // In a do/while, continue jumps to moveToNext, so an
                                    // unreadable row is logged and left out of this page's
                                    // updates; the paging cursor still moves past it.
                                    lastRowId = rowId;
                                    continue;
                                }
                                // A null name column becomes an empty string before it is set on
                                // the proto.
                                String string = cursor.getString(1);
                                if (string == null) {
                                    string = "";
                                }
                                // l() is called on the builder before each setter. Name and
                                // timestamp are copied from their columns onto the message, so the
                                // rebuilt event takes these values from the row.
                                builder.l();
                                EventProto.G((EventProto) builder.w, string);
                                long timestamp = cursor.getLong(2);
                                builder.l();
                                EventProto.J(timestamp, (EventProto) builder.w);
                                String str = "";
                                ServiceHelper helper = rawStore.l();
                                EventProto proto = (EventProto) builder.j();
                                Bundle bundle = new Bundle();
                                // Each parameter becomes one bundle entry, chosen by the first
                                // flag that holds, in the order double, float, long, string, then
                                // a non-empty nested list. A parameter matching none is logged and
                                // left out of the bundle.
                                Iterator it = proto.P().iterator();
                                while (it.hasNext()) {
                                    PaidEvent paidEvent = (PaidEvent) it.next();
                                    if (paidEvent.S()) {
                                        bundle.putDouble(paidEvent.P(), paidEvent.z());
                                    } else if (paidEvent.T()) {
                                        bundle.putFloat(paidEvent.P(), paidEvent.G());
                                    } else if (paidEvent.U()) {
                                        bundle.putLong(paidEvent.P(), paidEvent.L());
                                    } else if (paidEvent.W()) {
                                        bundle.putString(paidEvent.P(), paidEvent.Q());
                                    } else if (!paidEvent.R().isEmpty()) {
                                        bundle.putParcelableArray(paidEvent.P(), ParcelUtils.W((ProtoList) paidEvent.R()));
                                    } else {
                                        helper.i().A.b(paidEvent, "Unexpected parameter type for parameter");
                                    }
                                }
                                // The "_o" entry is taken out of the bundle and passed to
                                // EventData separately, so it is not kept among the parameters. It
                                // becomes "" when it is absent or not a string.
                                String string2 = bundle.getString("_o");
                                bundle.remove("_o");
                                String eventName = proto.O();
                                if (string2 != null) {
                                    str = string2;
                                }
                                EventData eventData = new EventData(proto.L(), bundle, eventName, str);
                                rawStore.j().D(eventData.d, params);
                                ReceiverRegistrar registrar = rawStore.j();
                                AppConfig config = rawStore.e();
                                // Passes the config value for flag K, read with the arguments 25
                                // and 100, to the registrar together with the rebuilt event.
                                registrar.F(eventData, config.l(appId, FlagDefinitions.K, 25, 100));
                                long K = ((EventProto) builder.w).K();
                                // Keeps everything the write-back needs: rowid, the unchanged
                                // fingerprint and realtime flag, K from the message and the
                                // rebuilt event data.
                                arrayList.add(new EventRow(rowId, fingerprint, z, K, eventData));
                            } while (cursor.moveToNext());
                        } catch (SQLiteException e2) {
                            // A query failure ends the page early; rows collected before the error
                            // are still written back, and a failure before any row ends the task.
                            rawStore.i().A.a(LogPrefix.p(appId), e2, "Data loss. Error querying raw events. appId");
                            if (arrayList.isEmpty()) {
                                return;
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // Writes the page back row by row. Each failure is logged and the loop
                        // goes on to the next row.
                        int size = arrayList.size();
                        int i = 0;
                        while (i < size) {
                            EventRow eventRow = (EventRow) arrayList.get(i);
                            MeasurementClient measurementClient = (MeasurementClient) rawStore.v;
                            EventData rowData = eventRow.e;
                            // Combines the row's event data with the app id and the value K taken
                            // from the message.
                            EventRecord eventRecord = new EventRecord(measurementClient, rowData.b, appId, rowData.a, rowData.c, eventRow.d, rowData.d);
                            long rowIdToUpdate = eventRow.a;
                            long rowFingerprint = eventRow.b;
                            boolean z2 = eventRow.c;
                            rawStore.k();
                            rawStore.p();
                            AppIdChecker.e(eventRecord.a);
                            // The record is serialized to bytes, which replace the data column.
                            byte[] m = rawStore.l().E(eventRecord).m();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("app_id", eventRecord.a);
                            contentValues.put("name", eventRecord.b);
                            contentValues.put("timestamp", Long.valueOf(eventRecord.d));
                            contentValues.put("metadata_fingerprint", Long.valueOf(rowFingerprint));
                            contentValues.put("data", m);
                            contentValues.put("realtime", Integer.valueOf(z2 ? 1 : 0));
                            try {
                                long update = rawStore.s().update("raw_events", contentValues, "rowid = ?", new String[]{String.valueOf(rowIdToUpdate)});
                                // Any count other than 1 is logged, for example 0 when no row with
                                // that rowid exists any more.
                                if (update != 1) {
                                    rawStore.i().A.a(LogPrefix.p(eventRecord.a), Long.valueOf(update), "Failed to update raw event. appId, updatedRows");
                                }
                            } catch (SQLiteException e3) {
                                rawStore.i().A.a(LogPrefix.p(eventRecord.a), e3, "Error updating raw event. appId");
                            }
                            // Moves the paging cursor to the highest rowid written. After rows 1
                            // to 1000 are written, the next query asks for rowid > 1000. A row
                            // skipped for bad data has already moved the cursor in its catch, so
                            // the next page starts after it too.
                            if (eventRow.a > lastRowId) {
                                lastRowId = eventRow.a;
                            }
                            i++;
                        }
                    }
                }
                // Reached only when the bundle was empty, because the paging loop above is left
                // only by returning.
                MeasurementStore store3 = sink.v.x;
                Checks.p(store3);
                store3.t0(appId);
                return;
            default:
                // Slot layout matches the (EventSink, EventParcel, MeasurementCallback)
                // constructor: target is the event, argument the callback and payload the sink.
                EventSink eventSink = (EventSink)this.payload;
                EventParcel event = (EventParcel)this.target;
                boolean filtered;
                // Filtering applies only to "_cmp" events that have parameters and whose "_cis"
                // value equals one of the two listed strings.
                if ("_cmp".equals(event.v)) {
                    EventParams eventParams = event.w;
                    if (eventParams != null && eventParams.v.size() != 0) {
                        String source = event.w.v.getString("_cis");
                        filtered = "referrer broadcast".equals(source) || "referrer API".equals(source);
                    } else {
                        filtered = false;
                    }
                } else {
                    filtered = false;
                }
                // Campaign events coming from the install referrer are logged under a separate name.
                if (filtered) {
                    eventSink.v.i().G.b(event.toString(), "Event has been filtered ");
                    // The new parcel keeps the parameters and the x and y values and changes only
                    // the name.
                    event = new EventParcel("_cmpx", event.w, event.x, event.y);
                }
                MeasurementCallback callback = (MeasurementCallback)this.argument;
                ConfigStore configStore = eventSink.v.v;
                Checks.p(configStore);
                // Without a config for this callback's app id, the rule engine is skipped and the
                // event goes straight to the final send.
                if (configStore.I(callback.v)) {
                    eventSink.v.i().I.b(callback.v, "EES config found for");
                    ConfigStore configStore2 = eventSink.v.v;
                    Checks.p(configStore2);
                    String callbackAppId = callback.v;
                    RuleEngine engine;
                    // An empty app id yields no engine, which is logged as not loaded.
                    if (TextUtils.isEmpty(callbackAppId)) {
                        engine = null;
                    } else {
                        engine = (RuleEngine) configStore2.E.b(callbackAppId);
                    }
                    Logger logger;
                    String value;
                    String message;
                    if (engine == null) {
                        logger = eventSink.v.i().I;
                        value = callback.v;
                        message = "EES not loaded for";
                    } else {
                        boolean applied;
                        try {
                            Checks.p(eventSink.v.B);
                            // Parameters are converted to a map, and the name is looked up through
                            // TextTemplates.l with two tables from g0_2, falling back to the
                            // event's own name when the lookup gives null.
                            HashMap map = ParcelUtils.C(event.w.g(), true);
                            String ruleName = TextTemplates.l(event.v, g0_2.y, g0_2.w);
                            if (ruleName == null) {
                                ruleName = event.v;
                            }
                            // Returns whether the engine applied. A ProtoException is logged with
                            // callback.w and the event name and is treated as not applied.
                            applied = engine.b(new ProtoEvent(ruleName, event.y, map));
                        } catch (ProtoException e4) {
                            eventSink.v.i().A.a(callback.w, event.v, "EES error. appId, eventName");
                            applied = false;
                        }
                        if (applied) {
                            RuleResult result = engine.c;
                            // If result x differs from result w, the event sent is rebuilt from x.
                            // Otherwise the current parcel is kept.
                            if (!((ProtoEvent) result.x).equals((ProtoEvent) result.w)) {
                                eventSink.v.i().I.b(event.v, "EES edited event");
                                Checks.p(eventSink.v.B);
                                event = ParcelUtils.x((ProtoEvent) engine.c.x);
                            }
                            // a0() is called before each m() call, both here and for every created
                            // event.
                            eventSink.v.a0();
                            eventSink.v.m(event, callback);
                            // Created events go out after the main event, in list order and with
                            // the same callback.
                            if (!((List) engine.c.y).isEmpty()) {
                                for (ProtoEvent created : (List<ProtoEvent>) engine.c.y) {
                                    eventSink.v.i().I.b(created.a, "EES logging created event");
                                    Checks.p(eventSink.v.B);
                                    EventParcel createdEvent = ParcelUtils.x(created);
                                    eventSink.v.a0();
                                    eventSink.v.m(createdEvent, callback);
                                }
                            }
                            // Returning here keeps the send at the end of the method from sending
                            // the event a second time.
                            return;
                        }
                        // A run that did not apply is logged and then sends the event unchanged
                        // from this point, apart from any earlier rename.
                        logger = eventSink.v.i().I;
                        value = event.v;
                        message = "EES was not applied to event";
                    }
                    // A single log call covers both the missing-engine and not-applied cases.
                    logger.b(value, message);
                }
                // Reached when there is no config, no engine, or the engine did not apply.
                eventSink.v.a0();
                eventSink.v.m(event, callback);
                return;
        }
    }

    /**
     * Sets kind 3, which run handles in its default branch.
     */
    public EventTask(EventSink eventSink, EventParcel eventParcel, MeasurementCallback measurementCallback) {
        this.kind = 3;
        this.target = eventParcel;
        this.argument = measurementCallback;
        this.payload = eventSink;
    }

    /**
     * Sets kind 2 and places the sink, bundle and app id in the slots that case 2 reads.
     */
    public EventTask(EventSink eventSink, Bundle bundle, String str) {
        this.kind = 2;
        this.target = eventSink;
        this.payload = bundle;
        this.argument = str;
    }
}
