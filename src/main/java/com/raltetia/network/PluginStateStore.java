/*
 * Declares an asynchronous store for three kinds of data: event data as ExperiencesViewState,
 * experiences as NetworkExperienceResponse, and plugin state as PluginViewState. Each kind has a
 * load and a save method, and clearStore covers the whole store. Every method is a Kotlin suspend
 * function in continuation-passing form, so the returned Object is either the value itself or the
 * coroutine suspension marker, and the real result arrives through the continuation. Entries are
 * addressed by a key together with two attribute maps, and plugin state also takes an id.
 */
package com.raltetia.network;

import app.models.ExperiencesViewState;
import app.models.PluginViewState;

import com.raltetia.network.model.NetworkExperienceResponse;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PluginStateStore {
    @Nullable
    Object clearStore(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object loadEventData(
            @NotNull String key,
            @NotNull Map<String, String> attributes,
            @NotNull Map<String, String> extraAttributes,
            @NotNull Continuation<? super ExperiencesViewState> continuation
    );

    @Nullable
    Object loadExperience(
            @NotNull String key,
            @NotNull Map<String, String> attributes,
            @NotNull Map<String, String> extraAttributes,
            @NotNull Continuation<? super NetworkExperienceResponse> continuation
    );

    @Nullable
    Object loadPluginState(
            @NotNull String key,
            @NotNull Map<String, String> attributes,
            @NotNull Map<String, String> extraAttributes,
            @NotNull String id,
            @NotNull Continuation<? super PluginViewState> continuation
    );

    /**
     * Each save completes its continuation with a Boolean outcome, while clearStore completes with
     * Unit.
     */
    Object saveEventData(
            @NotNull String key,
            @NotNull Map<String, String> attributes,
            @NotNull Map<String, String> extraAttributes,
            @NotNull ExperiencesViewState eventData,
            @NotNull Continuation<? super Boolean> continuation
    );

    Object saveExperience(
            @NotNull String key,
            @NotNull Map<String, String> attributes,
            @NotNull Map<String, String> extraAttributes,
            @NotNull NetworkExperienceResponse experience,
            @NotNull Continuation<? super Boolean> continuation
    );

    Object savePluginState(
            @NotNull String key,
            @NotNull Map<String, String> attributes,
            @NotNull Map<String, String> extraAttributes,
            @NotNull PluginViewState viewState,
            @NotNull Continuation<? super Boolean> continuation
    );
}
