/*
 * Implements the measurement service interface on the client side of a Binder connection by
 * turning each method call into a parcel transaction. Each method takes a fresh data parcel from
 * obtainData, writes its arguments in a fixed order, and passes it on with an integer code
 * specific to that method. Methods that return nothing hand the parcel to transactAndRecycle.
 * Methods with a result call transactForReply, read the result from the reply parcel and recycle
 * that reply themselves. The constructor passes the binder and an interface descriptor string to
 * the base proxy, which every call then shares.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.proto.BaseProxy;
import app.proto.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder proxy for the measurement service: each call writes its arguments
 * into a parcel and transacts with the service using a fixed transaction code.
 */
public final class MeasurementServiceProxy extends BaseProxy implements MeasurementService {
    @Override
    public final void beginDataCollection(MeasurementCallback callback) {
        // The service reads a parcel in the same order it was written, so the write order here and
        // the code passed below must both match what the service expects for this method.
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, callback);
        transactAndRecycle(data, 18);
    }

    @Override
    public final void disconnectAll(MeasurementCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, callback);
        transactAndRecycle(data, 4);
    }

    @Override
    public final void endSession(MeasurementCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, callback);
        transactAndRecycle(data, 27);
    }

    @Override
    public final List fetchTriggeredEvents(Bundle bundle, MeasurementCallback callback) {
        // Here the callback is written before the bundle, while setConsentSettings and
        // setDefaultEventParameters write the bundle first; each method's order has to be kept
        // exactly as it is.
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, callback);
        ParcelUtils.writeParcelable(data, bundle);
        Parcel reply = transactForReply(data, 24);
        // Parcel.createTypedArrayList returns null when the reply carries a negative length, so
        // callers can receive null rather than an empty list.
        ArrayList result = reply.createTypedArrayList(TriggeredEvent.CREATOR);
        // The reply is recycled only after the list has been built from it, because reading from a
        // recycled parcel is not valid.
        reply.recycle();
        return result;
    }

    @Override
    public final AppInstanceInfo getAppInstanceInfo(MeasurementCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, callback);
        Parcel reply = transactForReply(data, 21);
        // Reads a single object using the same CREATOR the service wrote with; it may yield null
        // if the service wrote no object.
        AppInstanceInfo appInstanceInfo = ParcelUtils.readTypedObject(reply, AppInstanceInfo.CREATOR);
        reply.recycle();
        return appInstanceInfo;
    }

    @Override
    public final String getAppInstanceId(MeasurementCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, callback);
        Parcel reply = transactForReply(data, 11);
        // readString can return null, and that null is passed straight back to the caller.
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final List<ConditionalUserProperty> getConditionalUserProperties(String first, String second, MeasurementCallback callback) {
        Parcel data = obtainData();
        // The two strings are written before the callback, so the service reads them in that
        // order.
        data.writeString(first);
        data.writeString(second);
        ParcelUtils.writeParcelable(data, callback);
        Parcel reply = transactForReply(data, 16);
        ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<ConditionalUserProperty> getConditionalUserPropertiesByName(String first, String second, String third) {
        Parcel data = obtainData();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        Parcel reply = transactForReply(data, 17);
        ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final byte[] getSerializedPayload(EventParcel eventParcel, String text) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, eventParcel);
        data.writeString(text);
        Parcel reply = transactForReply(data, 9);
        // Parcel.createByteArray returns null when the reply holds a negative length, so the
        // returned payload can be null.
        byte[] payload = reply.createByteArray();
        reply.recycle();
        return payload;
    }

    @Override
    public final void initializeUploads(MeasurementCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, callback);
        transactAndRecycle(data, 26);
    }

    @Override
    public final void logEvent(EventParcel eventParcel, MeasurementCallback callback) {
        Parcel data = obtainData();
        // The event is written first and the callback second, which is the reverse of the order in
        // fetchTriggeredEvents.
        ParcelUtils.writeParcelable(data, eventParcel);
        ParcelUtils.writeParcelable(data, callback);
        transactAndRecycle(data, 1);
    }

    @Override
    public final void recordEventWithTimestamp(long timestamp, String first, String second, String third) {
        Parcel data = obtainData();
        // The long timestamp is written ahead of the three strings, so the service reads it as the
        // first value.
        data.writeLong(timestamp);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        transactAndRecycle(data, 10);
    }

    @Override
    public final void registerListener(MeasurementCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, callback);
        transactAndRecycle(data, 6);
    }

    @Override
    public final void resetData(MeasurementCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, callback);
        transactAndRecycle(data, 20);
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, MeasurementCallback callback) {
        Parcel data = obtainData();
        // The property object comes before the callback, matching the order used by
        // setUserProperty.
        ParcelUtils.writeParcelable(data, conditionalUserProperty);
        ParcelUtils.writeParcelable(data, callback);
        transactAndRecycle(data, 12);
    }

    @Override
    public final void setConsentSettings(Bundle bundle, MeasurementCallback callback) {
        Parcel data = obtainData();
        // The bundle is written before the callback; swapping them would make the service read the
        // wrong values.
        ParcelUtils.writeParcelable(data, bundle);
        ParcelUtils.writeParcelable(data, callback);
        transactAndRecycle(data, 19);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, MeasurementCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, bundle);
        ParcelUtils.writeParcelable(data, callback);
        transactAndRecycle(data, 28);
    }

    @Override
    public final void setUserProperty(UserAttribute userAttribute, MeasurementCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, userAttribute);
        ParcelUtils.writeParcelable(data, callback);
        transactAndRecycle(data, 2);
    }

    @Override
    public final List<UserAttribute> queryUserProperties(String first, String second, String third, boolean flag) {
        Parcel data = obtainData();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The boolean is encoded as an int, 1 for true and 0 for false, after the three strings;
        // for example flag = false writes 0.
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transactForReply(data, 15);
        ArrayList result = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void unregisterListener(MeasurementCallback callback) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, callback);
        transactAndRecycle(data, 25);
    }

    @Override
    public final List<UserAttribute> queryUserPropertiesForApp(String first, String second, boolean flag, MeasurementCallback callback) {
        Parcel data = obtainData();
        data.writeString(first);
        data.writeString(second);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The flag's int is placed between the two strings and the callback, so the service reads
        // string, string, int and then the callback.
        data.writeInt(flag ? 1 : 0);
        ParcelUtils.writeParcelable(data, callback);
        Parcel reply = transactForReply(data, 14);
        ArrayList result = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * The binder given here is the one every method in this class transacts with.
     */
    public MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }
}
