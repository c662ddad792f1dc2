/*
 * Declares a callback that takes a model, a File and Glide Options, and returns a boolean.
 */
package unnamed;

import java.io.File;

public interface FileHandler {
    boolean handleFile(Object model, File file, com.bumptech.glide.load.Options options);
}
