package com.raltetia.data.api;

import com.raltetia.network.api.NetworkInitResponse;
import com.raltetia.network.model.PartnerExperienceResponse;
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest;

import config.InitData;
import diagnostic.DiagnosticPayload;
import event.SignalEvent;
import experience.ExperienceModel;
import network.event.NetworkEventRequest;

import ki.l_2;
import ki.m_2;

/**
 * Converts network responses into model data and domain inputs into network requests.
 */
public interface RoktDataSource {
    @l_2
    InitData fetchFonts(@l_2 NetworkInitResponse response);

    /**
     * Marked differently from the other methods, unlike fetchFonts.
     */
    @m_2
    ExperienceModel fetchLayout(@l_2 PartnerExperienceResponse response);

    @l_2
    NetworkEventRequest getOffers(@l_2 SignalEvent event);

    @l_2
    NetworkDiagnosticRequest getDiagnostics(@l_2 DiagnosticPayload payload);
}
