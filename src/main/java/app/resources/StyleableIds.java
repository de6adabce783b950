/*
 * Holds fixed integer attribute-ID arrays as public constants, with no methods or other state.
 * Every array is static and final, but final only pins the reference: its elements stay writable,
 * and all readers share one instance, so nothing should write into them. Values within every
 * non-empty array are in ascending order.
 */
package app.resources;

/**
 * Declared abstract with only static members, so the arrays are read through the class name and no
 * instance is needed.
 */
public abstract class StyleableIds {

    /**
     * Eleven consecutive values, 2130968782 through 2130968792, so each position holds exactly one
     * more than the one before it.
     */
    public static final int[] buttonAttrs = {
            2130968782, 2130968783, 2130968784, 2130968785, 2130968786,
            2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792
    };

    /**
     * A zero-length array, so loops over it run no iterations. Each empty-brace initializer in
     * this class builds its own distinct array, so two of them never compare equal with ==.
     */
    public static final int[] emptyAttrsB = {};

    /**
     * The largest group. It shares several values with other arrays, such as 2130969268 with
     * cardAttrs and 2130969310 with menuAttrs, so one ID can sit at different positions in
     * different arrays.
     */
    public static final int[] viewAttrs = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
            16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701,
            16843702, 16843840, 16844091, 16844092, 2130968718, 2130968719, 2130968720,
            2130968794, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837,
            2130968940, 2130968943, 2130968944, 2130969123, 2130969124, 2130969125,
            2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131,
            2130969132, 2130969133, 2130969134, 2130969135, 2130969137, 2130969138,
            2130969139, 2130969140, 2130969141, 2130969172, 2130969268, 2130969276,
            2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282,
            2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
            2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
            2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
            2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
            2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
            2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318,
            2130969319, 2130969320, 2130969321, 2130969323, 2130969324, 2130969325,
            2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
            2130969334, 2130969335, 2130969339
    };

    public static final int[] dialogAttrs = {
            2130969598, 2130969599, 2130969600, 2130969601
    };

    public static final int[] toolbarAttrs = {
            2130968946, 2130969572
    };

    public static final int[] emptyAttrsF = {};

    public static final int[] emptyAttrsG = {};

    public static final int[] emptyAttrsH = {};

    /**
     * Eleven consecutive values, 2130969161 through 2130969171.
     */
    public static final int[] chipAttrs = {
            2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166,
            2130969167, 2130969168, 2130969169, 2130969170, 2130969171
    };

    public static final int[] emptyAttrsJ = {};

    public static final int[] emptyAttrsK = {};

    public static final int[] emptyAttrsL = {};

    public static final int[] emptyAttrsM = {};

    public static final int[] emptyAttrsN = {};

    public static final int[] emptyAttrsO = {};

    public static final int[] emptyAttrsP = {};

    public static final int[] sliderAttrs = {
            2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471
    };

    public static final int[] emptyAttrsR = {};

    public static final int[] switchAttrs = {
            2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506,
            2130969507, 2130969508
    };

    public static final int[] checkAttrs = {
            2130969532, 2130969535
    };

    public static final int[] emptyAttrsU = {};

    /**
     * These values are not contiguous, and 2130969512 also appears in menuAttrs.
     */
    public static final int[] cardAttrs = {
            2130968673, 2130968985, 2130969268, 2130969472, 2130969512, 2130969648
    };

    public static final int[] tabAttrs = {
            2130969003, 2130969269
    };

    public static final int[] progressAttrs = {
            2130969750, 2130969751, 2130969752
    };

    public static final int[] searchAttrs = {
            2130968839, 2130969749
    };

    public static final int[] emptyAttrsZ = {};

    /**
     * Mixes the two value ranges used in this class. Because of the ascending order, the smaller
     * values come first, and 16842972 also appears in viewAttrs.
     */
    public static final int[] menuAttrs = {
            16842972, 16843551, 2130969310, 2130969512, 2130969911
    };

    public static final int[] textAttrs = {
            16842960, 2130968945
    };

    public static final int[] badgeAttrs = {
            2130969007
    };

    public static final int[] emptyAttrsD = {};

    public static final int[] emptyAttrsE = {};

    /**
     * 2130968945 is shared with textAttrs, where it is the second element rather than the first.
     */
    public static final int[] navAttrs = {
            2130968945, 2130969603, 2130969604, 2130969605, 2130969606
    };

    public static final int[] emptyAttrsG2 = {};

    /**
     * Its single value also appears in viewAttrs.
     */
    public static final int[] gridAttrs = {
            2130968940
    };
}
