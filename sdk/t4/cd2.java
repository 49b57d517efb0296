/*
 * Base class whose v holds either a sun.misc.Unsafe or a weak reference to an Android View,
 * depending on the constructor used. Subclasses supply the raw accessors that read and write
 * doubles, floats, booleans and bytes at an object offset or an address. The View form is served
 * by d, which returns the view's observer only while both the view and the observer are still
 * usable.
 */
package t4;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import sun.misc.Unsafe;

public abstract class cd2
{
    public final Object v;
    
    public cd2(final Unsafe v) {
        this.v = v;
    }
    
    public cd2(final View view) {
        // The weak reference lets the view be garbage collected; d then returns null rather than
        // keeping it alive.
        this.v = new WeakReference<>(view);
    }
    
    public abstract double b(final long offset, final Object object);
    
    public abstract void h(final Object object, final long offset, final double value);
    
    public abstract float c(final long offset, final Object object);
    
    public abstract void i(final Object object, final long offset, final float value);
    
    public abstract boolean j(final long offset, final Object object);
    
    public abstract void f(final Object object, final long offset, final boolean value);
    
    public abstract byte a(final long address);
    
    public abstract void g(final Object object, final long offset, final byte value);
    
    public abstract void e(final long address, final byte[] target, final long targetOffset, final long length);
    
    public final ViewTreeObserver d() {
        // This cast only works when the instance was built from a View; one built from Unsafe
        // throws ClassCastException here.
        final View view = ((WeakReference<View>)this.v).get();
        if (view == null) {
            return null;
        }
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Calls on an observer whose isAlive is false throw, so a dead observer is reported as
        // null, the same as a missing one.
        if (viewTreeObserver == null || !viewTreeObserver.isAlive()) {
            return null;
        }
        return viewTreeObserver;
    }
}
