/*
 * View model exposing the repository's featured content; the LiveData is fetched once at
 * construction, and getOffers always returns that same object.
 */
package app.offers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.welnefen.commerce.data.LoadResult;
import com.welnefen.commerce.repo.FeatureContentRepository;

import java.util.List;

import app.search.item.SectionSpec;

public final class OffersViewModel extends ViewModel {
    private final LiveData<LoadResult<List<SectionSpec>>> offers;

    public OffersViewModel() {
        offers = FeatureContentRepository.INSTANCE.getFeaturedContent();
    }

    public LiveData<LoadResult<List<SectionSpec>>> getOffers() {
        return offers;
    }
}
