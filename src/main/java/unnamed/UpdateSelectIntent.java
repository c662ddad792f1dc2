/*
 * Holds a selection number and string, equal by value on both fields.
 */
package unnamed;

public final class UpdateSelectIntent {
    public int select;

    public String selectStr;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpdateSelectIntent) {
                UpdateSelectIntent other = (UpdateSelectIntent)o;
                // this.selectStr must be non-null here, since its equals method is called; a null
                // on the other side only makes the result false.
                if (this.select == other.select && this.selectStr.equals(other.selectStr)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so select 2 gives 62 plus selectStr's hash; a
        // null selectStr throws NullPointerException.
        int result = Integer.hashCode(this.select) * 31;
        return this.selectStr.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "UpdateSelectIntent(select=" + this.select + ", selectStr=" + this.selectStr + ")";
    }
}
