package com.welnefen.commerce.ui.carwash;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import com.welnefen.commerce.data.ErrorResult;
import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.data.SuccessState;
import com.welnefen.commerce.repo.account.AccountRepository;
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashHomeViewModel;
import commerce.ui.model.CaptionItem;
import commerce.ui.model.GroupItem;
import app.search.item.SectionSpec;
import com.welnefen.commerce.repo.StandInTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CarWashTest extends StandInTest {


  private static <T> LoadResult<T> await(LiveData<LoadResult<T>> liveData) throws InterruptedException {
    Object[] last = new Object[1];
    liveData.observeForever(value -> last[0] = value);
    for (int i = 0; i < 200 && !(last[0] instanceof SuccessState || last[0] instanceof ErrorResult); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    return (LoadResult<T>) last[0];
  }

  @Test
  public void theLandingPageShowsTheSectionsOfItsCmsPage() throws Exception {
    await(AccountRepository.Companion.getInstance().restoreSession());

    GroupItem page = ((SuccessState<GroupItem>) await(new CarWashHomeViewModel().getHomePageResult())).getData();

    StringBuilder captions = new StringBuilder();
    for (SectionSpec section : page.getChildren()) {
      if (section instanceof CaptionItem) captions.append(((CaptionItem) section).getCaption());
    }
    assertEquals("Car Wash", page.getHeader());
    assertEquals("Find a car wash", captions.toString());
  }
}
