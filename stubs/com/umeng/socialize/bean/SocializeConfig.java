package com.umeng.socialize.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Umeng social SDK, which is not served: the platforms a share goes to.
 */
public final class SocializeConfig {
    private final List<String> platforms = new ArrayList<String>();

    public void addPlatform(final String platform) {
        platforms.add(platform);
    }

    public List<String> getPlatforms() {
        return platforms;
    }
}
