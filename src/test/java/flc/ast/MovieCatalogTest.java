/*
 * Drives the movie tab and the full-list, search and web-page screens against a local resource
 * server, and checks what each list loads and where taps lead. The server starts once for the
 * class, and its host reaches StkResApi through a system property, so every expected URL is built
 * from that host. Each test hosts a new MovieFragment in a bare activity, waits for background
 * loads with waitFor, and reads the quick adapters behind the RecyclerViews. Item taps call the
 * adapter's click listener directly and then drain the main looper.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Background.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import app.binding.HotBinding;
import app.binding.SearchBinding;
import app.binding.SearchMovieBinding;
import app.webview.WebViewClientImpl;
import csxm.sytv.sujhj.R;
import flc.ast.activity.HotActivity;
import flc.ast.activity.SearchMovieActivity;
import flc.ast.bean.MyBannerBean;
import flc.ast.fragment.MovieFragment;
import stark.common.api.StkResApi;
import stark.common.api.StkResServer;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;
import testutil.Toasts;

@RunWith(RobolectricTestRunner.class)
public class MovieCatalogTest {
    private static String host;

    @BeforeClass
    public static void startServer() throws Exception {
        // start() returns the part that follows "localhost:", so host ends up as a host-and-port
        // string.
        host = "localhost:" + StkResServer.start();
        // The property must be set before any screen is built, because the tests below expect
        // request URLs on this host.
        System.setProperty(StkResApi.HOST_PROPERTY, host);
    }

    @Test
    public void tabShowsKindsBannerAndGridsAndTappingAKindSwapsTheBanner() {
        SearchBinding binding = movieTab().mDataBinding;
        BaseQuickAdapter<StkTagResBean, ?> kinds = adapter(binding.rvMovieKindList);
        // The four lists load in the background, so the test waits for four kinds and three
        // entries in each movie grid before it reads any of them.
        waitFor(() -> kinds.getItemCount() == 4 && adapter(binding.rvLikeList).getItemCount() == 3
                && adapter(binding.rvHotList).getItemCount() == 3 && adapter(binding.rvMustSeeList).getItemCount() == 3);
        assertEquals(List.of("Drama", "Sci-fi", "Action", "Comedy"), names(kinds.getData()));
        // The first kind is selected on load, and the two banner entries checked next belong to
        // it.
        assertTrue(kinds.getItem(0).isSelected());
        assertEquals(List.of("Home Again", "Long Winter"), bannerTexts(binding));
        assertEquals("Star Harbor", ((StkResBean) adapter(binding.rvHotList).getItem(0)).getName());
        assertEquals("The Long Road", ((StkResBean) adapter(binding.rvMustSeeList).getItem(0)).getName());
        assertEquals("Spring Rain", ((StkResBean) adapter(binding.rvLikeList).getItem(0)).getName());

        // Tapping the kind at index 2 should select only that kind and replace the banner with its
        // three entries.
        click(kinds, 2);
        assertEquals(List.of(false, false, true, false), List.of(kinds.getItem(0).isSelected(),
                kinds.getItem(1).isSelected(), kinds.getItem(2).isSelected(), kinds.getItem(3).isSelected()));
        assertEquals(List.of("Fast Lane", "Iron Fist", "Hard Target"), bannerTexts(binding));
    }

    @Test
    public void itemOpensTheWebPageScreenOnItsUrl() {
        MovieFragment tab = movieTab();
        BaseQuickAdapter<StkResBean, ?> like = adapter(tab.mDataBinding.rvLikeList);
        // Once the list has loaded, row 1 is expected to open the web-page screen with the movie's
        // page URL and title as extras.
        waitFor(() -> like.getItemCount() == 3);
        click(like, 1);
        Intent intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        // The expected URL carries the item's id, here l2 for the second row.
        assertEquals("http://" + host + "/movie.html?id=l2", intent.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals("Little Fox", intent.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }

    @Test
    public void webPageScreenLoadsTheContentHostPageFromTheServer() {
        // A plain Activity only calls BaseWebviewActivity.open. The intent that call records is
        // then used to build the web-page screen itself.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseWebviewActivity.open(activity, BaseWebviewActivity.DEF_PRIVACY, "Privacy");
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // The first child of the content frame is the screen's root. Its child 0 is expected to be
        // the title TextView and child 1 the WebView.
        ViewGroup root = (ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Privacy", ((TextView) root.getChildAt(0)).getText().toString());
        ShadowWebView page = shadowOf((WebView) root.getChildAt(1));
        // DEF_PRIVACY must resolve to privacy.html on the same server host, and the WebView must
        // have loaded it last.
        assertEquals("http://" + host + "/privacy.html", page.getLastLoadedUrl());
        assertTrue(page.getWebViewClient() instanceof WebViewClientImpl);
        assertTrue(((WebView) root.getChildAt(1)).getSettings().getJavaScriptEnabled());
    }

    @Test
    public void allOpensTheFullListWhereLoadMoreAppendsTheNextPageAndRefreshReloads() {
        MovieFragment tab = movieTab();
        // Only the target class of the started intent is checked. HotActivity is then built on its
        // own, without that intent.
        tab.mDataBinding.tvHotAll.performClick();
        assertEquals(HotActivity.class.getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
        HotActivity hot = Robolectric.buildActivity(HotActivity.class).setup().get();
        HotBinding binding = hot.mDataBinding;
        BaseQuickAdapter<StkResBean, ?> list = adapter(binding.hotList);
        // The first page holds ten items.
        waitFor(() -> list.getItemCount() == 10);
        assertEquals(hot.getString(R.string.hot), binding.titleText.getText().toString());

        // Loading more appends two items, for 12 in total. The state check waits until the refresh
        // layout is back to None, so the load has fully ended.
        binding.refreshLayout.autoLoadMore();
        waitFor(() -> list.getItemCount() == 12 && binding.refreshLayout.getState() == RefreshState.None);
        assertEquals("Glass City", list.getItem(11).getName());
        // Refresh drops the appended page and reloads the first one: back to ten rows, starting
        // with the first hot item.
        binding.refreshLayout.autoRefresh();
        waitFor(() -> list.getItemCount() == 10);
        assertEquals("Star Harbor", list.getItem(0).getName());
    }

    @Test
    public void mustSeeListShowsRankBadgesOneToFive() {
        // The static type is read when the screen is built, so it is set before buildActivity.
        // With 1 the screen lists seven rows.
        HotActivity.type = 1;
        RecyclerView rows = Robolectric.buildActivity(HotActivity.class).setup().get().mDataBinding.hotList;
        waitFor(() -> rows.getAdapter().getItemCount() == 7);
        // tall enough for all seven rows
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        // Laying out at 480 by 3000 px lets the list create a child for each of the seven rows, so
        // getChildAt(i) reaches index 6.
        rows.layout(0, 0, 480, 3000);
        List<String> badges = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            TextView badge = rows.getChildAt(i).findViewById(R.id.tvMovieItemLog);
            // A hidden badge is recorded as "-", so the expected list shows badges only on the
            // first five rows.
            badges.add(badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "-");
        }
        assertEquals(List.of("1", "2", "3", "4", "5", "-", "-"), badges);
    }

    @Test
    public void searchNeedsAWordThenListsTheMatchingSets() throws Exception {
        MovieFragment tab = movieTab();
        // Tapping search with an empty field shows the prompt toast and starts no screen.
        tab.mDataBinding.ivMovieSearch.performClick();
        assertEquals(tab.getString(R.string.please_input_search), Toasts.latestText());
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());
        // The padded word is expected to arrive trimmed, as "star", in the search screen's input.
        tab.mDataBinding.etText.setText(" star ");
        tab.mDataBinding.ivMovieSearch.performClick();
        assertEquals(SearchMovieActivity.class.getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());

        SearchMovieBinding binding = Robolectric.buildActivity(SearchMovieActivity.class).setup().get().mDataBinding;
        BaseQuickAdapter<StkResBean, ?> list = adapter(binding.movieList);
        assertEquals("star", binding.searchInput.getText().toString());
        // Two sets contain the word, and they are expected in this order.
        waitFor(() -> list.getItemCount() == 2);
        assertEquals(List.of("Star Trails Collection", "Starfall Series"), names(list.getData()));
        // Two searches in flight show the matching sets once.
        binding.searchInput.setText("trails");
        binding.searchButton.performClick();
        binding.searchButton.performClick();
        waitFor(() -> list.getItemCount() == 1);
        // The sleep and the looper drain give a late result from the first of the two searches
        // time to arrive. A duplicate append would then show up in the assertion below.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Star Trails Collection"), names(list.getData()));
        binding.searchInput.setText("nothing");
        binding.searchButton.performClick();
        // A word with no match hides the list and shows the empty-state layout.
        waitFor(() -> binding.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.movieList.getVisibility());
    }

    private static MovieFragment movieTab() {
        // commitNow attaches the fragment synchronously, so its mDataBinding and views exist when
        // movieTab returns.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MovieFragment tab = new MovieFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @SuppressWarnings("unchecked")
    private static <T> BaseQuickAdapter<T, ?> adapter(RecyclerView view) {
        // The cast is unchecked: callers pick T to match the adapter's item type, and a wrong pick
        // only fails when an item is read.
        return (BaseQuickAdapter<T, ?>) view.getAdapter();
    }

    private static void click(BaseQuickAdapter<?, ?> adapter, int position) {
        // The listener is called directly, with a new View as the clicked view, so no laid-out row
        // is needed. The idle then runs whatever the listener posted to the main thread.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(adapter.getContext()), position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            // Items that are not StkTagResBean are cast to StkResBean, so any other type throws
            // ClassCastException.
            names.add(item instanceof StkTagResBean ? ((StkTagResBean) item).getName() : ((StkResBean) item).getName());
        }
        return names;
    }

    private static List<String> bannerTexts(SearchBinding binding) {
        List<String> texts = new ArrayList<>();
        // The loop runs up to getRealCount() and reads each entry by its data index, casting it to
        // MyBannerBean to get its text.
        for (int i = 0; i < binding.homeBanner.getRealCount(); i++) {
            texts.add(((MyBannerBean) binding.homeBanner.getAdapter().getData(i)).getText());
        }
        return texts;
    }
}
