package chat.poltergeist.util;

/**
 * Each constant is built by a method call, so none is a compile-time constant. Other classes read
 * them when this class initializes rather than inlining them, and == against an equal string made
 * elsewhere is false, so compare with equals. CATEGORY_Nature copies these values when the class
 * initializes, so it must stay below every constant it lists; a simple-name reference to a field
 * declared further down does not compile.
 */
public class Emojis {

    // Weather and sky

    public static final String BLACK_SUN_WITH_RAYS = new String(Character.toChars(0x2600));
    /**
     * Code points in this group are at or below 0xFFFF, so each string holds exactly one char, and
     * length() and charAt(0) see the whole symbol.
     */
    public static final String CLOUD = new String(Character.toChars(0x2601));
    public static final String UMBRELLA = new String(Character.toChars(0x2602));
    public static final String SNOWMAN = new String(Character.toChars(0x2603));
    public static final String COMET = new String(Character.toChars(0x2604));
    public static final String UMBRELLA_WITH_RAIN_DROPS = new String(Character.toChars(0x2614));
    public static final String SHAMROCK = new String(Character.toChars(0x2618));
    /**
     * 0x26A1 sorts after 0x2618 but before 0x26C4; the group keeps ascending code-point order, not
     * name order.
     */
    public static final String HIGH_VOLTAGE_SIGN = new String(Character.toChars(0x26A1));
    public static final String SNOWMAN_WITHOUT_SNOW = new String(Character.toChars(0x26C4));
    public static final String SUN_BEHIND_CLOUD = new String(Character.toChars(0x26C5));
    public static final String THUNDER_CLOUD_AND_RAIN = new String(Character.toChars(0x26C8));
    public static final String SPARKLES = new String(Character.toChars(0x2728));
    public static final String SNOWFLAKE = new String(Character.toChars(0x2744));
    public static final String WHITE_MEDIUM_STAR = new String(Character.toChars(0x2B50));

    // Earth, moon and sun

    public static final String WATER_WAVE = new String(Character.toChars(0x1F30A));
    /**
     * From here on every code point is above 0xFFFF, so Character.toChars returns a surrogate pair
     * and each string has length() 2. Splitting or truncating by char index can cut a symbol in
     * half; count with codePointCount or walk with codePointAt instead.
     */
    public static final String EARTH_GLOBE_EUROPE_AFRICA = new String(Character.toChars(0x1F30D));
    public static final String EARTH_GLOBE_AMERICAS = new String(Character.toChars(0x1F30E));
    public static final String EARTH_GLOBE_ASIA_AUSTRALIA = new String(Character.toChars(0x1F30F));
    /**
     * The eight phase symbols run consecutively from 0x1F311 to 0x1F318 in phase order.
     * CATEGORY_Nature lists them starting from the full moon, so its order does not follow the
     * code points.
     */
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
    /**
     * The values jump from 0x1F31F to 0x1F324 here, so this block is not one contiguous range;
     * keep listing each value by hand rather than generating them with a loop.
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

    // Plants

    public static final String CHESTNUT = new String(Character.toChars(0x1F330));
    /**
     * This group is ascending but has gaps, for example from 0x1F335 to 0x1F337, so a loop over a
     * range would yield values that are not in this list.
     */
    public static final String SEEDLING = new String(Character.toChars(0x1F331));
    public static final String EVERGREEN_TREE = new String(Character.toChars(0x1F332));
    public static final String DECIDUOUS_TREE = new String(Character.toChars(0x1F333));
    public static final String PALM_TREE = new String(Character.toChars(0x1F334));
    public static final String CACTUS = new String(Character.toChars(0x1F335));
    public static final String TULIP = new String(Character.toChars(0x1F337));
    public static final String CHERRY_BLOSSOM = new String(Character.toChars(0x1F338));
    public static final String ROSE = new String(Character.toChars(0x1F339));
    public static final String HIBISCUS = new String(Character.toChars(0x1F33A));
    public static final String SUNFLOWER = new String(Character.toChars(0x1F33B));
    public static final String BLOSSOM = new String(Character.toChars(0x1F33C));
    public static final String EAR_OF_RICE = new String(Character.toChars(0x1F33E));
    public static final String HERB = new String(Character.toChars(0x1F33F));
    public static final String FOUR_LEAF_CLOVER = new String(Character.toChars(0x1F340));
    public static final String MAPLE_LEAF = new String(Character.toChars(0x1F341));
    public static final String FALLEN_LEAF = new String(Character.toChars(0x1F342));
    public static final String MUSHROOM = new String(Character.toChars(0x1F344));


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

}
