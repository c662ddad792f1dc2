package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A place in an ad response being parsed (such as "cards[2].price"), for the errors found there.
 * The nodes of one response share the error list and the banner the errors belong to.
 */
public final class ValidationNode {
    public final TrackingTarget target;
    public final String path;
    public final List<String> errors;

    public ValidationNode(TrackingTarget target) {
        this(target, "", new ArrayList<>());
    }

    private ValidationNode(TrackingTarget target, String path, List<String> errors) {
        this.target = target;
        this.path = path;
        this.errors = errors;
    }

    public ValidationNode field(String name) {
        return new ValidationNode(target, path.isEmpty() ? name : path + "." + name, errors);
    }

    /** The node of the same value read as an array. */
    public ValidationNode asArray() {
        return new ValidationNode(target, path + "[]", errors);
    }

    public ValidationNode index(int index) {
        String base = path.endsWith("[]") ? path.substring(0, path.length() - 2) : path;
        return new ValidationNode(target, base + "[" + index + "]", errors);
    }

    /** Records error code at this place. */
    public void fail(int code) {
        record(code + " at " + path);
    }

    public void failWith(int code, String message) {
        record(code + " at " + path + ": " + message);
    }

    public void failWithException(String message, Throwable e) {
        record("exception at " + path + ": " + message);
    }

    private void record(String error) {
        synchronized (errors) {
            errors.add(error);
        }
        Log.w("ValidationNode", error);
    }
}
