/*
 * Runs the fragment's loadDrawable as a suspend block that takes a coroutine scope. Calling invoke
 * builds a fresh copy through create and runs it immediately, and that copy's invokeSuspend makes
 * the single loadDrawable call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.welnefen.commerce.ui.gamecomponent.fragment

import android.content.res.Resources
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Suspend block that loads the card drawable through the fragment. */
@DebugMetadata(c = "com.welnefen.commerce.ui.gamecomponent.fragment.GameComponentMatchFragment\$setCardsRecyclerViewData\$1\$drawable\$1", f = "GameComponentMatchFragment.kt", i = [], l = [], m = "invokeSuspend", n = [], s = [])
internal class LoadDrawableCoroutine(
    private val fragment: GameComponentMatchFragment,
    private val imageUrl: String?,
    private val resources: Resources?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Drawable?>) -> Any? {
    /**
     * Copies the captured fragment, URL and resources and attaches the given completion; the scope
     * argument is not stored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadDrawableCoroutine(fragment, imageUrl, resources, completion as Continuation<Any?>)

    /**
     * A null imageUrl becomes an empty string, null resources throw IllegalArgumentException
     * before loadDrawable runs, and the incoming result is ignored.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? =
        fragment.loadDrawable(imageUrl.orEmpty(), requireNotNull(resources))

    /**
     * Starts the new copy with a successful Unit result and returns loadDrawable's value directly.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Drawable?>): Any? =
        (create(scope, completion) as LoadDrawableCoroutine).invokeSuspend(Result.success(Unit))
}
