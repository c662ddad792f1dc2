/*
 * Kotlin reflection type parameter named PluginConfigT. It takes its classifier and variance from
 * the constructor and is never reified. The upper bound is built on first request as a single
 * nullable reference to Object with no type arguments, then cached. Equality and hashing depend
 * only on the classifier. toString prefixes the name with in or out for non-invariant variance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVariance;

public final class PluginConfigTypeParameter implements KTypeParameter {
    public final kotlin.reflect.KClass classifier;
    public final KVariance variance;
    /**
     * Filled lazily by getUpperBounds. It is volatile so other threads see the stored list, but
     * two racing threads may each build one.
     */
    public volatile List upperBoundsCache;

    public PluginConfigTypeParameter(kotlin.reflect.KClass kClassRef, KVariance kVariance) {
        // Calling getClass throws NullPointerException on a null variance, so construction fails
        // at once.
        kVariance.getClass();
        this.classifier = kClassRef;
        this.variance = kVariance;
    }

    @Override 
    public final boolean equals(Object obj) {
        // Variance is not compared, so two parameters that differ only in variance are equal.
        if (obj instanceof PluginConfigTypeParameter) {
            kotlin.reflect.KClass kClassRef = ((PluginConfigTypeParameter) obj).classifier;
            if (this.classifier.equals(kClassRef)) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public final String getName() {
        return "PluginConfigT";
    }

    @Override 
    public final List getUpperBounds() {
        List list = this.upperBoundsCache;
        if (list == null) {
            kotlin.jvm.internal.ReflectionFactory factoryHolder = ClassRef.factory;
            kotlin.reflect.KClass classOf = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Object.class);
            List emptyList = Collections.EMPTY_LIST;
            factoryHolder.getClass();
            // The third TypeReference argument marks the type nullable, giving a one-element list
            // holding Object's class as Any? with no arguments.
            list = ArrayUtils.singletonList(new kotlin.jvm.internal.TypeReference(classOf, Objects.requireNonNull(emptyList), true));
            this.upperBoundsCache = list;
        }
        return list;
    }

    @Override 
    public final KVariance getVariance() {
        return this.variance;
    }

    @Override 
    public final int hashCode() {
        // Classifier hash times 31 plus a fixed constant. This agrees with equals, which also
        // looks only at the classifier.
        return (this.classifier.hashCode() * 31) + 749883007;
    }

    @Override 
    public final boolean isReified() {
        return false;
    }

    @Override 
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        KVariance kVariance = this.variance;
        // INVARIANT prints just the name. OUT, for example, gives "out PluginConfigT".
        if (kVariance == KVariance.INVARIANT) {
            return sb.append("PluginConfigT").toString();
        }
        if (kVariance == KVariance.IN) {
            sb.append("in ");
        } else if (kVariance == KVariance.OUT) {
            sb.append("out ");
        } else {
            // KVariance has only INVARIANT, IN and OUT, so this branch is not reached for a
            // non-null variance.
            Logger3.unreachable();
            return null;
        }
        return sb.append("PluginConfigT").toString();
    }
}
