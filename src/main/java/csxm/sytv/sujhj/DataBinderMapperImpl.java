/*
 * Turns a layout resource id into a new binding built from the data-binding component and the
 * inflated root view. The androidx DataBinderMapperImpl adds this mapper to its merged mapper,
 * which DataBindingUtil loads. The ids are tested one by one and the first match builds the
 * binding, so each call returns a new object and an unlisted id returns null. The other three
 * lookups answer nothing: no multi-root binding, no layout from a tag and no BR name.
 */
package csxm.sytv.sujhj;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FileManagerBindingImpl;
import app.binding.HomeBindingImpl;
import app.binding.HotBindingImpl;
import app.binding.LocalPlayBindingImpl;
import app.binding.MainTabsBindingImpl;
import app.binding.MovieHomeBinding;
import app.binding.MusicBindingImpl;
import app.binding.MusicListBinding;
import app.binding.PictureListBindingImpl;
import app.binding.PlayFormatBindingImpl;
import app.binding.PlayRecordBindingImpl;
import app.binding.PlayUriBindingImpl;
import app.binding.ProImgBinding;
import app.binding.ProSelVideoBinding;
import app.binding.SearchDeviceBinding;
import app.binding.SearchFileBindingImpl;
import app.binding.SearchMovieBindingImpl;
import app.binding.SelectPictureBindingImpl;
import app.binding.SelectVideoBindingImpl;
import app.binding.SettingBinding;
import app.binding.SettingsBindingImpl;
import app.binding.VideoListBindingImpl;
import app.binding.VideoPlayerBindingImpl;
import app.binding.WordListBindingImpl;
import app.databinding.AudioFormatBinding;
import app.databinding.ClipBinding;
import app.databinding.ConvertBinding;
import app.databinding.CropBinding;
import app.databinding.FileInfoBinding;
import app.databinding.FilterBinding;
import app.databinding.MergeBinding;
import app.databinding.ReverseBinding;
import app.databinding.SpeedIntervalBinding;
import app.databinding.TitleBarBinding;
import app.databinding.VeCompressBinding;

/**
 * What the data-binding compiler would generate: the binding class of each layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * c is passed to each binding unchanged. DataBindingComponent has no members, so it carries no
     * adapters.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        // HomeActivity returns activity_home from onCreate, so its MainTabsBinding comes from this
        // line.
        if (layoutId == R.layout.activity_home) return new MainTabsBindingImpl(c, view);
        if (layoutId == R.layout.fragment_home) return new HomeBindingImpl(c, view);
        if (layoutId == R.layout.fragment_file) return new FileManagerBindingImpl(c, view);
        if (layoutId == R.layout.fragment_movie) return new MovieHomeBinding(c, view);
        if (layoutId == R.layout.fragment_my) return new SettingBinding(c, view);
        if (layoutId == R.layout.activity_settings) return new SettingsBindingImpl(c, view);
        if (layoutId == R.layout.activity_hot) return new HotBindingImpl(c, view);
        if (layoutId == R.layout.activity_search_movie) return new SearchMovieBindingImpl(c, view);
        if (layoutId == R.layout.activity_search_file) return new SearchFileBindingImpl(c, view);
        if (layoutId == R.layout.activity_picture) return new PictureListBindingImpl(c, view);
        if (layoutId == R.layout.activity_video) return new VideoListBindingImpl(c, view);
        if (layoutId == R.layout.activity_music) return new MusicBindingImpl(c, view);
        if (layoutId == R.layout.activity_word) return new WordListBindingImpl(c, view);
        if (layoutId == R.layout.activity_play_uri) return new PlayUriBindingImpl(c, view);
        if (layoutId == R.layout.activity_play_local) return new LocalPlayBindingImpl(c, view);
        if (layoutId == R.layout.activity_play) return new VideoPlayerBindingImpl(c, view);
        if (layoutId == R.layout.activity_all_record) return new PlayRecordBindingImpl(c, view);
        // activity_sel_video and activity_play_format are the video picker and format conversion
        // screens, whose views SelectVideoBinding and PlayFormatBinding hold.
        if (layoutId == R.layout.activity_sel_video) return new SelectVideoBindingImpl(c, view);
        if (layoutId == R.layout.activity_play_format) return new PlayFormatBindingImpl(c, view);
        if (layoutId == R.layout.activity_search_device) return new SearchDeviceBinding(c, view);
        if (layoutId == R.layout.activity_pro_sel_video) return new ProSelVideoBinding(c, view);
        // SelPictureActivity's layout; its grid, pick strip and buttons come from the binding
        // built here.
        if (layoutId == R.layout.activity_sel_picture) return new SelectPictureBindingImpl(c, view);
        if (layoutId == R.layout.activity_pro_picture) return new ProImgBinding(c, view);
        if (layoutId == R.layout.activity_pro_music) return new MusicListBinding(c, view);
        // The layout_ve_ ids below are the editor's title bar and panels, bound the same way as
        // the screens.
        if (layoutId == R.layout.layout_ve_title_bar) return new TitleBarBinding(c, view);
        if (layoutId == R.layout.layout_ve_audio_format) return new AudioFormatBinding(c, view);
        if (layoutId == R.layout.layout_ve_clip) return new ClipBinding(c, view);
        if (layoutId == R.layout.layout_ve_convert) return new ConvertBinding(c, view);
        if (layoutId == R.layout.layout_ve_crop) return new CropBinding(c, view);
        if (layoutId == R.layout.layout_ve_filter) return new FilterBinding(c, view);
        if (layoutId == R.layout.layout_ve_merge) return new MergeBinding(c, view);
        if (layoutId == R.layout.layout_ve_reverse) return new ReverseBinding(c, view);
        if (layoutId == R.layout.layout_ve_speed_interval) return new SpeedIntervalBinding(c, view);
        if (layoutId == R.layout.layout_ve_compress) return new VeCompressBinding(c, view);
        // Each id appears once, so the order of the checks never changes the result. A new layout
        // needs its own line here, or binding it yields null.
        if (layoutId == R.layout.layout_ve_compress_file_info) return new FileInfoBinding(c, view);
        // null tells the caller that this mapper has no binding for the id.
        return null;
    }

    /**
     * Returning null means a layout inflated as several root views gets no binding from this
     * mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        // No layout has a <merge> root.
        return null;
    }

    /**
     * 0 means no view tag maps to a layout, so binding an already inflated view by its tag finds
     * nothing here.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Every BR id maps to null; no bindable property names are known here.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
