/*
 * Converts between the platform's android.graphics.ColorSpace and the ColorSpace2 constants, and
 * creates bitmaps in a chosen ColorSpace2. Both directions cover the same sixteen named spaces and
 * test them one by one. Both fall back to sRGB for anything unmatched, so an unlisted or custom
 * space ends up as sRGB after a round trip.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ColorSpace.Named;

public abstract class ColorSpaceKt {
   /**
    * Bitmap.getColorSpace can return null; in that case, as when no mapping is returned, the
    * result is SRGB.
    */
   public static final ColorSpace2 toColorSpace(Bitmap bitmap) {
      android.graphics.ColorSpace androidSpace = bitmap.getColorSpace();
      ColorSpace2 result;
      if (androidSpace != null) {
         result = fromAndroidColorSpace(androidSpace);
         if (result != null) {
            return result;
         }
      }

      result = ColorSpaceConstants.SRGB;
      return result;
   }

   public static final ColorSpace2 fromAndroidColorSpace(android.graphics.ColorSpace space) {
      // The tests run in a fixed order and the first match wins. A space equal to none of the
      // sixteen named platform instances, including any custom space, returns SRGB.
      if (space.equals(android.graphics.ColorSpace.get(Named.SRGB))) {
         return ColorSpaceConstants.SRGB;
      } else if (space.equals(android.graphics.ColorSpace.get(Named.ACES))) {
         return ColorSpaceConstants.ACES;
      } else if (space.equals(android.graphics.ColorSpace.get(Named.ACESCG))) {
         return ColorSpaceConstants.ACESCG;
      } else if (space.equals(android.graphics.ColorSpace.get(Named.ADOBE_RGB))) {
         return ColorSpaceConstants.ADOBE_RGB;
      } else if (space.equals(android.graphics.ColorSpace.get(Named.BT2020))) {
         return ColorSpaceConstants.BT2020;
      } else if (space.equals(android.graphics.ColorSpace.get(Named.BT709))) {
         return ColorSpaceConstants.BT709;
      } else if (space.equals(android.graphics.ColorSpace.get(Named.CIE_LAB))) {
         return ColorSpaceConstants.CIE_LAB;
      } else if (space.equals(android.graphics.ColorSpace.get(Named.CIE_XYZ))) {
         return ColorSpaceConstants.CIE_XYZ;
      } else if (space.equals(android.graphics.ColorSpace.get(Named.DCI_P3))) {
         return ColorSpaceConstants.DCI_P3;
      } else if (space.equals(android.graphics.ColorSpace.get(Named.DISPLAY_P3))) {
         return ColorSpaceConstants.DISPLAY_P3;
      } else if (space.equals(android.graphics.ColorSpace.get(Named.EXTENDED_SRGB))) {
         return ColorSpaceConstants.EXTENDED_SRGB;
      } else if (space.equals(android.graphics.ColorSpace.get(Named.LINEAR_EXTENDED_SRGB))) {
         return ColorSpaceConstants.LINEAR_EXTENDED_SRGB;
      } else if (space.equals(android.graphics.ColorSpace.get(Named.LINEAR_SRGB))) {
         return ColorSpaceConstants.LINEAR_SRGB;
      } else if (space.equals(android.graphics.ColorSpace.get(Named.NTSC_1953))) {
         return ColorSpaceConstants.NTSC_1953;
      } else if (space.equals(android.graphics.ColorSpace.get(Named.PRO_PHOTO_RGB))) {
         return ColorSpaceConstants.PRO_PHOTO_RGB;
      } else {
         // This line folds the last comparison and the sRGB fallback into one expression.
         return space.equals(android.graphics.ColorSpace.get(Named.SMPTE_C)) ? ColorSpaceConstants.SMPTE_C : ColorSpaceConstants.SRGB;
      }
   }

   public static final Bitmap createBitmap(int width, int height, int config, boolean hasAlpha, ColorSpace2 colorSpace) {
      // The first argument is the DisplayMetrics and is passed as null. The int config is
      // converted by UrlUtils.Companion.toBitmapConfig, and the ColorSpace2 by
      // toAndroidColorSpace, before the platform call.
      Bitmap bitmap = Bitmap.createBitmap(null, width, height, UrlUtils.Companion.toBitmapConfig(config), hasAlpha, toAndroidColorSpace(colorSpace));
      return bitmap;
   }

   /**
    * This mirrors fromAndroidColorSpace. The Named value is chosen first and looked up once at the
    * end, and any ColorSpace2 outside the sixteen constants maps to Named.SRGB.
    */
   public static final ColorSpace toAndroidColorSpace(ColorSpace2 colorSpace) {
      Named named;
      if (colorSpace.equals(ColorSpaceConstants.SRGB)) {
         named = Named.SRGB;
      } else if (colorSpace.equals(ColorSpaceConstants.ACES)) {
         named = Named.ACES;
      } else if (colorSpace.equals(ColorSpaceConstants.ACESCG)) {
         named = Named.ACESCG;
      } else if (colorSpace.equals(ColorSpaceConstants.ADOBE_RGB)) {
         named = Named.ADOBE_RGB;
      } else if (colorSpace.equals(ColorSpaceConstants.BT2020)) {
         named = Named.BT2020;
      } else if (colorSpace.equals(ColorSpaceConstants.BT709)) {
         named = Named.BT709;
      } else if (colorSpace.equals(ColorSpaceConstants.CIE_LAB)) {
         named = Named.CIE_LAB;
      } else if (colorSpace.equals(ColorSpaceConstants.CIE_XYZ)) {
         named = Named.CIE_XYZ;
      } else if (colorSpace.equals(ColorSpaceConstants.DCI_P3)) {
         named = Named.DCI_P3;
      } else if (colorSpace.equals(ColorSpaceConstants.DISPLAY_P3)) {
         named = Named.DISPLAY_P3;
      } else if (colorSpace.equals(ColorSpaceConstants.EXTENDED_SRGB)) {
         named = Named.EXTENDED_SRGB;
      } else if (colorSpace.equals(ColorSpaceConstants.LINEAR_EXTENDED_SRGB)) {
         named = Named.LINEAR_EXTENDED_SRGB;
      } else if (colorSpace.equals(ColorSpaceConstants.LINEAR_SRGB)) {
         named = Named.LINEAR_SRGB;
      } else if (colorSpace.equals(ColorSpaceConstants.NTSC_1953)) {
         named = Named.NTSC_1953;
      } else if (colorSpace.equals(ColorSpaceConstants.PRO_PHOTO_RGB)) {
         named = Named.PRO_PHOTO_RGB;
      } else if (colorSpace.equals(ColorSpaceConstants.SMPTE_C)) {
         named = Named.SMPTE_C;
      } else {
         named = Named.SRGB;
      }

      // ColorSpace.get returns the platform's shared instance for the given name.
      android.graphics.ColorSpace androidSpace = android.graphics.ColorSpace.get(named);
      return androidSpace;
   }
}
