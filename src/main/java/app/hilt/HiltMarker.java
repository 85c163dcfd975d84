package app.hilt;

import qf.f_2;

/**
 * Has no members; only its annotations carry meaning.
 */
@f_2
@dagger.hilt.a_2
public interface HiltMarker {}
