/*
 * Offers a fingerprint-authentication API whose operations do nothing: from ignores its context
 * and returns a fresh instance, both queries report false, and both authenticate overloads return
 * without touching the crypto object, cancellation signal, handler or callback. As a result, no
 * callback method is ever invoked from this class. The nested types only carry data: a crypto
 * object wraps one primitive, and a result wraps a crypto object.
 */
package security.fingerprint;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.annotation.RequiresPermission;
import androidx.annotation.RestrictTo;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public class FingerprintManagerCompat {
    // Every method is an empty default, so subclasses override only the events they handle.
    public static abstract class AuthenticationCallback {
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
        }

        public void onAuthenticationFailed() {
        }

        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }
    }

    // Wraps the crypto object of a successful authentication; the reference is stored as given and
    // may be null.
    public static final class AuthenticationResult {
        private final CryptoObject mCryptoObject;

        public AuthenticationResult(CryptoObject crypto) {
            this.mCryptoObject = crypto;
        }

        public CryptoObject getCryptoObject() {
            return this.mCryptoObject;
        }
    }

    // Each constructor sets exactly one of cipher, MAC or signature and nulls the other two, so at
    // most one getter returns non-null.
    public static class CryptoObject {
        private final Cipher mCipher;
        private final Mac mMac;
        private final Signature mSignature;

        public CryptoObject(Signature signature) {
            this.mSignature = signature;
            this.mCipher = null;
            this.mMac = null;
        }

        public CryptoObject(Cipher cipher) {
            this.mCipher = cipher;
            this.mSignature = null;
            this.mMac = null;
        }

        public CryptoObject(Mac mac) {
            this.mMac = mac;
            this.mCipher = null;
            this.mSignature = null;
        }

        public Cipher getCipher() {
            return this.mCipher;
        }

        public Mac getMac() {
            return this.mMac;
        }

        public Signature getSignature() {
            return this.mSignature;
        }
    }

    private FingerprintManagerCompat() {
    }

    // The context is not used; each call builds a new, stateless instance.
    public static FingerprintManagerCompat from(Context context) {
        return new FingerprintManagerCompat();
    }

    // Always false, whatever the permission or device.
    @RequiresPermission(value = {"android.permission.USE_FINGERPRINT"})
    public boolean hasEnrolledFingerprints() {
        return false;
    }

    @RequiresPermission(value = {"android.permission.USE_FINGERPRINT"})
    public boolean isHardwareDetected() {
        return false;
    }

    @Deprecated
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
    @RequiresPermission(value = {"android.permission.USE_FINGERPRINT"})
    public void authenticate(CryptoObject crypto, int flags, androidx.core.os.CancellationSignal cancel, AuthenticationCallback callback, Handler handler) {
    }

    @RequiresPermission(value = {"android.permission.USE_FINGERPRINT"})
    public void authenticate(CryptoObject crypto, int flags, CancellationSignal cancel, AuthenticationCallback callback, Handler handler) {
    }
}
