package com.welnefen.commerce.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The README's start command: runs {@link StartRun} under Robolectric, the app's host here. */
public final class StartApp {
  public static void main(String[] args) throws java.io.IOException {
    // The app's back end: the stand-in server, on a free port of 127.0.0.1.
    standin.CommerceServer server = standin.CommerceServer.start();
    System.setProperty("welnefen.baseUrl", server.baseUrl());
    Result result = new JUnitCore().run(StartRun.class);
    for (Failure failure : result.getFailures()) {
      System.out.println(failure.getTrace());
    }
    System.out.println(result.wasSuccessful() ? "START OK" : "START FAILED");
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
