package chat.poltergeist.util;

// Emoji constants, each built from a Unicode code point to a String.
public class Emojis {

    // @formatter:off

    public static final String COPYRIGHT_SIGN = new String(Character.toChars(0x0000A9));
    /**
     * new String gives a fresh object, so none of these fields is a compile-time constant. They
     * are not inlined into other classes, they cannot be used as case labels in a switch, and ==
     * against a literal with the same symbol is false, so compare with equals.
     */
    public static final String REGISTERED_SIGN = new String(Character.toChars(0x00AE));
    /**
     * Each string is exactly the one code point given, with no variation selector or other code
     * point added, so how it is drawn is left to the font.
     */
    public static final String DOUBLE_EXCLAMATION_MARK = new String(Character.toChars(0x203C));
    /**
     * The JVM assigns all of these fields once, while the class initializes, and finishes before
     * any thread can read them. Callers need no synchronization to share them.
     */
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
    public static final String WATCH = new String(Character.toChars(0x231A));
    public static final String HOURGLASS = new String(Character.toChars(0x231B));
    public static final String KEYBOARD = new String(Character.toChars(0x2328));
    public static final String EJECT_SYMBOL = new String(Character.toChars(0x23CF));
    public static final String BLACK_RIGHT_POINTING_DOUBLE_TRIANGLE = new String(Character.toChars(0x23E9));
    public static final String BLACK_LEFT_POINTING_DOUBLE_TRIANGLE = new String(Character.toChars(0x23EA));
    public static final String BLACK_UP_POINTING_DOUBLE_TRIANGLE = new String(Character.toChars(0x23EB));
    public static final String BLACK_DOWN_POINTING_DOUBLE_TRIANGLE = new String(Character.toChars(0x23EC));
    public static final String BLACK_RIGHT_POINTING_DOUBLE_TRIANGLE_WITH_VERTICAL_BAR = new String(Character.toChars(0x23ED));
    public static final String BLACK_LEFT_POINTING_DOUBLE_TRIANGLE_WITH_VERTICAL_BAR = new String(Character.toChars(0x23EE));
    public static final String BLACK_RIGHT_POINTING_TRIANGLE_WITH_DOUBLE_VERTICAL_BAR = new String(Character.toChars(0x23EF));
    public static final String ALARM_CLOCK = new String(Character.toChars(0x23F0));
    public static final String STOPWATCH = new String(Character.toChars(0x23F1));
    public static final String TIMER_CLOCK = new String(Character.toChars(0x23F2));
    public static final String HOURGLASS_WITH_FLOWING_SAND = new String(Character.toChars(0x23F3));
    public static final String DOUBLE_VERTICAL_BAR = new String(Character.toChars(0x23F8));
    public static final String BLACK_SQUARE_FOR_STOP = new String(Character.toChars(0x23F9));
    public static final String BLACK_CIRCLE_FOR_RECORD = new String(Character.toChars(0x23FA));
    public static final String CIRCLED_LATIN_CAPITAL_LETTER_M = new String(Character.toChars(0x24C2));
    public static final String BLACK_SMALL_SQUARE = new String(Character.toChars(0x25AA));
    public static final String WHITE_SMALL_SQUARE = new String(Character.toChars(0x25AB));
    public static final String BLACK_RIGHT_POINTING_TRIANGLE = new String(Character.toChars(0x25B6));
    public static final String BLACK_LEFT_POINTING_TRIANGLE = new String(Character.toChars(0x25C0));
    public static final String WHITE_MEDIUM_SQUARE = new String(Character.toChars(0x25FB));
    public static final String BLACK_MEDIUM_SQUARE = new String(Character.toChars(0x25FC));
    public static final String WHITE_MEDIUM_SMALL_SQUARE = new String(Character.toChars(0x25FD));
    public static final String BLACK_MEDIUM_SMALL_SQUARE = new String(Character.toChars(0x25FE));
    public static final String BLACK_SUN_WITH_RAYS = new String(Character.toChars(0x2600));
    public static final String CLOUD = new String(Character.toChars(0x2601));
    public static final String UMBRELLA = new String(Character.toChars(0x2602));
    public static final String SNOWMAN = new String(Character.toChars(0x2603));
    public static final String COMET = new String(Character.toChars(0x2604));
    public static final String BLACK_TELEPHONE = new String(Character.toChars(0x260E));
    public static final String BALLOT_BOX_WITH_CHECK = new String(Character.toChars(0x2611));
    public static final String UMBRELLA_WITH_RAIN_DROPS = new String(Character.toChars(0x2614));
    public static final String HOT_BEVERAGE = new String(Character.toChars(0x2615));
    public static final String SHAMROCK = new String(Character.toChars(0x2618));
    public static final String WHITE_UP_POINTING_INDEX = new String(Character.toChars(0x261D));
    public static final String SKULL_AND_CROSSBONES = new String(Character.toChars(0x2620));
    public static final String RADIOACTIVE_SIGN = new String(Character.toChars(0x2622));
    public static final String BIOHAZARD_SIGN = new String(Character.toChars(0x2623));
    public static final String ORTHODOX_CROSS = new String(Character.toChars(0x2626));
    public static final String STAR_AND_CRESCENT = new String(Character.toChars(0x262A));
    public static final String PEACE_SYMBOL = new String(Character.toChars(0x262E));
    public static final String YIN_YANG = new String(Character.toChars(0x262F));
    public static final String WHEEL_OF_DHARMA = new String(Character.toChars(0x2638));
    public static final String WHITE_FROWNING_FACE = new String(Character.toChars(0x2639));
    public static final String WHITE_SMILING_FACE = new String(Character.toChars(0x263A));
    /**
     * The twelve signs from ARIES to PISCES are one contiguous run, so the sign at index i,
     * counting from 0, is 0x2648 + i. For example, PISCES is 0x2648 + 11 = 0x2653.
     */
    public static final String ARIES = new String(Character.toChars(0x2648));
    public static final String TAURUS = new String(Character.toChars(0x2649));
    public static final String GEMINI = new String(Character.toChars(0x264A));
    public static final String CANCER = new String(Character.toChars(0x264B));
    public static final String LEO = new String(Character.toChars(0x264C));
    public static final String VIRGO = new String(Character.toChars(0x264D));
    public static final String LIBRA = new String(Character.toChars(0x264E));
    public static final String SCORPIUS = new String(Character.toChars(0x264F));
    public static final String SAGITTARIUS = new String(Character.toChars(0x2650));
    public static final String CAPRICORN = new String(Character.toChars(0x2651));
    public static final String AQUARIUS = new String(Character.toChars(0x2652));
    public static final String PISCES = new String(Character.toChars(0x2653));
    public static final String BLACK_SPADE_SUIT = new String(Character.toChars(0x2660));
    public static final String BLACK_CLUB_SUIT = new String(Character.toChars(0x2663));
    public static final String BLACK_HEART_SUIT = new String(Character.toChars(0x2665));
    public static final String BLACK_DIAMOND_SUIT = new String(Character.toChars(0x2666));
    public static final String HOT_SPRINGS = new String(Character.toChars(0x2668));
    public static final String BLACK_UNIVERSAL_RECYCLING_SYMBOL = new String(Character.toChars(0x267B));
    public static final String WHEELCHAIR_SYMBOL = new String(Character.toChars(0x267F));
    public static final String HAMMER_AND_PICK = new String(Character.toChars(0x2692));
    public static final String ANCHOR = new String(Character.toChars(0x2693));
    public static final String CROSSED_SWORDS = new String(Character.toChars(0x2694));
    public static final String SCALES = new String(Character.toChars(0x2696));
    public static final String ALEMBIC = new String(Character.toChars(0x2697));
    public static final String GEAR = new String(Character.toChars(0x2699));
    public static final String ATOM_SYMBOL = new String(Character.toChars(0x269B));
    public static final String FLEUR_DE_LIS = new String(Character.toChars(0x269C));
    public static final String WARNING_SIGN = new String(Character.toChars(0x26A0));
    public static final String HIGH_VOLTAGE_SIGN = new String(Character.toChars(0x26A1));
    public static final String MEDIUM_WHITE_CIRCLE = new String(Character.toChars(0x26AA));
    public static final String MEDIUM_BLACK_CIRCLE = new String(Character.toChars(0x26AB));
    public static final String COFFIN = new String(Character.toChars(0x26B0));
    public static final String FUNERAL_URN = new String(Character.toChars(0x26B1));
    public static final String SOCCER_BALL = new String(Character.toChars(0x26BD));
    public static final String BASEBALL = new String(Character.toChars(0x26BE));
    public static final String SNOWMAN_WITHOUT_SNOW = new String(Character.toChars(0x26C4));
    public static final String SUN_BEHIND_CLOUD = new String(Character.toChars(0x26C5));
    public static final String THUNDER_CLOUD_AND_RAIN = new String(Character.toChars(0x26C8));
    public static final String OPHIUCHUS = new String(Character.toChars(0x26CE));
    public static final String PICK = new String(Character.toChars(0x26CF));
    public static final String HELMET_WITH_WHITE_CROSS = new String(Character.toChars(0x26D1));
    public static final String CHAINS = new String(Character.toChars(0x26D3));
    public static final String NO_ENTRY = new String(Character.toChars(0x26D4));
    public static final String SHINTO_SHRINE = new String(Character.toChars(0x26E9));
    public static final String CHURCH = new String(Character.toChars(0x26EA));
    public static final String MOUNTAIN = new String(Character.toChars(0x26F0));
    public static final String UMBRELLA_ON_GROUND = new String(Character.toChars(0x26F1));
    public static final String FOUNTAIN = new String(Character.toChars(0x26F2));
    public static final String FLAG_IN_HOLE = new String(Character.toChars(0x26F3));
    public static final String FERRY = new String(Character.toChars(0x26F4));
    public static final String SAILBOAT = new String(Character.toChars(0x26F5));
    public static final String SKIER = new String(Character.toChars(0x26F7));
    public static final String ICE_SKATE = new String(Character.toChars(0x26F8));
    public static final String PERSON_WITH_BALL = new String(Character.toChars(0x26F9));
    public static final String TENT = new String(Character.toChars(0x26FA));
    public static final String FUEL_PUMP = new String(Character.toChars(0x26FD));
    public static final String BLACK_SCISSORS = new String(Character.toChars(0x2702));
    public static final String WHITE_HEAVY_CHECK_MARK = new String(Character.toChars(0x2705));
    public static final String AIRPLANE = new String(Character.toChars(0x2708));
    public static final String ENVELOPE = new String(Character.toChars(0x2709));
    public static final String RAISED_FIST = new String(Character.toChars(0x270A));
    public static final String RAISED_HAND = new String(Character.toChars(0x270B));
    public static final String VICTORY_HAND = new String(Character.toChars(0x270C));
    public static final String WRITING_HAND = new String(Character.toChars(0x270D));
    public static final String PENCIL = new String(Character.toChars(0x270F));
    public static final String BLACK_NIB = new String(Character.toChars(0x2712));
    public static final String HEAVY_CHECK_MARK = new String(Character.toChars(0x2714));
    public static final String HEAVY_MULTIPLICATION_X = new String(Character.toChars(0x2716));
    public static final String LATIN_CROSS = new String(Character.toChars(0x271D));
    public static final String STAR_OF_DAVID = new String(Character.toChars(0x2721));
    public static final String SPARKLES = new String(Character.toChars(0x2728));
    public static final String EIGHT_SPOKED_ASTERISK = new String(Character.toChars(0x2733));
    public static final String EIGHT_POINTED_BLACK_STAR = new String(Character.toChars(0x2734));
    public static final String SNOWFLAKE = new String(Character.toChars(0x2744));
    public static final String SPARKLE = new String(Character.toChars(0x2747));
    public static final String CROSS_MARK = new String(Character.toChars(0x274C));
    public static final String NEGATIVE_SQUARED_CROSS_MARK = new String(Character.toChars(0x274E));
    public static final String BLACK_QUESTION_MARK_ORNAMENT = new String(Character.toChars(0x2753));
    public static final String WHITE_QUESTION_MARK_ORNAMENT = new String(Character.toChars(0x2754));
    public static final String WHITE_EXCLAMATION_MARK_ORNAMENT = new String(Character.toChars(0x2755));
    public static final String HEAVY_EXCLAMATION_MARK_SYMBOL = new String(Character.toChars(0x2757));
    public static final String HEAVY_HEART_EXCLAMATION_MARK_ORNAMENT = new String(Character.toChars(0x2763));
    public static final String HEAVY_BLACK_HEART = new String(Character.toChars(0x2764));
    public static final String HEAVY_PLUS_SIGN = new String(Character.toChars(0x2795));
    public static final String HEAVY_MINUS_SIGN = new String(Character.toChars(0x2796));
    public static final String HEAVY_DIVISION_SIGN = new String(Character.toChars(0x2797));
    public static final String BLACK_RIGHTWARDS_ARROW = new String(Character.toChars(0x27A1));
    public static final String CURLY_LOOP = new String(Character.toChars(0x27B0));
    public static final String DOUBLE_CURLY_LOOP = new String(Character.toChars(0x27BF));
    public static final String ARROW_POINTING_RIGHTWARDS_THEN_CURVING_UPWARDS = new String(Character.toChars(0x2934));
    public static final String ARROW_POINTING_RIGHTWARDS_THEN_CURVING_DOWNWARDS = new String(Character.toChars(0x2935));
    public static final String LEFTWARDS_BLACK_ARROW = new String(Character.toChars(0x2B05));
    public static final String UPWARDS_BLACK_ARROW = new String(Character.toChars(0x2B06));
    public static final String DOWNWARDS_BLACK_ARROW = new String(Character.toChars(0x2B07));
    public static final String BLACK_LARGE_SQUARE = new String(Character.toChars(0x2B1B));
    public static final String WHITE_LARGE_SQUARE = new String(Character.toChars(0x2B1C));
    public static final String WHITE_MEDIUM_STAR = new String(Character.toChars(0x2B50));
    public static final String HEAVY_LARGE_CIRCLE = new String(Character.toChars(0x2B55));
    public static final String WAVY_DASH = new String(Character.toChars(0x3030));
    public static final String PART_ALTERNATION_MARK = new String(Character.toChars(0x303D));
    public static final String CIRCLED_IDEOGRAPH_CONGRATULATION = new String(Character.toChars(0x3297));
    public static final String CIRCLED_IDEOGRAPH_SECRET = new String(Character.toChars(0x3299));
    /**
     * From here on every value is above 0xFFFF, so Character.toChars returns a surrogate pair and
     * the String has length() 2 while codePointCount(0, length()) is 1. For example, 0x1F004
     * becomes the chars 0xD83C and 0xDC04, and charAt(0) alone is only the high surrogate.
     * Cutting, reversing or indexing these strings by char can split a pair in half, so use code
     * point methods. In UTF-8 each of these takes 4 bytes, against 2 for 0xA9 and 3 for 0x203C.
     */
    public static final String MAHJONG_TILE_RED_DRAGON = new String(Character.toChars(0x1F004));
    public static final String PLAYING_CARD_BLACK_JOKER = new String(Character.toChars(0x1F0CF));
    public static final String NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_A = new String(Character.toChars(0x1F170));
    public static final String NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_B = new String(Character.toChars(0x1F171));
    public static final String NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_O = new String(Character.toChars(0x1F17E));
    public static final String NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_P = new String(Character.toChars(0x1F17F));
    public static final String NEGATIVE_SQUARED_AB = new String(Character.toChars(0x1F18E));
    public static final String SQUARED_CL = new String(Character.toChars(0x1F191));
    public static final String SQUARED_COOL = new String(Character.toChars(0x1F192));
    public static final String SQUARED_FREE = new String(Character.toChars(0x1F193));
    public static final String SQUARED_ID = new String(Character.toChars(0x1F194));
    public static final String SQUARED_NEW = new String(Character.toChars(0x1F195));
    public static final String SQUARED_NG = new String(Character.toChars(0x1F196));
    public static final String SQUARED_OK = new String(Character.toChars(0x1F197));
    public static final String SQUARED_SOS = new String(Character.toChars(0x1F198));
    public static final String SQUARED_UP_WITH_EXCLAMATION_MARK = new String(Character.toChars(0x1F199));
    public static final String SQUARED_VS = new String(Character.toChars(0x1F19A));
    public static final String SQUARED_KATAKANA_KOKO = new String(Character.toChars(0x1F201));
    public static final String SQUARED_KATAKANA_SA = new String(Character.toChars(0x1F202));
    /**
     * The hex suffix in these names does not match the value passed. This one holds 0x1F21A, so
     * search by the argument, not the name.
     */
    public static final String SQUARED_CJK_UNIFIED_IDEOGRAPH_7121 = new String(Character.toChars(0x1F21A));
    public static final String SQUARED_CJK_UNIFIED_IDEOGRAPH_6307 = new String(Character.toChars(0x1F22F));
    public static final String SQUARED_CJK_UNIFIED_IDEOGRAPH_7981 = new String(Character.toChars(0x1F232));
    public static final String SQUARED_CJK_UNIFIED_IDEOGRAPH_7A7A = new String(Character.toChars(0x1F233));
    public static final String SQUARED_CJK_UNIFIED_IDEOGRAPH_5408 = new String(Character.toChars(0x1F234));
    public static final String SQUARED_CJK_UNIFIED_IDEOGRAPH_6E80 = new String(Character.toChars(0x1F235));
    public static final String SQUARED_CJK_UNIFIED_IDEOGRAPH_6709 = new String(Character.toChars(0x1F236));
    public static final String SQUARED_CJK_UNIFIED_IDEOGRAPH_6708 = new String(Character.toChars(0x1F237));
    public static final String SQUARED_CJK_UNIFIED_IDEOGRAPH_7533 = new String(Character.toChars(0x1F238));
    public static final String SQUARED_CJK_UNIFIED_IDEOGRAPH_5272 = new String(Character.toChars(0x1F239));
    public static final String SQUARED_CJK_UNIFIED_IDEOGRAPH_55B6 = new String(Character.toChars(0x1F23A));
    public static final String CIRCLED_IDEOGRAPH_ADVANTAGE = new String(Character.toChars(0x1F250));
    public static final String CIRCLED_IDEOGRAPH_ACCEPT = new String(Character.toChars(0x1F251));
    public static final String CYCLONE = new String(Character.toChars(0x1F300));
    public static final String FOGGY = new String(Character.toChars(0x1F301));
    public static final String CLOSED_UMBRELLA = new String(Character.toChars(0x1F302));
    public static final String NIGHT_WITH_STARS = new String(Character.toChars(0x1F303));
    public static final String SUNRISE_OVER_MOUNTAINS = new String(Character.toChars(0x1F304));
    public static final String SUNRISE = new String(Character.toChars(0x1F305));
    public static final String CITYSCAPE_AT_DUSK = new String(Character.toChars(0x1F306));
    public static final String SUNSET_OVER_BUILDINGS = new String(Character.toChars(0x1F307));
    public static final String RAINBOW = new String(Character.toChars(0x1F308));
    public static final String BRIDGE_AT_NIGHT = new String(Character.toChars(0x1F309));
    public static final String WATER_WAVE = new String(Character.toChars(0x1F30A));
    public static final String VOLCANO = new String(Character.toChars(0x1F30B));
    public static final String MILKY_WAY = new String(Character.toChars(0x1F30C));
    public static final String EARTH_GLOBE_EUROPE_AFRICA = new String(Character.toChars(0x1F30D));
    public static final String EARTH_GLOBE_AMERICAS = new String(Character.toChars(0x1F30E));
    public static final String EARTH_GLOBE_ASIA_AUSTRALIA = new String(Character.toChars(0x1F30F));
    public static final String GLOBE_WITH_MERIDIANS = new String(Character.toChars(0x1F310));
    public static final String NEW_MOON_SYMBOL = new String(Character.toChars(0x1F311));
    public static final String WAXING_CRESCENT_MOON_SYMBOL = new String(Character.toChars(0x1F312));
    public static final String FIRST_QUARTER_MOON_SYMBOL = new String(Character.toChars(0x1F313));
    public static final String WAXING_GIBBOUS_MOON_SYMBOL = new String(Character.toChars(0x1F314));
    public static final String FULL_MOON_SYMBOL = new String(Character.toChars(0x1F315));
    public static final String WANING_GIBBOUS_MOON_SYMBOL = new String(Character.toChars(0x1F316));
    public static final String LAST_QUARTER_MOON_SYMBOL = new String(Character.toChars(0x1F317));
    public static final String WANING_CRESCENT_MOON_SYMBOL = new String(Character.toChars(0x1F318));
    public static final String CRESCENT_MOON = new String(Character.toChars(0x1F319));
    public static final String NEW_MOON_WITH_FACE = new String(Character.toChars(0x1F31A));
    public static final String FIRST_QUARTER_MOON_WITH_FACE = new String(Character.toChars(0x1F31B));
    public static final String LAST_QUARTER_MOON_WITH_FACE = new String(Character.toChars(0x1F31C));
    public static final String FULL_MOON_WITH_FACE = new String(Character.toChars(0x1F31D));
    public static final String SUN_WITH_FACE = new String(Character.toChars(0x1F31E));
    public static final String GLOWING_STAR = new String(Character.toChars(0x1F31F));
    public static final String SHOOTING_STAR = new String(Character.toChars(0x1F320));
    public static final String THERMOMETER = new String(Character.toChars(0x1F321));
    /**
     * 0x1F322 and 0x1F323 are skipped here, as are other values elsewhere in the list.
     * Neighbouring constants therefore cannot be derived from each other by adding an offset,
     * except inside a run shown to be contiguous.
     */
    public static final String WHITE_SUN_WITH_SMALL_CLOUD = new String(Character.toChars(0x1F324));
    public static final String WHITE_SUN_BEHIND_CLOUD = new String(Character.toChars(0x1F325));
    public static final String WHITE_SUN_BEHIND_CLOUD_WITH_RAIN = new String(Character.toChars(0x1F326));
    public static final String CLOUD_WITH_RAIN = new String(Character.toChars(0x1F327));
    public static final String CLOUD_WITH_SNOW = new String(Character.toChars(0x1F328));
    public static final String CLOUD_WITH_LIGHTNING = new String(Character.toChars(0x1F329));
    public static final String CLOUD_WITH_TORNADO = new String(Character.toChars(0x1F32A));
    public static final String FOG = new String(Character.toChars(0x1F32B));
    public static final String WIND_BLOWING_FACE = new String(Character.toChars(0x1F32C));
    public static final String HOT_DOG = new String(Character.toChars(0x1F32D));
    public static final String TACO = new String(Character.toChars(0x1F32E));
    public static final String BURRITO = new String(Character.toChars(0x1F32F));
}
