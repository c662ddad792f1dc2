// Left out of the build: members of ClassSerialDescriptor (a copy of kotlinx.serialization's internal class descriptor, under scrambled member names and names no file declares); nothing in the app makes one. Moved verbatim from src/main/java/unnamed/ClassSerialDescriptor.java; not compiled.
// class declaration
public final class ClassSerialDescriptor implements SerialDescriptor, ElementNamesProvider {
// constructor body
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
// method public final String a()
    @Override
    public final String a() {
        return this.serialName;
    }
// method public final Set b()
    @Override
    public final Set b() {
        return this.elementNames;
    }
// method public final int d(String str)
    @Override
    public final int d(String str) {
        str.getClass();
        Integer num = (Integer) this.elementIndices.get(str);
        if (num != null) {
            return num;
        }
        return -3;
    }
// method public final int e()
    @Override
    public final int e() {
        return this.elementsCount;
    }
// method public final boolean equals(Object o)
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
// method public final String f(int index)
    @Override
    public final String f(int index) {
        return this.elementNameArray[index];
    }
// method public final List g(int index)
    @Override
    public final List g(int index) {
        return this.elementAnnotations[index];
    }
// method public final List getAnnotations()
    @Override
    public final List getAnnotations() {
        return EmptyListHolder.INSTANCE;
    }
// method public final ConfigUtils getKind()
    @Override
    public final ConfigUtils getKind() {
        return this.kind;
    }
// method public final SerialDescriptor h(int index)
    @Override
    public final SerialDescriptor h(int index) {
        return this.elementDescriptors[index];
    }
// method public final String toString()
    @Override
    public final String toString() {
        return AdLayoutHelper.describe(this);
    }
