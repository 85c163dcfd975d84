/*
 * Dagger module with no bindings of its own; it only pulls in MarketingModule.
 */
package com.raltetia.roktsdk.di

import com.raltetia.marketing.impl.di.MarketingModule

import dagger.Module

@Module(includes = [MarketingModule::class])
public interface NavigationModule
