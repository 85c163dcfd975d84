/*
 * Converts between network and model types, going by the signatures. An init response becomes
 * InitData, a partner experience response becomes an optional ExperienceModel, a SignalEvent
 * becomes a NetworkEventRequest, and a DiagnosticPayload becomes a NetworkDiagnosticRequest.
 */
package com.raltetia.data.api;

import com.raltetia.network.api.NetworkInitResponse;
import com.raltetia.network.model.PartnerExperienceResponse;
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest;

import config.InitData;
import diagnostic.DiagnosticPayload;
import event.SignalEvent;
import experience.ExperienceModel;
import network.event.NetworkEventRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RoktDataSource {
    @NotNull
    InitData fetchFonts(@NotNull NetworkInitResponse response);

    /**
     * The result is nullable, so callers must handle a response that yields no model.
     */
    @Nullable
    ExperienceModel fetchLayout(@NotNull PartnerExperienceResponse response);

    @NotNull
    NetworkEventRequest getOffers(@NotNull SignalEvent event);

    @NotNull
    NetworkDiagnosticRequest getDiagnostics(@NotNull DiagnosticPayload payload);
}
