/*
 * Mutable record with value equality over all seven fields. id may be null; tmb, name and
 * sortValue must be non-null, and the no-arg constructor fills them with empty strings, leaving id
 * null and the numbers 0. toString prints each field, labelling mediaCount as mediaCnt. Fields are
 * public and writable, so changing one after the object is stored in a hash-based collection
 * changes its hash.
 */
package unnamed;

public final class PrivateFolder {
    public Long id;
    public String tmb;
    public String name;
    public int mediaCount;
    public long modified;
    public int types;
    public String sortValue;

    public PrivateFolder() {
        this(null, "", "", 0, 0, 0, "");
    }

    public PrivateFolder(Long id, String tmb, String name, int mediaCount, long modified, int types, String sortValue) {
        // getClass throws NullPointerException for a null string, rejecting it up front; id has no
        // such check.
        tmb.getClass();
        name.getClass();
        sortValue.getClass();
        this.id = id;
        this.tmb = tmb;
        this.name = name;
        this.mediaCount = mediaCount;
        this.modified = modified;
        this.types = types;
        this.sortValue = sortValue;
    }

    public String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("PrivateFolder(id=").append(id).append(", tmb=")
                .append(tmb).append(", name=").append(name).append(", mediaCnt=").append(mediaCount)
                .append(", modified=").append(modified).append(", types=").append(types),
                ", sortValue=", sortValue, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivateFolder)) {
            return false;
        }
        PrivateFolder privateFolder = (PrivateFolder) obj;
        if (!AppUtils3.objectsEqual(id, privateFolder.id)) {
            return false;
        }
        if (!AppUtils3.objectsEqual(tmb, privateFolder.tmb)) {
            return false;
        }
        if (!AppUtils3.objectsEqual(name, privateFolder.name)) {
            return false;
        }
        if (mediaCount != privateFolder.mediaCount) {
            return false;
        }
        if (modified != privateFolder.modified) {
            return false;
        }
        if (types != privateFolder.types) {
            return false;
        }
        if (!AppUtils3.objectsEqual(sortValue, privateFolder.sortValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long l = this.id;
        // Folds id (0 when null), tmb, name, mediaCount, modified and types through 31-based
        // mixing in that order, then adds sortValue's hash unscaled, so sortValue must be non-null
        // here.
        return this.sortValue.hashCode() + StringFormatter2.mixInt(this.types, HashUtil.combine(StringFormatter2.mixInt(this.mediaCount, HashUtil.combine(HashUtil.combine((l == null ? 0 : l.hashCode()) * 31, 31, this.tmb), 31, this.name), 31), 31, this.modified), 31);
    }
}
