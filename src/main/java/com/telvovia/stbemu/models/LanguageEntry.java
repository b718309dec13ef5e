package com.telvovia.stbemu.models;

import com.telvovia.stbemu.core.api.model.Language;

/** A language of the portal's list: its place in the list, its code and its names */
public final class LanguageEntry implements Language {
    public final int index;

    public final String code;

    public final String[] names;

    public LanguageEntry(int index, String code, String[] names) {
        this.index = index;
        this.code = code;
        this.names = names;
    }
}
