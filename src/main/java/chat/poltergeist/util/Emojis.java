/*
 * Defines emoji as public static String fields and groups them into String arrays, ALL and the
 * CATEGORY_ arrays. Most fields turn one code point into a String with Character.toChars, which
 * gives one char below 0x10000 and a two-char surrogate pair above it. Keycaps, regional-indicator
 * pairs and zero-width-joiner sequences join several code points into one value. The arrays hold
 * references to those same String objects, so they rely on static initialization running top to
 * bottom: each field must be assigned before an array initializer reads it. None of the values is
 * a compile-time constant, so other classes read them at run time rather than inlining them.
 */
package chat.poltergeist.util;

// Emoji constants, each built from a Unicode code point to a String.
public class Emojis {

    // @formatter:off

    public static final String COPYRIGHT_SIGN = new String(Character.toChars(0x0000A9));
    /**
     * Leading zeros in a hex literal change nothing, so 0x00AE here and the six-digit 0x0000A9
     * just above are ordinary int values below 0x10000. For any such value Character.toChars
     * returns a one-element array. This String therefore has length 1 and codePointCount 1, and
     * charAt(0) is the sign itself.
     */
    public static final String REGISTERED_SIGN = new String(Character.toChars(0x00AE));
    /**
     * Character.toChars throws IllegalArgumentException for a value outside 0 to 0x10FFFF. Thrown
     * from one of these initializers, it becomes ExceptionInInitializerError on the first use of
     * any Emojis member, and later uses get NoClassDefFoundError. A mistyped literal on one line
     * therefore breaks every reader of the class, not only this field.
     */
    public static final String DOUBLE_EXCLAMATION_MARK = new String(Character.toChars(0x203C));
    /**
     * new String(char[]) builds a fresh object each time, so this value is never the same
     * reference as a string literal or as user text that holds the same char. An identity test
     * with == against such input is false even when the contents match, while equals compares the
     * chars themselves.
     */
    public static final String EXCLAMATION_QUESTION_MARK = new String(Character.toChars(0x2049));
    /**
     * The initializer calls a method, so the field is final but is not a constant variable, and
     * other classes load its value from Emojis at run time. A changed literal here therefore
     * reaches callers without recompiling them, unlike a field initialized from a plain string
     * literal, whose text the compiler copies into each caller.
     */
    public static final String TRADE_MARK_SIGN = new String(Character.toChars(0x2122));
    /**
     * The String holds U+2139 alone, with no variation selector appended, so whether it shows as
     * text or as an emoji is left to the renderer. Input that carries a trailing U+FE0F after the
     * same char is two chars long and is not equal to this value.
     */
    public static final String INFORMATION_SOURCE = new String(Character.toChars(0x2139));
    /**
     * LEFT_RIGHT_ARROW through SOUTH_WEST_ARROW use six consecutive values, 0x2194 to 0x2199, so
     * each can be reached from the first by an offset; NORTH_WEST_ARROW, for example, is 0x2194 +
     * 2 = 0x2196. All six lie below 0x10000 and give one-char strings.
     */
    public static final String LEFT_RIGHT_ARROW = new String(Character.toChars(0x2194));
    public static final String UP_DOWN_ARROW = new String(Character.toChars(0x2195));
    public static final String NORTH_WEST_ARROW = new String(Character.toChars(0x2196));
    public static final String NORTH_EAST_ARROW = new String(Character.toChars(0x2197));
    public static final String SOUTH_EAST_ARROW = new String(Character.toChars(0x2198));
    public static final String SOUTH_WEST_ARROW = new String(Character.toChars(0x2199));
    /**
     * The two hook arrows sit at 0x21A9 and 0x21AA, adjacent to each other but apart from the
     * arrow run above. CATEGORY_Symbols lists the rightward hook before the leftward one, so the
     * order in that array does not follow these code points.
     */
    public static final String LEFTWARDS_ARROW_WITH_HOOK = new String(Character.toChars(0x21A9));
    public static final String RIGHTWARDS_ARROW_WITH_HOOK = new String(Character.toChars(0x21AA));
    /**
     * WATCH and HOURGLASS take the adjacent values 0x231A and 0x231B. HOURGLASS_WITH_FLOWING_SAND
     * at 0x23F3 further down is a separate String, and equals between the two is false even though
     * the names share a word.
     */
    public static final String WATCH = new String(Character.toChars(0x231A));
    public static final String HOURGLASS = new String(Character.toChars(0x231B));
    /**
     * KEYBOARD, 0x2328, is listed in CATEGORY_Objects between PERSONAL_COMPUTER and
     * DESKTOP_COMPUTER, both of which are above 0x1F000. That array therefore mixes one-char and
     * two-char strings and is ordered by hand rather than by value.
     */
    public static final String KEYBOARD = new String(Character.toChars(0x2328));
    /**
     * EJECT_SYMBOL at 0x23CF stands alone between KEYBOARD and the triangle run that starts at
     * 0x23E9; its String has length 1, like every field whose literal is below 0x10000.
     */
    public static final String EJECT_SYMBOL = new String(Character.toChars(0x23CF));
    /**
     * From here to HOURGLASS_WITH_FLOWING_SAND the literals climb by one, from 0x23E9 to 0x23F3,
     * which is eleven values. The field after that jumps to 0x23F8, so a loop over one range
     * cannot rebuild this block.
     */
    public static final String BLACK_RIGHT_POINTING_DOUBLE_TRIANGLE = new String(Character.toChars(0x23E9));
    public static final String BLACK_LEFT_POINTING_DOUBLE_TRIANGLE = new String(Character.toChars(0x23EA));
    /**
     * The up and down double triangles, 0x23EB and 0x23EC, follow the right and left ones.
     * CATEGORY_Symbols places them after the small red triangles instead of beside their
     * neighbours here.
     */
    public static final String BLACK_UP_POINTING_DOUBLE_TRIANGLE = new String(Character.toChars(0x23EB));
    public static final String BLACK_DOWN_POINTING_DOUBLE_TRIANGLE = new String(Character.toChars(0x23EC));
    public static final String BLACK_RIGHT_POINTING_DOUBLE_TRIANGLE_WITH_VERTICAL_BAR = new String(Character.toChars(0x23ED));
    public static final String BLACK_LEFT_POINTING_DOUBLE_TRIANGLE_WITH_VERTICAL_BAR = new String(Character.toChars(0x23EE));
    public static final String BLACK_RIGHT_POINTING_TRIANGLE_WITH_DOUBLE_VERTICAL_BAR = new String(Character.toChars(0x23EF));
    /**
     * ALARM_CLOCK through HOURGLASS_WITH_FLOWING_SAND are four consecutive values, so TIMER_CLOCK
     * is 0x23F0 + 2 = 0x23F2. CATEGORY_Objects lists them as STOPWATCH, TIMER_CLOCK, ALARM_CLOCK,
     * so the array order differs from the value order.
     */
    public static final String ALARM_CLOCK = new String(Character.toChars(0x23F0));
    public static final String STOPWATCH = new String(Character.toChars(0x23F1));
    public static final String TIMER_CLOCK = new String(Character.toChars(0x23F2));
    public static final String HOURGLASS_WITH_FLOWING_SAND = new String(Character.toChars(0x23F3));
    /**
     * DOUBLE_VERTICAL_BAR, BLACK_SQUARE_FOR_STOP and BLACK_CIRCLE_FOR_RECORD take 0x23F8 to
     * 0x23FA. CATEGORY_Symbols lists DOUBLE_VERTICAL_BAR right after BLACK_RIGHT_POINTING_TRIANGLE
     * at 0x25B6, so that array is not sorted by code point.
     */
    public static final String DOUBLE_VERTICAL_BAR = new String(Character.toChars(0x23F8));
    public static final String BLACK_SQUARE_FOR_STOP = new String(Character.toChars(0x23F9));
    public static final String BLACK_CIRCLE_FOR_RECORD = new String(Character.toChars(0x23FA));
    /**
     * CIRCLED_LATIN_CAPITAL_LETTER_M at 0x24C2 sits between 0x23FA above and 0x25AA below, with no
     * neighbour in between. It is one char long.
     */
    public static final String CIRCLED_LATIN_CAPITAL_LETTER_M = new String(Character.toChars(0x24C2));
    /**
     * The small squares take 0x25AA and 0x25AB, and the medium ones further down take 0x25FB to
     * 0x25FE. Nothing in the code ties size to value, so choose these fields by name and not by
     * arithmetic on their neighbours.
     */
    public static final String BLACK_SMALL_SQUARE = new String(Character.toChars(0x25AA));
    public static final String WHITE_SMALL_SQUARE = new String(Character.toChars(0x25AB));
    /**
     * The right and left black triangles are 0x25B6 and 0x25C0, ten apart rather than adjacent, so
     * the pairing of their names does not carry over to the literals.
     */
    public static final String BLACK_RIGHT_POINTING_TRIANGLE = new String(Character.toChars(0x25B6));
    public static final String BLACK_LEFT_POINTING_TRIANGLE = new String(Character.toChars(0x25C0));
    /**
     * WHITE_MEDIUM_SQUARE through BLACK_MEDIUM_SMALL_SQUARE are four consecutive values from
     * 0x25FB to 0x25FE, alternating white and black, so BLACK_MEDIUM_SQUARE is 0x25FB + 1 =
     * 0x25FC.
     */
    public static final String WHITE_MEDIUM_SQUARE = new String(Character.toChars(0x25FB));
    public static final String BLACK_MEDIUM_SQUARE = new String(Character.toChars(0x25FC));
    public static final String WHITE_MEDIUM_SMALL_SQUARE = new String(Character.toChars(0x25FD));
    public static final String BLACK_MEDIUM_SMALL_SQUARE = new String(Character.toChars(0x25FE));
    /**
     * BLACK_SUN_WITH_RAYS through COMET use 0x2600 to 0x2604, five consecutive values.
     * CATEGORY_Nature names CLOUD, UMBRELLA, SNOWMAN, COMET and the sun separately across its
     * groups, each time by a reference to the same String object.
     */
    public static final String BLACK_SUN_WITH_RAYS = new String(Character.toChars(0x2600));
    public static final String CLOUD = new String(Character.toChars(0x2601));
    public static final String UMBRELLA = new String(Character.toChars(0x2602));
    public static final String SNOWMAN = new String(Character.toChars(0x2603));
    public static final String COMET = new String(Character.toChars(0x2604));
    /**
     * BLACK_TELEPHONE at 0x260E is a one-char String, while TELEPHONE_RECEIVER further down is
     * 0x1F4DE and two chars long. CATEGORY_Objects lists the receiver first and this field right
     * after it.
     */
    public static final String BLACK_TELEPHONE = new String(Character.toChars(0x260E));
    /**
     * BALLOT_BOX_WITH_CHECK, 0x2611, is distinct from BALLOT_BOX_WITH_BALLOT at 0x1F5F3.
     * CATEGORY_Symbols holds this one and CATEGORY_Objects holds the other.
     */
    public static final String BALLOT_BOX_WITH_CHECK = new String(Character.toChars(0x2611));
    /**
     * UMBRELLA_WITH_RAIN_DROPS at 0x2614 differs from UMBRELLA at 0x2602 above and from
     * CLOSED_UMBRELLA and UMBRELLA_ON_GROUND below. The four are separate Strings, and equals
     * between any two of them is false.
     */
    public static final String UMBRELLA_WITH_RAIN_DROPS = new String(Character.toChars(0x2614));
    /**
     * HOT_BEVERAGE follows at 0x2615. In CATEGORY_Foods it sits between TEACUP_WITHOUT_HANDLE and
     * BABY_BOTTLE, both two-char values, so code that sizes a buffer from one entry of that array
     * cannot assume the same length for its neighbours.
     */
    public static final String HOT_BEVERAGE = new String(Character.toChars(0x2615));
    /**
     * SHAMROCK, 0x2618, appears in CATEGORY_Nature between HERB (0x1F33F) and FOUR_LEAF_CLOVER
     * (0x1F340), so the plant group there mixes one-char and two-char strings.
     */
    public static final String SHAMROCK = new String(Character.toChars(0x2618));
    public static final String WHITE_UP_POINTING_INDEX = new String(Character.toChars(0x261D));
    /**
     * SKULL_AND_CROSSBONES at 0x2620 is a different String from SKULL at 0x1F480: the first is one
     * char and the second is a surrogate pair.
     */
    public static final String SKULL_AND_CROSSBONES = new String(Character.toChars(0x2620));
    /**
     * RADIOACTIVE_SIGN and BIOHAZARD_SIGN are adjacent at 0x2622 and 0x2623, and CATEGORY_Symbols
     * also keeps them next to each other.
     */
    public static final String RADIOACTIVE_SIGN = new String(Character.toChars(0x2622));
    public static final String BIOHAZARD_SIGN = new String(Character.toChars(0x2623));
    /**
     * From ORTHODOX_CROSS to WHEEL_OF_DHARMA the values run 0x2626, 0x262A, 0x262E, 0x262F and
     * 0x2638, with gaps between them, so each literal has to be kept exactly as written.
     */
    public static final String ORTHODOX_CROSS = new String(Character.toChars(0x2626));
    public static final String STAR_AND_CRESCENT = new String(Character.toChars(0x262A));
    public static final String PEACE_SYMBOL = new String(Character.toChars(0x262E));
    public static final String YIN_YANG = new String(Character.toChars(0x262F));
    public static final String WHEEL_OF_DHARMA = new String(Character.toChars(0x2638));
    /**
     * WHITE_FROWNING_FACE and WHITE_SMILING_FACE are one-char values at 0x2639 and 0x263A.
     * CATEGORY_People places them among faces from 0x1F600 upward, which are two chars each, so
     * that array holds strings of both lengths.
     */
    public static final String WHITE_FROWNING_FACE = new String(Character.toChars(0x2639));
    public static final String WHITE_SMILING_FACE = new String(Character.toChars(0x263A));
    /**
     * ARIES through PISCES are twelve consecutive values, 0x2648 to 0x2653, in the order of their
     * declarations, so a sign's value is 0x2648 plus its position from zero; LEO, fifth, is 0x2648
     * + 4 = 0x264C. CATEGORY_Symbols lists OPHIUCHUS at 0x26CE right before ARIES.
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
    /**
     * The four suits are not adjacent: spade 0x2660, club 0x2663, heart 0x2665 and diamond 0x2666.
     * They cannot be derived from one base value, and BLACK_HEART_SUIT is a different String from
     * HEAVY_BLACK_HEART at 0x2764.
     */
    public static final String BLACK_SPADE_SUIT = new String(Character.toChars(0x2660));
    public static final String BLACK_CLUB_SUIT = new String(Character.toChars(0x2663));
    public static final String BLACK_HEART_SUIT = new String(Character.toChars(0x2665));
    public static final String BLACK_DIAMOND_SUIT = new String(Character.toChars(0x2666));
    /**
     * HOT_SPRINGS at 0x2668 is listed in CATEGORY_Symbols, not in CATEGORY_Places, so a lookup by
     * category for it has to search the symbols array.
     */
    public static final String HOT_SPRINGS = new String(Character.toChars(0x2668));
    /**
     * BLACK_UNIVERSAL_RECYCLING_SYMBOL and WHEELCHAIR_SYMBOL are 0x267B and 0x267F, four apart;
     * both are one-char strings listed in CATEGORY_Symbols.
     */
    public static final String BLACK_UNIVERSAL_RECYCLING_SYMBOL = new String(Character.toChars(0x267B));
    public static final String WHEELCHAIR_SYMBOL = new String(Character.toChars(0x267F));
    /**
     * HAMMER_AND_PICK, ANCHOR and CROSSED_SWORDS use 0x2692 to 0x2694. No field takes 0x2695, so
     * SCALES continues at 0x2696 and ALEMBIC at 0x2697.
     */
    public static final String HAMMER_AND_PICK = new String(Character.toChars(0x2692));
    public static final String ANCHOR = new String(Character.toChars(0x2693));
    public static final String CROSSED_SWORDS = new String(Character.toChars(0x2694));
    public static final String SCALES = new String(Character.toChars(0x2696));
    public static final String ALEMBIC = new String(Character.toChars(0x2697));
    /**
     * GEAR, ATOM_SYMBOL and FLEUR_DE_LIS take 0x2699, 0x269B and 0x269C. GEAR is listed in
     * CATEGORY_Objects and the other two in CATEGORY_Symbols.
     */
    public static final String GEAR = new String(Character.toChars(0x2699));
    public static final String ATOM_SYMBOL = new String(Character.toChars(0x269B));
    public static final String FLEUR_DE_LIS = new String(Character.toChars(0x269C));
    /**
     * WARNING_SIGN and HIGH_VOLTAGE_SIGN are adjacent at 0x26A0 and 0x26A1. The first goes into
     * CATEGORY_Symbols and the second into the weather part of CATEGORY_Nature.
     */
    public static final String WARNING_SIGN = new String(Character.toChars(0x26A0));
    public static final String HIGH_VOLTAGE_SIGN = new String(Character.toChars(0x26A1));
    /**
     * MEDIUM_WHITE_CIRCLE and MEDIUM_BLACK_CIRCLE at 0x26AA and 0x26AB are one char each, while
     * LARGE_RED_CIRCLE and LARGE_BLUE_CIRCLE further down are surrogate pairs; CATEGORY_Symbols
     * lists all four in a row.
     */
    public static final String MEDIUM_WHITE_CIRCLE = new String(Character.toChars(0x26AA));
    public static final String MEDIUM_BLACK_CIRCLE = new String(Character.toChars(0x26AB));
    /**
     * COFFIN and FUNERAL_URN are 0x26B0 and 0x26B1, and CATEGORY_Objects keeps them next to each
     * other as well.
     */
    public static final String COFFIN = new String(Character.toChars(0x26B0));
    public static final String FUNERAL_URN = new String(Character.toChars(0x26B1));
    /**
     * SOCCER_BALL at 0x26BD and BASEBALL at 0x26BE are one-char values. CATEGORY_Activity lists
     * them with BASKETBALL_AND_HOOP and AMERICAN_FOOTBALL between them, which are two chars each.
     */
    public static final String SOCCER_BALL = new String(Character.toChars(0x26BD));
    public static final String BASEBALL = new String(Character.toChars(0x26BE));
    /**
     * SNOWMAN_WITHOUT_SNOW at 0x26C4 is a separate String from SNOWMAN at 0x2603; CATEGORY_Nature
     * lists both, one after the other.
     */
    public static final String SNOWMAN_WITHOUT_SNOW = new String(Character.toChars(0x26C4));
    public static final String SUN_BEHIND_CLOUD = new String(Character.toChars(0x26C5));
    public static final String THUNDER_CLOUD_AND_RAIN = new String(Character.toChars(0x26C8));
    /**
     * OPHIUCHUS, 0x26CE, lies outside the 0x2648 to 0x2653 run of the other signs, so code that
     * tests membership with a range check on those twelve values would not match it.
     */
    public static final String OPHIUCHUS = new String(Character.toChars(0x26CE));
    public static final String PICK = new String(Character.toChars(0x26CF));
    /**
     * HELMET_WITH_WHITE_CROSS at 0x26D1 is placed in CATEGORY_People among the hats, not in
     * CATEGORY_Objects.
     */
    public static final String HELMET_WITH_WHITE_CROSS = new String(Character.toChars(0x26D1));
    public static final String CHAINS = new String(Character.toChars(0x26D3));
    /**
     * NO_ENTRY at 0x26D4 and NO_ENTRY_SIGN at 0x1F6AB have similar names but are different Strings
     * of different lengths, 1 and 2 chars. CATEGORY_Symbols lists both.
     */
    public static final String NO_ENTRY = new String(Character.toChars(0x26D4));
    /**
     * SHINTO_SHRINE and CHURCH take 0x26E9 and 0x26EA. CATEGORY_Places ends with SHINTO_SHRINE, so
     * it is that array's last element.
     */
    public static final String SHINTO_SHRINE = new String(Character.toChars(0x26E9));
    public static final String CHURCH = new String(Character.toChars(0x26EA));
    /**
     * MOUNTAIN through SAILBOAT are six consecutive values from 0x26F0 to 0x26F5. No field takes
     * 0x26F6, so SKIER resumes at 0x26F7.
     */
    public static final String MOUNTAIN = new String(Character.toChars(0x26F0));
    public static final String UMBRELLA_ON_GROUND = new String(Character.toChars(0x26F1));
    public static final String FOUNTAIN = new String(Character.toChars(0x26F2));
    public static final String FLAG_IN_HOLE = new String(Character.toChars(0x26F3));
    public static final String FERRY = new String(Character.toChars(0x26F4));
    public static final String SAILBOAT = new String(Character.toChars(0x26F5));
    /**
     * SKIER, ICE_SKATE, PERSON_WITH_BALL and TENT take 0x26F7 to 0x26FA. The first three go into
     * CATEGORY_Activity, while TENT goes into CATEGORY_Places.
     */
    public static final String SKIER = new String(Character.toChars(0x26F7));
    public static final String ICE_SKATE = new String(Character.toChars(0x26F8));
    public static final String PERSON_WITH_BALL = new String(Character.toChars(0x26F9));
    public static final String TENT = new String(Character.toChars(0x26FA));
    /**
     * FUEL_PUMP at 0x26FD is the last value in the 0x26xx block; the next field jumps to 0x2702.
     */
    public static final String FUEL_PUMP = new String(Character.toChars(0x26FD));
    /**
     * BLACK_SCISSORS, 0x2702, opens the run of 0x27xx values that continues to DOUBLE_CURLY_LOOP
     * at 0x27BF, with many gaps in between.
     */
    public static final String BLACK_SCISSORS = new String(Character.toChars(0x2702));
    /**
     * WHITE_HEAVY_CHECK_MARK at 0x2705 and HEAVY_CHECK_MARK at 0x2714 are different Strings, and
     * CATEGORY_Symbols contains both.
     */
    public static final String WHITE_HEAVY_CHECK_MARK = new String(Character.toChars(0x2705));
    /**
     * AIRPLANE at 0x2708 is one char long, while SMALL_AIRPLANE, AIRPLANE_DEPARTURE and
     * AIRPLANE_ARRIVING are above 0x1F6E0 and two chars long. CATEGORY_Places lists AIRPLANE
     * between SMALL_AIRPLANE and AIRPLANE_DEPARTURE.
     */
    public static final String AIRPLANE = new String(Character.toChars(0x2708));
    public static final String ENVELOPE = new String(Character.toChars(0x2709));
    /**
     * RAISED_FIST through WRITING_HAND are four consecutive values, 0x270A to 0x270D, so
     * VICTORY_HAND is 0x270A + 2 = 0x270C.
     */
    public static final String RAISED_FIST = new String(Character.toChars(0x270A));
    public static final String RAISED_HAND = new String(Character.toChars(0x270B));
    public static final String VICTORY_HAND = new String(Character.toChars(0x270C));
    public static final String WRITING_HAND = new String(Character.toChars(0x270D));
    /**
     * PENCIL at 0x270F and BLACK_NIB at 0x2712 are three apart and not adjacent; CATEGORY_Objects
     * lists BLACK_NIB before MEMO and PENCIL.
     */
    public static final String PENCIL = new String(Character.toChars(0x270F));
    public static final String BLACK_NIB = new String(Character.toChars(0x2712));
    /**
     * HEAVY_CHECK_MARK and HEAVY_MULTIPLICATION_X take 0x2714 and 0x2716. The check mark value is
     * unrelated to WHITE_HEAVY_CHECK_MARK at 0x2705, so the two cannot be swapped by adjusting an
     * offset.
     */
    public static final String HEAVY_CHECK_MARK = new String(Character.toChars(0x2714));
    public static final String HEAVY_MULTIPLICATION_X = new String(Character.toChars(0x2716));
    /**
     * LATIN_CROSS at 0x271D and STAR_OF_DAVID at 0x2721 are listed in CATEGORY_Symbols together
     * with ORTHODOX_CROSS and SIX_POINTED_STAR_WITH_MIDDLE_DOT, which lie in other ranges.
     */
    public static final String LATIN_CROSS = new String(Character.toChars(0x271D));
    public static final String STAR_OF_DAVID = new String(Character.toChars(0x2721));
    /**
     * SPARKLES at 0x2728 and SPARKLE at 0x2747 differ by one letter in name but are separate
     * values; CATEGORY_Nature uses SPARKLES and CATEGORY_Symbols uses SPARKLE.
     */
    public static final String SPARKLES = new String(Character.toChars(0x2728));
    public static final String EIGHT_SPOKED_ASTERISK = new String(Character.toChars(0x2733));
    public static final String EIGHT_POINTED_BLACK_STAR = new String(Character.toChars(0x2734));
    /**
     * SNOWFLAKE at 0x2744 sits between the asterisk stars and SPARKLE. CATEGORY_Nature opens its
     * weather group with it.
     */
    public static final String SNOWFLAKE = new String(Character.toChars(0x2744));
    public static final String SPARKLE = new String(Character.toChars(0x2747));
    /**
     * CROSS_MARK and NEGATIVE_SQUARED_CROSS_MARK are 0x274C and 0x274E, two apart;
     * CATEGORY_Symbols contains both.
     */
    public static final String CROSS_MARK = new String(Character.toChars(0x274C));
    public static final String NEGATIVE_SQUARED_CROSS_MARK = new String(Character.toChars(0x274E));
    /**
     * The question and exclamation ornaments use 0x2753, 0x2754 and 0x2755. No field takes 0x2756,
     * so HEAVY_EXCLAMATION_MARK_SYMBOL continues at 0x2757.
     */
    public static final String BLACK_QUESTION_MARK_ORNAMENT = new String(Character.toChars(0x2753));
    public static final String WHITE_QUESTION_MARK_ORNAMENT = new String(Character.toChars(0x2754));
    public static final String WHITE_EXCLAMATION_MARK_ORNAMENT = new String(Character.toChars(0x2755));
    public static final String HEAVY_EXCLAMATION_MARK_SYMBOL = new String(Character.toChars(0x2757));
    /**
     * HEAVY_HEART_EXCLAMATION_MARK_ORNAMENT at 0x2763 is adjacent to HEAVY_BLACK_HEART at 0x2764,
     * and CATEGORY_Symbols lists both among its hearts.
     */
    public static final String HEAVY_HEART_EXCLAMATION_MARK_ORNAMENT = new String(Character.toChars(0x2763));
    /**
     * The heart sequences near the end of the class call Character.toChars(0x2764) themselves
     * instead of reading this field. Changing the literal here therefore leaves MAN_HEART_MAN,
     * WOMAN_HEART_WOMAN and the kiss sequences as they are.
     */
    public static final String HEAVY_BLACK_HEART = new String(Character.toChars(0x2764));
    /**
     * HEAVY_PLUS_SIGN, HEAVY_MINUS_SIGN and HEAVY_DIVISION_SIGN are consecutive at 0x2795 to
     * 0x2797, while HEAVY_MULTIPLICATION_X sits apart at 0x2716.
     */
    public static final String HEAVY_PLUS_SIGN = new String(Character.toChars(0x2795));
    public static final String HEAVY_MINUS_SIGN = new String(Character.toChars(0x2796));
    public static final String HEAVY_DIVISION_SIGN = new String(Character.toChars(0x2797));
    /**
     * BLACK_RIGHTWARDS_ARROW at 0x27A1 is the rightward partner of the black arrows at 0x2B05 to
     * 0x2B07, but its value lies in a different block, so the four cannot be computed from a
     * single base.
     */
    public static final String BLACK_RIGHTWARDS_ARROW = new String(Character.toChars(0x27A1));
    /**
     * CURLY_LOOP at 0x27B0 and DOUBLE_CURLY_LOOP at 0x27BF are fifteen apart; CATEGORY_Symbols
     * lists them far from each other.
     */
    public static final String CURLY_LOOP = new String(Character.toChars(0x27B0));
    public static final String DOUBLE_CURLY_LOOP = new String(Character.toChars(0x27BF));
    /**
     * The two curving arrows are adjacent at 0x2934 and 0x2935, and CATEGORY_Symbols keeps them in
     * this order.
     */
    public static final String ARROW_POINTING_RIGHTWARDS_THEN_CURVING_UPWARDS = new String(Character.toChars(0x2934));
    public static final String ARROW_POINTING_RIGHTWARDS_THEN_CURVING_DOWNWARDS = new String(Character.toChars(0x2935));
    /**
     * LEFTWARDS_BLACK_ARROW, UPWARDS_BLACK_ARROW and DOWNWARDS_BLACK_ARROW are consecutive at
     * 0x2B05 to 0x2B07, so UPWARDS_BLACK_ARROW is 0x2B05 + 1 = 0x2B06.
     */
    public static final String LEFTWARDS_BLACK_ARROW = new String(Character.toChars(0x2B05));
    public static final String UPWARDS_BLACK_ARROW = new String(Character.toChars(0x2B06));
    public static final String DOWNWARDS_BLACK_ARROW = new String(Character.toChars(0x2B07));
    /**
     * BLACK_LARGE_SQUARE and WHITE_LARGE_SQUARE are 0x2B1B and 0x2B1C. In CATEGORY_Symbols they
     * appear after the small squares and before DOWN_POINTING_RED_TRIANGLE.
     */
    public static final String BLACK_LARGE_SQUARE = new String(Character.toChars(0x2B1B));
    public static final String WHITE_LARGE_SQUARE = new String(Character.toChars(0x2B1C));
    /**
     * WHITE_MEDIUM_STAR at 0x2B50 is listed in CATEGORY_Nature next to GLOWING_STAR at 0x1F31F, so
     * that array mixes lengths again.
     */
    public static final String WHITE_MEDIUM_STAR = new String(Character.toChars(0x2B50));
    /**
     * HEAVY_LARGE_CIRCLE at 0x2B55 is a one-char value listed in CATEGORY_Symbols right after
     * CROSS_MARK.
     */
    public static final String HEAVY_LARGE_CIRCLE = new String(Character.toChars(0x2B55));
    /**
     * WAVY_DASH and PART_ALTERNATION_MARK take 0x3030 and 0x303D. Both are still below 0x10000, so
     * toChars returns one char for each.
     */
    public static final String WAVY_DASH = new String(Character.toChars(0x3030));
    public static final String PART_ALTERNATION_MARK = new String(Character.toChars(0x303D));
    /**
     * The circled ideographs at 0x3297 and 0x3299 are the last values below 0x10000 in this run of
     * single code point fields. From the next field on, each literal needs a surrogate pair.
     */
    public static final String CIRCLED_IDEOGRAPH_CONGRATULATION = new String(Character.toChars(0x3297));
    public static final String CIRCLED_IDEOGRAPH_SECRET = new String(Character.toChars(0x3299));
    /**
     * MAHJONG_TILE_RED_DRAGON, 0x1F004, is the first supplementary value, so toChars returns two
     * chars. Subtracting 0x10000 leaves 0xF004; 0xF004 >> 10 is 0x3C, so the high surrogate is
     * 0xD800 + 0x3C = 0xD83C, and 0xF004 & 0x3FF is 4, so the low surrogate is 0xDC04. length() is
     * 2 while codePointCount is 1.
     */
    public static final String MAHJONG_TILE_RED_DRAGON = new String(Character.toChars(0x1F004));
    /**
     * PLAYING_CARD_BLACK_JOKER, 0x1F0CF, shares the high surrogate 0xD83C with the tile above and
     * has the low surrogate 0xDC00 + 0xCF = 0xDCCF. Substring(0, 1) of it would hold only the lone
     * high surrogate.
     */
    public static final String PLAYING_CARD_BLACK_JOKER = new String(Character.toChars(0x1F0CF));
    /**
     * The negative squared letters are not one range: A is 0x1F170, B 0x1F171, O 0x1F17E and P
     * 0x1F17F. For A, 0xF170 & 0x3FF is 0x170, giving the chars 0xD83C and 0xDD70.
     */
    public static final String NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_A = new String(Character.toChars(0x1F170));
    public static final String NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_B = new String(Character.toChars(0x1F171));
    public static final String NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_O = new String(Character.toChars(0x1F17E));
    public static final String NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_P = new String(Character.toChars(0x1F17F));
    /**
     * NEGATIVE_SQUARED_AB at 0x1F18E is one code point, not the A and B fields joined; comparing
     * it with NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_A + NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_B
     * gives false.
     */
    public static final String NEGATIVE_SQUARED_AB = new String(Character.toChars(0x1F18E));
    /**
     * SQUARED_CL through SQUARED_VS are ten consecutive values from 0x1F191 to 0x1F19A, so
     * SQUARED_OK, seventh, is 0x1F191 + 6 = 0x1F197.
     */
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
    /**
     * The two squared katakana fields take 0x1F201 and 0x1F202. CATEGORY_Symbols lists
     * SQUARED_KATAKANA_SA far from SQUARED_KATAKANA_KOKO.
     */
    public static final String SQUARED_KATAKANA_KOKO = new String(Character.toChars(0x1F201));
    public static final String SQUARED_KATAKANA_SA = new String(Character.toChars(0x1F202));
    /**
     * The value comes from the literal 0x1F21A alone; the four hex digits at the end of the field
     * name play no part, so renaming the field leaves the String unchanged, and the same holds for
     * the fields below.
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
    /**
     * CIRCLED_IDEOGRAPH_ADVANTAGE and CIRCLED_IDEOGRAPH_ACCEPT are 0x1F250 and 0x1F251, while the
     * other circled ideographs are at 0x3297 and 0x3299, so the four are one char or two chars
     * long depending on the field.
     */
    public static final String CIRCLED_IDEOGRAPH_ADVANTAGE = new String(Character.toChars(0x1F250));
    public static final String CIRCLED_IDEOGRAPH_ACCEPT = new String(Character.toChars(0x1F251));
    /**
     * CYCLONE at 0x1F300 opens a long run. 0x1F300 - 0x10000 = 0xF300, whose top bits still give
     * 0x3C, so the high surrogate remains 0xD83C and the low surrogate is 0xDC00 + 0x300 = 0xDF00.
     */
    public static final String CYCLONE = new String(Character.toChars(0x1F300));
    public static final String FOGGY = new String(Character.toChars(0x1F301));
    public static final String CLOSED_UMBRELLA = new String(Character.toChars(0x1F302));
    public static final String NIGHT_WITH_STARS = new String(Character.toChars(0x1F303));
    public static final String SUNRISE_OVER_MOUNTAINS = new String(Character.toChars(0x1F304));
    public static final String SUNRISE = new String(Character.toChars(0x1F305));
    public static final String CITYSCAPE_AT_DUSK = new String(Character.toChars(0x1F306));
    public static final String SUNSET_OVER_BUILDINGS = new String(Character.toChars(0x1F307));
    /**
     * RAINBOW at 0x1F308 goes into CATEGORY_Places, not CATEGORY_Nature, even though it sits among
     * the weather and sky values here.
     */
    public static final String RAINBOW = new String(Character.toChars(0x1F308));
    public static final String BRIDGE_AT_NIGHT = new String(Character.toChars(0x1F309));
    public static final String WATER_WAVE = new String(Character.toChars(0x1F30A));
    public static final String VOLCANO = new String(Character.toChars(0x1F30B));
    public static final String MILKY_WAY = new String(Character.toChars(0x1F30C));
    /**
     * The three globes are consecutive at 0x1F30D to 0x1F30F. CATEGORY_Nature lists AMERICAS
     * first, then EUROPE_AFRICA, then ASIA_AUSTRALIA, which is not the declaration order.
     */
    public static final String EARTH_GLOBE_EUROPE_AFRICA = new String(Character.toChars(0x1F30D));
    public static final String EARTH_GLOBE_AMERICAS = new String(Character.toChars(0x1F30E));
    public static final String EARTH_GLOBE_ASIA_AUSTRALIA = new String(Character.toChars(0x1F30F));
    public static final String GLOBE_WITH_MERIDIANS = new String(Character.toChars(0x1F310));
    /**
     * The eight moon phase symbols are consecutive from 0x1F311 to 0x1F318, NEW first.
     * CATEGORY_Nature starts them at FULL_MOON_SYMBOL, 0x1F315, and wraps round to
     * NEW_MOON_SYMBOL, so the array order is not the value order.
     */
    public static final String NEW_MOON_SYMBOL = new String(Character.toChars(0x1F311));
    public static final String WAXING_CRESCENT_MOON_SYMBOL = new String(Character.toChars(0x1F312));
    public static final String FIRST_QUARTER_MOON_SYMBOL = new String(Character.toChars(0x1F313));
    public static final String WAXING_GIBBOUS_MOON_SYMBOL = new String(Character.toChars(0x1F314));
    public static final String FULL_MOON_SYMBOL = new String(Character.toChars(0x1F315));
    public static final String WANING_GIBBOUS_MOON_SYMBOL = new String(Character.toChars(0x1F316));
    public static final String LAST_QUARTER_MOON_SYMBOL = new String(Character.toChars(0x1F317));
    public static final String WANING_CRESCENT_MOON_SYMBOL = new String(Character.toChars(0x1F318));
    /**
     * CRESCENT_MOON and the four faced moons continue at 0x1F319 to 0x1F31D, and SUN_WITH_FACE
     * follows at 0x1F31E, one past FULL_MOON_WITH_FACE.
     */
    public static final String CRESCENT_MOON = new String(Character.toChars(0x1F319));
    public static final String NEW_MOON_WITH_FACE = new String(Character.toChars(0x1F31A));
    public static final String FIRST_QUARTER_MOON_WITH_FACE = new String(Character.toChars(0x1F31B));
    public static final String LAST_QUARTER_MOON_WITH_FACE = new String(Character.toChars(0x1F31C));
    public static final String FULL_MOON_WITH_FACE = new String(Character.toChars(0x1F31D));
    public static final String SUN_WITH_FACE = new String(Character.toChars(0x1F31E));
    public static final String GLOWING_STAR = new String(Character.toChars(0x1F31F));
    /**
     * SHOOTING_STAR at 0x1F320 is listed in CATEGORY_Places, while GLOWING_STAR just above is
     * listed in CATEGORY_Nature.
     */
    public static final String SHOOTING_STAR = new String(Character.toChars(0x1F320));
    /**
     * THERMOMETER at 0x1F321 is listed in CATEGORY_Objects; FACE_WITH_THERMOMETER at 0x1F912 is a
     * different value in CATEGORY_People.
     */
    public static final String THERMOMETER = new String(Character.toChars(0x1F321));
    /**
     * WHITE_SUN_WITH_SMALL_CLOUD through WIND_BLOWING_FACE are consecutive from 0x1F324 to
     * 0x1F32C, so CLOUD_WITH_SNOW is 0x1F324 + 4 = 0x1F328.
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
    /**
     * HOT_DOG, TACO and BURRITO are 0x1F32D to 0x1F32F. CATEGORY_Foods lists them among the other
     * dishes rather than at the start.
     */
    public static final String HOT_DOG = new String(Character.toChars(0x1F32D));
    public static final String TACO = new String(Character.toChars(0x1F32E));
    public static final String BURRITO = new String(Character.toChars(0x1F32F));

    /**
     * From CHESTNUT at 0x1F330 to GRADUATION_CAP at 0x1F393 each field is one more than the
     * previous, a hundred values in all, so any field in this stretch equals 0x1F330 plus its
     * position; DANGO, at position 49, is 0x1F330 + 0x31 = 0x1F361. The blank lines between them
     * have no effect.
     */
    public static final String CHESTNUT = new String(Character.toChars(0x1F330));

    public static final String SEEDLING = new String(Character.toChars(0x1F331));

    /**
     * EVERGREEN_TREE and DECIDUOUS_TREE are 0x1F332 and 0x1F333. CATEGORY_Nature puts
     * CHRISTMAS_TREE, at 0x1F384, between CACTUS and these two.
     */
    public static final String EVERGREEN_TREE = new String(Character.toChars(0x1F332));

    public static final String DECIDUOUS_TREE = new String(Character.toChars(0x1F333));

    public static final String PALM_TREE = new String(Character.toChars(0x1F334));

    public static final String CACTUS = new String(Character.toChars(0x1F335));

    public static final String HOT_PEPPER = new String(Character.toChars(0x1F336));

    /**
     * TULIP through SUNFLOWER run 0x1F337 to 0x1F33B. CATEGORY_Nature lists them as HIBISCUS,
     * SUNFLOWER, ROSE, TULIP, so the array does not follow these values.
     */
    public static final String TULIP = new String(Character.toChars(0x1F337));

    public static final String CHERRY_BLOSSOM = new String(Character.toChars(0x1F338));

    public static final String ROSE = new String(Character.toChars(0x1F339));

    public static final String HIBISCUS = new String(Character.toChars(0x1F33A));

    public static final String SUNFLOWER = new String(Character.toChars(0x1F33B));

    public static final String BLOSSOM = new String(Character.toChars(0x1F33C));

    /**
     * EAR_OF_MAIZE at 0x1F33D goes into CATEGORY_Foods, while EAR_OF_RICE at 0x1F33E goes into
     * CATEGORY_Nature.
     */
    public static final String EAR_OF_MAIZE = new String(Character.toChars(0x1F33D));

    public static final String EAR_OF_RICE = new String(Character.toChars(0x1F33E));

    public static final String HERB = new String(Character.toChars(0x1F33F));

    /**
     * FOUR_LEAF_CLOVER at 0x1F340 is where the low byte rolls over from 0x3F to 0x40. The high
     * surrogate stays 0xD83C because 0xF340 >> 10 is still 0x3C, and the low surrogate is 0xDF40.
     */
    public static final String FOUR_LEAF_CLOVER = new String(Character.toChars(0x1F340));

    public static final String MAPLE_LEAF = new String(Character.toChars(0x1F341));

    public static final String FALLEN_LEAF = new String(Character.toChars(0x1F342));

    public static final String LEAF_FLUTTERING_IN_WIND = new String(Character.toChars(0x1F343));

    public static final String MUSHROOM = new String(Character.toChars(0x1F344));

    /**
     * TOMATO at 0x1F345 gives the pair 0xD83C, 0xDF45: 0xF345 & 0x3FF is 0x345, and 0xDC00 + 0x345
     * = 0xDF45.
     */
    public static final String TOMATO = new String(Character.toChars(0x1F345));

    public static final String AUBERGINE = new String(Character.toChars(0x1F346));

    public static final String GRAPES = new String(Character.toChars(0x1F347));

    public static final String MELON = new String(Character.toChars(0x1F348));

    public static final String WATERMELON = new String(Character.toChars(0x1F349));

    /**
     * TANGERINE through STRAWBERRY fill 0x1F34A to 0x1F353. CATEGORY_Foods lists the fruits in its
     * own order, starting with GREEN_APPLE.
     */
    public static final String TANGERINE = new String(Character.toChars(0x1F34A));

    public static final String LEMON = new String(Character.toChars(0x1F34B));

    public static final String BANANA = new String(Character.toChars(0x1F34C));

    public static final String PINEAPPLE = new String(Character.toChars(0x1F34D));

    /**
     * RED_APPLE is 0x1F34E and GREEN_APPLE 0x1F34F, yet CATEGORY_Foods begins with GREEN_APPLE
     * followed by RED_APPLE.
     */
    public static final String RED_APPLE = new String(Character.toChars(0x1F34E));

    public static final String GREEN_APPLE = new String(Character.toChars(0x1F34F));

    public static final String PEAR = new String(Character.toChars(0x1F350));

    public static final String PEACH = new String(Character.toChars(0x1F351));

    public static final String CHERRIES = new String(Character.toChars(0x1F352));

    public static final String STRAWBERRY = new String(Character.toChars(0x1F353));

    /**
     * HAMBURGER at 0x1F354 through FRENCH_FRIES at 0x1F35F are consecutive; CATEGORY_Foods
     * separates them with COOKING and places HOT_DOG from another range between them.
     */
    public static final String HAMBURGER = new String(Character.toChars(0x1F354));

    public static final String SLICE_OF_PIZZA = new String(Character.toChars(0x1F355));

    public static final String MEAT_ON_BONE = new String(Character.toChars(0x1F356));

    public static final String POULTRY_LEG = new String(Character.toChars(0x1F357));

    public static final String RICE_CRACKER = new String(Character.toChars(0x1F358));

    public static final String RICE_BALL = new String(Character.toChars(0x1F359));

    public static final String COOKED_RICE = new String(Character.toChars(0x1F35A));

    public static final String CURRY_AND_RICE = new String(Character.toChars(0x1F35B));

    public static final String STEAMING_BOWL = new String(Character.toChars(0x1F35C));

    public static final String SPAGHETTI = new String(Character.toChars(0x1F35D));

    public static final String BREAD = new String(Character.toChars(0x1F35E));

    public static final String FRENCH_FRIES = new String(Character.toChars(0x1F35F));

    public static final String ROASTED_SWEET_POTATO = new String(Character.toChars(0x1F360));

    public static final String DANGO = new String(Character.toChars(0x1F361));

    public static final String ODEN = new String(Character.toChars(0x1F362));

    /**
     * SUSHI at 0x1F363 lies in the food stretch, so it is 0x1F330 + 0x33, position 51 counted from
     * CHESTNUT.
     */
    public static final String SUSHI = new String(Character.toChars(0x1F363));

    public static final String FRIED_SHRIMP = new String(Character.toChars(0x1F364));

    public static final String FISH_CAKE_WITH_SWIRL_DESIGN = new String(Character.toChars(0x1F365));

    public static final String SOFT_ICE_CREAM = new String(Character.toChars(0x1F366));

    public static final String SHAVED_ICE = new String(Character.toChars(0x1F367));

    public static final String ICE_CREAM = new String(Character.toChars(0x1F368));

    public static final String DOUGHNUT = new String(Character.toChars(0x1F369));

    public static final String COOKIE = new String(Character.toChars(0x1F36A));

    public static final String CHOCOLATE_BAR = new String(Character.toChars(0x1F36B));

    public static final String CANDY = new String(Character.toChars(0x1F36C));

    public static final String LOLLIPOP = new String(Character.toChars(0x1F36D));

    public static final String CUSTARD = new String(Character.toChars(0x1F36E));

    public static final String HONEY_POT = new String(Character.toChars(0x1F36F));

    /**
     * SHORTCAKE at 0x1F370 is 0x1F330 + 0x40, position 64 from CHESTNUT; BIRTHDAY_CAKE at 0x1F382
     * is a separate value that CATEGORY_Foods lists right after it.
     */
    public static final String SHORTCAKE = new String(Character.toChars(0x1F370));

    public static final String BENTO_BOX = new String(Character.toChars(0x1F371));

    public static final String POT_OF_FOOD = new String(Character.toChars(0x1F372));

    public static final String COOKING = new String(Character.toChars(0x1F373));

    public static final String FORK_AND_KNIFE = new String(Character.toChars(0x1F374));

    public static final String TEACUP_WITHOUT_HANDLE = new String(Character.toChars(0x1F375));

    public static final String SAKE_BOTTLE_AND_CUP = new String(Character.toChars(0x1F376));

    /**
     * WINE_GLASS through CLINKING_BEER_MUGS are 0x1F377 to 0x1F37B. CATEGORY_Foods lists the two
     * beer fields before WINE_GLASS.
     */
    public static final String WINE_GLASS = new String(Character.toChars(0x1F377));

    public static final String COCKTAIL_GLASS = new String(Character.toChars(0x1F378));

    public static final String TROPICAL_DRINK = new String(Character.toChars(0x1F379));

    public static final String BEER_MUG = new String(Character.toChars(0x1F37A));

    public static final String CLINKING_BEER_MUGS = new String(Character.toChars(0x1F37B));

    public static final String BABY_BOTTLE = new String(Character.toChars(0x1F37C));

    public static final String FORK_AND_KNIFE_WITH_PLATE = new String(Character.toChars(0x1F37D));

    public static final String BOTTLE_WITH_POPPING_CORK = new String(Character.toChars(0x1F37E));

    /**
     * POPCORN at 0x1F37F is the last value whose low surrogate starts with 0xDF7; RIBBON at
     * 0x1F380 follows with 0xDF80, and the high surrogate 0xD83C is unchanged.
     */
    public static final String POPCORN = new String(Character.toChars(0x1F37F));

    /**
     * RIBBON through GRADUATION_CAP are 0x1F380 to 0x1F393. Most of them go into CATEGORY_Objects,
     * while CHRISTMAS_TREE, TANABATA_TREE and PINE_DECORATION go into CATEGORY_Nature.
     */
    public static final String RIBBON = new String(Character.toChars(0x1F380));

    public static final String WRAPPED_PRESENT = new String(Character.toChars(0x1F381));

    public static final String BIRTHDAY_CAKE = new String(Character.toChars(0x1F382));

    /**
     * JACK_O_LANTERN at 0x1F383 is listed in CATEGORY_Nature among the plant entries, not in
     * CATEGORY_Objects with the other values of this stretch.
     */
    public static final String JACK_O_LANTERN = new String(Character.toChars(0x1F383));

    public static final String CHRISTMAS_TREE = new String(Character.toChars(0x1F384));

    /**
     * FATHER_CHRISTMAS at 0x1F385 is listed in CATEGORY_People next to SLEUTH_OR_SPY and
     * BABY_ANGEL.
     */
    public static final String FATHER_CHRISTMAS = new String(Character.toChars(0x1F385));

    public static final String FIREWORKS = new String(Character.toChars(0x1F386));

    public static final String FIREWORK_SPARKLER = new String(Character.toChars(0x1F387));

    public static final String BALLOON = new String(Character.toChars(0x1F388));

    public static final String PARTY_POPPER = new String(Character.toChars(0x1F389));

    public static final String CONFETTI_BALL = new String(Character.toChars(0x1F38A));

    public static final String TANABATA_TREE = new String(Character.toChars(0x1F38B));

    public static final String CROSSED_FLAGS = new String(Character.toChars(0x1F38C));

    public static final String PINE_DECORATION = new String(Character.toChars(0x1F38D));

    public static final String JAPANESE_DOLLS = new String(Character.toChars(0x1F38E));

    public static final String CARP_STREAMER = new String(Character.toChars(0x1F38F));

    public static final String WIND_CHIME = new String(Character.toChars(0x1F390));

    public static final String MOON_VIEWING_CEREMONY = new String(Character.toChars(0x1F391));

    public static final String SCHOOL_SATCHEL = new String(Character.toChars(0x1F392));

    /**
     * GRADUATION_CAP at 0x1F393 ends the hundred-value stretch that starts at CHESTNUT; position
     * 99 gives 0x1F330 + 0x63 = 0x1F393.
     */
    public static final String GRADUATION_CAP = new String(Character.toChars(0x1F393));

    /**
     * No field takes 0x1F394 or 0x1F395, so MILITARY_MEDAL starts at 0x1F396 and the position rule
     * from CHESTNUT no longer applies.
     */
    public static final String MILITARY_MEDAL = new String(Character.toChars(0x1F396));

    public static final String REMINDER_RIBBON = new String(Character.toChars(0x1F397));

    /**
     * 0x1F398 is skipped as well, so STUDIO_MICROPHONE is 0x1F399; LEVEL_SLIDER and CONTROL_KNOBS
     * follow at 0x1F39A and 0x1F39B.
     */
    public static final String STUDIO_MICROPHONE = new String(Character.toChars(0x1F399));

    public static final String LEVEL_SLIDER = new String(Character.toChars(0x1F39A));

    public static final String CONTROL_KNOBS = new String(Character.toChars(0x1F39B));

    /**
     * FILM_FRAMES at 0x1F39E begins another unbroken stretch that ends at EUROPEAN_CASTLE,
     * 0x1F3F0: eighty-three values, each one more than the last.
     */
    public static final String FILM_FRAMES = new String(Character.toChars(0x1F39E));

    public static final String ADMISSION_TICKETS = new String(Character.toChars(0x1F39F));

    /**
     * CAROUSEL_HORSE at 0x1F3A0 goes into CATEGORY_Places with FERRIS_WHEEL and ROLLER_COASTER,
     * while most of the following fields go into CATEGORY_Activity.
     */
    public static final String CAROUSEL_HORSE = new String(Character.toChars(0x1F3A0));

    public static final String FERRIS_WHEEL = new String(Character.toChars(0x1F3A1));

    public static final String ROLLER_COASTER = new String(Character.toChars(0x1F3A2));

    public static final String FISHING_POLE_AND_FISH = new String(Character.toChars(0x1F3A3));

    /**
     * MICROPHONE at 0x1F3A4 differs from STUDIO_MICROPHONE at 0x1F399. The first is listed in
     * CATEGORY_Activity and the second in CATEGORY_Objects.
     */
    public static final String MICROPHONE = new String(Character.toChars(0x1F3A4));

    public static final String MOVIE_CAMERA = new String(Character.toChars(0x1F3A5));

    public static final String CINEMA = new String(Character.toChars(0x1F3A6));

    public static final String HEADPHONE = new String(Character.toChars(0x1F3A7));

    public static final String ARTIST_PALETTE = new String(Character.toChars(0x1F3A8));

    public static final String TOP_HAT = new String(Character.toChars(0x1F3A9));

    public static final String CIRCUS_TENT = new String(Character.toChars(0x1F3AA));

    public static final String TICKET = new String(Character.toChars(0x1F3AB));

    public static final String CLAPPER_BOARD = new String(Character.toChars(0x1F3AC));

    public static final String PERFORMING_ARTS = new String(Character.toChars(0x1F3AD));

    public static final String VIDEO_GAME = new String(Character.toChars(0x1F3AE));

    /**
     * DIRECT_HIT at 0x1F3AF and SLOT_MACHINE at 0x1F3B0 are adjacent. CATEGORY_Activity ends with
     * DIRECT_HIT, GAME_DIE, SLOT_MACHINE and BOWLING.
     */
    public static final String DIRECT_HIT = new String(Character.toChars(0x1F3AF));

    public static final String SLOT_MACHINE = new String(Character.toChars(0x1F3B0));

    public static final String BILLIARDS = new String(Character.toChars(0x1F3B1));

    public static final String GAME_DIE = new String(Character.toChars(0x1F3B2));

    public static final String BOWLING = new String(Character.toChars(0x1F3B3));

    public static final String FLOWER_PLAYING_CARDS = new String(Character.toChars(0x1F3B4));

    /**
     * MUSICAL_NOTE and MULTIPLE_MUSICAL_NOTES, 0x1F3B5 and 0x1F3B6, go into CATEGORY_Symbols,
     * while the instruments that follow go into CATEGORY_Activity.
     */
    public static final String MUSICAL_NOTE = new String(Character.toChars(0x1F3B5));

    public static final String MULTIPLE_MUSICAL_NOTES = new String(Character.toChars(0x1F3B6));

    public static final String SAXOPHONE = new String(Character.toChars(0x1F3B7));

    public static final String GUITAR = new String(Character.toChars(0x1F3B8));

    public static final String MUSICAL_KEYBOARD = new String(Character.toChars(0x1F3B9));

    public static final String TRUMPET = new String(Character.toChars(0x1F3BA));

    public static final String VIOLIN = new String(Character.toChars(0x1F3BB));

    public static final String MUSICAL_SCORE = new String(Character.toChars(0x1F3BC));

    public static final String RUNNING_SHIRT_WITH_SASH = new String(Character.toChars(0x1F3BD));

    public static final String TENNIS_RACQUET_AND_BALL = new String(Character.toChars(0x1F3BE));

    public static final String SKI_AND_SKI_BOOT = new String(Character.toChars(0x1F3BF));

    public static final String BASKETBALL_AND_HOOP = new String(Character.toChars(0x1F3C0));

    /**
     * CHEQUERED_FLAG at 0x1F3C1 is a single code point, not a pair of regional indicators, so it
     * is two chars long, not four, and it appears in CATEGORY_Places rather than CATEGORY_Flags.
     */
    public static final String CHEQUERED_FLAG = new String(Character.toChars(0x1F3C1));

    public static final String SNOWBOARDER = new String(Character.toChars(0x1F3C2));

    public static final String RUNNER = new String(Character.toChars(0x1F3C3));

    public static final String SURFER = new String(Character.toChars(0x1F3C4));

    public static final String SPORTS_MEDAL = new String(Character.toChars(0x1F3C5));

    public static final String TROPHY = new String(Character.toChars(0x1F3C6));

    public static final String HORSE_RACING = new String(Character.toChars(0x1F3C7));

    public static final String AMERICAN_FOOTBALL = new String(Character.toChars(0x1F3C8));

    public static final String RUGBY_FOOTBALL = new String(Character.toChars(0x1F3C9));

    /**
     * SWIMMER through GOLFER are 0x1F3CA to 0x1F3CC. In CATEGORY_Activity, SURFER and BATH come
     * between SWIMMER and the others.
     */
    public static final String SWIMMER = new String(Character.toChars(0x1F3CA));

    public static final String WEIGHT_LIFTER = new String(Character.toChars(0x1F3CB));

    public static final String GOLFER = new String(Character.toChars(0x1F3CC));

    public static final String RACING_MOTORCYCLE = new String(Character.toChars(0x1F3CD));

    public static final String RACING_CAR = new String(Character.toChars(0x1F3CE));

    public static final String CRICKET_BAT_AND_BALL = new String(Character.toChars(0x1F3CF));

    public static final String VOLLEYBALL = new String(Character.toChars(0x1F3D0));

    public static final String FIELD_HOCKEY_STICK_AND_BALL = new String(Character.toChars(0x1F3D1));

    public static final String ICE_HOCKEY_STICK_AND_PUCK = new String(Character.toChars(0x1F3D2));

    public static final String TABLE_TENNIS_PADDLE_AND_BALL = new String(Character.toChars(0x1F3D3));

    /**
     * SNOW_CAPPED_MOUNTAIN through STADIUM are 0x1F3D4 to 0x1F3DF, twelve consecutive values, all
     * of them listed in CATEGORY_Places.
     */
    public static final String SNOW_CAPPED_MOUNTAIN = new String(Character.toChars(0x1F3D4));

    public static final String CAMPING = new String(Character.toChars(0x1F3D5));

    public static final String BEACH_WITH_UMBRELLA = new String(Character.toChars(0x1F3D6));

    public static final String BUILDING_CONSTRUCTION = new String(Character.toChars(0x1F3D7));

    public static final String HOUSE_BUILDINGS = new String(Character.toChars(0x1F3D8));

    public static final String CITYSCAPE = new String(Character.toChars(0x1F3D9));

    public static final String DERELICT_HOUSE_BUILDING = new String(Character.toChars(0x1F3DA));

    public static final String CLASSICAL_BUILDING = new String(Character.toChars(0x1F3DB));

    public static final String DESERT = new String(Character.toChars(0x1F3DC));

    public static final String DESERT_ISLAND = new String(Character.toChars(0x1F3DD));

    public static final String NATIONAL_PARK = new String(Character.toChars(0x1F3DE));

    public static final String STADIUM = new String(Character.toChars(0x1F3DF));

    /**
     * HOUSE_BUILDING at 0x1F3E0 and HOUSE_BUILDINGS at 0x1F3D8 differ by one letter in name and by
     * eight in value.
     */
    public static final String HOUSE_BUILDING = new String(Character.toChars(0x1F3E0));

    public static final String HOUSE_WITH_GARDEN = new String(Character.toChars(0x1F3E1));

    public static final String OFFICE_BUILDING = new String(Character.toChars(0x1F3E2));

    public static final String JAPANESE_POST_OFFICE = new String(Character.toChars(0x1F3E3));

    public static final String EUROPEAN_POST_OFFICE = new String(Character.toChars(0x1F3E4));

    public static final String HOSPITAL = new String(Character.toChars(0x1F3E5));

    public static final String BANK = new String(Character.toChars(0x1F3E6));

    /**
     * AUTOMATED_TELLER_MACHINE at 0x1F3E7 is listed in CATEGORY_Symbols, not in CATEGORY_Places
     * with BANK at 0x1F3E6.
     */
    public static final String AUTOMATED_TELLER_MACHINE = new String(Character.toChars(0x1F3E7));

    public static final String HOTEL = new String(Character.toChars(0x1F3E8));

    public static final String LOVE_HOTEL = new String(Character.toChars(0x1F3E9));

    public static final String CONVENIENCE_STORE = new String(Character.toChars(0x1F3EA));

    public static final String SCHOOL = new String(Character.toChars(0x1F3EB));

    public static final String DEPARTMENT_STORE = new String(Character.toChars(0x1F3EC));

    public static final String FACTORY = new String(Character.toChars(0x1F3ED));

    public static final String IZAKAYA_LANTERN = new String(Character.toChars(0x1F3EE));

    public static final String JAPANESE_CASTLE = new String(Character.toChars(0x1F3EF));

    /**
     * EUROPEAN_CASTLE, 0x1F3F0, ends the stretch from FILM_FRAMES; 0x1F3F1 and 0x1F3F2 are not
     * declared, so the next field is at 0x1F3F3.
     */
    public static final String EUROPEAN_CASTLE = new String(Character.toChars(0x1F3F0));

    /**
     * WAVING_WHITE_FLAG and WAVING_BLACK_FLAG are single code points at 0x1F3F3 and 0x1F3F4,
     * listed in CATEGORY_Objects, not in CATEGORY_Flags.
     */
    public static final String WAVING_WHITE_FLAG = new String(Character.toChars(0x1F3F3));

    public static final String WAVING_BLACK_FLAG = new String(Character.toChars(0x1F3F4));

    public static final String ROSETTE = new String(Character.toChars(0x1F3F5));

    /**
     * 0x1F3F6 is skipped, so LABEL is 0x1F3F7 and BADMINTON_RACQUET_AND_SHUTTLECOCK and
     * BOW_AND_ARROW follow at 0x1F3F8 and 0x1F3F9.
     */
    public static final String LABEL = new String(Character.toChars(0x1F3F7));

    public static final String BADMINTON_RACQUET_AND_SHUTTLECOCK = new String(Character.toChars(0x1F3F8));

    public static final String BOW_AND_ARROW = new String(Character.toChars(0x1F3F9));

    /**
     * AMPHORA at 0x1F3FA has the pair 0xD83C, 0xDFFA: 0xF3FA & 0x3FF is 0x3FA. It is the last
     * field whose high surrogate is 0xD83C before the animal run.
     */
    public static final String AMPHORA = new String(Character.toChars(0x1F3FA));

    /**
     * RAT at 0x1F400 is where the high surrogate changes. 0x1F400 - 0x10000 = 0xF400, and 0xF400
     * >> 10 = 0x3D, giving 0xD83D, with the low surrogate 0xDC00. Code that groups these strings
     * by their first char splits them between AMPHORA and RAT.
     */
    public static final String RAT = new String(Character.toChars(0x1F400));

    /**
     * From RAT at 0x1F400 through POUCH at 0x1F45D each field is one more than the one before it,
     * so a field equals 0x1F400 plus its position; MOUSE, second, is 0x1F401.
     */
    public static final String MOUSE = new String(Character.toChars(0x1F401));

    public static final String OX = new String(Character.toChars(0x1F402));

    public static final String WATER_BUFFALO = new String(Character.toChars(0x1F403));

    public static final String COW = new String(Character.toChars(0x1F404));

    public static final String TIGER = new String(Character.toChars(0x1F405));

    public static final String LEOPARD = new String(Character.toChars(0x1F406));

    public static final String RABBIT = new String(Character.toChars(0x1F407));

    /**
     * CAT at 0x1F408 and CAT_FACE at 0x1F431 are distinct; CATEGORY_Nature lists CAT_FACE near the
     * start and CAT near the end of its animals.
     */
    public static final String CAT = new String(Character.toChars(0x1F408));

    public static final String DRAGON = new String(Character.toChars(0x1F409));

    public static final String CROCODILE = new String(Character.toChars(0x1F40A));

    public static final String WHALE = new String(Character.toChars(0x1F40B));

    public static final String SNAIL = new String(Character.toChars(0x1F40C));

    public static final String SNAKE = new String(Character.toChars(0x1F40D));

    public static final String HORSE = new String(Character.toChars(0x1F40E));

    public static final String RAM = new String(Character.toChars(0x1F40F));

    public static final String GOAT = new String(Character.toChars(0x1F410));

    public static final String SHEEP = new String(Character.toChars(0x1F411));

    public static final String MONKEY = new String(Character.toChars(0x1F412));

    public static final String ROOSTER = new String(Character.toChars(0x1F413));

    public static final String CHICKEN = new String(Character.toChars(0x1F414));

    /**
     * DOG at 0x1F415 and DOG_FACE at 0x1F436 are different Strings. CATEGORY_Nature opens with
     * DOG_FACE, and DOG appears later beside POODLE.
     */
    public static final String DOG = new String(Character.toChars(0x1F415));

    public static final String PIG = new String(Character.toChars(0x1F416));

    public static final String BOAR = new String(Character.toChars(0x1F417));

    public static final String ELEPHANT = new String(Character.toChars(0x1F418));

    public static final String OCTOPUS = new String(Character.toChars(0x1F419));

    public static final String SPIRAL_SHELL = new String(Character.toChars(0x1F41A));

    public static final String BUG = new String(Character.toChars(0x1F41B));

    public static final String ANT = new String(Character.toChars(0x1F41C));

    public static final String HONEYBEE = new String(Character.toChars(0x1F41D));

    public static final String LADY_BEETLE = new String(Character.toChars(0x1F41E));

    /**
     * FISH at 0x1F41F is two chars, 0xD83D and 0xDC1F, and is distinct from TROPICAL_FISH at
     * 0x1F420 and BLOWFISH at 0x1F421, the next two values.
     */
    public static final String FISH = new String(Character.toChars(0x1F41F));

    public static final String TROPICAL_FISH = new String(Character.toChars(0x1F420));

    public static final String BLOWFISH = new String(Character.toChars(0x1F421));

    public static final String TURTLE = new String(Character.toChars(0x1F422));

    public static final String HATCHING_CHICK = new String(Character.toChars(0x1F423));

    public static final String BABY_CHICK = new String(Character.toChars(0x1F424));

    public static final String FRONT_FACING_BABY_CHICK = new String(Character.toChars(0x1F425));

    public static final String BIRD = new String(Character.toChars(0x1F426));

    public static final String PENGUIN = new String(Character.toChars(0x1F427));

    public static final String KOALA = new String(Character.toChars(0x1F428));

    public static final String POODLE = new String(Character.toChars(0x1F429));

    public static final String DROMEDARY_CAMEL = new String(Character.toChars(0x1F42A));

    public static final String BACTRIAN_CAMEL = new String(Character.toChars(0x1F42B));

    public static final String DOLPHIN = new String(Character.toChars(0x1F42C));

    /**
     * MOUSE_FACE at 0x1F42D differs from MOUSE at 0x1F401 and from THREE_BUTTON_MOUSE at 0x1F5B1.
     * All three are separate two-char Strings.
     */
    public static final String MOUSE_FACE = new String(Character.toChars(0x1F42D));

    public static final String COW_FACE = new String(Character.toChars(0x1F42E));

    public static final String TIGER_FACE = new String(Character.toChars(0x1F42F));

    public static final String RABBIT_FACE = new String(Character.toChars(0x1F430));

    /**
     * CAT_FACE at 0x1F431 is position 49 in the run from RAT: 0x1F400 + 0x31 = 0x1F431, low
     * surrogate 0xDC31.
     */
    public static final String CAT_FACE = new String(Character.toChars(0x1F431));

    public static final String DRAGON_FACE = new String(Character.toChars(0x1F432));

    public static final String SPOUTING_WHALE = new String(Character.toChars(0x1F433));

    public static final String HORSE_FACE = new String(Character.toChars(0x1F434));

    public static final String MONKEY_FACE = new String(Character.toChars(0x1F435));

    public static final String DOG_FACE = new String(Character.toChars(0x1F436));

    public static final String PIG_FACE = new String(Character.toChars(0x1F437));

    public static final String FROG_FACE = new String(Character.toChars(0x1F438));

    public static final String HAMSTER_FACE = new String(Character.toChars(0x1F439));

    public static final String WOLF_FACE = new String(Character.toChars(0x1F43A));

    public static final String BEAR_FACE = new String(Character.toChars(0x1F43B));

    public static final String PANDA_FACE = new String(Character.toChars(0x1F43C));

    public static final String PIG_NOSE = new String(Character.toChars(0x1F43D));

    public static final String PAW_PRINTS = new String(Character.toChars(0x1F43E));

    public static final String CHIPMUNK = new String(Character.toChars(0x1F43F));

    /**
     * EYES at 0x1F440 and EYE at 0x1F441 are adjacent. CATEGORY_People lists EYE before EYES, the
     * reverse of their values.
     */
    public static final String EYES = new String(Character.toChars(0x1F440));

    public static final String EYE = new String(Character.toChars(0x1F441));

    public static final String EAR = new String(Character.toChars(0x1F442));

    public static final String NOSE = new String(Character.toChars(0x1F443));

    public static final String MOUTH = new String(Character.toChars(0x1F444));

    public static final String TONGUE = new String(Character.toChars(0x1F445));

    /**
     * The four backhand index fingers are consecutive at 0x1F446 to 0x1F449 in the order up, down,
     * left, right, and CATEGORY_People keeps that order.
     */
    public static final String WHITE_UP_POINTING_BACKHAND_INDEX = new String(Character.toChars(0x1F446));

    public static final String WHITE_DOWN_POINTING_BACKHAND_INDEX = new String(Character.toChars(0x1F447));

    public static final String WHITE_LEFT_POINTING_BACKHAND_INDEX = new String(Character.toChars(0x1F448));

    public static final String WHITE_RIGHT_POINTING_BACKHAND_INDEX = new String(Character.toChars(0x1F449));

    /**
     * FISTED_HAND_SIGN through OPEN_HANDS_SIGN are 0x1F44A to 0x1F450. The last one is 0x1F400 +
     * 0x50, position 80 from RAT.
     */
    public static final String FISTED_HAND_SIGN = new String(Character.toChars(0x1F44A));

    public static final String WAVING_HAND_SIGN = new String(Character.toChars(0x1F44B));

    public static final String OK_HAND_SIGN = new String(Character.toChars(0x1F44C));

    public static final String THUMBS_UP_SIGN = new String(Character.toChars(0x1F44D));

    public static final String THUMBS_DOWN_SIGN = new String(Character.toChars(0x1F44E));

    public static final String CLAPPING_HANDS_SIGN = new String(Character.toChars(0x1F44F));

    public static final String OPEN_HANDS_SIGN = new String(Character.toChars(0x1F450));

    public static final String CROWN = new String(Character.toChars(0x1F451));

    public static final String WOMANS_HAT = new String(Character.toChars(0x1F452));

    public static final String EYEGLASSES = new String(Character.toChars(0x1F453));

    public static final String NECKTIE = new String(Character.toChars(0x1F454));

    /**
     * T_SHIRT through WOMANS_CLOTHES are 0x1F455 to 0x1F45A. CATEGORY_People lists WOMANS_CLOTHES
     * first in its clothing group.
     */
    public static final String T_SHIRT = new String(Character.toChars(0x1F455));

    public static final String JEANS = new String(Character.toChars(0x1F456));

    public static final String DRESS = new String(Character.toChars(0x1F457));

    public static final String KIMONO = new String(Character.toChars(0x1F458));

    public static final String BIKINI = new String(Character.toChars(0x1F459));

    public static final String WOMANS_CLOTHES = new String(Character.toChars(0x1F45A));

    public static final String PURSE = new String(Character.toChars(0x1F45B));

    public static final String HANDBAG = new String(Character.toChars(0x1F45C));

    /**
     * POUCH at 0x1F45D is 0x1F400 + 0x5D, position 93 from RAT. The fields below are written
     * without blank lines, which changes nothing about their values.
     */
    public static final String POUCH = new String(Character.toChars(0x1F45D));
    /**
     * MANS_SHOE at 0x1F45E continues directly after POUCH, and the values climb by one per line up
     * to FILM_PROJECTOR at 0x1F4FD.
     */
    public static final String MANS_SHOE = new String(Character.toChars(0x1F45E));
    public static final String ATHLETIC_SHOE = new String(Character.toChars(0x1F45F));
    public static final String HIGH_HEELED_SHOE = new String(Character.toChars(0x1F460));
    public static final String WOMANS_SANDAL = new String(Character.toChars(0x1F461));
    public static final String WOMANS_BOOTS = new String(Character.toChars(0x1F462));
    public static final String FOOTPRINTS = new String(Character.toChars(0x1F463));
    public static final String BUST_IN_SILHOUETTE = new String(Character.toChars(0x1F464));
    public static final String BUSTS_IN_SILHOUETTE = new String(Character.toChars(0x1F465));
    /**
     * BOY, GIRL, MAN and WOMAN are 0x1F466 to 0x1F469. The family and couple sequences at the end
     * of the class repeat these literals in their own toChars calls instead of reading these
     * fields.
     */
    public static final String BOY = new String(Character.toChars(0x1F466));
    public static final String GIRL = new String(Character.toChars(0x1F467));
    public static final String MAN = new String(Character.toChars(0x1F468));
    public static final String WOMAN = new String(Character.toChars(0x1F469));
    /**
     * FAMILY at 0x1F46A is a single code point, two chars long, unlike the family sequences built
     * with 0x200D below, which run to eight or eleven chars.
     */
    public static final String FAMILY = new String(Character.toChars(0x1F46A));
    /**
     * The three holding-hands fields are 0x1F46B to 0x1F46D. CATEGORY_People lists them in this
     * same order.
     */
    public static final String MAN_AND_WOMAN_HOLDING_HANDS = new String(Character.toChars(0x1F46B));
    public static final String TWO_MEN_HOLDING_HANDS = new String(Character.toChars(0x1F46C));
    public static final String TWO_WOMEN_HOLDING_HANDS = new String(Character.toChars(0x1F46D));
    public static final String POLICE_OFFICER = new String(Character.toChars(0x1F46E));
    public static final String WOMAN_WITH_BUNNY_EARS = new String(Character.toChars(0x1F46F));
    public static final String BRIDE_WITH_VEIL = new String(Character.toChars(0x1F470));
    public static final String PERSON_WITH_BLOND_HAIR = new String(Character.toChars(0x1F471));
    public static final String MAN_WITH_GUA_PI_MAO = new String(Character.toChars(0x1F472));
    public static final String MAN_WITH_TURBAN = new String(Character.toChars(0x1F473));
    public static final String OLDER_MAN = new String(Character.toChars(0x1F474));
    public static final String OLDER_WOMAN = new String(Character.toChars(0x1F475));
    public static final String BABY = new String(Character.toChars(0x1F476));
    public static final String CONSTRUCTION_WORKER = new String(Character.toChars(0x1F477));
    public static final String PRINCESS = new String(Character.toChars(0x1F478));
    public static final String JAPANESE_OGRE = new String(Character.toChars(0x1F479));
    public static final String JAPANESE_GOBLIN = new String(Character.toChars(0x1F47A));
    /**
     * GHOST at 0x1F47B is 0xD83D, 0xDC7B: 0xF47B & 0x3FF is 0x7B.
     */
    public static final String GHOST = new String(Character.toChars(0x1F47B));
    public static final String BABY_ANGEL = new String(Character.toChars(0x1F47C));
    public static final String EXTRATERRESTRIAL_ALIEN = new String(Character.toChars(0x1F47D));
    public static final String ALIEN_MONSTER = new String(Character.toChars(0x1F47E));
    public static final String IMP = new String(Character.toChars(0x1F47F));
    /**
     * SKULL at 0x1F480 is a surrogate pair, unlike SKULL_AND_CROSSBONES at 0x2620; CATEGORY_People
     * holds SKULL and CATEGORY_Objects holds the other one.
     */
    public static final String SKULL = new String(Character.toChars(0x1F480));
    public static final String INFORMATION_DESK_PERSON = new String(Character.toChars(0x1F481));
    public static final String GUARDSMAN = new String(Character.toChars(0x1F482));
    public static final String DANCER = new String(Character.toChars(0x1F483));
    public static final String LIPSTICK = new String(Character.toChars(0x1F484));
    public static final String NAIL_POLISH = new String(Character.toChars(0x1F485));
    public static final String FACE_MASSAGE = new String(Character.toChars(0x1F486));
    public static final String HAIRCUT = new String(Character.toChars(0x1F487));
    public static final String BARBER_POLE = new String(Character.toChars(0x1F488));
    public static final String SYRINGE = new String(Character.toChars(0x1F489));
    public static final String PILL = new String(Character.toChars(0x1F48A));
    /**
     * KISS_MARK is 0x1F48B. The kiss sequences below insert Character.toChars(0x1F48B) directly,
     * so they depend on that literal, not on this field.
     */
    public static final String KISS_MARK = new String(Character.toChars(0x1F48B));
    public static final String LOVE_LETTER = new String(Character.toChars(0x1F48C));
    public static final String RING = new String(Character.toChars(0x1F48D));
    public static final String GEM_STONE = new String(Character.toChars(0x1F48E));
    /**
     * KISS at 0x1F48F is one code point. CATEGORY_People lists it before the multi-part
     * WOMAN_KISS_WOMAN and MAN_KISS_MAN.
     */
    public static final String KISS = new String(Character.toChars(0x1F48F));
    public static final String BOUQUET = new String(Character.toChars(0x1F490));
    /**
     * COUPLE_WITH_HEART at 0x1F491 is one code point, two chars, while MAN_HEART_MAN and
     * WOMAN_HEART_WOMAN are eight chars each.
     */
    public static final String COUPLE_WITH_HEART = new String(Character.toChars(0x1F491));
    public static final String WEDDING = new String(Character.toChars(0x1F492));
    /**
     * BEATING_HEART through HEART_DECORATION are consecutive from 0x1F493 to 0x1F49F.
     * CATEGORY_Symbols lists them after the colored hearts in its own order.
     */
    public static final String BEATING_HEART = new String(Character.toChars(0x1F493));
    public static final String BROKEN_HEART = new String(Character.toChars(0x1F494));
    public static final String TWO_HEARTS = new String(Character.toChars(0x1F495));
    public static final String SPARKLING_HEART = new String(Character.toChars(0x1F496));
    public static final String GROWING_HEART = new String(Character.toChars(0x1F497));
    public static final String HEART_WITH_ARROW = new String(Character.toChars(0x1F498));
    /**
     * The colored hearts BLUE, GREEN, YELLOW and PURPLE are 0x1F499 to 0x1F49C. CATEGORY_Symbols
     * lists YELLOW first, then GREEN, BLUE and PURPLE.
     */
    public static final String BLUE_HEART = new String(Character.toChars(0x1F499));
    public static final String GREEN_HEART = new String(Character.toChars(0x1F49A));
    public static final String YELLOW_HEART = new String(Character.toChars(0x1F49B));
    public static final String PURPLE_HEART = new String(Character.toChars(0x1F49C));
    public static final String HEART_WITH_RIBBON = new String(Character.toChars(0x1F49D));
    public static final String REVOLVING_HEARTS = new String(Character.toChars(0x1F49E));
    public static final String HEART_DECORATION = new String(Character.toChars(0x1F49F));
    public static final String DIAMOND_SHAPE_WITH_A_DOT_INSIDE = new String(Character.toChars(0x1F4A0));
    public static final String ELECTRIC_LIGHT_BULB = new String(Character.toChars(0x1F4A1));
    public static final String ANGER_SYMBOL = new String(Character.toChars(0x1F4A2));
    public static final String BOMB = new String(Character.toChars(0x1F4A3));
    public static final String SLEEPING_SYMBOL = new String(Character.toChars(0x1F4A4));
    public static final String COLLISION_SYMBOL = new String(Character.toChars(0x1F4A5));
    public static final String SPLASHING_SWEAT_SYMBOL = new String(Character.toChars(0x1F4A6));
    public static final String DROPLET = new String(Character.toChars(0x1F4A7));
    public static final String DASH_SYMBOL = new String(Character.toChars(0x1F4A8));
    /**
     * PILE_OF_POO at 0x1F4A9 is 0xD83D, 0xDCA9: 0xF4A9 - 0xF400 = 0xA9, added to 0xDC00.
     */
    public static final String PILE_OF_POO = new String(Character.toChars(0x1F4A9));
    public static final String FLEXED_BICEPS = new String(Character.toChars(0x1F4AA));
    public static final String DIZZY_SYMBOL = new String(Character.toChars(0x1F4AB));
    public static final String SPEECH_BALLOON = new String(Character.toChars(0x1F4AC));
    public static final String THOUGHT_BALLOON = new String(Character.toChars(0x1F4AD));
    public static final String WHITE_FLOWER = new String(Character.toChars(0x1F4AE));
    /**
     * HUNDRED_POINTS_SYMBOL at 0x1F4AF goes into CATEGORY_Symbols, while MONEY_BAG at 0x1F4B0, the
     * next value, goes into CATEGORY_Objects.
     */
    public static final String HUNDRED_POINTS_SYMBOL = new String(Character.toChars(0x1F4AF));
    public static final String MONEY_BAG = new String(Character.toChars(0x1F4B0));
    public static final String CURRENCY_EXCHANGE = new String(Character.toChars(0x1F4B1));
    public static final String HEAVY_DOLLAR_SIGN = new String(Character.toChars(0x1F4B2));
    public static final String CREDIT_CARD = new String(Character.toChars(0x1F4B3));
    /**
     * The four banknotes are consecutive, yen, dollar, euro, pound, from 0x1F4B4 to 0x1F4B7.
     * CATEGORY_Objects lists the dollar note first.
     */
    public static final String BANKNOTE_WITH_YEN_SIGN = new String(Character.toChars(0x1F4B4));
    public static final String BANKNOTE_WITH_DOLLAR_SIGN = new String(Character.toChars(0x1F4B5));
    public static final String BANKNOTE_WITH_EURO_SIGN = new String(Character.toChars(0x1F4B6));
    public static final String BANKNOTE_WITH_POUND_SIGN = new String(Character.toChars(0x1F4B7));
    public static final String MONEY_WITH_WINGS = new String(Character.toChars(0x1F4B8));
    public static final String CHART_WITH_UPWARDS_TREND_AND_YEN_SIGN = new String(Character.toChars(0x1F4B9));
    public static final String SEAT = new String(Character.toChars(0x1F4BA));
    public static final String PERSONAL_COMPUTER = new String(Character.toChars(0x1F4BB));
    public static final String BRIEFCASE = new String(Character.toChars(0x1F4BC));
    public static final String MINIDISC = new String(Character.toChars(0x1F4BD));
    public static final String FLOPPY_DISK = new String(Character.toChars(0x1F4BE));
    public static final String OPTICAL_DISC = new String(Character.toChars(0x1F4BF));
    public static final String DVD = new String(Character.toChars(0x1F4C0));
    public static final String FILE_FOLDER = new String(Character.toChars(0x1F4C1));
    public static final String OPEN_FILE_FOLDER = new String(Character.toChars(0x1F4C2));
    public static final String PAGE_WITH_CURL = new String(Character.toChars(0x1F4C3));
    public static final String PAGE_FACING_UP = new String(Character.toChars(0x1F4C4));
    /**
     * CALENDAR and TEAR_OFF_CALENDAR are 0x1F4C5 and 0x1F4C6, while SPIRAL_CALENDAR_PAD is far off
     * at 0x1F5D3; CATEGORY_Objects lists all three together.
     */
    public static final String CALENDAR = new String(Character.toChars(0x1F4C5));
    public static final String TEAR_OFF_CALENDAR = new String(Character.toChars(0x1F4C6));
    public static final String CARD_INDEX = new String(Character.toChars(0x1F4C7));
    public static final String CHART_WITH_UPWARDS_TREND = new String(Character.toChars(0x1F4C8));
    public static final String CHART_WITH_DOWNWARDS_TREND = new String(Character.toChars(0x1F4C9));
    public static final String BAR_CHART = new String(Character.toChars(0x1F4CA));
    public static final String CLIPBOARD = new String(Character.toChars(0x1F4CB));
    public static final String PUSHPIN = new String(Character.toChars(0x1F4CC));
    public static final String ROUND_PUSHPIN = new String(Character.toChars(0x1F4CD));
    public static final String PAPERCLIP = new String(Character.toChars(0x1F4CE));
    public static final String STRAIGHT_RULER = new String(Character.toChars(0x1F4CF));
    public static final String TRIANGULAR_RULER = new String(Character.toChars(0x1F4D0));
    public static final String BOOKMARK_TABS = new String(Character.toChars(0x1F4D1));
    public static final String LEDGER = new String(Character.toChars(0x1F4D2));
    public static final String NOTEBOOK = new String(Character.toChars(0x1F4D3));
    public static final String NOTEBOOK_WITH_DECORATIVE_COVER = new String(Character.toChars(0x1F4D4));
    public static final String CLOSED_BOOK = new String(Character.toChars(0x1F4D5));
    public static final String OPEN_BOOK = new String(Character.toChars(0x1F4D6));
    public static final String GREEN_BOOK = new String(Character.toChars(0x1F4D7));
    public static final String BLUE_BOOK = new String(Character.toChars(0x1F4D8));
    public static final String ORANGE_BOOK = new String(Character.toChars(0x1F4D9));
    public static final String BOOKS = new String(Character.toChars(0x1F4DA));
    public static final String NAME_BADGE = new String(Character.toChars(0x1F4DB));
    public static final String SCROLL = new String(Character.toChars(0x1F4DC));
    public static final String MEMO = new String(Character.toChars(0x1F4DD));
    /**
     * TELEPHONE_RECEIVER at 0x1F4DE is two chars, while BLACK_TELEPHONE at 0x260E is one char.
     */
    public static final String TELEPHONE_RECEIVER = new String(Character.toChars(0x1F4DE));
    public static final String PAGER = new String(Character.toChars(0x1F4DF));
    public static final String FAX_MACHINE = new String(Character.toChars(0x1F4E0));
    public static final String SATELLITE_ANTENNA = new String(Character.toChars(0x1F4E1));
    public static final String PUBLIC_ADDRESS_LOUDSPEAKER = new String(Character.toChars(0x1F4E2));
    public static final String CHEERING_MEGAPHONE = new String(Character.toChars(0x1F4E3));
    public static final String OUTBOX_TRAY = new String(Character.toChars(0x1F4E4));
    public static final String INBOX_TRAY = new String(Character.toChars(0x1F4E5));
    public static final String PACKAGE = new String(Character.toChars(0x1F4E6));
    /**
     * E_MAIL_SYMBOL through OPEN_MAILBOX_WITH_LOWERED_FLAG are 0x1F4E7 to 0x1F4ED, and ENVELOPE at
     * 0x2709 is a one-char value. CATEGORY_Objects lists ENVELOPE first among them.
     */
    public static final String E_MAIL_SYMBOL = new String(Character.toChars(0x1F4E7));
    public static final String INCOMING_ENVELOPE = new String(Character.toChars(0x1F4E8));
    public static final String ENVELOPE_WITH_DOWNWARDS_ARROW_ABOVE = new String(Character.toChars(0x1F4E9));
    public static final String CLOSED_MAILBOX_WITH_LOWERED_FLAG = new String(Character.toChars(0x1F4EA));
    public static final String CLOSED_MAILBOX_WITH_RAISED_FLAG = new String(Character.toChars(0x1F4EB));
    public static final String OPEN_MAILBOX_WITH_RAISED_FLAG = new String(Character.toChars(0x1F4EC));
    public static final String OPEN_MAILBOX_WITH_LOWERED_FLAG = new String(Character.toChars(0x1F4ED));
    public static final String POSTBOX = new String(Character.toChars(0x1F4EE));
    public static final String POSTAL_HORN = new String(Character.toChars(0x1F4EF));
    public static final String NEWSPAPER = new String(Character.toChars(0x1F4F0));
    public static final String MOBILE_PHONE = new String(Character.toChars(0x1F4F1));
    public static final String MOBILE_PHONE_WITH_RIGHTWARDS_ARROW_AT_LEFT = new String(Character.toChars(0x1F4F2));
    public static final String VIBRATION_MODE = new String(Character.toChars(0x1F4F3));
    public static final String MOBILE_PHONE_OFF = new String(Character.toChars(0x1F4F4));
    public static final String NO_MOBILE_PHONES = new String(Character.toChars(0x1F4F5));
    public static final String ANTENNA_WITH_BARS = new String(Character.toChars(0x1F4F6));
    public static final String CAMERA = new String(Character.toChars(0x1F4F7));
    public static final String CAMERA_WITH_FLASH = new String(Character.toChars(0x1F4F8));
    public static final String VIDEO_CAMERA = new String(Character.toChars(0x1F4F9));
    public static final String TELEVISION = new String(Character.toChars(0x1F4FA));
    public static final String RADIO = new String(Character.toChars(0x1F4FB));
    public static final String VIDEOCASSETTE = new String(Character.toChars(0x1F4FC));
    /**
     * FILM_PROJECTOR at 0x1F4FD ends the run that began at MANS_SHOE. No field takes 0x1F4FE.
     */
    public static final String FILM_PROJECTOR = new String(Character.toChars(0x1F4FD));
    /**
     * PRAYER_BEADS at 0x1F4FF resumes after the gap, and from here each field again adds one,
     * through DOWN_POINTING_SMALL_RED_TRIANGLE at 0x1F53D.
     */
    public static final String PRAYER_BEADS = new String(Character.toChars(0x1F4FF));
    /**
     * TWISTED_RIGHTWARDS_ARROWS at 0x1F500 has the low surrogate 0xDD00, because 0xF500 & 0x3FF is
     * 0x100. The high surrogate is still 0xD83D.
     */
    public static final String TWISTED_RIGHTWARDS_ARROWS = new String(Character.toChars(0x1F500));
    public static final String CLOCKWISE_RIGHTWARDS_AND_LEFTWARDS_OPEN_CIRCLE_ARROWS = new String(Character.toChars(0x1F501));
    public static final String CLOCKWISE_RIGHTWARDS_AND_LEFTWARDS_OPEN_CIRCLE_ARROWS_WITH_CIRCLED_ONE_OVERLAY = new String(Character.toChars(0x1F502));
    public static final String CLOCKWISE_DOWNWARDS_AND_UPWARDS_OPEN_CIRCLE_ARROWS = new String(Character.toChars(0x1F503));
    public static final String ANTICLOCKWISE_DOWNWARDS_AND_UPWARDS_OPEN_CIRCLE_ARROWS = new String(Character.toChars(0x1F504));
    public static final String LOW_BRIGHTNESS_SYMBOL = new String(Character.toChars(0x1F505));
    public static final String HIGH_BRIGHTNESS_SYMBOL = new String(Character.toChars(0x1F506));
    public static final String SPEAKER_WITH_CANCELLATION_STROKE = new String(Character.toChars(0x1F507));
    /**
     * SPEAKER_WITH_CANCELLATION_STROKE is 0x1F507 and SPEAKER 0x1F508. CATEGORY_Symbols lists
     * SPEAKER first and the cancellation stroke fourth.
     */
    public static final String SPEAKER = new String(Character.toChars(0x1F508));
    public static final String SPEAKER_WITH_ONE_SOUND_WAVE = new String(Character.toChars(0x1F509));
    public static final String SPEAKER_WITH_THREE_SOUND_WAVES = new String(Character.toChars(0x1F50A));
    public static final String BATTERY = new String(Character.toChars(0x1F50B));
    public static final String ELECTRIC_PLUG = new String(Character.toChars(0x1F50C));
    public static final String LEFT_POINTING_MAGNIFYING_GLASS = new String(Character.toChars(0x1F50D));
    public static final String RIGHT_POINTING_MAGNIFYING_GLASS = new String(Character.toChars(0x1F50E));
    public static final String LOCK_WITH_INK_PEN = new String(Character.toChars(0x1F50F));
    public static final String CLOSED_LOCK_WITH_KEY = new String(Character.toChars(0x1F510));
    /**
     * KEY at 0x1F511 and OLD_KEY at 0x1F5DD are distinct values; CATEGORY_Objects lists them next
     * to each other.
     */
    public static final String KEY = new String(Character.toChars(0x1F511));
    public static final String LOCK = new String(Character.toChars(0x1F512));
    public static final String OPEN_LOCK = new String(Character.toChars(0x1F513));
    public static final String BELL = new String(Character.toChars(0x1F514));
    public static final String BELL_WITH_CANCELLATION_STROKE = new String(Character.toChars(0x1F515));
    public static final String BOOKMARK = new String(Character.toChars(0x1F516));
    public static final String LINK_SYMBOL = new String(Character.toChars(0x1F517));
    public static final String RADIO_BUTTON = new String(Character.toChars(0x1F518));
    public static final String BACK_WITH_LEFTWARDS_ARROW_ABOVE = new String(Character.toChars(0x1F519));
    public static final String END_WITH_LEFTWARDS_ARROW_ABOVE = new String(Character.toChars(0x1F51A));
    public static final String ON_WITH_EXCLAMATION_MARK_WITH_LEFT_RIGHT_ARROW_ABOVE = new String(Character.toChars(0x1F51B));
    public static final String SOON_WITH_RIGHTWARDS_ARROW_ABOVE = new String(Character.toChars(0x1F51C));
    public static final String TOP_WITH_UPWARDS_ARROW_ABOVE = new String(Character.toChars(0x1F51D));
    public static final String NO_ONE_UNDER_EIGHTEEN_SYMBOL = new String(Character.toChars(0x1F51E));
    /**
     * KEYCAP_TEN at 0x1F51F is one code point, two chars, while KEYCAP_0 to KEYCAP_9 above are
     * each a digit plus 0x20E3, two BMP code points of one char each. Both forms are length 2 but
     * differ in codePointCount.
     */
    public static final String KEYCAP_TEN = new String(Character.toChars(0x1F51F));
    public static final String INPUT_SYMBOL_FOR_LATIN_CAPITAL_LETTERS = new String(Character.toChars(0x1F520));
    public static final String INPUT_SYMBOL_FOR_LATIN_SMALL_LETTERS = new String(Character.toChars(0x1F521));
    public static final String INPUT_SYMBOL_FOR_NUMBERS = new String(Character.toChars(0x1F522));
    public static final String INPUT_SYMBOL_FOR_SYMBOLS = new String(Character.toChars(0x1F523));
    public static final String INPUT_SYMBOL_FOR_LATIN_LETTERS = new String(Character.toChars(0x1F524));
    /**
     * FIRE at 0x1F525 is 0xD83D, 0xDD25: 0xF525 & 0x3FF is 0x125.
     */
    public static final String FIRE = new String(Character.toChars(0x1F525));
    public static final String ELECTRIC_TORCH = new String(Character.toChars(0x1F526));
    public static final String WRENCH = new String(Character.toChars(0x1F527));
    public static final String HAMMER = new String(Character.toChars(0x1F528));
    public static final String NUT_AND_BOLT = new String(Character.toChars(0x1F529));
    public static final String HOCHO = new String(Character.toChars(0x1F52A));
    public static final String PISTOL = new String(Character.toChars(0x1F52B));
    public static final String MICROSCOPE = new String(Character.toChars(0x1F52C));
    public static final String TELESCOPE = new String(Character.toChars(0x1F52D));
    public static final String CRYSTAL_BALL = new String(Character.toChars(0x1F52E));
    public static final String SIX_POINTED_STAR_WITH_MIDDLE_DOT = new String(Character.toChars(0x1F52F));
    public static final String JAPANESE_SYMBOL_FOR_BEGINNER = new String(Character.toChars(0x1F530));
    public static final String TRIDENT_EMBLEM = new String(Character.toChars(0x1F531));
    public static final String BLACK_SQUARE_BUTTON = new String(Character.toChars(0x1F532));
    public static final String WHITE_SQUARE_BUTTON = new String(Character.toChars(0x1F533));
    /**
     * LARGE_RED_CIRCLE through SMALL_BLUE_DIAMOND are 0x1F534 to 0x1F539. CATEGORY_Symbols lists
     * the small diamonds before the large ones.
     */
    public static final String LARGE_RED_CIRCLE = new String(Character.toChars(0x1F534));
    public static final String LARGE_BLUE_CIRCLE = new String(Character.toChars(0x1F535));
    public static final String LARGE_ORANGE_DIAMOND = new String(Character.toChars(0x1F536));
    public static final String LARGE_BLUE_DIAMOND = new String(Character.toChars(0x1F537));
    public static final String SMALL_ORANGE_DIAMOND = new String(Character.toChars(0x1F538));
    public static final String SMALL_BLUE_DIAMOND = new String(Character.toChars(0x1F539));
    public static final String UP_POINTING_RED_TRIANGLE = new String(Character.toChars(0x1F53A));
    public static final String DOWN_POINTING_RED_TRIANGLE = new String(Character.toChars(0x1F53B));
    public static final String UP_POINTING_SMALL_RED_TRIANGLE = new String(Character.toChars(0x1F53C));
    /**
     * DOWN_POINTING_SMALL_RED_TRIANGLE at 0x1F53D ends the run from PRAYER_BEADS; the next field
     * jumps to 0x1F549.
     */
    public static final String DOWN_POINTING_SMALL_RED_TRIANGLE = new String(Character.toChars(0x1F53D));
    /**
     * OM_SYMBOL through MENORAH_WITH_NINE_BRANCHES are 0x1F549 to 0x1F54E, and CATEGORY_Symbols
     * lists them among other religious symbols.
     */
    public static final String OM_SYMBOL = new String(Character.toChars(0x1F549));
    public static final String DOVE_OF_PEACE = new String(Character.toChars(0x1F54A));
    public static final String KAABA = new String(Character.toChars(0x1F54B));
    public static final String MOSQUE = new String(Character.toChars(0x1F54C));
    public static final String SYNAGOGUE = new String(Character.toChars(0x1F54D));
    public static final String MENORAH_WITH_NINE_BRANCHES = new String(Character.toChars(0x1F54E));
    /**
     * The o'clock faces are consecutive from 0x1F550, so the face for hour h is 0x1F54F + h;
     * THREE_OCLOCK is 0x1F54F + 3 = 0x1F552 and TWELVE_OCLOCK is 0x1F55B.
     */
    public static final String CLOCK_FACE_ONE_OCLOCK = new String(Character.toChars(0x1F550));
    public static final String CLOCK_FACE_TWO_OCLOCK = new String(Character.toChars(0x1F551));
    public static final String CLOCK_FACE_THREE_OCLOCK = new String(Character.toChars(0x1F552));
    public static final String CLOCK_FACE_FOUR_OCLOCK = new String(Character.toChars(0x1F553));
    public static final String CLOCK_FACE_FIVE_OCLOCK = new String(Character.toChars(0x1F554));
    public static final String CLOCK_FACE_SIX_OCLOCK = new String(Character.toChars(0x1F555));
    public static final String CLOCK_FACE_SEVEN_OCLOCK = new String(Character.toChars(0x1F556));
    public static final String CLOCK_FACE_EIGHT_OCLOCK = new String(Character.toChars(0x1F557));
    public static final String CLOCK_FACE_NINE_OCLOCK = new String(Character.toChars(0x1F558));
    public static final String CLOCK_FACE_TEN_OCLOCK = new String(Character.toChars(0x1F559));
    public static final String CLOCK_FACE_ELEVEN_OCLOCK = new String(Character.toChars(0x1F55A));
    public static final String CLOCK_FACE_TWELVE_OCLOCK = new String(Character.toChars(0x1F55B));
    /**
     * The half-hour faces follow at once, so the face for h:30 is 0x1F55B + h; FOUR_THIRTY is
     * 0x1F55B + 4 = 0x1F55F. CATEGORY_Symbols lists all twenty-four in this same order.
     */
    public static final String CLOCK_FACE_ONE_THIRTY = new String(Character.toChars(0x1F55C));
    public static final String CLOCK_FACE_TWO_THIRTY = new String(Character.toChars(0x1F55D));
    public static final String CLOCK_FACE_THREE_THIRTY = new String(Character.toChars(0x1F55E));
    public static final String CLOCK_FACE_FOUR_THIRTY = new String(Character.toChars(0x1F55F));
    public static final String CLOCK_FACE_FIVE_THIRTY = new String(Character.toChars(0x1F560));
    public static final String CLOCK_FACE_SIX_THIRTY = new String(Character.toChars(0x1F561));
    public static final String CLOCK_FACE_SEVEN_THIRTY = new String(Character.toChars(0x1F562));
    public static final String CLOCK_FACE_EIGHT_THIRTY = new String(Character.toChars(0x1F563));
    /*  Clocks   */
    public final static String CLOCK_FACE_NINE_THIRTY = new String(Character.toChars(0x1F564));
    /**
     * Writing final static instead of static final changes nothing. NINE_THIRTY through
     * TWELVE_THIRTY continue the half-hour formula and end at 0x1F55B + 12 = 0x1F567.
     */
    public final static String CLOCK_FACE_TEN_THIRTY = new String(Character.toChars(0x1F565));
    public final static String CLOCK_FACE_ELEVEN_THIRTY = new String(Character.toChars(0x1F566));
    public final static String CLOCK_FACE_TWELVE_THIRTY = new String(Character.toChars(0x1F567));

    /**
     * CANDLE and MANTELPIECE_CLOCK are 0x1F56F and 0x1F570, adjacent values, and both go into
     * CATEGORY_Objects.
     */
    public final static String CANDLE = new String(Character.toChars(0x1F56F));
    public final static String MANTELPIECE_CLOCK = new String(Character.toChars(0x1F570));

    /**
     * HOLE through JOYSTICK are 0x1F573 to 0x1F579, but they are spread over CATEGORY_Objects,
     * CATEGORY_People, CATEGORY_Activity and CATEGORY_Nature.
     */
    public final static String HOLE = new String(Character.toChars(0x1F573));
    public final static String MAN_IN_BUSINESS_SUIT_LEVITATING = new String(Character.toChars(0x1F574));
    public final static String SLEUTH_OR_SPY = new String(Character.toChars(0x1F575));
    public final static String DARK_SUNGLASSES = new String(Character.toChars(0x1F576));
    public final static String SPIDER = new String(Character.toChars(0x1F577));
    public final static String SPIDER_WEB = new String(Character.toChars(0x1F578));
    public final static String JOYSTICK = new String(Character.toChars(0x1F579));
    /**
     * LINKED_PAPERCLIPS at 0x1F587 stands alone; the pens and brushes below take 0x1F58A to
     * 0x1F58D.
     */
    public final static String LINKED_PAPERCLIPS = new String(Character.toChars(0x1F587));
    public final static String LOWER_LEFT_BALLPOINT_PEN = new String(Character.toChars(0x1F58A));
    public final static String LOWER_LEFT_FOUNTAIN_PEN = new String(Character.toChars(0x1F58B));
    public final static String LOWER_LEFT_PAINTBRUSH = new String(Character.toChars(0x1F58C));
    public final static String LOWER_LEFT_CRAYON = new String(Character.toChars(0x1F58D));
    /**
     * The hand fields at 0x1F590, 0x1F595 and 0x1F596 are not consecutive. CATEGORY_People lists
     * them among the other hands.
     */
    public final static String RAISED_HAND_WITH_FINGERS_SPLAYED = new String(Character.toChars(0x1F590));
    public final static String REVERSED_HAND_WITH_MIDDLE_FINGER_EXTENDED = new String(Character.toChars(0x1F595));
    public final static String RAISED_HAND_WITH_PART_BETWEEN_MIDDLE_AND_RING_FINGERS = new String(Character.toChars(0x1F596));
    /**
     * DESKTOP_COMPUTER at 0x1F5A5 and PRINTER at 0x1F5A8 start a sparse block where no two
     * neighbours are guaranteed adjacent, so each literal must be read on its own.
     */
    public final static String DESKTOP_COMPUTER = new String(Character.toChars(0x1F5A5));
    public final static String PRINTER = new String(Character.toChars(0x1F5A8));
    public final static String THREE_BUTTON_MOUSE = new String(Character.toChars(0x1F5B1));
    public final static String TRACKBALL = new String(Character.toChars(0x1F5B2));
    public final static String FRAME_WITH_PICTURE = new String(Character.toChars(0x1F5BC));
    public final static String CARD_INDEX_DIVIDERS = new String(Character.toChars(0x1F5C2));
    public final static String CARD_FILE_BOX = new String(Character.toChars(0x1F5C3));
    public final static String FILE_CABINET = new String(Character.toChars(0x1F5C4));
    /**
     * WASTEBASKET, SPIRAL_NOTE_PAD and SPIRAL_CALENDAR_PAD are 0x1F5D1 to 0x1F5D3, all three in
     * CATEGORY_Objects.
     */
    public final static String WASTEBASKET = new String(Character.toChars(0x1F5D1));
    public final static String SPIRAL_NOTE_PAD = new String(Character.toChars(0x1F5D2));
    public final static String SPIRAL_CALENDAR_PAD = new String(Character.toChars(0x1F5D3));
    public final static String COMPRESSION = new String(Character.toChars(0x1F5DC));
    public final static String OLD_KEY = new String(Character.toChars(0x1F5DD));
    public final static String ROLLED_UP_NEWSPAPER = new String(Character.toChars(0x1F5DE));
    /**
     * DAGGER_KNIFE at 0x1F5E1 is separate from HOCHO at 0x1F52A; CATEGORY_Objects lists them next
     * to each other.
     */
    public final static String DAGGER_KNIFE = new String(Character.toChars(0x1F5E1));
    public final static String SPEAKING_HEAD_IN_SILHOUETTE = new String(Character.toChars(0x1F5E3));
    /**
     * LEFT_SPEECH_BUBBLE at 0x1F5E8 and RIGHT_ANGER_BUBBLE at 0x1F5EF are listed in
     * CATEGORY_Symbols with SPEECH_BALLOON and THOUGHT_BALLOON.
     */
    public final static String LEFT_SPEECH_BUBBLE = new String(Character.toChars(0x1F5E8));
    public final static String RIGHT_ANGER_BUBBLE = new String(Character.toChars(0x1F5EF));
    public final static String BALLOT_BOX_WITH_BALLOT = new String(Character.toChars(0x1F5F3));
    /**
     * WORLD_MAP through MOYAI are consecutive at 0x1F5FA to 0x1F5FF; WORLD_MAP and MOYAI go into
     * CATEGORY_Objects and the rest into CATEGORY_Places.
     */
    public final static String WORLD_MAP = new String(Character.toChars(0x1F5FA));
    public final static String MOUNT_FUJI = new String(Character.toChars(0x1F5FB));
    public final static String TOKYO_TOWER = new String(Character.toChars(0x1F5FC));
    public final static String STATUE_OF_LIBERTY = new String(Character.toChars(0x1F5FD));
    public final static String SILHOUETTE_OF_JAPAN = new String(Character.toChars(0x1F5FE));
    /**
     * MOYAI at 0x1F5FF is 0xD83D, 0xDDFF, the highest low surrogate before the faces.
     * GRINNING_FACE at 0x1F600 below becomes 0xD83D, 0xDE00.
     */
    public final static String MOYAI = new String(Character.toChars(0x1F5FF));

    /*  Emojis  */
    public final static String GRINNING_FACE = new String(Character.toChars(0x1F600));
    /**
     * GRINNING_FACE through PERSON_WITH_FOLDED_HANDS cover 0x1F600 to 0x1F64F with no value
     * skipped. The comments and blank lines only divide the listing, so a face equals 0x1F600 plus
     * its position; WINKING_FACE, tenth, is 0x1F609.
     */
    public final static String GRINNING_FACE_WITH_SMILING_EYES = new String(Character.toChars(0x1F601));
    public final static String FACE_WITH_TEARS_OF_JOY = new String(Character.toChars(0x1F602));
    public final static String SMILING_FACE_WITH_OPEN_MOUTH = new String(Character.toChars(0x1F603));
    public final static String SMILING_FACE_WITH_OPEN_MOUTH_AND_SMILING_EYES = new String(Character.toChars(0x1F604));
    public final static String SMILING_FACE_WITH_OPEN_MOUTH_AND_COLD_SWEAT = new String(Character.toChars(0x1F605));
    public final static String SMILING_FACE_WITH_OPEN_MOUTH_AND_TIGHTLY_CLOSED_EYES = new String(Character.toChars(0x1F606));
    public final static String SMILING_FACE_WITH_HALO = new String(Character.toChars(0x1F607));
    public final static String SMILING_FACE_WITH_HORNS = new String(Character.toChars(0x1F608));
    public final static String WINKING_FACE = new String(Character.toChars(0x1F609));
    public final static String SMILING_FACE_WITH_SMILING_EYES = new String(Character.toChars(0x1F60A));
    public final static String FACE_SAVOURING_DELICIOUS_FOOD = new String(Character.toChars(0x1F60B));
    public final static String RELIEVED_FACE = new String(Character.toChars(0x1F60C));
    public final static String SMILING_FACE_WITH_HEART_SHAPED_EYES = new String(Character.toChars(0x1F60D));
    public final static String SMILING_FACE_WITH_SUNGLASSES = new String(Character.toChars(0x1F60E));
    public final static String SMIRKING_FACE = new String(Character.toChars(0x1F60F));
    public final static String NEUTRAL_FACE = new String(Character.toChars(0x1F610));
    public final static String EXPRESSIONLESS_FACE = new String(Character.toChars(0x1F611));
    public final static String UNAMUSED_FACE = new String(Character.toChars(0x1F612));
    public final static String FACE_WITH_COLD_SWEAT = new String(Character.toChars(0x1F613));
    public final static String PENSIVE_FACE = new String(Character.toChars(0x1F614));
    public final static String CONFUSED_FACE = new String(Character.toChars(0x1F615));
    public final static String CONFOUNDED_FACE = new String(Character.toChars(0x1F616));
    public final static String KISSING_FACE = new String(Character.toChars(0x1F617));
    public final static String FACE_THROWING_A_KISS = new String(Character.toChars(0x1F618));
    public final static String KISSING_FACE_WITH_SMILING_EYES = new String(Character.toChars(0x1F619));
    public final static String KISSING_FACE_WITH_CLOSED_EYES = new String(Character.toChars(0x1F61A));
    public final static String FACE_WITH_STUCK_OUT_TONGUE = new String(Character.toChars(0x1F61B));
    public final static String FACE_WITH_STUCK_OUT_TONGUE_AND_WINKING_EYE = new String(Character.toChars(0x1F61C));
    public final static String FACE_WITH_STUCK_OUT_TONGUE_AND_TIGHTLY_CLOSED_EYES = new String(Character.toChars(0x1F61D));

    /**
     * DISAPPOINTED_FACE at 0x1F61E continues right after
     * FACE_WITH_STUCK_OUT_TONGUE_AND_TIGHTLY_CLOSED_EYES at 0x1F61D; the blank line marks no gap.
     */
    public final static String DISAPPOINTED_FACE = new String(Character.toChars(0x1F61E));
    public final static String WORRIED_FACE = new String(Character.toChars(0x1F61F));
    public final static String ANGRY_FACE = new String(Character.toChars(0x1F620));
    public final static String POUTING_FACE = new String(Character.toChars(0x1F621));
    public final static String CRYING_FACE = new String(Character.toChars(0x1F622));
    public final static String PERSEVERING_FACE = new String(Character.toChars(0x1F623));
    public final static String FACE_WITH_LOOK_OF_TRIUMPH = new String(Character.toChars(0x1F624));
    public final static String DISAPPOINTED_BUT_RELIEVED_FACE = new String(Character.toChars(0x1F625));
    public final static String FROWNING_FACE_WITH_OPEN_MOUTH = new String(Character.toChars(0x1F626));
    public final static String ANGUISHED_FACE = new String(Character.toChars(0x1F627));
    public final static String FEARFUL_FACE = new String(Character.toChars(0x1F628));
    public final static String WEARY_FACE = new String(Character.toChars(0x1F629));
    public final static String SLEEPY_FACE = new String(Character.toChars(0x1F62A));
    public final static String TIRED_FACE = new String(Character.toChars(0x1F62B));
    public final static String GRIMACING_FACE = new String(Character.toChars(0x1F62C));
    /**
     * LOUDLY_CRYING_FACE at 0x1F62D is 0xD83D, 0xDE2D: 0xF62D - 0xF400 = 0x22D, and 0xDC00 + 0x22D
     * = 0xDE2D.
     */
    public final static String LOUDLY_CRYING_FACE = new String(Character.toChars(0x1F62D));
    public final static String FACE_WITH_OPEN_MOUTH = new String(Character.toChars(0x1F62E));
    public final static String HUSHED_FACE = new String(Character.toChars(0x1F62F));
    public final static String FACE_WITH_OPEN_MOUTH_AND_COLD_SWEAT = new String(Character.toChars(0x1F630));
    public final static String FACE_SCREAMING_IN_FEAR = new String(Character.toChars(0x1F631));
    public final static String ASTONISHED_FACE = new String(Character.toChars(0x1F632));
    public final static String FLUSHED_FACE = new String(Character.toChars(0x1F633));
    public final static String SLEEPING_FACE = new String(Character.toChars(0x1F634));
    public final static String DIZZY_FACE = new String(Character.toChars(0x1F635));
    public final static String FACE_WITHOUT_MOUTH = new String(Character.toChars(0x1F636));
    public final static String FACE_WITH_MEDICAL_MASK = new String(Character.toChars(0x1F637));

    // Cat faces
    public final static String GRINNING_CAT_FACE_WITH_SMILING_EYES = new String(Character.toChars(0x1F638));
    /**
     * The cat faces continue the face run from 0x1F638 to 0x1F640. CATEGORY_People lists
     * SMILING_CAT_FACE_WITH_OPEN_MOUTH first among them, though
     * GRINNING_CAT_FACE_WITH_SMILING_EYES has the lower value.
     */
    public final static String CAT_FACE_WITH_TEARS_OF_JOY = new String(Character.toChars(0x1F639));
    public final static String SMILING_CAT_FACE_WITH_OPEN_MOUTH = new String(Character.toChars(0x1F63A));
    public final static String SMILING_CAT_FACE_WITH_HEART_SHAPED_EYES = new String(Character.toChars(0x1F63B));
    public final static String CAT_FACE_WITH_WRY_SMILE = new String(Character.toChars(0x1F63C));
    public final static String KISSING_CAT_FACE_WITH_CLOSED_EYES = new String(Character.toChars(0x1F63D));
    public final static String POUTING_CAT_FACE = new String(Character.toChars(0x1F63E));
    public final static String CRYING_CAT_FACE = new String(Character.toChars(0x1F63F));
    public final static String WEARY_CAT_FACE = new String(Character.toChars(0x1F640));

    /**
     * SLIGHTLY_FROWNING_FACE through FACE_WITH_ROLLING_EYES are 0x1F641 to 0x1F644. In
     * CATEGORY_People they are spread among the other faces rather than kept together.
     */
    public final static String SLIGHTLY_FROWNING_FACE = new String(Character.toChars(0x1F641));
    public final static String SLIGHTLY_SMILING_FACE = new String(Character.toChars(0x1F642));
    public final static String UPSIDE_DOWN_FACE = new String(Character.toChars(0x1F643));
    public final static String FACE_WITH_ROLLING_EYES = new String(Character.toChars(0x1F644));

    // PERSON
    public final static String FACE_WITH_NO_GOOD_GESTURE = new String(Character.toChars(0x1F645));
    /**
     * The gesture fields 0x1F645 to 0x1F647 and the three monkeys after them keep the run
     * unbroken; the monkeys go into CATEGORY_Nature rather than CATEGORY_People.
     */
    public final static String FACE_WITH_OK_GESTURE = new String(Character.toChars(0x1F646));
    public final static String PERSON_BOWING_DEEPLY = new String(Character.toChars(0x1F647));

    // Monkey
    public final static String SEE_NO_EVIL_MONKEY = new String(Character.toChars(0x1F648));
    /**
     * HEAR_NO_EVIL_MONKEY and SPEAK_NO_EVIL_MONKEY are 0x1F649 and 0x1F64A, following
     * SEE_NO_EVIL_MONKEY at 0x1F648, and CATEGORY_Nature keeps all three in this order.
     */
    public final static String HEAR_NO_EVIL_MONKEY = new String(Character.toChars(0x1F649));
    public final static String SPEAK_NO_EVIL_MONKEY = new String(Character.toChars(0x1F64A));

    /**
     * HAPPY_PERSON_RAISING_ONE_HAND through PERSON_WITH_FOLDED_HANDS are 0x1F64B to 0x1F64F; the
     * last is position 79 from GRINNING_FACE and ends the face run.
     */
    public final static String HAPPY_PERSON_RAISING_ONE_HAND = new String(Character.toChars(0x1F64B));
    public final static String PERSON_RAISING_BOTH_HANDS_IN_CELEBRATION = new String(Character.toChars(0x1F64C));
    public final static String PERSON_FROWNING = new String(Character.toChars(0x1F64D));
    public final static String PERSON_WITH_POUTING_FACE = new String(Character.toChars(0x1F64E));
    public final static String PERSON_WITH_FOLDED_HANDS = new String(Character.toChars(0x1F64F));

    /*  Transport and Map Symbols   */
    public final static String ROCKET = new String(Character.toChars(0x1F680));
    /**
     * ROCKET at 0x1F680 starts another unbroken run: each field through LEFT_LUGGAGE at 0x1F6C5 is
     * one more than the last, so HELICOPTER is 0x1F681 and DOOR, position 42, is 0x1F6AA.
     */
    public final static String HELICOPTER = new String(Character.toChars(0x1F681));
    public final static String STEAM_LOCOMOTIVE = new String(Character.toChars(0x1F682));
    public final static String RAILWAY_CAR = new String(Character.toChars(0x1F683));
    public final static String HIGH_SPEED_TRAIN = new String(Character.toChars(0x1F684));
    public final static String HIGH_SPEED_TRAIN_WITH_BULLET_NOSE = new String(Character.toChars(0x1F685));
    public final static String TRAIN = new String(Character.toChars(0x1F686));
    public final static String METRO = new String(Character.toChars(0x1F687));
    public final static String LIGHT_RAIL = new String(Character.toChars(0x1F688));
    public final static String STATION = new String(Character.toChars(0x1F689));
    public final static String TRAM = new String(Character.toChars(0x1F68A));
    public final static String TRAM_CAR = new String(Character.toChars(0x1F68B));
    public final static String BUS = new String(Character.toChars(0x1F68C));
    public final static String ONCOMING_BUS = new String(Character.toChars(0x1F68D));
    public final static String TROLLEYBUS = new String(Character.toChars(0x1F68E));
    public final static String BUS_STOP = new String(Character.toChars(0x1F68F));
    public final static String MINIBUS = new String(Character.toChars(0x1F690));
    /**
     * AMBULANCE through POLICE_CAR are 0x1F691 to 0x1F693. CATEGORY_Places lists AMBULANCE after
     * POLICE_CAR and before FIRE_ENGINE.
     */
    public final static String AMBULANCE = new String(Character.toChars(0x1F691));
    public final static String FIRE_ENGINE = new String(Character.toChars(0x1F692));
    public final static String POLICE_CAR = new String(Character.toChars(0x1F693));
    public final static String ONCOMING_POLICE_CAR = new String(Character.toChars(0x1F694));
    public final static String TAXI = new String(Character.toChars(0x1F695));
    public final static String ONCOMING_TAXI = new String(Character.toChars(0x1F696));
    public final static String AUTOMOBILE = new String(Character.toChars(0x1F697));
    public final static String ONCOMING_AUTOMOBILE = new String(Character.toChars(0x1F698));
    public final static String RECREATIONAL_VEHICLE = new String(Character.toChars(0x1F699));
    public final static String DELIVERY_TRUCK = new String(Character.toChars(0x1F69A));
    public final static String ARTICULATED_LORRY = new String(Character.toChars(0x1F69B));
    public final static String TRACTOR = new String(Character.toChars(0x1F69C));
    public final static String MONORAIL = new String(Character.toChars(0x1F69D));
    public final static String MOUNTAIN_RAILWAY = new String(Character.toChars(0x1F69E));
    public final static String SUSPENSION_RAILWAY = new String(Character.toChars(0x1F69F));
    public final static String MOUNTAIN_CABLEWAY = new String(Character.toChars(0x1F6A0));
    public final static String AERIAL_TRAMWAY = new String(Character.toChars(0x1F6A1));
    /**
     * SHIP at 0x1F6A2 differs from PASSENGER_SHIP at 0x1F6F3 and from SAILBOAT at 0x26F5;
     * CATEGORY_Places holds all three.
     */
    public final static String SHIP = new String(Character.toChars(0x1F6A2));
    public final static String ROWBOAT = new String(Character.toChars(0x1F6A3));
    public final static String SPEEDBOAT = new String(Character.toChars(0x1F6A4));
    public final static String HORIZONTAL_TRAFFIC_LIGHT = new String(Character.toChars(0x1F6A5));
    public final static String VERTICAL_TRAFFIC_LIGHT = new String(Character.toChars(0x1F6A6));
    public final static String CONSTRUCTION_SIGN = new String(Character.toChars(0x1F6A7));
    public final static String POLICE_CARS_REVOLVING_LIGHT = new String(Character.toChars(0x1F6A8));
    public final static String TRIANGULAR_FLAG_ON_POST = new String(Character.toChars(0x1F6A9));
    public final static String DOOR = new String(Character.toChars(0x1F6AA));
    /**
     * NO_ENTRY_SIGN at 0x1F6AB is two chars and is not equal to NO_ENTRY at 0x26D4;
     * CATEGORY_Symbols contains both.
     */
    public final static String NO_ENTRY_SIGN = new String(Character.toChars(0x1F6AB));
    /**
     * SMOKING_SYMBOL at 0x1F6AC goes into CATEGORY_Objects, while NO_SMOKING_SYMBOL at 0x1F6AD
     * goes into CATEGORY_Symbols.
     */
    public final static String SMOKING_SYMBOL = new String(Character.toChars(0x1F6AC));
    public final static String NO_SMOKING_SYMBOL = new String(Character.toChars(0x1F6AD));
    public final static String PUT_LITTER_IN_ITS_PLACE_SYMBOL = new String(Character.toChars(0x1F6AE));
    public final static String DO_NOT_LITTER_SYMBOL = new String(Character.toChars(0x1F6AF));
    public final static String POTABLE_WATER_SYMBOL = new String(Character.toChars(0x1F6B0));
    public final static String NON_POTABLE_WATER_SYMBOL = new String(Character.toChars(0x1F6B1));
    public final static String BICYCLE = new String(Character.toChars(0x1F6B2));
    public final static String NO_BICYCLES = new String(Character.toChars(0x1F6B3));
    public final static String BICYCLIST = new String(Character.toChars(0x1F6B4));
    public final static String MOUNTAIN_BICYCLIST = new String(Character.toChars(0x1F6B5));
    /**
     * PEDESTRIAN at 0x1F6B6 is listed in CATEGORY_People, while NO_PEDESTRIANS at 0x1F6B7 is
     * listed in CATEGORY_Symbols.
     */
    public final static String PEDESTRIAN = new String(Character.toChars(0x1F6B6));
    public final static String NO_PEDESTRIANS = new String(Character.toChars(0x1F6B7));
    public final static String CHILDREN_CROSSING = new String(Character.toChars(0x1F6B8));
    public final static String MENS_SYMBOL = new String(Character.toChars(0x1F6B9));
    public final static String WOMENS_SYMBOL = new String(Character.toChars(0x1F6BA));
    public final static String RESTROOM = new String(Character.toChars(0x1F6BB));
    public final static String BABY_SYMBOL = new String(Character.toChars(0x1F6BC));
    public final static String TOILET = new String(Character.toChars(0x1F6BD));
    public final static String WATER_CLOSET = new String(Character.toChars(0x1F6BE));
    public final static String SHOWER = new String(Character.toChars(0x1F6BF));
    /**
     * BATH at 0x1F6C0 goes into CATEGORY_Activity and BATHTUB at 0x1F6C1 into CATEGORY_Objects,
     * though the values are adjacent.
     */
    public final static String BATH = new String(Character.toChars(0x1F6C0));
    public final static String BATHTUB = new String(Character.toChars(0x1F6C1));
    public final static String PASSPORT_CONTROL = new String(Character.toChars(0x1F6C2));
    public final static String CUSTOMS = new String(Character.toChars(0x1F6C3));
    public final static String BAGGAGE_CLAIM = new String(Character.toChars(0x1F6C4));
    public final static String LEFT_LUGGAGE = new String(Character.toChars(0x1F6C5));
    /**
     * No field takes 0x1F6C6 to 0x1F6CA, so COUCH_AND_LAMP starts at 0x1F6CB; it and the next four
     * go into CATEGORY_Objects and CATEGORY_Symbols.
     */
    public final static String COUCH_AND_LAMP = new String(Character.toChars(0x1F6CB));
    public final static String SLEEPING_ACCOMMODATION = new String(Character.toChars(0x1F6CC));
    public final static String SHOPPING_BAGS = new String(Character.toChars(0x1F6CD));
    public final static String BELLHOP_BELL = new String(Character.toChars(0x1F6CE));
    public final static String BED = new String(Character.toChars(0x1F6CF));
    /**
     * PLACE_OF_WORSHIP at 0x1F6D0 is listed in CATEGORY_Symbols next to the religious symbols, not
     * in CATEGORY_Places.
     */
    public final static String PLACE_OF_WORSHIP = new String(Character.toChars(0x1F6D0));

    /**
     * HAMMER_AND_WRENCH through MOTOR_BOAT are 0x1F6E0 to 0x1F6E5, and the blank line below marks
     * a gap before 0x1F6E9.
     */
    public final static String HAMMER_AND_WRENCH = new String(Character.toChars(0x1F6E0));
    public final static String SHIELD = new String(Character.toChars(0x1F6E1));
    public final static String OIL_DRUM = new String(Character.toChars(0x1F6E2));
    public final static String MOTORWAY = new String(Character.toChars(0x1F6E3));
    public final static String RAILWAY_TRACK = new String(Character.toChars(0x1F6E4));
    public final static String MOTOR_BOAT = new String(Character.toChars(0x1F6E5));

    /**
     * SMALL_AIRPLANE at 0x1F6E9 is 0xD83D, 0xDEE9: 0xF6E9 - 0xF400 = 0x2E9, and 0xDC00 + 0x2E9 =
     * 0xDEE9.
     */
    public final static String SMALL_AIRPLANE = new String(Character.toChars(0x1F6E9));

    /**
     * AIRPLANE_DEPARTURE and AIRPLANE_ARRIVING are 0x1F6EB and 0x1F6EC. CATEGORY_Places lists them
     * after AIRPLANE in this order.
     */
    public final static String AIRPLANE_DEPARTURE = new String(Character.toChars(0x1F6EB));
    public final static String AIRPLANE_ARRIVING = new String(Character.toChars(0x1F6EC));

    /**
     * SATELLITE at 0x1F6F0 differs from SATELLITE_ANTENNA at 0x1F4E1; the first is listed in
     * CATEGORY_Places and the second in CATEGORY_Objects.
     */
    public final static String SATELLITE = new String(Character.toChars(0x1F6F0));

    /**
     * PASSENGER_SHIP at 0x1F6F3 is the last field whose high surrogate is 0xD83D; the next block
     * starts at 0x1F910.
     */
    public final static String PASSENGER_SHIP = new String(Character.toChars(0x1F6F3));
    /*  Supplemental Symbols and Pictographs   */
    public final static String  ZIPPER_MOUTH_FACE = new String(Character.toChars(0x1F910));
    /**
     * ZIPPER_MOUTH_FACE at 0x1F910 and MONEY_MOUTH_FACE at 0x1F911 use a new high surrogate:
     * 0xF910 >> 10 is 0x3E, giving 0xD83E, and 0xF911 & 0x3FF = 0x111 gives the low surrogate
     * 0xDD11. The extra spaces before the names do not matter.
     */
    public final static String  MONEY_MOUTH_FACE = new String(Character.toChars(0x1F911));
    public final static String  FACE_WITH_THERMOMETER = new String(Character.toChars(0x1F912));
    public final static String  NERD_FACE = new String(Character.toChars(0x1F913));
    public final static String  THINKING_FACE = new String(Character.toChars(0x1F914));
    public final static String  FACE_WITH_HEAD_BANDAGE = new String(Character.toChars(0x1F915));
    /**
     * ROBOT_FACE at 0x1F916 through SIGN_OF_THE_HORNS at 0x1F918 end the 0x1F910 run.
     * CATEGORY_People lists these faces among the older faces from 0x1F600.
     */
    public final static String  ROBOT_FACE = new String(Character.toChars(0x1F916));
    public final static String  HUGGING_FACE = new String(Character.toChars(0x1F917));
    public final static String  SIGN_OF_THE_HORNS = new String(Character.toChars(0x1F918));
    /**
     * CRAB at 0x1F980 is 0xD83E, 0xDD80. The five fields from CRAB to UNICORN_FACE are consecutive
     * up to 0x1F984, and the cheese wedge jumps to 0x1F9C0.
     */
    public final static String  CRAB = new String(Character.toChars(0x1F980));
    public final static String  LION_FACE = new String(Character.toChars(0x1F981));
    public final static String  SCORPION = new String(Character.toChars(0x1F982));
    public final static String  TURKEY = new String(Character.toChars(0x1F983));
    public final static String  UNICORN_FACE = new String(Character.toChars(0x1F984));
    /**
     * CHEESE_WEDGE at 0x1F9C0 has the highest literal among the single code point fields. 0xF9C0
     * >> 10 = 0x3E and 0xF9C0 & 0x3FF = 0x1C0, giving 0xD83E and 0xDDC0.
     */
    public final static String  CHEESE_WEDGE = new String(Character.toChars(0x1F9C0));

    // Keycap Digit Zero
    public final static String KEYCAP_0 = new StringBuilder()
            .append(Character.toChars(0x30))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Digit One
    public final static String KEYCAP_1 = new StringBuilder()
            .append(Character.toChars(0x31))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Digit Two
    public final static String KEYCAP_2 = new StringBuilder()
            .append(Character.toChars(0x32))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Digit Three
    public final static String KEYCAP_3 = new StringBuilder()
           .append(Character.toChars(0x33))
           .append(Character.toChars(0x20E3))
           .toString();
    // Keycap Digit Four
    public final static String KEYCAP_4 = new StringBuilder()
           .append(Character.toChars(0x34))
           .append(Character.toChars(0x20E3))
           .toString();
    // Keycap Digit Five
    public final static String KEYCAP_5 = new StringBuilder()
            .append(Character.toChars(0x35))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Digit Six
    public final static String KEYCAP_6 = new StringBuilder()
            .append(Character.toChars(0x36))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Digit Seven
    public final static String KEYCAP_7 = new StringBuilder()
            .append(Character.toChars(0x37))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Digit Eight
    public final static String KEYCAP_8 = new StringBuilder()
            .append(Character.toChars(0x38))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Digit Nine
    public final static String KEYCAP_9 = new StringBuilder()
            .append(Character.toChars(0x39))
            .append(Character.toChars(0x20E3))
            .toString();
    // Keycap Star
    public final static String KEYCAP_STAR = new StringBuilder()
            .append(Character.toChars(0x2A))
            .append(Character.toChars(0x20E3))
            .toString();
    // Hash Key
    public final static String HASH_KEY = new StringBuilder()
            .append(Character.toChars(0x23))
            .append(Character.toChars(0x20E3))
            .toString();

    /*  Regional Indicator Symbols  */
    // Country and territories of Symbol Letters A
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AD = new StringBuilder()
            .append(Character.toChars(0x1F1E6))
            .append(Character.toChars(0x1F1E9))
            .toString();
    /**
     * Built with StringBuilder like the keycaps above: append(char[]) copies both chars of each
     * surrogate pair, so the result is 0xD83C, 0xDDE6, 0xD83C, 0xDDEA. E is at offset 4 from A,
     * giving 0x1F1E6 + 4 = 0x1F1EA.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AE = new StringBuilder()
            .append(Character.toChars(0x1F1E6))
            .append(Character.toChars(0x1F1EA))
            .toString();
    /**
     * F is at offset 5, so the second code point is 0x1F1E6 + 5 = 0x1F1EB. toString copies the
     * builder's contents, so the field keeps its own String and the builder is dropped after
     * initialization.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AF = new StringBuilder()
            .append(Character.toChars(0x1F1E6))
            .append(Character.toChars(0x1F1EB))
            .toString();
    /**
     * From here the two halves are joined with + instead of StringBuilder. Both ways give
     * identical chars, so a value built either way with the same code points is equal to this one.
     * G is at offset 6, giving 0x1F1EC.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AG = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1EC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AI = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1EE));

    /**
     * L is at offset 11, giving 0x1F1F1. CATEGORY_Flags lists this field third, after AF and AX,
     * so its order is neither by letter nor by declaration.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AL = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1F1));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AM = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AO = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1F4));

    /**
     * R is at offset 17, giving 0x1F1F7, and the chars are 0xD83C, 0xDDE6, 0xD83C, 0xDDF7.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AR = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AS = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1F8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AT = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1F9));

    /**
     * U is at offset 20, giving 0x1F1FA. CATEGORY_Flags lists AU before AT, the reverse of their
     * declaration here.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AU = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1FA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AW = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1FC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AX = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1FD));

    /**
     * Z is at offset 25, giving 0x1F1FF, the top of the letter range. With A at 0x1F1E6, the high
     * surrogate of each letter used here is 0xD83C and the low surrogate runs from 0xDDE6 to
     * 0xDDFF.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_AZ = new String(Character.toChars(0x1F1E6))
            + new String(Character.toChars(0x1F1FF));

    /**
     * A value with the same two letters swapped holds the same code points in the other order, and
     * equals still tells them apart because it compares chars position by position; here they are
     * 0xD83C, 0xDDE7, 0xD83C, 0xDDE6.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BA = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1E6));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BB = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1E7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BD = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1E9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BE = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BF = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1EB));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BG = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1EC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BH = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1ED));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BI = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1EE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BJ = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1EF));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BM = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BN = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1F3));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BO = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1F4));

    /**
     * B and R give 0x1F1E7 and 0x1F1F7. CATEGORY_Flags lists BR after BW and before IO.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BR = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BS = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1F8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BT = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1F9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BW = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1FC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BY = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1FE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_BZ = new String(Character.toChars(0x1F1E7))
            + new String(Character.toChars(0x1F1FF));

    /**
     * C is at offset 2, giving 0x1F1E8 as the first half, and A gives 0x1F1E6. CATEGORY_Flags
     * places CA between CM and KY.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CA = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1E6));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CC = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1E8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CD = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1E9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CF = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1EB));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CG = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1EC));

    /**
     * C and H give 0x1F1E8 and 0x1F1ED. CATEGORY_Flags lists CH near the end, after SE.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CH = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1ED));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CI = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1EE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CK = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1F0));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CL = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1F1));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CM = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1F2));

    /**
     * N is at offset 13, giving 0x1F1F3 as the second half, with the low surrogate 0xDDF3.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CN = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1F3));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CO = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1F4));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CR = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CU = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1FA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CV = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1FB));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CW = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1FC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CX = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1FD));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CY = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1FE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_CZ = new String(Character.toChars(0x1F1E8))
            + new String(Character.toChars(0x1F1FF));

    /**
     * D and E give 0x1F1E9 and 0x1F1EA. CATEGORY_Flags places DE between GE and GH, not near the
     * other D pairs.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_DE = new String(Character.toChars(0x1F1E9))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_DJ = new String(Character.toChars(0x1F1E9))
            + new String(Character.toChars(0x1F1EF));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_DK = new String(Character.toChars(0x1F1E9))
            + new String(Character.toChars(0x1F1F0));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_DM = new String(Character.toChars(0x1F1E9))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_DO = new String(Character.toChars(0x1F1E9))
            + new String(Character.toChars(0x1F1F4));

    /**
     * D and Z give 0x1F1E9 and 0x1F1FF. CATEGORY_Flags lists DZ fourth, right after AL.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_DZ = new String(Character.toChars(0x1F1E9))
            + new String(Character.toChars(0x1F1FF));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_EC = new String(Character.toChars(0x1F1EA))
            + new String(Character.toChars(0x1F1E8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_EE = new String(Character.toChars(0x1F1EA))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_EG = new String(Character.toChars(0x1F1EA))
            + new String(Character.toChars(0x1F1EC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_ER = new String(Character.toChars(0x1F1EA))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_ES = new String(Character.toChars(0x1F1EA))
            + new String(Character.toChars(0x1F1F8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_ET = new String(Character.toChars(0x1F1EA))
            + new String(Character.toChars(0x1F1F9));

    /**
     * E and U give 0x1F1EA and 0x1F1FA. This pair is declared and listed in CATEGORY_Flags like
     * the others, between ET and FO.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_EU = new String(Character.toChars(0x1F1EA))
            + new String(Character.toChars(0x1F1FA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_FI = new String(Character.toChars(0x1F1EB))
            + new String(Character.toChars(0x1F1EE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_FJ = new String(Character.toChars(0x1F1EB))
            + new String(Character.toChars(0x1F1EF));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_FM = new String(Character.toChars(0x1F1EB))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_FO = new String(Character.toChars(0x1F1EB))
            + new String(Character.toChars(0x1F1F4));

    /**
     * F and R give 0x1F1EB and 0x1F1F7, with the chars 0xD83C, 0xDDEB, 0xD83C, 0xDDF7.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_FR = new String(Character.toChars(0x1F1EB))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GA = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1E6));

    /**
     * G and B give 0x1F1EC and 0x1F1E7. CATEGORY_Flags places GB near its end, between AE and US.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GB = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1E7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GD = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1E9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GE = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GG = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1EC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GH = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1ED));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GI = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1EE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GL = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1F1));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GM = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GN = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1F3));

    /**
     * Q is at offset 16, giving 0x1F1F6 as the second half here; the first half, G, is 0x1F1EC.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GQ = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1F6));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GR = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GT = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1F9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GU = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1FA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GW = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1FC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_GY = new String(Character.toChars(0x1F1EC))
            + new String(Character.toChars(0x1F1FE));

    /**
     * H is at offset 7, giving 0x1F1ED, and K at offset 10 gives 0x1F1F0.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_HK = new String(Character.toChars(0x1F1ED))
            + new String(Character.toChars(0x1F1F0));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_HN = new String(Character.toChars(0x1F1ED))
            + new String(Character.toChars(0x1F1F3));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_HR = new String(Character.toChars(0x1F1ED))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_HT = new String(Character.toChars(0x1F1ED))
            + new String(Character.toChars(0x1F1F9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_HU = new String(Character.toChars(0x1F1ED))
            + new String(Character.toChars(0x1F1FA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_ID = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1E9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IE = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IL = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F1));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IM = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IN = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F3));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IO = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F4));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IQ = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F6));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IR = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IS = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_IT = new String(Character.toChars(0x1F1EE))
            + new String(Character.toChars(0x1F1F9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_JE = new String(Character.toChars(0x1F1EF))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_JM = new String(Character.toChars(0x1F1EF))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_JO = new String(Character.toChars(0x1F1EF))
            + new String(Character.toChars(0x1F1F4));

    /**
     * J is at offset 9 and P at offset 15, giving 0x1F1EF and 0x1F1F5.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_JP = new String(Character.toChars(0x1F1EF))
            + new String(Character.toChars(0x1F1F5));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KE = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KG = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1EC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KH = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1ED));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KI = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1EE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KM = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1F2));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KN = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1F3));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KP = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1F5));

    /**
     * K and R give 0x1F1F0 and 0x1F1F7. CATEGORY_Flags places KR between ZA and SS.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KR = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KW = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1FC));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KY = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1FE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_KZ = new String(Character.toChars(0x1F1F0))
            + new String(Character.toChars(0x1F1FF));

    /**
     * L is at offset 11 as a first letter too, giving 0x1F1F1 followed by 0x1F1E6 for A.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LA = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1E6));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LB = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1E7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LC = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1E8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LI = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1EE));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LK = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1F0));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LR = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1F7));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LS = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1F8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LT = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1F9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LU = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1FA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LV = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1FB));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_LY = new String(Character.toChars(0x1F1F1))
            + new String(Character.toChars(0x1F1FE));

    /**
     * M is at offset 12, giving 0x1F1F2 as the first half, followed by 0x1F1E6.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_MA = new String(Character.toChars(0x1F1F2))
            + new String(Character.toChars(0x1F1E6));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_MC = new String(Character.toChars(0x1F1F2))
            + new String(Character.toChars(0x1F1E8));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_MD = new String(Character.toChars(0x1F1F2))
            + new String(Character.toChars(0x1F1E9));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_ME = new String(Character.toChars(0x1F1F2))
            + new String(Character.toChars(0x1F1EA));

    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_MG = new String(Character.toChars(0x1F1F2))
            + new String(Character.toChars(0x1F1EC));

    /**
     * M and H give 0x1F1F2 and 0x1F1ED. From the next field on, each pair is written on one line
     * with the same + expression, which changes nothing about the result.
     */
    public final static String REGIONAL_INDICATOR_SYMBOL_LETTERS_MH = new String(Character.toChars(0x1F1F2))
            + new String(Character.toChars(0x1F1ED));
  /**
   * M and K give 0x1F1F2 and 0x1F1F0. CATEGORY_Flags lists MK after MO and before MG.
   */
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_MK = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1F0));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_ML = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1F1));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_MM = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1F2));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_MN = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1F3));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_MO = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1F4));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_MP = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1F5));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_MR = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1F7));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_MS = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1F8));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_MT = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1F9));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_MU = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1FA));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_MV = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1FB));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_MW = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1FC));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_MX = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1FD));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_MY = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1FE));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_MZ = new String(Character.toChars(0x1F1F2)) + new String(Character.toChars(0x1F1FF));
  /**
   * N is at offset 13, giving 0x1F1F3, followed by A at 0x1F1E6.
   */
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NA = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1E6));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NE = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1EA));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NF = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1EB));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NG = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1EC));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NI = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1EE));
  /**
   * N and L give 0x1F1F3 and 0x1F1F1, with the chars 0xD83C, 0xDDF3, 0xD83C, 0xDDF1.
   */
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NL = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1F1));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NO = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1F4));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NP = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1F5));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NR = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1F7));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NU = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1FA));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NZ = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1FF));
  /**
   * O is at offset 14 and M at 12, giving 0x1F1F4 and 0x1F1F2. This four-char value is unrelated
   * to OM_SYMBOL at 0x1F549, and the two are not equal.
   */
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_OM = new String(Character.toChars(0x1F1F4)) + new String(Character.toChars(0x1F1F2));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_PA = new String(Character.toChars(0x1F1F5)) + new String(Character.toChars(0x1F1E6));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_PE = new String(Character.toChars(0x1F1F5)) + new String(Character.toChars(0x1F1EA));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_PF = new String(Character.toChars(0x1F1F5)) + new String(Character.toChars(0x1F1EB));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_PG = new String(Character.toChars(0x1F1F5)) + new String(Character.toChars(0x1F1EC));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_PH = new String(Character.toChars(0x1F1F5)) + new String(Character.toChars(0x1F1ED));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_PK = new String(Character.toChars(0x1F1F5)) + new String(Character.toChars(0x1F1F0));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_PL = new String(Character.toChars(0x1F1F5)) + new String(Character.toChars(0x1F1F1));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_PN = new String(Character.toChars(0x1F1F5)) + new String(Character.toChars(0x1F1F3));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_PR = new String(Character.toChars(0x1F1F5)) + new String(Character.toChars(0x1F1F7));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_PS = new String(Character.toChars(0x1F1F5)) + new String(Character.toChars(0x1F1F8));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_PT = new String(Character.toChars(0x1F1F5)) + new String(Character.toChars(0x1F1F9));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_PW = new String(Character.toChars(0x1F1F5)) + new String(Character.toChars(0x1F1FC));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_PY = new String(Character.toChars(0x1F1F5)) + new String(Character.toChars(0x1F1FE));
  /**
   * Q is at offset 16 as a first letter, giving 0x1F1F6, followed by A at 0x1F1E6.
   */
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_QA = new String(Character.toChars(0x1F1F6)) + new String(Character.toChars(0x1F1E6));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_RO = new String(Character.toChars(0x1F1F7)) + new String(Character.toChars(0x1F1F4));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_RS = new String(Character.toChars(0x1F1F7)) + new String(Character.toChars(0x1F1F8));
  /**
   * R and U give 0x1F1F7 and 0x1F1FA. CATEGORY_Flags lists RU between RO and RW.
   */
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_RU = new String(Character.toChars(0x1F1F7)) + new String(Character.toChars(0x1F1FA));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_RW = new String(Character.toChars(0x1F1F7)) + new String(Character.toChars(0x1F1FC));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SA = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1E6));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SB = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1E7));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SC = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1E8));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SD = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1E9));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SE = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1EA));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SG = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1EC));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SI = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1EE));
  /**
   * S is at offset 18, giving 0x1F1F8, and K gives 0x1F1F0.
   */
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SK = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1F0));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SL = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1F1));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SM = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1F2));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SN = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1F3));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SO = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1F4));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SR = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1F7));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SS = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1F8));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_ST = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1F9));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SV = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1FB));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SX = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1FD));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SY = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1FE));
  /**
   * S and Z give 0x1F1F8 and 0x1F1FF, so the last char is 0xDDFF, the highest low surrogate among
   * these pairs.
   */
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SZ = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1FF));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TC = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1E8));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TD = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1E9));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TG = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1EC));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TH = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1ED));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TJ = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1EF));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TK = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1F0));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TL = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1F1));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TM = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1F2));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TN = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1F3));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TO = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1F4));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TR = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1F7));
  /**
   * T is at offset 19, giving 0x1F1F9 for both halves.
   */
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TT = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1F9));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TV = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1FB));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TW = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1FC));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TZ = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1FF));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_UA = new String(Character.toChars(0x1F1FA)) + new String(Character.toChars(0x1F1E6));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_UG = new String(Character.toChars(0x1F1FA)) + new String(Character.toChars(0x1F1EC));
  /**
   * U and S give 0x1F1FA and 0x1F1F8, so the chars are 0xD83C, 0xDDFA, 0xD83C, 0xDDF8.
   * CATEGORY_Flags lists it after GB.
   */
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_US = new String(Character.toChars(0x1F1FA)) + new String(Character.toChars(0x1F1F8));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_UY = new String(Character.toChars(0x1F1FA)) + new String(Character.toChars(0x1F1FE));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_UZ = new String(Character.toChars(0x1F1FA)) + new String(Character.toChars(0x1F1FF));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_VA = new String(Character.toChars(0x1F1FB)) + new String(Character.toChars(0x1F1E6));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_VC = new String(Character.toChars(0x1F1FB)) + new String(Character.toChars(0x1F1E8));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_VE = new String(Character.toChars(0x1F1FB)) + new String(Character.toChars(0x1F1EA));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_VG = new String(Character.toChars(0x1F1FB)) + new String(Character.toChars(0x1F1EC));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_VI = new String(Character.toChars(0x1F1FB)) + new String(Character.toChars(0x1F1EE));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_VN = new String(Character.toChars(0x1F1FB)) + new String(Character.toChars(0x1F1F3));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_VU = new String(Character.toChars(0x1F1FB)) + new String(Character.toChars(0x1F1FA));
  /**
   * W is at offset 22, giving 0x1F1FC, followed by S at 0x1F1F8.
   */
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_WS = new String(Character.toChars(0x1F1FC)) + new String(Character.toChars(0x1F1F8));
  /**
   * Y is at offset 24, giving 0x1F1FE, followed by E at 0x1F1EA.
   */
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_YE = new String(Character.toChars(0x1F1FE)) + new String(Character.toChars(0x1F1EA));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_ZA = new String(Character.toChars(0x1F1FF)) + new String(Character.toChars(0x1F1E6));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_ZM = new String(Character.toChars(0x1F1FF)) + new String(Character.toChars(0x1F1F2));
  /**
   * Z and W give 0x1F1FF and 0x1F1FC. It is the last regional-indicator field, and CATEGORY_Flags
   * ends with it as well.
   */
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_ZW = new String(Character.toChars(0x1F1FF)) + new String(Character.toChars(0x1F1FC));
  /**
   * Five code points joined by +: MAN 0x1F468, the zero width joiner 0x200D, MAN again, 0x200D and
   * BOY 0x1F466. The three people take two chars each and each joiner one, so length() is 8 and
   * codePointCount is 5.
   */
  public static final String MAN_MAN_BOY = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  /**
   * Adding one more 0x200D and 0x1F466 to the previous pattern raises the length to 8 + 1 + 2 = 11
   * chars and the code point count to 7.
   */
  public static final String MAN_MAN_BOY_BOY = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  /**
   * GIRL is 0x1F467, one above BOY, so this sequence differs from MAN_MAN_BOY only in the low
   * surrogate of its last char, 0xDC67 instead of 0xDC66.
   */
  public static final String MAN_MAN_GIRL = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467));
  /**
   * Man, joiner, man, joiner, girl, joiner, boy: 11 chars and 7 code points. The order of the
   * children is part of the value, so MAN_MAN_GIRL_BOY and a boy-then-girl sequence would not be
   * equal.
   */
  public static final String MAN_MAN_GIRL_BOY = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  public static final String MAN_MAN_GIRL_GIRL = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467));
  /**
   * The second person is WOMAN, 0x1F469, so these sequences begin 0xD83D, 0xDC68, 0x200D, 0xD83D,
   * 0xDC69. This one has 11 chars.
   */
  public static final String MAN_WOMAN_BOY_BOY = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  /**
   * Man, woman and girl joined by two 0x200D chars: 8 chars and 5 code points, while FAMILY at
   * 0x1F46A is a single code point of 2 chars.
   */
  public static final String MAN_WOMAN_GIRL = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467));
  public static final String MAN_WOMAN_GIRL_BOY = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  public static final String MAN_WOMAN_GIRL_GIRL = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467));
  /**
   * Man, joiner, heart 0x2764, variation selector 0xFE0F, joiner, man. The heart and selector are
   * one char each, so length() is 2 + 1 + 1 + 1 + 1 + 2 = 8 and codePointCount is 6.
   */
  public static final String MAN_HEART_MAN = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x2764)) + new String(Character.toChars(0xFE0F)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F468));
  /**
   * The kiss form inserts 0x200D and KISS_MARK 0x1F48B after the heart and selector, giving 11
   * chars and 8 code points. The 0xFE0F here makes the heart part differ from HEAVY_BLACK_HEART,
   * which is one char with no selector.
   */
  public static final String MAN_KISS_MAN = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x2764)) + new String(Character.toChars(0xFE0F)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F48B)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F468));
  /**
   * WOMAN, joiner, WOMAN, joiner, BOY: the same shape as MAN_MAN_BOY with 0x1F469 in place of
   * 0x1F468, so it is also 8 chars and 5 code points.
   */
  public static final String WOMAN_WOMAN_BOY = new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  public static final String WOMAN_WOMAN_BOY_BOY = new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  public static final String WOMAN_WOMAN_GIRL = new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467));
  /**
   * Woman, woman, girl, boy with three joiners: 11 chars. CATEGORY_People lists the woman-woman
   * families in the order BOY, GIRL, GIRL_BOY, BOY_BOY, GIRL_GIRL, not in declaration order.
   */
  public static final String WOMAN_WOMAN_GIRL_BOY = new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  public static final String WOMAN_WOMAN_GIRL_GIRL = new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467));
  /**
   * Same layout as MAN_HEART_MAN with 0x1F469 at both ends: 8 chars and 6 code points.
   */
  public static final String WOMAN_HEART_WOMAN = new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x2764)) + new String(Character.toChars(0xFE0F)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469));
  /**
   * The last field before ALL: 11 chars and 8 code points. ALL names the fields by simple name, so
   * moving ALL above any of them is rejected at compile time as an illegal forward reference
   * instead of storing null.
   */
  public static final String WOMAN_KISS_WOMAN = new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x2764)) + new String(Character.toChars(0xFE0F)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F48B)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469));
    /**
	 * 0x2648 is the highest code point declared in this run. In ALL it comes directly after
	 * WHITE_SMILING_FACE and before TAURUS.
	 */
    // Weather and sky
    /**
     * 0x26A1 sorts after 0x2618 but before 0x26C4; the group keeps ascending code-point order, not
     * name order.
     */
    // Earth, moon and sun
    /**
     * The values jump from 0x1F31F to 0x1F324 here, so this block is not one contiguous range;
     * keep listing each value by hand rather than generating them with a loop.
     */
    // Plants
    /**
     * Every code point here is above 0xFFFF, so Character.toChars returns a surrogate pair for
     * each letter. A flag string therefore has length 4 in chars but only 2 code points. Cutting
     * it at an odd char offset splits a surrogate pair, and cutting at offset 2 leaves two
     * separate letters. Count flags with codePointCount or codePoints rather than length. The
     * value is built by method calls and concatenation, so it is not a compile-time constant and
     * is not interned. Compare it with equals, never with ==, and do not expect it to work as a
     * switch case label. These fields are filled in textual order when the class is initialized.
     */
    //// Andorra
    //// United Arab Emirates
    //// Afghanistan
    //// Antigua & Barbuda
    //// Anguilla
    //// Albania
    //// Armenia
    //// Angola
    //// Argentina
    //// American Samoa
    //// Austria
    //// Australia
    //// Aruba
    //// Åland Islands
    //// Azerbaijan
    /**
     * The first letter moves from A to B here, so the leading code point becomes 0x1F1E7. The
     * second code point still comes from the same offset rule: A gives 0x1F1E6 in BA and T gives
     * 0x1F1F9 in BT.
     */
    //// Bosnia & Herzegovina
    /**
     * Both halves may be the same code point. The string is still 4 chars and 2 code points long,
     * and it is not reduced to one letter.
     */
    //// Barbados
    //// Bangladesh
    //// Belgium
    //// Burkina Faso
    //// Bulgaria
    //// Bahrain
    //// Burundi
    //// Benin
    //// Bermuda
    //// Brunei
    //// Bolivia
    //// Brazil
    //// Bahamas

	
	public static final String ALL[] = {
		COPYRIGHT_SIGN,
		REGISTERED_SIGN,
		DOUBLE_EXCLAMATION_MARK,
		EXCLAMATION_QUESTION_MARK,
		TRADE_MARK_SIGN,
		INFORMATION_SOURCE,
		LEFT_RIGHT_ARROW,
		UP_DOWN_ARROW,
		NORTH_WEST_ARROW,
		NORTH_EAST_ARROW,
		SOUTH_EAST_ARROW,
		SOUTH_WEST_ARROW,
		LEFTWARDS_ARROW_WITH_HOOK,
		RIGHTWARDS_ARROW_WITH_HOOK,
		WATCH,
		HOURGLASS,
		KEYBOARD,
		EJECT_SYMBOL,
		BLACK_RIGHT_POINTING_DOUBLE_TRIANGLE,
		BLACK_LEFT_POINTING_DOUBLE_TRIANGLE,
		BLACK_UP_POINTING_DOUBLE_TRIANGLE,
		BLACK_DOWN_POINTING_DOUBLE_TRIANGLE,
		BLACK_RIGHT_POINTING_DOUBLE_TRIANGLE_WITH_VERTICAL_BAR,
		BLACK_LEFT_POINTING_DOUBLE_TRIANGLE_WITH_VERTICAL_BAR,
		BLACK_RIGHT_POINTING_TRIANGLE_WITH_DOUBLE_VERTICAL_BAR,
		ALARM_CLOCK,
		STOPWATCH,
		TIMER_CLOCK,
		HOURGLASS_WITH_FLOWING_SAND,
		DOUBLE_VERTICAL_BAR,
		BLACK_SQUARE_FOR_STOP,
		BLACK_CIRCLE_FOR_RECORD,
		CIRCLED_LATIN_CAPITAL_LETTER_M,
		BLACK_SMALL_SQUARE,
		WHITE_SMALL_SQUARE,
		BLACK_RIGHT_POINTING_TRIANGLE,
		BLACK_LEFT_POINTING_TRIANGLE,
		WHITE_MEDIUM_SQUARE,
		BLACK_MEDIUM_SQUARE,
		WHITE_MEDIUM_SMALL_SQUARE,
		BLACK_MEDIUM_SMALL_SQUARE,
		BLACK_SUN_WITH_RAYS,
		CLOUD,
		UMBRELLA,
		SNOWMAN,
		COMET,
		BLACK_TELEPHONE,
		BALLOT_BOX_WITH_CHECK,
		UMBRELLA_WITH_RAIN_DROPS,
		HOT_BEVERAGE,
		SHAMROCK,
		WHITE_UP_POINTING_INDEX,
		SKULL_AND_CROSSBONES,
		RADIOACTIVE_SIGN,
		BIOHAZARD_SIGN,
		ORTHODOX_CROSS,
		STAR_AND_CRESCENT,
		PEACE_SYMBOL,
		YIN_YANG,
		WHEEL_OF_DHARMA,
		WHITE_FROWNING_FACE,
		WHITE_SMILING_FACE,
		ARIES,
		TAURUS,
		GEMINI,
		CANCER,
		LEO,
		VIRGO,
		LIBRA,
		SCORPIUS,
		SAGITTARIUS,
		CAPRICORN,
		AQUARIUS,
		PISCES,
		BLACK_SPADE_SUIT,
		BLACK_CLUB_SUIT,
		BLACK_HEART_SUIT,
		BLACK_DIAMOND_SUIT,
		HOT_SPRINGS,
		BLACK_UNIVERSAL_RECYCLING_SYMBOL,
		WHEELCHAIR_SYMBOL,
		HAMMER_AND_PICK,
		ANCHOR,
		CROSSED_SWORDS,
		SCALES,
		ALEMBIC,
		GEAR,
		ATOM_SYMBOL,
		FLEUR_DE_LIS,
		WARNING_SIGN,
		HIGH_VOLTAGE_SIGN,
		MEDIUM_WHITE_CIRCLE,
		MEDIUM_BLACK_CIRCLE,
		COFFIN,
		FUNERAL_URN,
		SOCCER_BALL,
		BASEBALL,
		SNOWMAN_WITHOUT_SNOW,
		SUN_BEHIND_CLOUD,
		THUNDER_CLOUD_AND_RAIN,
		OPHIUCHUS,
		PICK,
		HELMET_WITH_WHITE_CROSS,
		CHAINS,
		NO_ENTRY,
		SHINTO_SHRINE,
		CHURCH,
		MOUNTAIN,
		UMBRELLA_ON_GROUND,
		FOUNTAIN,
		FLAG_IN_HOLE,
		FERRY,
		SAILBOAT,
		SKIER,
		ICE_SKATE,
		PERSON_WITH_BALL,
		TENT,
		FUEL_PUMP,
		BLACK_SCISSORS,
		WHITE_HEAVY_CHECK_MARK,
		AIRPLANE,
		ENVELOPE,
		RAISED_FIST,
		RAISED_HAND,
		VICTORY_HAND,
		WRITING_HAND,
		PENCIL,
		BLACK_NIB,
		HEAVY_CHECK_MARK,
		HEAVY_MULTIPLICATION_X,
		LATIN_CROSS,
		STAR_OF_DAVID,
		SPARKLES,
		EIGHT_SPOKED_ASTERISK,
		EIGHT_POINTED_BLACK_STAR,
		SNOWFLAKE,
		SPARKLE,
		CROSS_MARK,
		NEGATIVE_SQUARED_CROSS_MARK,
		BLACK_QUESTION_MARK_ORNAMENT,
		WHITE_QUESTION_MARK_ORNAMENT,
		WHITE_EXCLAMATION_MARK_ORNAMENT,
		HEAVY_EXCLAMATION_MARK_SYMBOL,
		HEAVY_HEART_EXCLAMATION_MARK_ORNAMENT,
		HEAVY_BLACK_HEART,
		HEAVY_PLUS_SIGN,
		HEAVY_MINUS_SIGN,
		HEAVY_DIVISION_SIGN,
		BLACK_RIGHTWARDS_ARROW,
		CURLY_LOOP,
		DOUBLE_CURLY_LOOP,
		ARROW_POINTING_RIGHTWARDS_THEN_CURVING_UPWARDS,
		ARROW_POINTING_RIGHTWARDS_THEN_CURVING_DOWNWARDS,
		LEFTWARDS_BLACK_ARROW,
		UPWARDS_BLACK_ARROW,
		DOWNWARDS_BLACK_ARROW,
		BLACK_LARGE_SQUARE,
		WHITE_LARGE_SQUARE,
		WHITE_MEDIUM_STAR,
		HEAVY_LARGE_CIRCLE,
		WAVY_DASH,
		PART_ALTERNATION_MARK,
		CIRCLED_IDEOGRAPH_CONGRATULATION,
		CIRCLED_IDEOGRAPH_SECRET,
		MAHJONG_TILE_RED_DRAGON,
		PLAYING_CARD_BLACK_JOKER,
		NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_A,
		NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_B,
		NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_O,
		NEGATIVE_SQUARED_LATIN_CAPITAL_LETTER_P,
		NEGATIVE_SQUARED_AB,
		SQUARED_CL,
		SQUARED_COOL,
		SQUARED_FREE,
		SQUARED_ID,
		SQUARED_NEW,
		SQUARED_NG,
		SQUARED_OK,
		SQUARED_SOS,
		SQUARED_UP_WITH_EXCLAMATION_MARK,
		SQUARED_VS,
		SQUARED_KATAKANA_KOKO,
		SQUARED_KATAKANA_SA,
		SQUARED_CJK_UNIFIED_IDEOGRAPH_7121,
		SQUARED_CJK_UNIFIED_IDEOGRAPH_6307,
		SQUARED_CJK_UNIFIED_IDEOGRAPH_7981,
		SQUARED_CJK_UNIFIED_IDEOGRAPH_7A7A,
		SQUARED_CJK_UNIFIED_IDEOGRAPH_5408,
		SQUARED_CJK_UNIFIED_IDEOGRAPH_6E80,
		SQUARED_CJK_UNIFIED_IDEOGRAPH_6709,
		SQUARED_CJK_UNIFIED_IDEOGRAPH_6708,
		SQUARED_CJK_UNIFIED_IDEOGRAPH_7533,
		SQUARED_CJK_UNIFIED_IDEOGRAPH_5272,
		SQUARED_CJK_UNIFIED_IDEOGRAPH_55B6,
		CIRCLED_IDEOGRAPH_ADVANTAGE,
		CIRCLED_IDEOGRAPH_ACCEPT,
		CYCLONE,
		FOGGY,
		CLOSED_UMBRELLA,
		NIGHT_WITH_STARS,
		SUNRISE_OVER_MOUNTAINS,
		SUNRISE,
		CITYSCAPE_AT_DUSK,
		SUNSET_OVER_BUILDINGS,
		RAINBOW,
		BRIDGE_AT_NIGHT,
		WATER_WAVE,
		VOLCANO,
		MILKY_WAY,
		EARTH_GLOBE_EUROPE_AFRICA,
		EARTH_GLOBE_AMERICAS,
		EARTH_GLOBE_ASIA_AUSTRALIA,
		GLOBE_WITH_MERIDIANS,
		NEW_MOON_SYMBOL,
		WAXING_CRESCENT_MOON_SYMBOL,
		FIRST_QUARTER_MOON_SYMBOL,
		WAXING_GIBBOUS_MOON_SYMBOL,
		FULL_MOON_SYMBOL,
		WANING_GIBBOUS_MOON_SYMBOL,
		LAST_QUARTER_MOON_SYMBOL,
		WANING_CRESCENT_MOON_SYMBOL,
		CRESCENT_MOON,
		NEW_MOON_WITH_FACE,
		FIRST_QUARTER_MOON_WITH_FACE,
		LAST_QUARTER_MOON_WITH_FACE,
		FULL_MOON_WITH_FACE,
		SUN_WITH_FACE,
		GLOWING_STAR,
		SHOOTING_STAR,
		THERMOMETER,
		WHITE_SUN_WITH_SMALL_CLOUD,
		WHITE_SUN_BEHIND_CLOUD,
		WHITE_SUN_BEHIND_CLOUD_WITH_RAIN,
		CLOUD_WITH_RAIN,
		CLOUD_WITH_SNOW,
		CLOUD_WITH_LIGHTNING,
		CLOUD_WITH_TORNADO,
		FOG,
		WIND_BLOWING_FACE,
		HOT_DOG,
		TACO,
		BURRITO,
		CHESTNUT,
		SEEDLING,
		EVERGREEN_TREE,
		DECIDUOUS_TREE,
		PALM_TREE,
		CACTUS,
		HOT_PEPPER,
		TULIP,
		CHERRY_BLOSSOM,
		ROSE,
		HIBISCUS,
		SUNFLOWER,
		BLOSSOM,
		EAR_OF_MAIZE,
		EAR_OF_RICE,
		HERB,
		FOUR_LEAF_CLOVER,
		MAPLE_LEAF,
		FALLEN_LEAF,
		LEAF_FLUTTERING_IN_WIND,
		MUSHROOM,
		TOMATO,
		AUBERGINE,
		GRAPES,
		MELON,
		WATERMELON,
		TANGERINE,
		LEMON,
		BANANA,
		PINEAPPLE,
		RED_APPLE,
		GREEN_APPLE,
		PEAR,
		PEACH,
		CHERRIES,
		STRAWBERRY,
		HAMBURGER,
		SLICE_OF_PIZZA,
		MEAT_ON_BONE,
		POULTRY_LEG,
		RICE_CRACKER,
		RICE_BALL,
		COOKED_RICE,
		CURRY_AND_RICE,
		STEAMING_BOWL,
		SPAGHETTI,
		BREAD,
		FRENCH_FRIES,
		ROASTED_SWEET_POTATO,
		DANGO,
		ODEN,
		SUSHI,
		FRIED_SHRIMP,
		FISH_CAKE_WITH_SWIRL_DESIGN,
		SOFT_ICE_CREAM,
		SHAVED_ICE,
		ICE_CREAM,
		DOUGHNUT,
		COOKIE,
		CHOCOLATE_BAR,
		CANDY,
		LOLLIPOP,
		CUSTARD,
		HONEY_POT,
		SHORTCAKE,
		BENTO_BOX,
		POT_OF_FOOD,
		COOKING,
		FORK_AND_KNIFE,
		TEACUP_WITHOUT_HANDLE,
		SAKE_BOTTLE_AND_CUP,
		WINE_GLASS,
		COCKTAIL_GLASS,
		TROPICAL_DRINK,
		BEER_MUG,
		CLINKING_BEER_MUGS,
		BABY_BOTTLE,
		FORK_AND_KNIFE_WITH_PLATE,
		BOTTLE_WITH_POPPING_CORK,
		POPCORN,
		RIBBON,
		WRAPPED_PRESENT,
		BIRTHDAY_CAKE,
		JACK_O_LANTERN,
		CHRISTMAS_TREE,
		FATHER_CHRISTMAS,
		FIREWORKS,
		FIREWORK_SPARKLER,
		BALLOON,
		PARTY_POPPER,
		CONFETTI_BALL,
		TANABATA_TREE,
		CROSSED_FLAGS,
		PINE_DECORATION,
		JAPANESE_DOLLS,
		CARP_STREAMER,
		WIND_CHIME,
		MOON_VIEWING_CEREMONY,
		SCHOOL_SATCHEL,
		GRADUATION_CAP,
		MILITARY_MEDAL,
		REMINDER_RIBBON,
		STUDIO_MICROPHONE,
		LEVEL_SLIDER,
		CONTROL_KNOBS,
		FILM_FRAMES,
		ADMISSION_TICKETS,
		CAROUSEL_HORSE,
		FERRIS_WHEEL,
		ROLLER_COASTER,
		FISHING_POLE_AND_FISH,
		MICROPHONE,
		MOVIE_CAMERA,
		CINEMA,
		HEADPHONE,
		ARTIST_PALETTE,
		TOP_HAT,
		CIRCUS_TENT,
		TICKET,
		CLAPPER_BOARD,
		PERFORMING_ARTS,
		VIDEO_GAME,
		DIRECT_HIT,
		SLOT_MACHINE,
		BILLIARDS,
		GAME_DIE,
		BOWLING,
		FLOWER_PLAYING_CARDS,
		MUSICAL_NOTE,
		MULTIPLE_MUSICAL_NOTES,
		SAXOPHONE,
		GUITAR,
		MUSICAL_KEYBOARD,
		TRUMPET,
		VIOLIN,
		MUSICAL_SCORE,
		RUNNING_SHIRT_WITH_SASH,
		TENNIS_RACQUET_AND_BALL,
		SKI_AND_SKI_BOOT,
		BASKETBALL_AND_HOOP,
		CHEQUERED_FLAG,
		SNOWBOARDER,
		RUNNER,
		SURFER,
		SPORTS_MEDAL,
		TROPHY,
		HORSE_RACING,
		AMERICAN_FOOTBALL,
		RUGBY_FOOTBALL,
		SWIMMER,
		WEIGHT_LIFTER,
		GOLFER,
		RACING_MOTORCYCLE,
		RACING_CAR,
		CRICKET_BAT_AND_BALL,
		VOLLEYBALL,
		FIELD_HOCKEY_STICK_AND_BALL,
		ICE_HOCKEY_STICK_AND_PUCK,
		TABLE_TENNIS_PADDLE_AND_BALL,
		SNOW_CAPPED_MOUNTAIN,
		CAMPING,
		BEACH_WITH_UMBRELLA,
		BUILDING_CONSTRUCTION,
		HOUSE_BUILDINGS,
		CITYSCAPE,
		DERELICT_HOUSE_BUILDING,
		CLASSICAL_BUILDING,
		DESERT,
		DESERT_ISLAND,
		NATIONAL_PARK,
		STADIUM,
		HOUSE_BUILDING,
		HOUSE_WITH_GARDEN,
		OFFICE_BUILDING,
		JAPANESE_POST_OFFICE,
		EUROPEAN_POST_OFFICE,
		HOSPITAL,
		BANK,
		AUTOMATED_TELLER_MACHINE,
		HOTEL,
		LOVE_HOTEL,
		CONVENIENCE_STORE,
		SCHOOL,
		DEPARTMENT_STORE,
		FACTORY,
		IZAKAYA_LANTERN,
		JAPANESE_CASTLE,
		EUROPEAN_CASTLE,
		WAVING_WHITE_FLAG,
		WAVING_BLACK_FLAG,
		ROSETTE,
		LABEL,
		BADMINTON_RACQUET_AND_SHUTTLECOCK,
		BOW_AND_ARROW,
		AMPHORA,
		RAT,
		MOUSE,
		OX,
		WATER_BUFFALO,
		COW,
		TIGER,
		LEOPARD,
		RABBIT,
		CAT,
		DRAGON,
		CROCODILE,
		WHALE,
		SNAIL,
		SNAKE,
		HORSE,
		RAM,
		GOAT,
		SHEEP,
		MONKEY,
		ROOSTER,
		CHICKEN,
		DOG,
		PIG,
		BOAR,
		ELEPHANT,
		OCTOPUS,
		SPIRAL_SHELL,
		BUG,
		ANT,
		HONEYBEE,
		LADY_BEETLE,
		FISH,
		TROPICAL_FISH,
		BLOWFISH,
		TURTLE,
		HATCHING_CHICK,
		BABY_CHICK,
		FRONT_FACING_BABY_CHICK,
		BIRD,
		PENGUIN,
		KOALA,
		POODLE,
		DROMEDARY_CAMEL,
		BACTRIAN_CAMEL,
		DOLPHIN,
		MOUSE_FACE,
		COW_FACE,
		TIGER_FACE,
		RABBIT_FACE,
		CAT_FACE,
		DRAGON_FACE,
		SPOUTING_WHALE,
		HORSE_FACE,
		MONKEY_FACE,
		DOG_FACE,
		PIG_FACE,
		FROG_FACE,
		HAMSTER_FACE,
		WOLF_FACE,
		BEAR_FACE,
		PANDA_FACE,
		PIG_NOSE,
		PAW_PRINTS,
		CHIPMUNK,
		EYES,
		EYE,
		EAR,
		NOSE,
		MOUTH,
		TONGUE,
		WHITE_UP_POINTING_BACKHAND_INDEX,
		WHITE_DOWN_POINTING_BACKHAND_INDEX,
		WHITE_LEFT_POINTING_BACKHAND_INDEX,
		WHITE_RIGHT_POINTING_BACKHAND_INDEX,
		FISTED_HAND_SIGN,
		WAVING_HAND_SIGN,
		OK_HAND_SIGN,
		THUMBS_UP_SIGN,
		THUMBS_DOWN_SIGN,
		CLAPPING_HANDS_SIGN,
		OPEN_HANDS_SIGN,
		CROWN,
		WOMANS_HAT,
		EYEGLASSES,
		NECKTIE,
		T_SHIRT,
		JEANS,
		DRESS,
		KIMONO,
		BIKINI,
		WOMANS_CLOTHES,
		PURSE,
		HANDBAG,
		POUCH,
		MANS_SHOE,
		ATHLETIC_SHOE,
		HIGH_HEELED_SHOE,
		WOMANS_SANDAL,
		WOMANS_BOOTS,
		FOOTPRINTS,
		BUST_IN_SILHOUETTE,
		BUSTS_IN_SILHOUETTE,
		BOY,
		GIRL,
		MAN,
		WOMAN,
		FAMILY,
		MAN_AND_WOMAN_HOLDING_HANDS,
		TWO_MEN_HOLDING_HANDS,
		TWO_WOMEN_HOLDING_HANDS,
		POLICE_OFFICER,
		WOMAN_WITH_BUNNY_EARS,
		BRIDE_WITH_VEIL,
		PERSON_WITH_BLOND_HAIR,
		MAN_WITH_GUA_PI_MAO,
		MAN_WITH_TURBAN,
		OLDER_MAN,
		OLDER_WOMAN,
		BABY,
		CONSTRUCTION_WORKER,
		PRINCESS,
		JAPANESE_OGRE,
		JAPANESE_GOBLIN,
		GHOST,
		BABY_ANGEL,
		EXTRATERRESTRIAL_ALIEN,
		ALIEN_MONSTER,
		IMP,
		SKULL,
		INFORMATION_DESK_PERSON,
		GUARDSMAN,
		DANCER,
		LIPSTICK,
		NAIL_POLISH,
		FACE_MASSAGE,
		HAIRCUT,
		BARBER_POLE,
		SYRINGE,
		PILL,
		KISS_MARK,
		LOVE_LETTER,
		RING,
		GEM_STONE,
		KISS,
		BOUQUET,
		COUPLE_WITH_HEART,
		WEDDING,
		BEATING_HEART,
		BROKEN_HEART,
		TWO_HEARTS,
		SPARKLING_HEART,
		GROWING_HEART,
		HEART_WITH_ARROW,
		BLUE_HEART,
		GREEN_HEART,
		YELLOW_HEART,
		PURPLE_HEART,
		HEART_WITH_RIBBON,
		REVOLVING_HEARTS,
		HEART_DECORATION,
		DIAMOND_SHAPE_WITH_A_DOT_INSIDE,
		ELECTRIC_LIGHT_BULB,
		ANGER_SYMBOL,
		BOMB,
		SLEEPING_SYMBOL,
		COLLISION_SYMBOL,
		SPLASHING_SWEAT_SYMBOL,
		DROPLET,
		DASH_SYMBOL,
		PILE_OF_POO,
		FLEXED_BICEPS,
		DIZZY_SYMBOL,
		SPEECH_BALLOON,
		THOUGHT_BALLOON,
		WHITE_FLOWER,
		HUNDRED_POINTS_SYMBOL,
		MONEY_BAG,
		CURRENCY_EXCHANGE,
		HEAVY_DOLLAR_SIGN,
		CREDIT_CARD,
		BANKNOTE_WITH_YEN_SIGN,
		BANKNOTE_WITH_DOLLAR_SIGN,
		BANKNOTE_WITH_EURO_SIGN,
		BANKNOTE_WITH_POUND_SIGN,
		MONEY_WITH_WINGS,
		CHART_WITH_UPWARDS_TREND_AND_YEN_SIGN,
		SEAT,
		PERSONAL_COMPUTER,
		BRIEFCASE,
		MINIDISC,
		FLOPPY_DISK,
		OPTICAL_DISC,
		DVD,
		FILE_FOLDER,
		OPEN_FILE_FOLDER,
		PAGE_WITH_CURL,
		PAGE_FACING_UP,
		CALENDAR,
		TEAR_OFF_CALENDAR,
		CARD_INDEX,
		CHART_WITH_UPWARDS_TREND,
		CHART_WITH_DOWNWARDS_TREND,
		BAR_CHART,
		CLIPBOARD,
		PUSHPIN,
		ROUND_PUSHPIN,
		PAPERCLIP,
		STRAIGHT_RULER,
		TRIANGULAR_RULER,
		BOOKMARK_TABS,
		LEDGER,
		NOTEBOOK,
		NOTEBOOK_WITH_DECORATIVE_COVER,
		CLOSED_BOOK,
		OPEN_BOOK,
		GREEN_BOOK,
		BLUE_BOOK,
		ORANGE_BOOK,
		BOOKS,
		NAME_BADGE,
		SCROLL,
		MEMO,
		TELEPHONE_RECEIVER,
		PAGER,
		FAX_MACHINE,
		SATELLITE_ANTENNA,
		PUBLIC_ADDRESS_LOUDSPEAKER,
		CHEERING_MEGAPHONE,
		OUTBOX_TRAY,
		INBOX_TRAY,
		PACKAGE,
		E_MAIL_SYMBOL,
		INCOMING_ENVELOPE,
		ENVELOPE_WITH_DOWNWARDS_ARROW_ABOVE,
		CLOSED_MAILBOX_WITH_LOWERED_FLAG,
		CLOSED_MAILBOX_WITH_RAISED_FLAG,
		OPEN_MAILBOX_WITH_RAISED_FLAG,
		OPEN_MAILBOX_WITH_LOWERED_FLAG,
		POSTBOX,
		POSTAL_HORN,
		NEWSPAPER,
		MOBILE_PHONE,
		MOBILE_PHONE_WITH_RIGHTWARDS_ARROW_AT_LEFT,
		VIBRATION_MODE,
		MOBILE_PHONE_OFF,
		NO_MOBILE_PHONES,
		ANTENNA_WITH_BARS,
		CAMERA,
		CAMERA_WITH_FLASH,
		VIDEO_CAMERA,
		TELEVISION,
		RADIO,
		VIDEOCASSETTE,
		FILM_PROJECTOR,
		PRAYER_BEADS,
		TWISTED_RIGHTWARDS_ARROWS,
		CLOCKWISE_RIGHTWARDS_AND_LEFTWARDS_OPEN_CIRCLE_ARROWS,
		CLOCKWISE_RIGHTWARDS_AND_LEFTWARDS_OPEN_CIRCLE_ARROWS_WITH_CIRCLED_ONE_OVERLAY,
		CLOCKWISE_DOWNWARDS_AND_UPWARDS_OPEN_CIRCLE_ARROWS,
		ANTICLOCKWISE_DOWNWARDS_AND_UPWARDS_OPEN_CIRCLE_ARROWS,
		LOW_BRIGHTNESS_SYMBOL,
		HIGH_BRIGHTNESS_SYMBOL,
		SPEAKER_WITH_CANCELLATION_STROKE,
		SPEAKER,
		SPEAKER_WITH_ONE_SOUND_WAVE,
		SPEAKER_WITH_THREE_SOUND_WAVES,
		BATTERY,
		ELECTRIC_PLUG,
		LEFT_POINTING_MAGNIFYING_GLASS,
		RIGHT_POINTING_MAGNIFYING_GLASS,
		LOCK_WITH_INK_PEN,
		CLOSED_LOCK_WITH_KEY,
		KEY,
		LOCK,
		OPEN_LOCK,
		BELL,
		BELL_WITH_CANCELLATION_STROKE,
		BOOKMARK,
		LINK_SYMBOL,
		RADIO_BUTTON,
		BACK_WITH_LEFTWARDS_ARROW_ABOVE,
		END_WITH_LEFTWARDS_ARROW_ABOVE,
		ON_WITH_EXCLAMATION_MARK_WITH_LEFT_RIGHT_ARROW_ABOVE,
		SOON_WITH_RIGHTWARDS_ARROW_ABOVE,
		TOP_WITH_UPWARDS_ARROW_ABOVE,
		NO_ONE_UNDER_EIGHTEEN_SYMBOL,
		KEYCAP_TEN,
		INPUT_SYMBOL_FOR_LATIN_CAPITAL_LETTERS,
		INPUT_SYMBOL_FOR_LATIN_SMALL_LETTERS,
		INPUT_SYMBOL_FOR_NUMBERS,
		INPUT_SYMBOL_FOR_SYMBOLS,
		INPUT_SYMBOL_FOR_LATIN_LETTERS,
		FIRE,
		ELECTRIC_TORCH,
		WRENCH,
		HAMMER,
		NUT_AND_BOLT,
		HOCHO,
		PISTOL,
		MICROSCOPE,
		TELESCOPE,
		CRYSTAL_BALL,
		SIX_POINTED_STAR_WITH_MIDDLE_DOT,
		JAPANESE_SYMBOL_FOR_BEGINNER,
		TRIDENT_EMBLEM,
		BLACK_SQUARE_BUTTON,
		WHITE_SQUARE_BUTTON,
		LARGE_RED_CIRCLE,
		LARGE_BLUE_CIRCLE,
		LARGE_ORANGE_DIAMOND,
		LARGE_BLUE_DIAMOND,
		SMALL_ORANGE_DIAMOND,
		SMALL_BLUE_DIAMOND,
		UP_POINTING_RED_TRIANGLE,
		DOWN_POINTING_RED_TRIANGLE,
		UP_POINTING_SMALL_RED_TRIANGLE,
		DOWN_POINTING_SMALL_RED_TRIANGLE,
		OM_SYMBOL,
		DOVE_OF_PEACE,
		KAABA,
		MOSQUE,
		SYNAGOGUE,
		MENORAH_WITH_NINE_BRANCHES,
		CLOCK_FACE_ONE_OCLOCK,
		CLOCK_FACE_TWO_OCLOCK,
		CLOCK_FACE_THREE_OCLOCK,
		CLOCK_FACE_FOUR_OCLOCK,
		CLOCK_FACE_FIVE_OCLOCK,
		CLOCK_FACE_SIX_OCLOCK,
		CLOCK_FACE_SEVEN_OCLOCK,
		CLOCK_FACE_EIGHT_OCLOCK,
		CLOCK_FACE_NINE_OCLOCK,
		CLOCK_FACE_TEN_OCLOCK,
		CLOCK_FACE_ELEVEN_OCLOCK,
		CLOCK_FACE_TWELVE_OCLOCK,
		CLOCK_FACE_ONE_THIRTY,
		CLOCK_FACE_TWO_THIRTY,
		CLOCK_FACE_THREE_THIRTY,
		CLOCK_FACE_FOUR_THIRTY,
		CLOCK_FACE_FIVE_THIRTY,
		CLOCK_FACE_SIX_THIRTY,
		CLOCK_FACE_SEVEN_THIRTY,
		CLOCK_FACE_EIGHT_THIRTY,
		CLOCK_FACE_NINE_THIRTY,
		CLOCK_FACE_TEN_THIRTY,
		CLOCK_FACE_ELEVEN_THIRTY,
		CLOCK_FACE_TWELVE_THIRTY,
		CANDLE,
		MANTELPIECE_CLOCK,
		HOLE,
		MAN_IN_BUSINESS_SUIT_LEVITATING,
		SLEUTH_OR_SPY,
		DARK_SUNGLASSES,
		SPIDER,
		SPIDER_WEB,
		JOYSTICK,
		LINKED_PAPERCLIPS,
		LOWER_LEFT_BALLPOINT_PEN,
		LOWER_LEFT_FOUNTAIN_PEN,
		LOWER_LEFT_PAINTBRUSH,
		LOWER_LEFT_CRAYON,
		RAISED_HAND_WITH_FINGERS_SPLAYED,
		REVERSED_HAND_WITH_MIDDLE_FINGER_EXTENDED,
		RAISED_HAND_WITH_PART_BETWEEN_MIDDLE_AND_RING_FINGERS,
		DESKTOP_COMPUTER,
		PRINTER,
		THREE_BUTTON_MOUSE,
		TRACKBALL,
		FRAME_WITH_PICTURE,
		CARD_INDEX_DIVIDERS,
		CARD_FILE_BOX,
		FILE_CABINET,
		WASTEBASKET,
		SPIRAL_NOTE_PAD,
		SPIRAL_CALENDAR_PAD,
		COMPRESSION,
		OLD_KEY,
		ROLLED_UP_NEWSPAPER,
		DAGGER_KNIFE,
		SPEAKING_HEAD_IN_SILHOUETTE,
		LEFT_SPEECH_BUBBLE,
		RIGHT_ANGER_BUBBLE,
		BALLOT_BOX_WITH_BALLOT,
		WORLD_MAP,
		MOUNT_FUJI,
		TOKYO_TOWER,
		STATUE_OF_LIBERTY,
		SILHOUETTE_OF_JAPAN,
		MOYAI,
		GRINNING_FACE,
		GRINNING_FACE_WITH_SMILING_EYES,
		FACE_WITH_TEARS_OF_JOY,
		SMILING_FACE_WITH_OPEN_MOUTH,
		SMILING_FACE_WITH_OPEN_MOUTH_AND_SMILING_EYES,
		SMILING_FACE_WITH_OPEN_MOUTH_AND_COLD_SWEAT,
		SMILING_FACE_WITH_OPEN_MOUTH_AND_TIGHTLY_CLOSED_EYES,
		SMILING_FACE_WITH_HALO,
		SMILING_FACE_WITH_HORNS,
		WINKING_FACE,
		SMILING_FACE_WITH_SMILING_EYES,
		FACE_SAVOURING_DELICIOUS_FOOD,
		RELIEVED_FACE,
		SMILING_FACE_WITH_HEART_SHAPED_EYES,
		SMILING_FACE_WITH_SUNGLASSES,
		SMIRKING_FACE,
		NEUTRAL_FACE,
		EXPRESSIONLESS_FACE,
		UNAMUSED_FACE,
		FACE_WITH_COLD_SWEAT,
		PENSIVE_FACE,
		CONFUSED_FACE,
		CONFOUNDED_FACE,
		KISSING_FACE,
		FACE_THROWING_A_KISS,
		KISSING_FACE_WITH_SMILING_EYES,
		KISSING_FACE_WITH_CLOSED_EYES,
		FACE_WITH_STUCK_OUT_TONGUE,
		FACE_WITH_STUCK_OUT_TONGUE_AND_WINKING_EYE,
		FACE_WITH_STUCK_OUT_TONGUE_AND_TIGHTLY_CLOSED_EYES,
		DISAPPOINTED_FACE,
		WORRIED_FACE,
		ANGRY_FACE,
		POUTING_FACE,
		CRYING_FACE,
		PERSEVERING_FACE,
		FACE_WITH_LOOK_OF_TRIUMPH,
		DISAPPOINTED_BUT_RELIEVED_FACE,
		FROWNING_FACE_WITH_OPEN_MOUTH,
		ANGUISHED_FACE,
		FEARFUL_FACE,
		WEARY_FACE,
		SLEEPY_FACE,
		TIRED_FACE,
		GRIMACING_FACE,
		LOUDLY_CRYING_FACE,
		FACE_WITH_OPEN_MOUTH,
		HUSHED_FACE,
		FACE_WITH_OPEN_MOUTH_AND_COLD_SWEAT,
		FACE_SCREAMING_IN_FEAR,
		ASTONISHED_FACE,
		FLUSHED_FACE,
		SLEEPING_FACE,
		DIZZY_FACE,
		FACE_WITHOUT_MOUTH,
		FACE_WITH_MEDICAL_MASK,
		GRINNING_CAT_FACE_WITH_SMILING_EYES,
		CAT_FACE_WITH_TEARS_OF_JOY,
		SMILING_CAT_FACE_WITH_OPEN_MOUTH,
		SMILING_CAT_FACE_WITH_HEART_SHAPED_EYES,
		CAT_FACE_WITH_WRY_SMILE,
		KISSING_CAT_FACE_WITH_CLOSED_EYES,
		POUTING_CAT_FACE,
		CRYING_CAT_FACE,
		WEARY_CAT_FACE,
		SLIGHTLY_FROWNING_FACE,
		SLIGHTLY_SMILING_FACE,
		UPSIDE_DOWN_FACE,
		FACE_WITH_ROLLING_EYES,
		FACE_WITH_NO_GOOD_GESTURE,
		FACE_WITH_OK_GESTURE,
		PERSON_BOWING_DEEPLY,
		SEE_NO_EVIL_MONKEY,
		HEAR_NO_EVIL_MONKEY,
		SPEAK_NO_EVIL_MONKEY,
		HAPPY_PERSON_RAISING_ONE_HAND,
		PERSON_RAISING_BOTH_HANDS_IN_CELEBRATION,
		PERSON_FROWNING,
		PERSON_WITH_POUTING_FACE,
		PERSON_WITH_FOLDED_HANDS,
		ROCKET,
		HELICOPTER,
		STEAM_LOCOMOTIVE,
		RAILWAY_CAR,
		HIGH_SPEED_TRAIN,
		HIGH_SPEED_TRAIN_WITH_BULLET_NOSE,
		TRAIN,
		METRO,
		LIGHT_RAIL,
		STATION,
		TRAM,
		TRAM_CAR,
		BUS,
		ONCOMING_BUS,
		TROLLEYBUS,
		BUS_STOP,
		MINIBUS,
		AMBULANCE,
		FIRE_ENGINE,
		POLICE_CAR,
		ONCOMING_POLICE_CAR,
		TAXI,
		ONCOMING_TAXI,
		AUTOMOBILE,
		ONCOMING_AUTOMOBILE,
		RECREATIONAL_VEHICLE,
		DELIVERY_TRUCK,
		ARTICULATED_LORRY,
		TRACTOR,
		MONORAIL,
		MOUNTAIN_RAILWAY,
		SUSPENSION_RAILWAY,
		MOUNTAIN_CABLEWAY,
		AERIAL_TRAMWAY,
		SHIP,
		ROWBOAT,
		SPEEDBOAT,
		HORIZONTAL_TRAFFIC_LIGHT,
		VERTICAL_TRAFFIC_LIGHT,
		CONSTRUCTION_SIGN,
		POLICE_CARS_REVOLVING_LIGHT,
		TRIANGULAR_FLAG_ON_POST,
		DOOR,
		NO_ENTRY_SIGN,
		SMOKING_SYMBOL,
		NO_SMOKING_SYMBOL,
		PUT_LITTER_IN_ITS_PLACE_SYMBOL,
		DO_NOT_LITTER_SYMBOL,
		POTABLE_WATER_SYMBOL,
		NON_POTABLE_WATER_SYMBOL,
		BICYCLE,
		NO_BICYCLES,
		BICYCLIST,
		MOUNTAIN_BICYCLIST,
		PEDESTRIAN,
		NO_PEDESTRIANS,
		CHILDREN_CROSSING,
		MENS_SYMBOL,
		WOMENS_SYMBOL,
		RESTROOM,
		BABY_SYMBOL,
		TOILET,
		WATER_CLOSET,
		SHOWER,
		BATH,
		BATHTUB,
		PASSPORT_CONTROL,
		CUSTOMS,
		BAGGAGE_CLAIM,
		LEFT_LUGGAGE,
		COUCH_AND_LAMP,
		SLEEPING_ACCOMMODATION,
		SHOPPING_BAGS,
		BELLHOP_BELL,
		BED,
		PLACE_OF_WORSHIP,
		HAMMER_AND_WRENCH,
		SHIELD,
		OIL_DRUM,
		MOTORWAY,
		RAILWAY_TRACK,
		MOTOR_BOAT,
		SMALL_AIRPLANE,
		AIRPLANE_DEPARTURE,
		AIRPLANE_ARRIVING,
		SATELLITE,
		PASSENGER_SHIP,
		ZIPPER_MOUTH_FACE,
		MONEY_MOUTH_FACE,
		FACE_WITH_THERMOMETER,
		NERD_FACE,
		THINKING_FACE,
		FACE_WITH_HEAD_BANDAGE,
		ROBOT_FACE,
		HUGGING_FACE,
		SIGN_OF_THE_HORNS,
		CRAB,
		LION_FACE,
		SCORPION,
		TURKEY,
		UNICORN_FACE,
		CHEESE_WEDGE,
		HASH_KEY,
		KEYCAP_STAR,
		KEYCAP_0,
		KEYCAP_1,
		KEYCAP_2,
		KEYCAP_3,
		KEYCAP_4,
		KEYCAP_5,
		KEYCAP_6,
		KEYCAP_7,
		KEYCAP_8,
		KEYCAP_9,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AD,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AE,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AF,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AG,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AI,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AL,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AM,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AO,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AR,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AS,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AT,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AU,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AW,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AX,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_AZ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BA,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BB,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BD,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BE,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BF,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BG,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BH,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BI,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BJ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BM,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BN,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BO,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BR,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BS,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BT,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BW,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BY,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_BZ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CA,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CC,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CD,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CF,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CG,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CH,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CI,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CK,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CL,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CM,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CN,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CO,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CR,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CU,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CV,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CW,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CX,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CY,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_CZ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_DE,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_DJ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_DK,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_DM,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_DO,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_DZ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_EC,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_EE,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_EG,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_ER,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_ES,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_ET,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_EU,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_FI,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_FJ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_FM,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_FO,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_FR,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GA,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GB,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GD,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GE,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GG,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GH,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GI,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GL,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GM,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GN,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GQ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GR,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GT,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GU,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GW,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_GY,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_HK,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_HN,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_HR,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_HT,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_HU,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_ID,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_IE,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_IL,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_IM,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_IN,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_IO,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_IQ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_IR,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_IS,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_IT,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_JE,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_JM,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_JO,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_JP,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_KE,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_KG,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_KH,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_KI,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_KM,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_KN,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_KP,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_KR,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_KW,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_KY,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_KZ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_LA,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_LB,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_LC,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_LI,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_LK,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_LR,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_LS,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_LT,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_LU,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_LV,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_LY,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MA,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MC,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MD,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_ME,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MG,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MH,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MK,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_ML,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MM,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MN,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MO,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MP,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MR,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MS,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MT,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MU,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MV,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MW,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MX,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MY,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_MZ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_NA,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_NE,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_NF,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_NG,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_NI,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_NL,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_NO,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_NP,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_NR,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_NU,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_NZ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_OM,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_PA,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_PE,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_PF,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_PG,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_PH,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_PK,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_PL,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_PN,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_PR,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_PS,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_PT,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_PW,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_PY,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_QA,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_RO,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_RS,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_RU,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_RW,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SA,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SB,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SC,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SD,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SE,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SG,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SI,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SK,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SL,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SM,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SN,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SO,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SR,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SS,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_ST,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SV,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SX,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SY,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_SZ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TC,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TD,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TG,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TH,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TJ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TK,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TL,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TM,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TN,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TO,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TR,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TT,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TV,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TW,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_TZ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_UA,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_UG,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_US,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_UY,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_UZ,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_VA,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_VC,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_VE,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_VG,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_VI,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_VN,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_VU,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_WS,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_YE,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_ZA,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_ZM,
		REGIONAL_INDICATOR_SYMBOL_LETTERS_ZW,
		MAN_MAN_BOY,
		MAN_MAN_BOY_BOY,
		MAN_MAN_GIRL,
		MAN_MAN_GIRL_BOY,
		MAN_MAN_GIRL_GIRL,
		MAN_WOMAN_BOY_BOY,
		MAN_WOMAN_GIRL,
		MAN_WOMAN_GIRL_BOY,
		MAN_WOMAN_GIRL_GIRL,
		MAN_HEART_MAN,
		MAN_KISS_MAN,
		WOMAN_WOMAN_BOY,
		WOMAN_WOMAN_BOY_BOY,
		WOMAN_WOMAN_GIRL,
		WOMAN_WOMAN_GIRL_BOY,
		WOMAN_WOMAN_GIRL_GIRL,
		WOMAN_HEART_WOMAN,
		WOMAN_KISS_WOMAN
	};


    // category
    public static final String[] CATEGORY_Nature = {
            DOG_FACE, CAT_FACE, MOUSE_FACE, HAMSTER_FACE, RABBIT_FACE, BEAR_FACE, PANDA_FACE, KOALA, TIGER_FACE,
            LION_FACE, COW_FACE, PIG_FACE, PIG_NOSE, FROG_FACE, OCTOPUS, MONKEY_FACE, SEE_NO_EVIL_MONKEY,
            HEAR_NO_EVIL_MONKEY, SPEAK_NO_EVIL_MONKEY, MONKEY, CHICKEN, PENGUIN, BIRD, BABY_CHICK, HATCHING_CHICK,
            FRONT_FACING_BABY_CHICK, WOLF_FACE, BOAR, HORSE_FACE, UNICORN_FACE, HONEYBEE, BUG, SNAIL, LADY_BEETLE,
            ANT, SPIDER, SCORPION, CRAB, SNAKE, TURTLE, TROPICAL_FISH, FISH, BLOWFISH, DOLPHIN, SPOUTING_WHALE, WHALE,
            CROCODILE, LEOPARD, TIGER, WATER_BUFFALO, OX, COW, DROMEDARY_CAMEL, BACTRIAN_CAMEL, ELEPHANT, GOAT, RAM,
            SHEEP, HORSE, PIG, RAT, MOUSE, ROOSTER, TURKEY, DOVE_OF_PEACE, DOG, POODLE, CAT, RABBIT, CHIPMUNK, PAW_PRINTS, DRAGON, DRAGON_FACE,
            // plants emoji
            CACTUS, CHRISTMAS_TREE, EVERGREEN_TREE, DECIDUOUS_TREE, PALM_TREE, SEEDLING, HERB, SHAMROCK,
            FOUR_LEAF_CLOVER, PINE_DECORATION, TANABATA_TREE, LEAF_FLUTTERING_IN_WIND, FALLEN_LEAF, MAPLE_LEAF,
            EAR_OF_RICE, HIBISCUS, SUNFLOWER, ROSE, TULIP, BLOSSOM, CHERRY_BLOSSOM, BOUQUET, MUSHROOM, CHESTNUT,
            JACK_O_LANTERN, SPIRAL_SHELL, SPIDER_WEB,

            // moon and time
            EARTH_GLOBE_AMERICAS, EARTH_GLOBE_EUROPE_AFRICA, EARTH_GLOBE_ASIA_AUSTRALIA,
            FULL_MOON_SYMBOL, WANING_GIBBOUS_MOON_SYMBOL, LAST_QUARTER_MOON_SYMBOL, WANING_CRESCENT_MOON_SYMBOL,
            NEW_MOON_SYMBOL, WAXING_CRESCENT_MOON_SYMBOL, FIRST_QUARTER_MOON_SYMBOL, WAXING_GIBBOUS_MOON_SYMBOL,
            NEW_MOON_WITH_FACE, FULL_MOON_WITH_FACE, FIRST_QUARTER_MOON_WITH_FACE, LAST_QUARTER_MOON_WITH_FACE,
            SUN_WITH_FACE, CRESCENT_MOON, WHITE_MEDIUM_STAR, GLOWING_STAR, DIZZY_SYMBOL, SPARKLES, COMET,
            BLACK_SUN_WITH_RAYS, WHITE_SUN_WITH_SMALL_CLOUD, SUN_BEHIND_CLOUD, WHITE_SUN_BEHIND_CLOUD,
            WHITE_SUN_BEHIND_CLOUD_WITH_RAIN, CLOUD, CLOUD_WITH_RAIN, THUNDER_CLOUD_AND_RAIN, CLOUD_WITH_LIGHTNING,
            HIGH_VOLTAGE_SIGN, FIRE, COLLISION_SYMBOL,
            // weather
            SNOWFLAKE, CLOUD_WITH_SNOW, SNOWMAN, SNOWMAN_WITHOUT_SNOW, WIND_BLOWING_FACE, DASH_SYMBOL, CLOUD_WITH_TORNADO,
            FOG, UMBRELLA, UMBRELLA_WITH_RAIN_DROPS, DROPLET, SPLASHING_SWEAT_SYMBOL, WATER_WAVE};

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

    /**
     * The entries are written as Emojis.NAME. A qualified name escapes the compiler's
     * forward-reference check, so if this array were moved above a field it names, it would still
     * compile and that element would be null at run time. The trailing comma after the last entry
     * adds no element.
     */
    public static final String[] CATEGORY_Objects = {
            Emojis.WATCH,
            Emojis.MOBILE_PHONE,
            Emojis.MOBILE_PHONE_WITH_RIGHTWARDS_ARROW_AT_LEFT,
            Emojis.PERSONAL_COMPUTER,
            Emojis.KEYBOARD,
            Emojis.DESKTOP_COMPUTER,
            Emojis.PRINTER,
            Emojis.THREE_BUTTON_MOUSE,
            Emojis.TRACKBALL,
            Emojis.JOYSTICK,
            Emojis.COMPRESSION,
            Emojis.MINIDISC,
            Emojis.FLOPPY_DISK,
            Emojis.OPTICAL_DISC,
            Emojis.DVD,
            Emojis.VIDEOCASSETTE,
            Emojis.CAMERA,
            Emojis.CAMERA_WITH_FLASH,
            Emojis.VIDEO_CAMERA,
            Emojis.MOVIE_CAMERA,
            Emojis.FILM_PROJECTOR,
            Emojis.FILM_FRAMES,
            Emojis.TELEPHONE_RECEIVER,
            Emojis.BLACK_TELEPHONE,
            Emojis.PAGER,
            Emojis.FAX_MACHINE,
            Emojis.TELEVISION,
            Emojis.RADIO,
            Emojis.STUDIO_MICROPHONE,
            Emojis.LEVEL_SLIDER,
            Emojis.CONTROL_KNOBS,
            Emojis.STOPWATCH,
            Emojis.TIMER_CLOCK,
            Emojis.ALARM_CLOCK,
            Emojis.MANTELPIECE_CLOCK,
            Emojis.HOURGLASS_WITH_FLOWING_SAND,
            Emojis.HOURGLASS,
            Emojis.SATELLITE_ANTENNA,
            Emojis.BATTERY,
            Emojis.ELECTRIC_PLUG,
            Emojis.ELECTRIC_LIGHT_BULB,
            Emojis.ELECTRIC_TORCH,
            Emojis.CANDLE,
            Emojis.WASTEBASKET,
            Emojis.OIL_DRUM,
            Emojis.MONEY_WITH_WINGS,
            Emojis.BANKNOTE_WITH_DOLLAR_SIGN,
            Emojis.BANKNOTE_WITH_YEN_SIGN,
            Emojis.BANKNOTE_WITH_EURO_SIGN,
            Emojis.BANKNOTE_WITH_POUND_SIGN,
            Emojis.MONEY_BAG,
            Emojis.CREDIT_CARD,
            Emojis.GEM_STONE,
            Emojis.SCALES,
            Emojis.WRENCH,
            Emojis.HAMMER,
            Emojis.HAMMER_AND_PICK,
            Emojis.HAMMER_AND_WRENCH,
            Emojis.PICK,
            Emojis.NUT_AND_BOLT,
            Emojis.GEAR,
            Emojis.CHAINS,
            Emojis.PISTOL,
            Emojis.BOMB,
            Emojis.HOCHO,
            Emojis.DAGGER_KNIFE,
            Emojis.CROSSED_SWORDS,
            Emojis.SHIELD,
            Emojis.SMOKING_SYMBOL,
            Emojis.SKULL_AND_CROSSBONES,
            Emojis.COFFIN,
            Emojis.FUNERAL_URN,
            Emojis.AMPHORA,
            Emojis.CRYSTAL_BALL,
            Emojis.PRAYER_BEADS,
            Emojis.BARBER_POLE,
            Emojis.ALEMBIC,
            Emojis.TELESCOPE,
            Emojis.MICROSCOPE,
            Emojis.HOLE,
            Emojis.PILL,
            Emojis.SYRINGE,
            Emojis.THERMOMETER,
            Emojis.LABEL,
            Emojis.BOOKMARK,
            Emojis.TOILET,
            Emojis.SHOWER,
            Emojis.BATHTUB,
            Emojis.KEY,
            Emojis.OLD_KEY,
            Emojis.COUCH_AND_LAMP,
            Emojis.SLEEPING_ACCOMMODATION,
            Emojis.BED,
            Emojis.DOOR,
            Emojis.BELLHOP_BELL,
            Emojis.FRAME_WITH_PICTURE,
            Emojis.WORLD_MAP,
            Emojis.UMBRELLA_ON_GROUND,
            Emojis.MOYAI,
            Emojis.SHOPPING_BAGS,
            Emojis.BALLOON,
            Emojis.CARP_STREAMER,
            Emojis.RIBBON,
            Emojis.WRAPPED_PRESENT,
            Emojis.CONFETTI_BALL,
            Emojis.PARTY_POPPER,
            Emojis.JAPANESE_DOLLS,
            Emojis.WIND_CHIME,
            Emojis.CROSSED_FLAGS,
            Emojis.IZAKAYA_LANTERN,
            Emojis.ENVELOPE,
            Emojis.ENVELOPE_WITH_DOWNWARDS_ARROW_ABOVE,
            Emojis.INCOMING_ENVELOPE,
            Emojis.E_MAIL_SYMBOL,
            Emojis.LOVE_LETTER,
            Emojis.POSTBOX,
            Emojis.CLOSED_MAILBOX_WITH_LOWERED_FLAG,
            Emojis.CLOSED_MAILBOX_WITH_RAISED_FLAG,
            Emojis.OPEN_MAILBOX_WITH_RAISED_FLAG,
            Emojis.OPEN_MAILBOX_WITH_LOWERED_FLAG,
            Emojis.PACKAGE,
            Emojis.POSTAL_HORN,
            Emojis.INBOX_TRAY,
            Emojis.OUTBOX_TRAY,
            Emojis.SCROLL,
            Emojis.PAGE_WITH_CURL,
            Emojis.BOOKMARK_TABS,
            Emojis.BAR_CHART,
            Emojis.CHART_WITH_UPWARDS_TREND,
            Emojis.CHART_WITH_DOWNWARDS_TREND,
            Emojis.PAGE_FACING_UP,
            Emojis.CALENDAR,
            Emojis.TEAR_OFF_CALENDAR,
            Emojis.SPIRAL_CALENDAR_PAD,
            Emojis.CARD_INDEX,
            Emojis.CARD_FILE_BOX,
            Emojis.BALLOT_BOX_WITH_BALLOT,
            Emojis.FILE_CABINET,
            Emojis.CLIPBOARD,
            Emojis.SPIRAL_NOTE_PAD,
            Emojis.FILE_FOLDER,
            Emojis.OPEN_FILE_FOLDER,
            Emojis.CARD_INDEX_DIVIDERS,
            Emojis.ROLLED_UP_NEWSPAPER,
            Emojis.NEWSPAPER,
            Emojis.NOTEBOOK,
            Emojis.CLOSED_BOOK,
            Emojis.GREEN_BOOK,
            Emojis.BLUE_BOOK,
            Emojis.ORANGE_BOOK,
            Emojis.NOTEBOOK_WITH_DECORATIVE_COVER,
            Emojis.LEDGER,
            Emojis.BOOKS,
            Emojis.OPEN_BOOK,
            Emojis.LINK_SYMBOL,
            Emojis.PAPERCLIP,
            Emojis.LINKED_PAPERCLIPS,
            Emojis.BLACK_SCISSORS,
            Emojis.TRIANGULAR_RULER,
            Emojis.STRAIGHT_RULER,
            Emojis.PUSHPIN,
            Emojis.ROUND_PUSHPIN,
            Emojis.TRIANGULAR_FLAG_ON_POST,
            Emojis.WAVING_WHITE_FLAG,
            Emojis.WAVING_BLACK_FLAG,
            Emojis.CLOSED_LOCK_WITH_KEY,
            Emojis.LOCK,
            Emojis.OPEN_LOCK,
            Emojis.LOCK_WITH_INK_PEN,
            Emojis.LOWER_LEFT_BALLPOINT_PEN,
            Emojis.LOWER_LEFT_FOUNTAIN_PEN,
            Emojis.BLACK_NIB,
            Emojis.MEMO,
            Emojis.PENCIL,
            Emojis.LOWER_LEFT_CRAYON,
            Emojis.LOWER_LEFT_PAINTBRUSH,
            Emojis.LEFT_POINTING_MAGNIFYING_GLASS,
            Emojis.RIGHT_POINTING_MAGNIFYING_GLASS,
    };

    /**
     * new String[] { ... } here and the bare { ... } form of the other arrays build the same kind
     * of array. final fixes only the array reference, so the elements are shared by every reader
     * of the field. The entries run from one-char faces to eleven-char joiner sequences.
     */
    public static final String[] CATEGORY_People = new String[] {
            Emojis.GRINNING_FACE, Emojis.GRIMACING_FACE, Emojis.GRINNING_FACE_WITH_SMILING_EYES,
            Emojis.FACE_WITH_TEARS_OF_JOY, Emojis.SMILING_FACE_WITH_OPEN_MOUTH,
            Emojis.SMILING_FACE_WITH_OPEN_MOUTH_AND_SMILING_EYES,
            Emojis.SMILING_FACE_WITH_OPEN_MOUTH_AND_COLD_SWEAT,
            Emojis.SMILING_FACE_WITH_OPEN_MOUTH_AND_TIGHTLY_CLOSED_EYES,
            Emojis.SMILING_FACE_WITH_HALO, Emojis.WINKING_FACE, Emojis.SMILING_FACE_WITH_SMILING_EYES,
            Emojis.SLIGHTLY_SMILING_FACE, Emojis.UPSIDE_DOWN_FACE, Emojis.WHITE_SMILING_FACE,
            Emojis.FACE_SAVOURING_DELICIOUS_FOOD, Emojis.RELIEVED_FACE,
            Emojis.SMILING_FACE_WITH_HEART_SHAPED_EYES, Emojis.FACE_THROWING_A_KISS,
            Emojis.KISSING_FACE, Emojis.KISSING_FACE_WITH_SMILING_EYES,
            Emojis.KISSING_FACE_WITH_CLOSED_EYES, Emojis.FACE_WITH_STUCK_OUT_TONGUE_AND_WINKING_EYE,
            Emojis.FACE_WITH_STUCK_OUT_TONGUE_AND_TIGHTLY_CLOSED_EYES,
            Emojis.FACE_WITH_STUCK_OUT_TONGUE, Emojis.MONEY_MOUTH_FACE, Emojis.NERD_FACE,
            Emojis.SMILING_FACE_WITH_SUNGLASSES, Emojis.HUGGING_FACE, Emojis.SMIRKING_FACE,
            Emojis.FACE_WITHOUT_MOUTH, Emojis.NEUTRAL_FACE, Emojis.EXPRESSIONLESS_FACE,
            Emojis.UNAMUSED_FACE, Emojis.FACE_WITH_ROLLING_EYES, Emojis.THINKING_FACE, Emojis.FLUSHED_FACE,
            Emojis.DISAPPOINTED_FACE, Emojis.WORRIED_FACE, Emojis.ANGRY_FACE, Emojis.POUTING_FACE,
            Emojis.PENSIVE_FACE, Emojis.CONFUSED_FACE, Emojis.SLIGHTLY_FROWNING_FACE,
            Emojis.WHITE_FROWNING_FACE, Emojis.PERSEVERING_FACE, Emojis.CONFOUNDED_FACE, Emojis.TIRED_FACE,
            Emojis.WEARY_FACE, Emojis.FACE_WITH_LOOK_OF_TRIUMPH, Emojis.FACE_WITH_OPEN_MOUTH,
            Emojis.FACE_SCREAMING_IN_FEAR, Emojis.FEARFUL_FACE,
            Emojis.FACE_WITH_OPEN_MOUTH_AND_COLD_SWEAT, Emojis.HUSHED_FACE,
            Emojis.FROWNING_FACE_WITH_OPEN_MOUTH, Emojis.ANGUISHED_FACE, Emojis.CRYING_FACE,
            Emojis.DISAPPOINTED_BUT_RELIEVED_FACE, Emojis.SLEEPY_FACE, Emojis.FACE_WITH_COLD_SWEAT,
            Emojis.LOUDLY_CRYING_FACE, Emojis.DIZZY_FACE, Emojis.ASTONISHED_FACE, Emojis.ZIPPER_MOUTH_FACE,
            Emojis.FACE_WITH_MEDICAL_MASK, Emojis.FACE_WITH_THERMOMETER,
            Emojis.FACE_WITH_HEAD_BANDAGE, Emojis.SLEEPING_FACE, Emojis.SLEEPING_SYMBOL,
            Emojis.PILE_OF_POO, Emojis.SMILING_FACE_WITH_HORNS, Emojis.IMP, Emojis.JAPANESE_OGRE,
            Emojis.JAPANESE_GOBLIN, Emojis.SKULL, Emojis.GHOST, Emojis.EXTRATERRESTRIAL_ALIEN, Emojis.ROBOT_FACE,
            Emojis.SMILING_CAT_FACE_WITH_OPEN_MOUTH, Emojis.GRINNING_CAT_FACE_WITH_SMILING_EYES,
            Emojis.CAT_FACE_WITH_TEARS_OF_JOY, Emojis.SMILING_CAT_FACE_WITH_HEART_SHAPED_EYES,
            Emojis.CAT_FACE_WITH_WRY_SMILE, Emojis.KISSING_CAT_FACE_WITH_CLOSED_EYES, Emojis.WEARY_CAT_FACE,
            Emojis.CRYING_CAT_FACE, Emojis.POUTING_CAT_FACE, Emojis.PERSON_RAISING_BOTH_HANDS_IN_CELEBRATION,
            Emojis.CLAPPING_HANDS_SIGN, Emojis.WAVING_HAND_SIGN, Emojis.THUMBS_UP_SIGN, Emojis.THUMBS_DOWN_SIGN,
            Emojis.FISTED_HAND_SIGN, Emojis.RAISED_FIST, Emojis.VICTORY_HAND, Emojis.OK_HAND_SIGN, Emojis.RAISED_HAND,
            Emojis.OPEN_HANDS_SIGN, Emojis.FLEXED_BICEPS, Emojis.PERSON_WITH_FOLDED_HANDS, Emojis.WHITE_UP_POINTING_INDEX,
            Emojis.WHITE_UP_POINTING_BACKHAND_INDEX, Emojis.WHITE_DOWN_POINTING_BACKHAND_INDEX,
            Emojis.WHITE_LEFT_POINTING_BACKHAND_INDEX, Emojis.WHITE_RIGHT_POINTING_BACKHAND_INDEX,
            Emojis.REVERSED_HAND_WITH_MIDDLE_FINGER_EXTENDED, Emojis.RAISED_HAND_WITH_FINGERS_SPLAYED,
            Emojis.SIGN_OF_THE_HORNS, Emojis.RAISED_HAND_WITH_PART_BETWEEN_MIDDLE_AND_RING_FINGERS,
            Emojis.WRITING_HAND, Emojis.NAIL_POLISH, Emojis.MOUTH, Emojis.TONGUE, Emojis.EAR, Emojis.NOSE,
            Emojis.EYE, Emojis.EYES,
            Emojis.BUST_IN_SILHOUETTE, Emojis.BUSTS_IN_SILHOUETTE, Emojis.SPEAKING_HEAD_IN_SILHOUETTE,
            Emojis.BABY, Emojis.BOY, Emojis.GIRL, Emojis.MAN, Emojis.WOMAN, Emojis.PERSON_WITH_BLOND_HAIR,
            Emojis.OLDER_MAN,
            Emojis.OLDER_WOMAN, Emojis.MAN_WITH_GUA_PI_MAO, Emojis.MAN_WITH_TURBAN, Emojis.POLICE_OFFICER,
            Emojis.CONSTRUCTION_WORKER, Emojis.GUARDSMAN, Emojis.SLEUTH_OR_SPY, Emojis.FATHER_CHRISTMAS,
            Emojis.BABY_ANGEL, Emojis.PRINCESS, Emojis.BRIDE_WITH_VEIL, Emojis.PEDESTRIAN, Emojis.RUNNER,
            Emojis.DANCER,
            Emojis.WOMAN_WITH_BUNNY_EARS, Emojis.MAN_AND_WOMAN_HOLDING_HANDS,
            Emojis.TWO_MEN_HOLDING_HANDS, Emojis.TWO_WOMEN_HOLDING_HANDS,
            Emojis.PERSON_BOWING_DEEPLY, Emojis.INFORMATION_DESK_PERSON, Emojis.FACE_WITH_NO_GOOD_GESTURE,
            Emojis.FACE_WITH_OK_GESTURE, Emojis.HAPPY_PERSON_RAISING_ONE_HAND,
            Emojis.PERSON_WITH_POUTING_FACE, Emojis.PERSON_FROWNING, Emojis.HAIRCUT, Emojis.FACE_MASSAGE,
            Emojis.COUPLE_WITH_HEART, Emojis.WOMAN_HEART_WOMAN, Emojis.MAN_HEART_MAN, Emojis.KISS,
            Emojis.WOMAN_KISS_WOMAN, Emojis.MAN_KISS_MAN, Emojis.FAMILY, Emojis.MAN_WOMAN_GIRL,
            Emojis.MAN_WOMAN_GIRL_BOY, Emojis.MAN_WOMAN_BOY_BOY, Emojis.MAN_WOMAN_GIRL_GIRL,
            Emojis.WOMAN_WOMAN_BOY, Emojis.WOMAN_WOMAN_GIRL, Emojis.WOMAN_WOMAN_GIRL_BOY,
            Emojis.WOMAN_WOMAN_BOY_BOY, Emojis.WOMAN_WOMAN_GIRL_GIRL, Emojis.MAN_MAN_BOY,
            Emojis.MAN_MAN_GIRL, Emojis.MAN_MAN_GIRL_BOY, Emojis.MAN_MAN_BOY_BOY, Emojis.MAN_MAN_GIRL_GIRL,
            Emojis.WOMANS_CLOTHES, Emojis.T_SHIRT, Emojis.JEANS, Emojis.NECKTIE, Emojis.DRESS, Emojis.BIKINI,
            Emojis.KIMONO,
            Emojis.LIPSTICK, Emojis.KISS_MARK, Emojis.FOOTPRINTS, Emojis.HIGH_HEELED_SHOE, Emojis.WOMANS_SANDAL,
            Emojis.WOMANS_BOOTS,
            Emojis.MANS_SHOE, Emojis.ATHLETIC_SHOE, Emojis.WOMANS_HAT, Emojis.TOP_HAT, Emojis.HELMET_WITH_WHITE_CROSS,
            Emojis.GRADUATION_CAP, Emojis.CROWN, Emojis.SCHOOL_SATCHEL, Emojis.POUCH, Emojis.PURSE, Emojis.HANDBAG,
            Emojis.BRIEFCASE, Emojis.EYEGLASSES, Emojis.DARK_SUNGLASSES, Emojis.RING, Emojis.CLOSED_UMBRELLA
    };

    /**
     * Sports, music, games and awards are mixed here, and the order is by hand: SOCCER_BALL at
     * 0x26BD comes first, then BASKETBALL_AND_HOOP at 0x1F3C0, then BASEBALL at 0x26BE after
     * AMERICAN_FOOTBALL.
     */
    public static final String[] CATEGORY_Activity = new String[]{
            Emojis.SOCCER_BALL, Emojis.BASKETBALL_AND_HOOP, Emojis.AMERICAN_FOOTBALL, Emojis.BASEBALL,
            Emojis.TENNIS_RACQUET_AND_BALL,
            Emojis.VOLLEYBALL, Emojis.RUGBY_FOOTBALL, Emojis.BILLIARDS, Emojis.FLAG_IN_HOLE, Emojis.GOLFER,
            Emojis.TABLE_TENNIS_PADDLE_AND_BALL,
            Emojis.BADMINTON_RACQUET_AND_SHUTTLECOCK, Emojis.ICE_HOCKEY_STICK_AND_PUCK,
            Emojis.FIELD_HOCKEY_STICK_AND_BALL,
            Emojis.CRICKET_BAT_AND_BALL, Emojis.SKI_AND_SKI_BOOT, Emojis.SKIER, Emojis.SNOWBOARDER, Emojis.ICE_SKATE,
            Emojis.BOW_AND_ARROW,
            Emojis.FISHING_POLE_AND_FISH, Emojis.ROWBOAT, Emojis.SWIMMER, Emojis.SURFER, Emojis.BATH,
            Emojis.PERSON_WITH_BALL, Emojis.WEIGHT_LIFTER,
            Emojis.BICYCLIST, Emojis.MOUNTAIN_BICYCLIST, Emojis.HORSE_RACING, Emojis.MAN_IN_BUSINESS_SUIT_LEVITATING,
            Emojis.TROPHY,
            Emojis.RUNNING_SHIRT_WITH_SASH, Emojis.SPORTS_MEDAL, Emojis.MILITARY_MEDAL, Emojis.REMINDER_RIBBON,
            Emojis.ROSETTE, Emojis.TICKET,
            Emojis.ADMISSION_TICKETS, Emojis.PERFORMING_ARTS, Emojis.ARTIST_PALETTE, Emojis.CIRCUS_TENT,
            Emojis.MICROPHONE, Emojis.HEADPHONE,
            Emojis.MUSICAL_SCORE, Emojis.MUSICAL_KEYBOARD, Emojis.SAXOPHONE, Emojis.TRUMPET, Emojis.GUITAR,
            Emojis.VIOLIN, Emojis.CLAPPER_BOARD,
            Emojis.VIDEO_GAME, Emojis.ALIEN_MONSTER, Emojis.DIRECT_HIT, Emojis.GAME_DIE, Emojis.SLOT_MACHINE,
            Emojis.BOWLING
    };

    /**
     * The foods start with fruit and end with drinks and cutlery, in an order unrelated to their
     * values. GREEN_APPLE precedes RED_APPLE, and HOT_BEVERAGE at 0x2615 is the only one-char
     * value, placed between TEACUP_WITHOUT_HANDLE and BABY_BOTTLE.
     */
    public static final String[] CATEGORY_Foods = new String[] {
            Emojis.GREEN_APPLE, Emojis.RED_APPLE, Emojis.PEAR, Emojis.TANGERINE, Emojis.LEMON, Emojis.BANANA,
            Emojis.WATERMELON,
            Emojis.GRAPES, Emojis.STRAWBERRY, Emojis.MELON, Emojis.CHERRIES, Emojis.PEACH, Emojis.PINEAPPLE,
            Emojis.TOMATO,
            Emojis.AUBERGINE, Emojis.HOT_PEPPER, Emojis.EAR_OF_MAIZE, Emojis.ROASTED_SWEET_POTATO,
            Emojis.HONEY_POT, Emojis.BREAD, Emojis.CHEESE_WEDGE, Emojis.POULTRY_LEG, Emojis.MEAT_ON_BONE,
            Emojis.FRIED_SHRIMP, Emojis.COOKING, Emojis.HAMBURGER, Emojis.FRENCH_FRIES, Emojis.HOT_DOG,
            Emojis.SLICE_OF_PIZZA, Emojis.SPAGHETTI, Emojis.TACO, Emojis.BURRITO, Emojis.STEAMING_BOWL,
            Emojis.POT_OF_FOOD, Emojis.FISH_CAKE_WITH_SWIRL_DESIGN, Emojis.SUSHI, Emojis.BENTO_BOX,
            Emojis.CURRY_AND_RICE, Emojis.RICE_BALL, Emojis.COOKED_RICE, Emojis.RICE_CRACKER, Emojis.ODEN,
            Emojis.DANGO,
            Emojis.SHAVED_ICE, Emojis.ICE_CREAM, Emojis.SOFT_ICE_CREAM, Emojis.SHORTCAKE, Emojis.BIRTHDAY_CAKE,
            Emojis.CUSTARD, Emojis.CANDY, Emojis.LOLLIPOP, Emojis.CHOCOLATE_BAR, Emojis.POPCORN, Emojis.DOUGHNUT,
            Emojis.COOKIE,
            Emojis.BEER_MUG, Emojis.CLINKING_BEER_MUGS, Emojis.WINE_GLASS, Emojis.COCKTAIL_GLASS,
            Emojis.TROPICAL_DRINK, Emojis.BOTTLE_WITH_POPPING_CORK, Emojis.SAKE_BOTTLE_AND_CUP,
            Emojis.TEACUP_WITHOUT_HANDLE, Emojis.HOT_BEVERAGE, Emojis.BABY_BOTTLE, Emojis.FORK_AND_KNIFE,
            Emojis.FORK_AND_KNIFE_WITH_PLATE
    };       //// Bhutan

    /**
     * Unlike most of the other category arrays, this one uses simple names, so moving it above the
     * regional-indicator fields would fail to compile rather than yield nulls. The order follows
     * neither the letters nor the declarations: it opens with AF, AX, AL and DZ.
     */
    public static final String[] CATEGORY_Flags = {
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AF,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AX,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_DZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AD,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BH,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BD,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BB,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BJ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_VG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BF,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_BI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CV,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KH,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CF,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TD,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CX,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CC,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CD,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_HR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_DK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_DJ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_DM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_DO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_EC,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_EG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SV,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GQ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ER,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_EE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ET,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_EU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_FO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_FJ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_FI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_FR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PF,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_DE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GH,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GD,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_HT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_HN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_HK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_HU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ID,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IQ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_IT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_JM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_JP,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_JE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_JO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LV,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LB,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MV,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ML,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MH,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MX,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_FM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MD,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MC,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ME,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NP,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NF,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_MP,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KP,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_NO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_OM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PH,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_PR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_QA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_RO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_RU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_RW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LC,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_VC,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_WS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ST,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_RS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SC,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SX,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SB,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ZA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_KR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SS,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ES,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_LK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SD,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_CH,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_SY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TW,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TJ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TH,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TL,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TK,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TO,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TT,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TR,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TC,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_TV,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_UG,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_UA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_AE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_GB,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_US,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_VI,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_UY,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_UZ,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_VU,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_VA,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_VE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_VN,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_YE,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ZM,
            REGIONAL_INDICATOR_SYMBOL_LETTERS_ZW,
    };

    // Array definitions
    public static final String[] CATEGORY_Places = { Emojis.AUTOMOBILE, Emojis.TAXI,
        Emojis.RECREATIONAL_VEHICLE, Emojis.BUS, Emojis.TROLLEYBUS,
        Emojis.RACING_CAR, Emojis.POLICE_CAR, Emojis.AMBULANCE,
        Emojis.FIRE_ENGINE, Emojis.MINIBUS, Emojis.DELIVERY_TRUCK,
        Emojis.ARTICULATED_LORRY, Emojis.TRACTOR, Emojis.RACING_MOTORCYCLE,
        Emojis.BICYCLE, Emojis.POLICE_CARS_REVOLVING_LIGHT,
        Emojis.ONCOMING_POLICE_CAR, Emojis.ONCOMING_BUS,
        Emojis.ONCOMING_AUTOMOBILE, Emojis.ONCOMING_TAXI,
        Emojis.AERIAL_TRAMWAY, Emojis.MOUNTAIN_CABLEWAY,
        Emojis.SUSPENSION_RAILWAY, Emojis.RAILWAY_CAR, Emojis.TRAM_CAR,
        Emojis.MONORAIL, Emojis.HIGH_SPEED_TRAIN,
        Emojis.HIGH_SPEED_TRAIN_WITH_BULLET_NOSE, Emojis.LIGHT_RAIL,
        Emojis.MOUNTAIN_RAILWAY, Emojis.STEAM_LOCOMOTIVE, Emojis.TRAIN,
        Emojis.METRO, Emojis.TRAM, Emojis.STATION, Emojis.HELICOPTER,
        Emojis.SMALL_AIRPLANE, Emojis.AIRPLANE, Emojis.AIRPLANE_DEPARTURE,
        Emojis.AIRPLANE_ARRIVING, Emojis.SAILBOAT, Emojis.MOTOR_BOAT,
        Emojis.SPEEDBOAT, Emojis.FERRY, Emojis.PASSENGER_SHIP,
        Emojis.ROCKET, Emojis.SATELLITE, Emojis.SEAT, Emojis.ANCHOR,
        Emojis.CONSTRUCTION_SIGN, Emojis.FUEL_PUMP, Emojis.BUS_STOP,
        Emojis.VERTICAL_TRAFFIC_LIGHT, Emojis.HORIZONTAL_TRAFFIC_LIGHT,
        Emojis.CHEQUERED_FLAG, Emojis.SHIP, Emojis.FERRIS_WHEEL,
        Emojis.ROLLER_COASTER, Emojis.CAROUSEL_HORSE,
        Emojis.BUILDING_CONSTRUCTION, Emojis.FOGGY, Emojis.TOKYO_TOWER,
        Emojis.FACTORY, Emojis.FOUNTAIN, Emojis.MOON_VIEWING_CEREMONY,
        Emojis.MOUNTAIN, Emojis.SNOW_CAPPED_MOUNTAIN, Emojis.MOUNT_FUJI,
        Emojis.VOLCANO, Emojis.SILHOUETTE_OF_JAPAN, Emojis.CAMPING,
        Emojis.TENT, Emojis.NATIONAL_PARK, Emojis.MOTORWAY,
        Emojis.RAILWAY_TRACK, Emojis.SUNRISE, Emojis.SUNRISE_OVER_MOUNTAINS,
        Emojis.DESERT, Emojis.BEACH_WITH_UMBRELLA, Emojis.DESERT_ISLAND,
        Emojis.SUNSET_OVER_BUILDINGS, Emojis.CITYSCAPE_AT_DUSK,
        Emojis.CITYSCAPE, Emojis.NIGHT_WITH_STARS, Emojis.BRIDGE_AT_NIGHT,
        Emojis.MILKY_WAY, Emojis.SHOOTING_STAR, Emojis.FIREWORK_SPARKLER,
        Emojis.FIREWORKS, Emojis.RAINBOW, Emojis.HOUSE_BUILDINGS,
        Emojis.EUROPEAN_CASTLE, Emojis.JAPANESE_CASTLE, Emojis.STADIUM,
        Emojis.STATUE_OF_LIBERTY, Emojis.HOUSE_BUILDING,
        Emojis.HOUSE_WITH_GARDEN, Emojis.DERELICT_HOUSE_BUILDING,
        Emojis.OFFICE_BUILDING, Emojis.DEPARTMENT_STORE,
        Emojis.JAPANESE_POST_OFFICE, Emojis.EUROPEAN_POST_OFFICE,
        Emojis.HOSPITAL, Emojis.BANK, Emojis.HOTEL,
        Emojis.CONVENIENCE_STORE, Emojis.SCHOOL, Emojis.LOVE_HOTEL,
        Emojis.WEDDING, Emojis.CLASSICAL_BUILDING, Emojis.CHURCH,
        Emojis.MOSQUE, Emojis.SYNAGOGUE, Emojis.KAABA,
        Emojis.SHINTO_SHRINE };
}
