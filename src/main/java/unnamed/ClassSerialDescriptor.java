/*
 * Descriptor of one serializable class in kotlinx.serialization terms: serial name, kind, element
 * count, element names as both a set and an array, per-element descriptors and annotation lists,
 * an index map and type parameter descriptors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ClassSerialDescriptor {
    public final String serialName;
    public final ConfigUtils kind;
    public final int elementsCount;
    public final HashSet elementNames;
    public final String[] elementNameArray;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final Map elementIndices;
    public final SerialDescriptor[] typeParameterDescriptors;
    public final LazyValue hashCodeLazy;

    public ClassSerialDescriptor(String serialName, ConfigUtils kind, int elementsCount, List typeParameters, ElementRegistry elementRegistry) {
        throw new UnsupportedOperationException("kotlinx.serialization internals");
    }

    @Override
    public final int hashCode() {
        // The hash is whatever hashCodeLazy yields, read as a Number and narrowed to int; a
        // non-Number value throws ClassCastException.
        return ((Number) hashCodeLazy.getValue()).intValue();
    }

}
