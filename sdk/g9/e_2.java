package g9;

/* Holds a single shared instance in the field `v`. */
public final class e_2 extends androidx.activity.result.c_2 {

    /**
     * This single instance is created when the class loads. The class adds no members of its own.
     */
    public static final e_2 v = new e_2();

}
