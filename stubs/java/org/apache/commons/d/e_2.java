// Stand-in for commons-lang3's StringUtils under its obfuscated name.
package org.apache.commons.d;

import org.apache.commons.lang3.StringUtils;

public final class e_2 {
    /** join */
    public static String a(Object[] items, String separator) {
        return StringUtils.join(items, separator);
    }
}
