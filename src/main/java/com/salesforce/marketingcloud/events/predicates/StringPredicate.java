/*
 * Compares two values as text for event filters, supporting case-insensitive equality and
 * regular-expression matching.
 */
package com.salesforce.marketingcloud.events.predicates;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.events.EventFilter;

import java.util.Locale;

@SuppressLint("UnknownNullness")
public class StringPredicate extends ValuePredicate<String> {

	public StringPredicate(@Nullable Object left, @NonNull EventFilter.ComparisonOperator operator, @Nullable Object right) {
		super(left, operator, right);
	}

	@Override @Nullable protected String parseValue(Object value) {
		if (value instanceof String) {
			return (String) value;
		} else if (value != null) {
			return String.valueOf(value);
		}
		return null;
	}

	@Override protected boolean compareValues(@Nullable String a, @NonNull EventFilter.ComparisonOperator operator,
			@Nullable String b)
			throws UnsupportedOperationException {
		if (a == null || b == null) return false;

		switch (operator) {
			case EQ:
				// Case-insensitive: "ABC" EQ "abc" is true.
				return a.equalsIgnoreCase(b);
			case NEQ:
				return !a.equalsIgnoreCase(b);
			case REGEX:
				// The right side is the pattern and must match the whole left string: "abc"
				// against "b" is false, and against "a.c" is true. An invalid pattern throws,
				// which ends as false.
				return a.matches(b);
			default:
				throw new UnsupportedOperationException(
						String.format(Locale.ENGLISH,
								"Operator %s not supported for String data types.",
								operator));
		}
	}


}
