/*
 * Static tables of resource ids and shared text state for the text collage screens.
 * StyleAndColorPopulator.populateStyles reads primaryStyleIds and secondaryStyleIds in parallel:
 * it shows secondary entry i as the swatch image and sends primary entry i to setWidth. sharedText
 * is filled by TextConfirmClickListener and shown as the collage title.
 */
package app.collage.task;

import android.graphics.Bitmap;

public abstract class TextCollageState {
    /**
     * 51 entries. Position is the key, so inserting or reordering entries changes which value each
     * swatch sends, and the entry count decides how many style swatches appear.
     */
    public static final int[] primaryStyleIds = new int[]{
            2131166791,
            2131165373,
            2131165384,
            2131165395,
            2131165406,
            2131165417,
            2131165419,
            2131165420,
            2131165421,
            2131165422,
            2131165374,
            2131165375,
            2131165376,
            2131165377,
            2131165378,
            2131165379,
            2131165380,
            2131165381,
            2131165382,
            2131165383,
            2131165385,
            2131165386,
            2131165387,
            2131165388,
            2131165389,
            2131165390,
            2131165391,
            2131165392,
            2131165393,
            2131165394,
            2131165396,
            2131165397,
            2131165398,
            2131165399,
            2131165400,
            2131165401,
            2131165402,
            2131165403,
            2131165404,
            2131165405,
            2131165407,
            2131165408,
            2131165409,
            2131165410,
            2131165411,
            2131165412,
            2131165413,
            2131165414,
            2131165415,
            2131165416,
            2131165418};
    /**
     * Must stay aligned with primaryStyleIds entry by entry and hold at least as many entries,
     * since populateStyles loops over the length of primaryStyleIds and indexes this array with
     * the same i.
     */
    public static final int[] secondaryStyleIds = new int[]{
            2131166792,
            2131165423,
            2131165434,
            2131165445,
            2131165456,
            2131165467,
            2131165469,
            2131165470,
            2131165471,
            2131165472,
            2131165424,
            2131165425,
            2131165426,
            2131165427,
            2131165428,
            2131165429,
            2131165430,
            2131165431,
            2131165432,
            2131165433,
            2131165435,
            2131165436,
            2131165437,
            2131165438,
            2131165439,
            2131165440,
            2131165441,
            2131165442,
            2131165443,
            2131165444,
            2131165446,
            2131165447,
            2131165448,
            2131165449,
            2131165450,
            2131165451,
            2131165452,
            2131165453,
            2131165454,
            2131165455,
            2131165457,
            2131165458,
            2131165459,
            2131165460,
            2131165461,
            2131165462,
            2131165463,
            2131165464,
            2131165465,
            2131165466,
            2131165468};
    /**
     * 20 entries, looked up by position; the ids are not in ascending order, so the order here
     * matters and is not a sort.
     */
    public static final int[] iconIds = new int[]{
            2131166670,
            2131166681,
            2131166683,
            2131166684,
            2131166685,
            2131166686,
            2131166687,
            2131166688,
            2131166689,
            2131166671,
            2131166672,
            2131166673,
            2131166674,
            2131166675,
            2131166676,
            2131166677,
            2131166678,
            2131166679,
            2131166680,
            2131166682};
    /**
     * Another 20-entry table, the same length as iconIds.
     */
    public static final int[] iconIdsGroupTwo = new int[]{
            2131166690,
            2131166701,
            2131166703,
            2131166704,
            2131166705,
            2131166706,
            2131166707,
            2131166708,
            2131166709,
            2131166691,
            2131166692,
            2131166693,
            2131166694,
            2131166695,
            2131166696,
            2131166697,
            2131166698,
            2131166699,
            2131166700,
            2131166702};
    /**
     * A third 20-entry group, also ordered by position rather than by value.
     */
    public static final int[] iconIdsGroupThree = new int[]{
            2131166710,
            2131166721,
            2131166723,
            2131166724,
            2131166725,
            2131166726,
            2131166727,
            2131166728,
            2131166729,
            2131166711,
            2131166712,
            2131166713,
            2131166714,
            2131166715,
            2131166716,
            2131166717,
            2131166718,
            2131166719,
            2131166720,
            2131166722};
    /**
     * 21 entries, one more than each group above, so its last index, 20, has no partner in those
     * tables.
     */
    public static final int[] iconIdsGroupFour = new int[]{
            2131165370,
            2131165473,
            2131165484,
            2131165486,
            2131165487,
            2131165488,
            2131165489,
            2131165490,
            2131165491,
            2131165492,
            2131165474,
            2131165475,
            2131165476,
            2131165477,
            2131165478,
            2131165479,
            2131165480,
            2131165481,
            2131165482,
            2131165483,
            2131165485};
    /**
     * Starts as "Text Collage". TextConfirmClickListener overwrites it with the raw input before
     * validating, so even rejected empty or space-ended text replaces this default.
     */
    public static String sharedText = "Text Collage";
    /**
     * Static, so one bitmap is shared by every screen that uses this class; it starts as null.
     */
    public static Bitmap previewBitmap;
}
