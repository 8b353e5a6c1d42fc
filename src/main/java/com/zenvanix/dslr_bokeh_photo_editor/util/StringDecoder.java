package com.zenvanix.dslr_bokeh_photo_editor.util;

/**
 * Not a decoder: it hands the payload on as it is. The config address it is given is a plain
 * setting (see RemoteConfig), not an encrypted one.
 */
public final class StringDecoder {
    /**
     * Returns its argument unchanged, so null in gives null out.
     */
    public static String decode(String payload) {
        return payload;
    }
}
