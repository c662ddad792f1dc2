/*
 * Implements the androidx.webkit ProfileStore by delegating to a WebView boundary interface. Each
 * operation first checks that the PROFILES feature is supported and otherwise throws
 * WebFeatureFlag's unsupported exception. Profile handlers returned by the boundary are cast to
 * ProfileBoundaryInterface and wrapped in a TypedWrapper with tag 8.
 */
package unnamed;

import androidx.webkit.ProfileStore;

import java.lang.reflect.InvocationHandler;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class ProfileStoreAdapter implements ProfileStore {
    public static ProfileStoreAdapter instance;
    public final ProfileStoreBoundaryInterface boundary;

    public ProfileStoreAdapter(ProfileStoreBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @Override // androidx.webkit.ProfileStore
    public final boolean deleteProfile(String name) {
        WebFeatureFlag feature = WebFeatureFlag.PROFILES;
        // The support check runs before any boundary call, so an unsupported WebView never reaches
        // the boundary.
        if (feature.isSupported()) {
            return this.boundary.deleteProfile(name);
        }
        throw WebFeatureFlag.unsupportedException();
    }

    @Override // androidx.webkit.ProfileStore
    public final List getAllProfileNames() {
        WebFeatureFlag feature = WebFeatureFlag.PROFILES;
        if (feature.isSupported()) {
            return this.boundary.getAllProfileNames();
        }
        throw WebFeatureFlag.unsupportedException();
    }

    @Override // androidx.webkit.ProfileStore
    public final BrowserProfile getOrCreateProfile(String name) {
        WebFeatureFlag feature = WebFeatureFlag.PROFILES;
        if (feature.isSupported()) {
            // BoundaryInterfaceReflectionUtil turns the returned InvocationHandler into a
            // ProfileBoundaryInterface proxy before wrapping.
            return new TypedWrapper((ProfileBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileBoundaryInterface.class, this.boundary.getOrCreateProfile(name)), (byte) 8);
        }
        throw WebFeatureFlag.unsupportedException();
    }

    @Override // androidx.webkit.ProfileStore
    public final BrowserProfile getProfile(String name) {
        WebFeatureFlag feature = WebFeatureFlag.PROFILES;
        if (!feature.isSupported()) {
            throw WebFeatureFlag.unsupportedException();
        }
        InvocationHandler profileBoundaryInstance = this.boundary.getProfile(name);
        // A null handler is returned as null rather than wrapped; getOrCreateProfile wraps its
        // result without this check.
        if (profileBoundaryInstance != null) {
            return new TypedWrapper((ProfileBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(ProfileBoundaryInterface.class, profileBoundaryInstance), (byte) 8);
        }
        return null;
    }
}
