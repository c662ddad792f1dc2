/*
 * Describes a color space by name, id and a long model value, and converts three-component colors
 * to and from a Lab-style form. toLab and fromLab both work in place on the caller's array and
 * return that same array. Each runs a matrix step, a per-component power step and a second matrix
 * step, using AppServices.transformInPlace with matrices from ColorSpaceConstants2. Component 0
 * spans 0 to 1 and the others span -0.5 to 0.5, as getMinValue and getMaxValue report, and fromLab
 * clamps to those ranges first. Two spaces are equal only with the same runtime class, id, name
 * and model.
 */
package unnamed;

public abstract class ColorSpace2 {
    public final int id;
    public final long model;
    public final String name;

    public ColorSpace2(int idx, long colorModel, String name) {
        this.name = name;
        this.model = colorModel;
        this.id = idx;
        // The name must be non-empty and the id must be in -1..63. Failures go to Logger3.illegalState
        // before the throw.
        if (name.length() == 0) {
            Logger3.illegalState("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }
        if (idx < -1 || idx > 63) {
            Logger3.illegalState("The id must be between -1 and 63");
            throw null;
        }
    }

    public float[] toLab(float[] color) {
        // Dereferences color so a null array fails here, before any transform runs.
        color.getClass();
        AppServices.transformInPlace(ColorSpaceConstants2.xyzToLms, color);
        float f = color[0];
        // Signed cube root: the magnitude is raised to 1/3 and the sign restored, so -8 becomes -2
        // instead of NaN.
        color[0] = Math.signum(f) * ((float) Math.pow((double) Math.abs(f), 0.3333333432674408));
        float f2 = color[1];
        color[1] = Math.signum(f2) * ((float) Math.pow((double) Math.abs(f2), 0.3333333432674408));
        float f3 = color[2];
        color[2] = Math.signum(f3) * ((float) Math.pow((double) Math.abs(f3), 0.3333333432674408));
        AppServices.transformInPlace(ColorSpaceConstants2.lmsToLab, color);
        return color;
    }

    /**
     * Any index other than 0 gets 0.5, so an index outside 0..2 gets the same bound as components
     * 1 and 2.
     */
    public float getMaxValue(int component) {
        if (component == 0) {
            return 1.0f;
        }
        return 0.5f;
    }

    public float getMinValue(int component) {
        if (component == 0) {
            return 0.0f;
        }
        return -0.5f;
    }

    public boolean isWideGamut() {
        return false;
    }

    public float[] fromLab(float[] color) {
        // Clamps to the ranges getMinValue and getMaxValue report, so 1.3 in component 0 is
        // treated as 1.0 and -0.7 in component 1 as -0.5.
        color[0] = AppHelper.coerceInFloat(color[0], 0.0f, 1.0f);
        color[1] = AppHelper.coerceInFloat(color[1], -0.5f, 0.5f);
        color[2] = AppHelper.coerceInFloat(color[2], -0.5f, 0.5f);
        AppServices.transformInPlace(ColorSpaceConstants2.labToLms, color);
        float f = color[0];
        // Cubing undoes the signed cube root in toLab; the odd power keeps the sign, so -2 becomes
        // -8.
        color[0] = f * f * f;
        float f2 = color[1];
        color[1] = f2 * f2 * f2;
        float f3 = color[2];
        color[2] = f3 * f3 * f3;
        AppServices.transformInPlace(ColorSpaceConstants2.lmsToXyz, color);
        return color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares the Kotlin classes of both objects, so two different subclasses with equal
        // fields are never equal.
        if (other == null || !kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(other.getClass()))) {
            return false;
        }
        ColorSpace2 colorSpace = (ColorSpace2) other;
        return this.id == colorSpace.id && this.name.equals(colorSpace.name) && ColorModels.modelsEqual(this.model, colorSpace.model);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal spaces hash alike.
        return HashUtil.combine(this.name.hashCode() * 31, 31, this.model) + this.id;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.name);
        sb.append(" (id=");
        sb.append(this.id);
        sb.append(", model=");
        sb.append((Object) ColorModels.modelName(this.model));
        sb.append(')');
        return sb.toString();
    }
}
