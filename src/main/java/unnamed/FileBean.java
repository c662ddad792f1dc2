/*
 * Holds a file's name, path and size, which default to empty strings and zero, and renders them
 * as, for example, FileBean(name='a', path='/x', size=3).
 */
package unnamed;

public abstract class FileBean {

    public String name = "";
    public String path = "";
    public long size = 0L;

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.path;
        long j = this.size;
        StringBuilder sb = new StringBuilder("FileBean(name='");
        sb.append(str);
        sb.append("', path='");
        sb.append(str2);
        sb.append("', size=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
