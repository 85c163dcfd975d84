/*
 * Compares two values as ints for event filters, supporting equality and the four ordering
 * operators. Any other operator throws, and ValuePredicate's computeResult reports that as false.
 */
package com.salesforce.marketingcloud.events.predicates;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.events.EventFilter;

import java.util.Locale;

@SuppressLint("UnknownNullness")
public class IntegerPredicate extends ValuePredicate<Integer> {

    public IntegerPredicate(@Nullable Object left, @NonNull EventFilter.ComparisonOperator operator, @Nullable Object right) {
        super(left, operator, right);
    }

    @Override
    @Nullable
    protected Integer parseValue(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof Number) {
            // Other Number types narrow through intValue: Double 3.9 becomes 3 and a Long outside
            // int range wraps, so a Double can compare equal to a smaller integer.
            return ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                // Only whole-number strings parse; "3.9" or "abc" fail and yield null, unlike the
                // Double 3.9 case above.
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                // no-op
            }
        }
        return null;
    }

    @Override protected boolean compareValues(@Nullable Integer a, @NonNull EventFilter.ComparisonOperator operator,
            @Nullable Integer b)
            throws UnsupportedOperationException {
        if (a == null || b == null) return false;

        switch (operator) {
            case EQ:
                // equals compares values, whereas == on two Integer objects would compare
                // references.
                return a.equals(b);
            case NEQ:
                return !a.equals(b);
            case LT:
                return a < b;
            case GT:
                return a > b;
            case LTEQ:
                return a <= b;
            case GTEQ:
                return a >= b;
            default:
                throw new UnsupportedOperationException(
                        String.format(Locale.ENGLISH,
                                "Operator %s not supported for Integer data types.",
                                operator));
        }
    }
}
