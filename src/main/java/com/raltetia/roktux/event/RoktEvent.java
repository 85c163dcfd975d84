/*
 * Marker interface with no members that event types can implement.
 */
package com.raltetia.roktux.event;

public interface RoktEvent {}
