package unnamed;

import java.util.ArrayList;

/** The values gathered for one field, all of the field's element type. */
public final class fieldValues {
    public final Class type;
    public final ArrayList values = new ArrayList();

    public fieldValues(Class type) {
        this.type = type;
    }
}
