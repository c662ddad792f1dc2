/*
 * Holds a message's layout string, object table and info object, and decodes a flags value from
 * the start of the layout string; getSyntax maps two flag bits to a syntax number.
 */
package unnamed;

public final class ProtoMessageInfo {

    public final Object info;

    public final int flags;
    public final Object[] objects;
    public final String layoutString;

    public ProtoMessageInfo(Object info, String layoutString, Object[] objects) {
        this.info = info;
        this.layoutString = layoutString;
        this.objects = objects;
        // The flags are a varint spread over chars, 13 bits per char at or above 0xD800.
        char first = layoutString.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // Example: chars 0xE001 then 0x0002 give 1 | (2 << 13) = 16385. An empty layout string
        // throws at charAt(0).
        int value = first & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int next = index + 1;
            char current = layoutString.charAt(index);
            if (current < 55296) {
                this.flags = value | (current << shift);
                return;
            }
            value |= (current & 8191) << shift;
            shift += 13;
            index = next;
        }
    }

    public final int getSyntax() {
        int flags = this.flags;
        // Bit 0 wins over bit 2, so flags 5 gives 1, flags 4 gives 3 and flags 0 gives 2.
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }
}
