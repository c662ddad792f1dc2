/*
 * Supplies one zero-argument function per kind, so a single class serves both as dialog confirm
 * actions and as lazy initializers. invoke switches on kind, casts owner to the type that kind
 * expects, and then either builds and returns a value (an iterator, a database helper, a list, an
 * animator or a hash) or performs an action and returns kotlin.Unit. Owner and kind are fixed at
 * construction and must match, because a mismatched owner throws ClassCastException at the cast.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.talvelor.browser.home.view.TabListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * One no-argument function per kind: confirm actions of dialogs and the initializers of lazy
 * values. kind picks the body and fixes what owner is.
 */
public final class DeleteConfirmListener extends FunctionBase implements Function0 {
    public final Object owner;
    public final byte kind;

    public DeleteConfirmListener(Object owner, byte kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind not listed here falls to the default branch, which treats owner as a
        // TabListView.
        switch (kind) {
            case 0:
                // The element names, in declaration order.
                return Arrays.asList((String[]) owner).iterator();
            case 6: {
                LazyOpenHelper helper = (LazyOpenHelper) owner;
                OpenHelperDelegate delegate = new OpenHelperDelegate(helper.context, helper.databaseName, helper.config);
                // The write-ahead-logging flag is copied from the lazy holder onto the new
                // delegate before it is returned.
                delegate.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled);
                return delegate;
            }
            case 13: {
                JunkScanner scanner = (JunkScanner) owner;
                // The capacity of 7 matches the seven items added, and the order they are added in
                // is the order callers see.
                List<Object> items = new ArrayList<>(7);
                items.add(scanner.cacheItem);
                items.add(scanner.residualItem);
                items.add(scanner.adItem);
                items.add(scanner.tempItem);
                items.add(scanner.apkItem);
                items.add(scanner.logItem);
                items.add(scanner.ramItem);
                return items;
            }
            case 17: {
                TargetHighlightLayout layout = (TargetHighlightLayout) owner;
                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                animator.setDuration(layout.getResources().getInteger(android.R.integer.config_mediumAnimTime));
                // Each frame stores the animated fraction in the highlight view and invalidates
                // it, so the view redraws at the new reveal progress.
                animator.addUpdateListener(animation -> {
                    layout.highlightView.revealProgress = (Float) animation.getAnimatedValue();
                    layout.highlightView.invalidate();
                });
                return animator;
            }
            case 19:
                ((FolderDialog) owner).deleteSelected();
                return kotlin.Unit.INSTANCE;
            case 22:
                return descriptorHash((ClassSerialDescriptor) owner);
            default:
                ((TabListView) owner).removeAllTabs();
                return kotlin.Unit.INSTANCE;
        }
    }

    /** The hash of a class descriptor: its name, type parameters, and its elements' names and kinds. */
    private static int descriptorHash(ClassSerialDescriptor descriptor) {
        // Element names and kinds go into two separate running hashes, each seeded with 1, so
        // element order matters and a null name or kind adds 0. For example, one element named "a"
        // gives namesHash = 31 * 1 + 97 = 128.
        int result = descriptor.serialName.hashCode();
        result = 31 * result + Arrays.hashCode(descriptor.typeParameterDescriptors);
        int namesHash = 1;
        int kindsHash = 1;
        for (SerialDescriptor element : descriptor.elementDescriptors) {
            String name = element.getSerialName();
            namesHash = 31 * namesHash + (name != null ? name.hashCode() : 0);
            Object kind = element.getKind();
            kindsHash = 31 * kindsHash + (kind != null ? kind.hashCode() : 0);
        }
        result = 31 * result + namesHash;
        return 31 * result + kindsHash;
    }
}
