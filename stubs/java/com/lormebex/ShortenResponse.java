// Stand-in for the URL-shortener SDK's shorten result (see BitlyClient): the short link and the long URL.
package com.lormebex;

public final class ShortenResponse {
    private final String link;
    private final String longUrl;

    ShortenResponse(String link, String longUrl) {
        this.link = link;
        this.longUrl = longUrl;
    }

    public String getLink() {
        return link;
    }

    public String getLongUrl() {
        return longUrl;
    }
}
