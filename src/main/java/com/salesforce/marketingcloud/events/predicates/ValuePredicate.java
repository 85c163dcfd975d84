package com.salesforce.marketingcloud.events.predicates;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.SdkLogger;
import com.salesforce.marketingcloud.events.EventFilter;

@SuppressLint("UnknownNullness")
public abstract class ValuePredicate<T> extends Predicate {

	private static final String TAG = SdkLogger.createTag("ValuePredicate");

	private final Object left;
	private final EventFilter.ComparisonOperator operator;
	private final Object right;
	private final String description;

	/**
	 * Package-private, so subclasses exist only in this package.
	 */
	ValuePredicate(@Nullable Object left, @NonNull EventFilter.ComparisonOperator operator, @Nullable Object right) {
		this.left = left;
		this.operator = operator;
		this.right = right;
		// Built from the raw inputs before parsing, so logs show the unparsed values.
		this.description = String.format("%s %s %s", left, operator, right);
	}

	@Override protected final boolean computeResult() {
		try {
			// Both sides use the same parser. A side that fails to parse arrives as null.
			return compareValues(parseValue(left), operator, parseValue(right));
		} catch (Exception e) {
			SdkLogger.error(TAG, e,
					"Unable to evaluate predicate.  Returning default value of 'false'");
			return false;
		}
	}

	@NonNull @Override protected String describe() {
		return description;
	}

	@Nullable
	protected abstract T parseValue(Object value);

	/**
	 * Evaluates whether the left and right values pass the comparison using the given
	 * operator.
	 *
	 * @param left     The left value.
	 * @param operator The operator used to compare the left and right values.
	 * @param right    The right value.
	 * @return True if the given operator passed for the left and right values.
	 * @throws UnsupportedOperationException if the operator is not supported for the given data
	 *                                       types.
	 */
	protected abstract boolean compareValues(@Nullable T left, @NonNull EventFilter.ComparisonOperator operator, @Nullable T right)
			throws UnsupportedOperationException;

}
