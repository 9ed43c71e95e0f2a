// Stand-in for RongCloud IMLib's public service profile: the name of a public service account.
package io.rong.imlib.publicservice.model;

public class PublicServiceProfile {
    private final String name;

    public PublicServiceProfile(String name) { this.name = name; }
    public String getName() { return name; }
}
