/*
 * Adapts two Kotlin lambdas to GameDialogFragment.DialogListener by forwarding confirm events to
 * one and input text to the other. Either lambda may be null, and then that event is silently
 * dropped.
 */
package com.welnefen.commerce.ui.gamecomponent.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogCallbacks implements GameDialogFragment.DialogListener {

    DialogCallbacks(final Function1<? super String, Unit> inputCallback, Function0<Unit> confirmCallback) {
        // The cast only narrows the generic type for storage; generics are erased, so it performs
        // no runtime check.
        this.inputCallback = (Function1<String, Unit>) inputCallback;
        this.confirmCallback = confirmCallback;
    }

    final Function1<String, Unit> inputCallback;

    final Function0<Unit> confirmCallback;

    @Override
    public void onConfirm() {
        if (confirmCallback != null) {
            confirmCallback.invoke();
        }
    }

    @Override
    public void onInput(String input) {
        if (inputCallback != null) {
            inputCallback.invoke(input);
        }
    }

}
