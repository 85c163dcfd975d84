/*
 * Exposes a non-null mapped result and a nullable ExperienceModel source through two getters.
 */
package com.raltetia.modelmapper.mappers;

import app.compose.model.ExperienceModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ModelMapper {
    @NotNull
    Object getResult();

    @Nullable
    ExperienceModel getSource();
}
