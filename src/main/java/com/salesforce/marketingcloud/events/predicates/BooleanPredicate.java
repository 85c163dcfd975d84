/*
 * Compares two values as booleans for event filters, supporting only equality and inequality.
 * Parsing both sides, and turning thrown errors into false, come from ValuePredicate's
 * computeResult.
 */
package com.salesforce.marketingcloud.events.predicates;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.events.EventFilter;

import java.util.Locale;

@SuppressLint("UnknownNullness")
public class BooleanPredicate extends ValuePredicate<Boolean> {

	public BooleanPredicate(Object left, EventFilter.ComparisonOperator operator, Object right) {
		super(left, operator, right);
	}

	/**
	 * Accepts Boolean objects or the strings "true" and "false" in any case, so "TRUE" parses;
	 * anything else, such as "yes" or 1, gives null.
	 */
	@Override @Nullable protected Boolean parseValue(Object value) {
		if (value instanceof Boolean) {
			return (Boolean) value;
		} else if (value instanceof String) {
			String s = (String) value;
			if ("true".equalsIgnoreCase(s)) {
				return Boolean.TRUE;
			} else if ("false".equalsIgnoreCase(s)) {
				return Boolean.FALSE;
			}
		}
		return null;
	}

	@Override protected boolean compareValues(@Nullable Boolean a, @NonNull EventFilter.ComparisonOperator operator,
			@Nullable Boolean b)
			throws UnsupportedOperationException {
		// An unparsable side makes both EQ and NEQ false.
		if (a == null || b == null) return false;

		switch (operator) {
			case EQ:
				return a == b;
			case NEQ:
				return a != b;
			default:
				throw new UnsupportedOperationException(
						String.format(Locale.ENGLISH,
								"Operator %s not supported for Boolean data types.",
								operator));
		}
	}
}
