/*
 * Declares session control: start, stop, pause, resume, reset, flush and clear. It also has
 * setters for session key values, campaign parameters and a delay, plus a suspending call that
 * posts timings.
 */
package com.raltetia.data.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SessionApi {

	void startSession();
	void stopSession();
	@Nullable
	Object postTimings(@NotNull Continuation<? super Unit> $completion);
	void pauseSession();
	void resumeSession();
	void resetSession();
	void flushSession();
	void clearSession();
	void setSessionKeys(@NotNull String keyEnumValue, @NotNull String value);
	void setCampaignParams(@Nullable String campaignId, @Nullable String campaignName, @Nullable String campaignType);
	void setDelay(long delay);

	void reset();
}
