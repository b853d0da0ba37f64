/*
 * Checks the home and market tabs of MainActivity: the ad carousel, the category tiles and search
 * box, a raw-material row and a recommended article. market() switches to the market tab and waits
 * until the list is fully loaded, so tests can address rows by position. pictures() and tap() let
 * the article test find an image span in the rendered content and touch it where it is drawn.
 */
package com.beldalia.texnet.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.beldalia.htmlspanner.spans.ClickedImageSpan;
import com.beldalia.texnet.AppTestCase;
import com.beldalia.texnet.R;
import com.beldalia.texnet.databinding.FabricCategoryBinding;
import com.beldalia.texnet.databinding.NewsDetailBinding;
import com.beldalia.texnet.databinding.NewsListBinding;
import com.beldalia.texnet.databinding.InformationMarketBinding;
import com.beldalia.texnet.mvvm.mode.TexTile;
import com.beldalia.texnet.mvvm.view.activity.AdvertisingActivity;
import com.beldalia.texnet.mvvm.view.activity.MainActivity;
import com.beldalia.texnet.mvvm.view.activity.NewsActivity;
import com.beldalia.texnet.mvvm.view.activity.NewsDetailActivity;
import com.beldalia.texnet.mvvm.view.activity.TextilesActivity;

import org.junit.Test;

public class HomeMarketTest extends AppTestCase {

    @Test
    public void adOpensItsWebPage() throws Exception {
        MainActivity main = launch(MainActivity.class);
        waitFor("the ads", () -> carousel(main).getChildCount() > 0);
        click(carousel(main).getChildAt(0).findViewById(R.id.ivCarousel));
        WebView web = follow(main, AdvertisingActivity.class).findViewById(R.id.web);
        // The whole url is compared, so both the share host and the product parameter must match.
        assertEquals("http://share.shop.example/api/app_index.html?product=1004", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void categoryTilesAndSearchOpenTextiles() {
        MainActivity main = launch(MainActivity.class);
        FabricCategoryBinding home = home(main);
        click(home.vYarn);
        assertEquals(TexTile.Type.Yarn, textiles(main));
        click(home.btnGrayFabric);
        assertEquals(TexTile.Type.GrayFabric, textiles(main));
        click(home.tvSearch);
        // The search box opens the textiles screen on the chemical-fiber type rather than a search
        // page.
        assertEquals(TexTile.Type.ChemicalFiber, textiles(main));
    }

    @Test
    public void rawMaterialOpensItsNews() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // Row 3 is the third of the 21 raw materials, which follow the 原料行情 row at position 0.
        TextView tile = (TextView) row(market(main), 3);
        assertEquals("涤纶短纤", tile.getText().toString());
        click(tile);
        NewsActivity news = follow(main, NewsActivity.class);
        assertEquals("涤纶短纤相关动态", text(HomeMarketTest.<NewsListBinding>binding(news).tvTitle));
        waitFor("the raw material's news", () -> news.newsAdapter.getCount() == 2);
    }

    @Test
    public void articleShowsAndEnlargesItsPicture() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // Row 23 is the first recommended article: the 原料行情 row, 21 materials and the 更多资讯 row
        // fill positions 0 to 22.
        click(row(market(main), 23));
        NewsDetailBinding detail = binding(follow(main, NewsDetailActivity.class));
        waitFor("the article's picture", () -> pictures(detail.tvContent).length == 1);
        assertEquals("涤纶短纤价格小幅上涨", text(detail.tvTitle));

        // Taps at the start offset of the first ClickedImageSpan, where the picture is drawn in
        // the text.
        tap(detail.tvContent, ((Spanned) detail.tvContent.getText()).getSpanStart(pictures(detail.tvContent)[0]));
        waitFor("the enlarged picture", () -> detail.flPreview.getVisibility() == View.VISIBLE);
    }

    private static Object textiles(MainActivity main) {
        // Returns the type extra of the intent the click started, after checking that it targets
        // TextilesActivity.
        Intent intent = waitForStart(main);
        assertEquals(TextilesActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getSerializableExtra("type");
    }

    /** The market tab's list once 原料行情, 21 raw materials, 更多资讯 and 3 recommended articles are in. */
    private static RecyclerView market(MainActivity main) {
        select(main, R.id.hangqing);
        InformationMarketBinding market = fragmentBinding(main, "market");
        // 26 is 1 + 21 + 1 + 3 rows; >= lets the wait pass if more articles come back.
        waitFor("the recommended news", () -> market.recyclerNews.getAdapter().getItemCount() >= 26);
        return market.recyclerNews;
    }

    private static Object[] pictures(TextView view) {
        CharSequence text = view.getText();
        // Plain, unspanned text yields an empty array, so the caller's wait keeps polling.
        return text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), ClickedImageSpan.class) : new Object[0];
    }

    /** A finger put down and lifted over the character at offset. */
    private static void tap(TextView view, int offset) {
        Layout layout = view.getLayout();
        // Two pixels in from the character's left edge and its line top, then shifted by padding,
        // since Layout coordinates exclude the view's padding.
        float x = layout.getPrimaryHorizontal(offset) + 2 + view.getTotalPaddingLeft();
        float y = layout.getLineTop(layout.getLineForOffset(offset)) + 2 + view.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well under the long-press timeout, so it counts as a
        // tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
