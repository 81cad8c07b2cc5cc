package flc.ast.activity;

import app.binding.VideoPlayerBinding;

import csxm.sytv.sujhj.R;

import flc.ast.BaseAc;

/**
 * Plays the static videoUri, a typed stream address or a local video's path.
 */
public class PlayActivity extends BaseAc<VideoPlayerBinding> {
    /**
     * Set by the screen that opens this one.
     */
    public static String videoUri;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        // The static is read once, at creation, so it must be set before this screen opens.
        mDataBinding.player.setUp(videoUri, true, "");
        mDataBinding.player.startPlayLogic();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the base teardown, so playback stops with the screen.
        mDataBinding.player.release();
    }
}
