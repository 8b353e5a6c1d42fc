package com.zenvanix.dslr_bokeh_photo_editor;

/**
 * Where App fetches its configuration from. No address is written here: it is a setting given at
 * run time, the system property "config.url"; with none given, no request is made.
 */
public final class RemoteConfig {
    /**
     * Read once, when the class loads; AppTest assigns both fields itself.
     */
    public static String encryptedPayload = System.getProperty("config.url");
    /**
     * Set only at class load; a later change to encryptedPayload does not update it.
     */
    public static boolean remoteConfigEnabled = encryptedPayload != null;
}
