/*
 * Robolectric tests of LanguageLoader.loadLanguages, which turns a LanguageSource's text into
 * LanguageEntry items in line order. A source either reads the app's assets under a folder or is a
 * lambda returning fixed text. Each test checks the emitted items or the error.
 */
package com.telvovia.languages;

import static org.junit.Assert.*;

import com.telvovia.stbemu.core.api.assets.LanguageSource;
import com.telvovia.stbemu.models.LanguageEntry;

import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class LanguageLoaderTest {
    /** Reads the app's assets below the folder */
    private static LanguageSource assets(String folder) {
        // Prefixes the folder to each path, so with "missing/" every read fails with
        // FileNotFoundException.
        return path -> IOUtils.toString(RuntimeEnvironment.getApplication().getAssets().open(folder + path),
                StandardCharsets.UTF_8);
    }

    private static LanguageEntry entry(LanguageSource source, int index) {
        // Subscribes synchronously, asserts completion, then casts the item at the index.
        return (LanguageEntry) LanguageLoader.loadLanguages(source).test().assertComplete().values().get(index);
    }

    @Test
    public void loadsTheShippedListInOrder() {
        LanguageEntry fourth = entry(assets(""), 3);
        assertEquals(3, fourth.index);
        assertEquals("ru", fourth.code);
        // The names are the code followed by the language's own name.
        assertArrayEquals(new String[]{"ru", "Русский"}, fourth.names);
    }

    @Test
    public void aLineOfAnotherFormIsUnknown() {
        // The second line uses semicolons and no quotes, so it gets code "unknown" but keeps its
        // index.
        LanguageEntry second = entry(path -> "\"en\",\"English\"\nen;English", 1);
        assertEquals(1, second.index);
        assertEquals("unknown", second.code);
    }

    @Test
    public void anUnreadableListReachesTheSubscriberAsAnError() {
        LanguageLoader.loadLanguages(assets("missing/")).test().assertError(FileNotFoundException.class);
    }
}
