/*
 * Client side of the video controller binder: the lifecycle-callbacks getter and setter are sent
 * as transaction codes 11 and 8, which VideoControllerStub.onTransact answers by writing or
 * reading the callbacks binder.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import internal.BaseProxy;
import internal.ParcelHelper;

public final class VideoControllerProxy extends BaseProxy implements VideoController {
    public VideoControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController", 0);
    }

    @Override
    public final float getAspectRatio() {
        throw null;
    }

    @Override
    public final float getDuration() {
        throw null;
    }

    @Override
    public final float getCurrentTime() {
        throw null;
    }

    @Override
    public final VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        VideoLifecycleCallbacks videoLifecycleCallbacks;
        Parcel reply = callForReply(createRequest(), 11);
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            videoLifecycleCallbacks = null;
        } else {
            // A callbacks object in this process is returned as is; a remote one is wrapped in a
            // new proxy, and a null binder yields null.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            if (queryLocalInterface instanceof VideoLifecycleCallbacks) {
                videoLifecycleCallbacks = (VideoLifecycleCallbacks) queryLocalInterface;
            } else {
                videoLifecycleCallbacks = new VideoLifecycleCallbacksProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after its binder has been read, and must not be touched
        // afterwards.
        reply.recycle();
        return videoLifecycleCallbacks;
    }

    @Override
    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {
        Parcel request = createRequest();
        // The callbacks' binder is written so that the stub's case 8 can rebuild the interface
        // from it.
        ParcelHelper.writeStrongInterface(request, videoLifecycleCallbacks);
        callRemote(request, 8);
    }
}
