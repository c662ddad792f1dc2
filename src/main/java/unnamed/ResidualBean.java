/*
 * Mutable record of one residual item. path starts empty and size starts at 0, and toString prints
 * only desc, path and size.
 */
package unnamed;

public final class ResidualBean {


    public String desc;

    public String name;

    public Long time;

    public String path = "";

    public long size = 0;

    public String category;

    @Override
    public final String toString() {
        return "ResidualBean{" +
                "desc='" + desc + '\'' +
                ", path='" + path + '\'' +
                ", size=" + size +
                '}';
    }
}
