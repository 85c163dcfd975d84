package com.welnefen.commerce.rokt;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import remote.DefaultEnvironment;
import standin.CommerceServer;

/**
 * The app starts the ads SDK on its environment's base URL (the stand-in's here); checkout's
 * confirmation asks for a placement through RoktClientImpl, whose callbacks log what the SDK reports.
 */
@RunWith(RobolectricTestRunner.class)
public class RoktClientImplTest {
  private static CommerceServer server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = CommerceServer.start();
    System.setProperty(DefaultEnvironment.BASE_URL_PROPERTY, server.baseUrl());
  }

  @AfterClass
  public static void stopServer() {
    server.close();
    // Clearing the property keeps later test classes from reaching this closed server's URL.
    System.clearProperty(DefaultEnvironment.BASE_URL_PROPERTY);
  }

  /** Asks for the view's placement and waits for the callback's last expected message. */
  private static List<String> selectPlacement(String viewName, String last) throws InterruptedException {
    new RoktClientImpl().selectPlacement(viewName, new RoktAttributes.Builder()
        .withEmail("jo@shop.example").withCountry("US").withAmount("12.40").build());
    // The SDK's callbacks run on the main looper, which Robolectric runs only when idled. Each
    // pass drains it, then sleeps 20 ms so the request can progress. After 30 seconds the messages
    // logged so far are returned, and the assertion shows what is missing.
    long deadline = System.currentTimeMillis() + 30_000;
    while (!logs().contains(last) && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    // One more idle lets callbacks queued behind the last message log too, so an extra message
    // fails the exact-list comparison.
    ShadowLooper.idleMainLooper();
    return logs();
  }

  private static List<String> logs() {
    return ShadowLog.getLogsForTag("RoktService").stream().map(log -> log.msg).collect(Collectors.toList());
  }

  @Test
  public void confirmationPlacementIsKept() throws Exception {
    // The stand-in holds a placement for the confirmation page, so nothing unloads it.
    assertEquals(Arrays.asList("onShouldShowLoadingIndicator called...", "onShouldHideLoadingIndicator called..."),
        selectPlacement("OrderConfirmation", "onShouldHideLoadingIndicator called..."));
  }

  @Test
  public void pageWithoutOffersUnloadsWithNoOffers() throws Exception {
    assertEquals(Arrays.asList("onShouldShowLoadingIndicator called...", "onShouldHideLoadingIndicator called...",
        "onUnload called...reason~~>  NO_OFFERS"), selectPlacement("CartPage", "onUnload called...reason~~>  NO_OFFERS"));
  }

  @Test
  public void unreachableServiceUnloadsWithNetworkError() throws Exception {
    // With the server closed, the request fails and the SDK unloads with NETWORK_ERROR. The
    // finally block restarts the server and sets its URL again for the tests that follow.
    server.close();
    try {
      assertEquals(Arrays.asList("onShouldShowLoadingIndicator called...", "onShouldHideLoadingIndicator called...",
          "onUnload called...reason~~>  NETWORK_ERROR"),
          selectPlacement("OrderConfirmation", "onUnload called...reason~~>  NETWORK_ERROR"));
    } finally {
      startServer();
    }
  }
}
