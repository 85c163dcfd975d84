/*
 * Declares a custom Hilt component whose scope annotation is Singleton.
 */
package app.hilt;

import javax.inject.Singleton;
import dagger.hilt.DefineComponent;

@Singleton
@DefineComponent
public interface HiltMarker {}
