package com.welnefen.commerce.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.network.GigyaError;
import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.data.SuccessState;
import com.welnefen.commerce.data.UserAccount;
import com.welnefen.commerce.repo.account.AccountRepository;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import remote.DefaultEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.CommerceServer;

/** Sign-in from the profile tab's sign-in button (the screen set, then the back end's login), then sign-out. */
@RunWith(RobolectricTestRunner.class)
public class GigyaSignInTest {
  @BeforeClass
  public static void startServer() throws Exception {
    // One back end for the test run: the app's services keep the base URL they were built with.
    if (System.getProperty("welnefen.baseUrl") == null) {
      System.setProperty("welnefen.baseUrl", CommerceServer.start().baseUrl());
    }
  }

  private static void settle(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
  }

  @Test
  public void signInThroughTheScreenSetSignsTheAccountInAndSignOutClearsIt() throws Exception {
    AccountRepository account = AccountRepository.Companion.getInstance();
    // The session the app restores at launch has settled before the user taps sign in.
    settle(() -> false);
    settle(() -> account.getResult().getValue() instanceof SuccessState);
    // The native sign-in path (single-code-base flag off) starts the SDK at launch.
    GigyaManager.INSTANCE.initialize(RuntimeEnvironment.getApplication(), DefaultEnvironment.Companion.get(), null);
    Gigya<UserAccount> gigya = Gigya.getInstance(UserAccount.class);
    gigya.addUser("sam@shop.example", "pass-1");
    // The credentials the user types into the sign-in screen.
    gigya.login("sam@shop.example", "pass-1", new GigyaLoginCallback<UserAccount>() {
      @Override public void onSuccess(UserAccount account) {}
      @Override public void onError(GigyaError error) {}
    });

    LiveData<LoadResult<Unit>> status = GigyaManager.INSTANCE.showScreen(GigyaManager.Screen.Login);
    AtomicReference<LoadResult<Unit>> last = new AtomicReference<>();
    status.observeForever(last::set);
    settle(() -> last.get() instanceof SuccessState);

    assertTrue(String.valueOf(last.get()), last.get() instanceof SuccessState);
    assertTrue(account.isLoggedIn());
    assertEquals("sam@shop.example", account.getSocialProviderState().getValue().getValueOrNull());

    account.logOut(() -> Unit.INSTANCE);
    settle(() -> !account.isLoggedIn());
    assertFalse(account.isLoggedIn());
  }
}
