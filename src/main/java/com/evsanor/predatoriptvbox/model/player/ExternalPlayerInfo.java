/*
 * An immutable label and package pair. MainActivity stores the package name as url, and a tap
 * passes it to getLaunchIntentForPackage.
 */
package com.evsanor.predatoriptvbox.model.player;

/**
 * An external player app: the name shown for it and the URL (its package name) that starts it.
 */
public class ExternalPlayerInfo {

    private String appName;
    private String url;

    public ExternalPlayerInfo(String appName, String url) {
        this.appName = appName;
        this.url = url;
    }

    public String getAppName() {
        return appName;
    }

    public String getUrl() {
        return url;
    }
}
