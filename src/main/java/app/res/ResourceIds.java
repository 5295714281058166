package app.res;

/**
 * Holds references to the R class file resource ids.
 */
public abstract class ResourceIds {

   /**
    * Each array keeps its ids in ascending numeric order, and an added id should go in its sorted
    * place.
    */
   public static final int[] frameAttrIds = new int[] {
      16843173,
      16843551,
      16844359,
      2130968628,
      2130969349,
   };

   public static final int[] textAttrIds = new int[] {
      2130969158,
      2130969159,
      2130969160,
      2130969161,
      2130969162,
      2130969163,
      2130969164
   };

   public static final int[] layoutAttrIds = new int[] {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969156,
      2130969165,
      2130969166,
      2130969167,
      2130970089
   };

   public static final int[] colorAttrIds = new int[] {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
   };

   /**
    * The first id here also appears in frameAttrIds.
    */
   public static final int[] sizeAttrIds = new int[] {
      16843173,
      16844052
   };
}
