/*
 * Checks the home content slots fetched through HomeRepository against a started CommerceServer.
 * It points the app's base URL at that server and observes the slots LiveData, pumping the main
 * looper until a SuccessState arrives. It then checks the first three sections by type and text.
 */
package com.welnefen.commerce.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.LiveData;
import app.search.item.BannerSection;
import app.search.item.ImageTile;
import app.search.item.SectionSpec;
import app.search.item.TitleSubtitleSection;
import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.data.SuccessState;
import com.welnefen.commerce.repo.HomeRepository;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeContentTest {

  @Test
  public void homeShowsTheContentSlotsTheServerHolds() throws Exception {
    standin.CommerceServer server = standin.CommerceServer.start();
    // The property is set before initialize runs, so the re-read environment picks up this
    // server's address.
    System.setProperty("welnefen.baseUrl", server.baseUrl());
    // The Application read its environment before this test set the address: read it again.
    remote.EnvironmentProvider.INSTANCE.initialize();

    LiveData<LoadResult<List<SectionSpec>>> slots = HomeRepository.Companion.getInstance().fetchHomeSlotsFor(null);
    AtomicReference<LoadResult<List<SectionSpec>>> last = new AtomicReference<>();
    // observeForever needs no lifecycle owner, and last keeps only the latest result.
    slots.observeForever(last::set);
    long end = System.currentTimeMillis() + 30_000;
    // Polls for up to 30 seconds, idling the main looper and sleeping 20 ms each round. On timeout
    // the read below throws ClassCastException for an error result or NullPointerException for
    // none.
    while (!(last.get() instanceof SuccessState) && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }

    List<SectionSpec> sections = ((SuccessState<List<SectionSpec>>) last.get()).getData();
    // The casts fix the expected order: a banner, an image tile, then the title and subtitle
    // section.
    assertEquals("Fresh pizza, made in store", ((BannerSection) sections.get(0)).getTitle());
    assertEquals("https://www.shop.example/deals", ((ImageTile) sections.get(1)).getAction().getDeepLink().getUrl());
    // A guest's rewards slot is the join prompt.
    assertEquals("Join rewards and earn points on every order", ((TitleSubtitleSection) sections.get(2)).getTitle());
  }
}
