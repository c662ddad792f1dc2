package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ClassSerialDescriptor implements SerialDescriptor, ElementNamesProvider {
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
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        ArrayList names = elementRegistry.names;
        this.elementNames = kotlin.collections.CollectionsKt.toHashSet(names);
        this.elementNameArray = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = BaseSpec.toArray(elementRegistry.elements);
        this.elementAnnotations = (List[]) elementRegistry.values.toArray(new List[0]);
        kotlin.collections.CollectionsKt.toBooleanArray(elementRegistry.flags);
        this.elementNameArray.getClass();
        IndexingIterable indexed = new IndexingIterable(new DeleteConfirmListener(this.elementNameArray, (byte) 0), (byte) 0);
        ArrayList entries = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(indexed, 10));
        Iterator iterator = indexed.iterator();
        while (true) {
            IndexIterator indexIterator = (IndexIterator) iterator;
            if (!((Iterator) indexIterator.iterator).hasNext()) {
                break;
            }
            IndexedItem item = (IndexedItem) indexIterator.next();
            Object value = item.value;
            Integer index = item.index;
            entries.add(new kotlin.Pair(value, index));
        }

        this.elementIndices = MapHelper.toMap(entries);
        this.typeParameterDescriptors = BaseSpec.toArray(typeParameters);
        DeleteConfirmListener hashCodeProvider = new DeleteConfirmListener(this, (byte) 22);
        this.hashCodeLazy = new LazyValue(hashCodeProvider);
    }

    @Override
    public final String a() {
        return this.serialName;
    }

    @Override
    public final Set b() {
        return this.elementNames;
    }

    @Override
    public final int d(String str) {
        str.getClass();
        Integer num = (Integer) this.elementIndices.get(str);
        if (num != null) {
            return num;
        }
        return -3;
    }

    @Override
    public final int e() {
        return this.elementsCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ClassSerialDescriptor) {
                SerialDescriptor descriptor = (SerialDescriptor) o;
                String otherName = descriptor.a();
                if (this.serialName.equals(otherName)) {
                    ClassSerialDescriptor other = (ClassSerialDescriptor) o;
                    if (Arrays.equals(this.typeParameterDescriptors, other.typeParameterDescriptors)) {
                        int otherCount = descriptor.e();
                        int count = this.elementsCount;
                        if (count == otherCount) {
                            for (int index = 0; index < count; index++) {
                                SerialDescriptor[] descriptors = this.elementDescriptors;
                                if (!ObjectUtils.areEqual(descriptors[index].a(), descriptor.h(index).a())
                                        || !ObjectUtils.areEqual(descriptors[index].getKind(), descriptor.h(index).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String f(int index) {
        return this.elementNameArray[index];
    }

    @Override
    public final List g(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public final List getAnnotations() {
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final ConfigUtils getKind() {
        return this.kind;
    }

    @Override
    public final SerialDescriptor h(int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public final int hashCode() {
        return ((Number) hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final String toString() {
        return AdLayoutHelper.describe(this);
    }
}
