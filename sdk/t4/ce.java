/*
 * Message-style class that registers a shared default instance with ta2.x when the class loads.
 * Its A method answers requests chosen by the ordinal of sa2. The answers are an initialization
 * flag, a descriptor built from hc2, a fresh instance, a be builder, the default instance, or a
 * parser created lazily and then shared.
 */
package t4;

public final class ce extends ta2 implements yb2
{
    private static volatile dc2 zzb;
    private static final ce zza;
    private int zzc;
    private long zzd;
    private int zze;
    private boolean zzf;
    private long zzh;
    private xa2 zzg;
    
    static {
        // The default instance is created and registered once at class load; D and ordinal 5 both
        // return this same object.
        ta2.x(ce.class, zza = new ce());
    }
    
    public ce() {
        this.zzg = ua2.y;
    }
    
    @Override
    public final Object A(final sa2 method, final ta2 argument) {
        switch (method.ordinal()) {
            default: {
                // Ordinals above 6 are not supported and throw.
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The descriptor pairs the default instance with an empty info string and six
                // entries, all empty here.
                return new hc2(ce.zza, "", new Object[] { "", "", "", "", "", "" });
            }
            case 3: {
                return new ce();
            }
            case 4: {
                return new be();
            }
            case 5: {
                return ce.zza;
            }
            case 6: {
                dc2 parser;
                // Double-checked locking: the volatile zzb lets later calls skip the lock, and the
                // second check under the lock keeps two threads from each creating an oa2.
                if ((parser = ce.zzb) == null) {
                    synchronized (ce.class) {
                        if ((parser = ce.zzb) == null) {
                            parser = new oa2();
                            ce.zzb = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    
    public static ce D() {
        return ce.zza;
    }
}
