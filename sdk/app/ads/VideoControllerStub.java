/*
 * Server side of the video controller binder. Subclasses supply the controller methods, and
 * onTransact decodes each transaction code, reads any arguments from the request parcel, calls the
 * matching method, and writes a no-exception header plus any result to the reply. asInterface goes
 * the other way for clients, giving the local object in the same process or a VideoControllerProxy
 * otherwise.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import internal.BaseStub;
import internal.ParcelHelper;

public abstract class VideoControllerStub extends BaseStub implements VideoController {
    public VideoControllerStub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * Returns null for a null binder, the local object when it lives in this process, or a new
     * VideoControllerProxy otherwise.
     */
    public static VideoController asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        if (queryLocalInterface instanceof VideoController) {
            return (VideoController) queryLocalInterface;
        }
        return new VideoControllerProxy(iBinder);
    }

    /**
     * Codes map to methods: 1 play, 2 pause, 3 setMuted, 4 isMuted, 5 playback state, 6 current
     * time, 7 duration, 8 set callbacks, 9 aspect ratio, 10 custom controls, 11 get callbacks, 12
     * click to expand, 13 stop.
     */
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 13) {
            stop();
        } else {
            // Code 8 skips every branch here and reads its callbacks binder after the switch.
            if (i != 8) {
                if (i == 11) {
                    VideoLifecycleCallbacks videoLifecycleCallbacks = getVideoLifecycleCallbacks();
                    parcel2.writeNoException();
                    ParcelHelper.writeStrongInterface(parcel2, videoLifecycleCallbacks);
                    return true;
                }
                // Cases that only act break to the shared writeNoException below; getters write
                // the header and their result themselves, then return.
                switch (i) {
                    case 1:
                        play();
                        break;
                    case 2:
                        pause();
                        break;
                    case 3:
                        ClassLoader classLoader0 = ParcelHelper.CLASS_LOADER;
                        // Any nonzero int means muted; for example, 2 reads as true and 0 as
                        // false, matching the 1 or 0 that the boolean getters write.
                        boolean muted = parcel.readInt() != 0;
                        // Runs after the last argument is read and before the controller method is
                        // called.
                        ParcelHelper.finishReading(parcel);
                        setMuted(muted);
                        break;
                    case 4:
                        boolean isMuted = isMuted();
                        // The no-exception header always goes before the result, because the
                        // caller reads the header first.
                        parcel2.writeNoException();
                        ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                        parcel2.writeInt(isMuted ? 1 : 0);
                        return true;
                    case 5:
                        int playbackState = getPlaybackState();
                        parcel2.writeNoException();
                        parcel2.writeInt(playbackState);
                        return true;
                    case 6:
                        float currentTime = getCurrentTime();
                        parcel2.writeNoException();
                        parcel2.writeFloat(currentTime);
                        return true;
                    case 7:
                        float duration = getDuration();
                        parcel2.writeNoException();
                        parcel2.writeFloat(duration);
                        return true;
                    default:
                        switch (i) {
                            case 9:
                                float aspectRatio = getAspectRatio();
                                parcel2.writeNoException();
                                parcel2.writeFloat(aspectRatio);
                                return true;
                            case 10:
                                boolean isCustomControlsEnabled = isCustomControlsEnabled();
                                parcel2.writeNoException();
                                ClassLoader classLoader2 = ParcelHelper.CLASS_LOADER;
                                parcel2.writeInt(isCustomControlsEnabled ? 1 : 0);
                                return true;
                            case 12:
                                boolean isClickToExpandEnabled = isClickToExpandEnabled();
                                parcel2.writeNoException();
                                ClassLoader classLoader3 = ParcelHelper.CLASS_LOADER;
                                parcel2.writeInt(isClickToExpandEnabled ? 1 : 0);
                                return true;
                            // Unknown codes return false without writing to the reply, so the
                            // transaction counts as unhandled.
                            default:
                                return false;
                        }
                }
                parcel2.writeNoException();
                return true;
            }
            VideoLifecycleCallbacks callbacks;
            // A null binder clears the callbacks by passing null; a same-process object is used
            // directly, and otherwise a proxy wraps the binder.
            IBinder iBinder = parcel.readStrongBinder();
            if (iBinder == null) {
                callbacks = null;
            } else {
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                if (queryLocalInterface instanceof VideoLifecycleCallbacks) {
                    callbacks = (VideoLifecycleCallbacks) queryLocalInterface;
                } else {
                    callbacks = new VideoLifecycleCallbacksProxy(iBinder);
                }
            }
            ParcelHelper.finishReading(parcel);
            setVideoLifecycleCallbacks(callbacks);
        }
        // Reached by codes 13 and 8, which return nothing but still need the no-exception header.
        parcel2.writeNoException();
        return true;
    }
}
