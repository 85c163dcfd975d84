/*
 * Exposes the featured content sections as one shared LiveData. It rebuilds whenever the
 * environment LiveData emits a new Environment.
 */
package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import app.search.item.SectionSpec
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MockLiveDataFactory
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.logic.DynamicContentSlotsConverter
import com.welnefen.commerce.remote.json.dynamic.response.DynamicContentJson
import remote.Environment
import remote.EnvironmentProvider

object FeatureContentRepository {
    /**
     * For each environment, withMockFallback is given the featured mock file name and a converter
     * for DynamicContentJson. A null conversion becomes an empty list, so a success never carries
     * null.
     */
    private val featuredContentFlow: LiveData<LoadResult<List<SectionSpec>>> =
        EnvironmentProvider.environmentLiveData.switchMapResult { environment: Environment ->
        MockLiveDataFactory.withMockFallback<List<SectionSpec>, DynamicContentJson>(
                mockFileName = "mockJson/dynamic/featured.json",
                jsonAdapterType = DynamicContentJson::class.java
            ) { json: DynamicContentJson ->
                DynamicContentSlotsConverter.convertDynamicContent(json, environment) ?: emptyList()
        }
    }
    /**
     * Returns the same LiveData on every call, created when the object is first initialized.
     */
    fun getFeaturedContent() = featuredContentFlow
}
