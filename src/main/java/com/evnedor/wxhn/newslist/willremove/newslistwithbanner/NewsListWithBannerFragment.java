/*
 * Shows a ViewPager2 banner above a RecyclerView news list, both fed from one view model. A reply
 * reaches onNetworkResponded, which pulls the News_ad entries out for the banner and passes the
 * whole list to the list adapter. Paging the banner stops the page being left and plays the page
 * reached, with BannerAdapter.current marking the page that should play. Reaching the bottom of
 * the list while scrolling down asks the view model for the next page, and loadingMore blocks
 * repeat requests until a reply arrives.
 */
package com.evnedor.wxhn.newslist.willremove.newslistwithbanner;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment;
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder;
import cn.com.elrotor.mobile.common.db.tables.News_ad;

import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.BannerItemView;
import com.evnedor.wxhn.newslist.home.views.banner.banneritemview.vocvideoview.BannerVideoPlayerV2;
import com.evnedor.wxhn.newslist.willremove.basenewslist.BaseNewsListRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A news list under a banner: the view model's ads are the banner's pages (BannerItemView), which
 * move on by themselves; its items are the list's, in the adapter createAdapter() gives, with the
 * next page loaded at the end of the list. Registered on RxBus while its view is shown.
 */
public abstract class NewsListWithBannerFragment extends MvvmFragment {
    public BaseNewsListRecyclerViewAdapter adapter;
    public ViewPager2 bannerPager;
    public RecyclerView recyclerView;
    public final BannerAdapter bannerAdapter = new BannerAdapter();
    /**
     * Set when a next page is requested and cleared in onNetworkResponded, so one bottom reach
     * makes at most one request.
     */
    private boolean loadingMore;

    public abstract BaseNewsListRecyclerViewAdapter createAdapter();

    /** The layout is a plain one: the page reads its views by id. */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is created and attached here, before onViewCreated, because the scroll
        // listener set up there casts and calls it.
        View root = inflater.inflate(getLayoutId(), container, false);
        viewModel = createViewModel();
        viewModel.attachUi(this);
        return root;
    }

    @Override
    public void onViewCreated() {
        View root = requireView();
        bannerPager = root.findViewById(R.id.banner_pager);
        bannerPager.setAdapter(bannerAdapter);
        bannerPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // current still holds the page being left, because it is updated only afterwards.
                // That page is stopped first so two banner videos never play together. Either page
                // may be unbound, which itemAt reports as null.
                BannerItemView previous = bannerAdapter.itemAt(bannerAdapter.current);
                if (previous != null) {
                    previous.stop();
                }
                bannerAdapter.current = position;
                BannerItemView page = bannerAdapter.itemAt(position);
                if (page != null) {
                    page.play();
                }
            }
        });
        recyclerView = root.findViewById(R.id.news_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // dy > 0 limits this to downward scrolls. canScrollVertically(1) returning false
                // means the end of the list is on screen.
                if (dy > 0 && !loadingMore && !view.canScrollVertically(1)) {
                    loadingMore = true;
                    ((NewsListWithBannerViewModel) viewModel).loadNextPage();
                }
            }
        });
        bindRxBus();
    }

    @Override
    public void onNetworkResponded(ArrayList<? extends BaseViewModel> sender, boolean isDataUpdated) {
        // Cleared before the data check, so even a reply with no update lets the next bottom reach
        // load again.
        loadingMore = false;
        if (isDataUpdated && sender != null) {
            // Ads are picked out by type from the combined list and keep their relative order, so
            // the banner pages follow the reply's ad order.
            ArrayList<News_ad> ads = new ArrayList<>();
            for (BaseViewModel item : sender) {
                if (item instanceof News_ad) {
                    ads.add((News_ad) item);
                }
            }
            // Lists compare element by element with News_ad.equals. When the lists are equal the
            // banner is not rebound, and its playing page is left alone.
            if (!ads.equals(bannerAdapter.ads)) {
                bannerAdapter.setAds(ads);
            }
            // The list adapter gets everything, ads included. BaseNewsListRecyclerViewAdapter
            // gives non-video items an empty holder, and WenZhengNewsListRecyclerViewAdapter can
            // skip leading items with its offset.
            adapter.setItems(sender);
        }
    }

    @Override
    public void onDestroyView() {
        unBindRxBus();
        // The banner player is a single shared instance. Its video is stopped and detached before
        // this page's views are destroyed.
        BannerVideoPlayerV2.getInstance().release();
        super.onDestroyView();
    }

    @NonNull
    @Override
    public MvvmBaseViewModel createViewModel() {
        return new NewsListWithBannerViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list_with_banner;
    }

    @NonNull
    @Override
    public String getFragmentTag() {
        return "NewsListWithBannerFragment";
    }

    /** The banner's pages; the shown one plays, and when it is done the next is shown. */
    public class BannerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        /**
         * setAds replaces this list rather than copying it, and the pager reads its page count
         * from it.
         */
        public List<News_ad> ads = new ArrayList<>();
        /**
         * The position of the page meant to play. onPageSelected moves it, and onBindViewHolder
         * starts a page that is bound at it.
         */
        public int current;

        @SuppressLint("NotifyDataSetChanged")
        void setAds(List<News_ad> ads) {
            this.ads = ads;
            notifyDataSetChanged();
        }

        /** The page view at position, if it is bound. */
        public BannerItemView itemAt(int position) {
            // ViewPager2 keeps its pages in an inner RecyclerView, its first child. A position
            // whose page is not bound yields no holder, and so null.
            RecyclerView pages = (RecyclerView) bannerPager.getChildAt(0);
            RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
            return holder == null ? null : (BannerItemView) holder.itemView;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BannerItemView view = new BannerItemView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new BaseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            holder.bind(ads.get(position));
            BannerItemView page = (BannerItemView) holder.getView();
            // When a page's video signals that it is done, the pager advances and wraps from the
            // last page to the first: with 3 ads, position 2 goes to (2+1)%3 = 0.
            page.getVocVideoView().goNextListener = () -> bannerPager.setCurrentItem((position + 1) % ads.size());
            // A page bound after it became current is not reached by onPageSelected, so it is
            // started here instead.
            if (position == current) {
                page.play();
            }
        }

        @Override
        public int getItemCount() {
            return ads.size();
        }
    }
}
