/*
 * Function object passing each attribute map straight to the view model's sendAttributes.
 */
package com.raltetia.roktsdk.ui

private class RoktEventHandler(private val viewModel: RoktViewModel) : (Map<String, String>) -> Unit {
    override fun invoke(attributes: Map<String, String>) {
        viewModel.sendAttributes(attributes)
    }
}
