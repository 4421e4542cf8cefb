/*
 * Integer language identifiers used as keys in ErrorMessages' cache.
 */
package com.minolor.gemstorepromotion.sdkcore.common;

public interface LanguageCodes {
    public final static int ENGLISH = 1;
    public final static int INDONESIAN = 2;
}
