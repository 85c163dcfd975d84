package app.search

/** Where a page of search results stands: its index (from 0), the number of pages and of results. */
class Pagination(
    val pageIndex: Int?,
    val pageCount: Int?,
    val totalResults: Int?
)
