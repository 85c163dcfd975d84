package com.raltetia.roktux.component

import androidx.compose.runtime.Composable

// Empty composable content shared by the bottom sheet
public object BottomSheetSingletons {
    /**
     * As an object property, this is always the same lambda instance.
     */
    val contentLambda: @Composable () -> Unit = {}
}
