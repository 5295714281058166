/*
 * Defines constant arrays of attribute ids, one per kind of resource element, mixing platform
 * android.R.attr constants with literal numeric ids. An id's position in its array acts as its
 * index, so inserting or reordering entries shifts every later index.
 */
package app.res;

/**
 * Holds references to the R class file resource ids.
 */
public abstract class ResourceIds {

   /**
    * Five ids: three platform attributes, then two literal ids.
    */
   public static final int[] colorStateListItemAttrIds = new int[] {
      android.R.attr.color,
      android.R.attr.alpha,
      android.R.attr.lStar,
      2130968628,
      2130969349,
   };

   /**
    * Holds only literal ids: seven consecutive values and no platform attributes.
    */
   public static final int[] fontFamilyAttrIds = new int[] {
      2130969158,
      2130969159,
      2130969160,
      2130969161,
      2130969162,
      2130969163,
      2130969164
   };

   /**
    * Ten ids: five platform font attributes come first, then five literal ids.
    */
   public static final int[] fontFamilyFontAttrIds = new int[] {
      android.R.attr.font,
      android.R.attr.fontWeight,
      android.R.attr.fontStyle,
      android.R.attr.ttcIndex,
      android.R.attr.fontVariationSettings,
      2130969156,
      2130969165,
      2130969166,
      2130969167,
      2130970089
   };

   /**
    * Contains twelve platform attributes and no literal ids.
    */
   public static final int[] gradientColorAttrIds = new int[] {
      android.R.attr.startColor,
      android.R.attr.endColor,
      android.R.attr.type,
      android.R.attr.centerX,
      android.R.attr.centerY,
      android.R.attr.gradientRadius,
      android.R.attr.tileMode,
      android.R.attr.centerColor,
      android.R.attr.startX,
      android.R.attr.startY,
      android.R.attr.endX,
      android.R.attr.endY
   };

   /**
    * The first id here also appears in colorStateListItemAttrIds.
    */
   public static final int[] gradientColorItemAttrIds = new int[] {
      android.R.attr.color,
      android.R.attr.offset
   };
}
