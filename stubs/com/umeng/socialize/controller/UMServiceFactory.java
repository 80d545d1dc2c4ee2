package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng social SDK, which is not served: one service per descriptor.
 */
public final class UMServiceFactory {
    private static final Map<String, UMSocialService> SERVICES = new HashMap<String, UMSocialService>();

    public static synchronized UMSocialService getUMSocialService(final String descriptor, final RequestType type) {
        UMSocialService service = SERVICES.get(descriptor);
        if (service == null) {
            service = new UMSocialService();
            SERVICES.put(descriptor, service);
        }
        return service;
    }
}
