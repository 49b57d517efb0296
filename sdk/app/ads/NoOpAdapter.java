/*
 * Ignores every f2 event and always answers true from e; the constructor's argument is not kept.
 */
package app.ads;

import app.ads.g4_2;
import app.ads.u1_2;

public final class NoOpAdapter extends u1_2 {
    public NoOpAdapter(i3.l_2 source) {
    }

    @Override
    public final void f2(g4_2 event) {
    }

    @Override
    public final boolean e() {
        return true;
    }
}
