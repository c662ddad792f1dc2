package unnamed;

import java.util.ArrayList;

/** The camera use case that records video. */
public abstract class VideoCapture extends UseCase {
    /** The capture kinds a use case stands for: one, its own (see MutationPolicy.captureTypeOf). */
    public static ArrayList getCaptureTypes(UseCase useCase) {
        ArrayList types = new ArrayList();
        types.add(MutationPolicy.captureTypeOf(useCase));
        return types;
    }
}
