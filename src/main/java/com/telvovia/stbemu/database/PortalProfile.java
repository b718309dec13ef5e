/*
 * A row of portal_profiles: a fixed id, and a URL that callers may change in place and store with
 * DataSession.update.
 */
package com.telvovia.stbemu.database;

/** A stored portal profile */
public final class PortalProfile {
    public final long id;

    public String portal_url;

    public PortalProfile(long id, String portalUrl) {
        this.id = id;
        this.portal_url = portalUrl;
    }

    public String getPortalUrl() {
        return portal_url;
    }
}
