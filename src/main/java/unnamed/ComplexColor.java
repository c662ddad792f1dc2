/*
 * Reads a color resource into one of three forms: inflate finds the root tag of the resource XML
 * and, from its name, builds either a color state list with its default color or a gradient
 * shader.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.ResourcesCompat;

import org.xmlpull.v1.XmlPullParser;

/** A color given as a plain color, a color state list or a gradient shader. */
public final class ComplexColor {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public int color;

    public ComplexColor(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /** Reads a color resource: a selector gives a color state list, a gradient a shader. */
    public static ComplexColor inflate(Resources resources, int resId, Resources.Theme theme) throws Exception {
        XmlResourceParser parser = resources.getXml(resId);
        try {
            int type = parser.next();
            // Skips text and other events before the root element; an empty document stops at
            // END_DOCUMENT and fails below.
            while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                type = parser.next();
            }
            if (type != XmlPullParser.START_TAG) {
                throw new IllegalStateException("No start tag found");
            }
            String name = parser.getName();
            if ("selector".equals(name)) {
                ColorStateList list = ResourcesCompat.getColorStateList(resources, resId, theme);
                // A selector also keeps its default color, so color can be used without a view
                // state.
                return new ComplexColor(null, list, list.getDefaultColor());
            }
            if ("gradient".equals(name)) {
                ComplexColorCompat gradient = ComplexColorCompat.inflate(resources, resId, theme);
                // A gradient has no single color, so color stays 0 and only the shader carries it.
                return new ComplexColor(gradient.getShader(), null, 0);
            }
            throw new IllegalStateException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
        } finally {
            // Runs on every path, including the throws above, so the parser is always closed.
            parser.close();
        }
    }
}
