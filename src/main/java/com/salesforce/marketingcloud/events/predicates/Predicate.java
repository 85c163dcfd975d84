/*
 * Base for filter conditions. Subclasses supply computeResult and describe; evaluate runs
 * computeResult once and caches the outcome. On every call it logs the description with "passed"
 * or "failed".
 */
package com.salesforce.marketingcloud.events.predicates;

import androidx.annotation.NonNull;

import com.salesforce.marketingcloud.SdkLogger;

public abstract class Predicate {

	private static final String TAG = SdkLogger.createTag("Predicate");

	@NonNull
	public static final Predicate ALWAYS_TRUE = new Predicate() {
		@Override protected boolean computeResult() {
			return true;
		}

		@NonNull @Override protected String describe() {
			return "true";
		}
	};

	@NonNull
	public static final Predicate ALWAYS_FALSE = new Predicate() {
		@Override protected boolean computeResult() {
			return false;
		}

		@NonNull @Override protected String describe() {
			return "false";
		}
	};

	/**
	 * Null until the first evaluate; afterwards it holds the cached outcome, so later calls skip
	 * computeResult.
	 */
	private Boolean result;

	/**
	 * Computes the result on first use, caches it and logs the outcome.
	 *
	 * @return the result of the predicate.
	 */
	public final boolean evaluate() {
		if (result == null) {
			result = computeResult();
		}
		SdkLogger.debug(TAG, "%s %s", describe(), result ? "passed" : "failed");
		return result;
	}

	protected abstract boolean computeResult();

	@NonNull protected abstract String describe();
}
