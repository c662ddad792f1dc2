/*
 * Holds a path's description, location, size, type and pattern fields. It provides value equality,
 * a hash code and a readable dump over all twelve fields, in the same order in each method.
 */
package unnamed;

public final class PathBean {
   public String desc = "";
   public String cleanPath = "";
   public long size = 0L;
   public boolean isDeep = false;
   public String language = "";
   public int type = 0;
   public String root = "";
   public String parentFolder = "";
   public String last = "";
   public String regex = "";
   public boolean hasRegex = false;
   public String pattern = "";

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof PathBean) {
            PathBean that = (PathBean) other;
            if (AppUtils3.objectsEqual(this.desc, that.desc)
               && this.cleanPath.equals(that.cleanPath)
               && this.size == that.size
               && this.isDeep == that.isDeep
               && this.language.equals(that.language)
               && this.type == that.type
               && this.root.equals(that.root)
               && this.parentFolder.equals(that.parentFolder)
               && AppUtils3.objectsEqual(this.last, that.last)
               && this.regex.equals(that.regex)
               && this.hasRegex == that.hasRegex
               && this.pattern.equals(that.pattern)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // head covers desc through language. type is then folded in, and tail continues with root
      // through hasRegex.
      int head = HashUtil.combine(
         HashUtil.combine(
            HashUtil.combine(HashUtil.combine(this.desc.hashCode() * 31, 31, this.cleanPath), 31, this.size), 31, this.isDeep
         ),
         31,
         this.language
      );
      int tail = HashUtil.combine(
         HashUtil.combine(
            HashUtil.combine(
               HashUtil.combine(
                  HashUtil.combine(
                     StringFormatter2.combineInt(this.type, head, 31),
                     31,
                     this.root
                  ),
                  31,
                  this.parentFolder
               ),
               31,
               this.last
            ),
            31,
            this.regex
         ),
         31,
         this.hasRegex
      );
      // pattern's hash is added at the end without a further multiply.
      return this.pattern.hashCode() + tail;
   }

   @Override
   public String toString() {
      String desc = this.desc;
      String cleanPath = this.cleanPath;
      long size = this.size;
      boolean isDeep = this.isDeep;
      String language = this.language;
      int type = this.type;
      String root = this.root;
      String parentFolder = this.parentFolder;
      String last = this.last;
      String regex = this.regex;
      boolean hasRegex = this.hasRegex;
      String pattern = this.pattern;
      StringBuilder builder = StringFormatter.concat("PathBean(desc=", desc, ", cleanPath=", cleanPath, ", size=");
      builder.append(size);
      builder.append(", isDeep=");
      builder.append(isDeep);
      builder.append(", language=");
      builder.append(language);
      builder.append(", type=");
      builder.append(type);
      StringFormatter2.appendFields(builder, ", root=", root, ", parentFolder=", parentFolder);
      StringFormatter2.appendFields(builder, ", last=", last, ", regex=", regex);
      builder.append(", hasRegex=");
      builder.append(hasRegex);
      builder.append(", pattern=");
      builder.append(pattern);
      builder.append(")");
      return builder.toString();
   }
}
