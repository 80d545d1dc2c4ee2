package com.melmetra.social.share;

import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMServiceFactory;

/**
 * Names the social service that shares go through.
 */
public final class ShareConfig {
    private static final ShareConfig DEFAULT = new ShareConfig("FunnyMap Mode", RequestType.SOCIAL);

    private final String descriptor;
    private final RequestType type;

    private ShareConfig(final String descriptor, final RequestType type) {
        this.descriptor = descriptor;
        this.type = type;
    }

    /**
     * The service that the application configures at start.
     */
    public static ShareConfig getDefault() {
        return DEFAULT;
    }

    public UMSocialService getService() {
        return UMServiceFactory.getUMSocialService(descriptor, type);
    }
}
