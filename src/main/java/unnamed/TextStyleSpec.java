package unnamed;

import android.text.Layout;

/**
 * Contains specification for the text style. A value of -1, null or {@code Float.MAX_VALUE}
 * marks a property as not specified.
 */
public final class TextStyleSpec {

  /**
   * Every int is a valid color, so hasFontColor rather than -1 marks whether it is set.
   */
  public int fontColor;

  /**
   * Whether the {@link #fontColor} is specified.
   */
  public boolean hasFontColor;

  public int backgroundColor;

  /**
   * Whether the {@link #backgroundColor} is specified.
   */
  public boolean hasBackgroundColor;

  public int bold = -1;

  public int italic = -1;

  public int underline = -1;

  public int strikethrough = -1;

  public String fontFamily;

  public float fontSize;

  /**
   * Unit for {@link #fontSize}.
   */
  public int fontSizeUnit = -1;

  public int combineUpright = -1;

  public int rubyType = -1;

  public int rubyPosition = -1;

  public Layout.Alignment textAlign;

  public Layout.Alignment layoutAlign;

  public float maxWidth = Float.MAX_VALUE;

  public String id;

  public TextShadow shadow;

  /**
   * Merge another {@link TextStyleSpec}: every property not specified here is taken from it.
   */
  public final void mergeFrom(TextStyleSpec style) {
    // A null style leaves this one unchanged; properties already set here always win over those of
    // style.
    if (style != null) {
      if (!hasFontColor && style.hasFontColor) {
        fontColor = style.fontColor;
        hasFontColor = true;
      }
      if (italic == -1) {
        italic = style.italic;
      }
      if (bold == -1) {
        bold = style.bold;
      }
      if (id == null) {
        id = style.id;
      }
      if (strikethrough == -1) {
        strikethrough = style.strikethrough;
      }
      if (underline == -1) {
        underline = style.underline;
      }
      if (rubyPosition == -1) {
        rubyPosition = style.rubyPosition;
      }
      if (textAlign == null) {
        textAlign = style.textAlign;
      }
      if (layoutAlign == null) {
        layoutAlign = style.layoutAlign;
      }
      if (combineUpright == -1) {
        combineUpright = style.combineUpright;
      }
      if (fontFamily == null) {
        fontFamily = style.fontFamily;
      }
      // Size and unit travel together: an unset unit also replaces fontSize, even if fontSize was
      // set on its own.
      if (fontSizeUnit == -1) {
        fontSizeUnit = style.fontSizeUnit;
        fontSize = style.fontSize;
      }
      if (shadow == null) {
        shadow = style.shadow;
      }
      // Float.MAX_VALUE is the unset marker for maxWidth, as -1 is for the int properties.
      if (maxWidth == Float.MAX_VALUE) {
        maxWidth = style.maxWidth;
      }
      if (!hasBackgroundColor && style.hasBackgroundColor) {
        backgroundColor = style.backgroundColor;
        hasBackgroundColor = true;
      }
      if (rubyType == -1) {
        rubyType = style.rubyType;
      }
    }
  }
}
