/*
 * Abstract base for kotlinx.serialization KSerializer implementations; it declares no members of
 * its own.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public abstract class BaseSerializer implements KSerializer {
}
