package com.zenrezo.asman.language;

import com.zenrezo.asman.App;

/**
 * Language: gives every label its text in the app language. English, the only language, is the
 * text of the string resources themselves.
 */
public class Language {

    public enum AppLanguage {
        ENGLISH
    }

    public String getText(int stringResId) {
        return getText(App.getContext().getString(stringResId));
    }

    public String getText(String text) {
        return text;
    }
}
