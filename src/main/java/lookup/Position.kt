package lookup

import java.io.Serializable

/**
 * Represents a position within a source file.
 *
 * @property line The line number in the source file.
 * @property column The column number within the line.
 */
class Position(
    private val line: Int,
    private val column: Int,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Position) return false
        if (line != other.line) return false
        return column == other.column
    }

    /**
     * Uses the same two fields as equals, so equal positions hash alike.
     */
    override fun hashCode(): Int = line.hashCode() * 31 + column.hashCode()

    override fun toString(): String = "Position(line=$line, column=$column)"

    companion object {
        @JvmStatic
        val noPosition: Position
        get() = NO_POSITION
        /**
         * Single shared sentinel (-1, -1). Compare it with equals, because other equal instances
         * can exist.
         */
        private val NO_POSITION = Position(-1, -1)
    }
}
