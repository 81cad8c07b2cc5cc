/*
 * Shows one of four tab fragments in flHome. The index 0 to 3 is shared by the buttons, the two
 * icon tables, the fragment slots and newTab. initView must run before initData, since showTab
 * reads tabButtons to set the icons. Each switch hides the other fragments already made, then
 * shows the chosen one or adds it the first time, all in one transaction.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.binding.MainTabsBinding;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MovieFragment;
import flc.ast.fragment.MyFragment;

/**
 * The tab screen: home, file, movie and my tabs, each made when first shown.
 */
public class HomeActivity extends BaseAc<MainTabsBinding> {
    /**
     * Icons are taken by tab index, so this order must match both tabButtons and newTab.
     */
    private static final int[] TAB_ON = {R.drawable.tab_home, R.drawable.tab_file, R.drawable.tab_movie, R.drawable.tab_my};
    private static final int[] TAB_OFF = {R.drawable.tab_home_off, R.drawable.tab_file_off, R.drawable.tab_movie_off, R.drawable.tab_my_off};
    /**
     * A slot stays null until its tab is first shown. Later switches show the kept fragment
     * instead of making a new one.
     */
    private final Fragment[] tabs = new Fragment[4];
    private ImageView[] tabButtons;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabButtons = new ImageView[]{mDataBinding.homeTab, mDataBinding.fileTab, mDataBinding.movieTab, mDataBinding.myTab};
        for (ImageView button : tabButtons) {
            button.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        // There is no break; the buttons are distinct, so at most one index matches.
        for (int i = 0; i < tabButtons.length; i++) {
            if (v == tabButtons[i]) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabButtons[i].setImageResource(i == index ? TAB_ON[i] : TAB_OFF[i]);
            if (tabs[i] != null && i != index) {
                transaction.hide(tabs[i]);
            }
        }
        if (tabs[index] == null) {
            tabs[index] = newTab(index);
            transaction.add(R.id.flHome, tabs[index]);
        } else {
            transaction.show(tabs[index]);
        }
        transaction.commit();
    }

    private static Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new FileFragment();
            case 2:
                return new MovieFragment();
            // Any index other than 0, 1 or 2 makes MyFragment; showTab only ever gets 0 to 3.
            default:
                return new MyFragment();
        }
    }
}
