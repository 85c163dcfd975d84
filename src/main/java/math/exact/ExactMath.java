package math.exact;

/**
 * The class {@code ExactMath} contains methods for performing basic
 * arithmetic operations that will throw an exception if the result exceeds the range
 * of their respective types, rather than overflow silently.
 */
public class ExactMath {
    /**
     * The private class constructor.
     */
    private ExactMath() {
    }

    /**
     * Calculates {@code x + y}, throwing an {@code ArithmeticException} on
     * two's complement overflow.
     *
     * @param x the first value
     * @param y the second value
     *
     * @return the result
     *
     * @throws ArithmeticException if the result overflows an {@code int}
     */
    public static int addExact(int x, int y) {
        final int r = x + y;
        // The sign bit of (x ^ r) & (y ^ r) is set only when r's sign differs from both operands.
        // That happens only on overflow. Example: MAX_VALUE + 1 wraps to MIN_VALUE, and both XORs
        // are negative.
        if (((x ^ r) & (y ^ r)) < 0) {
            throw new ArithmeticException("integer overflow");
        }
        return r;
    }

    /**
     * Calculates {@code x + y}, throwing an {@code ArithmeticException} on
     * two's complement overflow.
     *
     * @param x the first value
     * @param y the second value
     *
     * @return the result
     *
     * @throws ArithmeticException if the result overflows a {@code long}
     */
    public static long addExact(long x, long y) {
        final long r = x + y;
        // This is the same sign test as the int version, applied to 64-bit values.
        if (((x ^ r) & (y ^ r)) < 0) {
            throw new ArithmeticException("integer overflow");
        }
        return r;
    }

    /**
     * Clamps the specified double value within the specified range.
     *
     * @param value the value to clamp.
     * @param min   the minimum value.
     * @param max   the maximum value.
     *
     * @return the clamped value.
     */
    public static double clamp(double value, double min, double max) {
        // If value is NaN both comparisons are false, so NaN is returned unchanged. The min test
        // runs first.
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Clamps the specified float value within the specified range.
     *
     * @param value the value to clamp.
     * @param min   the minimum value.
     * @param max   the maximum value.
     *
     * @return the clamped value.
     */
    public static float clamp(float value, float min, float max) {
        // As in the double version, a NaN value falls through both tests and is returned.
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Clamps the specified integer value within the specified range.
     *
     * @param value the value to clamp.
     * @param min   the minimum value.
     * @param max   the maximum value.
     *
     * @return the clamped value.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Clamps the specified long value within the specified range.
     *
     * @param value the value to clamp.
     * @param min   the minimum value.
     * @param max   the maximum value.
     *
     * @return the clamped value.
     */
    public static long clamp(long value, long min, long max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Decrements the argument by one ({@code value - 1}),
     * throwing an {@code ArithmeticException} if the result overflows an {@code int}.
     *
     * @param value the value to decrement
     *
     * @return the result
     *
     * @throws ArithmeticException if the result overflows an {@code int}
     */
    public static int decrementExact(int value) {
        // MIN_VALUE is the only input whose decrement wraps, to MAX_VALUE.
        if (value == Integer.MIN_VALUE) {
            throw new ArithmeticException("integer overflow");
        }
        return value - 1;
    }

    /**
     * Decrements the argument by one ({@code value - 1}),
     * throwing an {@code ArithmeticException} if the result overflows a {@code long}.
     *
     * @param value the value to decrement
     *
     * @return the result
     *
     * @throws ArithmeticException if the result overflows a {@code long}
     */
    public static long decrementExact(long value) {
        if (value == Long.MIN_VALUE) {
            throw new ArithmeticException("integer overflow");
        }
        return value - 1L;
    }

    /**
     * Increments the specified value by one ({@code value + 1}),
     * throwing an {@code ArithmeticException} if the result overflows an {@code int}.
     *
     * @param value the value to increment.
     *
     * @return the result
     *
     * @throws ArithmeticException if the result overflows an {@code int}
     */
    public static int incrementExact(int value) {
        // MAX_VALUE is the only input whose increment wraps, to MIN_VALUE.
        if (value == Integer.MAX_VALUE) {
            throw new ArithmeticException("integer overflow");
        }
        return value + 1;
    }

    /**
     * Increments the specified value by one ({@code value + 1}),
     * throwing an {@code ArithmeticException} if the result overflows a {@code long}.
     *
     * @param value the value to increment.
     *
     * @return the result
     *
     * @throws ArithmeticException if the result overflows a {@code long}
     */
    public static long incrementExact(long value) {
        if (value == Long.MAX_VALUE) {
            throw new ArithmeticException("integer overflow");
        }
        return value + 1L;
    }

    /**
     * Returns the product of the arguments, throwing an exception if the result
     * overflows an {@code int}.
     *
     * @param x the first value
     * @param y the second value
     *
     * @return the result
     *
     * @throws ArithmeticException if the result overflows an {@code int}
     */
    public static int multiplyExact(int x, int y) {
        final int r = x * y;
        // Checking both quotients is needed. For -1 * MIN_VALUE, r wraps to MIN_VALUE and r / x
        // also wraps to MIN_VALUE, which equals y. Only r / y = 1, not -1, exposes the overflow. A
        // zero operand skips the check, which also avoids dividing by zero.
        if (((x != 0) && (y != 0)) && (((r / x) != y) || ((r / y) != x))) {
            throw new ArithmeticException("integer overflow");
        }
        return r;
    }

    /**
     * Returns the product of the arguments, throwing an exception if the result
     * overflows a {@code long}.
     *
     * @param x the first value
     * @param y the second value
     *
     * @return the result
     *
     * @throws ArithmeticException if the result overflows a {@code long}
     */
    public static long multiplyExact(long x, long y) {
        final long r = x * y;
        // This is the same two-quotient check as the int version. A zero factor cannot overflow
        // and would otherwise divide by zero.
        if (((x != 0L) && (y != 0L)) && (((r / x) != y) || ((r / y) != x))) {
            throw new ArithmeticException("integer overflow");
        }
        return r;
    }

    /**
     * Returns the negation of the argument, throwing an exception if the result
     * overflows an {@code int}.
     *
     * @param x the value to negate
     *
     * @return the result
     *
     * @throws ArithmeticException if the result overflows an {@code int}
     */
    public static int negateExact(int x) {
        // In two's complement -MIN_VALUE is MIN_VALUE again, so it is the only input that fails.
        if (x == Integer.MIN_VALUE) {
            throw new ArithmeticException("integer overflow");
        }
        return -x;
    }

    /**
     * Returns the negation of the argument, throwing an exception if the result
     * overflows a {@code long}.
     *
     * @param x the value to negate
     *
     * @return the result
     *
     * @throws ArithmeticException if the result overflows a {@code long}
     */
    public static long negateExact(long x) {
        if (x == Long.MIN_VALUE) {
            throw new ArithmeticException("integer overflow");
        }
        return -x;
    }

    /**
     * Calculates {@code x - y}, throwing an {@code ArithmeticException} on
     * two's complement overflow.
     *
     * @param x the first value
     * @param y the second value
     *
     * @return the result
     *
     * @throws ArithmeticException if the result overflows an {@code int}
     */
    public static int subtractExact(int x, int y) {
        final int r = x - y;
        // Subtraction overflows only when x and y have different signs and r's sign differs from
        // x. Example: MIN_VALUE - 1 wraps to MAX_VALUE.
        if (((x ^ y) & (x ^ r)) < 0) {
            throw new ArithmeticException("integer overflow");
        }
        return r;
    }

    /**
     * Calculates {@code x - y}, throwing an {@code ArithmeticException} on
     * two's complement overflow.
     *
     * @param x the first value
     * @param y the second value
     *
     * @return the result
     *
     * @throws ArithmeticException if the result overflows a {@code long}
     */
    public static long subtractExact(long x, long y) {
        final long r = x - y;
        // This is the same sign rule as the int version, for 64-bit values.
        if (((x ^ y) & (x ^ r)) < 0) {
            throw new ArithmeticException("integer overflow");
        }
        return r;
    }

    /**
     * Returns the value of the {@code long} argument,
     * throwing an exception if the value overflows an {@code int}.
     *
     * @param value the long value
     *
     * @return the argument as an int
     *
     * @throws ArithmeticException if the {@code argument} overflows an int
     */
    public static int toIntExact(long value) {
        // The narrowing cast keeps the low 32 bits. Those bits equal the value only inside this
        // range, so 2^31 would otherwise become MIN_VALUE.
        if ((value > Integer.MAX_VALUE) || (value < Integer.MIN_VALUE)) {
            throw new ArithmeticException("integer overflow");
        }
        return (int) value;
    }
}
