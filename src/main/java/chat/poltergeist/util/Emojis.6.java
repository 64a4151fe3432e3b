package chat.poltergeist.util;

/**
 * Emoji constants built from Unicode code points.
 */
public class Emojis {
  /**
   * Each regional indicator code point is 0x1F1E6 plus the letter's offset from 'A'. For example,
   * 'M' has offset 12, giving 0x1F1E6 + 0xC = 0x1F1F2, and 'K' has offset 10, giving 0x1F1F0. The
   * first code point must match the first letter of the field name and the second must match the
   * second. A recognised pair is drawn as one flag, and any other pair is drawn as two boxed
   * letters. Every indicator lies above 0xFFFF, so Character.toChars returns a surrogate pair.
   * Each flag string therefore has length() 4 but only 2 code points. Cutting it at a char index
   * can leave a lone surrogate, so use codePointCount or offsetByCodePoints. Character.toChars
   * throws IllegalArgumentException for an invalid code point. Because every constant is set in
   * the static initializer, a bad literal surfaces as ExceptionInInitializerError on first use of
   * Emojis, and later uses get NoClassDefFoundError.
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
   * 'N' has offset 13, giving 0x1F1F3, and 'A' has offset 0, giving 0x1F1E6. Renderers pair
   * indicators from the start of a run. When flags are concatenated, one stray indicator placed
   * before them shifts every following pair and can turn the rest of the row into different or
   * unrecognised flags.
   */
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NA = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1E6));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NE = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1EA));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NF = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1EB));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NG = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1EC));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NI = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1EE));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NL = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1F1));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NO = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1F4));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NP = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1F5));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NR = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1F7));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NU = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1FA));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_NZ = new String(Character.toChars(0x1F1F3)) + new String(Character.toChars(0x1F1FF));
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
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_QA = new String(Character.toChars(0x1F1F6)) + new String(Character.toChars(0x1F1E6));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_RO = new String(Character.toChars(0x1F1F7)) + new String(Character.toChars(0x1F1F4));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_RS = new String(Character.toChars(0x1F1F7)) + new String(Character.toChars(0x1F1F8));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_RU = new String(Character.toChars(0x1F1F7)) + new String(Character.toChars(0x1F1FA));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_RW = new String(Character.toChars(0x1F1F7)) + new String(Character.toChars(0x1F1FC));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SA = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1E6));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SB = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1E7));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SC = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1E8));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SD = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1E9));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SE = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1EA));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SG = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1EC));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_SI = new String(Character.toChars(0x1F1F8)) + new String(Character.toChars(0x1F1EE));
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
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TT = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1F9));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TV = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1FB));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TW = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1FC));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_TZ = new String(Character.toChars(0x1F1F9)) + new String(Character.toChars(0x1F1FF));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_UA = new String(Character.toChars(0x1F1FA)) + new String(Character.toChars(0x1F1E6));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_UG = new String(Character.toChars(0x1F1FA)) + new String(Character.toChars(0x1F1EC));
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
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_WS = new String(Character.toChars(0x1F1FC)) + new String(Character.toChars(0x1F1F8));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_YE = new String(Character.toChars(0x1F1FE)) + new String(Character.toChars(0x1F1EA));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_ZA = new String(Character.toChars(0x1F1FF)) + new String(Character.toChars(0x1F1E6));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_ZM = new String(Character.toChars(0x1F1FF)) + new String(Character.toChars(0x1F1F2));
  public static final String REGIONAL_INDICATOR_SYMBOL_LETTERS_ZW = new String(Character.toChars(0x1F1FF)) + new String(Character.toChars(0x1F1FC));
  /**
   * 0x200D is the zero width joiner. A renderer that supports this sequence draws one family
   * glyph, and one that does not shows each person side by side. The order of members is part of
   * the sequence, so a reordered version is a different string that fonts may not recognise.
   * Length is three supplementary code points at 2 chars each plus two joiners at 1 char each,
   * which is 8 chars and 5 code points.
   */
  public static final String MAN_MAN_BOY = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  /**
   * The four-member form adds one more joiner and person, giving 4 × 2 + 3 = 11 chars and 7 code
   * points. Matching user text with equals succeeds only when every joiner is present, because a
   * sequence missing one 0x200D is a different string.
   */
  public static final String MAN_MAN_BOY_BOY = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  public static final String MAN_MAN_GIRL = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467));
  public static final String MAN_MAN_GIRL_BOY = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  public static final String MAN_MAN_GIRL_GIRL = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467));
  /**
   * This uses 0x1F469 as the second member where the two-man forms use 0x1F468. It keeps the
   * four-member length of 11 chars.
   */
  public static final String MAN_WOMAN_BOY_BOY = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  public static final String MAN_WOMAN_GIRL = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467));
  public static final String MAN_WOMAN_GIRL_BOY = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  public static final String MAN_WOMAN_GIRL_GIRL = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467));
  /**
   * 0x2764 is in the Basic Multilingual Plane, so toChars returns a single char for it. The 0xFE0F
   * that follows asks for emoji rather than text presentation. Removing 0xFE0F changes the string,
   * so equals against input that contains it would no longer match. Length is 2 + 1 + 1 + 1 + 1 +
   * 2, which is 8 chars and 6 code points.
   */
  public static final String MAN_HEART_MAN = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x2764)) + new String(Character.toChars(0xFE0F)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F468));
  /**
   * This constant has the same first five code points (first six chars) as MAN_HEART_MAN, then
   * continues with 0x1F48B and another joiner before the second person. Code that tells the two
   * apart must compare whole strings, not prefixes. Length is 2 + 1 + 1 + 1 + 1 + 2 + 1 + 2, which
   * is 11 chars and 8 code points.
   */
  public static final String MAN_KISS_MAN = new String(Character.toChars(0x1F468)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x2764)) + new String(Character.toChars(0xFE0F)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F48B)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F468));
  /**
   * The two-woman forms mirror the two-man forms with 0x1F469 in place of 0x1F468, so the lengths
   * are the same: 8 chars for three members and 11 for four.
   */
  public static final String WOMAN_WOMAN_BOY = new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  public static final String WOMAN_WOMAN_BOY_BOY = new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  public static final String WOMAN_WOMAN_GIRL = new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467));
  public static final String WOMAN_WOMAN_GIRL_BOY = new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F466));
  public static final String WOMAN_WOMAN_GIRL_GIRL = new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F467));
  /**
   * This has the same layout as MAN_HEART_MAN, with 0x1F469 at both ends. The 0xFE0F after 0x2764
   * has to stay for the same reason.
   */
  public static final String WOMAN_HEART_WOMAN = new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x2764)) + new String(Character.toChars(0xFE0F)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469));
  /**
   * This has the same layout as MAN_KISS_MAN, with 0x1F469 at both ends. It shares its first six
   * chars with WOMAN_HEART_WOMAN, so only whole-string comparison separates the two.
   */
  public static final String WOMAN_KISS_WOMAN = new String(Character.toChars(0x1F469)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x2764)) + new String(Character.toChars(0xFE0F)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F48B)) + new String(Character.toChars(0x200D)) + new String(Character.toChars(0x1F469));
}
