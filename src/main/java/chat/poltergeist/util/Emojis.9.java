package chat.poltergeist.util;

/*
 * Emoji characters as string constants, with arrays of them by category.
 */
public class Emojis {

    /**
     * Each constant is built from one Unicode code point. Every value in this block is at most
     * 0xFFFF, so Character.toChars returns a single char and each string has length 1. A code
     * point above 0xFFFF would become a surrogate pair of length 2, so code that counts or slices
     * these strings must use code points rather than chars.
     */
    public static final String COPYRIGHT_SIGN = new String(Character.toChars(0x00A9));
    /**
     * Because the values come from new String(...), they are not compile-time constants. They
     * cannot be used as switch case labels, and other classes read them at run time instead of
     * inlining them. Compare them with equals, never ==, since each is a distinct instance even
     * when the text matches a literal.
     */
    public static final String REGISTERED_SIGN = new String(Character.toChars(0x00AE));
    /**
     * These strings hold a bare code point with no U+FE0F variation selector. Whether they draw in
     * text or emoji style is left to the font and renderer.
     */
    public static final String DOUBLE_EXCLAMATION_MARK = new String(Character.toChars(0x203C));
    public static final String EXCLAMATION_QUESTION_MARK = new String(Character.toChars(0x2049));
    public static final String TRADE_MARK_SIGN = new String(Character.toChars(0x2122));
    public static final String INFORMATION_SOURCE = new String(Character.toChars(0x2139));
    public static final String LEFT_RIGHT_ARROW = new String(Character.toChars(0x2194));
    public static final String UP_DOWN_ARROW = new String(Character.toChars(0x2195));
    public static final String NORTH_WEST_ARROW = new String(Character.toChars(0x2196));
    public static final String NORTH_EAST_ARROW = new String(Character.toChars(0x2197));
    public static final String SOUTH_EAST_ARROW = new String(Character.toChars(0x2198));
    public static final String SOUTH_WEST_ARROW = new String(Character.toChars(0x2199));
    public static final String LEFTWARDS_ARROW_WITH_HOOK = new String(Character.toChars(0x21A9));
    public static final String RIGHTWARDS_ARROW_WITH_HOOK = new String(Character.toChars(0x21AA));
    public static final String EJECT_SYMBOL = new String(Character.toChars(0x23CF));
    
    /**
     * Media-control symbols. The array lists them in player order (play, pause, stop, eject,
     * record, skip, seek) rather than in code point order. Keep that order if the array is shown
     * to users as a picker.
     */
    public static final String BLACK_RIGHT_POINTING_DOUBLE_TRIANGLE = new String(Character.toChars(0x23E9));
    public static final String BLACK_LEFT_POINTING_DOUBLE_TRIANGLE = new String(Character.toChars(0x23EA));
    public static final String BLACK_UP_POINTING_DOUBLE_TRIANGLE = new String(Character.toChars(0x23EB));
    public static final String BLACK_DOWN_POINTING_DOUBLE_TRIANGLE = new String(Character.toChars(0x23EC));
    public static final String BLACK_RIGHT_POINTING_DOUBLE_TRIANGLE_WITH_VERTICAL_BAR = new String(Character.toChars(0x23ED));
    public static final String BLACK_LEFT_POINTING_DOUBLE_TRIANGLE_WITH_VERTICAL_BAR = new String(Character.toChars(0x23EE));
    public static final String BLACK_RIGHT_POINTING_TRIANGLE_WITH_DOUBLE_VERTICAL_BAR = new String(Character.toChars(0x23EF));
    /**
     * 0x23F0 to 0x23F7 are skipped here. The pause/stop/record run starts at 0x23F8.
     */
    public static final String DOUBLE_VERTICAL_BAR = new String(Character.toChars(0x23F8));
    public static final String BLACK_SQUARE_FOR_STOP = new String(Character.toChars(0x23F9));
    public static final String BLACK_CIRCLE_FOR_RECORD = new String(Character.toChars(0x23FA));
    
    /**
     * Geometric shapes run from 0x24C2 to 0x2611. The array interleaves these squares with circles
     * and diamonds declared elsewhere in the class, so their position there does not follow this
     * declaration order.
     */
    public static final String CIRCLED_LATIN_CAPITAL_LETTER_M = new String(Character.toChars(0x24C2));
    public static final String BLACK_SMALL_SQUARE = new String(Character.toChars(0x25AA));
    public static final String WHITE_SMALL_SQUARE = new String(Character.toChars(0x25AB));
    public static final String BLACK_RIGHT_POINTING_TRIANGLE = new String(Character.toChars(0x25B6));
    public static final String BLACK_LEFT_POINTING_TRIANGLE = new String(Character.toChars(0x25C0));
    /**
     * 0x25FB to 0x25FE are four consecutive code points that alternate white and black, medium and
     * medium-small.
     */
    public static final String WHITE_MEDIUM_SQUARE = new String(Character.toChars(0x25FB));
    public static final String BLACK_MEDIUM_SQUARE = new String(Character.toChars(0x25FC));
    public static final String WHITE_MEDIUM_SMALL_SQUARE = new String(Character.toChars(0x25FD));
    public static final String BLACK_MEDIUM_SMALL_SQUARE = new String(Character.toChars(0x25FE));
    public static final String BALLOT_BOX_WITH_CHECK = new String(Character.toChars(0x2611));

    /**
     * 0x2624 and 0x2625 fall between the biohazard and orthodox cross values and are not declared.
     */
    public static final String RADIOACTIVE_SIGN = new String(Character.toChars(0x2622));
    public static final String BIOHAZARD_SIGN = new String(Character.toChars(0x2623));
    public static final String ORTHODOX_CROSS = new String(Character.toChars(0x2626));
    public static final String STAR_AND_CRESCENT = new String(Character.toChars(0x262A));
    public static final String PEACE_SYMBOL = new String(Character.toChars(0x262E));
    public static final String YIN_YANG = new String(Character.toChars(0x262F));
    public static final String WHEEL_OF_DHARMA = new String(Character.toChars(0x2638));
    /**
     * The twelve zodiac signs are consecutive code points starting at 0x2648, so sign number i (0
     * for ARIES) is 0x2648 + i. For example LEO is index 4, giving 0x2648 + 4 = 0x264C, and PISCES
     * is index 11, giving 0x2653. The array keeps this same Aries-to-Pisces order, so a sign's
     * offset inside that run equals its index here.
     */
    public static final String ARIES = new String(Character.toChars(0x2648));
    public static final String TAURUS = new String(Character.toChars(0x2649));
    public static final String GEMINI = new String(Character.toChars(0x264A));
    public static final String CANCER = new String(Character.toChars(0x264B));
    public static final String LEO = new String(Character.toChars(0x264C));
    public static final String VIRGO = new String(Character.toChars(0x264D));
    public static final String LIBRA = new String(Character.toChars(0x264E));
    /**
     * The name SCORPIUS is used by the array below. Renaming it means updating that reference too.
     */
    public static final String SCORPIUS = new String(Character.toChars(0x264F));
    public static final String SAGITTARIUS = new String(Character.toChars(0x2650));
    public static final String CAPRICORN = new String(Character.toChars(0x2651));
    public static final String AQUARIUS = new String(Character.toChars(0x2652));
    public static final String PISCES = new String(Character.toChars(0x2653));
    /**
     * This is the last constant declared before the category array in this block. Every constant
     * the array reads must already be initialized by the time the array's initializer runs.
     */
    public static final String BLACK_SPADE_SUIT = new String(Character.toChars(0x2660));

    // Emojis of the symbols category
    public static final String[] CATEGORY_Symbols = {
        Emojis.HEAVY_BLACK_HEART,
        Emojis.YELLOW_HEART,
        Emojis.GREEN_HEART,
        Emojis.BLUE_HEART,
        Emojis.PURPLE_HEART,
        Emojis.BROKEN_HEART,
        Emojis.HEAVY_HEART_EXCLAMATION_MARK_ORNAMENT,
        Emojis.TWO_HEARTS,
        Emojis.REVOLVING_HEARTS,
        Emojis.BEATING_HEART,
        Emojis.GROWING_HEART,
        Emojis.SPARKLING_HEART,
        Emojis.HEART_WITH_ARROW,
        Emojis.HEART_WITH_RIBBON,
        Emojis.HEART_DECORATION,
        Emojis.PEACE_SYMBOL,
        Emojis.LATIN_CROSS,
        Emojis.STAR_AND_CRESCENT,
        Emojis.OM_SYMBOL,
        Emojis.WHEEL_OF_DHARMA,
        Emojis.STAR_OF_DAVID,
        Emojis.SIX_POINTED_STAR_WITH_MIDDLE_DOT,
        Emojis.MENORAH_WITH_NINE_BRANCHES,
        Emojis.YIN_YANG,
        Emojis.ORTHODOX_CROSS,
        Emojis.PLACE_OF_WORSHIP,
        Emojis.OPHIUCHUS,
        Emojis.ARIES,
        Emojis.TAURUS,
        Emojis.GEMINI,
        Emojis.CANCER,
        Emojis.LEO,
        Emojis.VIRGO,
        Emojis.LIBRA,
        Emojis.SCORPIUS,
        Emojis.SAGITTARIUS,
        Emojis.CAPRICORN,
        Emojis.AQUARIUS,
        Emojis.PISCES,
        Emojis.SQUARED_ID,
        Emojis.ATOM_SYMBOL,
        Emojis.SQUARED_CJK_UNIFIED_IDEOGRAPH_7A7A,
        Emojis.SQUARED_CJK_UNIFIED_IDEOGRAPH_5272,
        Emojis.RADIOACTIVE_SIGN,
        Emojis.BIOHAZARD_SIGN,
        Emojis.MOBILE_PHONE_OFF,
        Emojis.VIBRATION_MODE,
        Emojis.SQUARED_CJK_UNIFIED_IDEOGRAPH_6709,
        Emojis.SQUARED_CJK_UNIFIED_IDEOGRAPH_7121,
        Emojis.SQUARED_CJK_UNIFIED_IDEOGRAPH_7533,
        Emojis.SQUARED_CJK_UNIFIED_IDEOGRAPH_55B6,
        Emojis.SQUARED_CJK_UNIFIED_IDEOGRAPH_6708,
        Emojis.EIGHT_POINTED_BLACK_STAR,
        Emojis.SQUARED_VS,
        Emojis.CIRCLED_IDEOGRAPH_ACCEPT,
        Emojis.WHITE_FLOWER,
        Emojis.CIRCLED_IDEOGRAPH_ADVANTAGE,
        Emojis.CIRCLED_IDEOGRAPH_SECRET,
        Emojis.CIRCLED_IDEOGRAPH_CONGRATULATION,
        Emojis.SQUARED_CJK_UNIFIED_IDEOGRAPH_5408,
        Emojis.SQUARED_CJK_UNIFIED_IDEOGRAPH_6E80,
        Emojis.SQUARED_CJK_UNIFIED_IDEOGRAPH_7981,
        Emojis.NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_A,
        Emojis.NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_B,
        Emojis.NEGATIVE_SQUARED_AB,
        Emojis.SQUARED_CL,
        Emojis.NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_O,
        Emojis.SQUARED_SOS,
        Emojis.NO_ENTRY,
        Emojis.NAME_BADGE,
        Emojis.NO_ENTRY_SIGN,
        Emojis.CROSS_MARK,
        Emojis.HEAVY_LARGE_CIRCLE,
        Emojis.ANGER_SYMBOL,
        Emojis.HOT_SPRINGS,
        Emojis.NO_PEDESTRIANS,
        Emojis.DO_NOT_LITTER_SYMBOL,
        Emojis.NO_BICYCLES,
        Emojis.NON_POTABLE_WATER_SYMBOL,
        Emojis.NO_ONE_UNDER_EIGHTEEN_SYMBOL,
        Emojis.NO_MOBILE_PHONES,
        Emojis.HEAVY_EXCLAMATION_MARK_SYMBOL,
        Emojis.WHITE_EXCLAMATION_MARK_ORNAMENT,
        Emojis.BLACK_QUESTION_MARK_ORNAMENT,
        Emojis.WHITE_QUESTION_MARK_ORNAMENT,
        Emojis.DOUBLE_EXCLAMATION_MARK,
        Emojis.EXCLAMATION_QUESTION_MARK,
        Emojis.HUNDRED_POINTS_SYMBOL,
        Emojis.LOW_BRIGHTNESS_SYMBOL,
        Emojis.HIGH_BRIGHTNESS_SYMBOL,
        Emojis.TRIDENT_EMBLEM,
        Emojis.FLEUR_DE_LIS,
        Emojis.PART_ALTERNATION_MARK,
        Emojis.WARNING_SIGN,
        Emojis.CHILDREN_CROSSING,
        Emojis.JAPANESE_SYMBOL_FOR_BEGINNER,
        Emojis.BLACK_UNIVERSAL_RECYCLING_SYMBOL,
        Emojis.SQUARED_CJK_UNIFIED_IDEOGRAPH_6307,
        Emojis.CHART_WITH_UPWARDS_TREND_AND_YEN_SIGN,
        Emojis.SPARKLE,
        Emojis.EIGHT_SPOKED_ASTERISK,
        Emojis.NEGATIVE_SQUARED_CROSS_MARK,
        Emojis.WHITE_HEAVY_CHECK_MARK,
        Emojis.DIAMOND_SHAPE_WITH_A_DOT_INSIDE,
        Emojis.CYCLONE,
        Emojis.DOUBLE_CURLY_LOOP,
        Emojis.GLOBE_WITH_MERIDIANS,
        Emojis.CIRCLED_LATIN_CAPITAL_LETTER_M,
        Emojis.AUTOMATED_TELLER_MACHINE,
        Emojis.SQUARED_KATAKANA_SA,
        Emojis.PASSPORT_CONTROL,
        Emojis.CUSTOMS,
        Emojis.BAGGAGE_CLAIM,
        Emojis.LEFT_LUGGAGE,
        Emojis.WHEELCHAIR_SYMBOL,
        Emojis.NO_SMOKING_SYMBOL,
        Emojis.WATER_CLOSET,
        Emojis.NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_P,
        Emojis.POTABLE_WATER_SYMBOL,
        Emojis.MENS_SYMBOL,
        Emojis.WOMENS_SYMBOL,
        Emojis.BABY_SYMBOL,
        Emojis.RESTROOM,
        Emojis.PUT_LITTER_IN_ITS_PLACE_SYMBOL,
        Emojis.CINEMA,
        Emojis.ANTENNA_WITH_BARS,
        Emojis.SQUARED_KATAKANA_KOKO,
        Emojis.SQUARED_NG,
        Emojis.SQUARED_OK,
        Emojis.SQUARED_UP_WITH_EXCLAMATION_MARK,
        Emojis.SQUARED_COOL,
        Emojis.SQUARED_NEW,
        Emojis.SQUARED_FREE,
        Emojis.KEYCAP_0,
        Emojis.KEYCAP_1,
        Emojis.KEYCAP_2,
        Emojis.KEYCAP_3,
        Emojis.KEYCAP_4,
        Emojis.KEYCAP_5,
        Emojis.KEYCAP_6,
        Emojis.KEYCAP_7,
        Emojis.KEYCAP_8,
        Emojis.KEYCAP_9,
        Emojis.KEYCAP_TEN,
        Emojis.KEYCAP_STAR,
        Emojis.INPUT_SYMBOL_FOR_NUMBERS,
        Emojis.BLACK_RIGHT_POINTING_TRIANGLE,
        Emojis.DOUBLE_VERTICAL_BAR,
        Emojis.BLACK_RIGHT_POINTING_TRIANGLE_WITH_DOUBLE_VERTICAL_BAR,
        Emojis.BLACK_SQUARE_FOR_STOP,
        Emojis.EJECT_SYMBOL,
        Emojis.BLACK_CIRCLE_FOR_RECORD,
        Emojis.BLACK_RIGHT_POINTING_DOUBLE_TRIANGLE_WITH_VERTICAL_BAR,
        Emojis.BLACK_LEFT_POINTING_DOUBLE_TRIANGLE_WITH_VERTICAL_BAR,
        Emojis.BLACK_RIGHT_POINTING_DOUBLE_TRIANGLE,
        Emojis.BLACK_LEFT_POINTING_DOUBLE_TRIANGLE,
        Emojis.TWISTED_RIGHTWARDS_ARROWS,
        Emojis.CLOCKWISE_RIGHTWARDS_AND_LEFTWARDS_OPEN_CIRCLE_ARROWS,
        Emojis.CLOCKWISE_RIGHTWARDS_AND_LEFTWARDS_OPEN_CIRCLE_ARROWS_WITH_CIRCLED_ONE_OVERLAY,
        Emojis.BLACK_LEFT_POINTING_TRIANGLE,
        Emojis.UP_POINTING_SMALL_RED_TRIANGLE,
        Emojis.DOWN_POINTING_SMALL_RED_TRIANGLE,
        Emojis.BLACK_UP_POINTING_DOUBLE_TRIANGLE,
        Emojis.BLACK_DOWN_POINTING_DOUBLE_TRIANGLE,
        Emojis.BLACK_RIGHTWARDS_ARROW,
        Emojis.LEFTWARDS_BLACK_ARROW,
        Emojis.UPWARDS_BLACK_ARROW,
        Emojis.DOWNWARDS_BLACK_ARROW,
        Emojis.NORTH_EAST_ARROW,
        Emojis.SOUTH_EAST_ARROW,
        Emojis.SOUTH_WEST_ARROW,
        Emojis.NORTH_WEST_ARROW,
        Emojis.UP_DOWN_ARROW,
        Emojis.LEFT_RIGHT_ARROW,
        Emojis.ANTICLOCKWISE_DOWNWARDS_AND_UPWARDS_OPEN_CIRCLE_ARROWS,
        Emojis.RIGHTWARDS_ARROW_WITH_HOOK,
        Emojis.LEFTWARDS_ARROW_WITH_HOOK,
        Emojis.ARROW_POINTING_RIGHTWARDS_THEN_CURVING_UPWARDS,
        Emojis.ARROW_POINTING_RIGHTWARDS_THEN_CURVING_DOWNWARDS,
        Emojis.HASH_KEY,
        Emojis.INFORMATION_SOURCE,
        Emojis.INPUT_SYMBOL_FOR_LATIN_LETTERS,
        Emojis.INPUT_SYMBOL_FOR_LATIN_SMALL_LETTERS,
        Emojis.INPUT_SYMBOL_FOR_LATIN_CAPITAL_LETTERS,
        Emojis.INPUT_SYMBOL_FOR_SYMBOLS,
        Emojis.MUSICAL_NOTE,
        Emojis.MULTIPLE_MUSICAL_NOTES,
        Emojis.WAVY_DASH,
        Emojis.CURLY_LOOP,
        Emojis.HEAVY_CHECK_MARK,
        Emojis.CLOCKWISE_DOWNWARDS_AND_UPWARDS_OPEN_CIRCLE_ARROWS,
        Emojis.HEAVY_PLUS_SIGN,
        Emojis.HEAVY_MINUS_SIGN,
        Emojis.HEAVY_DIVISION_SIGN,
        Emojis.HEAVY_MULTIPLICATION_X,
        Emojis.HEAVY_DOLLAR_SIGN,
        Emojis.CURRENCY_EXCHANGE,
        Emojis.COPYRIGHT_SIGN,
        Emojis.REGISTERED_SIGN,
        Emojis.TRADE_MARK_SIGN,
        Emojis.END_WITH_LEFTWARDS_ARROW_ABOVE,
        Emojis.BACK_WITH_LEFTWARDS_ARROW_ABOVE,
        Emojis.ON_WITH_EXCLAMATION_MARK_WITH_LEFT_RIGHT_ARROW_ABOVE,
        Emojis.TOP_WITH_UPWARDS_ARROW_ABOVE,
        Emojis.SOON_WITH_RIGHTWARDS_ARROW_ABOVE,
        Emojis.BALLOT_BOX_WITH_CHECK,
        Emojis.RADIO_BUTTON,
        Emojis.MEDIUM_WHITE_CIRCLE,
        Emojis.MEDIUM_BLACK_CIRCLE,
        Emojis.LARGE_RED_CIRCLE,
        Emojis.LARGE_BLUE_CIRCLE,
        Emojis.SMALL_ORANGE_DIAMOND,
        Emojis.SMALL_BLUE_DIAMOND,
        Emojis.LARGE_ORANGE_DIAMOND,
        Emojis.LARGE_BLUE_DIAMOND,
        Emojis.UP_POINTING_RED_TRIANGLE,
        Emojis.BLACK_SMALL_SQUARE,
        Emojis.WHITE_SMALL_SQUARE,
        Emojis.BLACK_LARGE_SQUARE,
        Emojis.WHITE_LARGE_SQUARE,
        Emojis.DOWN_POINTING_RED_TRIANGLE,
        Emojis.BLACK_MEDIUM_SQUARE,
        Emojis.WHITE_MEDIUM_SQUARE,
        Emojis.BLACK_MEDIUM_SMALL_SQUARE,
        Emojis.WHITE_MEDIUM_SMALL_SQUARE,
        Emojis.BLACK_SQUARE_BUTTON,
        Emojis.WHITE_SQUARE_BUTTON,
        Emojis.SPEAKER,
        Emojis.SPEAKER_WITH_ONE_SOUND_WAVE,
        Emojis.SPEAKER_WITH_THREE_SOUND_WAVES,
        Emojis.SPEAKER_WITH_CANCELLATION_STROKE,
        Emojis.CHEERING_MEGAPHONE,
        Emojis.PUBLIC_ADDRESS_LOUDSPEAKER,
        Emojis.BELL,
        Emojis.BELL_WITH_CANCELLATION_STROKE,
        Emojis.PLAYING_CARD_BLACK_JOKER,
        Emojis.MAHJONG_TILE_RED_DRAGON,
        Emojis.BLACK_SPADE_SUIT,
        Emojis.BLACK_CLUB_SUIT,
        Emojis.BLACK_HEART_SUIT,
        Emojis.BLACK_DIAMOND_SUIT,
        Emojis.FLOWER_PLAYING_CARDS,
        Emojis.THOUGHT_BALLOON,
        Emojis.RIGHT_ANGER_BUBBLE,
        Emojis.SPEECH_BALLOON,
        Emojis.LEFT_SPEECH_BUBBLE,
        Emojis.CLOCK_FACE_ONE_OCLOCK,
        Emojis.CLOCK_FACE_TWO_OCLOCK,
        Emojis.CLOCK_FACE_THREE_OCLOCK,
        Emojis.CLOCK_FACE_FOUR_OCLOCK,
        Emojis.CLOCK_FACE_FIVE_OCLOCK,
        Emojis.CLOCK_FACE_SIX_OCLOCK,
        Emojis.CLOCK_FACE_SEVEN_OCLOCK,
        Emojis.CLOCK_FACE_EIGHT_OCLOCK,
        Emojis.CLOCK_FACE_NINE_OCLOCK,
        Emojis.CLOCK_FACE_TEN_OCLOCK,
        Emojis.CLOCK_FACE_ELEVEN_OCLOCK,
        Emojis.CLOCK_FACE_TWELVE_OCLOCK,
        Emojis.CLOCK_FACE_ONE_THIRTY,
        Emojis.CLOCK_FACE_TWO_THIRTY,
        Emojis.CLOCK_FACE_THREE_THIRTY,
        Emojis.CLOCK_FACE_FOUR_THIRTY,
        Emojis.CLOCK_FACE_FIVE_THIRTY,
        Emojis.CLOCK_FACE_SIX_THIRTY,
        Emojis.CLOCK_FACE_SEVEN_THIRTY,
        Emojis.CLOCK_FACE_EIGHT_THIRTY,
        Emojis.CLOCK_FACE_NINE_THIRTY,
        Emojis.CLOCK_FACE_TEN_THIRTY,
        Emojis.CLOCK_FACE_ELEVEN_THIRTY,
        Emojis.CLOCK_FACE_TWELVE_THIRTY
    };

}
