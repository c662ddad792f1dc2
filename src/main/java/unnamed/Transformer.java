package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;

/** A flow stage that sends its values into a producer scope; a suspending call in continuation-passing form. */
public interface Transformer {
    Object transform(ProducerScope scope, Continuation continuation);
}
