/*
 * Lets one thread block until another reports a challenge's outcome and hands back an optional
 * error.
 */
package com.zentero.mobile.connect.provider.threeds.v2;

import androidx.annotation.Nullable;

import com.zentero.mobile.connect.exception.PaymentError;

import java.util.concurrent.CountDownLatch;

class ChallengeCompletion {

	private final CountDownLatch latch;

	private PaymentError error;

	public ChallengeCompletion() {
		latch = new CountDownLatch(1);
	}

	public void waitForCompletion() throws InterruptedException {
		latch.await();
	}

	public void complete(@Nullable PaymentError error) {
		// Set before countDown, so a thread returning from await sees it. A later call overwrites
		// the error.
		this.error = error;
		latch.countDown();
	}

	@Nullable
	public PaymentError getError() {
		return error;
	}
}
