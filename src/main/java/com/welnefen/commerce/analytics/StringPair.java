package com.welnefen.commerce.analytics;

import ki.m_2;

/**
 * Two fixed strings; with no equals or hashCode, equal contents don't make equal pairs.
 */
public final class StringPair {
    @m_2
    private final String first;
    @m_2
    private final String second;

    public StringPair(@m_2 String str, @m_2 String str2) {
        this.first = str;
        this.second = str2;
    }

    @m_2
    public final String getSecond() {
        return this.second;
    }

    @m_2
    public final String getFirst() {
        return this.first;
    }
}
