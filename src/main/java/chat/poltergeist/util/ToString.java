/*
 * Builds debug strings of the form Type[name=value, ...] by reflection over public fields,
 * including inherited ones. getToString lists only fields marked with Information. getToStringAll
 * lists every public field of a given class. Both use addFieldInfo, which quotes strings, prints
 * null and passes along the first flag that decides where commas go.
 */
package chat.poltergeist.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;

public class ToString {

    /**
     * Runtime retention is required for getAnnotation to find this marker through reflection.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Information {}

    public static String getToString(Object o) {
        return getToString(o.getClass().getName(), o);
    }

    public static String getToString(String typeString, Object o) {
        StringBuilder sb = new StringBuilder(typeString).append("[");
        boolean first = true;
        // getFields returns only public fields, so an annotated non-public field is not printed.
        for(Field f : o.getClass().getFields()) {
            if(f.getAnnotation(Information.class) != null) {
                first = addFieldInfo(o, sb, first, f);
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Returns the updated first flag, which becomes false once a field has been written. If
     * reading the value throws, the name and "=" are already in sb and first keeps its old value.
     */
    private static boolean addFieldInfo(Object o, StringBuilder sb, boolean first, Field f) {
        try {
            sb
                    .append(first ? "" : ", ")
                    .append(f.getName())
                    .append("=")
            ;
            Object value = f.get(o);
            if(value instanceof String) {
                sb.append("\"").append(value).append("\"");
            } else if(value != null) {
                sb.append(value.toString());
            } else {
                sb.append("null");
            }
            first = false;
        } catch (Exception ee) {}
        return first;
    }

    public static String getToStringAll(Object o) {
        return getToStringAll(o.getClass(), o);
    }

    /**
     * Fields come from c rather than from o's runtime class, so passing a supertype limits the
     * output to that type's public fields. Values are still read from o.
     */
    public static String getToStringAll(Class<?> c, Object o) {
        StringBuilder sb = new StringBuilder(c.getName()).append("[");
        boolean first = true;
        for(Field f : c.getFields()) {
            first = addFieldInfo(o, sb, first, f);
        }
        sb.append("]");
        return sb.toString();
    }

}
