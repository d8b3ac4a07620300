/*
 * Maps the stored language-name preference to a Locale, then applies that locale to the app's
 * resource configuration and to the JVM default. getLocale compares the preference against
 * localized language-name strings. updateResources applies the result. On API 24 and above, it
 * uses a locale list built by setConfigurationLocales with the chosen locale first.
 */
package com.galnelix.com.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.galnelix.com.R;
import com.galnelix.com.utils.UserPerference;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class LocalManageUtil {

    /**
     * Checks run in this order and the first name contained in the preference wins, with Hindi
     * tested before English. An empty preference gives English, and a preference matching none of
     * the names returns null.
     */
    public static Locale getLocale(Context context) {
        String lang =  UserPerference.getLanguage();
        if (lang.contains(context.getString(R.string.hindi))){
            return new Locale("hi");
        } else if (lang.equals("") ||lang.contains(context.getString(R.string.english))) {
            return new Locale("en");
        } else if (lang.contains(context.getString(R.string.tamil))) {
            return new Locale("ta");
        } else if (lang.contains(context.getString(R.string.telugu))) {
            return new Locale("te");
        } else if (lang.contains(context.getString(R.string.kannada))) {
            return new Locale("kn");
        } else if (lang.contains(context.getString(R.string.malayalam))) {
            return new Locale("ml");

        } else if (lang.contains(context.getString(R.string.marathi))) {
            return new Locale("mr");

        }else if (lang.contains(context.getString(R.string.bengali))){
            return new Locale("bn");

        }else if (lang.contains(context.getString(R.string.oddia))){
            return new Locale("or");
        }
        return null;
    }

    public static Locale getCurrentLocale(Context context) {
        return getLocale(context);
    }

    /**
     * Delegates to updateResources, so the locale applied is the one getLocale derives from the
     * stored preference.
     */
    public static void setLocale(Context context, String language) {
      updateResources(context);
    }

    public static void updateResources(Context context) {
        // From API 24 the configuration carries a locale list. Older levels instead set the single
        // locale field on a fresh Configuration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources res = context.getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            android.content.res.Configuration conf = res.getConfiguration();
            Locale locale = getLocale(context);
            setConfigurationLocales(conf, locale);
            context.createConfigurationContext(conf);
            Locale.setDefault(locale);
            res.updateConfiguration(conf, dm);
        } else {
            Locale locale = getLocale(context);
            Locale.setDefault(getLocale(context));
            Configuration config = new Configuration();
            config.locale = locale;
            context.getResources().updateConfiguration(config,
                    context.getResources().getDisplayMetrics());
        }
    }

    /**
     * LinkedHashSet keeps insertion order and drops repeats, so the chosen locale leads and each
     * system locale follows once. For example, chosen hi with system list [en_US, hi] gives [hi,
     * en_US].
     */
    public static void setConfigurationLocales(Configuration conf, Locale locale) {
        Set<Locale> locales = new LinkedHashSet<>();
        locales.add(locale);
        LocaleList localeList = LocaleList.getDefault();
        for (int i = 0; i < localeList.size(); i++) {
            locales.add(localeList.get(i));
        }

        Locale[] locales1 = locales.toArray(new Locale[0]);
        conf.setLocales(new LocaleList(locales1));
    }
}
