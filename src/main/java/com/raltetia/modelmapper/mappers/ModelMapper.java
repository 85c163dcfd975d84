package com.raltetia.modelmapper.mappers;

import app.compose.model.ExperienceModel;

import ki.l_2;
import ki.m_2;

/**
 * The result is typed as a plain Object, so callers must cast it to what they expect.
 */
public interface ModelMapper {
    @l_2
    Object getResult();

    @m_2
    ExperienceModel getSource();
}
