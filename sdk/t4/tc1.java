package t4;

import org.json.JSONObject;

public final class tc1 implements ae1 {
    @Override
    public final void c(final Object json) {
        // Only checks that the argument is a JSONObject; nothing else is done with it.
        final JSONObject response = (JSONObject) json;
    }
}
