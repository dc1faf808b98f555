/*
 * Maps a closed set of 156 consecutive integer ids, 2131165818 through 2131165973, to geometry
 * through two switch lookups. frameSizeFor turns an id into one entry of the per-instance
 * frameSizes table, and the static frameRectsFor turns it into an outline from the class-wide
 * frameRects table. resourceIds lists the same ids in the order frameSizes is laid out, so the id
 * at position k is the one frameSizeFor answers with frameSizes[k]. Any other int gets null from
 * both lookups. Sizes need a SizeApplication instance, while outlines and the id list can be read
 * without one.
 */
package app.ui.handlers;

import android.app.Application;

/**
 * An Android Application subclass that overrides none of the inherited callbacks and only carries
 * the tables and lookups below. frameSizes is rebuilt by its field initializer for each new
 * instance, while resourceIds and frameRects are static and built once when the class is
 * initialized, before any instance exists.
 */
public final class SizeApplication extends Application {
    /**
     * Holds 156 entries, indices 0 through 155, and each entry is a float[1][2] with one pair, so
     * readers use [0][0] and [0][1]; for example frameSizes[0] is {{303, 342}} and frameSizes[155]
     * is {{300, 300}}. The order follows resourceIds, not numeric id order, so inserting or
     * removing an entry shifts every later index that frameSizeFor hard-codes. Entries with equal
     * values are still separate arrays. The field is final but the floats are not, and
     * frameSizeFor returns these inner arrays directly, so a caller writing into one changes what
     * later calls return.
     */
    public final float[][][] frameSizes = new float[][][]{
            new float[][]{new float[]{303.0f, 342.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{219.0f, 111.0f}}, new float[][]{new float[]{323.0f, 113.0f}},
            new float[][]{new float[]{163.0f, 230.0f}}, new float[][]{new float[]{312.0f, 219.0f}}, new float[][]{new float[]{291.0f, 169.0f}}, new float[][]{new float[]{311.0f, 327.0f}}, new float[][]{new float[]{276.0f, 234.0f}},
            new float[][]{new float[]{329.0f, 213.0f}}, new float[][]{new float[]{161.0f, 308.0f}}, new float[][]{new float[]{291.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{405.0f, 350.0f}},
            new float[][]{new float[]{244.0f, 355.0f}}, new float[][]{new float[]{396.0f, 324.0f}}, new float[][]{new float[]{296.0f, 284.0f}}, new float[][]{new float[]{292.0f, 341.0f}}, new float[][]{new float[]{285.0f, 317.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{298.0f, 360.0f}}, new float[][]{new float[]{298.0f, 296.0f}}, new float[][]{new float[]{293.0f, 306.0f}}, new float[][]{new float[]{303.0f, 290.0f}},
            new float[][]{new float[]{302.0f, 334.0f}}, new float[][]{new float[]{300.0f, 200.0f}}, new float[][]{new float[]{296.0f, 294.0f}}, new float[][]{new float[]{300.0f, 297.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 232.0f}}, new float[][]{new float[]{300.0f, 230.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 350.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 270.0f}}, new float[][]{new float[]{380.0f, 230.0f}}, new float[][]{new float[]{292.0f, 256.0f}}, new float[][]{new float[]{324.0f, 241.0f}}, new float[][]{new float[]{336.0f, 201.0f}},
            new float[][]{new float[]{305.0f, 305.0f}}, new float[][]{new float[]{302.0f, 308.0f}}, new float[][]{new float[]{340.0f, 145.0f}}, new float[][]{new float[]{189.0f, 110.0f}}, new float[][]{new float[]{299.0f, 244.0f}},
            new float[][]{new float[]{321.0f, 256.0f}}, new float[][]{new float[]{334.0f, 253.0f}}, new float[][]{new float[]{232.0f, 213.0f}}, new float[][]{new float[]{305.0f, 365.0f}}, new float[][]{new float[]{374.0f, 260.0f}},
            new float[][]{new float[]{323.0f, 237.0f}}, new float[][]{new float[]{305.0f, 250.0f}}, new float[][]{new float[]{270.0f, 390.0f}}, new float[][]{new float[]{180.0f, 250.0f}}, new float[][]{new float[]{250.0f, 200.0f}},
            new float[][]{new float[]{330.0f, 260.0f}}, new float[][]{new float[]{340.0f, 330.0f}}, new float[][]{new float[]{360.0f, 300.0f}}, new float[][]{new float[]{310.0f, 160.0f}}, new float[][]{new float[]{310.0f, 300.0f}},
            new float[][]{new float[]{294.0f, 275.0f}}, new float[][]{new float[]{178.0f, 325.0f}}, new float[][]{new float[]{310.0f, 290.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{320.0f, 270.0f}}, new float[][]{new float[]{420.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{355.0f, 170.0f}}, new float[][]{new float[]{230.0f, 230.0f}}, new float[][]{new float[]{302.0f, 326.0f}}, new float[][]{new float[]{393.0f, 302.0f}}, new float[][]{new float[]{392.0f, 302.0f}},
            new float[][]{new float[]{304.0f, 221.0f}}, new float[][]{new float[]{305.0f, 260.0f}}, new float[][]{new float[]{326.0f, 346.0f}}, new float[][]{new float[]{318.0f, 336.0f}}, new float[][]{new float[]{170.0f, 258.0f}},
            new float[][]{new float[]{265.0f, 265.0f}}, new float[][]{new float[]{315.0f, 270.0f}}, new float[][]{new float[]{400.0f, 330.0f}}, new float[][]{new float[]{397.0f, 378.0f}}, new float[][]{new float[]{302.0f, 296.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{375.0f, 232.0f}}, new float[][]{new float[]{263.0f, 300.0f}}, new float[][]{new float[]{315.0f, 198.0f}},
            new float[][]{new float[]{296.0f, 275.0f}}, new float[][]{new float[]{346.0f, 252.0f}}, new float[][]{new float[]{301.0f, 227.0f}}, new float[][]{new float[]{321.0f, 346.0f}}, new float[][]{new float[]{329.0f, 337.0f}},
            new float[][]{new float[]{297.0f, 296.0f}}, new float[][]{new float[]{321.0f, 271.0f}}, new float[][]{new float[]{203.0f, 257.0f}}, new float[][]{new float[]{300.0f, 289.0f}}, new float[][]{new float[]{291.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 295.0f}}, new float[][]{new float[]{351.0f, 207.0f}}, new float[][]{new float[]{319.0f, 313.0f}}, new float[][]{new float[]{292.0f, 270.0f}}, new float[][]{new float[]{342.0f, 301.0f}},
            new float[][]{new float[]{363.0f, 376.0f}}, new float[][]{new float[]{277.0f, 300.0f}}, new float[][]{new float[]{292.0f, 220.0f}}, new float[][]{new float[]{235.0f, 292.0f}}, new float[][]{new float[]{295.0f, 303.0f}},
            new float[][]{new float[]{297.0f, 283.0f}}, new float[][]{new float[]{259.0f, 354.0f}}, new float[][]{new float[]{255.0f, 316.0f}}, new float[][]{new float[]{162.0f, 277.0f}}, new float[][]{new float[]{303.0f, 258.0f}},
            new float[][]{new float[]{330.0f, 271.0f}}, new float[][]{new float[]{289.0f, 255.0f}}, new float[][]{new float[]{243.0f, 267.0f}}, new float[][]{new float[]{303.0f, 280.0f}}, new float[][]{new float[]{391.0f, 364.0f}},
            new float[][]{new float[]{394.0f, 303.0f}}, new float[][]{new float[]{288.0f, 294.0f}}, new float[][]{new float[]{381.0f, 231.0f}}, new float[][]{new float[]{411.0f, 405.0f}}, new float[][]{new float[]{337.0f, 394.0f}},
            new float[][]{new float[]{370.0f, 247.0f}}, new float[][]{new float[]{91.0f, 390.0f}}, new float[][]{new float[]{243.0f, 229.0f}}, new float[][]{new float[]{204.0f, 312.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{292.0f, 224.0f}}, new float[][]{new float[]{254.0f, 400.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{215.0f, 252.0f}},
            new float[][]{new float[]{266.0f, 281.0f}}, new float[][]{new float[]{298.0f, 342.0f}}, new float[][]{new float[]{222.0f, 341.0f}}, new float[][]{new float[]{292.0f, 292.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{253.0f, 243.0f}}, new float[][]{new float[]{283.0f, 233.0f}}, new float[][]{new float[]{310.0f, 231.0f}},
            new float[][]{new float[]{300.0f, 300.0f}}, new float[][]{new float[]{300.0f, 300.0f}}};
    /**
     * Lists each id from 2131165818 to 2131165973 exactly once, 156 in all, in a fixed non-numeric
     * order that begins 2131165818, 2131165886, 2131165897. Position k matches frameSizes[k]
     * through frameSizeFor: 2131165819 sits at position 9 and yields {{329, 213}}, 2131165820 sits
     * at position 99 and yields {{300, 295}}, and the last entry, 2131165881, yields
     * frameSizes[155]. Reordering this array without reordering frameSizes and the indices in
     * frameSizeFor breaks that pairing. The reference is final, but its elements can still be
     * overwritten.
     */
    public final static int[] resourceIds = {2131165818, 2131165886, 2131165897, 2131165908, 2131165919, 2131165930, 2131165941,
            2131165952, 2131165963, 2131165819, 2131165830, 2131165841, 2131165852, 2131165863, 2131165874, 2131165882,
            2131165883, 2131165884, 2131165885, 2131165887, 2131165888, 2131165889, 2131165890, 2131165891, 2131165892,
            2131165893, 2131165894, 2131165895, 2131165896, 2131165898, 2131165899, 2131165900, 2131165901, 2131165902,
            2131165903, 2131165904, 2131165905, 2131165906, 2131165907, 2131165909, 2131165910, 2131165911, 2131165912,
            2131165913, 2131165914, 2131165915, 2131165916, 2131165917, 2131165918, 2131165920, 2131165921, 2131165922,
            2131165923, 2131165924, 2131165925, 2131165926, 2131165927, 2131165928, 2131165929, 2131165931, 2131165932,
            2131165933, 2131165934, 2131165935, 2131165936, 2131165937, 2131165938, 2131165939, 2131165940, 2131165942,
            2131165943, 2131165944, 2131165945, 2131165946, 2131165947, 2131165948, 2131165949, 2131165950, 2131165951,
            2131165953, 2131165954, 2131165955, 2131165956, 2131165957, 2131165958, 2131165959, 2131165960, 2131165961,
            2131165962, 2131165964, 2131165965, 2131165966, 2131165967, 2131165968, 2131165969, 2131165970, 2131165971,
            2131165972, 2131165973, 2131165820, 2131165821, 2131165822, 2131165823, 2131165824, 2131165825, 2131165826,
            2131165827, 2131165828, 2131165829, 2131165831, 2131165832, 2131165833, 2131165834, 2131165835, 2131165836,
            2131165837, 2131165838, 2131165839, 2131165840, 2131165842, 2131165843, 2131165844, 2131165845, 2131165846,
            2131165847, 2131165848, 2131165849, 2131165850, 2131165851, 2131165853, 2131165854, 2131165855, 2131165856,
            2131165857, 2131165858, 2131165859, 2131165860, 2131165861, 2131165862, 2131165864, 2131165865, 2131165866,
            2131165867, 2131165868, 2131165869, 2131165870, 2131165871, 2131165872, 2131165873, 2131165875, 2131165876,
            2131165877, 2131165878, 2131165879, 2131165880, 2131165881};

    /**
     * Indexed as [slot][outline][point][coordinate], each point being a two-float array. It gets
     * 156 slots, the same count as resourceIds, but after the static block only slot 0 is non-null
     * and slots 1 through 155 stay null; frameRectsFor indexes no slot but 0, so those nulls are
     * never reached through it.
     */
    public final static float[][][][] frameRects;

    static {
        // Only the first slot is filled: a full 600x600 square outline
        float[][][][] rects = new float[156][][][];
        // Slot 0 holds a single outline of five points, (600,600), (600,0), (0,0), (0,600) and
        // (600,600) again; the last point repeats the first, so the point list ends where it began
        // and has four segments between consecutive points.
        rects[0] = new float[][][]{new float[][]{new float[]{600.0f, 600.0f}, new float[]{600.0f, 0.0f}, new float[]{0.0f, 0.0f}, new float[]{0.0f, 600.0f}, new float[]{600.0f, 600.0f}}};
        // The local array is stored in the final field only after slot 0 is filled, so the field
        // is assigned exactly once with its content in place.
        frameRects = rects;
    }

    /**
     * Returns rects[0] for each of the 156 ids and null for any other int, including 0 and
     * negative values, so callers must check for null. All valid ids get the same array object,
     * not copies, so editing a point through one result changes the outline every id sees. For
     * example, frameRectsFor(2131165900) and frameRectsFor(2131165973) return the identical
     * square, while frameRectsFor(2131165974) returns null. It is static and needs no instance,
     * unlike frameSizeFor.
     */
    public static float[][][] frameRectsFor(int i) {
        // Reads the static field once into a local that every branch indexes.
        float[][][][] rects = frameRects;
        // Case labels are literal ints in numeric order; matching is by value, so their order has
        // no effect, and the set of labels equals the set handled by frameSizeFor.
        switch (i) {
            // Each label in this switch returns rects[0], so for the outline lookup these ids
            // differ only in being inside the 156-id range.
            case 2131165818:
                return rects[0];
            case 2131165819:
                return rects[0];
            case 2131165820:
                return rects[0];
            case 2131165821:
                return rects[0];
            case 2131165822:
                return rects[0];
            case 2131165823:
                return rects[0];
            case 2131165824:
                return rects[0];
            case 2131165825:
                return rects[0];
            case 2131165826:
                return rects[0];
            case 2131165827:
                return rects[0];
            case 2131165828:
                return rects[0];
            case 2131165829:
                return rects[0];
            case 2131165830:
                return rects[0];
            case 2131165831:
                return rects[0];
            case 2131165832:
                return rects[0];
            case 2131165833:
                return rects[0];
            case 2131165834:
                return rects[0];
            case 2131165835:
                return rects[0];
            case 2131165836:
                return rects[0];
            case 2131165837:
                return rects[0];
            case 2131165838:
                return rects[0];
            case 2131165839:
                return rects[0];
            case 2131165840:
                return rects[0];
            case 2131165841:
                return rects[0];
            case 2131165842:
                return rects[0];
            case 2131165843:
                return rects[0];
            case 2131165844:
                return rects[0];
            case 2131165845:
                return rects[0];
            case 2131165846:
                return rects[0];
            case 2131165847:
                return rects[0];
            case 2131165848:
                return rects[0];
            case 2131165849:
                return rects[0];
            case 2131165850:
                return rects[0];
            case 2131165851:
                return rects[0];
            case 2131165852:
                return rects[0];
            case 2131165853:
                return rects[0];
            case 2131165854:
                return rects[0];
            case 2131165855:
                return rects[0];
            case 2131165856:
                return rects[0];
            case 2131165857:
                return rects[0];
            case 2131165858:
                return rects[0];
            case 2131165859:
                return rects[0];
            case 2131165860:
                return rects[0];
            case 2131165861:
                return rects[0];
            case 2131165862:
                return rects[0];
            case 2131165863:
                return rects[0];
            case 2131165864:
                return rects[0];
            case 2131165865:
                return rects[0];
            case 2131165866:
                return rects[0];
            case 2131165867:
                return rects[0];
            case 2131165868:
                return rects[0];
            case 2131165869:
                return rects[0];
            case 2131165870:
                return rects[0];
            case 2131165871:
                return rects[0];
            case 2131165872:
                return rects[0];
            case 2131165873:
                return rects[0];
            case 2131165874:
                return rects[0];
            case 2131165875:
                return rects[0];
            case 2131165876:
                return rects[0];
            case 2131165877:
                return rects[0];
            case 2131165878:
                return rects[0];
            case 2131165879:
                return rects[0];
            case 2131165880:
                return rects[0];
            case 2131165881:
                return rects[0];
            case 2131165882:
                return rects[0];
            case 2131165883:
                return rects[0];
            case 2131165884:
                return rects[0];
            case 2131165885:
                return rects[0];
            case 2131165886:
                return rects[0];
            case 2131165887:
                return rects[0];
            case 2131165888:
                return rects[0];
            case 2131165889:
                return rects[0];
            case 2131165890:
                return rects[0];
            case 2131165891:
                return rects[0];
            case 2131165892:
                return rects[0];
            case 2131165893:
                return rects[0];
            case 2131165894:
                return rects[0];
            case 2131165895:
                return rects[0];
            case 2131165896:
                return rects[0];
            case 2131165897:
                return rects[0];
            case 2131165898:
                return rects[0];
            case 2131165899:
                return rects[0];
            case 2131165900:
                return rects[0];
            case 2131165901:
                return rects[0];
            case 2131165902:
                return rects[0];
            case 2131165903:
                return rects[0];
            case 2131165904:
                return rects[0];
            case 2131165905:
                return rects[0];
            case 2131165906:
                return rects[0];
            case 2131165907:
                return rects[0];
            case 2131165908:
                return rects[0];
            case 2131165909:
                return rects[0];
            case 2131165910:
                return rects[0];
            case 2131165911:
                return rects[0];
            case 2131165912:
                return rects[0];
            case 2131165913:
                return rects[0];
            case 2131165914:
                return rects[0];
            case 2131165915:
                return rects[0];
            case 2131165916:
                return rects[0];
            case 2131165917:
                return rects[0];
            case 2131165918:
                return rects[0];
            case 2131165919:
                return rects[0];
            case 2131165920:
                return rects[0];
            case 2131165921:
                return rects[0];
            case 2131165922:
                return rects[0];
            case 2131165923:
                return rects[0];
            case 2131165924:
                return rects[0];
            case 2131165925:
                return rects[0];
            case 2131165926:
                return rects[0];
            case 2131165927:
                return rects[0];
            case 2131165928:
                return rects[0];
            case 2131165929:
                return rects[0];
            case 2131165930:
                return rects[0];
            case 2131165931:
                return rects[0];
            case 2131165932:
                return rects[0];
            case 2131165933:
                return rects[0];
            case 2131165934:
                return rects[0];
            case 2131165935:
                return rects[0];
            case 2131165936:
                return rects[0];
            case 2131165937:
                return rects[0];
            case 2131165938:
                return rects[0];
            case 2131165939:
                return rects[0];
            case 2131165940:
                return rects[0];
            case 2131165941:
                return rects[0];
            case 2131165942:
                return rects[0];
            case 2131165943:
                return rects[0];
            case 2131165944:
                return rects[0];
            case 2131165945:
                return rects[0];
            case 2131165946:
                return rects[0];
            case 2131165947:
                return rects[0];
            case 2131165948:
                return rects[0];
            case 2131165949:
                return rects[0];
            case 2131165950:
                return rects[0];
            case 2131165951:
                return rects[0];
            case 2131165952:
                return rects[0];
            case 2131165953:
                return rects[0];
            case 2131165954:
                return rects[0];
            case 2131165955:
                return rects[0];
            case 2131165956:
                return rects[0];
            case 2131165957:
                return rects[0];
            case 2131165958:
                return rects[0];
            case 2131165959:
                return rects[0];
            case 2131165960:
                return rects[0];
            case 2131165961:
                return rects[0];
            case 2131165962:
                return rects[0];
            case 2131165963:
                return rects[0];
            case 2131165964:
                return rects[0];
            case 2131165965:
                return rects[0];
            case 2131165966:
                return rects[0];
            case 2131165967:
                return rects[0];
            case 2131165968:
                return rects[0];
            case 2131165969:
                return rects[0];
            case 2131165970:
                return rects[0];
            case 2131165971:
                return rects[0];
            case 2131165972:
                return rects[0];
            case 2131165973:
                return rects[0];
            // Any int outside 2131165818 through 2131165973 lands here.
            default:
                // Null is what tells an unknown id apart from a known one, since every known id
                // yields the same outline.
                return null;
        }
    }

    /**
     * Each case's index equals the id's position in resourceIds, so frameSizeFor(resourceIds[k])
     * returns frameSizes[k] for every k from 0 to 155. It is an instance method because frameSizes
     * is an instance field. The returned float[1][2] is the table's own array, not a copy, and
     * unknown ids return null. Example: 2131165897 is resourceIds[2], so the call returns
     * frameSizes[2], {{219, 111}}.
     */
    public final float[][] frameSizeFor(int i) {
        // Local alias of the instance table, indexed by every branch.
        float[][][] sizes = this.frameSizes;
        switch (i) {
            // The lowest id is also first in resourceIds and reads index 0, {{303, 342}}.
            case 2131165818:
                return sizes[0];
            // Indices do not follow numeric order: 2131165819 is the tenth entry of resourceIds,
            // so it reads index 9, {{329, 213}}.
            case 2131165819:
                return sizes[9];
            // Ids 2131165820 through 2131165829 sit at positions 99 to 108 of resourceIds, right
            // after 2131165973 at 98, so the index jumps here from 9 to 99 and then climbs by one
            // per id.
            case 2131165820:
                return sizes[99];
            case 2131165821:
                return sizes[100];
            case 2131165822:
                return sizes[101];
            case 2131165823:
                return sizes[102];
            case 2131165824:
                return sizes[103];
            case 2131165825:
                return sizes[104];
            case 2131165826:
                return sizes[105];
            case 2131165827:
                return sizes[106];
            case 2131165828:
                return sizes[107];
            case 2131165829:
                return sizes[108];
            // 2131165830, 2131165841, 2131165852, 2131165863 and 2131165874, each 11 apart, take
            // indices 10 to 14 and interleave with the run that goes on from 109.
            case 2131165830:
                return sizes[10];
            case 2131165831:
                return sizes[109];
            case 2131165832:
                return sizes[110];
            case 2131165833:
                return sizes[111];
            case 2131165834:
                return sizes[112];
            case 2131165835:
                return sizes[113];
            case 2131165836:
                return sizes[114];
            case 2131165837:
                return sizes[115];
            case 2131165838:
                return sizes[116];
            case 2131165839:
                return sizes[117];
            case 2131165840:
                return sizes[118];
            // 2131165841 is the twelfth entry of resourceIds, index 11, {{291, 300}}.
            case 2131165841:
                return sizes[11];
            case 2131165842:
                return sizes[119];
            case 2131165843:
                return sizes[120];
            case 2131165844:
                return sizes[121];
            case 2131165845:
                return sizes[122];
            case 2131165846:
                return sizes[123];
            case 2131165847:
                return sizes[124];
            case 2131165848:
                return sizes[125];
            case 2131165849:
                return sizes[126];
            case 2131165850:
                return sizes[127];
            case 2131165851:
                return sizes[128];
            case 2131165852:
                return sizes[12];
            case 2131165853:
                return sizes[129];
            case 2131165854:
                return sizes[130];
            case 2131165855:
                return sizes[131];
            case 2131165856:
                return sizes[132];
            case 2131165857:
                return sizes[133];
            case 2131165858:
                return sizes[134];
            case 2131165859:
                return sizes[135];
            case 2131165860:
                return sizes[136];
            case 2131165861:
                return sizes[137];
            case 2131165862:
                return sizes[138];
            case 2131165863:
                return sizes[13];
            case 2131165864:
                return sizes[139];
            case 2131165865:
                return sizes[140];
            case 2131165866:
                return sizes[141];
            case 2131165867:
                return sizes[142];
            case 2131165868:
                return sizes[143];
            case 2131165869:
                return sizes[144];
            case 2131165870:
                return sizes[145];
            case 2131165871:
                return sizes[146];
            case 2131165872:
                return sizes[147];
            case 2131165873:
                return sizes[148];
            // 2131165874 ends the stride-11 run at index 14, {{244, 355}}.
            case 2131165874:
                return sizes[14];
            // 2131165875 through 2131165881 fill the last seven indices, 149 to 155.
            case 2131165875:
                return sizes[149];
            case 2131165876:
                return sizes[150];
            case 2131165877:
                return sizes[151];
            case 2131165878:
                return sizes[152];
            case 2131165879:
                return sizes[153];
            case 2131165880:
                return sizes[154];
            // Index 155 is the last in frameSizes, and no case reads past it.
            case 2131165881:
                return sizes[155];
            // From 2131165882 the indices drop back to the low range: 15, 16, 17, 18, then 1 for
            // 2131165886 and 19 onward from 2131165887.
            case 2131165882:
                return sizes[15];
            case 2131165883:
                return sizes[16];
            case 2131165884:
                return sizes[17];
            case 2131165885:
                return sizes[18];
            // 2131165886 is the second entry of resourceIds and reads index 1, {{300, 300}}.
            case 2131165886:
                return sizes[1];
            case 2131165887:
                return sizes[19];
            case 2131165888:
                return sizes[20];
            case 2131165889:
                return sizes[21];
            case 2131165890:
                return sizes[22];
            case 2131165891:
                return sizes[23];
            case 2131165892:
                return sizes[24];
            case 2131165893:
                return sizes[25];
            case 2131165894:
                return sizes[26];
            case 2131165895:
                return sizes[27];
            case 2131165896:
                return sizes[28];
            // 2131165897, 2131165908, 2131165919, 2131165930, 2131165941, 2131165952 and
            // 2131165963, each 11 apart, take indices 2 through 8 in turn, matching their places
            // at the start of resourceIds.
            case 2131165897:
                return sizes[2];
            // The neighbours of 2131165897 continue the sequential run instead, so 2131165898
            // reads index 29 after 2131165896 reads 28.
            case 2131165898:
                return sizes[29];
            case 2131165899:
                return sizes[30];
            case 2131165900:
                return sizes[31];
            case 2131165901:
                return sizes[32];
            case 2131165902:
                return sizes[33];
            case 2131165903:
                return sizes[34];
            case 2131165904:
                return sizes[35];
            case 2131165905:
                return sizes[36];
            case 2131165906:
                return sizes[37];
            case 2131165907:
                return sizes[38];
            case 2131165908:
                return sizes[3];
            case 2131165909:
                return sizes[39];
            case 2131165910:
                return sizes[40];
            case 2131165911:
                return sizes[41];
            case 2131165912:
                return sizes[42];
            case 2131165913:
                return sizes[43];
            case 2131165914:
                return sizes[44];
            case 2131165915:
                return sizes[45];
            case 2131165916:
                return sizes[46];
            case 2131165917:
                return sizes[47];
            case 2131165918:
                return sizes[48];
            case 2131165919:
                return sizes[4];
            case 2131165920:
                return sizes[49];
            case 2131165921:
                return sizes[50];
            case 2131165922:
                return sizes[51];
            case 2131165923:
                return sizes[52];
            case 2131165924:
                return sizes[53];
            case 2131165925:
                return sizes[54];
            case 2131165926:
                return sizes[55];
            case 2131165927:
                return sizes[56];
            case 2131165928:
                return sizes[57];
            case 2131165929:
                return sizes[58];
            case 2131165930:
                return sizes[5];
            case 2131165931:
                return sizes[59];
            case 2131165932:
                return sizes[60];
            case 2131165933:
                return sizes[61];
            case 2131165934:
                return sizes[62];
            case 2131165935:
                return sizes[63];
            case 2131165936:
                return sizes[64];
            case 2131165937:
                return sizes[65];
            case 2131165938:
                return sizes[66];
            case 2131165939:
                return sizes[67];
            case 2131165940:
                return sizes[68];
            case 2131165941:
                return sizes[6];
            case 2131165942:
                return sizes[69];
            case 2131165943:
                return sizes[70];
            case 2131165944:
                return sizes[71];
            case 2131165945:
                return sizes[72];
            case 2131165946:
                return sizes[73];
            case 2131165947:
                return sizes[74];
            case 2131165948:
                return sizes[75];
            case 2131165949:
                return sizes[76];
            case 2131165950:
                return sizes[77];
            case 2131165951:
                return sizes[78];
            case 2131165952:
                return sizes[7];
            case 2131165953:
                return sizes[79];
            case 2131165954:
                return sizes[80];
            case 2131165955:
                return sizes[81];
            case 2131165956:
                return sizes[82];
            case 2131165957:
                return sizes[83];
            case 2131165958:
                return sizes[84];
            case 2131165959:
                return sizes[85];
            case 2131165960:
                return sizes[86];
            case 2131165961:
                return sizes[87];
            case 2131165962:
                return sizes[88];
            // 2131165963 reads index 8, {{276, 234}}, and the next id, 2131165964, resumes the
            // sequential run at 89.
            case 2131165963:
                return sizes[8];
            case 2131165964:
                return sizes[89];
            case 2131165965:
                return sizes[90];
            case 2131165966:
                return sizes[91];
            case 2131165967:
                return sizes[92];
            case 2131165968:
                return sizes[93];
            case 2131165969:
                return sizes[94];
            case 2131165970:
                return sizes[95];
            case 2131165971:
                return sizes[96];
            case 2131165972:
                return sizes[97];
            // The highest id reads index 98, the slot just before the 99 of 2131165820.
            case 2131165973:
                return sizes[98];
            // An id outside the 156 listed returns null rather than throwing, so callers must
            // check the result.
            default:
                return null;
        }
    }

}
