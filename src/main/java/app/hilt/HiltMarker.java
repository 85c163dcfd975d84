package app.hilt;

import javax.inject.Singleton;

/**
 * Has no members; only its annotations carry meaning.
 */
@Singleton
@dagger.hilt.a_2
public interface HiltMarker {}
