package com.raltetia.data.api;

import ki.l_2;
import ki.m_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Session lifecycle and state controls. fetchSession is the only method that suspends; all the
 * others return without waiting.
 */
public interface SessionApi {

	void startSession();
	void stopSession();
	@m_2
	Object fetchSession(@l_2 Continuation<? super Unit> $completion);
	void pauseSession();
	void resumeSession();
	void resetSession();
	void flushSession();
	void clearSession();
	void setSessionKeys(@l_2 String keyEnumValue, @l_2 String value);
	void setCampaignParams(@m_2 String campaignId, @m_2 String campaignName, @m_2 String campaignType);
	void setDelay(long delay);

	void reset();
}
