package com.welnefen.commerce.ui.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import app.model2.RewardsModel;
import com.welnefen.commerce.data.ErrorResult;
import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.data.SuccessState;
import com.welnefen.commerce.remote.json.account.request.LoginRequestJson;
import com.welnefen.commerce.repo.account.AccountRepository;
import com.welnefen.commerce.repo.rewards.RewardsRepository;
import java.math.BigDecimal;
import com.welnefen.commerce.repo.StandInTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RedeemPointsTest extends StandInTest {


  private static <T> LoadResult<T> await(LiveData<LoadResult<T>> liveData, boolean needData) throws InterruptedException {
    Object[] last = new Object[1];
    liveData.observeForever(value -> last[0] = value);
    for (int i = 0; i < 200; i++) {
      ShadowLooper.idleMainLooper();
      boolean done = needData ? last[0] instanceof SuccessState && ((SuccessState<?>) last[0]).getData() != null
          : last[0] instanceof SuccessState || last[0] instanceof ErrorResult;
      if (done) break;
      Thread.sleep(50);
    }
    return (LoadResult<T>) last[0];
  }

  @Test
  public void redeemingMorePointsThanTheBalanceFailsAndKeepsTheBalance() throws Exception {
    // As the Application's start does: the stored session is restored before anyone signs in.
    await(AccountRepository.Companion.getInstance().restoreSession(), false);
    await(AccountRepository.Companion.getInstance().logIn(
        new LoginRequestJson("pat@shop.example", "signature", "0", "", "welnefen"),
        new AccountRepository.LoginAnalytics("site", false, false)), false);
    RewardsRepository rewards = RewardsRepository.Companion.getRepository();
    await(rewards.getResult(), true);

    // The balance is 1,250 points; 5,000 are asked for the cash reward.
    LoadResult<?> status = await(rewards.redeemRewardPoints(0, 5000, "1", new BigDecimal("50"), 0, false), false);

    assertTrue(String.valueOf(status), status instanceof ErrorResult);
    assertEquals(Integer.valueOf(1250), ((RewardsModel) rewards.getResult().getValue().getValueOrNull()).getPointBalance());
  }
}
