/*
 * Render owners, each carrying the lowercase string that toString returns.
 */
package ads.core;

public enum RenderOwner {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String value;

    RenderOwner(String s) {
        this.value = s;
    }

    public final String toString() {
        return this.value;
    }
    
}
