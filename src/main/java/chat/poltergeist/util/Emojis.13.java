package chat.poltergeist.util;

/**
 * Each emoji is stored as a String built from its Unicode code point, and the category array lists
 * those same references in its own order, not in code point order.
 */
public class Emojis {
    /**
     * Code points up to 0xFFFF, such as 0x2693, give a single char from Character.toChars, so
     * these strings have length() 1.
     */
    public static final String ANCHOR = new String(Character.toChars(0x2693));
    public static final String SHINTO_SHRINE = new String(Character.toChars(0x26E9));
    public static final String CHURCH = new String(Character.toChars(0x26EA));
    public static final String MOUNTAIN = new String(Character.toChars(0x26F0));
    public static final String FOUNTAIN = new String(Character.toChars(0x26F2));
    public static final String FERRY = new String(Character.toChars(0x26F4));
    public static final String SAILBOAT = new String(Character.toChars(0x26F5));
    public static final String TENT = new String(Character.toChars(0x26FA));
    public static final String FUEL_PUMP = new String(Character.toChars(0x26FD));
    public static final String AIRPLANE = new String(Character.toChars(0x2708));
    /**
     * From 0x1F301 on, the code points lie above 0xFFFF, so Character.toChars returns a surrogate
     * pair. length() is then 2, and charAt(0) alone is half of the emoji. Count these with
     * codePointCount and cut them only on code point boundaries.
     */
    public static final String FOGGY = new String(Character.toChars(0x1F301));
    public static final String NIGHT_WITH_STARS = new String(Character.toChars(0x1F303));
    public static final String SUNRISE_OVER_MOUNTAINS = new String(Character.toChars(0x1F304));
    public static final String SUNRISE = new String(Character.toChars(0x1F305));
    public static final String CITYSCAPE_AT_DUSK = new String(Character.toChars(0x1F306));
    public static final String SUNSET_OVER_BUILDINGS = new String(Character.toChars(0x1F307));
    public static final String RAINBOW = new String(Character.toChars(0x1F308));
    public static final String BRIDGE_AT_NIGHT = new String(Character.toChars(0x1F309));
    public static final String VOLCANO = new String(Character.toChars(0x1F30B));
    public static final String MILKY_WAY = new String(Character.toChars(0x1F30C));
    public static final String SHOOTING_STAR = new String(Character.toChars(0x1F320));
    public static final String FIREWORKS = new String(Character.toChars(0x1F386));
    public static final String FIREWORK_SPARKLER = new String(Character.toChars(0x1F387));
    public static final String MOON_VIEWING_CEREMONY = new String(Character.toChars(0x1F391));
    public static final String CAROUSEL_HORSE = new String(Character.toChars(0x1F3A0));
    public static final String FERRIS_WHEEL = new String(Character.toChars(0x1F3A1));
    public static final String ROLLER_COASTER = new String(Character.toChars(0x1F3A2));
    public static final String CHEQUERED_FLAG = new String(Character.toChars(0x1F3C1));
    public static final String RACING_MOTORCYCLE = new String(Character.toChars(0x1F3CD));
    public static final String RACING_CAR = new String(Character.toChars(0x1F3CE));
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
    public static final String HOTEL = new String(Character.toChars(0x1F3E8));
    public static final String LOVE_HOTEL = new String(Character.toChars(0x1F3E9));
    public static final String CONVENIENCE_STORE = new String(Character.toChars(0x1F3EA));
    public static final String SCHOOL = new String(Character.toChars(0x1F3EB));
    public static final String DEPARTMENT_STORE = new String(Character.toChars(0x1F3EC));
    public static final String FACTORY = new String(Character.toChars(0x1F3ED));
    public static final String JAPANESE_CASTLE = new String(Character.toChars(0x1F3EF));
    public static final String EUROPEAN_CASTLE = new String(Character.toChars(0x1F3F0));
    public static final String WEDDING = new String(Character.toChars(0x1F492));
    public static final String SEAT = new String(Character.toChars(0x1F4BA));
    public static final String KAABA = new String(Character.toChars(0x1F54B));
    public static final String MOSQUE = new String(Character.toChars(0x1F54C));
    public static final String SYNAGOGUE = new String(Character.toChars(0x1F54D));
    public static final String MOUNT_FUJI = new String(Character.toChars(0x1F5FB));
    public static final String TOKYO_TOWER = new String(Character.toChars(0x1F5FC));
    public static final String STATUE_OF_LIBERTY = new String(Character.toChars(0x1F5FD));
    /**
     * Static fields are initialized in textual order, and the array below copies these values once
     * when the class loads. A qualified reference like Emojis.X still compiles when X is declared
     * after the array, but that slot would then hold null. Keep every new constant above the array
     * definitions.
     */
    public static final String SILHOUETTE_OF_JAPAN = new String(Character.toChars(0x1F5FE));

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
