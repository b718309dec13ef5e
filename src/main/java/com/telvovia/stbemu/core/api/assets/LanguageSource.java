package com.telvovia.stbemu.core.api.assets;

import java.io.IOException;

/** Reads a text file of the portal's data, such as the app's assets */
public interface LanguageSource {
    String readText(String path) throws IOException;
}
