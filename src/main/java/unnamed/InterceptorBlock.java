package unnamed;

import kotlin.jvm.functions.Function3;

/** The block a plugin runs in a pipeline phase: called with the pipeline context, the subject and the continuation. */
public interface InterceptorBlock extends InstallBlock, Function3 {
}
