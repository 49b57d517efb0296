// Stand-in for the minified interface that the navigation preloaders implement.
package n3;

public interface b_2 {
    void a();
}
