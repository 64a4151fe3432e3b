package chat.poltergeist.util;

/**
 * Constants that each contain a single emoji character, built from its Unicode code point.
 */
public class Emojis {

    /**
     * Character.toChars turns any code point above 0xFFFF into a UTF-16 surrogate pair. Every
     * constant here therefore has length() 2 but holds only one code point. For 0x1F330: 0x1F330 -
     * 0x10000 = 0xF330, high = 0xD800 + (0xF330 >> 10) = 0xD83C, low = 0xDC00 + (0xF330 & 0x3FF) =
     * 0xDF30. Cut or index these by code point, not by char, or a split can leave half a pair.
     */
    public static final String CHESTNUT = new String(Character.toChars(0x1F330));

    /**
     * These values come from a constructor call, so they are not compile-time constants. They
     * cannot be switch case labels or annotation values, and other classes read them at run time
     * rather than inlining them. Each new String is also a distinct object, so compare with
     * equals, never ==, even against a literal of the same emoji.
     */
    public static final String SEEDLING = new String(Character.toChars(0x1F331));

    /**
     * All fields are assigned once, during class initialization, and the JVM finishes that before
     * any thread can read them. Once the class is loaded, none of them is ever null.
     */
    public static final String EVERGREEN_TREE = new String(Character.toChars(0x1F332));

    /**
     * A new constant needs a valid code point no higher than 0x10FFFF. Otherwise toChars throws
     * IllegalArgumentException, class initialization fails with ExceptionInInitializerError, and
     * every later use of the class gets NoClassDefFoundError, not just the bad field.
     */
    public static final String DECIDUOUS_TREE = new String(Character.toChars(0x1F333));

    /**
     * Each constant is exactly one code point. Emoji built from several code points, such as
     * sequences joined by U+200D or followed by a variation selector, cannot come from a single
     * toChars call and would need concatenation.
     */
    public static final String PALM_TREE = new String(Character.toChars(0x1F334));

    public static final String CACTUS = new String(Character.toChars(0x1F335));

    /**
     * Unicode gives this character text presentation by default, and no U+FE0F is appended here,
     * so some fonts draw it as a plain glyph rather than a colored emoji.
     */
    public static final String HOT_PEPPER = new String(Character.toChars(0x1F336));

    public static final String TULIP = new String(Character.toChars(0x1F337));

    public static final String CHERRY_BLOSSOM = new String(Character.toChars(0x1F338));

    public static final String ROSE = new String(Character.toChars(0x1F339));

    public static final String HIBISCUS = new String(Character.toChars(0x1F33A));

    public static final String SUNFLOWER = new String(Character.toChars(0x1F33B));

    public static final String BLOSSOM = new String(Character.toChars(0x1F33C));

    public static final String EAR_OF_MAIZE = new String(Character.toChars(0x1F33D));

    public static final String EAR_OF_RICE = new String(Character.toChars(0x1F33E));

    public static final String HERB = new String(Character.toChars(0x1F33F));

    public static final String FOUR_LEAF_CLOVER = new String(Character.toChars(0x1F340));

    public static final String MAPLE_LEAF = new String(Character.toChars(0x1F341));

    public static final String FALLEN_LEAF = new String(Character.toChars(0x1F342));

    public static final String LEAF_FLUTTERING_IN_WIND = new String(Character.toChars(0x1F343));

    public static final String MUSHROOM = new String(Character.toChars(0x1F344));

    public static final String TOMATO = new String(Character.toChars(0x1F345));

    public static final String AUBERGINE = new String(Character.toChars(0x1F346));

    public static final String GRAPES = new String(Character.toChars(0x1F347));

    public static final String MELON = new String(Character.toChars(0x1F348));

    public static final String WATERMELON = new String(Character.toChars(0x1F349));

    public static final String TANGERINE = new String(Character.toChars(0x1F34A));

    public static final String LEMON = new String(Character.toChars(0x1F34B));

    public static final String BANANA = new String(Character.toChars(0x1F34C));

    public static final String PINEAPPLE = new String(Character.toChars(0x1F34D));

    public static final String RED_APPLE = new String(Character.toChars(0x1F34E));

    public static final String GREEN_APPLE = new String(Character.toChars(0x1F34F));

    public static final String PEAR = new String(Character.toChars(0x1F350));

    public static final String PEACH = new String(Character.toChars(0x1F351));

    public static final String CHERRIES = new String(Character.toChars(0x1F352));

    public static final String STRAWBERRY = new String(Character.toChars(0x1F353));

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

    public static final String SHORTCAKE = new String(Character.toChars(0x1F370));

    public static final String BENTO_BOX = new String(Character.toChars(0x1F371));

    public static final String POT_OF_FOOD = new String(Character.toChars(0x1F372));

    public static final String COOKING = new String(Character.toChars(0x1F373));

    public static final String FORK_AND_KNIFE = new String(Character.toChars(0x1F374));

    public static final String TEACUP_WITHOUT_HANDLE = new String(Character.toChars(0x1F375));

    public static final String SAKE_BOTTLE_AND_CUP = new String(Character.toChars(0x1F376));

    public static final String WINE_GLASS = new String(Character.toChars(0x1F377));

    public static final String COCKTAIL_GLASS = new String(Character.toChars(0x1F378));

    public static final String TROPICAL_DRINK = new String(Character.toChars(0x1F379));

    public static final String BEER_MUG = new String(Character.toChars(0x1F37A));

    public static final String CLINKING_BEER_MUGS = new String(Character.toChars(0x1F37B));

    public static final String BABY_BOTTLE = new String(Character.toChars(0x1F37C));

    /**
     * Text presentation by default in Unicode, and no variation selector is added, so rendering
     * depends on the font.
     */
    public static final String FORK_AND_KNIFE_WITH_PLATE = new String(Character.toChars(0x1F37D));

    public static final String BOTTLE_WITH_POPPING_CORK = new String(Character.toChars(0x1F37E));

    public static final String POPCORN = new String(Character.toChars(0x1F37F));

    public static final String RIBBON = new String(Character.toChars(0x1F380));

    public static final String WRAPPED_PRESENT = new String(Character.toChars(0x1F381));

    public static final String BIRTHDAY_CAKE = new String(Character.toChars(0x1F382));

    public static final String JACK_O_LANTERN = new String(Character.toChars(0x1F383));

    public static final String CHRISTMAS_TREE = new String(Character.toChars(0x1F384));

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

    public static final String GRADUATION_CAP = new String(Character.toChars(0x1F393));

    /**
     * The values jump from 0x1F393 to 0x1F396, so 0x1F394 and 0x1F395 have no constant. This one
     * and the entries through ADMISSION_TICKETS default to text presentation in Unicode.
     */
    public static final String MILITARY_MEDAL = new String(Character.toChars(0x1F396));

    public static final String REMINDER_RIBBON = new String(Character.toChars(0x1F397));

    /**
     * 0x1F398 is skipped, so the list cannot be walked by adding 1 to the previous code point.
     */
    public static final String STUDIO_MICROPHONE = new String(Character.toChars(0x1F399));

    public static final String LEVEL_SLIDER = new String(Character.toChars(0x1F39A));

    public static final String CONTROL_KNOBS = new String(Character.toChars(0x1F39B));

    /**
     * 0x1F39C and 0x1F39D are skipped between CONTROL_KNOBS and this entry.
     */
    public static final String FILM_FRAMES = new String(Character.toChars(0x1F39E));

    public static final String ADMISSION_TICKETS = new String(Character.toChars(0x1F39F));

    public static final String CAROUSEL_HORSE = new String(Character.toChars(0x1F3A0));

    public static final String FERRIS_WHEEL = new String(Character.toChars(0x1F3A1));

    public static final String ROLLER_COASTER = new String(Character.toChars(0x1F3A2));

    public static final String FISHING_POLE_AND_FISH = new String(Character.toChars(0x1F3A3));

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

    public static final String DIRECT_HIT = new String(Character.toChars(0x1F3AF));

    public static final String SLOT_MACHINE = new String(Character.toChars(0x1F3B0));

    public static final String BILLIARDS = new String(Character.toChars(0x1F3B1));

    public static final String GAME_DIE = new String(Character.toChars(0x1F3B2));

    public static final String BOWLING = new String(Character.toChars(0x1F3B3));

    public static final String FLOWER_PLAYING_CARDS = new String(Character.toChars(0x1F3B4));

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

    public static final String CHEQUERED_FLAG = new String(Character.toChars(0x1F3C1));

    public static final String SNOWBOARDER = new String(Character.toChars(0x1F3C2));

    public static final String RUNNER = new String(Character.toChars(0x1F3C3));

    public static final String SURFER = new String(Character.toChars(0x1F3C4));

    public static final String SPORTS_MEDAL = new String(Character.toChars(0x1F3C5));

    public static final String TROPHY = new String(Character.toChars(0x1F3C6));

    public static final String HORSE_RACING = new String(Character.toChars(0x1F3C7));

    public static final String AMERICAN_FOOTBALL = new String(Character.toChars(0x1F3C8));

    public static final String RUGBY_FOOTBALL = new String(Character.toChars(0x1F3C9));

    public static final String SWIMMER = new String(Character.toChars(0x1F3CA));

    /**
     * This and the next three entries (through RACING_CAR) default to text presentation in
     * Unicode. Without U+FE0F they may render as monochrome symbols.
     */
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
     * This entry and the ones through STADIUM (0x1F3D4 to 0x1F3DF) default to text presentation in
     * Unicode and carry no variation selector.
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

    public static final String HOUSE_BUILDING = new String(Character.toChars(0x1F3E0));

    public static final String HOUSE_WITH_GARDEN = new String(Character.toChars(0x1F3E1));

    public static final String OFFICE_BUILDING = new String(Character.toChars(0x1F3E2));

    public static final String JAPANESE_POST_OFFICE = new String(Character.toChars(0x1F3E3));

    public static final String EUROPEAN_POST_OFFICE = new String(Character.toChars(0x1F3E4));

    public static final String HOSPITAL = new String(Character.toChars(0x1F3E5));

    public static final String BANK = new String(Character.toChars(0x1F3E6));

    public static final String AUTOMATED_TELLER_MACHINE = new String(Character.toChars(0x1F3E7));

    public static final String HOTEL = new String(Character.toChars(0x1F3E8));

    public static final String LOVE_HOTEL = new String(Character.toChars(0x1F3E9));

    public static final String CONVENIENCE_STORE = new String(Character.toChars(0x1F3EA));

    public static final String SCHOOL = new String(Character.toChars(0x1F3EB));

    public static final String DEPARTMENT_STORE = new String(Character.toChars(0x1F3EC));

    public static final String FACTORY = new String(Character.toChars(0x1F3ED));

    public static final String IZAKAYA_LANTERN = new String(Character.toChars(0x1F3EE));

    public static final String JAPANESE_CASTLE = new String(Character.toChars(0x1F3EF));

    public static final String EUROPEAN_CASTLE = new String(Character.toChars(0x1F3F0));

    /**
     * The values jump from 0x1F3F0 to 0x1F3F3, skipping 0x1F3F1 and 0x1F3F2. This flag and the
     * next one default to text presentation in Unicode.
     */
    public static final String WAVING_WHITE_FLAG = new String(Character.toChars(0x1F3F3));

    public static final String WAVING_BLACK_FLAG = new String(Character.toChars(0x1F3F4));

    /**
     * Text presentation by default in Unicode. 0x1F3F6 is skipped between this and LABEL, which
     * also defaults to text presentation.
     */
    public static final String ROSETTE = new String(Character.toChars(0x1F3F5));

    public static final String LABEL = new String(Character.toChars(0x1F3F7));

    public static final String BADMINTON_RACQUET_AND_SHUTTLECOCK = new String(Character.toChars(0x1F3F8));

    public static final String BOW_AND_ARROW = new String(Character.toChars(0x1F3F9));

    public static final String AMPHORA = new String(Character.toChars(0x1F3FA));

    /**
     * The values jump from 0x1F3FA to 0x1F400, so 0x1F3FB to 0x1F3FF have no constant. An offset
     * counted from AMPHORA does not line up with the entries from here on.
     */
    public static final String RAT = new String(Character.toChars(0x1F400));

    public static final String MOUSE = new String(Character.toChars(0x1F401));

    public static final String OX = new String(Character.toChars(0x1F402));

    public static final String WATER_BUFFALO = new String(Character.toChars(0x1F403));

    public static final String COW = new String(Character.toChars(0x1F404));

    public static final String TIGER = new String(Character.toChars(0x1F405));

    public static final String LEOPARD = new String(Character.toChars(0x1F406));

    public static final String RABBIT = new String(Character.toChars(0x1F407));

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

    public static final String MOUSE_FACE = new String(Character.toChars(0x1F42D));

    public static final String COW_FACE = new String(Character.toChars(0x1F42E));

    public static final String TIGER_FACE = new String(Character.toChars(0x1F42F));

    public static final String RABBIT_FACE = new String(Character.toChars(0x1F430));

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

    /**
     * Text presentation by default in Unicode, unlike the neighbouring animal entries. Without
     * U+FE0F it may show as a plain glyph.
     */
    public static final String CHIPMUNK = new String(Character.toChars(0x1F43F));

    public static final String EYES = new String(Character.toChars(0x1F440));

    /**
     * Text presentation by default in Unicode, while EYES just above defaults to emoji
     * presentation, so the two can render in different styles side by side.
     */
    public static final String EYE = new String(Character.toChars(0x1F441));

    public static final String EAR = new String(Character.toChars(0x1F442));

    public static final String NOSE = new String(Character.toChars(0x1F443));

    public static final String MOUTH = new String(Character.toChars(0x1F444));

    public static final String TONGUE = new String(Character.toChars(0x1F445));

    public static final String WHITE_UP_POINTING_BACKHAND_INDEX = new String(Character.toChars(0x1F446));

    public static final String WHITE_DOWN_POINTING_BACKHAND_INDEX = new String(Character.toChars(0x1F447));

    public static final String WHITE_LEFT_POINTING_BACKHAND_INDEX = new String(Character.toChars(0x1F448));

    public static final String WHITE_RIGHT_POINTING_BACKHAND_INDEX = new String(Character.toChars(0x1F449));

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

    public static final String T_SHIRT = new String(Character.toChars(0x1F455));

    public static final String JEANS = new String(Character.toChars(0x1F456));

    public static final String DRESS = new String(Character.toChars(0x1F457));

    public static final String KIMONO = new String(Character.toChars(0x1F458));

    public static final String BIKINI = new String(Character.toChars(0x1F459));

    public static final String WOMANS_CLOTHES = new String(Character.toChars(0x1F45A));

    public static final String PURSE = new String(Character.toChars(0x1F45B));

    public static final String HANDBAG = new String(Character.toChars(0x1F45C));

    public static final String POUCH = new String(Character.toChars(0x1F45D));

}
