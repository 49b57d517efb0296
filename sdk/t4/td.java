/*
 * Defines a message type with a single shared default instance, which is registered with ta2 when
 * the class loads. A() answers requests chosen by the ordinal of its sa2 argument, and D() returns
 * the shared default.
 */
package t4;

public final class td extends ta2 implements yb2 {
    /**
     * volatile ensures that a parser published by one thread is seen fully built by others at the
     * first unlocked read in case 6.
     */
    private static volatile dc2 zzb;
    private static final td zza = new td();
    private int zzc;
    private int zzd;
    private long zze = -1L;

    static {
        // Static initializers run in textual order, so zza already exists when it is registered
        // here.
        ta2.x(td.class, zza);
    }

    @Override
    public final Object A(sa2 method, ta2 arg) {
        // Ordinals 0 to 6 each return a result. Any other ordinal throws
        // UnsupportedOperationException, and the argument arg is not used.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"", "", ld.a, ""};
                String info = "";
                return new hc2(zza, info, objects);
            }
            case 3:
                return new td();
            case 4:
                return new sd();
            case 5:
                return zza;
            case 6: {
                // Lazily created parser, guarded by double-checked locking.
                dc2 parser = td.zzb;
                if (parser == null) {
                    synchronized (td.class) {
                        parser = td.zzb;
                        if (parser == null) {
                            parser = new oa2();
                            td.zzb = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static td D() {
        return zza;
    }
}
