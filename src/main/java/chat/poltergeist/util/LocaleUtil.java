/*
 * Lists countries from the platform's available locales and finds a locale by its country code.
 * getCountries keeps one locale per ISO country whose local display name, English display name or
 * code contains the filter, then sorts them by display name. getLocale returns the first available
 * locale with the given country code, ignoring case, or null.
 */
package chat.poltergeist.util;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class LocaleUtil {

    public static List<Locale> getCountries(String filter) {
        // filter must not be null; an empty filter keeps every country.
        String filterLowercase = filter.toLowerCase(Locale.US);

        HashSet<String> isoCountries = new HashSet<>(Arrays.asList(Locale.getISOCountries()));

        Locale[] locales = Locale.getAvailableLocales();
        ArrayList<Locale> countries = new ArrayList<>();
        for (Locale locale : locales) {
            if (isoCountries.contains(locale.getCountry())) {
                if (filterLowercase.length() <= 0 || locale.getDisplayCountry().toLowerCase(Locale.US).contains(filterLowercase) || locale.getDisplayCountry(Locale.US).toLowerCase(Locale.US).contains(filterLowercase) || locale.getCountry().toLowerCase(Locale.US).contains(filterLowercase)) {
                    // Removing the code keeps only the first locale for each country; for example,
                    // of en_US and es_US only the one listed first is added.
                    isoCountries.remove(locale.getCountry());
                    countries.add(locale);
                }
            }
        }
        Collections.sort(countries, new Comparator<Locale>() {
            @Override
            public int compare(Locale lhs, Locale rhs) {
                return lhs.getDisplayCountry().compareTo(rhs.getDisplayCountry());
            }
        });
        return countries;
    }

    @Nullable
    public static Locale getLocale(@Nullable String country) {
        Locale result = null;
        if (country != null) {
            country = country.toLowerCase(Locale.US);
            for (Locale l : Locale.getAvailableLocales()) {
                if (l.getCountry().toLowerCase(Locale.US).equals(country)) {
                    result = l;
                    break;
                }
            }
        } else {
            result = null;
        }
        return result;
    }
}
