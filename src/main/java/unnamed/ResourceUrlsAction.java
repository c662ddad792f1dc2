/*
 * Looks up all system class-loader resources with a given name and returns them as a URL array. As
 * a PrivilegedAction it can run under AccessController.doPrivileged. The kind byte picks between
 * two lookup styles. Both return a non-empty array, or null when nothing is found or the lookup
 * throws IOException or SecurityException.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Finds and returns URL instances to access system resources.
 */
public final class ResourceUrlsAction implements PrivilegedAction {
    public final byte kind;
    public final String resourceName;

    public ResourceUrlsAction(String resourceName, byte kind1) {
        this.kind = kind1;
        this.resourceName = resourceName;
    }

    @Override
    public final Object run() {
        byte kind1 = kind;
        String str = resourceName;
        List list = null;
        switch (kind1) {
            // Walks the enumeration by hand, tolerating a null enumeration and skipping null URLs.
            case 0:
                try {
                    ArrayList arrayList = new ArrayList();
                    Enumeration<URL> systemResources = ClassLoader.getSystemResources(str);
                    while (systemResources != null && systemResources.hasMoreElements()) {
                        URL nextElement = systemResources.nextElement();
                        if (nextElement != null) {
                            arrayList.add(nextElement);
                        }
                    }
                    // An empty result falls through to null rather than returning a zero-length
                    // array.
                    if (arrayList.size() > 0) {
                        URL[] urlArr = new URL[arrayList.size()];
                        return (URL[]) arrayList.toArray(urlArr);
                    }
                } catch (IOException | SecurityException unused) {
                }
                return null;
            default:
                try {
                    // Copies the whole enumeration into a list, then into an array of exactly its
                    // size.
                    list = Collections.list(ClassLoader.getSystemResources(str));
                    if (!list.isEmpty()) {
                        URL[] urlArr2 = new URL[list.size()];
                        list.toArray(urlArr2);
                        return urlArr2;
                    }
                } catch (IOException | SecurityException unused2) {
                }
                return null;
        }
    }
}
