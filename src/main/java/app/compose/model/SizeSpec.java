/*
 * Size option type with two singleton implementations, Fill and Wrap, each reached through its
 * static instance field. Neither carries any data, so a value is told apart only by its class or
 * identity.
 */
package app.compose.model;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.s1_2;

@s1_2
public interface SizeSpec {

    @StabilityInferred(parameters = 0)
    final class Fill implements SizeSpec {

        public static final int parameterCount = 0;
        @org.jetbrains.annotations.NotNull
        public static final SizeSpec.Fill instance = new SizeSpec.Fill();

        /**
         * The private constructor keeps instance the only Fill, so == against Fill.instance is a
         * reliable check.
         */
        private Fill() {
        }
    }

    @StabilityInferred(parameters = 0)
    final class Wrap implements SizeSpec {

        public static final int parameterCount = 0;
        @org.jetbrains.annotations.NotNull
        public static final SizeSpec.Wrap instance = new SizeSpec.Wrap();

        /**
         * As with Fill, Wrap.instance is the only object this class can create.
         */
        private Wrap() {
        }
    }
}
