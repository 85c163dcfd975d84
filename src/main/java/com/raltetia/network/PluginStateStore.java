package com.raltetia.network;

import app.models.ExperienceEventData;
import app.models.PluginViewState;

import com.raltetia.network.model.NetworkExperienceResponse;

import java.util.Map;

import ki.l_2;
import ki.m_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style store. Each method's Object return is either the result or a coroutine suspension
 * marker, never the value itself.
 */
public interface PluginStateStore {
    @m_2
    Object clearStore(@l_2 Continuation<? super Unit> continuation);

    /**
     * Every entry is addressed by key together with both attribute maps.
     */
    @m_2
    Object loadEventData(
            @l_2 String key,
            @l_2 Map<String, String> attributes,
            @l_2 Map<String, String> extraAttributes,
            @l_2 Continuation<? super ExperienceEventData> continuation
    );

    @m_2
    Object loadExperience(
            @l_2 String key,
            @l_2 Map<String, String> attributes,
            @l_2 Map<String, String> extraAttributes,
            @l_2 Continuation<? super NetworkExperienceResponse> continuation
    );

    /**
     * Loading plugin state also takes an id, which narrows the lookup beyond the key and
     * attributes.
     */
    @m_2
    Object loadPluginState(
            @l_2 String key,
            @l_2 Map<String, String> attributes,
            @l_2 Map<String, String> extraAttributes,
            @l_2 String id,
            @l_2 Continuation<? super PluginViewState> continuation
    );

    /**
     * Each save method resumes with a Boolean result rather than returning a value directly.
     */
    @m_2
    Object saveEventData(
            @l_2 String key,
            @l_2 Map<String, String> attributes,
            @l_2 Map<String, String> extraAttributes,
            @l_2 ExperienceEventData eventData,
            @l_2 Continuation<? super Boolean> continuation
    );

    @m_2
    Object saveExperience(
            @l_2 String key,
            @l_2 Map<String, String> attributes,
            @l_2 Map<String, String> extraAttributes,
            @l_2 NetworkExperienceResponse experience,
            @l_2 Continuation<? super Boolean> continuation
    );

    @m_2
    Object savePluginState(
            @l_2 String key,
            @l_2 Map<String, String> attributes,
            @l_2 Map<String, String> extraAttributes,
            @l_2 PluginViewState viewState,
            @l_2 Continuation<? super Boolean> continuation
    );
}
