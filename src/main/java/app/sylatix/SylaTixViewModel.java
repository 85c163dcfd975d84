/*
 * Holds the state behind the SylaTix game: the component group LiveData and game-state LiveData
 * taken from the shared repository at construction, the shared account repository, and plain
 * fields for a chosen index, chosen code, score and two item models. The plain fields carry no
 * logic between them and change only through their setters. As a ViewModel, the whole object is
 * retained across configuration changes.
 */
package app.sylatix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository;
import com.welnefen.commerce.ui.gamecomponent.livedata.GameScratchMatchLiveData;
import com.welnefen.commerce.ui.gamecomponent.model.SylaTixItemModel;
import com.welnefen.commerce.ui.gamecomponent.repository.GameComponentRepository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gamecomponent.ComponentGroup;

public final class SylaTixViewModel extends ViewModel {
   /**
    * Starts at 0, as score does; selectedCode, firstItem and secondItem stay null until their
    * setters run.
    */
   private int selectedIndex;
   @Nullable
   private String selectedCode;
   private int score;
   @NonNull
   private final LiveData<LoadResult<ComponentGroup>> results;
   @NonNull
   private final PersonalInfoRepository accountRepository;
   @NonNull
   private final GameScratchMatchLiveData sylaTixLiveData;
   @Nullable
   private SylaTixItemModel firstItem;
   @Nullable
   private SylaTixItemModel secondItem;
   public SylaTixViewModel() {
      // Both repository calls use the shared getInstance() object; results and
      // sylaTixLiveData are fetched once here and, being final, stay the same references for
      // this ViewModel's whole life.
      this.results = GameComponentRepository.Companion.getInstance().getGameComponent();
      this.sylaTixLiveData = GameComponentRepository.Companion.getInstance().createStateLiveData();
      this.accountRepository = PersonalInfoRepository.Companion.getInstance();
   }

   public final int getSelectedIndex() {
      return this.selectedIndex;
   }

   @NonNull
   public final LiveData<LoadResult<ComponentGroup>> getResultsLiveData() {
      return this.results;
   }

   @Nullable
   public final String getSelectedCode() {
      return this.selectedCode;
   }

   public final int getScore() {
      return this.score;
   }

   @NonNull
   public final PersonalInfoRepository getAccountRepository() {
      return this.accountRepository;
   }

   @NonNull
   public final GameScratchMatchLiveData getSylaTixLiveData() {
      return this.sylaTixLiveData;
   }

   @Nullable
   public final SylaTixItemModel getFirstItem() {
      return this.firstItem;
   }

   @Nullable
   public final SylaTixItemModel getSecondItem() {
      return this.secondItem;
   }

   /**
    * These setters store whatever they receive, with no range check, and notify no observers,
    * since these fields are not LiveData.
    */
   public final void setSelectedIndex(int selectedIndex) {
      this.selectedIndex = selectedIndex;
   }

   public final void setSelectedCode(@Nullable String selectedCode) {
      this.selectedCode = selectedCode;
   }

   public final void setScore(int score) {
      this.score = score;
   }

   /**
    * firstItem and secondItem are set independently; assigning one leaves the other as it was, and
    * passing null clears it.
    */
   public final void setFirstItem(@Nullable SylaTixItemModel firstItem) {
      this.firstItem = firstItem;
   }

   public final void setSecondItem(@Nullable SylaTixItemModel secondItem) {
      this.secondItem = secondItem;
   }
}
