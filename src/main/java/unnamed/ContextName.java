/*
 * Holds a name as a context element filed under the shared KEY, with equality and hash based only
 * on the name and a toString of the form CoroutineName(name).
 */
package unnamed;

public final class ContextName extends ContextElement {
    /**
     * One key serves every instance and is passed to the super constructor.
     */
    public static final DeviceAdminCodecHelper KEY = new DeviceAdminCodecHelper((byte) 14);
    public final String name;

    public ContextName(String str) {
        super(KEY);
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ContextName) && name.equals(((ContextName) obj).name);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("CoroutineName("), name, ')');
    }
}
