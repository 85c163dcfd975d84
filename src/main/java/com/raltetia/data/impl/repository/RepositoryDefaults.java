/*
 * Holds one private constant, a default page size of 50.
 */
package com.raltetia.data.impl.repository;

public final class RepositoryDefaults {
    private static final int DEFAULT_PAGE_SIZE = 50;
}
