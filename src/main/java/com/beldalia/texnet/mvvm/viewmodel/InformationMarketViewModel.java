/*
 * Fills a MixedItemAdapter with a fixed product catalogue and then pages recommended news into it.
 * The constructor adds a title, twenty-one products (each an id string and a display name) and a
 * closing title. Each loadNews call appends the next page of news below the catalogue.
 */
package com.beldalia.texnet.mvvm.viewmodel;

import android.text.TextUtils;

import com.beldalia.texnet.app.base.BaseViewModel;
import com.beldalia.texnet.mvvm.mode.BaseProduct;
import com.beldalia.texnet.mvvm.mode.INewsModel;
import com.beldalia.texnet.mvvm.view.adapter.MixedItemAdapter;

public class InformationMarketViewModel extends BaseViewModel {
    /**
     * The next news page to request. It starts at 1 and only advances after a reply with no error.
     */
    private int page = 1;

    private INewsModel newsModel;
    public MixedItemAdapter marketAdapter = new MixedItemAdapter();

    public InformationMarketViewModel(INewsModel mModel) {
        this.newsModel = mModel;
        initProducts();
    }

    /**
     * The order of these calls is the order of rows in the adapter, so the second title always
     * sits between the products and the news appended later.
     */
    void initProducts() {
        marketAdapter.addTitle("原料行情");
        marketAdapter.addProduct(new BaseProduct("363", "丙烯腈"));
        marketAdapter.addProduct(new BaseProduct("460", "氨纶"));
        marketAdapter.addProduct(new BaseProduct("446", "涤纶短纤"));
        marketAdapter.addProduct(new BaseProduct("839", "涤纶POY"));
        marketAdapter.addProduct(new BaseProduct("840", "涤纶DTY"));
        marketAdapter.addProduct(new BaseProduct("841", "涤纶FDY"));
        marketAdapter.addProduct(new BaseProduct("91", "干茧"));
        marketAdapter.addProduct(new BaseProduct("692", "腈纶短纤"));
        marketAdapter.addProduct(new BaseProduct("920", "锦纶短纤"));
        marketAdapter.addProduct(new BaseProduct("1395", "锦纶DTY"));
        marketAdapter.addProduct(new BaseProduct("1396", "锦纶FDY"));
        marketAdapter.addProduct(new BaseProduct("1397", "锦纶POY"));
        marketAdapter.addProduct(new BaseProduct("1398", "锦纶HOY"));
        marketAdapter.addProduct(new BaseProduct("435", "毛条"));
        marketAdapter.addProduct(new BaseProduct("89", "皮棉"));
        marketAdapter.addProduct(new BaseProduct("442", "PTA"));
        marketAdapter.addProduct(new BaseProduct("92", "生丝"));
        marketAdapter.addProduct(new BaseProduct("450", "粘胶短纤"));
        marketAdapter.addProduct(new BaseProduct("447", "涤纶纱"));
        marketAdapter.addProduct(new BaseProduct("431", "棉纱"));
        marketAdapter.addProduct(new BaseProduct("597", "人棉纱"));
        marketAdapter.addTitle("更多资讯");
    }

    public void loadNews() {
        // observeForever is never removed, so each call leaves an observer registered. Any later
        // emission from that LiveData appends again and advances the page.
        newsModel.getRecommendNews(page).observeForever(getRecommendNewsListResponse -> {
            if (getRecommendNewsListResponse != null) {
                // An empty exp means success. The page advances even when newsList is null, so an
                // empty page is skipped on the next call.
                if (TextUtils.isEmpty(getRecommendNewsListResponse.getExp())) {
                    if (getRecommendNewsListResponse.getNewsList() != null) {
                        marketAdapter.addNewsList(getRecommendNewsListResponse.getNewsList());
                    }
                    page++;
                }

            }
        });
    }
}
