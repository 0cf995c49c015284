/*
 * Maps protocol names to attachment loaders through a static table that is filled once, at class
 * load.
 */
package com.elreno.notify.email;

import java.util.HashMap;
import java.util.Map;

/**根据协议负责返回对应Loader*/
public class AttachLoaderManager {
    private static final Map<String, AttachLoader> LOADERS = new HashMap<String, AttachLoader>();
    public static final String PROTOCOL_OSS = "oss";
    public static final String PROTOCOL_BASE64 = "base64";

    static {
        LOADERS.put(PROTOCOL_OSS, new OssAttachLoader());
        LOADERS.put(PROTOCOL_BASE64, new Base64AttachLoader());
    }

    public static final AttachLoader getLoader(String protocol) {
        // Lowercasing makes the lookup case-insensitive, so "BASE64" finds the base64 loader; an
        // unknown protocol returns null, and a null protocol throws NullPointerException.
        String key = protocol.toLowerCase();
        return LOADERS.get(key);
    }
}
