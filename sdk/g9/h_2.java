package g9;

/**
 * Implemented by i, whose b() does nothing and whose h() returns its kind v.
 */
public interface h_2 {

    // Called after a task has finished executing (see j_2.run()).
    void b();

    // Returns an integer value of this context.
    int h();
}
