/*
 * Compares two values numerically as doubles for event filters, covering equality and the four
 * ordering operators. Other operators throw, and ValuePredicate's computeResult turns that into
 * false.
 */
package com.salesforce.marketingcloud.events.predicates;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.events.EventFilter;

import java.util.Locale;

@SuppressLint("UnknownNullness")
public class DoublePredicate extends ValuePredicate<Double> {


	public DoublePredicate(@Nullable Object left, @NonNull EventFilter.ComparisonOperator operator, @Nullable Object right) {
		super(left, operator, right);
	}

	@Override
	@Nullable
	protected Double parseValue(Object value) {
		if (value instanceof Double) {
			return (Double) value;
		} else if (value instanceof Number) {
			return ((Number) value).doubleValue();
		} else if (value instanceof String) {
			try {
				// Numeric strings such as "3.5" parse; "abc" falls through to null, which makes
				// every comparison false.
				return Double.parseDouble((String) value);
			} catch (NumberFormatException e) {
				// no-op
			}
		}
		return null;
	}

	@Override protected boolean compareValues(@Nullable Double a, @NonNull EventFilter.ComparisonOperator operator,
			@Nullable Double b)
			throws UnsupportedOperationException {
		if (a == null || b == null) return false;

		// Unboxing compares values, not Double references; a NaN side makes every operator false
		// except NEQ.
		double da = a;
		double db = b;

		switch (operator) {
			case EQ:
				return da == db;
			case NEQ:
				return da != db;
			case LT:
				return da < db;
			case GT:
				return da > db;
			case LTEQ:
				return da <= db;
			case GTEQ:
				return da >= db;
			default:
				throw new UnsupportedOperationException(
						String.format(Locale.ENGLISH,
								"Operator %s not supported for Double data types.",
								operator));
		}
	}
}
