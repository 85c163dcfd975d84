/*
 * Function object that just calls the lambda passed to it.
 */
package com.raltetia.roktux

private object ResultInvoker : (() -> Unit) -> Unit {
    fun invokeResult(result: () -> Unit) = result()
    override fun invoke(p1: () -> Unit) = invokeResult(p1)
}
