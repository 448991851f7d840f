/*
 * Reads the language of the current configuration's locale and names it in English, whatever that
 * locale is, so a fr locale gives "French" rather than its native name.
 */
package com.evsanor.predatoriptvbox.model.preferences;

import android.content.Context;

import java.util.Locale;

public class LanguageUtils {

    /**
     * The English name of the language that the app runs in, such as "Arabic".
     */
    public static String getSelectedLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getDisplayLanguage(Locale.ENGLISH);
    }
}
